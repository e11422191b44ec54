/*
 * Multiple-choice study settings: mode type 1 plus a question type that picks whether the word or
 * the summary is guessed.
 */
package net.daum.android.dictionary.data;

public class LearningMultipleChoice extends Learning {
	
	private static final long serialVersionUID = -8279280991605331492L;
	
	public static final int LEARNING_TYPE = 1;
	
	public static final class QuestionType {
		public static final int GUESS_WORD = 0;
		public static final int GUESS_SUMMARY = 1;
	}
	
	private int questionType = QuestionType.GUESS_WORD;

	public LearningMultipleChoice(String userid, String dicType, int wordbookId, int filter, int order, int accent, String colorTheme) {
		super(userid, dicType, wordbookId, LEARNING_TYPE, filter, order, accent, colorTheme);
	}

	/**
	 * Uses the same defaults as LearningBlankLetter and LearningFlashCard: no user id, all words,
	 * latest first, US accent and the gray theme.
	 */
	public LearningMultipleChoice(String dicType, int wordbookId) {
		this(null, dicType, wordbookId, Filter.ALL, Order.LATEST, Accent.US, "DEFAULT_GRAY");
	}

	public int getQuestionType() {
		return questionType;
	}
	
	public LearningMultipleChoice setQuestionType(int questionType) {
		this.questionType = questionType;
		return this;
	}
}
