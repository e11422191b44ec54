package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.Util;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Character contains information about the recognized character
 * This Class also have more internal member variables to analyze the recognition result
 */
public class Character implements Serializable {
	/**
	 * Keep this fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -5340745305607879981L;
	
	/**
	 * Unicode character information
	 */
	private char mUnicode;
	
	/**
	 * Alternative recognition results of this character
	 */
	private ArrayList<CharacterVariant> mVariants = new ArrayList<CharacterVariant>();
	
	private SerializableRect mRect = new SerializableRect();
	
	private int mQuality;
	
	private int mAttribute;
	
	private int mSmallLetterHeight;
	
	private boolean isItalic = false;
	private boolean isBold = false;
	private boolean isUnderLined = false;
	private boolean isStrikeThrough = false;
	private boolean isSmallCaps = false;
	private boolean isSuperScript = false;
	private boolean isUncertain = false;
	
	private boolean isBarcodeBinaryDataHexed = false;
	private boolean isBarcodeBinaryZero = false;
	private boolean isBarcodeStartStopSymbol = false;
	
	/**
	 * Constructor
	 */
	public Character() {
	}
	
	/**
	 * Returns recognized character
	 */
	public char getChar() {
		return mUnicode;
	}
	
	/**
	 * Sets character result
	 * 
	 * @param ch
	 * 		A character
	 */
	public void setChar( char ch ) {
		mUnicode = ch;
	}
	
	/**
	 * Sets character rectangle
	 * 
	 * @param left
	 * 		The X coordinate of the upper-left corner of the rectangle
	 * @param top
	 * 		The Y coordinate of the upper-left corner of the rectangle
	 * @param right
	 * 		The X coordinate of the lower-right corner of the rectangle
	 * @param bottom
	 * 		The Y coordinate of the lower-right corner of the rectangle
	 */
	public void setRect(int left, int top, int right, int bottom) {
		mRect.set(left, top, right, bottom);
	}
	
	/**
	 * Returns this character's rectangle
	 * 
	 * @return character's rectangle
	 */
	public SerializableRect getRect() {
		// This is the rectangle the character holds, so changing it changes this character's
		// rectangle.
		return mRect;
	}
	
	/**
	 * Sets a character attribute and updates the individual attribute flags
	 * 
	 * @param attribute
	 * 		bit flags as defined by CharAttribute
	 */
	public void setAttribute(int attribute) {
		mAttribute = attribute;
		// Must come after the assignment, because the flags are derived from mAttribute as it then
		// stands.
		setCharAttribute();
	}
	
	/**
	 * Sets the height of small letter(x-height).
	 * 
	 * @param smallLetterHeight
	 * 		the height of small letter
	 */
	public void setSmallLetterHeight(int smallLetterHeight) {
		mSmallLetterHeight = smallLetterHeight;
	}
	
	/**
	 * Returns the height of small letter("x-height").
	 * 
	 * @return x-height
	 */
	public int getSmallLetterHeight() {
		return mSmallLetterHeight;
	}
	
	/**
	 * Returns the recognized quality result
	 * 
	 * @return quality
	 */
	public int getQuality() {
		return mQuality;
	}
	
	/**
	 * Returns the recognized character attribute
	 * 
	 * @return attribute bit flags
	 */
	public int getAttribute() {
		return mAttribute;
	}
	
	/**
	 * Sets the quality result
	 * 
	 * @param quality
	 * 		recognition quality
	 */
	public void setQuality(int quality) {
		mQuality = quality;
	}
	
	/**
	 * Sets each character attribute value
	 * 
	 * @sa CharAttribute
	 */
	private void setCharAttribute() {
		// Each flag is masked on its own, so several can be true at once. An attribute of ITALIC |
		// UNCERTAIN sets isItalic and isUncertain and leaves the other eight false. These booleans
		// are assigned only in this method, so they follow mAttribute only after setAttribute has
		// run.
		isItalic = (mAttribute & (CharAttribute.ITALIC.intValue())) == CharAttribute.ITALIC
				.intValue();
		isBold = (mAttribute & (CharAttribute.BOLD.intValue())) == CharAttribute.BOLD.intValue();
		isUnderLined = (mAttribute & (CharAttribute.UNDERLINED.intValue())) == CharAttribute.UNDERLINED
				.intValue();
		isStrikeThrough = (mAttribute & (CharAttribute.STRIKE_THROUGH.intValue())) == CharAttribute.STRIKE_THROUGH
				.intValue();
		isSmallCaps = (mAttribute & (CharAttribute.SMALL_CAPS.intValue())) == CharAttribute.SMALL_CAPS
				.intValue();
		isSuperScript = (mAttribute & (CharAttribute.SUPER_SCRIPT.intValue())) == CharAttribute.SUPER_SCRIPT
				.intValue();
		isUncertain = (mAttribute & (CharAttribute.UNCERTAIN.intValue())) == CharAttribute.UNCERTAIN
				.intValue();
		
		isBarcodeBinaryDataHexed = (mAttribute & (CharAttribute.BARCODE_BINARY_DATA_HEXED
				.intValue())) == CharAttribute.BARCODE_BINARY_DATA_HEXED.intValue();
		isBarcodeBinaryZero = (mAttribute & (CharAttribute.BARCODE_BINARY_ZERO.intValue())) == CharAttribute.BARCODE_BINARY_ZERO
				.intValue();
		isBarcodeStartStopSymbol = (mAttribute & (CharAttribute.BARCODE_START_STOP_SYMBOL
				.intValue())) == CharAttribute.BARCODE_START_STOP_SYMBOL.intValue();
	}
	
