package com.cylazo.ocr.ocrengine.option;

import com.cylazo.ocr.ocrengine.utils.Util;

/**
 * This option include the internal use functions, not just as interface.<br>
 */
public class RecognitionOption {
	/** BCR mode */
	public static final int MODE_BCR = 0;
	/** OCR mode */
	public static final int MODE_OCR = MODE_BCR | (1 << 0);
	/** Region mode */
	public static final int MODE_REGION = MODE_BCR | (1 << 1);
	/** Barcode mode */
	public static final int MODE_BARCODE = 3;

	public static enum FastMode {
		FAST(0), FULL(1);

		private int value;

		private FastMode(int i) {
			value = i;
		}

		public int intValue() {
			return value;
		}

	}

	public static enum RotateType {
		DRT_NO_ROTATION(0),
		DRT_CLOCKWISE(1),
		DRT_UPSIDEDOWN(2),
		DRT_COUNTERCLOCKWISE(3);

		private int value;

		private RotateType(int i) {
			value = i;
		}

		public int intValue() {
			return value;
		}

	}

	/**
	 * You can select one of five values, as you want to set the
	 * confidenceLevel.
	 * <ul>
	 * <li>LEVEL0</li>
	 * <li>LEVEL1</li>
	 * <li>LEVEL2</li>
	 * <li>LEVEL3 default value </li>
	 * <li>LEVEL4</li>
	 * </ul>
	 */
	public static enum ConfidenceLevel {
		LEVEL0(0), LEVEL1(1), LEVEL2(2), LEVEL3(3), LEVEL4(4);

		private int value;

		private ConfidenceLevel(int i) {
			value = i;
		}

		public int intValue() {
			return value;
		}
	}

	/**
	 * DISABLE_IMAGE_GEOMETRIC_TRANSFORM reuses DISABLE_DESKEW's bit, so either setting produces
	 * the same bit and the two cannot be told apart in the result; bits 2 and 3 are not assigned.
	 */
	public static enum ImageProcessingOptions {
		DEFAULT 												(0x00000000),
		/** disable deskew process */
		DISABLE_DESKEW 											(Util.bitFlag(0)),
		/** no transform for image */
		DISABLE_IMAGE_GEOMETRIC_TRANSFORM 						(DISABLE_DESKEW.intValue()),
		/** detect up down direction for page */
		DETECT_PAGE_ORIENTATION 								(Util.bitFlag(1)),
		/** if set this flag value, CJK is used */
		HAS_CJK 												(Util.bitFlag(4)),
		/** find all text in region */
		FIND_ALL_TEXT 											(Util.bitFlag(5)),
		/** In european case, it included cjk characters in a few */
		IS_EUROPEAN_WITH_SOME_CJK 								(Util.bitFlag(6)),
		/** Prohibit vertical CJK text */
		PROHIBIT_VERTICAL_CJK_TEXT								(Util.bitFlag(7)),		
		/** Micr Mode */	
		MICR_MODE 												(Util.bitFlag(8)),
		/** Build words info */
		BUILD_WORDS_INFO 										(Util.bitFlag(9)),
		/** Set preBuild words info */
		PREBUILD_WORDS_INFO 									(Util.bitFlag(10)),
		/** use old binarization or not. */
		USE_OLD_BINARIZATION 									(Util.bitFlag(11)),
		;

		private long value;

		private ImageProcessingOptions(long l) {
			value = l;
		}

		/**
		 * Narrowing to int keeps only the low 32 bits; every flag defined here fits within them.
		 */
		public int intValue() { return (int) value; }
		public long longValue() { return value;	}
	} 


