package com.cylazo.ocr.ocrengine.option;

import com.cylazo.ocr.ocrengine.utils.Util;

/**
 * <ul>
 * <li> 1D
 * <ul>
 * <li>UPCA</li>
 * <li>UPCE</li>
 * <li>EAN-8</li>
 * <li>EAN-13</li>
 * <li>Code 39</li>
 * <li>Code 93</li>
 * <li>Code 128</li>
 * <li>Codabar</li>
 * <li>UCC.EAN-128</li>
 * <li>Interleaved 2 of 5</li>
 * <li>Matrix 2 of 5</li>
 * <li>IATA 2 of 5</li>
 * <li>Industrial 2 of 5</li>
 * <li>Patch code for UPCA and EAN-13</li>
 * <li>Postnet</li>
 * </ul>
 * </li>
 * 
 * <li style="margin-top:11px; margin-bottom:0px;"> 
 * 2D
 * <ul>
 * <li>PDF417</li>
 * <li>DataMatrix</li>
 * <li>QR code</li>
 * <li>Aztec</li>
 * <li>Maxicode</li>
 * </ul>
 * </li>
 * </ul>
 */
public class BarcodeOption {
	/**
	 * <p>bitflags barcode type.
	 * <p>You can set single type or more by using addType.
	 * <p>It sets 1D, square 2D and PDF 417 as default.
	 * <p>If you want to change your own type, you have to use  setType again.
	 */
	public enum BarcodeType {
		/** 0x00000000 Unrecognized value */
		UNRECOGNIZED				  (0x00000000),
		/** 0x00000001 (bit 0) Code 3 of 9 (Code 39) */
		CODE39						  (Util.bitFlag(0)),
		/** 0x00000002 (bit 1) Interleaved 2 of 5 */
		INTERLEAVED25		   		  (Util.bitFlag(1)),
		/** 0x00000004 (bit 2)EAN-13 */
		EAN13						  (Util.bitFlag(2)),
		/** 0x00000008 (bit 3) Code 128 */
		CODE128						  (Util.bitFlag(3)),
		/** 0x00000010 (bit 4)EAN-8 */
		EAN8						  (Util.bitFlag(4)),
		/** 0x00000020 (bit 5) PDF417 */
		PDF417						  (Util.bitFlag(5)),
		/** 0x00000040 (bit 6) Codabar */
		CODABAR						  (Util.bitFlag(6)),
		/** 0x00000080 (bit 7) UPC-E */
		UPCE						  (Util.bitFlag(7)),
		/** 0x00000100 (bit 8) Industrial 2 of 5 */
		INDUSTRIAL25				  (Util.bitFlag(8)),
		/** 0x00000200 (bit 9)IATA 2 of 5 */
		IATA25					      (Util.bitFlag(9)),
		/** 0x00000400 (bit 10)Matrix 2 of 5 */
		MATRIX25					  (Util.bitFlag(10)),
		/** 0x00000800 (bit 11) Code 93 */
		CODE93						  (Util.bitFlag(11)),
		/** 0x00001000 (bit 12) Postnet */
		POSTNET					  	  (Util.bitFlag(12)),
		/** 0x00002000 (bit 13) UCC.EAN-128 */
		UCC128						  (Util.bitFlag(13)),
		/** 0x00004000 (bit 14) Patch code for UPCA and EAN13 */
		PATCH						  (Util.bitFlag(14)),
		/** 0x00008000 (bit 15) Aztec code (2D) */
		AZTEC					      (Util.bitFlag(15)),
		/** 0x00010000 (bit 16) DataMatrix (2D) */
		DATAMATRIX					  (Util.bitFlag(16)),
		/** 0x00020000 (bit 17) QR Code (2D) */
		QRCODE						  (Util.bitFlag(17)),
		/** 0x00040000 (bit 18) UPC-A */
		UPCA					 	  (Util.bitFlag(18)),
		/** 0x00080000 (bit 19) Maxicode (2D) */
		MAXICODE					  (Util.bitFlag(19)),
		/** all of 1D */
		ANY_1D						  	(CODE39.intValue() | INTERLEAVED25.intValue() | EAN13.intValue() | CODE128.intValue()
											| EAN8.intValue() | CODABAR.intValue() | UPCE.intValue() | INDUSTRIAL25.intValue()
											| IATA25.intValue() | MATRIX25.intValue() | CODE93.intValue() | UCC128.intValue()
											| PATCH.intValue() | POSTNET.intValue() | UPCA.intValue()),
		/** <p>Aztec Code, Datamatrix Code, QR Code and Maxi Code.
		 *  <p>All of 2D (PDF417 excluded) */
		SQUARE_2D 				  		(AZTEC.intValue() | DATAMATRIX.intValue() | QRCODE.intValue() | MAXICODE.intValue()),

