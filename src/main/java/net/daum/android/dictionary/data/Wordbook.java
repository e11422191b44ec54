/*
 * Carries one wordbook, or one scrap or search-result entry, as a serializable value whose kind is
 * fixed by the Type given at construction. Open and authority states are one-letter string codes
 * defined in the nested constant classes. The remaining fields are plain getter and setter pairs.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

public class Wordbook implements Serializable {
	/**
	 * -1 marks a word count that isn't known; being negative, it can't be mistaken for a real
	 * count of zero or more.
	 */
	public static final int WORDBOOK_COUNT_UNKNOWN = -1;
	
    private static final long serialVersionUID = 6036637540043216856L;
    
    /**
     * Codes stored in openType. They share letters with Authority, where "P" means something else,
     * so compare each field only against its own class.
     */
    public static final class OpenType {
        /** 비공개 */
        public static final String PRIVATE = "P"; 
        /** 스크랩 허용 */
        public static final String SCRAP = "S"; 
        /** 가입 허용 */
        @Deprecated
        public static final String JOIN = "F"; 
    }

    public static final class Authority {
        /** 관리자 */
        public static final String MASTER = "M";
        @Deprecated
        public static final String JOIN = "P";
        /** 스크랩 */
        public static final String SCRAP = "R";
    }

    /**
     * Stays WORDBOOK under the no-argument constructor; with no setter, the kind can't change
     * after construction.
     */
    private Type type = Type.WORDBOOK;

    /** 단어장 혹은 스크랩 검색 결과 아이디 */
    private String id;
    /** 단어장 권한 */
    private String authority;
    private String expertName;
    /** 단어장 제목 */
    private String title;
    /** 사전 종류 */
    private String dicType;
    /** 수록어휘 수 */
    private int wordCount;
    /** 공개 여부 */
    private String openType;
    /** 최종 수정일시 */
    private String moddttm;
    private String status;
    
    public Wordbook() {
    }
    
    public Wordbook(Type type,
    		String id, 
    		String authority,
    		String expertName,
    		String title,
    		String dicType,
    		int wordCount,
    		String openType,
    		String moddttm,
    		String status) {
    	this.type = type;
        this.id = id;
        this.authority = authority;
        this.expertName = expertName;
        this.title = title;
        this.dicType = dicType;
        this.wordCount = wordCount;
        this.openType = openType;
        this.moddttm = moddttm;
        this.status = status;
    }
    
    /**
     * Short form for entries with just a title, dictionary type and count; id, authority, expert
     * name, open type, modification time and status are left null.
     */
    public Wordbook(Type type, String title, String dicType, int wordCount) {
    	this(type, null, null, null, title, dicType, wordCount, null, null, null);
    }

    public Type getType() {
		return type;
	}
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getAuthority() {
        return authority;
    }
    
    public void setAuthority(String authority) {
        this.authority = authority;
    }
    
    public String getExpertName() {
		return expertName;
	}
    
    public void setExpertName(String expertName) {
		this.expertName = expertName;
	}
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getDicType() {
        return dicType;
    }
    
    public void setDicType(String dicType) {
        this.dicType = dicType;
    }
    
    public int getWordCount() {
        return wordCount;
    }
    
    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
    
    public String getOpenType() {
        return openType;
    }
    
    public void setOpenType(String openType) {
        this.openType = openType;
    }
    
    public String getModdttm() {
        return moddttm;
    }

    public void setModdttm(String moddttm) {
        this.moddttm = moddttm;
    }
    
    public String getStatus() {
		return status;
	}
    
    public void setStatus(String status) {
		this.status = status;
	}
    
    /**
     * Values for the type field, which the short constructor and the full one both take first.
     */
    public static enum Type {
    	WORDBOOK, SEARCH_WORD,
    }
	
}
