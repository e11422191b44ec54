/*
 * Walks XmlPullParser events and builds an object graph described by an XmlMappingNode tree. A
 * synthetic parent holds rootNode, so the first tag is looked up like any child. Each mapped start
 * tag instantiates the node's class, attaches it to the current object and pushes the previous
 * object onto dataList, while currentNode follows parent links written into the mapping nodes.
 * Text gathered in currentStringValue is applied when a tag ends. Parsing stops when the root
 * object's tag closes or the document ends, and the root object is returned.
 */
package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.daum.mf.common.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.net.WebClient;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML을 파싱하여 매핑 정보로 데이터를 변환해주는 XML Parser
 */
public class XmlDataMapperParser {
	
	/**
	 * READY until the first mapped object is created. STARTED while inside it. DONE once its tag
	 * closes, which ends the loop.
	 */
	private static final int STATE_READY = 0;
	private static final int STATE_STARTED = 1;
	private static final int STATE_DONE = 2;
	private XmlMappingNode rootNode;

	/**
	 * Holds the text seen since the most recent start or end tag. It is reset at every START_TAG
	 * and END_TAG.
	 */
	private StringBuilder currentStringValue;

	public XmlDataMapperParser(XmlMappingNode node) {
		currentStringValue = new StringBuilder();
		rootNode = node;
	}

	public Object parseWithUrl(String url, String encoding) {
		return parseWithUrl(url, encoding, null);
	}

	/**
	 * A null encoding defaults to UTF-8. A failed request, or any exception while fetching or
	 * parsing, yields null, and the stream is closed either way.
	 */
	public Object parseWithUrl(String url, String encoding, String userAgent) {
		if (encoding == null) {
			encoding = "UTF-8";
		}

		XmlPullParser parser = Xml.newPullParser();
		WebClient client;
		try {
			client = new WebClient();
			client.setUserAgent(userAgent);
			boolean result = client.requestGet(url);
			if (result == false) {

				return null;
			}
			InputStream inputStream = null;
			try {
				inputStream = client.openContentStream();
				parser.setInput(inputStream, encoding);
				
				return parseWithPullParser(parser);
			} catch (Exception e) {

			} finally {
				CloseableUtils.closeQuietly(inputStream);
			}
		} catch (Exception e2) {
		}
		return null;
	}

