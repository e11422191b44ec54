/*
 * Shows the signed-in user's per-wordbook counts of words they looked up. Each onResume loads the
 * list in a background task if logged in. Otherwise it starts a simple login that loads on success
 * and finishes the activity on failure. The task shows a progress dialog from construction and
 * registers itself in loadTask, so onDestroy can cancel it and dismiss the dialog. On completion
 * it either shows an error dialog or installs a new MySearchWordbookListAdapter.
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
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.json.WordbookMySearchWordCountApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;

public class MySearchWordbookListActivity extends BaseActivity {
	private ListView listViewWordbook;
	private MySearchWordbookListAdapter mySearchWordbookAdapter;
	private GetMySearchWordCount loadTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Support support = new Support(this);
		setActivitySupport(support);

		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.my_wordbook_list);
		setLayoutTitleText("내가 찾은 단어");
		setTitleBarBackground(0xFFC04B8D);
		getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);
		
		listViewWordbook = (ListView) findViewById(R.id.listViewWordbook);
		listViewWordbook.setDividerHeight(0);

		DaumLog.sendClickLog(this, "on_create", pageUniqueId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every resume, so returning to this screen reloads the counts from the server.
		if(DaumLogin.isLogin())
			new GetMySearchWordCount(this).execute((Void)null);
		else {
			DaumLogin.startSimpleLogin(this, new DaumLogin.DaumLoginListener() {
				@Override
				public void onLoginSuccess(LoginStatus status) {
					super.onLoginSuccess(status);
					// getActivitySupport().activity is used because inside the listener, this
					// refers to the listener, not the activity.
					new GetMySearchWordCount(getActivitySupport().activity).execute((Void)null);
				}
				@Override
				public void onLoginFail(int errorCode, String errorMessage) {
					super.onLoginFail(errorCode, errorMessage);
					finish();
				}
			});
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) {
			// login activity
			case LoginListener.LOGIN_RESULT :
				// A login result that leaves the user logged out closes the screen.
				if(!DaumLogin.isLogin()) {
					this.finish();
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		if(loadTask != null) {
			loadTask.cancel(true);
			// The dialog is dismissed here too, since a cancelled task does not reach
			// onPostExecute.
			if(loadTask.progress.isShowing())
				loadTask.progress.dismiss();
		}
		super.onDestroy();
	}
	
	public static class Support extends BaseActivitySupport<MySearchWordbookListActivity> {
		private Support(MySearchWordbookListActivity activity) {
			super(activity);
		}
		
		public static final void startActivity(Activity activity) {
			Intent intent = new Intent(activity, MySearchWordbookListActivity.class);
			activity.startActivity(intent);
		}
	}
	
	private class GetMySearchWordCount extends AsyncTask<Void, Void, List<Wordbook>> {
		private ProgressDialog progress;
		
		private GetMySearchWordCount(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
			// Because the field is set in the constructor, only the most recently created task is
			// tracked.
			loadTask = this;
		}

		@Override
		protected List<Wordbook> doInBackground(Void... params) {
			WordbookMySearchWordCountApi json = new WordbookMySearchWordCountApi();
			// A failed request gives null, which onPostExecute treats as an error.
			return json.request(DaumLogin.getUserId()) ? json.getResult() : null;
		}

		@Override
		protected void onPostExecute(List<Wordbook> list) {
			progress.dismiss();
			if(list == null) {
				showErrorDialog();
			} else {
				// A new adapter is built on each load instead of updating the previous one.
				mySearchWordbookAdapter = new MySearchWordbookListAdapter(MySearchWordbookListActivity.this, list);		
				mySearchWordbookAdapter.notifyDataSetChanged();
				listViewWordbook.setAdapter(mySearchWordbookAdapter);
			}
		}
	}
}
