/*
 * Batches progress reports: each call adds its amount, and the sum is published only on every
 * 1000th call, then both counters restart.
 */
package net.daum.android.dictionary.view.ocr.offline.download;

import android.os.AsyncTask;

public abstract class AsyncBatchTask extends AsyncTask<String, Integer, Boolean> {
	private int publishCount;
	private int publishAmount;
	
	public void publishBatchProgress(Integer amount) {
		publishCount++;
		publishAmount += amount;
		if (publishCount >= 1000) {
			super.publishProgress(publishAmount);
			publishCount = 0;
			publishAmount = 0;
		}
	}
}
