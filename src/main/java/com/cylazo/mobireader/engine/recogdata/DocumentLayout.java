/*
 * One layout holding its blocks in order. addSubElement rejects null and casts, so an element that
 * is not a block throws ClassCastException.
 */
package com.cylazo.mobireader.engine.recogdata;

import java.util.ArrayList;
import java.util.List;

public class DocumentLayout extends DocumentElement {
	public List <DocumentBlock> blocks = new ArrayList<DocumentBlock>();

	@Override
	public List <DocumentBlock> getSubElements() {
		return blocks;
	}

	@Override
	public void addSubElement(DocumentElement element) {
		if( element == null ){
			throw new IllegalArgumentException();
		}
		blocks.add((DocumentBlock)element);
	}
}
