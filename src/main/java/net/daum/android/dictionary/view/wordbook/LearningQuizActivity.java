/*
 * Runs a wordbook quiz screen for a LearningSet in one of two forms, multiple choice or
 * fill-in-the-blank letters, and ends with a scored result screen. onCreate reads the set, theme
 * and color from the intent, binds the views and starts MakeLearningTask, which requests the
 * questions in the background, sets Support.learningWords and then shows either the first question
 * or the result. Each answer click records "O" or "X" on the word through LearningSet.setOx, then
 * a Handler callback moves on to the next word or the next blank letter. Past the last word,
 * cleanup saves the results and showResult shows the score. The result screen's buttons list words
 * by outcome or restart the quiz with all words or only the wrong ones, both through
 * Support.showQuestion(0).
 */
package net.daum.android.dictionary.view.wordbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningExample;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.data.LearningQuestion;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;
import net.daum.android.dictionary.db.LearningHistoryTable;
import net.daum.android.dictionary.db.LearningResultTable;
import net.daum.android.dictionary.json.LearningMakeApi;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.SoundPlayer;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the views; all quiz state and flow live in the nested Support, which reaches these fields
 * through its activity reference.
 */
public class LearningQuizActivity extends BaseActivity {
	private ViewGroup layoutQuestion;
	
	private TextView textViewProgress;
	private TextView textViewSummary;
	private TextView textViewQuestion;
	private Button buttonAnswer1;
	private Button buttonAnswer2;
	private Button buttonAnswer3;
	private Button buttonAnswer4;
	/**
	 * The same four buttons as buttonAnswer1 to buttonAnswer4 in order, so an example or
	 * correct-answer index i maps straight to buttonAnswers[i].
	 */
	private Button[] buttonAnswers;
	private ImageButton buttonListen;
	
	/**
	 * Running tallies on the question screen, refreshed after every calculate() call.
	 */
	private TextView textViewCorrectAnswer;
	private TextView textViewWrongAnswer;
	
	private TextView textViewPronSymbol;
	
	private ImageView imageViewCorrectSign;
	private ImageView imageViewWrongSign;
	private ImageButton buttonWordList;
	
	/**
	 * Result panel over the question layout; only showResult makes it visible.
	 */
	private ViewGroup layoutResult;
	private TextView textViewScore;
	private TextView textViewLearningMessage;
	private TextView textViewWordCount;
	private TextView textViewCorrectAnswerCount;
	private TextView textViewWrongAnswerCount;
	
	/**
	 * Created in onCreate on the main thread, so the delayed steps between questions run on the UI
	 * thread.
	 */
	private Handler handler;
	
	private SoundPlayer soundPlayer;
	
	static public class Support extends BaseActivity.BaseActivitySupport<LearningQuizActivity> {
		/**
		 * Full score as a BigDecimal so the share per word can be divided with a fixed scale; see
		 * showResult.
		 */
		private static final BigDecimal totalScore = new BigDecimal(100);
		// 잘했어요.
		private static final String[] learningMessageSetA = {
			"와우~ 너 천재구나!!",	
			"당신은 진정한 단어왕!!",
			"참 잘했어요.^^"
		};
		
		// 부족한 학습요청
		private static final String[] learningMessageSetB = {
			"진격의 점수! 조금만 더 달려!",
			"힘들어도 조금만 참고!!",
			"고지가 눈앞이야! 힘내!!"
		};
		
		// 점수 낮은 경고
		private static final String[] learningMessageSetC = {
			"죽도 밥도 아닌 점수!!",
			"암기부터 차근차근!!",
			"웬만하면 이 점수는 넘던데..."
		};
		
		// 점수 폭락 경고
		private static final String[] learningMessageSetD = {
			"ㅋㅋㅋ 우습다, 니 점수!!",
			"이게 바로 니 점수!!",
			"합격하긴 글렀구나!!"
		};
		
		/**
		 * Lowest band, chosen in showResult when the score is 30 or below.
		 */
		private static final String[] learningMessageSetE = {
			"이 점수에 잠이 오냐?",
			"점수 보니 죽을 맛ㅜㅜ",
			"나오는 건 한숨 뿐!!"
		};
		
		/**
		 * Title bar color for the result screen; onCreate overwrites it from the "color" extra,
		 * falling back to this same value.
		 */
		private int wordbookColor = -13157052;
		/**
		 * Index into learningWords of the word on screen; the delayed callbacks and the listen
		 * button read it rather than a captured position.
		 */
		private int currentPosition = 0;
		/**
		 * Read from the intent; setColorTheme applies it to the question screen, and WHITE also
		 * changes the blank marker color.
		 */
		private LearningColorTheme colorTheme;
		
		private LearningSet learningSet;
		/**
		 * Replaced wholesale by MakeLearningTask and by both replay buttons, while setOx still
		 * targets the full list in learningSet.
		 */
		private List<LearningWord> learningWords; // 풀지 않은 것만 들어 있다. 전체를 푼 경우는 학습완료 화면을 보여준다.
		
