/*
 * Reads a JSON stream token by token and builds Java objects from a tree of JsonMappingNode
 * entries. Each object or array whose key matches a child of the current node creates an instance
 * of that node's class and attaches it to the parent instance. Scalars are written into the
 * properties named by value nodes. One stack of token names tells which node a closing bracket
 * ends, and a stack of instances restores the parent instance when a mapped object closes. Any
 * read, reflection or null-pointer failure makes the result null.
 */
package net.daum.mf.common.data.json;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Stack;

import net.daum.mf.common.data.json.impl.JsonReader;
import net.daum.mf.common.data.json.impl.JsonToken;
import net.daum.mf.common.data.xml.DataMapperUtils;
import net.daum.mf.common.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.net.WebClient;

/**
 * JSON 데이터를 파싱해서 JsonMappingNode를 기준으로 JavaObject를 셋팅해준다.
 */
public class JsonDataMapperParser {
    /**
     * Top of the mapping tree. In strict mode its data name must be the marker NAME$ROOT; in
     * lenient mode it must be the path of the outermost bracket, such as "{".
     */
    private JsonMappingNode rootNode;

    public JsonDataMapperParser(JsonMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * URL을 기준으로 JSON을 파싱해온다.
     * 
     * @param url
     *            파싱한 JSON이 존재하는 URL
     * 
     * @param charset
     *            URL로부터 파싱한 JSON의 element들에 대한 charset. null일 경우 UTF-8으로 지정한다.
     * 
     * @return 성공적으로 파싱이 되었을 경우 오브젝트 리턴, 실패시 null 리턴
     */
    public Object parseWithUrl(String url, String charset) {
        return parseWithUrl(url, charset, null, false);
    }

    /**
     * URL을 기준으로 JSON을 파싱해온다.
     * 
     * @param url
     *            파싱한 JSON이 존재하는 URL
     * 
     * @param charset
     *            URL로부터 파싱한 JSON의 element들에 대한 charset. null일 경우 UTF-8으로 지정한다.
     * 
     * @param userAgent
     *            user agent
     * 
     * @param lenient
     *            less restrictive. 후행배열이 존재한다던가, 기타 json문자열에 대해서 허용적인 입장일 경우 true.
     *            ex) dfdf[0, 1]
     * 
     * @return 성공적으로 파싱이 되었을 경우 오브젝트 리턴, 실패시 null 리턴
     */
    public Object parseWithUrl(String url, String charset, String userAgent, boolean lenient) {
        // A null or empty charset falls back to UTF-8 before the reader is built.
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }

        InputStream is = null;
        try {
            WebClient webClient = new WebClient();
            webClient.setUserAgent(userAgent);

            // A failed GET returns null without parsing; the stream is closed in finally on every
            // path.
            if (webClient.requestGet(url)) {
                is = webClient.openContentStream();

                Reader reader = new InputStreamReader(is, charset);
                return parseWithJsonReader(reader, lenient);
            }
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        } finally {
            CloseableUtils.closeQuietly(is);
        }

        return null;
    }

