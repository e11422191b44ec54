/*
 * Represents one typed part of a business-card field, such as a first name or a phone area code,
 * as a list of recognized lines plus an integer component type. The ComponentType enum maps each
 * type number to the name used in XML output, and getBCRCompnentStringWithInt performs that
 * lookup. Lines are added in order, read back by index and written as a component element or as a
 * JSON object whose line array keeps that order. clear resets each line before emptying the list
 * and sets the type back to 0.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The component structure for Business card recognition.
 * 
 */
public class BcrComponent implements Serializable {

    private static final long serialVersionUID = 7743589359811670207L;

    /**
     * Holds a ComponentType number; 0 is both the default and the value clear restores, and it
     * equals FIRST_NAME.
     */
    private int mType;
    private ArrayList<Line> lines;

    /**
     * Types of BCR components.
     * 0 : First name of person.
     * 1 : Middle name of person.
     * 2 : Last name of person.
     * 3 : Extra name of person (Like suffix, prefix).
     * 4 : Title of person (ex, "Sir").
     * 5 : Degree of person (ex, "Ph. D").
     * 6 : Phone prefix (ex, "+" in front of number).
     * 7 : Phone country code (ex, 1 in USA, 82 in Korea).
     * 8 : Phone area or region code.
     * 9 : Body number of phone.
     * 10 : Extension number of phone.
     * 11 : Zip code.
     * 12 : Country of address.
     * 13 : City of address.
     * 14 : Street address name.
     * 15 : Region of address (Like state name in USA).
     * 16 : Job position.
     * 17 : Department name of job.
     */
    public enum ComponentType {       
        FIRST_NAME(0, "FirstName"),
        MIDDLE_NAME(1, "MiddleName"),
        LAST_NAME(2, "LastName"),
        EXTRA_NAME(3, "ExtraName"),
        TITLE(4, "Title"),
        DEGREE(5, "Degree"),
        PHONE_PREFIX(6, "PhonePrefix"),
        PHONE_COUNTRY_CODE(7, "PhoneCountryCode"),
        PHONE_CODE(8, "PhoneCode"),
        PHONE_BODY(9, "PhoneBody"),
        PHONE_EXTENSION(10, "PhoneExtension"),
        ZIP_CODE(11, "ZipCode"),
        COUNTRY(12, "Country"),
        CITY(13, "City"),
        STREET_ADDRESS(14, "StreetAddress"),
        REGION(15, "Region"),
        JOB_POSITION(16, "JobPosition"),
        JOB_DEPARTMENT(17, "JobDepartment"),
        /**
         * COUNT closes the list with the number of real types, 18; the lookup still matches it and
         * returns "Count".
         */
        COUNT(18, "Count");
        
        private int value;
        private String str;
        
        ComponentType(int value, String str) {
            this.value = value;
            this.str = str;
        }
        
        /**
         * The number stored by setType and matched by the lookup, while toString supplies the XML
         * name.
         */
        public int intValue() { return value; }
        
        public String toString() {
            return str;
        }
    }
    
    
    public BcrComponent(){
        lines = new ArrayList<Line>();
    }
    
    public void addLine(Line line) {
        if (line != null) {
            lines.add(line);
        }
    }
    
    /**
     * Returns null for any index outside 0 to size minus one instead of throwing.
     */
    public Line getLine(int idx) {
        Line line = null;
        if (idx >= 0 && idx < lines.size()) {
            line = lines.get(idx);
        }
        
        return line;
    }
    
    /**
     * Returns the backing list, so package callers that change it change this component.
     */
    ArrayList<Line> getLines() {
        return lines;
    }
 
    public int getLinesCount(){
        return lines.size();
    }
 
    @Override
    public String toString(){
        if(lines != null){
            StringBuilder sb = new StringBuilder();
            
            for(int line_idx=0; line_idx<lines.size(); line_idx++) {
                sb.append(lines.get(line_idx).toString());
                sb.append("\n");
            }
            
            return sb.toString();
        } else {
            return "";
        }
    }
    
    public void setType(int type) {
        mType = type;
    }
    
    /**
     * Return the type of the Component. Refer 'getBCRCompnentStringWithInt' function.
     */
    public int getType() {
        return mType;
    }
    
    /**
     * Each line is cleared before removal, so Line objects still referenced elsewhere are reset as
     * well.
     */
    void clear() {
        if (lines != null) {
            int lineSize = lines.size();
            for (int lineIdx = 0; lineIdx < lineSize; lineIdx++) {
                Line line = lines.get(lineIdx);
                line.clear();
            }
            lines.clear();
        }
        
        mType = 0;
    }

    /**
     * Return string of business card component according to index.
     */
    public static String getBCRCompnentStringWithInt(int p_componentValue) {
        // Scans every constant in order; for example, 8 returns "PhoneCode", and any number
        // outside 0 to 18 returns null.
        ComponentType[] compTypes = ComponentType.values();
        for (ComponentType compType : compTypes) {
            if (p_componentValue == compType.intValue()) {
                return compType.toString();
            }
        }

        return null;
    }
    
    String toXML() {
        return toXMLString();
    }
    
    String toJson() {
        return toJSonString();
    }
    
    String toVCard() {
        // Not supported
        return null;
    }
    
    private String toXMLString() {
        StringBuilder compContent = new StringBuilder();
        
        String compTag = "component";
        compContent.append("<" + compTag + " ");
        // The type attribute holds the name, not the number; an unmatched type gives null, which
        // string concatenation writes as the text null.
        compContent.append("type=\"" + BcrComponent.getBCRCompnentStringWithInt(getType()) + "\">" + "\n");
        
        int compLineCount = getLinesCount();
        for (int lineIdx = 0; lineIdx < compLineCount; lineIdx++) {
            Line line = getLine(lineIdx);
            if (line != null) {
                // Lines are written with the true flag, the same form that field lines use.
                compContent.append(line.toXML(true));
            }
        }
        
        compContent.append("</" + compTag + ">");
        compContent.append("\n");
        
        return compContent.toString();
    }
    
    private String toJSonString() {
        StringBuilder compContent = new StringBuilder();
        
        compContent.append(JSonStringHelper.getElementStartString());
        compContent.append(JSonStringHelper.getNewLine());

        // JSON keeps the raw type number, unlike the XML attribute, which holds the name.
        compContent.append(JSonStringHelper.getTypeString(getType()));
        compContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());

        compContent.append(JSonStringHelper.getLineStartString());
        compContent.append(JSonStringHelper.getArrayStartString());
        compContent.append(JSonStringHelper.getNewLine());

        int lineCount = getLinesCount();
        for (int idx = 0; idx < lineCount; idx++) {
            Line line = getLine(idx);
            if (line == null) {
                return "";
            }
            
            compContent.append(line.toJson());
            compContent.append(JSonStringHelper.getNewLine());
            
            // Every line but the last is followed by a comma; the last gets a plain newline before
            // the array closes.
            if (idx < lineCount - 1) {
                compContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                compContent.append("\n");
            }
        }
        compContent.append(JSonStringHelper.getArrayEndString());

        compContent.append(JSonStringHelper.getElementEndString());
        
        return compContent.toString();
    }
}
