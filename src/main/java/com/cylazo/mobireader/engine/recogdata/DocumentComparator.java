/*
 * Sorts OcrResult items, cast to Document, by one static criterion shared by every instance: date
 * by default, and any other value by file type alone.
 */
package com.cylazo.mobireader.engine.recogdata;

import java.util.Comparator;

public class DocumentComparator implements Comparator<OcrResult> {

	public static final int EOrderByDate = 1;
	public static final int EOrderByFileType = 2;
	private static int sOrderCriteria = 1;
	
	public static void setOrderCriteria( int criteria ){
		sOrderCriteria = criteria;
	}

	@Override
	public int compare(OcrResult object1, OcrResult object2) {
		// An OcrResult that is not a Document throws ClassCastException.
		Document or1 = (Document) object1;
		Document or2 = (Document) object2;
		return ( EOrderByDate == sOrderCriteria ? 
				or1.compareByDate(or2,true,true)
				: or1.compareByFileType(or2,false,false)
				);
	}
}
