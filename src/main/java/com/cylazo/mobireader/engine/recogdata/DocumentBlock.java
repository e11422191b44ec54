/*
 * Base for layout blocks, each reporting one of the three type codes from getBlockType.
 */
package com.cylazo.mobireader.engine.recogdata;

public abstract class DocumentBlock extends DocumentElement {
	public static final int EDocBlockText = 0;
	public static final int EDocBlockImage = 1;
	public static final int EDocBlockTable = 2;
	
	public abstract int getBlockType();
}
