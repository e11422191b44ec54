/*
 * Models one business-card field, such as a phone number or an address, as an ordered list of
 * recognized lines plus the finer components parsed from it, tagged with a FieldType number.
 * Character access treats all lines as one sequence: GetCharCount sums each line's count, and
 * getChar walks the lines while subtracting offsets. Lines and components are serialized in order
 * inside a field element or JSON object, lines first and components after. The type starts at -1,
 * meaning unset, and clear returns it there after resetting every line and component.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Business card recognition consists of multiple Fields such as phone and e-mail.
 * 
 * Phone's type can be '0'.
 *
 */

public class BcrField implements Serializable {

    private static final long serialVersionUID = 1192813636708697124L;

    /**
     * Possible field types.
     */
    public enum FieldType {        
        PHONE(0, "Phone"),
        FAX(1, "Fax"),
        MOBILE(2, "Mobile"),
        EMAIL(3, "Email"),
        WEB(4, "Web"),
        ADDRESS(5, "Address"),
        NAME(6, "Name"),
        COMPANY(7, "Company"),
        JOB(8, "Job"),
        TEXT(9, "Text"),
        /**
         * COUNT equals the number of real field types; the lookup treats it like any other
         * constant and returns "Count".
         */
        COUNT(10, "Count");
        
        private int value;
        private String str;
        
        FieldType(int value, String str) {
            this.value = value;
            this.str = str;
        }
        
        public int intValue() { return value; }
        public String toString() { return str; }
    }

    /**
     * -1 marks an unset type; it matches no FieldType, so the name lookup returns null for it.
     */
    private int mType = -1;
    private ArrayList<Line> mLines;
    private ArrayList<BcrComponent> mComponents;

    public BcrField(){
        mLines = new ArrayList<Line>();
        mComponents = new ArrayList<BcrComponent>();
    }
    
    /**
     * Return lines in field.
     */
    public ArrayList<Line> getLines() {
        // Returns the backing list, so changes made by callers alter this field directly.
        return mLines;
    }
    
    /**
     * Null is ignored, so the character and serialization loops can call methods on each entry
     * without a check.
     */
    void addLine(Line line) {
        if (line != null) {
            mLines.add(line);
        }
    }
    
    /**
     * Returns how many characters are included in field.
     */
    public int GetCharCount(){
        // Total across all lines; for example, lines of 3 and 5 characters give 8, and a field
        // with no lines gives 0.
        int charCount= 0;
        int linesCount = mLines.size();
        
        for (int lineIdx = 0 ; lineIdx < linesCount ; ++lineIdx) {
            charCount += mLines.get(lineIdx).getCharCount();
        }
        
        return charCount;
    }
    
    /**
     * Return Lines, which include one or more strings, count.
     */
    public int GetLinesCount(){
        return mLines.size();
    }
    
    /**
     * Return string of field.
     * Concatenate lines in Field and return string object.
     */
    @Override
    public String toString(){
        if (mLines != null) {
            StringBuilder sb = new StringBuilder();
            
            for (int lineIdx = 0; lineIdx < mLines.size(); lineIdx++) {
                sb.append(mLines.get(lineIdx).toString());
                sb.append("\n");
            }
            
            return sb.toString();
        } else {
            return "";
        }
    }
    
    /**
     * Return char of present index.
     * 
     * @param charIdx
     * @return the character at charIdx index of this field.
     */
    public Character getChar(int charIdx){
        Character aChar = null;
        
        // Negative indices are clamped to the first character instead of failing.
        if(charIdx<0) charIdx= 0;
        
        int offset = 0;
        int LineCount = mLines.size();
        
        for (int lineIdx = 0 ; lineIdx < LineCount ; ++lineIdx) {
            // offset holds the number of characters in earlier lines. For example, with lines of 3
            // and 5 characters and charIdx 4, the test 4 < 3 fails, offset becomes 3, then 4 < 8
            // passes and the second line's character 1 is returned. An index at or past the total
            // returns null.
            if (charIdx < (offset + mLines.get(lineIdx).getCharCount())) {
                aChar = mLines.get(lineIdx).getChar(charIdx - offset);
                break;
            }
            offset += mLines.get(lineIdx).getCharCount();
        }
        
        return aChar;
    }
    
    /**
     * Return field type.
     * Refer 'FieldType'.
     */
    public int getType() {
        return mType;
    }
    
    /**
     * Returns specified line.
     * 
     * @return the line at line_idx index of this Field.
     */
    public Line getLine(int line_idx) {
        if(line_idx<0) {
            line_idx = 0;
        } else if(line_idx> (mLines.size()-1)) {
            line_idx = mLines.size()-1;
        }
        
        return mLines.get(line_idx);
    }
    
    /**
     * Return component according to component index.
     * Refer 'BcrComponent'.
     */
    public BcrComponent getComponent(int compIdx){
        // Uses the same clamping as getLine: with 3 components, -4 gives component 0 and 7 gives
        // component 2. With no components the index becomes -1, and ArrayList.get throws.
        if (compIdx <= 0) {
            compIdx = 0;
        } else if (compIdx > (mComponents.size() - 1)) {
            compIdx = mComponents.size() - 1;
        }
        
        return mComponents.get(compIdx);
    }
    
