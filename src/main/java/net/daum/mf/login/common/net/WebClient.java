/*
 * Sends one HTTP request at a time over HttpURLConnection and keeps the outcome in fields that the
 * getters read afterwards. requestPost form-encodes its pairs and, like requestGetWithCookie,
 * hands off to request. request applies the timeouts, keep-alive, user agent, cookie and added
 * headers, writes any body, then reads status, headers and body in full. The outcome fields change
 * only when a response was read, so a call that returns false leaves the previous result in place.
 * cancel may run on another thread and disconnects the connection that request has open at that
 * moment.
 */
package net.daum.mf.login.common.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;

/**
 * The login library's HTTP client: one request at a time (GET with the login cookies, or a form
 * POST), then its status, headers and body. A request returns false when the server can't be
 * reached; an SSL failure is thrown as SSLException. Redirects are not followed, so that the
 * caller reads a 3xx and its Location.
 */
public class WebClient {

	/**
	 * Milliseconds to wait for the connection to open; each request passes this to
	 * setConnectTimeout.
	 */
	private static final int DEFAULT_CONNECTION_TIMEOUT = 30000;
	/**
	 * Milliseconds a single read may block waiting for data, applied with setReadTimeout.
	 */
	private static final int DEFAULT_SOCKET_TIMEOUT = 60000;

	/**
	 * Sent with every later request; nothing in this class removes an entry.
	 */
	private final List<Header> requestHeaders = new ArrayList<Header>();
	private String userAgent;
	private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
	private int socketTimeout = DEFAULT_SOCKET_TIMEOUT;
	private boolean keepAlive = true;

	/**
	 * Set by request while it runs and cleared in its finally block; volatile so that cancel on
	 * another thread sees the current connection.
	 */
	private volatile HttpURLConnection connection;
	/**
	 * Stays -1 until a request has read a response.
	 */
	private int statusCode = -1;
	private Map<String, List<String>> responseHeaders;
	private byte[] content;

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setConnectionTimeout(int timeout) {
		connectionTimeout = timeout;
	}

	public void setSocketTimeout(int timeout) {
		socketTimeout = timeout;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	public void addHeader(String name, String value) {
		requestHeaders.add(new BasicHeader(name, value));
	}

	public boolean requestGetWithCookie(String url, String cookie) throws SSLException {
		return request("GET", url, null, cookie);
	}

	public boolean requestPost(String url, List<NameValuePair> params) throws SSLException {
		return requestPost(url, params, null);
	}

	/**
	 * Builds an application/x-www-form-urlencoded body: the pairs (id, "a b") and (pw, null) give
	 * "id=a+b&pw=", because a null value becomes empty. A null or empty list still sends a POST
	 * with an empty body, since the body passed on is "" and not null.
	 */
	public boolean requestPost(String url, List<NameValuePair> params, String cookie) throws SSLException {
		StringBuilder body = new StringBuilder();
		try {
			if (params != null) {
				for (NameValuePair p : params) {
					if (body.length() > 0) body.append('&');
					body.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
				}
			}
		} catch (IOException e) {
			// URLEncoder reports an unknown charset as UnsupportedEncodingException, which is an
			// IOException; the request is then never sent.
			return false;
		}
		return request("POST", url, body.toString(), cookie);
	}

	private boolean request(String method, String url, String body, String cookie) throws SSLException {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			connection = c;
			c.setRequestMethod(method);
			// Keeps a 3xx as the result, so the caller can read its Location header itself.
			c.setInstanceFollowRedirects(false);
			c.setConnectTimeout(connectionTimeout);
			c.setReadTimeout(socketTimeout);
			c.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
			if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
			if (cookie != null && cookie.length() > 0) c.setRequestProperty("Cookie", cookie);
			// Added, not set, so a name given more than once is sent with every one of its values.
			for (Header h : requestHeaders) c.addRequestProperty(h.getName(), h.getValue());
			// Only a POST carries a body; a GET passes null and sends no Content-Type.
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
				OutputStream out = c.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			int status = c.getResponseCode();
			// From status 400 up, the body comes from the error stream, which can be null when the
			// server sent none; content is then an empty array.
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null) {
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
				} finally {
					in.close();
				}
			}
			// Stored only after the body was read completely, so a failure part way through leaves
			// all three fields from the earlier request.
			statusCode = status;
			responseHeaders = c.getHeaderFields();
			content = bytes.toByteArray();
			return true;
		} catch (SSLException e) {
			throw e;
		} catch (IOException e) {
			return false;
		} finally {
			connection = null;
		}
	}

	public void cancel() {
		HttpURLConnection c = connection;
		if (c != null) c.disconnect();
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getContentString(String encoding) {
		// Null until a request has succeeded; an unknown encoding name also gives null.
		if (content == null) return null;
		try {
			return new String(content, encoding);
		} catch (IOException e) {
			return null;
		}
	}

	/** The response's headers of that name (any case), in the order the server sent them. */
	public Header[] getHeaders(String name) {
		List<Header> found = new ArrayList<Header>();
		// HttpURLConnection maps the status line under a null key, which the key check skips;
		// before any response the result is an empty array.
		if (responseHeaders != null) {
			for (Map.Entry<String, List<String>> e : responseHeaders.entrySet()) {
				if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) {
					for (String v : e.getValue()) found.add(new BasicHeader(e.getKey(), v));
				}
			}
		}
		return found.toArray(new Header[0]);
	}
}
