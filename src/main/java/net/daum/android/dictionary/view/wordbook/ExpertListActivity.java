/*
 * Lists experts grouped by dictionary type, fetched by a background task on create and again on
 * refresh. The task shows a progress dialog when constructed and loads the list through
 * WordbookExpertListApi. It then hands the list to ExpertListAdapter, or shows an error dialog on
 * failure. Tapping an expert row in the adapter opens ExpertActivity.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.WordbookExpert;
import net.daum.android.dictionary.json.WordbookExpertListApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.view.TransparentProgressDialog;

public class ExpertListActivity extends BaseActivity {
	
	private ListView listViewExpert;
	private ExpertListAdapter listViewExpertAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Support support = new Support(this);
		this.setActivitySupport(support);
		
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.expert_list);
		setTitleBarBackground(0xffdc4b67);
		setLayoutTitleText("전문가 단어장");
		getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);
		
		listViewExpert = (ListView)this.findViewById(R.id.listViewExpert);
		// The adapter starts with no data and is filled by setList once the task completes.
		listViewExpertAdapter = new ExpertListAdapter(this, null);
		listViewExpert.setAdapter(listViewExpertAdapter); 
		listViewExpert.setDividerHeight(0);
		
		new GetExpertListTask(this).execute();
		
		//clog
		DaumLog.sendClickLog(this, "on_create", this.pageUniqueId);
	}
	
	@Override
	protected void onRefresh() {
		super.onRefresh();
		new GetExpertListTask(this).execute();
	}
	
	public static class Support extends BaseActivitySupport<ExpertListActivity> {
		
		private Support(ExpertListActivity activity) {
			super(activity);
		}
		
		/**
		 * No extras are passed, because this screen loads everything it shows by itself.
		 */
		public static final void startActivity(Activity activity) {
			Intent intent = new Intent(activity, ExpertListActivity.class);
			activity.startActivity(intent);
		}
	}

	private class GetExpertListTask extends AsyncTask<Void, Void, List<WordbookExpert>> {
		
		private ProgressDialog progress;
		
		private GetExpertListTask(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
		}
		
		@Override
		protected List<WordbookExpert> doInBackground(Void... params) {
			WordbookExpertListApi json = new WordbookExpertListApi();
			// A failed request returns null, which onPostExecute turns into an error dialog before
			// dismissing the progress dialog.
			if (json.requestWordbookExpertList()) {
				return json.getResult();
			} else {
				return null;
			}
		}
		
		@Override
		protected void onPostExecute(List<WordbookExpert> result) {
			if (result == null) {
				showErrorDialog();
			} else {
				listViewExpertAdapter.setList(result);
			}
			progress.dismiss();
		}
	}
}