    /**
     * Return the number of components of field.
     */
    public int getComponentCount(){
        return mComponents.size();
    }
    
    /**
     * Returns the backing list, so package callers that change it change this field.
     */
    ArrayList<BcrComponent> getComponents() {
        return mComponents;
    }
    
    public void addComponent(BcrComponent component) {
        if (component != null) {
            mComponents.add(component);
        }
    }
    
    public void setType(int type) {
        mType = type;
    }
    
    /**
     * Lines are cleared first, then components, each before its list is emptied; the type goes
     * back to -1, not to the 0 that BcrComponent uses.
     */
    void clear() {
        if (mLines != null) {
            int lineSize = mLines.size();
            for (int lineIdx = 0; lineIdx < lineSize; lineIdx++) {
                Line line = mLines.get(lineIdx);
                line.clear();
            }
            mLines.clear();
        }
        
        if (mComponents != null) {
            int comSize = mComponents.size();
            for (int comIdx = 0; comIdx < comSize; comIdx++) {
                BcrComponent component = mComponents.get(comIdx);
                component.clear();
            }
            mComponents.clear();
        }
        
        mType = -1;
    }
    
    /**
     * Return string of field according to type value.
     */
    public static String getBCRFieldStringWithInt(int nType) {
        // Matches on the enum number; for example, 3 returns "Email", while -1 or anything above
        // 10 returns null.
        FieldType[] fieldTypes = FieldType.values();
        for (FieldType fieldType : fieldTypes) {
            if (nType == fieldType.intValue()) {
                return fieldType.toString();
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
        StringBuilder fieldContent = new StringBuilder();
        
        String fieldTag = "field";
        fieldContent.append("<" + fieldTag + " ");
        // With the default type -1 the lookup yields null, and concatenation writes the text null
        // into the attribute.
        fieldContent.append("type=\"" + BcrField.getBCRFieldStringWithInt(getType()) + "\">" + "\n");
        
        // Line
        int lineCount = GetLinesCount();
        // The loop stays in range, so the clamping in getLine never changes the index here.
        for (int lineIdx = 0; lineIdx < lineCount; lineIdx++) {
            Line line = getLine(lineIdx);
            fieldContent.append(line.toXML(true));
        }
        
        // Components
        int compCount = getComponentCount();
        // Components follow all lines inside the same field element, and each adds its own
        // component element.
        for (int compIdx = 0; compIdx < compCount; compIdx++) {
            BcrComponent component = getComponent(compIdx);
            fieldContent.append(component.toXML());
        }
        
        fieldContent.append("</" + fieldTag + ">");
        fieldContent.append("\n");
        
        return fieldContent.toString();
    }
    
    private String toJSonString() {
        StringBuilder fieldContent = new StringBuilder();
        
        fieldContent.append(JSonStringHelper.getElementStartString());
        fieldContent.append(JSonStringHelper.getNewLine());

        // JSON holds the type as the raw number, including -1 when it is unset.
        fieldContent.append(JSonStringHelper.getTypeString(getType()));
        fieldContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());

        fieldContent.append(JSonStringHelper.getLineStartString());
        fieldContent.append(JSonStringHelper.getArrayStartString());
        fieldContent.append(JSonStringHelper.getNewLine());
        
        // Line
        int lineCount = GetLinesCount();
        for (int lineIdx = 0; lineIdx < lineCount; lineIdx++) {
            Line line = getLine(lineIdx);
            fieldContent.append(line.toJson());
            fieldContent.append(JSonStringHelper.getNewLine());
            
            // A comma follows every line but the last, as in BcrComponent; two lines give one
            // comma.
            if (lineIdx < lineCount - 1) {
                fieldContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                fieldContent.append("\n");
            }
        }

        fieldContent.append(JSonStringHelper.getArrayEndString());
        // This comma separates the line array from the component array that follows, and it is
        // written even when the field has no lines.
        fieldContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        
        // Component
        fieldContent.append(JSonStringHelper.getCompStartString());
        fieldContent.append(JSonStringHelper.getArrayStartString());
        fieldContent.append(JSonStringHelper.getNewLine());

        int compCount = getComponentCount();

        for (int compIdx = 0; compIdx < compCount; compIdx++) {
            BcrComponent component = getComponent(compIdx);
            fieldContent.append(component.toJson());
            fieldContent.append(JSonStringHelper.getNewLine());
            
            // Components follow the same separator rule; a field with no components gets an empty
            // component array.
            if (compIdx < compCount - 1) {
                fieldContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            } else {
                fieldContent.append("\n");
            }
        }

        fieldContent.append(JSonStringHelper.getArrayEndString());

        fieldContent.append(JSonStringHelper.getElementEndString());
        
        return fieldContent.toString();
    }
}
