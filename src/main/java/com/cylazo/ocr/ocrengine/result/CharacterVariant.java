package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;

/**
 * CharacterVariant contains information of the character.
 * The Character Variant exists when the individual character result has more than one recognition result ex) s or S
 * c or C  w or W
 */
public class CharacterVariant implements Serializable {
	/**
	 * Keep this fixed so that variants serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -3399677475877252331L;
	
	/**
	 * Unicode character information
	 */
	private char mUnicode;
	
	/**
	 * Variant's quality result
	 */
	private int mQuality = -1;
	
	
	/**
	 * Constructor
	 */
	public CharacterVariant() {
	}
	
	/**
	 * Returns Character unicode data
	 * 
	 * @return Character unicode data
	 */
	public char getChar() {
		return mUnicode;
	}
	
	/**
	 * Sets the character result
	 * 
	 * @param unicode
	 * 		unicode character
	 */
	public void setChar(char unicode) {
		mUnicode = unicode;
	}
	
	/**
	 * Sets the quality result
	 * 
	 * @param quality
	 * 		recognition result
	 */
	public void setQuality(int quality) {
		mQuality = quality;
	}
	
	/**
	 * Returns the quality result
	 * 
	 * @return quality of this variant
	 */
	public int getQuality() {
		return mQuality;
	}
	
	/**
	 * Used to get the character variant string
	 * 
	 * @return string CharacterVariant's recognized string
	 */
	@Override
	public String toString() {
		String str = "";
		str += getChar();
		return str;
	}
	
	/**
	 * Clear character variant's member variables
	 * 
	 */
	void clear() {
		mUnicode = 0;
		// Resets to 0, while a new variant starts with quality -1. A cleared variant therefore
		// looks the same as one set to 0, not like one never set.
		mQuality = 0;
	}
	
	public enum VariantAttribute {
		ORIGINAL(0), PRIMARY_FORM(1);
		
		private int value;
		
		private VariantAttribute(int value) {
			this.value = value;
		}
		
		public int intValue() {
			return value;
		}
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
		String string = "";
		// All XML for a variant comes from XMLStringHelper.addCharVariant.
		string += XMLStringHelper.addCharVariant(this);
		return string;
	}
	
	private String toJSonString() {
		String varContent = "";
		varContent += JSonStringHelper.getElementStartString();
		String unicode = JSonStringHelper.getUnicodeString(getChar());
		varContent += unicode;
		varContent += JSonStringHelper.getComma() + JSonStringHelper.getNewLine();
		// The quality is written under the key mQuality, not quality as in Character's JSON.
		String quality = "\"mQuality\":\"" + getQuality() + "\"";
		varContent += quality + "\n";
		varContent += JSonStringHelper.getElementEndString();
		
		return varContent;
	}
}
