package com.cylazo.mobireader.engine.recogdata;

import java.util.List;

/**
 * Leaf element holding one recognized character and, once set, its rectangle.
 */
public class TextCharacter extends DocumentElement {
	private char character;

	public TextCharacter( char character ){
		this.character = character;
	}

	public char getCharacter(){
		return character;
	}

	@Override
	public void addSubElement(DocumentElement element) {
		// characters hold no sub elements
	}

	@Override
	public List<DocumentElement> getSubElements() {
		return null;
	}
}
