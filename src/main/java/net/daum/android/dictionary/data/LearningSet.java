/*
 * One numbered bundle of words in a study session, with tallies of memorized, not-memorized,
 * correct and wrong words. Only calculate refreshes the tallies, so callers must call it after
 * setMemorize or setOx and before reading the counts.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class LearningSet implements Serializable {

	private static final long serialVersionUID = 4342140590561856040L;
	
	/**
	 * Number of words per bundle, used to turn a bundle number into a list offset.
	 */
	public static final int BUNDLE_SIZE = 30;
	
	private Learning learning;
	private int number;
	private List<LearningWord> words;
	
	private int memorizedCount = 0;
	private int noMemorizedCount = 0;
	private int correctCount = 0; 
	private int wrongCount = 0;	
	
	public LearningSet(Learning learning, int number, List<LearningWord> words) {
		this.learning = learning;
		this.number = number;
		this.words = words;
	}
	
	public Learning getLearning() {
		return learning;
	}
	
	public int getNumber() {
		return number;
	}
	
	public List<LearningWord> getWords() {
		return words;
	}
	
	public void setWords(List<LearningWord> words) {
		this.words = words;
	}
	
	/**
	 * Offset of the bundle's first word, with bundles numbered from 1: number 1 gives 0, and
	 * number 3 gives (3 - 1) * 30 = 60.
	 */
	public int getStartIndex() {
		return (number - 1) * BUNDLE_SIZE;
	}
	
	public int size() {
		return words == null ? 0 : words.size();
	}
	
	public int getMemorizedCount() {
		return memorizedCount;
	}

	public int getNoMemorizedCount() {
		return noMemorizedCount;
	}

	public int getCorrectAnswerCount() {
		return correctCount;
	}

	public int getWrongAnswerCount() {
		return wrongCount;
	}

	/**
	 * Resets all four counts and then recounts. StringUtils.equals is null-safe, so a word whose
	 * flag is null or any other value adds to neither count of that pair.
	 */
	public void calculate() {
		memorizedCount = 0;
		noMemorizedCount = 0;
		correctCount = 0; 
		wrongCount = 0;
		if (words != null) {
			for (LearningWord word : words) {
				if (StringUtils.equals(word.getRememberYn(), "Y")) memorizedCount++;
				else if (StringUtils.equals(word.getRememberYn(), "N")) noMemorizedCount++;
				if (StringUtils.equals(word.getOx(), LearningWord.CORRECT)) correctCount++;
				else if (StringUtils.equals(word.getOx(), LearningWord.WRONG)) wrongCount++;
			}
		}
	}
	
	public void setMemorize(int index, boolean memorized) {
		// Any index outside 0..size()-1 is ignored silently; size() is 0 when words is null, so
		// every index is ignored in that case.
		if (index >= 0 && index < size()) words.get(index).setRememberYn(memorized ? "Y" : "N");
	}
	
	public void setOx(int index, String ox) {
		if (index >= 0 && index < size()) words.get(index).setOx(ox);
	}
}
