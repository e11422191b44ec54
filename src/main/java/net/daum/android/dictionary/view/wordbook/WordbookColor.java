/*
 * Opaque ARGB theme colors (alpha FF) for wordbooks; DEFAULT is the color OpenWordbookListAdapter
 * hands to the screens it opens until another color is set.
 */
package net.daum.android.dictionary.view.wordbook;

public class WordbookColor {

	public static final int DEFAULT = 0xFF373D44;

	public static final int MY_WORDBOOK = 0xFF913D98;
	public static final int MY_SEARCH_WORDBOOK = 0xFFC04B8D;
	public static final int ENGLISH_THEME = 0xFFE36D5D;
	public static final int JAPANESE_THEME = 0xFFFA8E53;
	public static final int KOREAN_THEME = 0xFFEBB33E;
	public static final int CHINESE_THEME = 0xFFF9A954;
	public static final int HANJA_THEME = 0xFFF3C35C;
	public static final int EXPERT = 0xFFDC4B67;
	
}
