/*
 * Shows a wordbook's words as learning sets in one of three learning types: card memorization,
 * multiple choice or fill-in-the-blank. The public static Support.startActivity shows a type
 * picker and launches the screen with the type, wordbook and color as extras. On each resume or
 * refresh, Support.initLearning loads the stored settings for that type, or builds defaults, and
 * updates the header. PrepareLearningTask then fetches the sets in the background and hands them
 * to the list adapter. The settings dialog writes the edited values back to LearningTable and
 * repeats that same init-then-fetch sequence; Support holds all the state these steps share.
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;
import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.db.LearningResultTable;
import net.daum.android.dictionary.db.LearningTable;
import net.daum.android.dictionary.json.LearningPrepareApi;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;

import org.apache.commons.lang.StringUtils;

public class LearningActivity extends BaseActivity {
	
	/**
	 * Header icon and label; initLearning sets them from the learning type each time it runs.
	 */
	private TextView textViewLearningInfo;
	private ImageView imageViewLearningInfo;
	
	private ListView listViewLearningSet;
	/**
	 * Created in onCreate with a null list; PrepareLearningTask.onPostExecute supplies the theme
	 * and the fetched sets.
	 */
	private LearningSetAdapter listViewLearningSetAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Support must be registered before any callback or PrepareLearningTask runs, because both
		// fetch it back through getActivitySupport and read its shared fields.
		Support support = new Support(this);
		setActivitySupport(support);

		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutContent(R.layout.learning);
		
		imageViewLearningInfo = (ImageView) findViewById(R.id.imageViewLearningInfo);
		textViewLearningInfo = (TextView) findViewById(R.id.textViewLearningInfo);
		// Draws a faint shadow: radius 1, offset one pixel up and left, black at 0x33 alpha.
		getTitleBarTextView().setShadowLayer(1, -1, -1, 0x33000000);
		
		getTitleBarExtraRightButton().setVisibility(View.VISIBLE);
		getTitleBarExtraRightButton().setImageResource(R.drawable.word_btn_top_setting_selector);
		getTitleBarExtraRightButton().setContentDescription("학습 설정");
		getTitleBarExtraRightButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// changeSetting does nothing while support.learning is null; initLearning fills
				// that field on the first onResume.
				support.changeSetting(new SettingChangeListener() {
					@Override
					public void onChanged() {
						// 새로 문제를 가져와서 학습세트를 구성, 화면을 갱신한다.
						support.initLearning();
						// initLearning runs first so support.learning is reloaded from the row the
						// dialog just saved; the task captures that object in its constructor.
						new PrepareLearningTask(support.activity, support.learning).execute();
					}
				});
			}
		});

		Intent intent = getIntent();
		if (intent != null) {
			// A missing "type" extra falls back to 0, which is TYPE_FLASH_CARD.
			support.type = intent.getIntExtra("type", 0);
			// initLearning dereferences wordbook, so the launching intent must carry it;
			// Support.startActivity always puts it into a Bundle.
			support.wordbook = (Wordbook) intent.getExtras().get("wordbook");
			// The title bar and the adapter are both tinted with this color, which defaults to
			// 0xff373d44.
			support.wordbookColor = intent.getIntExtra("color", 0xff373d44);
			setTitleBarBackground(support.wordbookColor);
		}
		
		listViewLearningSet = (ListView) findViewById(R.id.listViewLearningSet);
		
		listViewLearningSetAdapter = new LearningSetAdapter(this, null, support.wordbookColor);
		listViewLearningSet.setAdapter(listViewLearningSetAdapter);
		// A divider height of 0 removes the gap between rows.
		listViewLearningSet.setDividerHeight(0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Loading starts here, not in onCreate, so settings and sets are rebuilt and fetched again
		// each time the screen returns to the foreground.
		Support support = (Support)getActivitySupport();
		support.initLearning();
		new PrepareLearningTask(support.activity, support.learning).execute();
	}
	
	@Override
	protected void onRefresh() {
		// Repeats the same reload that onResume does.
		super.onRefresh();
		
		Support support = (Support)getActivitySupport();
		support.initLearning();
		new PrepareLearningTask(support.activity, support.learning).execute();		
	}
	
	/**
	 * Called only after the settings dialog's confirm button has saved the edited Learning to
	 * LearningTable.
	 */
	interface SettingChangeListener {
		public void onChanged();
	}

	/**
	 * Holds the screen's shared state: the learning type, the wordbook, its color, the current
	 * color theme and the Learning settings object. The TYPE_ constants are passed as the "type"
	 * extra and compared against Learning.getType().
	 */
	public static class Support extends BaseActivity.BaseActivitySupport<LearningActivity> {
		public static final int TYPE_FLASH_CARD = 0;
		public static final int TYPE_MULTIPLE_CHOICE = 1;
		public static final int TYPE_BLANK_LETTER = 2;

		private int type;
		private Wordbook wordbook;
		private int wordbookColor;

		/**
		 * Stays DEFAULT_GRAY until initLearning finds a non-empty theme name on the loaded
		 * Learning; an empty name keeps whatever theme was set before.
		 */
		private LearningColorTheme colorTheme = LearningColorTheme.DEFAULT_GRAY;
		private Learning learning;

		private Support(LearningActivity activity) {
			super(activity);
		}

		/**
		 * Public entry point. It shows a dialog with three type buttons, and a tap launches this
		 * activity with the chosen type.
		 */
		public static final void startActivity(final Activity activity, final Wordbook wordbook, final int color) {
			final RelativeLayout learningSelectType = (RelativeLayout) DaumUtils.inflateView(activity, R.layout.learning_select_type);
			final TransparentDialogBuilder.TransparentDialog dialog = new TransparentDialogBuilder(activity)
			.setTitle("학습유형 선택")
			.setView(learningSelectType)
			.create();
			
			final Button buttonLearningTabMemory = (Button) learningSelectType.findViewById(R.id.buttonLearningTabMemory);
			final Button buttonLearningTabQuestion = (Button) learningSelectType.findViewById(R.id.buttonLearningTabQuestion);
			final Button buttonLearningTabBlank = (Button) learningSelectType.findViewById(R.id.buttonLearningTabBlank);

			// 카드암기는 항상 선택할 수 있다.
			buttonLearningTabMemory.setSelected(true);
			
			// 객관식/빈칸넣기는 한국 단어장과 학습이 지원되지 않는 사전에서 비활성화
			final Constants.WordbookDicType dicType = Constants.WordbookDicType.find(wordbook.getDicType());
			// A Korean-dictionary wordbook offers only card memorization, whatever its dictionary
			// allows.
			boolean isKoreanWordbook = (dicType == Constants.WordbookDicType.KRDIC);
			// If find returns null for an unknown dictionary type, learning counts as not enabled,
			// so only card memorization stays usable.
			boolean isLearningEnabled = dicType != null && dicType.isLearningEnabled();
			
			// Disabled buttons cannot be tapped; enabled ones are marked selected, as the
			// memorization button is above.
			if (isKoreanWordbook || !isLearningEnabled) {
				buttonLearningTabQuestion.setEnabled(false);
				buttonLearningTabBlank.setEnabled(false);
			}
			else {
				buttonLearningTabQuestion.setSelected(true);
				buttonLearningTabBlank.setSelected(true);
			}

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The type stays 0, which is flash card, if the clicked view's id matches none
					// of the three buttons.
					int type = 0;
					switch (v.getId()) {
						case R.id.buttonLearningTabMemory:
							type = LearningActivity.Support.TYPE_FLASH_CARD;
							break;
						case R.id.buttonLearningTabQuestion:
							type = LearningActivity.Support.TYPE_MULTIPLE_CHOICE;
							break;
						case R.id.buttonLearningTabBlank:
							type = LearningActivity.Support.TYPE_BLANK_LETTER;
							break;
					}
					
					// The picker is dismissed before the new activity starts, so it does not stay
					// open over the caller.
					dialog.dismiss();
					LearningActivity.Support.startActivity(activity, type, wordbook, color);
				}
			};

			
			// Fades a button to half opacity while it is pressed and restores it on release.
			View.OnTouchListener touchListener = new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					final int action = event.getAction();
					
					switch (action) {
						// 터치할 때 반투명으로 바꾸기
						case MotionEvent.ACTION_DOWN:
							DaumUtils.setAlpha(v, 0.5f);
							break;
							
						case MotionEvent.ACTION_UP:
							DaumUtils.setAlpha(v, 1.0f);
							break;
					}
					// Returning false leaves the event unconsumed, so the click listener still
					// fires.
					return false;
				}
			};

			buttonLearningTabMemory.setOnClickListener(listener);
			buttonLearningTabQuestion.setOnClickListener(listener);
			buttonLearningTabBlank.setOnClickListener(listener);

			buttonLearningTabMemory.setOnTouchListener(touchListener);
			buttonLearningTabQuestion.setOnTouchListener(touchListener);
			buttonLearningTabBlank.setOnTouchListener(touchListener);
			
			dialog.show();				
		}

		/**
		 * The extra keys "type", "wordbook" (as a Serializable in a Bundle) and "color" must match
		 * the ones onCreate reads.
		 */
		private static final void startActivity(final Activity activity, final int learningType, final Wordbook wordbook, final int wordbookColor) {
			Intent intent = new Intent(activity, LearningActivity.class);
			intent.putExtra("type", learningType);
			Bundle bundle = new Bundle();
			bundle.putSerializable("wordbook", wordbook);
			intent.putExtras(bundle);
			intent.putExtra("color", wordbookColor);
			activity.startActivity(intent);				
		}

		/**
		 * Resolves the title and wordbook id: the search-history wordbook uses a fixed title and
		 * id 0, and any other wordbook uses its own title and its id parsed as an int, or -1 if
		 * parsing fails. It then loads the stored Learning for the current type, or builds a
		 * default with a gray theme and zeroed options, and refreshes the header.
		 */
		private void initLearning() {
			String title;
			int wordbookId = 0;
			
			if (wordbook.getType() == Wordbook.Type.SEARCH_WORD) {
				title = "내가 찾은 단어";
				wordbookId = 0;
			}
			else {
				title = wordbook.getTitle();
				wordbookId = DaumUtils.parseInt(wordbook.getId(), -1);
			}
			
			// The lookup takes only the type, so the same stored settings serve every wordbook.
			// For that reason, the user, dictionary and wordbook fields on an existing row are
			// overwritten with the current ones below.
			learning = new LearningTable(activity).get(type);
			if (learning == null) {
				// type must be one of the three TYPE_ constants for a default to be built when no
				// row exists.
				switch (type) {
					case TYPE_FLASH_CARD:
						learning = new LearningFlashCard(DaumLogin.getUserId(), wordbook.getDicType(), wordbookId, 0, 0, 0, "DEFAULT_GRAY");
						break;
					case TYPE_MULTIPLE_CHOICE:
						learning = new LearningMultipleChoice(DaumLogin.getUserId(), wordbook.getDicType(), wordbookId, 0, 0, 0, "DEFAULT_GRAY");
						break;
					case TYPE_BLANK_LETTER:
						learning = new LearningBlankLetter(DaumLogin.getUserId(), wordbook.getDicType(), wordbookId, 0, 0, 0, "DEFAULT_GRAY");
						break;
				}
			}
			else {
				learning.setUserid(DaumLogin.getUserId())
					.setDicType(wordbook.getDicType())
					.setWordbookId(wordbookId);
			}
			
			activity.setLayoutTitleText(title);
			// The same title goes to the title bar and to the Learning object that is sent with
			// the prepare request.
			learning.setTitle(title);
			
			if (StringUtils.isNotEmpty(learning.getColorTheme())) {
				// The stored name must exactly match a LearningColorTheme constant, because
				// Enum.valueOf throws IllegalArgumentException for any other string.
				colorTheme = LearningColorTheme.valueOf(learning.getColorTheme());
			}

			int icon = R.drawable.word_ico_section_memory;
			String typeText = "";
			// Every filter value, including unknown ones, reaches the same branch, so the header
			// depends only on the type. For example, type 1 gives the question icon and "객관식".
			switch (learning.getFilter()) {
				case Learning.Filter.MEMORIZED_ONLY:	// 암기 단어만 불러오기
				case Learning.Filter.NO_MEMORIZED_ONLY:	// 비 암기 단어만 불러오기
				case Learning.Filter.ALL:	// 모든 단어 불러오기
				default:
					switch (learning.getType()) {
						case TYPE_FLASH_CARD:
							icon = R.drawable.word_ico_section_memory;
							typeText = "카드암기";
							break;
						case TYPE_MULTIPLE_CHOICE:
							icon = R.drawable.word_ico_section_question;
							typeText = "객관식";
							break;
						case TYPE_BLANK_LETTER:
							icon = R.drawable.word_ico_section_blank;
							typeText = "빈칸넣기";
							break;
					}
					
					activity.imageViewLearningInfo.setImageResource(icon);
					activity.textViewLearningInfo.setText(typeText);
					break;
			}
		}
		
		/**
		 * Fills a settings form from the current Learning. On confirm it copies each checked radio
		 * button back into that same object, saves it and runs the callback. Nothing is shown when
		 * learning is null.
		 */
		private void changeSetting(final SettingChangeListener callback) {
			if (learning != null) {
				final View inputForm = DaumUtils.inflateView(activity, R.layout.learning_setting_dialog);
				final Button buttonLearningTabBlank = (Button) inputForm.findViewById(R.id.buttonLearningTabBlank);
				final Button buttonLearningTabQuestion = (Button) inputForm.findViewById(R.id.buttonLearningTabQuestion);
				final Button buttonLearningTabMemory = (Button) inputForm.findViewById(R.id.buttonLearningTabMemory);
				
				// The type tabs are disabled and their text cleared, so they only show the current
				// type through their selected state; the type cannot be changed here.
				buttonLearningTabBlank.setEnabled(false);
				buttonLearningTabQuestion.setEnabled(false);
				buttonLearningTabMemory.setEnabled(false);
				
				buttonLearningTabBlank.setText(null);
				buttonLearningTabQuestion.setText(null);
				buttonLearningTabMemory.setText(null);
				
				DisplayMetrics displaymetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				// Caps the options area at 70% of the screen height. For example, on a 1920 px
				// screen the cap is 1344 px; if 305 dp converts to 915 px, the smaller value, 915,
				// is used.
				final int scrollViewLearningSettingMaxHeight = (int) (displaymetrics.heightPixels * 0.7); 
				
				// 최대 화면의 70%
				// 카드암기 옵션: 440dp, 객관식/빈칸넣기 옵션: 305dp
				// 위와 기준의 작은 쪽을 선택한다.
				int scrollViewLearningSettingHeight;
				if (learning.getType() == TYPE_BLANK_LETTER) {
					scrollViewLearningSettingHeight = (int) DaumUtils.convertDpToPixel(305, activity);
					inputForm.findViewById(R.id.buttonLearningTabBlank).setSelected(true);
				}
				else if (learning.getType() == TYPE_MULTIPLE_CHOICE) {
					scrollViewLearningSettingHeight = (int) DaumUtils.convertDpToPixel(305, activity);
					inputForm.findViewById(R.id.buttonLearningTabQuestion).setSelected(true);
				}
				else {
					scrollViewLearningSettingHeight = (int) DaumUtils.convertDpToPixel(440, activity);
					inputForm.findViewById(R.id.buttonLearningTabMemory).setSelected(true);
				}
				
				final ScrollView scrollViewLearningSetting = (ScrollView) inputForm.findViewById(R.id.scrollViewLearningSetting);
				scrollViewLearningSetting.getLayoutParams().height = Math.min(scrollViewLearningSettingMaxHeight, scrollViewLearningSettingHeight);
				
				// 로그인 하지 않은 경우 필터를 사용할 수 없다.
				if (!DaumLogin.isLogin()) {
					// Without a login the filter is forced to All. Any change shows a toast and
					// puts All back, so a saved filter always ends up as ALL.
					final RadioButton radioButtonFilterAll = (RadioButton) inputForm.findViewById(R.id.radioButtonFilterAll);
					radioButtonFilterAll.setChecked(true);
					
					final RadioGroup radioGroupFilter = (RadioGroup) inputForm.findViewById(R.id.radioGroupFilter); 
					radioGroupFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group, int checkedId) {
							Toast.makeText(activity, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
							radioButtonFilterAll.setChecked(true);
						}
					});
				}
				else {
					// A stored filter that matches no case leaves the group unchecked, and the
					// confirm handler then keeps the old value. The order and accent groups below
					// behave the same way.
					switch (learning.getFilter()) {
						case Learning.Filter.ALL:
							((RadioButton) inputForm.findViewById(R.id.radioButtonFilterAll)).setChecked(true);
							break;
						case Learning.Filter.NO_MEMORIZED_ONLY:
							((RadioButton) inputForm.findViewById(R.id.radioButtonFilterNoMemorizedOnly)).setChecked(true);
							break;
						case Learning.Filter.MEMORIZED_ONLY:
							((RadioButton) inputForm.findViewById(R.id.radioButtonFilterMemorizedOnly)).setChecked(true);
							break;
					}
				}
				
				switch (learning.getOrder()) {
					case Learning.Order.LATEST:
						((RadioButton) inputForm.findViewById(R.id.radioButtonOrderLatest)).setChecked(true);
						break;
					case Learning.Order.RANDOM:
						((RadioButton) inputForm.findViewById(R.id.radioButtonOrderRandom)).setChecked(true);
						break;					
				}
				
				switch (learning.getAccent()) {
					case Learning.Accent.US:
						((RadioButton) inputForm.findViewById(R.id.radioButtonDefaultAccentUS)).setChecked(true);
						break;
					case Learning.Accent.UK:
						((RadioButton) inputForm.findViewById(R.id.radioButtonDefaultAccentUK)).setChecked(true);
						break;					
				}
				
				switch (colorTheme) {
					case DEFAULT_GRAY:
						((RadioButton) inputForm.findViewById(R.id.radioButtonLearningColorGray)).setChecked(true);
						break;
					case RED:
						((RadioButton) inputForm.findViewById(R.id.radioButtonLearningColorRed)).setChecked(true);
						break;
					case GREEN:
						((RadioButton) inputForm.findViewById(R.id.radioButtonLearningColorGreen)).setChecked(true);
						break;
					case BLUE:
						((RadioButton) inputForm.findViewById(R.id.radioButtonLearningColorBlue)).setChecked(true);
						break;
					case WHITE:
						((RadioButton) inputForm.findViewById(R.id.radioButtonLearningColorWhite)).setChecked(true);
						break;
				}
				
				// 설정 정보를 화면에 세팅하고 저장될 대상을 구분해서 가져온다
				switch (learning.getType()) {
					case TYPE_FLASH_CARD:
						// The form holds the option panels for all three types, but only the
						// current type's panel is made visible.
						inputForm.findViewById(R.id.layoutLearningOptionMemory).setVisibility(View.VISIBLE);
						
						LearningFlashCard learningFlashCard = (LearningFlashCard) learning;
						inputForm.findViewById(R.id.buttonLearningTabMemory).setSelected(true);
						
						switch (learningFlashCard.getCardOrder()) {
							case LearningFlashCard.CardOrder.WORD_FIRST:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardOrderWordFirst)).setChecked(true);
								break;
							case LearningFlashCard.CardOrder.SUMMARY_FIRST:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardOrderSummaryFirst)).setChecked(true);
								break;					
						}
						
						// Speeds 0, 1 and 3 map to Slow, Normal and Fast. Any other stored value,
						// for example 2, shows Normal and is saved back as 1 on confirm.
						switch (learningFlashCard.getSpeed()) {
							case 0:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardSpeedSlow)).setChecked(true);
								break;
							case 3:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardSpeedFast)).setChecked(true);
								break;
							case 1:
							default:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardSpeedNormal)).setChecked(true);
								break;
						}
						
						switch (learningFlashCard.getListen()) {
							case LearningFlashCard.Listen.WORD_ONLY:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardListenWordOnly)).setChecked(true);
								break;
							case LearningFlashCard.Listen.WITH_SUMMARY:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardListenWithSummary)).setChecked(true);
								break;
							case LearningFlashCard.Listen.OFF:
								((RadioButton) inputForm.findViewById(R.id.radioButtonFlashCardListenOff)).setChecked(true);
								break;
						}
						break;
						
					case TYPE_MULTIPLE_CHOICE:
						inputForm.findViewById(R.id.layoutLearningOptionExample).setVisibility(View.VISIBLE);
						
						LearningMultipleChoice learningMultipleChoice = (LearningMultipleChoice) learning;
						inputForm.findViewById(R.id.buttonLearningTabQuestion).setSelected(true);

						switch (learningMultipleChoice.getQuestionType()) {
							case LearningMultipleChoice.QuestionType.GUESS_WORD:
								((RadioButton) inputForm.findViewById(R.id.radioButtonMultipleChoiceQuestionTypeGuessWord)).setChecked(true);
								break;
							case LearningMultipleChoice.QuestionType.GUESS_SUMMARY:
								((RadioButton) inputForm.findViewById(R.id.radioButtonMultipleChoiceQuestionTypeGuessSummary)).setChecked(true);
								break;
						}
						
						break;
						
					case TYPE_BLANK_LETTER:
						inputForm.findViewById(R.id.layoutLearningOptionBlank).setVisibility(View.VISIBLE);
						
						LearningBlankLetter learningBlankLetter = (LearningBlankLetter) learning;
						inputForm.findViewById(R.id.buttonLearningTabBlank).setSelected(true);
						
						switch (learningBlankLetter.getQuestionType()) {
							case LearningBlankLetter.QuestionType.SHOW_SUMMARY:
								((RadioButton) inputForm.findViewById(R.id.radioButtonBlankLetterQuestionTypeShowSummary)).setChecked(true);
								break;
							case LearningBlankLetter.QuestionType.SHOW_WORD_ONLY:
								((RadioButton) inputForm.findViewById(R.id.radioButtonBlankLetterQuestionTypeShowWordOnly)).setChecked(true);
								break;
						}
						break;
				}

				// Cancel has no listener, so it only closes the dialog; the Learning object is
				// changed only in the confirm handler.
				final TransparentDialogBuilder builder = new TransparentDialogBuilder(activity);
				builder
				.setTitle("학습 설정")
				.setView(inputForm)
				.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// getCheckedRadioButtonId returns -1 when nothing is checked. That matches
						// no case, so the field keeps its previous value.
						switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupFilter)).getCheckedRadioButtonId()) {
							case R.id.radioButtonFilterAll:
								learning.setFilter(Learning.Filter.ALL);
								break;
								
							case R.id.radioButtonFilterNoMemorizedOnly:
								learning.setFilter(Learning.Filter.NO_MEMORIZED_ONLY);
								break;
								
							case R.id.radioButtonFilterMemorizedOnly:
								learning.setFilter(Learning.Filter.MEMORIZED_ONLY);
								break;
						}

						switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupOrder)).getCheckedRadioButtonId()) {
							case R.id.radioButtonOrderLatest:
								learning.setOrder(Learning.Order.LATEST);
								break;
								
							case R.id.radioButtonOrderRandom:
								learning.setOrder(Learning.Order.RANDOM);
								break;
						}

						switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupDefaultAccent)).getCheckedRadioButtonId()) {
							case R.id.radioButtonDefaultAccentUS:
								learning.setAccent(Learning.Accent.US);
								break;
								
							case R.id.radioButtonDefaultAccentUK:
								learning.setAccent(Learning.Accent.UK);
								break;
						}

						// The theme strings must be LearningColorTheme constant names, because
						// initLearning parses them with valueOf. The colorTheme field itself is
						// updated only when the callback reruns initLearning.
						switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupLearningColorTheme)).getCheckedRadioButtonId()) {
							case R.id.radioButtonLearningColorGray:
								learning.setColorTheme("DEFAULT_GRAY");
								break;
							case R.id.radioButtonLearningColorWhite:
								learning.setColorTheme("WHITE");
								break;
							case R.id.radioButtonLearningColorRed:
								learning.setColorTheme("RED");
								break;
							case R.id.radioButtonLearningColorBlue:
								learning.setColorTheme("BLUE");
								break;
							case R.id.radioButtonLearningColorGreen:
								learning.setColorTheme("GREEN");
								break;
						}
						
						// Only the current type's option groups are read, and learning is cast to
						// the matching subclass. This relies on the object built or loaded for
						// that type having the matching class.
						switch (learning.getType()) {
							case TYPE_FLASH_CARD: {
								LearningFlashCard learningFlashCard = (LearningFlashCard) learning;
								switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupFlashCardOrder)).getCheckedRadioButtonId()) {
									case R.id.radioButtonFlashCardOrderWordFirst:
										learningFlashCard.setCardOrder(LearningFlashCard.CardOrder.WORD_FIRST);
										break;
									case R.id.radioButtonFlashCardOrderSummaryFirst:
										learningFlashCard.setCardOrder(LearningFlashCard.CardOrder.SUMMARY_FIRST);
										break;
								}
								
								switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupFlashCardSpeed)).getCheckedRadioButtonId()) {
									case R.id.radioButtonFlashCardSpeedSlow:
										learningFlashCard.setSpeed(0);
										break;
									case R.id.radioButtonFlashCardSpeedNormal:
										learningFlashCard.setSpeed(1);
										break;
									case R.id.radioButtonFlashCardSpeedFast:
										learningFlashCard.setSpeed(3);
										break;
								}
								
								switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupFlashCardListen)).getCheckedRadioButtonId()) {
									case R.id.radioButtonFlashCardListenOff:
										learningFlashCard.setListen(LearningFlashCard.Listen.OFF);
										break;
									case R.id.radioButtonFlashCardListenWordOnly:
										learningFlashCard.setListen(LearningFlashCard.Listen.WORD_ONLY);
										break;
									case R.id.radioButtonFlashCardListenWithSummary:
										learningFlashCard.setListen(LearningFlashCard.Listen.WITH_SUMMARY);
										break;
								}
								break;
							}

							case TYPE_MULTIPLE_CHOICE: {
								LearningMultipleChoice learningMultipleChoice = (LearningMultipleChoice) learning;
								
								switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupMultipleChoiceQuestionType)).getCheckedRadioButtonId()) {
									case R.id.radioButtonMultipleChoiceQuestionTypeGuessWord:
										learningMultipleChoice.setQuestionType(LearningMultipleChoice.QuestionType.GUESS_WORD);
										break;
									case R.id.radioButtonMultipleChoiceQuestionTypeGuessSummary:
										learningMultipleChoice.setQuestionType(LearningMultipleChoice.QuestionType.GUESS_SUMMARY);
										break;
								}
								break;
							}
							
							case TYPE_BLANK_LETTER: {
								LearningBlankLetter learningBlankLetter = (LearningBlankLetter) learning;
								
								switch (((RadioGroup) inputForm.findViewById(R.id.radioGroupBlankLetterQuestionType)).getCheckedRadioButtonId()) {
									case R.id.radioButtonBlankLetterQuestionTypeShowSummary:
										learningBlankLetter.setQuestionType(LearningBlankLetter.QuestionType.SHOW_SUMMARY);
										break;
									case R.id.radioButtonBlankLetterQuestionTypeShowWordOnly:
										learningBlankLetter.setQuestionType(LearningBlankLetter.QuestionType.SHOW_WORD_ONLY);
										break;
								}
								break;
							}
						}
						
						// The settings are saved before the callback runs, so the callback's
						// initLearning reloads the updated row.
						LearningTable learningTable = new LearningTable(activity);
						learningTable.save(learning);

						if (callback != null) {
							callback.onChanged();
						}
					}
				})
				.setNegativeButton("취소", null)
				.show();
			}
		}
	}
	
	/**
	 * An inner class, so onPostExecute can reach the outer list view, adapter and Support. The
	 * progress dialog appears as soon as the task is constructed, before execute is called, and is
	 * closed at the end of onPostExecute.
	 */
	private class PrepareLearningTask extends AsyncTask<Void, Void, List<LearningSet>> {
		
		private Activity activity;
		private ProgressDialog progress;
		/**
		 * Set in doInBackground and read in onPostExecute; AsyncTask makes writes from the
		 * background step visible to onPostExecute on the main thread.
		 */
		private boolean isNotEnoughWord = false;
		private Learning learning;
		
		private PrepareLearningTask(final Activity activity, final Learning learning) {
			this.activity = activity;
			this.progress = TransparentProgressDialog.show(activity);
			this.learning = learning;
		}
		
		@Override
		protected List<LearningSet> doInBackground(Void... params) {
			// 학습 타입에 맞는 학습 세트를 가져온다.
			final LearningPrepareApi learningPrepareApi = new LearningPrepareApi();
			if (learningPrepareApi.request(learning)) {
				return learningPrepareApi.getResult();
			}
			else {
				// Only the exact message "NOT_ENOUGH_WORD" suppresses the error dialog; any other
				// failure message shows it.
				isNotEnoughWord = "NOT_ENOUGH_WORD".equals(learningPrepareApi.getMessage());
				return null;
			}
		}
		
		@Override
		protected void onPostExecute(final List<LearningSet> result) {
			// On failure, the code below still runs with a null result, so the list is left to
			// show its empty view.
			if (result == null) {
				// 실패한 경우
				// 학습 단어 개수 부족은 오류 창을 띄우지 않는다.
				if (isNotEnoughWord == false) {
					showErrorDialog();
				}
			}
			else {
				// 카드암기가 아닌 경우에는 학습 결과를 로컬에 적재한다.
				if (learning.getType() != Support.TYPE_FLASH_CARD) {
					// Words from all sets are flattened into one list and stored under the
					// dictionary type, wordbook id and learning type of this request.
					final List<LearningWord> words = new ArrayList<LearningWord>();
					for (LearningSet learningSet : result) {
						words.addAll(learningSet.getWords());
					}
					
					final LearningResultTable learningResultTable = new LearningResultTable(activity);
					learningResultTable.fillLearningResult(learning.getDicType(), learning.getWordbookId(), learning.getType(), words);
				}
			}

			// The theme is read from Support at this point, so a theme chosen in the settings
			// dialog takes effect here after its init-and-fetch cycle.
			final Support support = (Support)getActivitySupport();
			listViewLearningSetAdapter.setColorTheme(support.colorTheme);
			listViewLearningSetAdapter.notifyDataSetChanged();
			// The empty view is shown in place of the list whenever the adapter reports no rows,
			// as after a failed request.
			listViewLearningSet.setEmptyView((ViewGroup)findViewById(R.id.listViewLearningSetEmpty));
			listViewLearningSetAdapter.setList(result);

			// Dismissed last, on both success and failure paths, so the spinner stays up until the
			// list has its data.
			progress.dismiss();
		}
		
	}
}
