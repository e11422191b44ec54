/*
 * Base for HTTP clients. It holds a per-instance user agent, timeouts and keep-alive flag, and
 * declares the request and response operations that subclasses implement. One static thread pool
 * is shared by all instances for work run off the caller's thread, and newInstance returns a
 * NetWebClient. HeaderItem records whether a custom header should be added beside existing ones or
 * replace them. Subclasses can then queue headers and replay them onto each request they build.
 */
package net.daum.mf.common.net.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

@SuppressWarnings("deprecation")
public abstract class AbstractWebClient {

	static final String HEADER_NAME_USER_AGENT = "User-Agent";
	static final String HEADER_NAME_COOKIE = "Cookie";
	static final String REQUEST_ENCODING = "utf-8";
	static final int DEFAULT_CONNECTION_TIMEOUT = 30000; // 30sec
	static final int DEFAULT_SOCKET_TIMEOUT = 60000; // 60sec

	protected AbstractWebClient() {
	}

	/**
	 * Keeps at least two core threads. SynchronousQueue holds no tasks, so each submission goes to
	 * an idle thread or to a newly created one, with no upper bound. Idle threads beyond the core
	 * two end after 60 seconds.
	 */
	protected static final ExecutorService executor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
			new SynchronousQueue<Runnable>());

	public void execute(Runnable r) {
		executor.execute(r);
	}

	protected String userAgent;

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgentString) {
		userAgent = userAgentString;
	}

	public static AbstractWebClient newInstance() {
		return new NetWebClient();
	}

	private static final int GINGERBREAD = 9;

	public abstract boolean requestGetWithCookie(String url, String cookie) throws SSLException;
	public abstract boolean requestHead(String url) throws SSLException;
	public abstract boolean requestPost(String url, ArrayList<NameValuePair> nameValues, String cookie) throws SSLException;
	public abstract void cancel();
	public abstract InputStream openContentStream() throws IllegalStateException, IOException;
	public abstract String getContentString(String charset);
	public abstract int getStatusCode();
	public abstract long getContentLength();
	public abstract Header[] getHeaders(String name);
	public abstract void addHeader(String name, String value);
	public abstract void setHeader(String name, String value);

	/**
	 * Timeouts are in milliseconds. ApacheWebClient copies them only when it first creates its
	 * client, so changes made after that do not reach it.
	 */
	private int _connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
	private int _socketTimeout = DEFAULT_SOCKET_TIMEOUT;
	/**
	 * Package-private so subclasses in this package can read it when choosing the Connection
	 * header. Defaults to true.
	 */
	boolean _keepAlive = true;

	public int getConnectionTimeout() {
		return _connectionTimeout;
	}

	public void setConnectionTimeout(int timeout) {
		_connectionTimeout = timeout;
	}

	public int getSocketTimeout() {
		return _socketTimeout;
	}

	public void setSocketTimeout(int timeout) {
		_socketTimeout = timeout;
	}

	public void setKeepAlive(boolean value) {
		_keepAlive = value;
	}

	/**
	 * True for 200 through 299: 204 passes, while 199 and 300 do not.
	 */
	public static boolean isSuccessStatusCode(int statusCode) {
		return (statusCode >= 200 && statusCode < 300);
	}

	/**
	 * ADD appends another header with the same name; SET replaces any header of that name already
	 * on the request.
	 */
	protected enum HeaderItemMethod {
		ADD, SET
	}

	protected static class HeaderItem {
		
		public HeaderItem(HeaderItemMethod method, String name, String value) {
			this.method = method;
			this.name = name;
			this.value = value;
		}
		public HeaderItemMethod getMethod() {
			return method;
		}
		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}

		private HeaderItemMethod method;
		private String name;
		private String value;
	}

	protected static class HeaderItemSetting extends HeaderItem {
		public HeaderItemSetting(String name, String value) {
			super(HeaderItemMethod.SET, name, value);
		}
	}

	protected static class HeaderItemAdding extends HeaderItem {
		
		public HeaderItemAdding(String name, String value) {
			super(HeaderItemMethod.ADD, name, value);
		}
	}
}