		/**
		 * Packs the set and theme as Serializable extras and the color as an int, under the keys
		 * onCreate reads back.
		 */
		public final static void startActivity(Activity activity, LearningSet learningSet, LearningColorTheme colorTheme, int wordbookColor) {
			Intent intent = new Intent(activity, LearningQuizActivity.class);
			
            Bundle extras = new Bundle();
            extras.putSerializable("learningSet", learningSet);
            extras.putSerializable("colorTheme", colorTheme);
            intent.putExtra("color", wordbookColor);
            intent.putExtras(extras);
            
            activity.startActivity(intent);
		}
		
		private Support(LearningQuizActivity activity) {
			super(activity);
		}
		
        /**
         * Plays the word's sound using the dictionary type of the whole learning, not the word's
         * own dicid.
         */
        private void playWord(LearningWord word) {
            DaumUtils.playWord(activity.soundPlayer, word, Constants.WordbookDicType.find(this.learningSet.getLearning().getDicType()), null);
        }
		
		/**
		 * Disabling all four at the first click stops a second answer from being recorded before
		 * the delayed move to the next question.
		 */
		private void setButtonAnswersEnabled(boolean enabled) {
			activity.buttonAnswer1.setEnabled(enabled);
			activity.buttonAnswer2.setEnabled(enabled);
			activity.buttonAnswer3.setEnabled(enabled);
			activity.buttonAnswer4.setEnabled(enabled);
		}
		
		/**
		 * Hides both screens and both signs; each question method then turns layoutQuestion back
		 * on.
		 */
		private void clearQuestionView() {
			setButtonAnswersEnabled(true);
			activity.imageViewCorrectSign.setVisibility(View.GONE);
			activity.imageViewWrongSign.setVisibility(View.GONE);
			activity.layoutQuestion.setVisibility(View.GONE);
			activity.layoutResult.setVisibility(View.GONE);
		}
		
		public final static void setTitleBarColor() {
		}
		
		/**
		 * Called at start and before each replay, since showResult switches the title bar to the
		 * wordbook color. Only WHITE changes the arrow, title text color and listen icon; the
		 * shadow, backgrounds and text colors are set for every theme.
		 */
		public void setColorTheme() {
		    if(colorTheme==LearningColorTheme.WHITE){
		    	activity.getTitleBarArrow().setBackgroundResource(R.drawable.comm_ico_arr_black_prev_selector);
		    	activity.getTitleBarTextView().setTextColor(Color.BLACK);
		    	activity.buttonListen.setImageResource(R.drawable.word_btn_white_sound_selector);
		    }
			activity.getTitleBarTextView().setShadowLayer(0, 0, 0, 0);
			
			activity.setTitleBarBackground(colorTheme.getBackgroundColor());
			activity.layoutQuestion.setBackgroundColor(colorTheme.getBackgroundColor());
			
			activity.textViewQuestion.setTextColor(colorTheme.getTextColor());
			activity.textViewPronSymbol.setTextColor(colorTheme.getPronouncationColor());
		}
		
		/**
		 * Used on the result screen to put back the default arrow and title color over the
		 * wordbook color.
		 */
		public void setTitleBarBackground(){
			activity.getTitleBarArrow().setBackgroundResource(R.drawable.comm_ico_arr_prev_selector);
			activity.setTitleBarBackground(wordbookColor);
			activity.getTitleBarTextView().setTextColor(activity.getResources().getColor(R.color.comm_title_bar_title_color));
		}
		
		/**
		 * Dispatches on the learning type; a type matching neither constant shows nothing.
		 */
		private void showQuestion(int position) {
			if ( learningSet.getLearning().getType() == LearningMultipleChoice.LEARNING_TYPE ) {
				showMultipleChoiceQuestion(position);
			} else if ( learningSet.getLearning().getType() == LearningBlankLetter.LEARNING_TYPE ) {
				showBlankLetterQuestion(position);
			}
		}
		