		/**
		 * A subset of ANY_1D; listing both adds nothing, since getBarcodeTypes ORs all entries
		 * together.
		 */
		ANY_1D_WITH_SUPPLEMENT			(EAN13.intValue() | EAN8.intValue() | UPCE.intValue() | UPCA.intValue()), 
		;

		private int value;


		BarcodeType(int uValue) { value = uValue; }

		public int intValue() { return value;}
	}

	/**
	 * AUTO_DETECT includes VOID, so barcodes without a supplement stay accepted; ANY_SUPPLEMENT
	 * leaves VOID out.
	 */
	public enum BarcodeSupplement {
		/** Standard barcodes without any supplements (EAN-13, EAN-8 ...) */
		VOID					  	(Util.bitFlag(0)),
		/** Two-digit supplements can be read */
		DIGIT2						(Util.bitFlag(1)),
		/** Five-digit supplements can be read */
		DIGIT5						(Util.bitFlag(2)),
		/** Auto detect type */
		AUTO_DETECT				  	(VOID.intValue() | DIGIT2.intValue() | DIGIT5.intValue()),
		/** Any supplements can be read */
		ANY_SUPPLEMENT			  	(DIGIT2.intValue() | DIGIT5.intValue()),
		;

		private int value;

		BarcodeSupplement(int ivalue) {
			value = ivalue;
		}

		public int intValue(){
			return value;
		}
	}
	
	/**
	 * AutoDetect is the OR of all four reading directions.
	 */
	public enum BarcodeOrientation {
		LEFT_TO_RIGHT 				(Util.bitFlag(0)),
		BOTTOM_TO_TOP				(Util.bitFlag(1)),
		RIGHT_TO_LEFT				(Util.bitFlag(2)),
		TOP_TO_BOTTOM 				(Util.bitFlag(3)),
		AutoDetect					(LEFT_TO_RIGHT.intValue() | BOTTOM_TO_TOP.intValue() | RIGHT_TO_LEFT.intValue() | TOP_TO_BOTTOM.intValue()),
		;	
		private int value;

		BarcodeOrientation(int ivalue) {
			value = ivalue;
		}

		public int intValue(){
			return value;
		}
	}

	/** It is used in setCodePage function. */
	public enum BarcodeCodePage {
		/** ANSI/OEM Arabic - Windows (1256) */
		ARABIC			  			( 1256),
		/**ISO 8859-6 Arabic (28596) */
		ARABIC_ISO		  			(28596),
		/**ISO 8859-4 Baltic (28594)*/
		BALTIC_ISO		  			(28594),
		/**ANSI/OEM Cyrillic - Windows (1251) */
		CYRILLIC		  			( 1251),
		/**ISO 8859-5 Cyrillic (28595)*/
		CURILLIC_ISO	  			(28595),
		/**ANSI/OEM Eastern European - Windows (1250)*/
		EASTERN_EUROPEAN  			( 1250),
		/**ISO 8859-2 Eastern European (28592) */
		EASTERN_EUROPEAN_ISO 		(28592),
		/**ISO 8859-7 Greek (28597) */
		GREEK_ISO		  			(28597),
		/**ISO 8859-8 Hebrew (28598) */
		HEBREW_ISO		  			(28598),
		/**ANSI/OEM Japanese Shift-JIS (932)*/
		JAPAN_SJIS		  			( 932),
		/**ANSI/OEM Latin I - Windows (1252) */
		LATIN			  			( 1252),
		/**ISO 8859-9 Latin 5 (28599) */
		LATIN5_ISO		  			(28599),
		/**ISO 8859-1 Latin I (28591) */
		LATIN_ISO		  			(28591),
		/**ISO 8859-3 Turkish (28593) */
		TURKISH_ISO		  			(28593),
		/**PC-8 Code page 437 (437) */
		US_MS_DOS					( 437),
		/**UTF-8 Unicode*/
		UTF8						(65001);