    public Object parseWithJsonReader(Reader jsonReader, boolean lenient) {
        if (jsonReader == null) {
            return null;
        }

        JsonReader reader = null;
        Object rootInstance = null;
        try {
            reader = new JsonReader(jsonReader);
            reader.setLenient(lenient);
            JsonToken jsonToken = reader.peek();
            Stack<String> jsonTokenNameStack = new Stack<String>(); // Keep the parsing sequence.
            // A synthetic parent holds rootNode as its only child, so the first container is found
            // by the same child lookup used for nested ones.
            JsonMappingNode parentNode = new JsonMappingNode(null, null, null);
            parentNode.addSubNode(rootNode);
            Stack<Object> instanceStack = null;
            Object curInstance = null;
            // Marker for the top level; strict mode also uses it to tell the outermost array apart
            // from named arrays.
            String curToken = "NAME$ROOT";
            while (jsonToken != JsonToken.END_DOCUMENT) {
                if (jsonToken.equals(JsonToken.BEGIN_OBJECT) || jsonToken.equals(JsonToken.BEGIN_ARRAY)) {
                    // name used to look up the mapping node
                    String nodeTokenName = curToken;
                    if (jsonToken.equals(JsonToken.BEGIN_OBJECT)) {
                        reader.beginObject();

                        // Lenient mode keys nodes by the whole path joined from the stack. In
                        // {"a":{...}} the root is looked up as "{" and the inner object as "{a{".
                        if (lenient) {
                            jsonTokenNameStack.push("{");
                            nodeTokenName = buildStackName(jsonTokenNameStack);
                        } else {
                            // Strict mode keys an object by the last name read, so the object
                            // under "dept" is looked up as "dept".
                            jsonTokenNameStack.push(curToken);
                        }
                    } else if (jsonToken.equals(JsonToken.BEGIN_ARRAY)) {
                        reader.beginArray();

                        if (lenient) {
                            jsonTokenNameStack.push("[");
                            nodeTokenName = buildStackName(jsonTokenNameStack);
                        } else {
                            // Strict mode maps only a top-level array. For a named array the
                            // bracket is consumed and curToken keeps the key, so each object
                            // inside is looked up under that key.
                            if (!curToken.equals("NAME$ROOT")) {
                                jsonToken = reader.peek();
                                continue;
                            }
                        }
                    }

                    JsonMappingNode curNode = parentNode.getSubNodeWithDataName(nodeTokenName);
                    // An unmapped container is entered but not instantiated. Its scalars still
                    // reach the current instance if the current node has value nodes for their
                    // keys.
                    if (curNode == null) {
                        jsonToken = reader.peek();
                        continue;
                    }

                    // The mapped class needs a no-argument constructor reachable by newInstance;
                    // otherwise the caught reflection error makes the whole result null.
                    Object newCurInstance = curNode.getCls().newInstance();
                    // The first mapped container becomes the result; each later one is set on the
                    // current instance under the node's member name.
                    if (rootInstance == null) {
                        rootInstance = newCurInstance;
                        instanceStack = new Stack<Object>();
                    } else {
                        // 부모가 되는 instance에 newCurInstance를 넣는다.
                        DataMapperUtils.setProperty(curInstance, curNode.getName(), newCurInstance);
                    }
                    // A list switches curToken to NAME$ARRAY so that its elements know they are in
                    // a list. A list directly inside a list raises an IOException, which the catch
                    // below turns into a null result.
                    if (newCurInstance instanceof AbstractList) {
                        if (curToken.equals("NAME$ARRAY")) {
                            // array can not contain array!!
                            CloseableUtils.closeQuietly(reader);
                            throw new UnsupportedEncodingException("an array cannot contain array.");
                        }

                        jsonTokenNameStack.push(curToken);
                        curToken = "NAME$ARRAY";
                    }
                    // The enclosing instance is saved so it becomes current again when this node's
                    // closing token arrives.
                    if (curInstance != null && !curInstance.equals(newCurInstance)) {
                        instanceStack.push(curInstance);
                    }

                    // The parent link lets END_OBJECT climb back up; it is cleared again when the
                    // node closes.
                    curNode.setParent(parentNode);
                    parentNode = curNode;
                    curInstance = newCurInstance;
                } else if (jsonToken.equals(JsonToken.END_OBJECT)) {
                    String curNodeTokenName;
                    reader.endObject();

                    // With an empty name stack there is nothing to match, so the token is only
                    // consumed.
                    if (jsonTokenNameStack.isEmpty()) {
                        jsonToken = reader.peek();
                        continue;
                    }

                    if (lenient) {
                        // The full path is built before "{" is popped, so it equals the name used
                        // when the object was entered.
                        curNodeTokenName = buildStackName(jsonTokenNameStack);
                        jsonTokenNameStack.pop();
                    } else {
                        curNodeTokenName = jsonTokenNameStack.pop();
                    }

                    if (curNodeTokenName != null && curNodeTokenName.length() > 0 && parentNode != null) {
                        String dataName = parentNode.getDataName();
                        // Only the object that opened the current node climbs back; closing an
                        // unmapped object leaves the current node and instance unchanged.
                        if (dataName != null && dataName.equals(curNodeTokenName)) {
                            if (!instanceStack.isEmpty()) {
                                curInstance = instanceStack.pop();
                            } else {
                                curInstance = null;
                            }

                            JsonMappingNode tempNode = parentNode.getParent();
                            parentNode.setParent(null);
                            parentNode = tempNode;
                        }
                        // curToken goes back to the closed name, so in strict mode the next object
                        // of the same array is looked up under the same key.
                        curToken = curNodeTokenName;
                    }

                    if (lenient) {
                        // Drops the key name that led into the closed object, so the path again
                        // ends at the enclosing bracket.
                        removePreviouseStackNameIfNeeded(jsonTokenNameStack);
                    }
                } else if (jsonToken.equals(JsonToken.END_ARRAY)) {
                    reader.endArray();

                    if (lenient) {
                        jsonTokenNameStack.pop();
                        removePreviouseStackNameIfNeeded(jsonTokenNameStack);
                    }
                } else if (jsonToken.equals(JsonToken.NAME)) {
                    String name = reader.nextName();

                    JsonToken nextToken = reader.peek();
                    // A scalar after a key is stored through the current node's value node for
                    // that key. Any other value makes the key the current token.
                    if (nextToken.equals(JsonToken.BOOLEAN) || nextToken.equals(JsonToken.NUMBER) || nextToken.equals(JsonToken.STRING)) {
                        String value = reader.nextCharacters();
                        if (value != null) {
                            populateElementProperty(curInstance, parentNode, name, value);
                        }
                    } else {
                        if (lenient) {
                            jsonTokenNameStack.push(name);
                        }
                        curToken = name;
                    }
                } else if (jsonToken.equals(JsonToken.NULL)) {
                    reader.nextNull();
                } else if (jsonToken.equals(JsonToken.BOOLEAN) || jsonToken.equals(JsonToken.NUMBER) || jsonToken.equals(JsonToken.STRING)) {
                    // A bare scalar, as inside an array, is stored under curToken: the enclosing
                    // key or NAME$ARRAY.
                    String value = reader.nextCharacters();
                    if (value != null) {
                        populateElementProperty(curInstance, parentNode, curToken, value);
                    }
                }

                jsonToken = reader.peek();
            }

        } catch (IllegalStateException e) {
            rootInstance = null;
        } catch (IOException e) {
            rootInstance = null;
        } catch (NullPointerException e) {
            rootInstance = null;
        } catch (InstantiationException e) {
            rootInstance = null;
        } catch (IllegalAccessException e) {
            rootInstance = null;
        } finally {
            CloseableUtils.closeQuietly(reader);
        }

        return rootInstance;
    }

