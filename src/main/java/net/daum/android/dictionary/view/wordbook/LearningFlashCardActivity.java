/*
 * Runs a flash-card study screen: a background request loads the learning set, its words are shown
 * in a pager, and the user can mark each card as memorized or not, hear it, or jump to it from a
 * list. Selecting a page plays the card's first side, then its callback posts viewPagerShowNext
 * one second later. That runnable reveals the other side and plays it, and while auto play is on
 * it posts viewPagerGotoNextPage, which moves the pager and starts the cycle again. Support holds
 * the play flag and the loaded set that every listener reads. Pausing removes the pending
 * runnables, and each onPause hands the results to a cleanup task when the user is logged in.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.json.LearningMakeApi;
import net.daum.android.dictionary.task.LearningCleanupTask;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;

import org.apache.commons.lang.StringUtils;

public class LearningFlashCardActivity extends BaseActivity {
	private LearningFlashCardPagerAdapter viewPagerLearningWordAdapter;
	private ViewPager viewPagerLearningWord;
	private View layoutPlay;
	private View layoutMemorize;
	private View layoutNoMemorize;
	private TextView textViewMemorizeCount;
	private TextView textViewNoMemorizeCount;
	private TextView textViewProgress;
	private TextView textViewMemorize;
	private TextView textViewNoMemorize;
	private ImageView imageViewMemorize;
	private ImageView imageViewNoMemorize;
	private ToggleButton toggleButtonPlay;
	private ImageButton buttonListen;
	private ImageButton buttonWordList;
	private SoundPlayer soundPlayer;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must stay paired with unregisterReceiver in onDestroy; a screen-off broadcast stops auto
		// play through screenReceiver.
		registerReceiver(screenReceiver, new IntentFilter(
				Intent.ACTION_SCREEN_OFF));

		// The Support has to be installed before anything below, because the listeners, tasks and
		// lifecycle methods all cast getActivitySupport() to it.
		Support support = new Support(this);
		this.setActivitySupport(support);

		setSlidingMenuGuestureEnabled(false);
		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.learning_flash_card);

		// Fallback theme; a non-null intent replaces it with its own extra, and the learning's
		// stored theme name overrides both.
		LearningColorTheme colorTheme = LearningColorTheme.DEFAULT_GRAY;

		Intent intent = getIntent();
		if (intent != null) {
			// Assumes the launch came from Support.startActivity, so the extras exist and hold
			// "learningSet" and "colorTheme".
			support.learningSet = (LearningSet) intent.getExtras().get(
					"learningSet");
			colorTheme = (LearningColorTheme) intent.getExtras().get(
					"colorTheme");
		}

		LearningFlashCard learning = (LearningFlashCard) support.learningSet
				.getLearning();
		if (StringUtils.isNotEmpty(learning.getColorTheme())) {
			// valueOf needs the stored string to match an enum constant name exactly, or it throws
			// IllegalArgumentException.
			colorTheme = LearningColorTheme.valueOf(learning.getColorTheme());
		}

		setLayoutTitleText(support.learningSet.getLearning().getTitle());
		setTitleBarBackground(0xff43484f);
		getTitleBarRightButton().setVisibility(View.GONE);

		toggleButtonPlay = (ToggleButton) findViewById(R.id.toggleButtonPlay);
		layoutMemorize = findViewById(R.id.layoutMemorize);
		layoutPlay = findViewById(R.id.layoutPlay);
		layoutNoMemorize = findViewById(R.id.layoutNoMemorize);
		textViewMemorizeCount = (TextView) findViewById(R.id.textViewMemorizeCount);
		textViewNoMemorizeCount = (TextView) findViewById(R.id.textViewNoMemorizeCount);
		textViewProgress = (TextView) findViewById(R.id.textViewProgress);
		textViewMemorize = (TextView) findViewById(R.id.textViewMemorize);
		textViewNoMemorize = (TextView) findViewById(R.id.textViewNoMemorize);
		imageViewMemorize = (ImageView) findViewById(R.id.imageViewMemorize);
		imageViewNoMemorize = (ImageView) findViewById(R.id.imageViewNoMemorize);

		layoutPlay.setOnClickListener(onClickListener);
		layoutMemorize.setOnClickListener(onClickListener);
		layoutNoMemorize.setOnClickListener(onClickListener);

		buttonListen = (ImageButton) findViewById(R.id.buttonListen);
		buttonListen.setOnClickListener(onClickListener);

		buttonWordList = (ImageButton) findViewById(R.id.buttonWordList);
		buttonWordList.setOnClickListener(onClickListener);

		viewPagerLearningWord = (ViewPager) findViewById(R.id.viewPagerLearningWord);
		// The adapter starts with no list; MakeLearningTask supplies the words later. The booleans
		// select word-first cards when the card order is WORD_FIRST, and UK accent when the
		// learning's accent is UK.
		viewPagerLearningWordAdapter = new LearningFlashCardPagerAdapter(this,
				null, learning.getCardOrder() == LearningFlashCard.CardOrder.WORD_FIRST, true, learning.getAccent() == Learning.Accent.UK);
		viewPagerLearningWord.setAdapter(viewPagerLearningWordAdapter);
		viewPagerLearningWord.setOnPageChangeListener(onPageChangeListener);

		soundPlayer = new SoundPlayer(this);
		handler = new Handler();

		// The second stage for a card: it reveals the other side of the current page and speaks
		// whatever onPageSelected did not.
		viewPagerShowNext = new Runnable() {
			@Override
			public void run() {

				viewPagerLearningWordAdapter.showNext(viewPagerLearningWord
						.getCurrentItem());

				Runnable callback = new Runnable() {
					@Override
					public void run() {
						// The flag is checked when the sound ends, not when the stage starts, so a
						// pause during playback stops the advance.
						if (support.isPlaying) {
							// a faster speed setting shortens the delay before the next page
							int baseDelay = 6000;
							int speed = ((LearningFlashCard) support.learningSet
									.getLearning()).getSpeed() + 1;
							// Example: speed 0 gives 6000/1 = 6000 ms and speed 2 gives 6000/3 =
							// 2000 ms; the +1 keeps a speed of 0 from dividing by zero.
							int delay = baseDelay / speed;
							handler.postDelayed(viewPagerGotoNextPage,
									delay);
						}
					}
				};

				LearningWord word = viewPagerLearningWordAdapter
						.getItem(viewPagerLearningWord.getCurrentItem());

				boolean isWordFirst = viewPagerLearningWordAdapter
						.isWordFirst();
				// Word-first cards already spoke the word on selection, so this stage speaks the
				// summary, and the other way round.
				if (isWordFirst) {
					support.playSummary(word, callback);
				} else {
					support.playWord(word, callback);
				}
			}
		};

		// Moves one page forward inside the range of real words and wraps to the first real word.
		// Example: with 5 words in circular mode, count is 7, start 1 and end 5, so from page 5
		// the next page 6 is past the end and it goes to page 1.
		viewPagerGotoNextPage = new Runnable() {
			@Override
			public void run() {
				int count = viewPagerLearningWordAdapter.getCount();
				int start = viewPagerLearningWordAdapter.isCircular() ? 1 : 0;
				int end = viewPagerLearningWordAdapter.isCircular() ? count - 2
						: count - 1;

				int next = viewPagerLearningWord.getCurrentItem() + 1;
				if (next <= end) {
					// setCurrentItem fires onPageSelected, which starts the next card's cycle.
					viewPagerLearningWord.setCurrentItem(next, true);
				} else {
					viewPagerLearningWord.setCurrentItem(start, true);
				}
			}
		};

		// Needs buttonListen, buttonWordList and the adapter, so it has to run after they are
		// assigned above.
		support.setColorTheme(colorTheme);
		support.setMemorizeButtonStatus();

		new MakeLearningTask(this, support.learningSet)
				.execute((Void) null);

		// The guide screen opens on top of this one when the configuration asks for it.
		if (new ConfigureTable(this).isShowLearningFlashCardGuide()) {
			LearningFlashCardGuideActivity.Support
					.startActivity(this);
		}

		DaumLog.sendClickLog(this, "on_create", pageUniqueId);
	}

	@Override
	protected void onRefresh() {
		super.onRefresh();
		Support support = (Support) getActivitySupport();
		new MakeLearningTask(this, support.learningSet)
				.execute((Void) null);

	}

	/**
	 * Shows the progress dialog as soon as the task is built, runs the request off the UI thread,
	 * and fills the pager on the UI thread.
	 */
	private class MakeLearningTask extends AsyncTask<Void, Void, LearningSet> {
		private ProgressDialog progress;
		private LearningSet learningSet;

		private MakeLearningTask(Activity activity, LearningSet learningSet) {
			this.progress = TransparentProgressDialog.show(activity);
			this.learningSet = learningSet;
		}

		@Override
		protected LearningSet doInBackground(Void... params) {
			LearningMakeApi api = new LearningMakeApi();
			// Returns the set it was given when the request reports success, and null when it
			// fails.
			return api.request(learningSet) ? learningSet : null;
		}

		@Override
		protected void onPostExecute(LearningSet result) {
			if (result == null) {
				showErrorDialog();
			} else {
				// The copy keeps any shuffle out of learningSet's own list. The click handler
				// relies on that order, because it finds the word index through
				// getWords().indexOf.
				List<LearningWord> list = new ArrayList<LearningWord>();
				list.addAll(result.getWords());
				if (result.getLearning().getOrder() == Learning.Order.RANDOM) {
					Collections.shuffle(list);
				}
				viewPagerLearningWordAdapter.setList(list);
				// Page 1 is the first real word; page 0 serves as the wrap-around page handled in
				// onPageScrollStateChanged.
				viewPagerLearningWord.setCurrentItem(1);
				// The counts must be recalculated before setMemorizeCountText reads them.
				result.calculate();
				((Support) getActivitySupport()).setMemorizeCountText();
			}
			// Dismissed on both the error path and the success path.
			progress.dismiss();
		}
	}

	@Override
	protected void onPause() {

		if (soundPlayer != null && soundPlayer.isPlaying()) {
			soundPlayer.stop();
		}

		((Support) getActivitySupport()).cleanup();
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Auto play that was running when the activity stopped resumes on the current page.
		Support support = (Support) getActivitySupport();
		// onStop removes the pending runnables but leaves isPlaying set, so the cycle restarts
		// here on the page that was showing.
		if (support != null && support.isPlaying) {
			onPageChangeListener.onPageSelected(viewPagerLearningWord.getCurrentItem());
		}
	}

	@Override
	protected void onStop() {

		// Pending stages are dropped here so nothing plays or pages while stopped; onStart
		// restarts the cycle if play is still on.
		super.onStop();

		if (soundPlayer != null && soundPlayer.isPlaying()) {
			soundPlayer.stop();
		}

		if (handler != null) {
			handler.removeCallbacks(viewPagerShowNext);
			handler.removeCallbacks(viewPagerGotoNextPage);
		}
	}

	@Override
	protected void onDestroy() {
		if (soundPlayer != null) {
			// The player is released only here, since onPause and onStop only stop it.
			soundPlayer.release();
		}
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	/**
	 * Keeps the play flag and the learning set for the activity, and changes its views through the
	 * inherited activity field.
	 */
	public static class Support extends
			BaseActivity.BaseActivitySupport<LearningFlashCardActivity> {
		private boolean isPlaying;
		private LearningSet learningSet;

		private Support(LearningFlashCardActivity activity) {
			super(activity);
			isPlaying = false;
		}

		/**
		 * Both values go into the extras as Serializable under the keys that onCreate reads back.
		 */
		public final static void startActivity(Activity activity,
				LearningSet learningSet, LearningColorTheme colorTheme) {
			Intent intent = new Intent(activity,
					LearningFlashCardActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("learningSet", learningSet);
			bundle.putSerializable("colorTheme", colorTheme);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}

		/**
		 * Shows the counts from the last calculate() call on the set.
		 */
		private void setMemorizeCountText() {
			activity.textViewMemorizeCount.setText(Integer.toString(learningSet
					.getMemorizedCount()));
			activity.textViewNoMemorizeCount.setText(Integer
					.toString(learningSet.getNoMemorizedCount()));
		}

		private void setMemorizeButtonStatus() {
			// Marking is possible only when logged in and not auto playing.
			boolean isMemorizeButtonEnabled = DaumLogin.isLogin() && !isPlaying;
			if (isMemorizeButtonEnabled) {
				activity.layoutMemorize.setEnabled(true);
				activity.layoutNoMemorize.setEnabled(true);
				DaumUtils.setImageAlpha(activity.imageViewMemorize, 255);
				DaumUtils.setImageAlpha(activity.imageViewNoMemorize, 255);
				activity.textViewMemorize.setTextColor(0xff4195f4);
				activity.textViewMemorizeCount.setTextColor(0xff4195f4);
				activity.textViewNoMemorize.setTextColor(0xffd15052);
				activity.textViewNoMemorizeCount.setTextColor(0xffd15052);
			} else {
				activity.layoutMemorize.setEnabled(false);
				activity.layoutNoMemorize.setEnabled(false);
				// 51 of 255 is 20% opacity, the same as the 0x33 alpha in the dimmed text colors
				// below.
				DaumUtils.setImageAlpha(activity.imageViewMemorize, 51);
				DaumUtils.setImageAlpha(activity.imageViewNoMemorize, 51);
				activity.textViewMemorize.setTextColor(0x334195f4);
				activity.textViewMemorizeCount.setTextColor(0x334195f4);
				activity.textViewNoMemorize.setTextColor(0x33d15052);
				activity.textViewNoMemorizeCount.setTextColor(0x33d15052);
			}
		}

		private void cleanup() {
			// Guests get no toast and no cleanup task.
			if (DaumLogin.isLogin()) {
				Toast.makeText(activity, "학습 결과를 정리하는 중입니다.", Toast.LENGTH_SHORT).show();
				new LearningCleanupTask(activity, learningSet)
						.execute((Void) null);
			}
		}

		private void play() {
			// The flag must be set before onPageSelected runs, because viewPagerShowNext's
			// callback checks it to keep advancing.
			isPlaying = true;
			setMemorizeButtonStatus();
			activity.buttonListen.setEnabled(false);
			activity.onPageChangeListener.onPageSelected(activity.viewPagerLearningWord.getCurrentItem());
			// block manual paging while auto play runs
			activity.viewPagerLearningWord.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			// Keeps the screen on during auto play; pause clears this flag.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		private void pause() {
			// Removing both runnables breaks the chain at whichever stage is pending.
			if (activity.handler != null) {
				activity.handler.removeCallbacks(activity.viewPagerShowNext);
				activity.handler
						.removeCallbacks(activity.viewPagerGotoNextPage);
			}

			activity.buttonListen.setEnabled(true);
			isPlaying = false;
			setMemorizeButtonStatus();
			// A null listener gives touch handling back to the pager, so swiping works again.
			activity.viewPagerLearningWord.setOnTouchListener(null);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		private void playWord(LearningWord word, Runnable callback) {
			LearningFlashCard learning = (LearningFlashCard) learningSet
					.getLearning();
			// With listening OFF the callback runs at once, so the timing chain continues with no
			// audio.
			if (learning.getListen() != LearningFlashCard.Listen.OFF) {
				DaumUtils.playWord(
						activity.soundPlayer,
						word,
						Constants.WordbookDicType.find(learningSet.getLearning()
								.getDicType()), callback);
			} else {
				callback.run();
			}
		}

		private void playSummary(LearningWord word, Runnable callback) {
			LearningFlashCard learning = (LearningFlashCard) learningSet
					.getLearning();

			String summary = word.getSummaryOfParse();
			// Speaks only when summaries are set to be heard and there is text; otherwise it goes
			// straight to the callback.
			if (learning.getListen() == LearningFlashCard.Listen.WITH_SUMMARY && StringUtils.isNotBlank(summary)) {
				String lang = DaumUtils.getLanguage(summary);
				// Maps the detected language to the code passed to the TTS URL; any language not
				// listed falls back to "kr".
				if (StringUtils.equals(Locale.ENGLISH.getLanguage(), lang)) {
					lang = "en";
				} else if (StringUtils.equals(Locale.CHINESE.getLanguage(),
						lang)) {
					lang = "zh";
				} else if (StringUtils.equals(Locale.JAPANESE.getLanguage(),
						lang)) {
					lang = "jp";
				} else if (StringUtils.equals(Locale.KOREAN.getLanguage(), lang)) {
					lang = "kr";
				} else {
					lang = "kr";
				}
				activity.soundPlayer.playUrl(
						SoundPlayer
								.getTTSUrl(word.getSummaryOfParse(), lang), 1, callback, callback);
			} else {
				callback.run();
			}
		}

		public void setColorTheme(LearningColorTheme colorTheme) {
			// Only WHITE changes the title arrow, the title text color and the two button images;
			// other themes keep the layout defaults.
			if(colorTheme == LearningColorTheme.WHITE){
    			activity.getTitleBarArrow().setBackgroundResource(R.drawable.comm_ico_arr_black_prev_selector);
    			activity.getTitleBarTextView().setTextColor(0xff000000);
    			activity.buttonListen.setImageResource(R.drawable.word_btn_white_sound_selector);
    			activity.buttonWordList.setImageResource(R.drawable.word_btn_white_list_selector);
    		}
    		activity.viewPagerLearningWordAdapter.setThemeColor(colorTheme);
			activity.getTitleBarTextView().setShadowLayer(0, 0, 0, 0);
			// Every theme sets both the title bar and the card area to its background color.
			activity.setTitleBarBackground(colorTheme.getBackgroundColor());
			activity.findViewById(R.id.layoutFlashCard).setBackgroundColor(colorTheme.getBackgroundColor());
		}
	}

	private Runnable viewPagerShowNext;
	private Runnable viewPagerGotoNextPage;

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(final int position) {
			// Stops the previous card's sound so two cards never play at once.
			if (soundPlayer != null && soundPlayer.isPlaying()) {
				soundPlayer.stop();
			}

			int realPosition = viewPagerLearningWordAdapter
					.getRealPosition(position);
			int realCount = viewPagerLearningWordAdapter.getRealCount();

			// Example: the third real word of ten shows "3/10".
			textViewProgress.setText(String.format("%d/%d", realPosition + 1,
					realCount));

			final LearningWord word = viewPagerLearningWordAdapter
					.getItem(position);
			// No word means nothing plays, for example before the list has loaded.
			if (word != null) {
				// This runs whether or not auto play is on, so a swiped card also shows its other
				// side after a second; only the step to the next page depends on isPlaying.
				Runnable callback = new Runnable() {
					@Override
					public void run() {
						// Removing first leaves at most one pending reveal when pages change
						// quickly.
						handler.removeCallbacks(viewPagerShowNext);
						handler.postDelayed(viewPagerShowNext, 1000);
					}
				};

				Support support = (Support) getActivitySupport();
				boolean isWordFirst = viewPagerLearningWordAdapter
						.isWordFirst();
				if (isWordFirst) {
					support.playWord(word, callback);
				} else {
					support.playSummary(word, callback);
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// wrap around at the padding pages of the circular pager
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Example: with 5 words, count is 7; settling on page 0 jumps to page 5, and
				// settling on page 6 jumps to page 1. The false argument makes the jump happen
				// without animation.
				int count = viewPagerLearningWordAdapter.getCount();
				if (viewPagerLearningWord.getCurrentItem() == 0) {
					viewPagerLearningWord.setCurrentItem(count - 2, false);
				} else if (viewPagerLearningWord.getCurrentItem() == count - 1) {
					viewPagerLearningWord.setCurrentItem(1, false);
				}
			}
		}
	};

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Support support = (Support) getActivitySupport();

			int count = viewPagerLearningWordAdapter.getCount();
			int pageIndex = viewPagerLearningWord.getCurrentItem();
			int nextPageIndex = viewPagerLearningWord.getCurrentItem() + 1;
			// The index is the word's position in the set's unshuffled list, found by equals() on
			// the item shown.
			int wordIndex = support.learningSet.getWords().indexOf(
					viewPagerLearningWordAdapter.getItem(pageIndex));

			switch (view.getId()) {
			case R.id.layoutPlay:
				boolean isPlay = toggleButtonPlay.isChecked();

				isPlay = !isPlay;

				toggleButtonPlay.setChecked(isPlay);

				if (isPlay) {
					support.play();
				} else {
					support.pause();
				}
				break;
			case R.id.layoutMemorize:
				// Records the mark, recalculates the counts, refreshes the text and the cards,
				// then moves to the next page, or to page 0 when there is none.
				support.learningSet.setMemorize(wordIndex, true);
				support.learningSet.calculate();
				support.setMemorizeCountText();
				viewPagerLearningWordAdapter.notifyDataSetChanged();
				if (nextPageIndex < count) {
					viewPagerLearningWord.setCurrentItem(nextPageIndex, true);
				} else {
					viewPagerLearningWord.setCurrentItem(0, true);
				}
				break;
			case R.id.layoutNoMemorize:
				support.learningSet.setMemorize(wordIndex, false);
				support.learningSet.calculate();
				support.setMemorizeCountText();
				viewPagerLearningWordAdapter.notifyDataSetChanged();
				if (nextPageIndex < count) {
					viewPagerLearningWord.setCurrentItem(nextPageIndex, true);
				} else {
					viewPagerLearningWord.setCurrentItem(0, true);
				}
				break;
			case R.id.buttonListen:
				if (soundPlayer.isPlaying()) soundPlayer.stop();
				// Plays the word whatever the listen setting is, and passes no callback, so it
				// starts no auto-play stage.
				LearningWord learningWord = support.learningSet.getWords().get(wordIndex);
				DaumUtils.playWord(soundPlayer, learningWord, Constants.WordbookDicType.find(support.learningSet.getLearning().getDicType()), null);
				break;
			// Opens a list of every word with an icon for its result; tapping a word moves the
			// pager to that word's page.
			case R.id.buttonWordList:
				TransparentDialogBuilder builder = new TransparentDialogBuilder(support.activity);
				builder.setTitle("학습목록");
				builder.setAdapter(new TransparentDialogBuilder.TransparentDialogListAdapter<LearningWord>(
					support.activity, R.layout.learning_wordlist_dialog_item, support.learningSet.getWords()) {
						@Override
						protected void setupView(int position, View view, LearningWord item) {
							((TextView) view.findViewById(R.id.textViewLearningWord)).setText(item.getWord());
							int resultDrawableResourceId = R.drawable.word_ico_list_x;
							// Only a remember flag of exactly "Y" shows the remembered icon; any
							// other value, null included, shows the other icon.
							if (StringUtils.equals(item.getRememberYn(), "Y")) {
								resultDrawableResourceId = R.drawable.word_ico_list_o;
							}
							((ImageView) view.findViewById(R.id.imageViewLearningResult)).setImageResource(resultDrawableResourceId );
							// The divider is hidden under the last row only.
							view.findViewById(R.id.viewLine).setVisibility(position+1 == getCount() ? View.GONE : View.VISIBLE);
						}
					}, 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Turns the tapped index in the set's list into a pager position
							// through the adapter.
							int position = viewPagerLearningWordAdapter.getPosition(support.learningSet.getWords().get(which));
							viewPagerLearningWord.setCurrentItem(position, true);
						}
					}
				);
				builder.setNegativeButton("닫기", null);
				builder.show();
				break;
			default:
				break;
			}
		}
	};

	private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// The toggle is reset together with pause so the button matches the stopped state.
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				toggleButtonPlay.setChecked(false);
				((LearningFlashCardActivity.Support) getActivitySupport())
						.pause();
			}
		}
	};
}
