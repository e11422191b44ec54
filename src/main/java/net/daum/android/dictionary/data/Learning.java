/*
 * Holds the settings of one study mode over a wordbook: owner, dictionary type, wordbook id, mode
 * type, and the filter, order, accent and color theme choices. Subclasses fix the mode type
 * through their own LEARNING_TYPE constant and add mode-specific options. The object is
 * Serializable, so it can be passed or stored as a single unit.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;

public class Learning implements Serializable {

	private static final long serialVersionUID = -7196175278439917819L;
	
	/**
	 * Word filter values stored in filter; these are plain ints, so setFilter accepts any int.
	 */
	public static final class Filter {
		public static final int ALL = 0;
		public static final int NO_MEMORIZED_ONLY = 1;
		public static final int MEMORIZED_ONLY = 2;
	}
	
	public static final class Order {
		public static final int LATEST = 0;
		public static final int RANDOM = 1;
	}
	
	public static final class Accent {
		public static final int US = 0;
		public static final int UK = 1;
	}
	
	private String userid;
	private String dicType;
	private int wordbookId;
	private int type;
	/**
	 * These initial values are always replaced, because the only constructor assigns filter, order
	 * and accent from its arguments.
	 */
	private int filter = Filter.ALL;
	private int order = Order.LATEST;
	private String title;
	private String latestDateTime;
	private int accent = Accent.US;
	private String colorTheme;
			
	/**
	 * Protected, so only subclasses and same-package code create instances; title and
	 * latestDateTime are not set here and start as null.
	 */
	protected Learning(String userid, String dicType, int wordbookId, int type, int filter, int order, int accent, String colorTheme) {
		this.userid = userid;
		this.dicType = dicType;
		this.wordbookId = wordbookId;
		this.type = type;
		this.filter = filter;
		this.order = order;
		this.accent = accent;
		this.colorTheme = colorTheme;
	}
	
	public String getUserid() {
		return userid;
	}
	
	/**
	 * Setters for the identifying fields return this so calls can be chained; type has no setter
	 * and keeps the value the subclass passed.
	 */
	public Learning setUserid(String userid) {
		this.userid = userid;
		return this;
	}
	
	public String getDicType() {
		return dicType;
	}
	
	public Learning setDicType(String dicType) {
		this.dicType = dicType;
		return this;
	}
	
	public int getWordbookId() {
		return wordbookId;
	}
	
	public Learning setWordbookId(int wordbookId) {
		this.wordbookId = wordbookId;
		return this;
	}
	
	public int getType() {
		return type;
	}
	
	public int getFilter() {
		return filter;
	}
	
	public void setFilter(int filter) {
		this.filter = filter;
	}
	
	public int getOrder() {
		return order;
	}
	
	public void setOrder(int order) {
		this.order = order;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getLatestDateTime() {
		return latestDateTime;
	}
	
	public void setLatestDateTime(String latestDateTime) {
		this.latestDateTime = latestDateTime;
	}
	
	public int getAccent() {
		return accent;
	}
	
	public void setAccent(int accent) {
		this.accent = accent;
	}
	
	public String getColorTheme() {
		return colorTheme;
	}

	public void setColorTheme(String colorTheme) {
		this.colorTheme = colorTheme;
	}
}
