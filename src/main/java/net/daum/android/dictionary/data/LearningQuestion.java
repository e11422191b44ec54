/*
 * One question with its position and its answer choices.
 */
package net.daum.android.dictionary.data;

import java.util.List;

public class LearningQuestion {
	private int index;
	protected List<LearningExample> examples;
	
	public LearningQuestion(int index, List<LearningExample> examples) {
		this.index = index;
		this.examples = examples;
	}

	public int getIndex() {
		return index;
	}

	public List<LearningExample> getExamples() {
		return examples;
	}
	
	/**
	 * Scans from the end, so when several choices are marked correct the highest index wins;
	 * returns -1 when the list is null or empty or when no choice is correct.
	 */
	public int getCorrectAnswerIndex() {
		if (examples != null) {
			for (int i = examples.size() - 1; i >= 0; i--) {
				if (examples.get(i).isCorrect()) return i;
			}
		}
		return -1;
	}
}
