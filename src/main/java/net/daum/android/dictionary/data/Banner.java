package net.daum.android.dictionary.data;

import net.daum.android.dictionary.json.JsonAlias;

/**
 * The app banner as the banner API returns it and ConfigureTable stores it. Only fields marked with
 * JsonAlias are read and written, and the no-arg constructor is what JSonDefine.parseJSONToObject
 * needs.
 */
public class Banner {

	@JsonAlias("id")
	private String id;

	public Banner() {}

	public String getId() {
		return id;
	}
}
