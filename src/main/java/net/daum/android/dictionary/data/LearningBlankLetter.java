/*
 * Blank-letter study settings: mode type 2 plus a question type that chooses between showing the
 * summary and showing only the word.
 */
package net.daum.android.dictionary.data;

public class LearningBlankLetter extends Learning {
	
	private static final long serialVersionUID = 7972009431021617648L;
	
	public static final int LEARNING_TYPE = 2;
	
	public static final class QuestionType {
		public static final int SHOW_SUMMARY = 0;
		public static final int SHOW_WORD_ONLY = 1;
	}
	
	private int questionType = QuestionType.SHOW_SUMMARY;

	public LearningBlankLetter(String userid, String dicType, int wordbookId, int filter, int order, int accent, String colorTheme) {
		super(userid, dicType, wordbookId, LEARNING_TYPE, filter, order, accent, colorTheme);
	}

	/**
	 * Short form with no user id, all words, latest-first order, US accent and the "DEFAULT_GRAY"
	 * theme; questionType keeps SHOW_SUMMARY.
	 */
	public LearningBlankLetter(String dicType, int wordbookId) {
		this(null, dicType, wordbookId, Filter.ALL, Order.LATEST, Accent.US, "DEFAULT_GRAY");
	}

	public int getQuestionType() {
		return questionType;
	}
	
	public LearningBlankLetter setQuestionType(int questionType) {
		this.questionType = questionType;
		return this;
	}
}
