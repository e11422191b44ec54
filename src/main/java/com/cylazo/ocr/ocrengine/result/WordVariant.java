package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.option.Language.Languages;
import com.cylazo.ocr.ocrengine.result.CharacterVariant.VariantAttribute;
import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  A word may have several variants because of how the word is written.<br>
 *  ex) word : image(1) / variants : image, inage <br>
 *  @see com.cylazo.ocr.ocrengine.result.Word <br>
 *  @see com.cylazo.ocr.ocrengine.result.OCRResult <br>
 */
public class WordVariant implements Serializable {
	private static final long serialVersionUID = -3927296014185222697L;
	/** type of variant string */
	private int									mVariantType;
	/** languages of the variant */
	private ArrayList<Languages>				mLanguages = new ArrayList<Languages>();
	/** variant string */
	private String								mVariantString = "";
	
	/**
	 *  WordVariant string
	 */
	@Override
	public String toString() {
		return mVariantString;
	}
	
	/**
	 *  get the number of characters
	 *  @return number of characters in the variant string. <br>
	 */
	public int getCharCount() {
		// This counts UTF-16 code units, so a character outside the Basic Multilingual Plane
		// counts as 2. A null string counts as 0.
		return mVariantString != null ? mVariantString.length() : 0;
	} /* getCharCount() */
	
	public void setString(String str) {
		mVariantString = str;
	}
	
	/**
	 *  get languages which the WordVariant belongs to.
	 *  
	 *  @return An ArrayList have Language enum types.
	 */
	public ArrayList<Languages>	getLanguages() {
		// This returns the live list, so changes made through it affect this variant.
		return mLanguages;
	}
	
	public void addLanguage(Languages language) {
		// Null languages are dropped so the JSON loop can call toString on every entry. Duplicates
		// are kept.
		if (language != null)
			mLanguages.add(language);
	}
	
	public void setVariantType(int type) {
		mVariantType = type;
	}
	
	/**
	 *  get variant type by VariantAttribute.
	 *  
	 *  @return VarantAttribute 
	 */
	public VariantAttribute	getVariantType() {
		// Only the exact ORIGINAL value maps to ORIGINAL. Any other stored number, including
		// unknown ones, reads as PRIMARY_FORM.
		return mVariantType == VariantAttribute.ORIGINAL.intValue() ? VariantAttribute.ORIGINAL : VariantAttribute.PRIMARY_FORM;
	}
	
	void clear() {
		if (mLanguages != null)
			mLanguages.clear();
		mVariantType = 0;
		mVariantString = "";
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
		String variantString = "";
        
        variantString += XMLStringHelper.addWordVariant(this);
        
        return variantString;
	}
	
	private String toJSonString() {
		StringBuilder variantContent = new StringBuilder();
		
		variantContent.append(JSonStringHelper.getElementStartString());
		
        String string = this.toString();
        
        // A null string set through setString leaves out the "text" member entirely.
        if (string != null) {
        	// Backslashes must be doubled before quotes are escaped, otherwise the backslash added
        	// for a quote would be doubled too. For example, a"b becomes a\"b.
        	variantContent.append("\"text\":");
        	// escape backslashes and quotes so the text stays a valid JSON string
        	variantContent.append("\""+string.replace("\\", "\\\\").replace("\"", "\\\"")+"\"");
        	variantContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
        }
        
        ArrayList<Languages> languages = this.getLanguages();
        
        if (languages != null) {
        	int size = languages.size();
        	
        	if (size > 0)
        		variantContent.append("\"languages\":\"");
        	
            for (int langIdx = 0; langIdx < size; langIdx++) {
            	Languages language = languages.get(langIdx);
            	variantContent.append(language.toString());
            	
            	if (langIdx < (size-1)) {
            		variantContent.append(",");
            	}
            }
            
            if (size > 0) {
            	variantContent.append("\"");
            	variantContent.append(JSonStringHelper.getComma()+JSonStringHelper.getNewLine());
            }
        }
        		
        // This writes the mapped attribute's value, so an unknown raw type is serialized as
        // PRIMARY_FORM's value. As the last member it gets no trailing comma.
        string = JSonStringHelper.getTypeString(this.getVariantType().intValue());
        variantContent.append(string);
        
        variantContent.append(JSonStringHelper.getElementEndString());
        		
		return variantContent.toString();
	}
}
