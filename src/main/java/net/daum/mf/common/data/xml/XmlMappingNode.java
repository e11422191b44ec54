/*
 * Describes one level of a mapping tree. A node is either a class to instantiate for a tag (custom
 * type) or a member filled from an XML attribute or a child element's text. Children are kept both
 * in a list and in a map keyed by data name, so a later child with the same data name replaces the
 * map entry while both stay in the list. Alternative nodes registered with setAttributeNode copy
 * this node's settings and are picked by getNodeWithAttributes when a start tag carries a matching
 * attribute value. Children and properties added afterwards are mirrored into every alternative.
 */
package net.daum.mf.common.data.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

/**
 * MappingNode의 네트워크 환경에서 받는 xml의 Mapping을 위한 확장 class
 */
public class XmlMappingNode extends MappingNode {

	/**
	 * XML에는 데이터만 있는 Custom Node Type
	 */
	public static final int NODE_TYPE_CUSTOM = 1;

	/**
	 * XML에 attribute로 데이터가 있는 node
	 */
	public static final int NODE_TYPE_ATTRIBUTE = NODE_TYPE_CUSTOM + 1;

	/**
	 * XML에 Element값으로 데이터가 있는 node
	 */
	public static final int NODE_TYPE_ELEMENT = NODE_TYPE_ATTRIBUTE + 1;

	/**
	 * Set when a node is added as a child. The parser also overwrites it with the enclosing node
	 * on push and clears it on pop.
	 */
	protected XmlMappingNode parent;

	/**
	 * Both collections are null until the first child or property is added.
	 */
	protected List<XmlMappingNode> subNodes;

	protected Map<String, XmlMappingNode> subNodeMap;

	/**
	 * Alternatives tried in registration order by getNodeWithAttributes.
	 */
	protected List<XmlAttributeNode> attributeNodes;

	/** textContent생성시 값을 저장하는 맴버 이름 - 뭘해도 안되었을때 string으로 넣겠다 의미한다. */
	protected String textContentName;

	/**
	 * One of the three NODE_TYPE constants. Nodes built with a class are always NODE_TYPE_CUSTOM.
	 */
	protected int type;

	public XmlMappingNode(String name, String dataName, Class<?> cls) {
		super(name, dataName, cls);
		type = NODE_TYPE_CUSTOM;
	}

	/**
	 * Property nodes carry no class, so they are never instantiated by the parser.
	 */
	public XmlMappingNode(String name, String dataName, int nodeType) {
		super(name, dataName, null);
		type = nodeType;
	}

	/**
	 * Both getters return the live collections, or null before the first child is added.
	 */
	public List<XmlMappingNode> getSubNodes() {
		return subNodes;
	}

	public Map<String, XmlMappingNode> getSubNodeMap() {
		return subNodeMap;
	}

	XmlMappingNode getParent() {
		return parent;
	}

	void setParent(XmlMappingNode parent) {
		this.parent = parent;
	}

	public boolean hasSubNode() {
		return (subNodes != null && subNodes.size() > 0);
	}

	/**
	 * Each alternative also gets the child, but the child's parent stays this node.
	 */
	public void addSubNode(XmlMappingNode node) {
		initSubNodeMapIfNeeded();

		node.setParent(this);
		subNodes.add(node);
		subNodeMap.get(node.getDataName());
		subNodeMap.put(node.getDataName(), node);

		if (attributeNodes != null) {
			for (XmlAttributeNode aNode : attributeNodes) {
				// attributeNode의 정보를 submode의 node인 attr node에 동일하게 추가해 준다
				XmlMappingNode attrNode = aNode.getAttrNode();
				attrNode.getSubNodes().add(node);
				attrNode.getSubNodeMap().put(node.getDataName(), node);
			}
		}
	}

	private void initSubNodeMapIfNeeded() {
		if (subNodes == null) {
			subNodes = new ArrayList<XmlMappingNode>();
		}
		if (subNodeMap == null) {
			// 인스턴스 생성
			subNodeMap = new HashMap<String, XmlMappingNode>();
		}
	}

	public XmlMappingNode getSubNodeWithDataName(String dataName) {
		if (subNodeMap == null) {
			return null;
		}
		XmlMappingNode result = null;

		result = subNodeMap.get(dataName);

		return result;
	}

	/**
	 * subNodes is created lazily, so at least one child must exist before this is called.
	 */
	public Iterator<XmlMappingNode> getSubNodeIterator() {
		return subNodes.iterator();
	}

	/**
	 * The same marker that DataMapperUtils refuses to resolve as a property.
	 */
	public boolean isRoot() {
		return "NAME$ROOT".equals(name);
	}

	/**
	 * 속성에 의해서 변경되는 노드의 정보를 기록한다.
	 * 
	 * @param dataNode
	 */

