/*
 * Performs GET, HEAD and form POST requests with a lazily created HTTP client. The latest request
 * and response are kept in fields, so the getters and cancel act on the most recent call. Each
 * request method builds its request, sets its own headers, and then replays the queued custom
 * headers last, so those can override the earlier ones. SSL errors propagate to the caller, while
 * other IO failures and null pointers become a false return. A failed request leaves the previous
 * response in place.
 */
package net.daum.mf.common.net.impl;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import net.daum.mf.common.io.InputStreamUtils;
import net.daum.mf.common.net.DaumAppHttpClient;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ApacheWebClient extends AbstractWebClient {

	private HttpClient _httpClient;
	private HttpRequestBase _httpRequest;
	private HttpResponse _httpResponse;

	/**
	 * Custom headers queued by addHeader and setHeader. Nothing clears them, so every later
	 * request on this instance carries all of them again.
	 */
	private ArrayList<HeaderItem> headers = new ArrayList<HeaderItem>();


	/**
	 * Creates the client only on first use and copies the current timeouts into it then. The pool
	 * wait timeout reuses the connection timeout.
	 */
	private void _createHttpClientIfNeeded() {

		// check flag
		if (_httpClient == null) {

			// create http client
			_httpClient = new DaumAppHttpClient();

			// set properties
			HttpParams params = _httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(params, getConnectionTimeout());
			HttpConnectionParams.setSoTimeout(params, getSocketTimeout());
			HttpConnectionParams.setStaleCheckingEnabled(params, true);
			ConnManagerParams.setTimeout(params, getConnectionTimeout());
		}
	}

	private void setHeaderItems(HttpRequestBase request) {
		// set user headers

		for (HeaderItem item : headers) {
			// Items replay in insertion order, so a later SET item removes earlier ADD items with
			// the same name.
			if (item.getMethod() == HeaderItemMethod.ADD) {
				request.addHeader(item.getName(), item.getValue());
			} else {
				request.setHeader(item.getName(), item.getValue());
			}
		}

	}


	private boolean _requestGet(String url, String cookie) throws SSLException {
		try {
			boolean result = true;

			// create HttpClient
			_createHttpClientIfNeeded();

			// create HttpGet
			HttpGet httpGet = new HttpGet(url);

			// http keep-alive
			if (_keepAlive) {
				httpGet.addHeader("Connection", "Keep-Alive");
			} else {
				httpGet.addHeader("Connection", "Close");
			}

			if (!TextUtils.isEmpty(cookie)) {
				httpGet.setHeader(HEADER_NAME_COOKIE, cookie);
			}

			if (!TextUtils.isEmpty(userAgent)) {
				httpGet.setHeader(HEADER_NAME_USER_AGENT, userAgent);
			}
			
			// set user headers
			setHeaderItems(httpGet);

			// execute
			_httpRequest = httpGet;
			// _httpRequest is assigned before execute so that cancel, called from another thread,
			// can abort the request while execute blocks.
			_httpResponse = _httpClient.execute(httpGet);

			// result never changes here, so any response returns true, including 4xx and 5xx.
			// Callers must check getStatusCode.
			return result;
		} catch (SSLException ssle) {
			throw ssle;
		} catch (IOException e) {
			return false;
		}
		catch (NullPointerException e) {
			return false;
		}
	}

	public boolean requestGet(String url) throws SSLException {
		return _requestGet(url, null);
	}

	@Override
	public boolean requestGetWithCookie(String url, String cookie) throws SSLException {
		return _requestGet(url, cookie);
	}

	@Override
	public boolean requestHead(String url) throws SSLException {
		try {
			// HEAD sends no Connection or Cookie header, only the User-Agent and the queued items.
			boolean result = true;

			// create HttpClient
			_createHttpClientIfNeeded();

			// create HttpHead
			HttpHead httpHead = new HttpHead(url);

			if (!TextUtils.isEmpty(userAgent)) {
				httpHead.setHeader(HEADER_NAME_USER_AGENT, userAgent);
			}
			
			// set user headers
			setHeaderItems(httpHead);

			// execute
			_httpRequest = httpHead;
			_httpResponse = _httpClient.execute(httpHead);

			StatusLine status = _httpResponse.getStatusLine();

			// Only status exactly 200 yields true; any other status yields false.
			if (status.getStatusCode() != 200) {
				result = false;
			}

			return result;
		} catch (SSLException ssle) {
			throw ssle;
		} catch(IOException e) {
			return false;
		}
		catch (NullPointerException e) {
			return false;
		}

	}

	@Override
	public boolean requestPost(String url, ArrayList<NameValuePair> nameValues, String cookie) throws SSLException {
		try {
			boolean result = true;

			// create HttpClient
			_createHttpClientIfNeeded();

			// create HttpPost
			HttpPost http = new HttpPost(url);

			// http keep-alive
			if (_keepAlive) {
				http.addHeader("Connection", "Keep-Alive");
			} else {
				http.addHeader("Connection", "Close");
			}

			// Stored before the body is built, so cancel can reach this request during encoding
			// and execution.
			_httpRequest = http;

			// request data
			if (nameValues != null) {
				// Encodes the pairs as a UTF-8 form body and copies its Content-Type onto the
				// request. With null nameValues the POST has no body.
				HttpEntity httpEntity = new UrlEncodedFormEntity(nameValues, REQUEST_ENCODING);
				http.addHeader(httpEntity.getContentType());
				http.setEntity(httpEntity);
			}

			if (!TextUtils.isEmpty(cookie)) {
				http.addHeader(HEADER_NAME_COOKIE, cookie);
			}

			if (!TextUtils.isEmpty(userAgent)) {
				http.setHeader(HEADER_NAME_USER_AGENT, userAgent);
			}
			
			// set user headers
			setHeaderItems(http);

			// execute
			_httpResponse = _httpClient.execute(http);

			return result;
		} catch (SSLException ssle) {
			throw ssle;
		} catch(IOException e) {
			return false;
		}
		catch (NullPointerException e) {
			return false;
		}
	}

	public boolean requestPost(String url, ArrayList<NameValuePair> nameValues) throws SSLException {

		// Same as the three-argument form, without a cookie.
		return	requestPost(url, nameValues, null);

	}


	public void cancel() {
		if (_httpRequest != null) {
			// The isAborted check means repeated cancel calls abort only once. Before any request,
			// cancel does nothing.
			if (!_httpRequest.isAborted())
				_httpRequest.abort();
		}
	}

	public InputStream openContentStream() throws IllegalStateException, IOException {
		if (_httpResponse == null)
			return null;

		// Returns the raw entity stream, which the caller must read and close.
		return _httpResponse.getEntity().getContent();
	}

	public String getContentString(String encoding) {
		if (_httpResponse == null)
			return null;

		// get entity
		HttpEntity httpEntity = _httpResponse.getEntity();

		// get content length
		long contentLength = httpEntity.getContentLength();

		// stream
		InputStream stream = null;
		try {
			stream = httpEntity.getContent();
		} catch (Exception e) {
		}

		// read data
		return InputStreamUtils.toString(stream, encoding, (int) contentLength);
	}

	public int getStatusCode() {
		// -1 appears only before any response has arrived. After a failed request, the previous
		// response's status is still reported.
		if (_httpResponse == null)
			return -1;

		return _httpResponse.getStatusLine().getStatusCode();
	}
	
	public long getContentLength() {
		if (_httpResponse == null)
			return -1;

		return _httpResponse.getEntity().getContentLength();
	}

	public Header[] getHeaders(String name) {
		if (_httpResponse == null)
			return null;

		return _httpResponse.getHeaders(name);
	}

	@Override
	public void addHeader(String name, String value) {
		// Queued rather than applied now. It takes effect when the next request is built and stays
		// for every later one.
		headers.add(new HeaderItemAdding(name, value));
	}

	@Override
	public void setHeader(String name, String value) {
		// Queued as a SET item, so when replayed it replaces any header of that name set earlier
		// on the request.
		headers.add(new HeaderItemSetting(name, value));
	}

}