	/**
	 * Returns character's italic data
	 * 
	 * @return If character being italic,
	 * 		   this function returns true
	 */
	public boolean getIsItalic() {
		return isItalic;
	}
	
	/**
	 * Returns character's bold data
	 * 
	 * @return If character being bold,
	 * 		   this function returns true
	 */
	public boolean getIsBold() {
		return isBold;
	}
	
	/**
	 * Returns character's underlined result
	 * 
	 * @return If character being underlined,
	 * 		   this function returns true
	 */
	public boolean getIsUnderLined() {
		return isUnderLined;
	}
	
	/**
	 * Returns character's strikethrough result
	 * 
	 * @return If character being strikethrough,
	 * 		   this function returns true
	 */
	public boolean getIsStrikeThrough() {
		return isStrikeThrough;
	}
	
	/**
	 * Returns character's smallcaps result
	 * 
	 * @return If character being smallcaps,
	 * 		   this function returns true
	 */
	public boolean getIsSmallCaps() {
		return isSmallCaps;
	}
	
	/**
	 * Returns character's superscript result
	 * 
	 * @return If character being superscript,
	 * 		   this function returns true
	 */
	public boolean getIsSuperScript() {
		return isSuperScript;
	}
	
	/**
	 * Returns character's uncertain result
	 * 
	 * @return If character being uncertain,
	 * 		   this function returns true
	 */
	public boolean getIsUncertain() {
		return isUncertain;
	}
	
	/**
	 * Returns whether the character is hexed barcode binary data
	 * 
	 * @return If character being hexed barcode binary,
	 * 		   this function returns true
	 */
	public boolean getIsBarcodeBinaryDataHexed() {
		return isBarcodeBinaryDataHexed;
	}
	
	/**
	 * Returns if the character is a barcode binary zero
	 * 
	 * @return If character being binary zero on barcode,
	 * 		   this function returns true
	 */
	public boolean getIsBarcodeBinaryZero() {
		return isBarcodeBinaryZero;
	}
	
	/**
	 * Returns whether the character is barcode start/stop symbol
	 * 
	 * @return If character being barcode start stop symbol,
	 * 		   this function returns true
	 */
	public boolean getIsBarcodeStartStopSymbol() {
		return isBarcodeStartStopSymbol;
	}
	
	/**
	 * Used to get the character variants objects
	 * 
	 * @return This Character's variants ArrayList
	 */
	public ArrayList<CharacterVariant> getVariants() {
		// Returns the live list, not a copy. Adding or removing entries changes this character's
		// variants and its XML and JSON output.
		return mVariants;
	}
	
	/**
	 * Used to get the character variant object
	 * 
	 * @param index
	 * 		the index value to get
	 * @return This Character's Variant
	 */
	public CharacterVariant getVariant(int index) {
		// An out-of-range index, negative included, gives null instead of throwing, so callers
		// must check the result.
		return (index >= 0 && index < mVariants.size()) ? mVariants.get(index) : null;
	}
	
	/**
	 * Used to get the character string
	 * 
	 * @return string Character's result string
	 */
	@Override
	public String toString() {
		String str = "";
		str += getChar();
		return str;
	}
	
	/**
	 * The arguments given to Util.bitFlag run from 0 to 5 and from 16 to 19. No flag here uses 6
	 * to 15, so those bits of an attribute set no getter.
	 */
	enum CharAttribute {
		ITALIC(Util.bitFlag(0)), BOLD(Util.bitFlag(1)), UNDERLINED(Util.bitFlag(2)), STRIKE_THROUGH(
				Util.bitFlag(3)), SMALL_CAPS(Util.bitFlag(4)), SUPER_SCRIPT(Util.bitFlag(5)), UNCERTAIN(
				Util.bitFlag(16)), BARCODE_BINARY_DATA_HEXED(Util.bitFlag(17)), BARCODE_BINARY_ZERO(
				Util.bitFlag(18)), BARCODE_START_STOP_SYMBOL(Util.bitFlag(19));
		