	public void setAttributeNode(XmlMappingNode dataNode) {
		if (attributeNodes == null) {
			// 인스턴스 생성
			attributeNodes = new ArrayList<XmlAttributeNode>();
		}
		// dataNode's data name is the attribute to test and its name is the value to match. For
		// example, dataName "type" with name "photo" is chosen for a tag that has type="photo".
		// Null becomes "".
		XmlAttributeNode attrNode = new XmlAttributeNode();
		String dataName = dataNode.getDataName();
		attrNode.setAttrName((dataName != null) ? dataName : "");
		String name = dataNode.getName();
		attrNode.setAttrValue((name != null) ? name : "");

		// setting의 빠른 구현을 위해 현재 node들의 정보를 복사해 온다.
		dataNode.setParent(getParent());
		dataNode.setName(this.name);
		dataNode.setDataName(this.dataName);
		dataNode.setTextContentName(getTextContentName());
		// attribute가 parsing된 node의 자식들 정보를 복사해 온다.
		initSubNodeMapIfNeeded();
		dataNode.initSubNodeMapIfNeeded();
		// Only the children present now are copied. Custom children are shared, while property
		// children are recreated on dataNode. Later additions reach it through the mirroring in
		// addSubNode and the property setters.
		for (XmlMappingNode cNode : this.subNodes) {
			switch (cNode.type) {
			case NODE_TYPE_CUSTOM:
				dataNode.addSubNode(cNode);
				break;
			case NODE_TYPE_ELEMENT:
				dataNode.setElementProperty(cNode.getName(),
						cNode.getDataName());
				break;
			case NODE_TYPE_ATTRIBUTE:
				dataNode.setAttributeProperty(cNode.getName(),
						cNode.getDataName());
				break;
			}
		}

		attrNode.setAttrNode(dataNode);
		attributeNodes.add(attrNode);
	}

	/**
	 * The first alternative whose value equals the tag's attribute wins. A missing attribute reads
	 * as null and never matches, so this node itself is returned.
	 */
	XmlMappingNode getNodeWithAttributes(XmlPullParser parser) {
		if (attributeNodes != null) {
			for (XmlAttributeNode mAttrNode : attributeNodes) {
				String attributeName = mAttrNode.getAttrName();
				String value = mAttrNode.getAttrValue();
				XmlMappingNode node = mAttrNode.getAttrNode();
				if (value.equals(parser.getAttributeValue(null, attributeName))) {
					return node;
				}
			}
		}

		return this;
	}

	public String getTextContentName() {
		return textContentName;
	}

	public void setTextContentName(String textContentName) {
		this.textContentName = textContentName;
	}

	public boolean isAttributeProperty() {
		return type == NODE_TYPE_ATTRIBUTE;
	}

	/**
	 * Null when no child has this data name or when the child is not an attribute property.
	 */
	public String getAttributePropertyName(String tag) {
		XmlMappingNode aNode = getSubNodeWithDataName(tag);
		if (aNode != null && aNode.isAttributeProperty()) {
			return aNode.getName();
		}
		return null;
	}

	/**
	 * For example, setAttributeProperty("id", "no") makes an attribute or child tag named "no"
	 * fill the member "id". The new property is mirrored into every registered alternative.
	 */
	public void setAttributeProperty(String name, String dataName) {
		XmlMappingNode pNode = new XmlMappingNode(name, dataName,
				NODE_TYPE_ATTRIBUTE);
		initSubNodeMapIfNeeded();
		pNode.setParent(this);
		subNodes.add(pNode);
		subNodeMap.put(pNode.getDataName(), pNode);
		// 해당 attributeNode
		if (attributeNodes != null) {
			for (XmlAttributeNode aNode : attributeNodes) {
				XmlMappingNode aMapNode = aNode.getAttrNode();
				aMapNode.addSubNode(pNode);
			}
		}
	}

	public boolean isElementProperty() {
		return type == NODE_TYPE_ELEMENT;
	}

	/**
	 * Null when the tag is unknown or is not an element property.
	 */
	public String getElementPropertyName(String tag) {
		XmlMappingNode aNode = getSubNodeWithDataName(tag);
		if (aNode != null && aNode.isElementProperty()) {
			return aNode.getName();
		}
		return null;
	}

	public void setElementProperty(String name, String dataName) {
		XmlMappingNode pNode = new XmlMappingNode(name, dataName,
				NODE_TYPE_ELEMENT);
		initSubNodeMapIfNeeded();
		pNode.setParent(this);
		subNodes.add(pNode);
		subNodeMap.put(pNode.getDataName(), pNode);
		// 해당 속성이 추가된 node
		if (attributeNodes != null) {
			for (XmlAttributeNode aNode : attributeNodes) {
				XmlMappingNode aMapNode = aNode.getAttrNode();// 해당 node
				aMapNode.addSubNode(pNode);
			}
		}
	}

	/**
	 * A debug dump of this node only, with each line starting with prefix. Children are not
	 * included.
	 */
	public String toString(String prefix) {
		StringBuilder builder = new StringBuilder();
		builder.append(prefix).append("Class Member:").append(getName())
				.append("\n").append(prefix).append("Class:").append(getCls())
				.append("\n").append(prefix).append("Tag/Prop Name:")
				.append(getDataName()).append("\n").append(prefix)
				.append("Type:").append(type).append("\n").append(prefix)
				.append("TextContentName:").append(textContentName)
				.append("\n");
		return builder.toString();
	}
}
