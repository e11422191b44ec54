/*
 * Shows app information: the installed version, the latest version reported by AppVersionApi, and
 * buttons that open pages through DaumUtils. onCreate fills in the current version, shows a dash
 * for the latest version, disables the update button and starts CheckVersionTask. The task builds
 * a comma-separated list of codes for installed store apps and requests version data. On return it
 * shows the first entry's latest version. Only when that entry's version code is higher than the
 * installed one does it enable the update button and store the entry's updateUrl in Support, which
 * gotoUpdate later opens.
 */
package net.daum.android.dictionary.view.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.json.AppVersionApi;
import net.daum.android.dictionary.json.AppVersionApi.DaumMarket;
import net.daum.android.dictionary.json.AppVersionApi.DaumMarketList;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentProgressDialog;

import org.apache.commons.lang.StringUtils;

public class ProgramInfoActivity extends BaseActivity {
	private View buttonUpdate;
	private TextView textViewCurrentVersion;
	private TextView textViewLatestVersion;

	/**
	 * One listener is shared by all five buttons and dispatches on the clicked view's id. Any
	 * other id does nothing.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.buttonUpdate:
					((Support) getActivitySupport()).gotoUpdate();
					break;
				case R.id.buttonDaumMobileWeb:
					DaumUtils.openWithDaumBrowser(getActivitySupport().activity, "http://m.portal.example");
					break;
				case R.id.buttonOtherApps:
					DaumUtils.openWithDaumBrowser(getActivitySupport().activity, "http://m.portal.example/app?t__nil_sitemap=appinstall");
					break;
				case R.id.buttonOpensourceLicense:
					DaumUtils.openWithDaumBrowser(getActivitySupport().activity, "file:///android_asset/html/opensource-license.html");
					break;
				case R.id.buttonCs:
					DaumUtils.openWithDaumBrowser(getActivitySupport().activity, "http://cs.portal.example/m/ask?serviceId=272");
					break;
			}
		}
	};

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivitySupport(new Support(this));
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.program_info);
		setLayoutTitleText("다음사전 정보");

		buttonUpdate = findViewById(R.id.buttonUpdate);
		buttonUpdate.setOnClickListener(onClickListener);
		findViewById(R.id.buttonDaumMobileWeb).setOnClickListener(onClickListener);
		findViewById(R.id.buttonOtherApps).setOnClickListener(onClickListener);
		findViewById(R.id.buttonOpensourceLicense).setOnClickListener(onClickListener);
		findViewById(R.id.buttonCs).setOnClickListener(onClickListener);

		textViewCurrentVersion = (TextView) findViewById(R.id.textViewCurrentVersion);
		textViewLatestVersion = (TextView) findViewById(R.id.textViewLatestVersion);
		textViewCurrentVersion.setText("현재버전 : " + DaumUtils.getCurrentVersion(this));
		textViewLatestVersion.setText("최신버전 : -");
		// Stays disabled until the version check finds a newer build.
		buttonUpdate.setEnabled(false);

		new CheckVersionTask(this).execute((Void) null);
	}

	public static class Support extends BaseActivitySupport<ProgramInfoActivity> {
		private String updateUrl;

		private Support(ProgramInfoActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity caller) {
			Intent intent = new Intent(caller, ProgramInfoActivity.class);
			caller.startActivity(intent);
		}

		/**
		 * Passes the stored url to executeURLScheme. updateUrl remains null until onPostExecute
		 * finds a newer version.
		 */
		private void gotoUpdate() {
			DaumUtils.executeURLScheme(activity, updateUrl);
		}
	}

	private class CheckVersionTask extends AsyncTask<Void, Void, DaumMarketList> {
		private ProgressDialog progress;

		public CheckVersionTask(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected DaumMarketList doInBackground(Void... params) {
			// Each installed store package adds its own short code. For example, if only the first
			// two packages are installed, the list joins to "am,la".
			List<String> markets = new ArrayList<String>();
			if (DaumUtils.isAppInstalled(getApplicationContext(), "com.android.vending")) {
				markets.add("am");
			}
			if (DaumUtils.isAppInstalled(getApplicationContext(), "com.kt.olleh.istore")) {
				markets.add("la");
			}
			if (DaumUtils.isAppInstalled(getApplicationContext(), "com.kt.olleh.storefront")) {
				markets.add("om");
			}
			if (DaumUtils.isAppInstalled(getApplicationContext(), "com.sec.android.app.samsungapps")) {
				markets.add("ss");
			}
			if (DaumUtils.isAppInstalled(getApplicationContext(), "com.skt.skaf.A000Z00040")) {
				markets.add("ts");
			}
			// With none of the listed packages installed, no request is made and null is returned.
			// onPostExecute reports that null with the failure toast.
			if (markets.size() == 0) {
				return null;
			} else {
				AppVersionApi json = new AppVersionApi();
				return json.request(DaumUtils.getCurrentVersion(getApplicationContext()), StringUtils.join(markets, ","));
			}
		}

		@Override
		protected void onPostExecute(DaumMarketList result) {
			if (result == null) {
				Toast.makeText(getActivitySupport().activity, "최신버전 정보를 얻지 못했습니다.", Toast.LENGTH_SHORT).show();
			} else {
				int currentVersionCode = DaumUtils.getCurrentVersionCode(getApplicationContext());
				// An empty result list is not treated as a failure. The latest-version label keeps
				// its dash and the button stays disabled. Only the first entry is ever used.
				if (result.size() > 0) {
					DaumMarket market = result.get(0);
					int latestVersionCode = market.latestVersionCode;
					String latestVersion = market.latestVersion;
					textViewLatestVersion.setText("최신버전 : " + latestVersion);
					// Integer version codes are compared, not the version strings. For example,
					// current 10 and latest 12 enables the update, while equal codes leave it
					// disabled.
					if (currentVersionCode < latestVersionCode) {
						buttonUpdate.setEnabled(true);
						((Support) getActivitySupport()).updateUrl = market.updateUrl;
					}
				}
			}
			// Dismissed on every path, including the failure toast path.
			progress.dismiss();
		}
	}
}
