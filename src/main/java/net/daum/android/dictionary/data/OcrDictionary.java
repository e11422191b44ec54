package net.daum.android.dictionary.data;

import net.daum.android.dictionary.Constants.DicType;

/**
 * One entry of the offline OCR dictionary: id, dictionary type, word and its contents.
 */
public class OcrDictionary {

	private String id;
	private DicType dicType;
	private String word;
	private String contents;

	public OcrDictionary(String id, DicType dicType, String word, String contents) {
		this.id = id;
		this.dicType = dicType;
		this.word = word;
		this.contents = contents;
	}

	public String getId() {
		return id;
	}

	public DicType getDicType() {
		return dicType;
	}

	public String getWord() {
		return word;
	}

	public String getContents() {
		return contents;
	}
}