    /**
     * Joins the stack bottom to top with no separator: ["{", "a", "{"] gives "{a{". An empty stack
     * gives null.
     */
    private String buildStackName(Stack<String> stack) {
        if (stack.isEmpty()) {
            return null;
        }

        Iterator<String> iterator = stack.iterator();
        StringBuilder sb = new StringBuilder(stack.size() * 16);
        while (iterator.hasNext()) {
            sb.append(iterator.next());
        }

        return sb.toString();
    }

    /**
     * Pops the top entry only when it is a key name, never a bracket.
     */
    private void removePreviouseStackNameIfNeeded(Stack<String> jsonTokenStack) {
        if (!jsonTokenStack.isEmpty()) {
            String topName = jsonTokenStack.lastElement();
            if (!topName.equals("[") && !topName.equals("{")) {
                jsonTokenStack.pop();
            }
        }
    }

    /**
     * A key with no value node is skipped and false is returned; nothing is set.
     */
    private boolean populateElementProperty(Object instance, JsonMappingNode parentNode, String name, String value) {
        String valuePropName = parentNode.getValuePropertyName(name);
        // 프로퍼티가 없는 경우 exception으로 하지 않는다.
        if (CompactStringUtils.isBlank(valuePropName)) {
            return false;
        }
        DataMapperUtils.setProperty(instance, valuePropName, value);

        return true;
    }

}