	// Recognition option flags
	private boolean mIsDisableDeskew = false; // imageprocessing
	private boolean mIsDisableImageGeometricTransform = false; // imageprocessing
	private boolean mIsDetectPageOrientation = false; // imageprocessing
	private boolean mHasCJK = false; // imageprocessing
	private boolean mIsFindAllText = false; // imageprocessing
	private boolean mIsEuropeanWithSomeCjk = false; // imageprocessing
	/**
	 * This default is on, so a fresh option already yields PROHIBIT_VERTICAL_CJK_TEXT from
	 * getIntImageProcessingOptions.
	 */
	private boolean mIsProhibitVerticalCjkText = true; // imageprocessing
	private boolean mIsMicrMode = false;
	private boolean mIsBuildWordsInfo = false;
	private boolean mIsPrebuildWordsInfo = false; // imageprocessing
	private boolean mIsUseOldBinarization = false;
	/**
	 * Defaults FAST (0) and LEVEL3 (3) match the defaults documented on the setter and the enum.
	 */
	private int mFastMode = FastMode.FAST.intValue();
	private int mConfidenceLevel = ConfidenceLevel.LEVEL3.intValue();
	/**
	 * Stored as a raw int; setRotationType does no range check and getRotationType maps it back to
	 * the enum.
	 */
	private int mRotationType = RotateType.DRT_NO_ROTATION.intValue();
	/**
	 * Both start at 0 and are set only from within this package.
	 */
	private int mNumerator;
	private int mDenominator;

	/**
	 * Sets the minimum threshold value of recognition confidence for recognition. this level is
	 * used to skip low-quality characters from recognition result. In other
	 * hand, if the character's confidence isn't over the threshold level, that
	 * characters will be skipped from the recognition result.
	 */
	public void setConfidenceLevel(ConfidenceLevel confidenceLevel) {
		// Null is ignored and the previous level kept; setRecognizeMode does the same.
		if(confidenceLevel != null)
			mConfidenceLevel = confidenceLevel.intValue();
	}

	/**
	 * <p>set recognition mode.
	 * <p>default setting is FAST
	 * @param fastMode - {@link FastMode}
	 */
	public void setRecognizeMode(FastMode fastMode) {
		if(fastMode != null)
			mFastMode = fastMode.intValue();
	}

	/**
	 * <p>Sets if try to align image rotated.<br>
	 * <ul>
	 * <li>True: does not attempt to do deskew</li>
	 * <li>False: deskew is attempted</li>
	 */
	public void setDisableDeskew(boolean isDisableDeskew) {
		mIsDisableDeskew = isDisableDeskew;
	}

	/**
	 * The option of all image transform work
	 */
	public void setDisableImageGeometricTransform(boolean isDisableImageGeometricTransform) {
		mIsDisableImageGeometricTransform = isDisableImageGeometricTransform;
	}

	/**
	 * set if want to detecting page up/down orientation.
	 */
	public void setDetectPageOrientation(boolean isDetectPageOrientation) {
		mIsDetectPageOrientation = isDetectPageOrientation;
	}

	/**
	 * <p>set if use CJK(Japan/Simplified Chinese/Korean)
	 * <p>default value is false.<br>
	 */
	public void setHasCJK(boolean isHasCJK) {
		mHasCJK = isHasCJK;
	}

	public void setFindAllText(boolean isFindAllText) {
		mIsFindAllText = isFindAllText;
	}

	public void setEuropeanWithSomeCjk(boolean isEuropeanWithSomeCjk) {
		mIsEuropeanWithSomeCjk = isEuropeanWithSomeCjk;
	}

	public void setProhibitVerticalCjkText(boolean isProhibitVerticalCjkText) {
		mIsProhibitVerticalCjkText = isProhibitVerticalCjkText;
	}

	public void setMicrMode(boolean isMicrMode) {
		mIsMicrMode = isMicrMode;
	}

	/**
	 * set build words information, row and column
	 * @param isBuildWordsInfo
	 */
	public void setBuildWordsInfo(boolean isBuildWordsInfo) {
		mIsBuildWordsInfo = isBuildWordsInfo;
	}

	public void setPrebuildWordsInfo(boolean isPrebuildWordsInfo) {
		mIsPrebuildWordsInfo = isPrebuildWordsInfo;
	}
	
	public void setUseOldBinarization(boolean isOldBinarization) {
		mIsUseOldBinarization = isOldBinarization;
	}

	/**
	 * Accepts any int; values outside 0 to 3 read back as DRT_NO_ROTATION.
	 */
	void setRotationType(int rotateType){
		mRotationType = rotateType;
	}

