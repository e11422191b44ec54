package net.daum.android.dictionary.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream for BitmapFactory.decodeStream over a network body: skip keeps going until n bytes are
 * skipped or the stream ends, where a plain skip may stop short before the data has arrived.
 */
public class D7FlushedInputStream extends FilterInputStream {
	public D7FlushedInputStream(InputStream inputStream) {
		super(inputStream);
	}

	@Override
	public long skip(long n) throws IOException {
		long totalBytesSkipped = 0L;
		while (totalBytesSkipped < n) {
			long bytesSkipped = in.skip(n - totalBytesSkipped);
			if (bytesSkipped == 0L) {
				// Nothing skipped: read one byte to tell a slow stream from its end.
				if (read() < 0) {
					break;
				}
				bytesSkipped = 1;
			}
			totalBytesSkipped += bytesSkipped;
		}
		return totalBytesSkipped;
	}
}
