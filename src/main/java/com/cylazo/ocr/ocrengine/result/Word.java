package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.Util;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  class to store the word's attribute and Word variant. <br>
 *  <code>mIsNotWord</code> is true, if the word has not-word attribute. <br>
 *  <code>mIsSplitWord</code> is true, if the word has split word attribute. <br>
 *  <code>mIsHyphenatedWord</code> is true, if the word has hyphenated word attribute. <br>
 *  Note.
 *  	Use @ref getVariant() to get a variant by index <br>
 *  @see com.cylazo.ocr.ocrengine.result.WordVariant <br>
 *  @see com.cylazo.ocr.ocrengine.result.OCRResult <br>
 *  @see com.cylazo.ocr.android.UITextResult
 */
public class Word extends Object implements Serializable {
	private static final long serialVersionUID = -4005862841118427267L;
	
	/**
	 *  Several attributes of a word. 
	 */
	public enum WordAttribute {
		/** The word may not be a real word. */
		NOT_WORD(Util.bitFlag(1)), 
		/** The word may be a split word.*/
		SPLIT_WORD(Util.bitFlag(2)),
		/** The word may have hyphenated word attribute.*/
		HYPHENATED_WORD(Util.bitFlag(3));
	
		private int value;
		
		WordAttribute(int value) {
			this.value = value;
		}
		
		/**  enum to int value */
		public int intValue() {
			return value;
		}
	}
	
	/** word Rectangle */
	private SerializableRect				mRect = new SerializableRect();
	/** words */
	private ArrayList<WordVariant>			mVariants = new ArrayList<WordVariant>();
	/** small letter height */
	private int								mSmallLetterHeight;
	/** this flag describe this word is real word or not */
	private boolean							mIsNotWord = false;
	/** this flag describe this word is split word or not */
	private boolean							mIsSplitWord = false;
	/** this flag describe this word is hyphenated word or not */
	private boolean							mIsHyphenatedWord = false;
	/** word attribute */
	private int								mAttribute;
	
	/**
	 *  get word's rectangle
	 *  @return word's rectangle
	 */
	public SerializableRect getRect() {
		return mRect;
	} /* getRect */
	
	/**
	 *  set word's rectangle
	 */
	public void setRect(int left, int top, int right, int bottom) {
		mRect.set(left, top, right, bottom);
	} /* setRect */
	
	/**
	 * This returns the live list, not a copy, so changes made through it change this word.
	 */
	ArrayList<WordVariant> getVariants() {
		return mVariants;
	} /* getVariants */

	/**
	 *  add word variant
	 *  @param variant variant to add
	 */
	public void addVariant(WordVariant variant) {
		// Null variants are dropped, so every list entry is non-null and toString, clear and the
		// serializers call methods on entries without checking.
		if (variant != null)
			mVariants.add(variant);
	} /* addVariant */
	
	/**
	 *  get a variant by input index 
	 *  @return the variant.
	 */
	public WordVariant getVariant(int idx) {
		// Out-of-range indexes, including negatives, yield null rather than throwing.
		if (idx >= 0 && idx < mVariants.size())
			return mVariants.get(idx);
		return null;
	} /* getVariant */
	
	public int getVariantCount() {
		return mVariants.size();
	} /* getVariantCount */
	
	public void setSmallLetterHeight(int height) {
		mSmallLetterHeight = height;
	} /* setSmallLetterHeight */
	
	public int getSmallLetterHeight() {
		return mSmallLetterHeight;
	} /* getSmallLetterHeight */

	public void setAttribute(int attribute) {
		mAttribute = attribute;
		// This re-derives the three boolean flags. They are refreshed only here and in clear, so
		// assigning mAttribute anywhere else would leave them stale.
		setAttribute();
	} /* setAttribute */
	
	private void setAttribute() {
		// Each flag is true only when every bit of its mask is set in mAttribute. Other bits stay
		// in mAttribute but are ignored here.
		mIsNotWord = (mAttribute & WordAttribute.NOT_WORD.intValue()) == WordAttribute.NOT_WORD.intValue();
		mIsSplitWord = (mAttribute & WordAttribute.SPLIT_WORD.intValue()) == WordAttribute.SPLIT_WORD.intValue();
		mIsHyphenatedWord = (mAttribute & WordAttribute.HYPHENATED_WORD.intValue()) == WordAttribute.HYPHENATED_WORD.intValue();
	} /* setAttribute */

	/**
	 *  get whether a word is valid .
	 *  
	 *  @return false means that this word is valid.
	 */
	public boolean getIsNotWord() {
		return mIsNotWord;
	}
	
