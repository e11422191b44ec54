/*
 * Persists each learning mode's display and sub-options as a JSON string in the configuration
 * table, under the type dw_learning with the key type_ followed by the learning type number. save
 * writes the shared fields plus the mode's own options. get parses them back into a new Learning
 * of the matching subclass and fills any missing key with a default.
 */
package net.daum.android.dictionary.db;

import android.content.Context;

import net.daum.android.dictionary.data.Learning;
import net.daum.android.dictionary.data.LearningBlankLetter;
import net.daum.android.dictionary.data.LearningFlashCard;
import net.daum.android.dictionary.data.LearningMultipleChoice;
import net.daum.android.dictionary.json.JSonDefine;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class LearningTable extends ConfigureTable {
	public String getType() {
		return TYPE;
	}
	public static final String TYPE = "dw_learning";

	public LearningTable(Context context) {
		super(context);
	}
	
	private String getName(int type) {
		return "type_" + type;
	}
	
	public Learning get(int type) {
		Learning t = null;
		
		// If no value is stored, or the type matches none of the three cases, the result stays
		// null.
		String json = getValue(TYPE, getName(type));
		if(json != null) {
			JSONObject jsonObj = (JSONObject)JSONValue.parse(json);
			
			int filter = JSonDefine.getValueInt(jsonObj, "filter", 0);
			int order = JSonDefine.getValueInt(jsonObj, "order", 0);
			int accent = JSonDefine.getValueInt(jsonObj, "accent", 0);
			String colorTheme = JSonDefine.getValueString(jsonObj, "colorTheme", "DEFAULT_GRAY");
			// learning sub options.
			// 0: flash card, 1: multiple choice, 2: blank letter
			switch(type) {
			case LearningFlashCard.LEARNING_TYPE:
				// Defaults when a key is absent: card_order 0, speed 1 and listen 0; multiple
				// choice uses question_type 1 and blank letter uses question_type 0.
				int card_order = JSonDefine.getValueInt(jsonObj, "card_order", 0);
				int speed = JSonDefine.getValueInt(jsonObj, "speed", 1);
				int listen = JSonDefine.getValueInt(jsonObj, "listen", 0);
				t = new LearningFlashCard(null, null, -1, filter, order, accent, colorTheme).
				setCardOrder(card_order).setSpeed(speed).setListen(listen);
				break;
			case LearningMultipleChoice.LEARNING_TYPE:
				int question_type = JSonDefine.getValueInt(jsonObj, "question_type", 1);
				t = new LearningMultipleChoice(null, null, -1, filter, order, accent, colorTheme).setQuestionType(question_type);
				break;
			case LearningBlankLetter.LEARNING_TYPE:
				question_type = JSonDefine.getValueInt(jsonObj, "question_type", 0);
				t = new LearningBlankLetter(null, null, -1, filter, order, accent, colorTheme).setQuestionType(question_type);
				break;
			}
		}
		
		return t;
	}
	
	public void save(Learning t) {
		// Example: a flash card with filter 0, order 1, accent 0, theme T, card_order 0, speed 2
		// and listen 1 is stored as { "filter" : 0, "order" : 1, "accent" : 0, "colorTheme" : "T",
		// "card_order" : 0, "speed" : 2, "listen" : 1 }.
		String jsonInfo = "{ \"filter\" : %s, \"order\" : %s, \"accent\" : %s, \"colorTheme\" : \"%s\", %s }";
		
		String learningOption = "";
		switch(t.getType()) {
		case LearningFlashCard.LEARNING_TYPE:
			LearningFlashCard t1 = (LearningFlashCard)t;
			learningOption = String.format("\"card_order\" : %s, \"speed\" : %s, \"listen\" : %s", t1.getCardOrder(), t1.getSpeed(), t1.getListen());
			break;
			
		case LearningMultipleChoice.LEARNING_TYPE:
			LearningMultipleChoice t2 = (LearningMultipleChoice)t;
			learningOption = String.format("\"question_type\" : %s", t2.getQuestionType());
			break;
			
		case LearningBlankLetter.LEARNING_TYPE:
			LearningBlankLetter t3 = (LearningBlankLetter)t;
			learningOption = String.format("\"question_type\" : %s", t3.getQuestionType());
			break;
		}
		
		String json = String.format(jsonInfo, t.getFilter(), t.getOrder(), t.getAccent(), t.getColorTheme(), learningOption);
		save(TYPE, getName(t.getType()), json);
	}
}
