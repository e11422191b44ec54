/*
 * A wordbook word extended with study state: the remembered flag ("Y"/"N", read by
 * LearningSet.calculate), the O/X answer mark and a list of questions.
 */
package net.daum.android.dictionary.data;

import java.util.List;

public class LearningWord extends WordbookWord {
	
	private static final long serialVersionUID = 5002414313855801759L;
	
	public static final String CORRECT = "O";
	public static final String WRONG = "X";
	
	private String rememberYn;
	private String ox;
	
	private List<LearningQuestion> questions;
	
	public String getRememberYn() {
		return rememberYn;
	}
	
	public void setRememberYn(String rememberYn) {
		this.rememberYn = rememberYn;
	}
	
	public String getOx() {
		return ox;
	}
	
	public void setOx(String ox) {
		this.ox = ox;
	}
	
	public List<LearningQuestion> getQuestions() {
		return questions;
	}
	
	public void setQuestions(List<LearningQuestion> questions) {
		this.questions = questions;
	}
	
	/**
	 * Returns null instead of throwing when the list is null or the index is out of range; for
	 * example, index 3 on a three-question list gives null.
	 */
	public LearningQuestion getQuestion(int index) {
		return questions == null || index < 0 || index >= questions.size() ? null : questions.get(index);
	}
	
	public int getQuestionCount() {
		return questions == null ? 0 : questions.size();
	}

}
