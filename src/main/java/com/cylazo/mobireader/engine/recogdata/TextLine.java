/*
 * One text line kept as TextCharacter nodes, built one node per character of a string and turned
 * back into a string by getString.
 */
package com.cylazo.mobireader.engine.recogdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextLine extends DocumentElement implements TextElementRepresentation {
	public List <TextCharacter> characters = new ArrayList<TextCharacter>();
	
	public TextLine(){}
	/**
	 * An empty string gives no characters, so the count is 0, which Document.setText treats as a
	 * blank line.
	 */
	public TextLine( String line ){
		for( int k = 0 ; k < line.length() ; ++ k ){
			characters.add(new TextCharacter(line.charAt(k)));
		}
	}
	
	public String getString(){
		String ret = "";
		Iterator<TextCharacter> cursor = characters.iterator();
		while(cursor.hasNext()){
			ret += cursor.next().getCharacter();
		}
		return ret;
	}

	@Override
	public List<TextCharacter> getSubElements() {
		return characters;
	}

	@Override
	public void addSubElement(DocumentElement element) {
		if( element == null ){
			throw new IllegalArgumentException();
		}
		characters.add((TextCharacter)element);
	}
}
