package net.daum.android.dictionary.data;

import java.util.Date;

import net.daum.android.dictionary.Constants.DicType;

/**
 * Version of an offline OCR dictionary. The stored version carries the date it was written; the
 * server's carries the data URL, and the file length and name once its file has been looked at.
 */
public class OcrDictionaryVersion {

	private DicType dicType;
	private Integer version;
	private Date date;
	private String dataUrl;
	private Integer fileLength;
	private String fileName;

	public OcrDictionaryVersion(DicType dicType, Integer version, Date date) {
		this.dicType = dicType;
		this.version = version;
		this.date = date;
	}

	public OcrDictionaryVersion(DicType dicType, Integer version, String dataUrl) {
		this.dicType = dicType;
		this.version = version;
		this.dataUrl = dataUrl;
	}

	public DicType getDicType() {
		return dicType;
	}

	public Integer getVersion() {
		return version;
	}

	public Date getDate() {
		return date;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public Integer getFileLength() {
		return fileLength;
	}

	public void setFileLength(Integer fileLength) {
		this.fileLength = fileLength;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
