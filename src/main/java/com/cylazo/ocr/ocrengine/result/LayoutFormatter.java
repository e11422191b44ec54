package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.RecognizeException;

/**
 * LayoutFormatter interface provides the function to convert the result into
 * XML, JSon or VCard format data
 */
public interface LayoutFormatter {
    /**
     * Transform the layout/string into XML string
     * 
     * @return An XML formatted string
     */
    String toXML() throws RecognizeException;
    
    /**
     * Transform the layout/string into JSon string
     * 
     * @return An JSon formatted string
     */
    String toJson() throws RecognizeException;
    
    /**
     * Transform the result of string into VCard string
     * 
     * @return A VCard formatted string
     */
    String toVCard() throws RecognizeException;
    
}
