/*
 * Text block made of ordered TextLine children, whose text getString joins.
 */
package com.cylazo.mobireader.engine.recogdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextBlock extends DocumentBlock implements TextElementRepresentation {
	public List<TextLine> lines = new ArrayList<TextLine>();

	@Override
	public int getBlockType() {
		return DocumentBlock.EDocBlockText;
	}

	@Override
	public String getString() {
		String ret = "";
		Iterator<TextLine> cursor = lines.iterator();
		while( cursor.hasNext() ){
			ret += cursor.next().getString() + "\n";
		}
		return ret;
	}

	@Override
	public List<TextLine> getSubElements() {
		return lines;
	}

	@Override
	public void addSubElement(DocumentElement element) {
		if( element == null ){
			throw new IllegalArgumentException();
		}
		lines.add((TextLine)element);
	}
}