		private int value;
		
		private CharAttribute(int value) {
			this.value = value;
		}
		
		public int intValue() {
			return value;
		}
	}
	
	/**
	 * Clear character's member variables
	 */
	void clear() {
		if (mRect != null) {
			mRect.setEmpty();
		}
		if (mVariants != null) {
			final int varSize = mVariants.size();
			for (int varIdx = 0; varIdx < varSize; varIdx++) {
				// Each variant is cleared before the list is emptied, so code still holding a
				// variant sees its character and quality reset to 0.
				mVariants.get(varIdx).clear();
			}
			mVariants.clear();
		}
		// After this, toString returns a one-character string holding U+0000, not an empty string.
		mUnicode = 0;
		mQuality = 0;
		mSmallLetterHeight = 0;
		setAttribute(0);
	}
	
	String toXML(boolean isBCR) {
		return toXMLString(isBCR);
	}
	
	String toJson() {
		return toJSonString();
	}
	
	String toVCard() {
		return null;
	}
	
	private String toXMLString(boolean isBCR) {
		final StringBuilder charContent = new StringBuilder();
		final String charTag = "char";
		final String charVariantsTag = "charvariants";
		// In BCR mode the opening tag is closed with no attributes. Otherwise quality is its only
		// attribute. Rect and the other data follow as content inside the tag.
		charContent.append("<" + charTag + " ");
		if (isBCR == true) {
			charContent.append(">");
		}
		if (isBCR == false) {
			charContent.append("quality=" + "\"" + getQuality() + "\"" + ">" + "\n");
		}
		charContent.append(XMLStringHelper.addRectAttribute(getRect()));
		// Small-letter height, attribute flags and variants are written only outside BCR mode.
		if (isBCR == false) {
			charContent.append(XMLStringHelper.addSmallHeight(getSmallLetterHeight()));
			charContent.append(XMLStringHelper.addCharAttribute(this));
			// The charvariants wrapper is written only when at least one variant exists, so a
			// character without variants has no empty wrapper element.
			final int variantCount = getVariants().size();
			
			// variants start tag
			if (variantCount > 0) {
				charContent.append("<" + charVariantsTag + ">" + "\n");
			}
			
			for (int varIdx = 0; varIdx < variantCount; varIdx++) {
				CharacterVariant variant = getVariant(varIdx);
				// A null entry is skipped, though it still counts toward variantCount.
				if (variant != null) {
					charContent.append(variant.toXML());
				}
			}
			
			// variants end tag
			if (variantCount > 0) {
				charContent.append("</" + charVariantsTag + ">" + "\n");
			}
		}
		// BCR output and other output write the character through different helpers.
		if (isBCR == true) {
			charContent.append(XMLStringHelper.getChar(getChar()));
		} else {
			charContent.append(XMLStringHelper.addUnicode(getChar()));
		}
		charContent.append("</" + charTag + ">");
		charContent.append("\n");
		return charContent.toString();
	}
	
	private String toJSonString() {
		StringBuilder charContent = new StringBuilder();
		charContent.append(JSonStringHelper.getElementStartString());
		charContent.append(JSonStringHelper.getNewLine());
		
		String rect = JSonStringHelper.getRectString(getRect());
		// The rect entry and its comma are left out when the helper returns null. The remaining
		// keys are always written.
		if (rect != null) {
			charContent.append(rect);
			charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
		}
		String unicode = JSonStringHelper.getUnicodeString(getChar());
		charContent.append(unicode);
		charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
		
		String quality = "\"quality\":\"" + getQuality() + "\"";
		charContent.append(quality);
		charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
		charContent.append(JSonStringHelper.getSmallLetterHeightString(getSmallLetterHeight()));
		charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
		charContent.append(JSonStringHelper.getCharAttributeString(this));
		charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
		
		charContent.append(JSonStringHelper.getVariantStartString());
		charContent.append(JSonStringHelper.getArrayStartString());
		// The variants array is always present and is written empty when there are none. Every
		// entry but the last is followed by a comma and the last by a newline, so no comma trails
		// the final entry.
		final int variantCount = getVariants().size();
		for (int varIdx = 0; varIdx < variantCount; varIdx++) {
			CharacterVariant variant = getVariant(varIdx);
			if (variant != null) {
				charContent.append(variant.toJson());
			}
			if (varIdx < variantCount - 1) {
				charContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());// each
																								// json
																								// object
																								// delimiter
			} else {
				charContent.append("\n");
			}
		}
		charContent.append(JSonStringHelper.getArrayEndString());
		charContent.append(JSonStringHelper.getNewLine());
		charContent.append(JSonStringHelper.getElementEndString());
		
		return charContent.toString();
	}
	
}
