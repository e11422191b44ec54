/*
 * Five fixed color sets, each holding ARGB background, text and pronunciation colors. The
 * pronunciation colors use alpha 0x7f, roughly half opacity.
 */
package net.daum.android.dictionary.view.wordbook;

public enum LearningColorTheme {
	
	DEFAULT_GRAY(0xff43484f, 0xffffffff, 0x7fffffff),
	WHITE(0xffe5e5e5, 0xff000000, 0x7f727272),
	RED(0xffc04b8d, 0xffffffff, 0x7fffffff),
	BLUE(0xff5053ca, 0xffffffff, 0x7fffffff),
	GREEN(0xff38aba3, 0xffffffff, 0x7fffffff),
	;

	private int backgroundColor;
	private int textColor;
	private int pronouncationColor;
	
	/**
	 * Fields are assigned by name, so their order inside the body does not matter.
	 */
	private LearningColorTheme(int backgroundColor, int textColor, int pronouncationColor) {
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.pronouncationColor = pronouncationColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public int getPronouncationColor() {
		return pronouncationColor;
	}
}
