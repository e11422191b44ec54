/*
 * Collects free-text feedback and sends it through FeedbackApi without blocking the UI thread.
 * onCreate builds the screen and wires the send button. A click with non-empty text starts a
 * FeedbackTask. The task shows a progress dialog from its constructor and runs the request in
 * doInBackground. In onPostExecute it shows a completion toast, dismisses the dialog and finishes
 * the activity.
 */
package net.daum.android.dictionary.view.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Locale;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.json.FeedbackApi;
import net.daum.android.dictionary.view.TransparentProgressDialog;

import org.apache.commons.lang.StringUtils;

public class FeedbackActivity extends BaseActivity {
	private EditText editFeedbackTextContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivitySupport(new Support(this));
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.feedback);
		setLayoutTitleText("의견 보내기");

		ViewGroup layoutSendFeedback = (ViewGroup) findViewById(R.id.layoutSendFeedback);
		ViewGroup layoutFeedback = (ViewGroup) findViewById(R.id.layoutFeedback);
		// The send control is declared inside the content layout but is shown in the title bar. It
		// must be removed from its old parent before being added, because a view cannot have two
		// parents.
		layoutFeedback.removeView(layoutSendFeedback);
		getTitleBar().addView(layoutSendFeedback);

		getTitleBarRightButton().setVisibility(View.GONE);

		// Sets the resource configuration's locale to the current default locale and applies it to
		// the base context's resources, before the button and text field are looked up.
		Configuration config = getResources().getConfiguration();
		config.locale = Locale.getDefault();
		getBaseContext().getResources().updateConfiguration(config, null);
		findViewById(R.id.buttonSendFeedback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an empty field is rejected here. Whitespace-only text such as three spaces
				// has length 3, passes this check, and is filtered later in doInBackground.
				if (editFeedbackTextContent.getText().length() == 0) {
					Toast.makeText(getActivitySupport().activity, "의견을 입력해 주세요", Toast.LENGTH_SHORT).show();
				} else {
					new FeedbackTask(getActivitySupport().activity).execute(editFeedbackTextContent.getText().toString());
				}
			}
		});

		// The click listener above reads this field only when a click happens, so assigning it
		// after the listener is registered still works.
		editFeedbackTextContent = (EditText) findViewById(R.id.editTextFeedbackContent);
	}

	public static class Support extends BaseActivitySupport<FeedbackActivity> {
		private Support(FeedbackActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity caller) {
			Intent intent = new Intent(caller, FeedbackActivity.class);
			caller.startActivity(intent);
		}
	}

	private class FeedbackTask extends AsyncTask<String, Void, Void> {
		private ProgressDialog progress;

		private FeedbackTask(Activity activity) {
			progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected Void doInBackground(String... params) {
			String txt = params[0];
			// Blank text skips the network call. onPostExecute still runs afterwards, so the
			// completion toast is shown and the screen finishes either way.
			if (StringUtils.isNotBlank(txt)) {
				FeedbackApi json = new FeedbackApi();
				json.request(getActivitySupport().activity, txt);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			Toast.makeText(getActivitySupport().activity, "의견보내기가 완료되었습니다.", Toast.LENGTH_SHORT).show();
			progress.dismiss();
			finish();
		}
	}
}
