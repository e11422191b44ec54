package net.daum.android.dictionary.data;

/**
 * One answer choice of a learning question: its text and whether it is the right one.
 */
public class LearningExample {

	private String text;
	private boolean isCorrect;

	public LearningExample(String text, boolean isCorrect) {
		this.text = text;
		this.isCorrect = isCorrect;
	}

	public String getText() {
		return text;
	}

	public boolean isCorrect() {
		return isCorrect;
	}
}
