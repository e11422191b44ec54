/*
 * Shows a list of either notices or usage-guide entries fetched from NoticeListApi. The list type
 * comes from the "type" intent extra, read in onNewIntent, which onCreate also calls with the
 * launch intent. The chosen type is kept in Support.type so that onRefresh reloads the same list.
 * Each load runs a GetNoticeTask: it shows a progress dialog, fetches in the background, then
 * hands the result to the adapter or shows an error dialog.
 */
package net.daum.android.dictionary.view.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Notice;
import net.daum.android.dictionary.json.NoticeListApi;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class NoticeActivity extends BaseActivity {
	private ListView listViewNotice;
	private NoticeAdapter listViewNoticeAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivitySupport(new Support(this));
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.notice);

		listViewNotice = (ListView) findViewById(R.id.listViewNotice);
		// The adapter starts with no list; GetNoticeTask fills it in once the request returns.
		listViewNoticeAdapter = new NoticeAdapter(this, null);
		listViewNotice.setAdapter(listViewNoticeAdapter);

		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		if (intent != null) {
			Support support = (Support) getActivitySupport();
			// A missing extra yields 0. That matches no Type constant and falls to the default
			// branch, so the screen shows notices.
			int type = intent.getIntExtra("type", 0);
			switch (type) {
				case Type.GUIDE:
					setLayoutTitleText("이용안내");
					support.type = Type.GUIDE;
					break;
				case Type.NOTICE:
				default:
					setLayoutTitleText("공지사항");
					support.type = Type.NOTICE;
					break;
			}
			// The adapter receives the type before the fetch starts, so it already knows which
			// kind of list the result belongs to.
			listViewNoticeAdapter.setType(support.type);
			new GetNoticeTask(this).execute(support.type);
		}
	}

	@Override
	protected void onRefresh() {
		super.onRefresh();
		new GetNoticeTask(this).execute(((Support) getActivitySupport()).type);
	}

	public static class Support extends BaseActivitySupport<NoticeActivity> {
		int type = Type.NOTICE;

		private Support(NoticeActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity caller, int type) {
			Intent intent = new Intent(caller, NoticeActivity.class);
			intent.putExtra("type", type);
			caller.startActivity(intent);
		}
	}

	public static final class Type {
		public static final int NOTICE = 1;
		public static final int GUIDE = 2;
	}

	private class GetNoticeTask extends AsyncTask<Integer, Void, List<Notice>> {
		private ProgressDialog progress;

		public GetNoticeTask(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected List<Notice> doInBackground(Integer... params) {
			int type = params[0];
			NoticeListApi notice = new NoticeListApi();
			// A failed request returns null, which onPostExecute treats as an error. A successful
			// but empty list is still passed to the adapter.
			return notice.request(type, 0) ? notice.getResult() : null;
		}

		@Override
		protected void onPostExecute(List<Notice> result) {
			if (result == null) {
				showErrorDialog();
			} else {
				listViewNoticeAdapter.setList(result);
			}
			// Dismissed on both the error and success paths, so the dialog does not outlive the
			// load.
			progress.dismiss();
		}
	}
}
