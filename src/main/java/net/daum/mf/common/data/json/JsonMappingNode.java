/*
 * Builds the mapping tree: each node pairs a member name and a JSON key with a class. A node
 * either has children (custom type) or names a property that receives a scalar (value type).
 * Children are kept both in a list and in a map keyed by data name, so a repeated key replaces the
 * earlier child in the map while the list keeps both. Attribute variants, held as JsonObjectNode
 * entries, share this node's children and are chosen by matching an XML attribute value.
 */
package net.daum.mf.common.data.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

/**
 * JSON 노드의 속성을 나타낸다.
 *  JsonMappingNode
 * 		|
 * 		+-- name : 매핑된 클래스 멤버 이름
 * 		+-- dataName : JSON 키 이름
 * 		+-- cls : 매핑된 자바 클래스
 * 		+-- type : 타입 정보. {NODE_TYPE_CUSTOM : 대응되는 자식 노드가 있음, NODE_TYPE_VALUE : 자식 노드는 없지만 값은 있음}
 *      +-- subNodeMap : dataName -> 자식 노드 맵
 *      
 * 예를 들어, <company><dept><name>이라는 xml이 있다고 하면 아래와 같은 구조로 구성
 * 		company
 * 			|
 * 			+-- dept
 *				 |
 *				 +--- name
 */
public class JsonMappingNode extends MappingNode {
	/**
	 * 이 타입은 사용자 정의 노드를 의미한다.
	 * 이 타입을 보유한 경우 subNodes에 자식 노드 정보가 들어있다.
	 */
    public static final int NODE_TYPE_CUSTOM = 1;
    /**
     * 이 타입은 element 노드를 의미한다.
     */
    @Deprecated
    public static final int NODE_TYPE_ELEMENT = 3;
    
    /**
     * Equal to the deprecated element type, so value nodes also answer isElementProperty and take
     * the element branch in setAttributeNode.
     */
    public static final int NODE_TYPE_VALUE = 3;
    
    /**
     * This type is about attribute of the node
     */
    @Deprecated
    public static final int NODE_TYPE_ATTRIBUTE = 2;
    
    protected int type;    
    /**
     * Created lazily on the first added child; getSubNodeIterator needs a child to have been added
     * first.
     */
    protected List<JsonMappingNode> subNodes; 
    
    protected Map<String, JsonMappingNode> subNodeMap;
    /**
     * Set by addSubNode, then set and cleared by the parser as it walks down and back up the tree.
     */
    protected JsonMappingNode parent;
    protected List<JsonObjectNode> attributeNodes; 
    
    public JsonMappingNode(String name, String dataName, Class<?> cls) {
    	super(name, dataName, cls);
        this.type = NODE_TYPE_CUSTOM;
    }
    
    /**
     * Builds a node without a class, as used for value nodes.
     */
    public JsonMappingNode(String nodeName, String dataName, int type) {
        super(nodeName, dataName, null);
        this.type = type;
    }
    
    public List<JsonMappingNode> getSubNodes() {
        return subNodes;
    }
    
    public Map<String, JsonMappingNode> getSubNodeMap() {
    	return subNodeMap;
    }
    
    JsonMappingNode getParent() {
    	return parent;
    }
    
    void setParent(JsonMappingNode parent) {
    	this.parent = parent;
    }
    
    public boolean hasSubNode() {
    	if (subNodes == null || subNodes.isEmpty())
    		return false;
    	else 
    		return true;    	
    }
    
    /**
     * Adding a child also sets its parent and adds it to every attribute variant registered so
     * far, so variants keep the same children.
     */
    public JsonMappingNode addSubNode(JsonMappingNode node) {
        initSubNodeMapIfNeeded();
        node.setParent(this);
        subNodes.add(node);
        
        subNodeMap.get(node.getDataName());
        subNodeMap.put(node.getDataName(), node);
        if(attributeNodes != null) {
        	for(JsonObjectNode attributeNode : attributeNodes) {
        		JsonMappingNode targetNode = attributeNode.getObjectNode();
        		targetNode.getSubNodes().add(node);
        		targetNode.getSubNodeMap().put(node.getDataName(), node);
        	}
        }
    	return this;
    }

    private void initSubNodeMapIfNeeded() {
        if (subNodes == null) {
            subNodes = new ArrayList<JsonMappingNode>();
        }
        if (subNodeMap == null) {
            subNodeMap = new HashMap<String, JsonMappingNode>();
        }
    }
    
