/*
 * Holds one recognized barcode as an integer type, a bounding rectangle and the decoded Line, and
 * renders it as plain text, an XML block element or a JSON object. The constructor creates the
 * rectangle and line objects, and setRect and setLine then fill them, so a freshly built block
 * never returns null from its getters. clear resets those same objects for reuse instead of
 * replacing them. The owning layout calls toXML or toJson for each block while it builds its whole
 * document.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.SerializableRect;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;

/**
 * The block structure for Barcode recognition
 * 
 */
public class BarcodeBlock implements Serializable {

    private static final long serialVersionUID = 2177111585236665147L;
    
    /**
     * Defaults to 0, the same value clear restores.
     */
    private int mType;
    private SerializableRect mRect;
    private Line mLine;
    
    public BarcodeBlock(){
        mRect = new SerializableRect();
        mLine = new Line();
    }
    
    /**
     * Get bar code type.
     * 
     * @return
     */
    public int getType() {
        return mType;
    }

    /**
     * Set bar code type.
     * 
     * @param type
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Get bounding rectangle of bar code.
     * 
     * @return mRect  Return rectangle of the barcode
     */
    public SerializableRect getRect(){
        // Returns the live rectangle object, so a caller that modifies it changes this block
        // directly.
        return mRect;
    }
    
    /**
     * Set bound rectangle of barcode.
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setRect(int left, int top, int right, int bottom){
        // Updates the existing rectangle in place, so a reference obtained earlier from getRect
        // still sees the new bounds.
        mRect.set(left, top, right, bottom);
    }
    
    /**
     * Return barcode line (class Line).
     * 
     * @return mLine
     */
    public Line getLine(){
        return mLine;
    }
    
    /**
     * Set barcode line; null is ignored.
     * 
     * @param line
     */
    public void setLine(Line line) {
        // Rejecting null keeps mLine set to the object made in the constructor, which toJSonString
        // dereferences without a check.
        if (line != null)
            mLine = line;
    }
    
    
    void clear() {
        if (mRect != null)
            mRect.setEmpty();
        if (mLine != null)
            mLine.clear();
        mType = 0;
    }
    
    @Override
    public String toString() {
        // The plain-text form is only the line's own text; type and rectangle are left out.
        if (mLine != null)
            return mLine.toString();
        else
            return "";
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
        StringBuilder blockContent = new StringBuilder();
        
        String blockTag = "block";
        blockContent.append("<" + blockTag + " ");
        blockContent.append("type=\"" + getType() + "\">" + "\n");
        
        blockContent.append(XMLStringHelper.addRectAttribute(getRect()));
        
        Line line = getLine();
        if (line != null) {
            // The single line is written with the false flag, while the component and field
            // writers pass true.
            blockContent.append(line.toXML(false));
        }
        
        blockContent.append("</" + blockTag + ">");
        blockContent.append("\n");
        
        return blockContent.toString();
    }
    
    private String toJSonString() {
        StringBuilder blockContent = new StringBuilder();

        blockContent.append(JSonStringHelper.getElementStartString());
        blockContent.append(JSonStringHelper.getNewLine());

        String rectStr = JSonStringHelper.getRectString(getRect());
        // A null from the helper drops both the rectangle and its trailing comma, so the object
        // then starts with the type entry.
        if (rectStr != null) {
            blockContent.append(rectStr);
            blockContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
        }

        blockContent.append(JSonStringHelper.getTypeString(getType()));
        blockContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());

        // The one line is still written inside an array, the same line-array form that the field
        // and component writers produce.
        blockContent.append(JSonStringHelper.getLineStartString());
        blockContent.append(JSonStringHelper.getArrayStartString());
        blockContent.append(JSonStringHelper.getNewLine());

        Line line = getLine();
        blockContent.append(line.toJson());
        blockContent.append(JSonStringHelper.getNewLine());

        blockContent.append(JSonStringHelper.getArrayEndString());

        blockContent.append(JSonStringHelper.getElementEndString());

        return blockContent.toString();
    }
    
}
