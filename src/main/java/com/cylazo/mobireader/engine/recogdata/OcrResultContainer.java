/*
 * A single shared linked list of OcrResult items, reached through instance().
 */
package com.cylazo.mobireader.engine.recogdata;

import java.util.LinkedList;

public class OcrResultContainer extends LinkedList<OcrResult>{
	private static final long serialVersionUID = 2523193872890790384L;
	private static OcrResultContainer mInstance = new OcrResultContainer();

	protected OcrResultContainer(){}
	/**
	 * Returns null, not an empty array, when the list is empty. Otherwise it copies the elements
	 * into a typed array.
	 */
	public OcrResult[] getArray(){
		OcrResult[] ret = null;
		if( size() > 0 ){
			Object[] tmp = toArray();
			ret = new OcrResult[tmp.length];
			System.arraycopy(tmp, 0, ret, 0, tmp.length);
		}
		return ret;
	}
	
	public static OcrResultContainer instance(){
		return mInstance;
	}
}