		private int value;

		/**
		 * The values are Windows code page numbers, passed on unchanged by getCodepage.
		 */
		BarcodeCodePage(int ivalue) {
			value = ivalue;
		}

		public int intValue(){
			return value;
		}
	}
	// 1D + square 2D + PDF417 by default
	private BarcodeType[] mTypes;
	private BarcodeSupplement mSupplements;
	private BarcodeOrientation mOrientation;

	private BarcodeCodePage mCodePage;

	private boolean mHasChecksum;  
	private boolean mIsWithoutAsterisk;
	private boolean mIsBinaryInterpretedAsText;
  
	/**
	 * set barcode default setting.
	 * <li> default type : 1d linear, square 2d, pdf417
	 * <li> default orientation : auto detect
	 * <li> default supplement : auto detect
	 * @param types {@link BarcodeType}. If parameter null, it uses default values
	 * @param orientation {@link BarcodeOrientation}. If parameter null, it uses default values
	 * @param supplements {@link BarcodeSupplement}. If parameter null, it uses default values
	 */
	public BarcodeOption(BarcodeType[] types, BarcodeOrientation orientation, BarcodeSupplement supplements){
		// default 1D/square 2D/pdf417
		mTypes = types;
		// PDF417 is in neither ANY_1D nor SQUARE_2D, so the default list names it separately. A
		// null or empty array falls back to that list; a non-empty one is kept as given, not
		// copied, so later edits to the caller's array show up here.
		if(types == null || types.length <= 0)
			mTypes = new BarcodeType[] {BarcodeType.ANY_1D, BarcodeType.SQUARE_2D, BarcodeType.PDF417};

		mOrientation = orientation;
		if(orientation == null)
			mOrientation = BarcodeOrientation.AutoDetect;

		mSupplements = supplements;
		if(supplements == null)
			mSupplements = BarcodeSupplement.AUTO_DETECT;

		// Every instance starts with checksum, asterisk removal and binary-as-text off, and UTF-8
		// as code page.
		initVariable();
	}

	private void initVariable() {
		mHasChecksum = false;		
		mIsWithoutAsterisk = false;
		mIsBinaryInterpretedAsText = false;
		mCodePage = BarcodeCodePage.UTF8;
	}

	/**
	 * set one type. It replaces the first type in the list.
	 * @param type - {@link BarcodeType}
	 */
	public void setType(BarcodeType type) {
		// Only the first slot is replaced and other listed types stay in effect, so this does not
		// reduce the list to one type. Null is ignored.
		if(type != null)
			addType(type, true);
	}

	/**
	 * <p>add more types. use this function if you know what type to search.
	 * @param type - {@link BarcodeType}
	 */
	public void addType(BarcodeType type) {
		// Null is ignored, so this method never adds a null entry.
		if(type != null)
			addType(type, false);
	}

	/**
	 * A null array starts a one-entry list; otherwise onlyOne overwrites index 0 and false grows
	 * the array by one.
	 */
	private void addType(BarcodeType type, boolean onlyOne) {
		if(mTypes == null) {
			mTypes = new BarcodeType[1];
			mTypes[0] = type;
		}
		else {
			if(onlyOne)
				mTypes[0] = type;
			else {
				// Each append allocates a new array one longer, e.g. the three defaults plus
				// QRCODE give length 4; duplicates are not filtered.
				BarcodeType[ ] tmpTypes = new BarcodeType[mTypes.length + 1];

				// copy up to the first empty slot, then append
				int realSize = 0;
				// Copying stops at the first null, so any entries after a null are dropped and the
				// new type goes right after the last copied one.
				for(int i = 0 ; i < mTypes.length ; ++i) {
					if(mTypes[i] == null)
						break;
					tmpTypes[i] = mTypes[i];
					++realSize;
				}
				tmpTypes[realSize] = type;

				mTypes = tmpTypes;
			}
		}
	}

