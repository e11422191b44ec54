/*
 * Holds one wordbook expert profile as a serializable value: user id, name, dictionary type,
 * wordbook and scrap counts, profile image URL and modification time. Each field is read and
 * replaced through its own getter and setter pair.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

public class WordbookExpert implements Serializable {
    private static final long serialVersionUID = 2006029848821202320L;
    
    private String userid;
    private String name;
    private String dicType;
    private int wordbookCount;
    // not set by the constructor; filled in through setScrapCount
    private int scrapCount;
    private String profileImageUrl;
    private String moddttm;
    
    /**
     * Stores the arguments as given, with no null or range checks, so a negative wordbookCount is
     * kept as it is.
     */
    public WordbookExpert(String userid, String name, String dicType, int wordbookCount,
    		String profileImageUrl, String moddttm) {
    	this.userid = userid;
        this.name = name;
        this.dicType = dicType;
        this.wordbookCount = wordbookCount;
        this.profileImageUrl = profileImageUrl;
        this.moddttm = moddttm;
    }

    public String getUserid() {
        return userid;
    }
    
    public void setUserid(String userid) {
        this.userid = userid;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getDicType() {
        return dicType;
    }
    
    public void setDicType(String dicType) {
        this.dicType = dicType;
    }
    
    public int getWordbookCount() {
        return wordbookCount;
    }
    
    public void setWordbookCount(int wordbook) {
        this.wordbookCount = wordbook;
    }
    
    public int getScrapCount() {
        return scrapCount;
    }
    
    public void setScrapCount(int scrapCount) {
        this.scrapCount = scrapCount;
    }
    
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
    
    public String getModdttm() {
        return moddttm;
    }
    
    public void setModdttm(String moddttm) {
        this.moddttm = moddttm;
    }
}
