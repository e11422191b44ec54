/*
 * State of one search-site query: the searched word, a count, last and next page numbers, result
 * totals and a list of SearchSiteField entries. The list starts as null and is supplied through
 * setList; isHave checks it for an existing document id.
 */
package net.daum.android.dictionary.data;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchSiteInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String mWord;
	private int mCount;
	private int mLastPage;
	private int mNextPage;
	
	/**
	 * Package-private, so same-package code can set these directly as well as through setResult
	 * and setLastJSonCount.
	 */
	int mResult;
	int mResultPageCount;
	int mResultTotalCount;
	int mLastJsonCount;
	
	private ArrayList<SearchSiteField> mList = null;
	
	public SearchSiteInfo(String word, int searchCount, int lastPage) {
		mWord = word;
		mCount = searchCount;
		mLastPage = lastPage;
	}
	
	public void setNextPage(int nextpage) {
		mNextPage = nextpage;
	}
	
	public ArrayList<SearchSiteField> getArrayList() {
		return mList;
	}
	
	public String getWord() {
		return mWord;
	}
	
	public int getCount() {
		return mCount;
	}
	
	public int getLastPage() {
		return mLastPage;
	}
	
	public int getNextPage() {
		return mNextPage;
	}
	
	public void setList(ArrayList<SearchSiteField> list) {
		mList = list;
	}
	
	public int getResult() {
		return mResult;
	}

	public int getResultPageCount() {
		return mResultPageCount;
	}
	
	public int getResultTotalCount() {
		return mResultTotalCount;
	}
	
	public void setResult(int result, int PageCount, int TotalCount) {
		mResult = result;
		mResultPageCount = PageCount;
		mResultTotalCount = TotalCount;
	}
	
	public int getLastJSonCount() {
		return mLastJsonCount;
	}
	
	public void setLastJSonCount(int lastJSonCount) {
		mLastJsonCount = lastJSonCount;
	}
	
	/**
	 * Linear search by document id. It returns false for a null or empty id or a null list, so ""
	 * never matches even when an entry has an empty id.
	 */
	public boolean isHave(String docid) {
		
		if (docid == null || docid.length() == 0) {
			return false;
		}
		
		if (mList != null) {
			for (int i = 0; i < mList.size(); i++) {
				if (docid.equals(mList.get(i).getDocId())) {
					return true;
				}
			}
		} else {
			return false;
		}

		return false;
	}

}
