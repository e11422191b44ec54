/*
 * Shows a one-screen flash-card guide that closes on a tap anywhere in the content area or on the
 * close button. However it finishes, onDestroy records in ConfigureTable that the guide should not
 * be shown again. Callers open it through Support.startActivity.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.db.ConfigureTable;

public class LearningFlashCardGuideActivity extends BaseActivity {

	/**
	 * Shared by both click targets, so any tap just finishes the activity.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSlidingMenuGuestureEnabled(false);
		setActivitySupport(new Support(this));

		setLayoutContent(R.layout.learning_flash_card_guide);
		
		findViewById(android.R.id.content).setOnClickListener(onClickListener);
		findViewById(R.id.buttonClose).setOnClickListener(onClickListener);
	}
	
	@Override
	protected void onDestroy() {
		// Written before super.onDestroy, so the flag is stored whenever onDestroy runs, including
		// after a back press.
		new ConfigureTable(this).updateShowLearningFlashCardGuide(false);
		super.onDestroy();
	}

	public static class Support extends BaseActivitySupport<LearningFlashCardGuideActivity> {

		private Support(LearningFlashCardGuideActivity activity) {
			super(activity);
		}

		public static final void startActivity(Activity activity) {
			Intent intent = new Intent(activity, LearningFlashCardGuideActivity.class);
			activity.startActivity(intent);
		}
	}
}
