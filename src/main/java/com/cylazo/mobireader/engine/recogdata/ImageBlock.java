/*
 * Leaf block holding a bitmap. It ignores added children and returns a null child list, which
 * counts as zero.
 */
package com.cylazo.mobireader.engine.recogdata;

import android.graphics.Bitmap;

import java.util.List;

public class ImageBlock extends DocumentBlock {
	public Bitmap image;
	
	@Override
	public int getBlockType() {
		return DocumentBlock.EDocBlockImage;
	}

	@Override
	public void addSubElement(DocumentElement subElement) {
		// image blocks hold no sub elements
	}

	@Override
	public List<DocumentElement> getSubElements() {
		return null;
	}

}
