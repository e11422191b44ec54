/*
 * Immutable, serializable description of a wordbook theme. Every field is public and final and set
 * once by the constructor without checks, so a changed theme means a new object.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

public class WordbookTheme implements Serializable {
    
    private static final long serialVersionUID = -5113508403771949837L;
    
    public final String id;
    /** 사전 종류 */
    public final String dicType;
    public final String title;
    public final int wordbookCount;
    public final String moddttm;
    
    public WordbookTheme(String id, String dicType, String title, int wordbookCount, String moddttm) {
        this.id = id;
        this.dicType = dicType;
        this.title = title;
        this.wordbookCount = wordbookCount;
        this.moddttm = moddttm;
    }
}
