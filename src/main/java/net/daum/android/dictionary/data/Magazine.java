package net.daum.android.dictionary.data;

/**
 * The latest language magazine issue: its id and title.
 */
public class Magazine {

	private String id;
	private String title;

	public Magazine(String id, String title) {
		this.id = id;
		this.title = title;
	}
}
