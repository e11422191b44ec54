/*
 * Base of every node in the document tree, holding an optional rectangle. A node whose
 * getSubElements returns null, such as an image block, counts zero children.
 */
package com.cylazo.mobireader.engine.recogdata;

import android.graphics.Rect;

import java.util.List;

public abstract class DocumentElement {
	protected Rect elementRect;
	
	public void setRect( Rect rect ){
		elementRect = rect;
	}
	
	public Rect getRect(){
		return elementRect;
	}
	
	public int getSubElementCount(){
		List<? extends DocumentElement> subElements = getSubElements();
		return (subElements != null ?  subElements.size() : 0 );
	}
	abstract public void addSubElement( DocumentElement element );
	abstract public List<? extends DocumentElement> getSubElements();
}
