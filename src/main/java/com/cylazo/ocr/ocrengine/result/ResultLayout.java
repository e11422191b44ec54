package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.RecognizeException;

import java.io.Serializable;

/**
 * OCR/BCR/Barcode의 결과를 포함하는 class입니다.
 * 
 * 
 */
public abstract class ResultLayout implements Serializable {

    /**
     * Changing this id makes previously serialized ResultLayout subclasses unreadable.
     */
    private static final long serialVersionUID = 6326157685121195947L;

    /**
     * BCR인식 결과임을 나타낸다.
     */
    public static final int TYPE_BCR = 0;
    /**
     * OCR인식 결과임을 나타낸다.
     */
    public static final int TYPE_OCR = 1;
    /**
     * 바코드 인식결과 임을 나타낸다.
     */
    public static final int TYPE_BARCORD = 2;

    //////// For Model types(ResultLayout of BCR/Barcord/OCR)./////////
    int mType = TYPE_BCR;

    // Elapsed recognition time; zero when not set.
    long mTime = 0;

    /**
     * mTime is package-visible, so the serializers and clear() read or reset it directly. Zero
     * means not set.
     */
    public abstract void setElapsedTime(long time);

    public abstract long getElapsedTime();

    /**
     * OCR 결과를 string값으로 반환하기 위한 함수이다.
     * 
     * @return layout 의 element 를 모두 포함하고 있는 String값이 반환됩니다.
     */
    public abstract String toString();

    /**
     * OCR 결과를 XML String 값으로 반환하기 위한 함수이다.
     * 
     * @return XML 포맷의 String 값이 반환됩니다.
     */
    public abstract String toXML() throws RecognizeException;

    /**
     * OCR 결과를 JSon String 값으로 반환하기 위한 함수이다.
     * 
     * @return JSon 포맷의 String 값이 반환됩니다.
     */
    public abstract String toJson() throws RecognizeException;

    /**
     * OCR 결과를 Vcard String 값으로 반환하기 위한 함수이다.
     * 
     * @return Vcard 포맷의 String 값이 반환됩니다.
     */
    public abstract String toVCard() throws RecognizeException;

}
