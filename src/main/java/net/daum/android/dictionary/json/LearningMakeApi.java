/*
 * Fetches one page of words for a learning set and attaches quiz questions to each word. request
 * builds the URL from the Learning settings and the set's number, checks that result is "OK", and
 * turns each entry of word_list into a LearningWord. For multiple-choice learning, one shuffled
 * question is built from the correct answer plus the server's wrong answers. For blank-letter
 * learning, one question is built per letter position, and the questions are sorted by position.
 * On success the words replace the list held by the passed LearningSet, which getResult also
 * returns.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningExample;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.data.LearningQuestion;
import net.daum.android.dictionary.data.LearningSet;
import net.daum.android.dictionary.data.LearningWord;
import net.daum.android.dictionary.util.DaumUtils;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class LearningMakeApi extends JSonDefine
{
	public static final String JSON_REQUEST_URL = "http://api.dic.daum.net/learning/make.json";

	/**
	 * Returned by getResult.
	 */
	private LearningSet learningSet;
	
	public LearningMakeApi()
	{
		
	}
	
	public LearningSet getResult()
	{
		return this.learningSet;
	}
	
	/**
	 * 학습할 컨텐츠와 문제를 만들기 위한 JSon을 서버에 요청함.
	 */
	public boolean request(LearningSet learningSet)
	{
		boolean _ret = false;
		
		if (learningSet == null || learningSet.getLearning() == null) {
			return _ret;
		} 
		
		Learning learning = learningSet.getLearning();
		
		StringBuffer request;
		request = new StringBuffer(JSON_REQUEST_URL);
		// The set's number is sent as the page, with a fixed count of 30. This matches the 30-word
		// split done in LearningPrepareApi, whose sets are numbered from 1.
		request.append(String.format("?dic_type=%s&wordbook_id=%s&filter=%s&type=%s&page=%d&count=%d",
										learning.getDicType(), 
										learning.getWordbookId(),
										learning.getFilter(),
										learning.getType(),
										learningSet.getNumber(),
										30));
		// userid is added only when it is not blank, so anonymous requests omit it.
		if (StringUtils.isNotBlank(learning.getUserid())) {
			request.append("&userid=" + learning.getUserid());
		}
		
		JSONObject jObj = getJSonRootObject(request.toString());
		
		if (jObj == null) {
			return _ret;
		}

		String result = getValueString(jObj, "result");
		// Any result other than exactly "OK" fails the call and leaves the set's words untouched.
		if (!StringUtils.equals(result, "OK")) {
			return _ret;
		}
		
		List<LearningWord> wordlist = new ArrayList<LearningWord>();
		
		LearningWord word = null;
		
		JSONArray jArray = (JSONArray) jObj.get("word_list");
		for (int i=0; i<jArray.size(); i++) {
			JSONObject jObjTemp = (JSONObject)jArray.get(i);
			if (jObjTemp == null) {
				continue;
			}
	
			// createWordbookWord is asked for the LearningWord class, so the cast matches the type
			// requested.
			word = (LearningWord)createWordbookWord(jObjTemp, LearningWord.class);
			word.setRememberYn(getValueString(jObjTemp, "remember_yn"));
			
			// 1: 객관식, 2: 빈칸 채우기
			if (learning.getType() == LearningMultipleChoice.LEARNING_TYPE) {
				// Learning types other than these two get words with no questions attached.
				makeMultipleChoiceExamples(jObjTemp, learning, word);
			} else if (learning.getType() == LearningBlankLetter.LEARNING_TYPE) {
				makeBlankLetterExamples(jObjTemp, learning, word);
			}
			
			wordlist.add(word);
		}
		
		learningSet.setWords(wordlist);
		
		_ret = true;
		return _ret;
	}
	
	/**
	 * The correct answer is added first, then one wrong example per element of wrong_answer, and
	 * the list is then shuffled. For example, 3 wrong answers give 4 choices, with the true flag
	 * marking the right one at a random position. Entries without wrong_answer get no questions.
	 */
	private void makeMultipleChoiceExamples(JSONObject jObjTemp, Learning learning, LearningWord word) {
		if (!jObjTemp.containsKey("wrong_answer")) {
			return;
		}
		
		List<LearningExample> examples = new ArrayList<LearningExample>();
		
		if (((LearningMultipleChoice) learning).getQuestionType() == LearningMultipleChoice.QuestionType.GUESS_SUMMARY) {
			// In GUESS_SUMMARY mode the choices are meanings; otherwise they are the words
			// themselves.
			examples.add(new LearningExample(word.getSummaryOfParse(), true));
		} else {
			examples.add(new LearningExample(word.getWord(), true));
		}
		
		String contents = null;
		
		JSONArray jObjTmpArray = (JSONArray) jObjTemp.get("wrong_answer");
		
		for (int j=0; j<jObjTmpArray.size(); j++) {
			if (((LearningMultipleChoice) learning).getQuestionType() == LearningMultipleChoice.QuestionType.GUESS_SUMMARY) {
				contents = getValueString((JSONObject)jObjTmpArray.get(j), "summary");
				// For KUHH entries, commas in the summary become spaces before
				// parsePipeToCommaOfWordMean runs, so the original commas do not reach that call.
				// Blank summaries skip both steps.
				if (Constants.DicId.find(getValueString((JSONObject)jObjTmpArray.get(j), "dicid")) == Constants.DicId.KUHH) {
					//국어사전의 경우는 이상해지게 되니깐, 콤마를 Replace함.
					if (!StringUtils.isBlank(contents)) {
						contents = contents.replace(',', ' '); //국어사전 콤마 일시적으로 다른 문자로 변경.
						contents = DaumUtils.parsePipeToCommaOfWordMean(contents);
					}
				} else {
					if (!StringUtils.isBlank(contents)) {
						contents = DaumUtils.parsePipeToCommaOfWordMean(contents);
					}
				}
			} else {
				contents = getValueString((JSONObject)jObjTmpArray.get(j), "word");
			}
			
			examples.add(new LearningExample(contents, false));
		}
		
		Collections.shuffle(examples);
		
		List<LearningQuestion> questions = new ArrayList<LearningQuestion>();
		// A multiple-choice word always has exactly one question, at index 0.
		questions.add(new LearningQuestion(0, examples));
		
		word.setQuestions(questions);		
	}
	
	/**
	 * For each wrong_answer element with a non-negative index, the correct choice is the word's
	 * character at that index, and each string in letters is a wrong choice. For example, the word
	 * "apple" with index 1 gives 'p' as the correct letter. Elements whose index is missing take
	 * the default of -1 and are skipped.
	 */
	private void makeBlankLetterExamples(JSONObject jObjTemp, Learning learning, LearningWord word) {
		if (!jObjTemp.containsKey("wrong_answer")) {
			return;
		}
		
		String wordText = word.getWord();
		
		List<LearningQuestion> questions = new ArrayList<LearningQuestion>();
		
		List<LearningExample> examples = null;
		
		JSONObject jObjWrong = null;
		int index = -1;
		
		JSONArray jObjTmpArray = (JSONArray) jObjTemp.get("wrong_answer");
		
		for (int j=0; j<jObjTmpArray.size(); j++) {
			jObjWrong = (JSONObject)jObjTmpArray.get(j);
			
			index = getValueInt(jObjWrong, "index", -1);
			if (index < 0) {
				continue;
			}
			
			examples = new ArrayList<LearningExample>();
			examples.add(new LearningExample(String.valueOf(wordText.charAt(index)), true));
			
			JSONArray jObjTmparray = (JSONArray) jObjWrong.get("letters");
			for (int k=0; k<jObjTmparray.size(); k++) {
				examples.add(new LearningExample((String)jObjTmparray.get(k), false));
			}
			
			Collections.shuffle(examples);
			
			questions.add(new LearningQuestion(index, examples));
		}
		
		// Sorting by index puts the questions in left-to-right letter order, whatever order the
		// server used. Indices are never negative here, so the subtraction cannot overflow.
		Collections.sort(questions, new Comparator<LearningQuestion>() {
			@Override
			public int compare(LearningQuestion oldQuestion, LearningQuestion newQuestion) {
				return oldQuestion.getIndex() - newQuestion.getIndex();
			}
		});
		
		word.setQuestions(questions);
	}
}