	public Object parseWithPullParser(XmlPullParser parser)
			throws XmlPullParserException, IOException,
			IllegalAccessException, InstantiationException {
		// Starts from the parser's current event, so a parser that has already been advanced is
		// read from that point.
		int eventType = parser.getEventType();
		// rootNode를 하위 노드로 갖는 최상위 노드
		XmlMappingNode mNode = new XmlMappingNode(null, null, null);
		mNode.addSubNode(rootNode);
		XmlMappingNode currentNode = mNode;
		Object rootData = null;
		Object currentData = null;
		ArrayList<Object> dataList = null;
		
		int state = STATE_READY;
		
		while (eventType != XmlPullParser.END_DOCUMENT && state != STATE_DONE) {
			switch (eventType) {

			case XmlPullParser.START_DOCUMENT: {
				currentStringValue = new StringBuilder();
			}
				break;

			case XmlPullParser.START_TAG: {
				String name = parser.getName();
				currentStringValue = new StringBuilder();
				// An unmapped tag leaves currentNode unchanged, so mapped tags nested inside it
				// are still looked up as children of the current object.
				XmlMappingNode node = currentNode.getSubNodeWithDataName(name);
				if (node != null) {
					node = node.getNodeWithAttributes(parser);
				}
				if (node != null) {
					// Attribute-property nodes matched by tag name are filled at their END_TAG
					// from the collected text. For example, <title>abc</title> under a node whose
					// "title" child is an attribute property sets that member to "abc".
					if (node.isAttributeProperty()) {
						// 일부러 다음단계로 넘어가는 의도는 맞음, 오해하지 말것
						// 태그를 기준으로 속성을 읽는것이므로 attribute property는 무시한다
					} else if (node.isElementProperty()) {
						if (!CompactStringUtils.isEmpty(node.getName())) {
							// nextText leaves the parser on this element's END_TAG. The check
							// below skips the assignment when that does not hold. The lookup then
							// uses the enclosing currentNode, not node.
							String textValue = parser.nextText();
							int type = parser.getEventType();
							if (type == XmlPullParser.TEXT) {
								type = parser.next();
							}
							if (type != XmlPullParser.END_TAG
									|| !name.equals(parser.getName())) {
								// 스스로 종료됨, 잘못된 node 설정
								break;
							}
							populateElementProperty(currentData, currentNode,
									name, textValue);
						}
					} else {
						// Requires a public no-argument constructor. Failures propagate out of
						// this method.
						Object tempData = node.getCls().newInstance();
						if (rootData == null) {
							rootData = tempData;
							dataList = new ArrayList<Object>();
							state = STATE_STARTED;

						} else {
							// If the enclosing property is a list, the new object is appended to
							// it rather than assigned.
							DataMapperUtils.setProperty(currentData,
									node.getName(), tempData);// 현재 object에 새로 할당한 object를 넣음

						}
						// dataList acts as a stack of enclosing objects. It is popped at the
						// matching END_TAG.
						if (currentData != null
								&& !currentData.equals(tempData)) {
							dataList.add(currentData);// data가 다를경우 push back
						}

						node.setParent(currentNode);// 현재 node를 parent로 설정
						currentNode = node;
						currentData = tempData;
						// Attributes are matched against the new node's attribute properties by
						// attribute name.
						int count = parser.getAttributeCount();
						if (count > 0) {
							for (int i = 0; i < count; i++) {
								populateAttributeProperty(currentData, node,
										parser.getAttributeName(i),
										parser.getAttributeValue(i));
							}
						}
					}
				}
			}
				break;
			case XmlPullParser.TEXT: {
				String value = parser.getText();
				// Text is appended because it can arrive as several TEXT events between two tags.
				currentStringValue.append(value);
			}
				break;
			case XmlPullParser.END_TAG: {
				String name = parser.getName();
				if (state != STATE_STARTED) {
					break;
				}

				// Only the end of the current mapped element pops the stack. Other end tags are
				// handled in the else branch.
				if (currentNode.getDataName().equals(name)) {// 해당 tag가 끝났다면
					String currentString = getCurrentStringValue();// 이 값은 string
					if (CompactStringUtils.isNotBlank(currentString)) {
						// Non-blank text goes to the text content member through BeanUtils
						// directly, without type conversion.
						BeanUtils.setProperty(currentData,
								currentNode.getTextContentName(), currentString);
						// 무조건 set
					} else {
						int count = parser.getAttributeCount();
						if (count > 0) {
							for (int i = 0; i < count; i++) {
								populateAttributeProperty(currentData,
										currentNode,
										parser.getAttributeName(i),
										parser.getAttributeValue(i));
							}
						}
					}
					// An empty stack means the root element has closed.
					if (dataList.size() > 0) {
						int index = dataList.size() - 1;
						currentData = dataList.get(index);
						dataList.remove(index);
					} else {
						currentData = null;
						state = STATE_DONE;
					}
					XmlMappingNode cNode = currentNode.getParent();
					// The parent link set on push is cleared here, so the next use of the same
					// node starts clean.
					currentNode.setParent(null);// pop했으므로 parent를 초기화
					currentNode = cNode;

				} else {// 원하는 tag가 아닐경우 필요한 속성만 가져옴
					populateAttributeProperty(currentData, currentNode, name,
							getCurrentStringValue());
				}
				currentStringValue = new StringBuilder();
			}

				break;

			default:
				break;
			}
			eventType = parser.next();
		}

		// Stays null when no tag in the document matched the mapping.
		return rootData;
	}

	/**
	 * Returns false when the tag is not mapped as an element property of node.
	 */
	private boolean populateElementProperty(Object object,
			XmlMappingNode node, String tag, String content) {
		String propertyName = node.getElementPropertyName(tag);
		if (CompactStringUtils.isBlank(propertyName)) {
			return false;
		}
		DataMapperUtils.setProperty(object, propertyName, content);
		return true;
	}

	private boolean populateAttributeProperty(Object object,
			XmlMappingNode node, String attribute, String value) {
		String propertyName = node.getAttributePropertyName(attribute);
		if (CompactStringUtils.isBlank(propertyName)) {
			return false;
		}
		DataMapperUtils.setProperty(object, propertyName, value);
		return true;
	}

	private String getCurrentStringValue() {
		return currentStringValue.toString();
	}
}