	/**
	 *  get whether the word is a split word or not.
	 *  @return true is a word is a split word.
	 */
	public boolean getIsSplitWord() {
		return mIsSplitWord;
	}
	
	/**
	 *  get whether the word is hypenated word or not.
	 *  @return true is a word is a hyphenated word.
	 */
	public boolean getIsHyphenatedWord() {
		return mIsHyphenatedWord;
	}
	
	/**
	 *  word string
	 */
	@Override
	public String toString() {
		if (mVariants != null) {
			int varSize = mVariants.size();
			StringBuilder sb = new StringBuilder();
			// Each variant is followed by a newline, so variants "image" and "inage" give
			// "image\ninage\n", and no variants gives an empty string.
			for (int varIdx = 0; varIdx < varSize; varIdx++) {
				sb.append(mVariants.get(varIdx).toString());
				sb.append("\n");
			}
			return sb.toString();
		}
		else {
			return "";
		}
	} /* toString */
	
	void clear() {
		if (mRect != null)
			mRect.setEmpty();
		if (mVariants != null) {
			int varSize = mVariants.size();
			for (int varIdx = 0; varIdx < varSize; varIdx++) {
				// Each variant is reset before the list is emptied, so any other reference to
				// those variant objects also sees them cleared.
				mVariants.get(varIdx).clear();
			}
			mVariants.clear();
		}
		mAttribute = 0;
		mSmallLetterHeight =0;
		mIsNotWord = false;
		mIsSplitWord = false;
		mIsHyphenatedWord = false;
	}
	
	String toXML() {
		return toXMLString();
	}
	
	String toJson() {
		return toJSonString();
	}
	
	String toVCard() {
		return null;
	}
	
	private String toXMLString() {
		StringBuilder wordContent = new StringBuilder();
		
        String wordTag = "word";
        String wordVariantsTag = "wordvariants";
        wordContent.append("<" + wordTag + ">");
        wordContent.append("\n");
        wordContent.append(XMLStringHelper.addRectAttribute(getRect()));
        wordContent.append(XMLStringHelper.addSmallHeight(this.getSmallLetterHeight()));
        wordContent.append(XMLStringHelper.addWordAttribute(this));
        
        int varCount = getVariantCount();
        
        // The wordvariants element is written only when there is at least one variant, while the
        // word element itself is always written.
        if (varCount > 0) {
        	 wordContent.append("<" + wordVariantsTag + ">\n");
        }
        
        // getVariant cannot return null here because the index stays below getVariantCount.
        for (int varIdx = 0; varIdx < varCount; varIdx++) {
        	WordVariant variant = getVariant(varIdx);
        	wordContent.append(variant.toXML());
        } 
        
        if (varCount > 0) {
        	wordContent.append("</" + wordVariantsTag + ">\n");
        }
        
        wordContent.append("</" + wordTag + ">");
        wordContent.append("\n");
		
		return wordContent.toString();
	}
	
	private String toJSonString() {
		StringBuilder wordContent = new StringBuilder();
		
		wordContent.append(JSonStringHelper.getElementStartString());
		
        String string = JSonStringHelper.getRectString(this.getRect());
        
        // The rect and attribute parts are left out when their helper returns null. Each part that
        // is written ends with a comma because the variants array always follows.
        if (string != null) {
        	wordContent.append(string);
        	wordContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
        }
                
        string = JSonStringHelper.getWordAttributeString(this);
                
        if (string != null) {
        	wordContent.append(string);
        	wordContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
        }
        
        string = JSonStringHelper.getSmallLetterHeightString(this.getSmallLetterHeight());
        wordContent.append(string);
        wordContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
        
        int variantCount = this.getVariantCount();
        
        // The variants array is always written, and it is empty when there are no variants.
        wordContent.append(JSonStringHelper.getVariantStartString());
        wordContent.append(JSonStringHelper.getArrayStartString());
        
        for (int varIdx = 0; varIdx < variantCount; varIdx++) {
            WordVariant variant = this.getVariant(varIdx);
            wordContent.append(variant.toJson());
            
            // Commas go only between elements and the last element gets a plain newline, so three
            // variants give two commas.
            if (varIdx < (variantCount-1)) {
            	wordContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
            }
            else {
            	wordContent.append("\n");
            }
        }  
        
        wordContent.append(JSonStringHelper.getArrayEndString());        
        wordContent.append(JSonStringHelper.getElementEndString());
        
		return wordContent.toString();
	}
}