	void setNumerator(int numerator) { mNumerator = numerator; }

	void setDenominator(int denominator) { mDenominator = denominator; }
	
	/**
	 * get if set confidence level.
	 * @hide
	 */
	int getConfidenceLevel() { return mConfidenceLevel; }
	/**
	 * get if set fast mode.
	 * @hide
	 */
	int getFastMode() { return mFastMode; }

	/**
	 * get if set disable deskew
	 * @hide
	 */
	boolean getDisableDeskew() { return mIsDisableDeskew; }

	boolean getDisableImageGeometricTransform() { return mIsDisableImageGeometricTransform; }

	boolean getDetectPageOrientation() { return mIsDetectPageOrientation; }

	boolean getHasCJK() { return mHasCJK; }

	boolean getFindAllText() { return mIsFindAllText; }

	boolean getEuropeanWithSomeCjk() { return mIsEuropeanWithSomeCjk; }

	boolean getProhibitVerticalCjkText() { return mIsProhibitVerticalCjkText; }

	boolean getMicrMode() { return mIsMicrMode; }

	boolean getBuildWordsInfo() { return mIsBuildWordsInfo; }

	boolean getPrebuildWordsInfo() { return mIsPrebuildWordsInfo; }
	
	boolean getUseOldBinarization() { return mIsUseOldBinarization;	}

	public int getNumerator() { return mNumerator; }
	
	public int getDenominator() { return mDenominator; }

	/**
	 * enable to get rotate type
	 */
	public RotateType getRotationType(){
		RotateType type = RotateType.DRT_NO_ROTATION;
		// Maps by the numeric values declared in RotateType; keep both in step if the enum
		// changes.
		switch(mRotationType){
			case 0: type = RotateType.DRT_NO_ROTATION; break;
			case 1: type = RotateType.DRT_CLOCKWISE; break;
			case 2: type = RotateType.DRT_UPSIDEDOWN; break;
			case 3: type = RotateType.DRT_COUNTERCLOCKWISE; break;
			default: type = RotateType.DRT_NO_ROTATION; break;
		}
		return type;
	}

	/**
	 * option must be non-null. Builds the flag word from the getters, e.g. a fresh option with
	 * setHasCJK(true) gives bits 4 and 7, the second coming from the default below.
	 */
	public static long getIntImageProcessingOptions(RecognitionOption option) {
		long value = ImageProcessingOptions.DEFAULT.longValue();

		if(option.getDisableDeskew())
			value |= ImageProcessingOptions.DISABLE_DESKEW.longValue();
		// Sets the same bit as DISABLE_DESKEW, so either flag alone produces it.
		if(option.getDisableImageGeometricTransform())
			value |= ImageProcessingOptions.DISABLE_IMAGE_GEOMETRIC_TRANSFORM.longValue();
		if(option.getDetectPageOrientation())
			value |= ImageProcessingOptions.DETECT_PAGE_ORIENTATION.longValue();
		if(option.getHasCJK())
			value |= ImageProcessingOptions.HAS_CJK.longValue();
		if(option.getFindAllText())
			value |= ImageProcessingOptions.FIND_ALL_TEXT.longValue();
		if(option.getEuropeanWithSomeCjk())
			value |= ImageProcessingOptions.IS_EUROPEAN_WITH_SOME_CJK.longValue();
		if(option.getProhibitVerticalCjkText())
			value |= ImageProcessingOptions.PROHIBIT_VERTICAL_CJK_TEXT.longValue();
		if(option.getMicrMode())
			value |= ImageProcessingOptions.MICR_MODE.longValue();
		if(option.getBuildWordsInfo())
			value |= ImageProcessingOptions.BUILD_WORDS_INFO.longValue();
		if(option.getPrebuildWordsInfo())
			value |= ImageProcessingOptions.PREBUILD_WORDS_INFO.longValue();
		if(option.getUseOldBinarization())
			value |= ImageProcessingOptions.USE_OLD_BINARIZATION.longValue();
		
		return value;
	}
}