    public JsonMappingNode getSubNodeWithDataName(String nodeName) {
    	if (subNodeMap == null) return null;
    	else return subNodeMap.get(nodeName);
    }
    
    public Iterator<JsonMappingNode> getSubNodeIterator() {
    	return subNodes.iterator();
    }    
    
    public boolean isRoot() {
    	return "NAME$ROOT".equals(name);
    }
    
    /**
     * Makes node a variant of this one: it takes this node's name, data name and parent, and it
     * gets the current children. Custom children are added, and value children are recreated
     * through setNodeValue. Its data name becomes the attribute name and its name the expected
     * value, with null stored as an empty string. Children added later reach it through
     * addSubNode.
     */
    public JsonMappingNode setAttributeNode(JsonMappingNode node) {
    	if (attributeNodes == null) {
    		attributeNodes = new ArrayList<JsonObjectNode>();
    	}
    	
    	JsonObjectNode objectNode = new JsonObjectNode();
    	String attrName = node.getDataName();
    	objectNode.setObjectName((attrName == null) ? "" : attrName);
    	String attrValue = node.getName();
    	objectNode.setObjectValue((attrValue == null) ? "" : attrValue);
    	
    	node.setParent(getParent());
        node.setName(this.name);
        node.setDataName(this.dataName);    
        initSubNodeMapIfNeeded();
        node.initSubNodeMapIfNeeded();
        for(JsonMappingNode elementNode : subNodes) {
        	switch(elementNode.type) {
        	case NODE_TYPE_CUSTOM:
        		node.addSubNode(elementNode);
        		break;
        	case NODE_TYPE_ELEMENT:
        		node.setNodeValue(elementNode.getName(), elementNode.getDataName());
        		break;
        	}
        }
        
        objectNode.setAttrNode(node);        
        attributeNodes.add(objectNode);
        return this;
    }
    
    /**
     * Returns the first variant whose attribute in the current XML element equals its expected
     * value, or this node when none match.
     */
    JsonMappingNode getNodeWithAttributes(XmlPullParser xpp) {
    	if(attributeNodes != null) {
    		for(JsonObjectNode objectNode : attributeNodes) {
    			String objectName = objectNode.getObjectName();
    			String objectValue = objectNode.getObjectValue();
    			JsonMappingNode subNode = objectNode.getObjectNode();
    			
    			if (objectValue.equals(xpp.getAttributeValue(null, objectName))) {
    	    		return subNode;
    	    	}
    		}
    	}
    	
    	return this;
    }
    
    /**
     * use isValueProperty()
     * 
     * @return element property connect with value
     */
    @Deprecated
    public boolean isElementProperty() {
    	return type == NODE_TYPE_ELEMENT;
    }
    
    /**
     * use getValuePropertyName(String)
     * 
     * @param keyName element name
     * @return object node name
     */
    @Deprecated
    public String getElementPropertyName(String keyName) {
    	JsonMappingNode propNode = getSubNodeWithDataName(keyName);
    	if (propNode != null && propNode.isElementProperty())
    	    return propNode.getName();
    	return null;
    }

    public boolean isValueProperty() {
        return type == NODE_TYPE_VALUE;
    }

    /**
     * Gives the member name only for a value child with that key; a missing key or a custom child
     * gives null, which the parser treats as nothing to set.
     */
    public String getValuePropertyName(String keyName) {
        JsonMappingNode propNode = getSubNodeWithDataName(keyName);
        if (propNode != null && propNode.isValueProperty()) {
            return propNode.getName();
        }

        return null;
    }

    /**
     * Registers a scalar: the JSON key dataName is written into the member nodeName.
     */
    public JsonMappingNode setNodeValue(String nodeName, String dataName) {
    	JsonMappingNode subElementNode = new JsonMappingNode(nodeName, dataName, NODE_TYPE_VALUE);
        addSubNode(subElementNode);
    	return this;
    }
    
    /**
     * Returns four lines, each prefixed with indent; children are not included.
     */
    public String toString(String indent) {
        StringBuilder builder = new StringBuilder();
        builder.append(indent).append("Class Member:").append(getName()).append("\n");
        builder.append(indent).append("Class:").append(getCls()).append("\n");
        builder.append(indent).append("Key Name:").append(getDataName()).append("\n");
        builder.append(indent).append("Type:").append(type).append("\n");
        return builder.toString();
    }

}