		/**
		 * Shows the word at position, or, once position has run past the list, saves the results
		 * and opens the result screen. A null or empty list just leaves an empty question layout.
		 */
		private void showMultipleChoiceQuestion(int position) {
			clearQuestionView();
			// 버튼 색상을 가져와야 한다...
			activity.buttonAnswer1.setTextColor(Color.BLACK);
			activity.buttonAnswer2.setTextColor(Color.BLACK);
			activity.buttonAnswer3.setTextColor(Color.BLACK);
			activity.buttonAnswer4.setTextColor(Color.BLACK);
			
			activity.layoutQuestion.setVisibility(View.VISIBLE);
			if ( learningWords == null || learningWords.size() == 0 ) return;
			int count = this.learningWords.size();
			
			// Reached from the delayed callback after the last word: with 5 words, answering index
			// 4 calls this with 5, which ends the quiz.
			if ( position < 0 || position >= count ) {
				this.learningSet.calculate();
				
				// 틀린 문제 수와 맞은 문제 수를 업데이트한다.
				activity.textViewCorrectAnswer.setText(Integer.toString(learningSet.getCorrectAnswerCount()));
				activity.textViewWrongAnswer.setText(Integer.toString(learningSet.getWrongAnswerCount()));
				
				cleanup();
				showResult();
				return;
			}
			
			this.currentPosition = position;
			
			final LearningWord word = this.learningWords.get(position);
			final LearningMultipleChoice learning = (LearningMultipleChoice)this.learningSet.getLearning();
			// Progress is 1-based: position 2 of 10 words shows 3/10.
			activity.textViewProgress.setText(String.format("%d/%d",position+1, count));
			
			// GUESS_SUMMARY shows the word in large text with its pronunciation; otherwise the
			// summary is the prompt, at a smaller size.
			if ( learning.getQuestionType() == LearningMultipleChoice.QuestionType.GUESS_SUMMARY ) {
				activity.textViewQuestion.setText(word.getWord());
				activity.textViewQuestion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 49.5f);
				
                // For ENG or EE words with the UK accent option, the word's own symbol and sound
                // are overwritten by the UK values when those are non-empty, so later reads of
                // getSymbol and getSound on this word see the UK values.
                Constants.DicId dicid = Constants.DicId.find(word.getDicid());
                if ( dicid != null ) {
                    if ( ((dicid.getDicType() == Constants.DicType.ENG) || (dicid.getDicType() == Constants.DicType.EE)) && learning.getAccent() == Learning.Accent.UK ) {
                        if(StringUtils.isNotEmpty(word.getSymbolUK())) word.setSymbol(word.getSymbolUK());
                        if(StringUtils.isNotEmpty(word.getSoundUK())) word.setSound(word.getSoundUK());
                    }
                }
                
				if ( StringUtils.isNotBlank(word.getSymbol()) ) {
					activity.textViewPronSymbol.setText(String.format("[%s]",word.getSymbolOfParse()));
				} else {
					activity.textViewPronSymbol.setText("");
				}
			} else {
				activity.textViewQuestion.setText(word.getSummaryOfParse());
				activity.textViewQuestion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27f);
			}
			// Multiple choice uses only the word's first question; its examples fill the buttons
			// in order.
			final List<LearningExample> examples = word.getQuestion(0).getExamples();
			final int correctIndex = word.getQuestion(0).getCorrectAnswerIndex();
			// Left padding of 10.5dp in pixels, applied again after each setBackgroundResource
			// call below.
			final int marginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.5f, activity.getResources().getDisplayMetrics());
			
			for (int i = activity.buttonAnswers.length-1; i >= 0; i--) {
				final Button buttonAnswer = activity.buttonAnswers[i];
				buttonAnswer.setEnabled(true);
				buttonAnswer.setVisibility(View.VISIBLE);
				buttonAnswer.setBackgroundResource(R.drawable.word_img_test_selector);
				buttonAnswer.setPadding(marginPx, 0, 0, 0);
				
				// Buttons beyond the example count become INVISIBLE rather than GONE, so the
				// layout keeps its four slots.
				if ( i < examples.size() ) {
					final LearningExample example = examples.get(i);
					buttonAnswer.setText(example.getText());
					
					buttonAnswer.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							setButtonAnswersEnabled(false);
							if ( example.isCorrect() ) {
								// The mark goes into the full word list by indexOf, since
								// learningWords may be a shuffled or filtered subset of it.
								learningSet.setOx(learningSet.getWords().indexOf(word), "O");
								activity.imageViewCorrectSign.setVisibility(View.VISIBLE);
								buttonAnswer.setBackgroundResource(R.drawable.word_img_test_normal);
								buttonAnswer.setPadding(marginPx, 0, 0, 0);
							} else {
								learningSet.setOx(learningSet.getWords().indexOf(word), "X");
								activity.imageViewWrongSign.setVisibility(View.VISIBLE);
								buttonAnswer.setBackgroundResource(R.drawable.word_img_test_pressed);
								buttonAnswer.setPadding(marginPx, 0, 0, 0);
								
								// On a wrong pick the correct button also gets the normal
								// background; a negative correctIndex skips that.
								if ( correctIndex >= 0 ) {
									activity.buttonAnswers[correctIndex].setBackgroundResource(R.drawable.word_img_test_normal);
									activity.buttonAnswers[correctIndex].setPadding(12, 0, 0, 0);
								}
							}
							
							// After one second the next position is shown, counted from
							// currentPosition.
							activity.handler.postDelayed(new Runnable(){
								@Override
								public void run() {
									showMultipleChoiceQuestion(currentPosition+1);
								}
							}, 1000);
						}
					});
				} else {
					buttonAnswer.setVisibility(View.INVISIBLE);
				}
			}
			
			// Recounts after each new question so the tallies include the answer just given to the
			// previous word.
			this.learningSet.calculate();
			
			// 틀린 문제 수와 맞은 문제 수를 업데이트한다.
			activity.textViewCorrectAnswer.setText(Integer.toString(learningSet.getCorrectAnswerCount()));
			activity.textViewWrongAnswer.setText(Integer.toString(learningSet.getWrongAnswerCount()));
		}
		
		/**
		 * Prepares one word for blank-letter play: progress, pronunciation and, for HANDIC or
		 * SHOW_SUMMARY, the summary, then hands off to the three-argument overload at the word's
		 * first blank.
		 */
		private void showBlankLetterQuestion(int position) {
			clearQuestionView();
			activity.layoutQuestion.setVisibility(View.VISIBLE);
			if ( learningWords == null || learningWords.size() == 0 ) return;
			final int count = this.learningWords.size();
			
			if ( position < 0 || position >= count ) {
				this.learningSet.calculate();
				
				// 틀린 문제 수와 맞은 문제 수를 업데이트한다.
				activity.textViewCorrectAnswer.setText(Integer.toString(learningSet.getCorrectAnswerCount()));
				activity.textViewWrongAnswer.setText(Integer.toString(learningSet.getWrongAnswerCount()));
				
				cleanup();
				showResult();
				return;
			}
			
			this.currentPosition = position;
			final LearningWord word = this.learningWords.get(position);
			final LearningBlankLetter learning = (LearningBlankLetter)this.learningSet.getLearning();
			Constants.WordbookDicType dicType = Constants.WordbookDicType.find(learning.getDicType());
			activity.textViewProgress.setText(String.format("%d/%d",position+1, count));
			
            Constants.DicId dicid = Constants.DicId.find(word.getDicid());
            if ( dicid != null ) {
                if ( ((dicid.getDicType() == Constants.DicType.ENG) || (dicid.getDicType() == Constants.DicType.EE)) && learning.getAccent() == Learning.Accent.UK ) {
                    if(StringUtils.isNotEmpty(word.getSymbolUK())) word.setSymbol(word.getSymbolUK());
                    if(StringUtils.isNotEmpty(word.getSoundUK())) word.setSound(word.getSoundUK());
                }
            }
            
			if ( StringUtils.isNotBlank(word.getSymbol()) ) {
				activity.textViewPronSymbol.setText(String.format("[%s]",word.getSymbolOfParse()));
			} else {
				activity.textViewPronSymbol.setText("");
			}
			if ( dicType == Constants.WordbookDicType.HANDIC || learning.getQuestionType() == LearningBlankLetter.QuestionType.SHOW_SUMMARY ) {
				activity.textViewSummary.setText(word.getSummaryOfParse());
			}
			
			final List<LearningQuestion> questions = word.getQuestions();
			final int questionCount = word.getQuestionCount();
			
			// Each question hides one letter at its index; replacing one char with one char keeps
			// the length, so every index stays valid. For "apple" with question indices 1 and 3
			// this gives "a_p_e".
			StringBuffer blankWord = new StringBuffer(word.getWord());
			
			for (int i = questionCount-1; i >= 0; i--) {
				LearningQuestion question = questions.get(i);
				blankWord.replace(question.getIndex(), question.getIndex()+1, "_");
			}
			
			activity.textViewQuestion.setText(blankWord.toString());
			
			// The overload replaces this plain text with the colored form.
			showBlankLetterQuestion(position, 0, blankWord.toString());
			
			this.learningSet.calculate();
			
			// 틀린 문제 수와 맞은 문제 수를 업데이트한다.
			activity.textViewCorrectAnswer.setText(Integer.toString(learningSet.getCorrectAnswerCount()));
			activity.textViewWrongAnswer.setText(Integer.toString(learningSet.getWrongAnswerCount()));
		}
		
		/**
		 * Shows blank number questionPosition of the word at position. When questionPosition is
		 * past the word's last question it moves to the next word instead, which is how a fully
		 * answered word ends.
		 */
		private void showBlankLetterQuestion(int position, int questionPosition, final String blankWord) {
			// 버튼 색상을 가져와야 한다...
			activity.buttonAnswer1.setTextColor(Color.BLACK);
			activity.buttonAnswer2.setTextColor(Color.BLACK);
			activity.buttonAnswer3.setTextColor(Color.BLACK);
			activity.buttonAnswer4.setTextColor(Color.BLACK);
			
			activity.imageViewCorrectSign.setVisibility(View.GONE);
			activity.imageViewWrongSign.setVisibility(View.GONE);
			setButtonAnswersEnabled(true);
			
			final LearningWord word = learningWords.get(position);
			if ( questionPosition >= 0 && questionPosition < word.getQuestionCount() ) {
			} else {
				showBlankLetterQuestion(currentPosition+1);
				return;
			}
			
			final LearningQuestion question = word.getQuestion(questionPosition);
			final List<LearningExample> examples = question.getExamples();
			final int correctIndex = question.getCorrectAnswerIndex();
			
			final int hiddenLetterIndex = question.getIndex();
			
			// Only the last blank of a word records O; earlier correct letters just advance.
			final boolean isLastQuestionLetter;
			if ( questionPosition+1 ==  word.getQuestionCount() ) {
				isLastQuestionLetter = true;
			} else {
				isLastQuestionLetter = false;
			}
			
			StringBuffer buffer = new StringBuffer();
			
			int pos = 0;
			
			// Rebuilds the display from blankWord: blanks before the current letter's index show
			// the real letter in the highlight color, the rest show a bracketed marker. With
			// "a_p_e" and current index 3 the text becomes a, a colored p, p, [_], e.
			while (true) {
				int index = blankWord.indexOf("_", pos);
				if ( index < 0 ) {
					break;
				} else {
					buffer.append(blankWord.substring(pos, index));
					if ( index < hiddenLetterIndex ) {
						buffer.append(String.format("<font color=\"#3C98FF\">%s</font>", word.getWord().charAt(index)));
					} else {
						String color = "#FFFFFF";
						if(colorTheme == LearningColorTheme.WHITE){
							color = "#727272";
						}
						buffer.append(String.format("<font color=\"%s\">[_]</font>", color));
					}
					pos = index+1;
				}
			}


			final String blankWord2 = blankWord.toString();
			// The tail after the last blank comes from the real word; no blank lies past pos.
			buffer.append(word.getWord().substring(pos));
			activity.textViewQuestion.setText(Html.fromHtml(buffer.toString()));
			
			// Unlike multiple choice, the examples come from the current question, so each blank
			// has its own choices.
			for (int i = 0; i < activity.buttonAnswers.length; i++) {
				final Button buttonAnswer = activity.buttonAnswers[i];
				buttonAnswer.setEnabled(true);
				buttonAnswer.setVisibility(View.VISIBLE);
				buttonAnswer.setBackgroundResource(R.drawable.word_img_test_selector);
				
				if ( i < examples.size() ) {
					final LearningExample example = examples.get(i);
					buttonAnswer.setText(example.getText());
					
					buttonAnswer.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							int delay;
							boolean showNext = false;
							setButtonAnswersEnabled(false);
							// A correct letter that is not the last advances after 100 ms to the
							// next blank; a correct last letter marks O, shows the whole word and
							// waits 1000 ms; a wrong letter marks X, reveals the word and waits
							// 1000 ms before the next word.
							if ( example.isCorrect() ) {
								if ( isLastQuestionLetter ) {
									learningSet.setOx(learningSet.getWords().indexOf(word), "O");
									
									activity.imageViewCorrectSign.setVisibility(View.VISIBLE);
									
									showBlankLetterCorrectAnswer(word.getWord(), blankWord2);
								} else {
									showNext = true; // 다음 문자를 보여줌
								}
								delay = showNext ? 100 : 1000;
								buttonAnswer.setBackgroundResource(R.drawable.word_img_test_normal);
							} else {
								learningSet.setOx(learningSet.getWords().indexOf(word), "X");
								activity.imageViewWrongSign.setVisibility(View.VISIBLE);
								buttonAnswer.setBackgroundResource(R.drawable.word_img_test_pressed);
								if ( correctIndex >= 0 ) {
									activity.buttonAnswers[correctIndex].setBackgroundResource(R.drawable.word_img_test_normal);
									showBlankLetterCorrectAnswer(word.getWord(), blankWord2);
								}
								showNext = false; // 다음 단어로 넘어감
								delay = 1000;
							}
							
							// A correct pick tries the next blank; after the last letter that
							// index is out of range, so the overload moves to the next word.
							activity.handler.postDelayed(new Runnable(){
								@Override
								public void run() {
									if ( example.isCorrect() ) {
										showBlankLetterQuestion(currentPosition, questionPosition+1, blankWord2);
									} else {
										showBlankLetterQuestion(currentPosition+1);
									}
								}
							}, delay);
						}
					});
				} else {
					buttonAnswer.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		/**
		 * Fills every blank with the real letter in the highlight color, so the whole word shows.
		 */
		private void showBlankLetterCorrectAnswer(String word, String blankWord) {
			StringBuffer buffer = new StringBuffer();
			
			int pos = 0;
			
			while (true) {
				int index = blankWord.indexOf("_", pos);
				if ( index < 0 ) {
					break;
				} else {
					buffer.append(blankWord.substring(pos, index));
					buffer.append(String.format("<font color=\"#3C98FF\">%s</font>",word.charAt(index)));
					pos = index+1;
				}
			}
			
			buffer.append(word.substring(pos));
			
			activity.textViewQuestion.setText(Html.fromHtml(buffer.toString()));
		}
		
		/**
		 * The score is 100 when every word is correct, else 100 divided by the word count to two
		 * decimals rounded up, times the correct count, truncated. For 3 words with 2 correct:
		 * 33.34 times 2 is 66.68, shown as 66 and given set C.
		 */
		private void showResult() {
			this.learningSet.calculate();
			int learningResultScore = 0;
			int learningWordCount = this.learningSet.size();
			// An empty set keeps score 0 and falls into the lowest band.
			if ( learningWordCount > 0 ) {
				if ( learningWordCount == this.learningSet.getCorrectAnswerCount()) {
					learningResultScore = totalScore.intValue();
				} else {
					learningResultScore = totalScore.divide(new BigDecimal(learningWordCount),2,RoundingMode.CEILING)
						.multiply(new BigDecimal(learningSet.getCorrectAnswerCount())).intValue();
				}
			}
			// '객관식'인지 '빈칸넣기'인지를 표시해 준다.
			if ( this.learningSet.getLearning().getType() == LearningMultipleChoice.LEARNING_TYPE ) {
				((ImageView)activity.findViewById(R.id.imageViewLearningResultTypeIcon)).setImageResource(R.drawable.word_ico_section_question);
				((TextView)activity.findViewById(R.id.textViewLearningResultType)).setText("객관식");
			} else if ( this.learningSet.getLearning().getType() == LearningBlankLetter.LEARNING_TYPE ) {
				((ImageView)activity.findViewById(R.id.imageViewLearningResultTypeIcon)).setImageResource(R.drawable.word_ico_section_blank);
				((TextView)activity.findViewById(R.id.textViewLearningResultType)).setText("빈칸넣기");
			}

			// Bands: up to 30 uses E, up to 50 D, up to 70 C, up to 99 B, and only 100 gets A; one
			// message of the band is picked at random.
			String[] learningMessages;
			if ( learningResultScore <= 30 ) {
				learningMessages = learningMessageSetE;
			} else if ( learningResultScore <= 50 ) {
				learningMessages = learningMessageSetD;
			} else if ( learningResultScore <= 70 ) {
				learningMessages = learningMessageSetC;
			} else if ( learningResultScore <= 99 ) {
				learningMessages = learningMessageSetB;
			} else {
				learningMessages = learningMessageSetA;
			}
			
			if ( learningMessages != null ) {
				activity.textViewLearningMessage.setText(learningMessages[new Random().nextInt(learningMessages.length)]);
			}
			
			activity.textViewScore.setText(Integer.toString(learningResultScore));
			activity.textViewWordCount.setText(Integer.toString(learningSet.size()));
			activity.textViewCorrectAnswerCount.setText(Integer.toString(learningSet.getCorrectAnswerCount()));
			activity.textViewWrongAnswerCount.setText(Integer.toString(learningSet.getWrongAnswerCount()));
			
			// The result panel lies over the question layout; onCreate makes it consume touches.
			activity.layoutResult.setVisibility(View.VISIBLE);
			setTitleBarBackground();
		}
		
		/**
		 * Shows the given words in a dialog with an O or X icon each, or a transparent one when a
		 * word has neither; null or empty input shows nothing.
		 */
		private void showResultWordList(List<LearningWord> learningWords) {
			if ( learningWords == null || learningWords.size() == 0 ) return;
			TransparentDialogBuilder tdb = new TransparentDialogBuilder(activity);
			tdb.setTitle("학습목록");
			tdb.setAdapter(new TransparentDialogBuilder.TransparentDialogListAdapter<LearningWord>(activity,R.layout.learning_wordlist_dialog_item, learningWords){
				@Override
				protected void setupView(int position, View convertView, LearningWord item) {
					TextView textViewLearningWord = (TextView)convertView.findViewById(R.id.textViewLearningWord);
					textViewLearningWord.setText(item.getWord());
					textViewLearningWord.setTextColor(Color.WHITE);
					
					int resultDrawableResourceId = R.drawable.transparent;
					if ( StringUtils.equals(item.getOx(), "O") ) {
						resultDrawableResourceId = R.drawable.word_ico_list_o;
					} else if ( StringUtils.equals(item.getOx(), "X") ) {
						resultDrawableResourceId = R.drawable.word_ico_list_x;
					}
					
					((ImageView)convertView.findViewById(R.id.imageViewLearningResult)).setImageResource(resultDrawableResourceId);
					
					// 마지막 항목에서는 구분선을 숨긴다
					convertView.findViewById(R.id.viewLine).setVisibility(position+1 == this.getCount() ? View.GONE : View.VISIBLE);
				}
			}, null);
			tdb.setNegativeButton("닫기", null);
			tdb.show();
		}
		
		/**
		 * Saves the learning history and the results of the words in learningWords on the calling
		 * thread, between a toast and a progress dialog. It runs both when the quiz ends and in
		 * onPause.
		 */
		private void cleanup(){
			Toast.makeText(activity, "학습 결과를 정리하는 중입니다.", Toast.LENGTH_SHORT).show();
			
			ProgressDialog progress = TransparentProgressDialog.show(activity);
			Learning learning = learningSet.getLearning();
			// 학습 히스토리를 저장 
			(new LearningHistoryTable(activity)).save(learning);
			// 학습 결과 저장 
			(new LearningResultTable(activity)).save(learning.getDicType(), learning.getWordbookId(), learning.getType(), this.learningWords);

			if ( DaumLogin.isLogin() ) {
			}
			progress.dismiss();
		}
	}
	
	/**
	 * Requests the questions for the set off the main thread, then picks the words to ask and
	 * starts the quiz.
	 */
	private class MakeLearningTask extends AsyncTask<Void, Void, LearningSet> {
		private LearningSet learningSet;
		private Activity activity;
		private ProgressDialog progress;
		
		/**
		 * Shows the progress dialog at construction, before execute; onPostExecute dismisses it on
		 * both outcomes.
		 */
		private MakeLearningTask(Activity activity, LearningSet learningSet) {
			this.activity = activity;
			this.progress = TransparentProgressDialog.show(activity);
			this.learningSet = learningSet;
		}
		
		@Override
		protected LearningSet doInBackground(Void... params) {
			LearningMakeApi api = new LearningMakeApi();
			// The request reports success as a boolean; on success the same set object is passed
			// on, on failure null, which leads to the error dialog.
			return api.request(learningSet) ? learningSet : null;
		}
		
		@Override
		protected void onPostExecute(LearningSet result) {
			if ( result == null ) {
				showErrorDialog();
			} else {
				Learning learning = learningSet.getLearning();
				
				// Filled by fillLearningResult from the set's words and the stored results; it
				// becomes the quiz list.
				List<LearningWord> unAnsweredWords = new ArrayList<LearningWord>();
				(new LearningResultTable(activity)).fillLearningResult(
						learning.getDicType(), learning.getWordbookId(),
						learning.getType(), learningSet.getWords(), unAnsweredWords);
				
				// Random order shuffles only the list to be asked; the set's own word order, used
				// by setOx, stays as it is.
				if ( learning.getOrder() == Learning.Order.RANDOM ) { // 순서 옵션이 1이면 섞어 줌.
					Collections.shuffle(unAnsweredWords);
				}
				
				Support support = (Support)getActivitySupport();
				support.learningWords = unAnsweredWords;
				// Empty means nothing is left to ask, so the result screen opens without a
				// question.
				if ( unAnsweredWords.size() == 0 ) {
				    // 모든 결과가 있으므로 결과를 보여준다
					support.showResult();
				} else {
					support.showQuestion(0);
				}
			}
			progress.dismiss();
		}
	}
	
	/**
	 * Handles the listen button and the result screen's list and replay buttons; each list filters
	 * learningSet.getWords() by its mark.
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Support support = (Support)getActivitySupport();
			Learning learning = support.learningSet.getLearning();
			
			switch (v.getId()) {
			// 단어 발음 듣기
			case R.id.buttonListen:
			    // Stops any sound still playing so two recordings don't overlap, then plays the
			    // word at currentPosition.
			    if ( soundPlayer != null && soundPlayer.isPlaying() ) {
					soundPlayer.stop();
				}
			    
				LearningWord word = support.learningWords.get(support.currentPosition);
				support.playWord(word);
				break;
			// 학습목록 보기
			case R.id.buttonWordList :
				// Any non-blank mark counts as answered, O or X.
				List<LearningWord> processedWords = new ArrayList<LearningWord>();
				for (LearningWord w : support.learningSet.getWords()) {
					if ( StringUtils.isNotBlank(w.getOx()) ) {
						processedWords.add(w);
					}
				}
				if ( processedWords.size() == 0 ) { // 풀은 문제가 없음
					Toast.makeText(support.activity, "학습한 단어가 없습니다.", Toast.LENGTH_SHORT).show();
				} else {
					support.showResultWordList(processedWords);
				}
				break;
			case R.id.buttonCorrectAnswerList :
				List<LearningWord> correctWords = new ArrayList<LearningWord>();
				for (LearningWord w : support.learningSet.getWords()) {
					if ( StringUtils.equals(w.getOx(), "O") ) {
						correctWords.add(w);
					}
				}
				if ( correctWords.size() == 0 ) {
					Toast.makeText(support.activity, "정답 단어가 없습니다.", Toast.LENGTH_SHORT).show();
				} else {
					support.showResultWordList(correctWords);
				}
				break;
			case R.id.buttonWrongAnswerList :
				List<LearningWord> wrongWords = new ArrayList<LearningWord>();
				for (LearningWord w : support.learningSet.getWords()) {
					if ( StringUtils.equals(w.getOx(), "X") ) {
						wrongWords.add(w);
					}
				}
				if ( wrongWords.size() == 0 ) {
					Toast.makeText(support.activity, "오답 단어가 없습니다.", Toast.LENGTH_SHORT).show();
				} else {
					support.showResultWordList(wrongWords);
				}
				break;
			// Replays only the words marked X; their marks stay until answered again, and
			// setColorTheme undoes the title bar change made by showResult.
			case R.id.layoutReplayWrongAnswer :
				if ( support.learningSet.getWrongAnswerCount() == 0 ) {
					Toast.makeText(support.activity, "오답 단어가 없습니다.", Toast.LENGTH_SHORT).show();
				} else {
					List<LearningWord> wrongAnswerWords = new ArrayList<LearningWord>();
					for (LearningWord w : support.learningSet.getWords()) {
						if ( StringUtils.equals(w.getOx(), "X") ) {
							wrongAnswerWords.add(w);
						}
					}
					support.learningWords = wrongAnswerWords;
					support.setColorTheme();
					support.showQuestion(0);
				}
				break;
			// Deletes the stored results for all word ids, with the HashSet dropping duplicate
			// ids, clears each mark and then asks every word of the set again.
			case R.id.layoutReplay:
				if ( support.learningSet.size() == 0 ) { // 학습할 단어가 없음
				} else {
					// 같은 조건으로 다시 학습을 하기 위해서 단어장의 학습 결과를 모두 삭제한다.
					Set<String> wordidSet = new HashSet<String>();
					for (LearningWord w : support.learningSet.getWords()) {
						wordidSet.add(w.getId());
					}
					
					(new LearningResultTable(support.activity)).delete(
							learning.getDicType(), learning.getWordbookId(),
							learning.getType(), wordidSet.toArray(new String[]{}));
					
					List<LearningWord> wordsForReplay = new ArrayList<LearningWord>();
					for (LearningWord w : support.learningSet.getWords()) {
						w.setOx("");
						wordsForReplay.add(w);
					}
					support.learningWords = wordsForReplay;
					support.setColorTheme();
					support.showQuestion(0);
				}
			default :
				break;
			}
		}
	};
	
	/**
	 * Expects the learningSet and colorTheme extras that Support.startActivity writes; the content
	 * layout is chosen by learning type, and the same view ids are looked up in either one.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Support support = new Support(this);
		setActivitySupport(support);
		
		setSlidingMenuGuestureEnabled(false);
		
		Intent intent = getIntent();
		if ( intent != null ) {
			support.learningSet = (LearningSet) intent.getExtras().get("learningSet");
			support.wordbookColor = intent.getIntExtra("color", -13157052);
			support.colorTheme = (LearningColorTheme) intent.getExtras().get("colorTheme");
		}
		
		Learning learning = support.learningSet.getLearning();
		setLayoutTitleBar(R.layout.common_title_bar);
		
		if ( learning.getType() == LearningMultipleChoice.LEARNING_TYPE ) {
			setLayoutContent(R.layout.learning_multiple_choice);
		} else if (learning.getType() == LearningBlankLetter.LEARNING_TYPE) {
			setLayoutContent(R.layout.learning_blank_letter);
		}
		
		setLayoutTitleText(support.learningSet.getLearning().getTitle());
		getTitleBarRightButton().setVisibility(View.GONE);
		
		layoutQuestion = (ViewGroup)findViewById(R.id.layoutQuestion);
		layoutQuestion.setVisibility(View.GONE);
		
		buttonAnswer1 = (Button)findViewById(R.id.buttonAnswer1);
		buttonAnswer2 = (Button)findViewById(R.id.buttonAnswer2);
		buttonAnswer3 = (Button)findViewById(R.id.buttonAnswer3);
		buttonAnswer4 = (Button)findViewById(R.id.buttonAnswer4);
		buttonAnswers = new Button[] { buttonAnswer1, buttonAnswer2, buttonAnswer3, buttonAnswer4 };
		
		textViewQuestion = (TextView)findViewById(R.id.textViewQuestion);
		textViewPronSymbol = (TextView)findViewById(R.id.textViewPronSymbol);
		textViewSummary = (TextView)findViewById(R.id.textViewSummary);
		textViewProgress = (TextView)findViewById(R.id.textViewProgress);
		textViewCorrectAnswer = (TextView)findViewById(R.id.textViewCorrectAnswer);
		textViewWrongAnswer = (TextView)findViewById(R.id.textViewWrongAnswer);

		imageViewCorrectSign = (ImageView)findViewById(R.id.imageViewCorrectSign);
		imageViewWrongSign = (ImageView)findViewById(R.id.imageViewWrongSign);
		
		buttonListen = (ImageButton)findViewById(R.id.buttonListen);
		buttonListen.setOnClickListener(onClickListener);
		// HANDIC 사전은 단어 듣기 기능을 제공하지 않는다
		if (Constants.WordbookDicType.find(support.learningSet.getLearning().getDicType()) == Constants.WordbookDicType.HANDIC) {
			buttonListen.setEnabled(false);
		}
		
		// 객관식/빈칸넣기 공통 : 학습목록 보기 버튼
		buttonWordList = (ImageButton)layoutQuestion.findViewById(R.id.buttonWordList);
		buttonWordList.setOnClickListener(onClickListener);
		
		layoutResult = (ViewGroup)findViewById(R.id.layoutResult);
		layoutResult.setVisibility(View.GONE);
		
		// Returning true consumes every touch on the result panel so none reaches the question
		// views beneath.
		layoutResult.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		textViewScore = (TextView)findViewById(R.id.textViewScore);
		textViewLearningMessage = (TextView)findViewById(R.id.textViewLearningMessage);
		textViewWordCount = (TextView)findViewById(R.id.textViewWordCount);
		textViewCorrectAnswerCount = (TextView)findViewById(R.id.textViewCorrectAnswerCount);
		textViewWrongAnswerCount = (TextView)findViewById(R.id.textViewWrongAnswerCount);

		findViewById(R.id.layoutReplayWrongAnswer).setOnClickListener(onClickListener);
		findViewById(R.id.layoutReplay).setOnClickListener(onClickListener);

		// A second buttonWordList lives in the result layout, so each one is looked up within its
		// own parent.
		layoutResult.findViewById(R.id.buttonWordList).setOnClickListener(onClickListener);
		layoutResult.findViewById(R.id.buttonCorrectAnswerList).setOnClickListener(onClickListener);
		layoutResult.findViewById(R.id.buttonWrongAnswerList).setOnClickListener(onClickListener);

		// Handler and SoundPlayer are created before the task starts, since its callback can start
		// the quiz.
		this.handler = new Handler();
        this.soundPlayer = new SoundPlayer(this);
        support.setColorTheme();
		
		// Started after all views are bound, because onPostExecute shows the first question or the
		// result.
		new MakeLearningTask(this, support.learningSet).execute((Void)null);
		
		if(learning.getType() == LearningMultipleChoice.LEARNING_TYPE) {
			DaumLog.sendClickLog(this, "on_create_multiple_choice", pageUniqueId);
		} else if(learning.getType() == LearningBlankLetter.LEARNING_TYPE) {
			DaumLog.sendClickLog(this, "on_create_blank_letter", pageUniqueId);
		}
	}
	
	/**
	 * Requests the questions again for the same set, as onCreate does.
	 */
	@Override
	protected void onRefresh() {
		super.onRefresh();
		Support support = (Support)getActivitySupport();
		new MakeLearningTask(this, support.learningSet).execute((Void)null);
	}
	
	/**
	 * Stops the sound and saves the results through cleanup whenever the screen leaves the
	 * foreground.
	 */
	@Override
    protected void onPause() {
        if ( soundPlayer != null && soundPlayer.isPlaying() ) {
            soundPlayer.stop();
        }
        
        Support support = (Support)getActivitySupport();
        support.cleanup();
        
        super.onPause();
    }
	
	@Override
    protected void onStop() {
        super.onStop();

        if ( soundPlayer != null && soundPlayer.isPlaying() ) {
            soundPlayer.stop();
        }
    }
	
	/**
	 * Releases the player; onStop only stops it.
	 */
	@Override
	protected void onDestroy() {
	    if ( soundPlayer != null ) {
	        soundPlayer.release();
	    }
	    
	    super.onDestroy();
	}
}
