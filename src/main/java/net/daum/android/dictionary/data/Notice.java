/*
 * An immutable notice record holding an id, a title, content, a modification time string and the
 * isTop flag. All of these are fixed at construction, since there are no setters.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

public class Notice implements Serializable {

	private static final long serialVersionUID = 2077877802470808978L;
	
	private String id;
	private String title;
	private String content;
	private String moddttm;
	private boolean isTop;
	
	public Notice(String id, String title, String content, String moddttm, boolean isTop) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.moddttm = moddttm;
		this.isTop = isTop;
	}
	
	public String getId() {
		return id;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getModdttm() {
		return moddttm;
	}
	
	public boolean isTop() {
		return isTop;
	}
	
}