	/**
	 * set barcode orientation.If you set nothing, it use auto detect. 
	 * @param orientation - {@link BarcodeOrientation}
	 */
	public void setOrientation(BarcodeOrientation orientation) {
		if(orientation != null)
			mOrientation = orientation;
	}

	/**
	 * set barcode supplements.If you set nothing, it use auto detect. 
	 * @param supplements - {@link BarcodeSupplement}
	 */
	public void setSupplements(BarcodeSupplement supplements) {
		if(supplements != null)
			mSupplements = supplements;
	}
	
	/**
	 * Set to true if barcode value has a checksum.
	 */
	public void setHasChecksum(boolean isSet) {
		mHasChecksum = isSet;
	}
	
	/**
	 * Some barcodes (Code 39, Code 93, Codebar, UCC-128, Interleaved 2 of 5, Matrix 2 of 5, IATA 2 of 5, Industrial 2 of 5) has asterisks
	 * you can set these value to remove these asterisks.
	 */
	public void setIsWithoutAsterisk(boolean isSet) {
		mIsWithoutAsterisk = isSet;
	}
	
	/**
	 * set how barcode's binary interpret.
	 * if set true, it converts and recognizes binary value into ASCII text. 
	 * else, leave binary value as is.
	 * @param isSet - if true, converts into ASCII text
	 */
	public void setIsBinaryInterpretedAsText(boolean isSet) {
		mIsBinaryInterpretedAsText = isSet;
	}
	
	/**
	 * set the default code page.
	 * UTF-8 is used by default.
	 * If you'd like to use other tables; use this function.
	 */
	public void setCodePage(BarcodeCodePage codepage) {
		if(codepage != null)
			mCodePage = codepage;
	}
	
	/**
	 * Get barcode types
	 * @hide
	 * @return types
	 */
	public int getBarcodeTypes() {
		// -1 (all bits set) comes back only for a null or empty list, which the constructor never
		// leaves.
		int ret = -1;
		if(mTypes != null && mTypes.length > 0) {
			ret = 0;
			for(int i = 0 ; i < mTypes.length ; ++i) {
				// Empty (null) slots are skipped. With the defaults the result is bits 0 through 19,
				// i.e. 0x000FFFFF, because ANY_1D, SQUARE_2D and PDF417 together cover every
				// single flag listed.
				if(mTypes[i] != null)
					ret |= mTypes[i].intValue();
			}
		}
		return ret;
	}
	
	/**
	 * get barcode orientation
	 * @hide
	 * @return orientation code
	 */
	public int getOrientation() { return mOrientation.intValue(); }
	
	/**
	 * get supplements type
	 * @hide
	 * @return supplements code
	 */
	public int getSupplements() { return mSupplements.intValue(); }
	
	/**
	 * get has check sum or not
	 * @hide
	 * @return 1 if true; otherwise 0
	 */
	public int getHasChecksum() { return mHasChecksum ? 1 : 0; }
	
	/**
	 * get remove asterisks or not
	 * @hide
	 * @return 1 if true; otherwise 0
	 */
	public int getIsWithoutAsterisk() { return mIsWithoutAsterisk ? 1 : 0; }
	
	/**
	 * get interpret binary into text or not
	 * @hide
	 * @return 1 if true; otherwise 0
	 */
	public int getIsBinaryInterpretedAsText() { return mIsBinaryInterpretedAsText ? 1 : 0; }
	
	/**
	 * get target codepage
	 * @hide
	 * @return codepage_key
	 */
	public int getCodepage() {return mCodePage.intValue();}
}
