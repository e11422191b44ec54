/*
 * Shows the settings screen as a divider-less list backed by SettingAdapter, launched through
 * Support.startActivity. onResume tells the adapter its data changed, so the rows are rebuilt each
 * time the screen returns to the foreground.
 */
package net.daum.android.dictionary.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;

public class SettingActivity extends BaseActivity {
	private ListView listViewSetting;
	private SettingAdapter listViewSettingAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivitySupport(new Support(this));
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.setting);
		setLayoutTitleText("설정");

		listViewSettingAdapter = new SettingAdapter(this);
		listViewSetting = (ListView) findViewById(R.id.listViewSetting);
		listViewSetting.setDividerHeight(0);
		listViewSetting.setAdapter(listViewSettingAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onCreate, so the adapter is normally set by then. The null check
		// only guards the case where it was never assigned.
		if (listViewSettingAdapter != null) {
			listViewSettingAdapter.notifyDataSetChanged();
		}
	}

	public static class Support extends BaseActivitySupport<SettingActivity> {
		private Support(SettingActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity activity) {
			Intent intent = new Intent(activity, SettingActivity.class);
			activity.startActivity(intent);
		}
	}
}
