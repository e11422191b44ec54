package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * Mapping 설정 기반의 XML Data Mapper
 */
public class XmlDataMapper {

	/**
	 * This may be null until setMappingNode is called.
	 */
	private XmlMappingNode rootNode;

	/**
	 * XmlDataMapper의 기본 Constructor, MappingNode는 setMappingNode 함수를 통해서 설정해야한다.
	 */
	public XmlDataMapper() {
		setMappingNode(null);
	}

	/**
	 * XmlDataMappser의 기본 Constructor
	 * 
	 * @param rootNode
	 */
	public XmlDataMapper(XmlMappingNode rootNode) {
		setMappingNode(rootNode);
	}

	/**
	 * 매핑에 사용할 루트 노드를 설정한다.
	 * 
	 * @param rootNode
	 */
	public final void setMappingNode(XmlMappingNode rootNode) {
		this.rootNode = rootNode;
	}


	/**
	 * 지정한 URL을 가져와 매핑 정보로 데이터를 변환한다.
	 * 
	 * @param url
	 * @return 매핑되어 데이터 
	 */
	public Object parseWithUrl(String url) {
		// Each call builds a fresh parser, so no parse state is shared between calls.
		return new XmlDataMapperParser(rootNode).parseWithUrl(url, null);

	}

	/**
	 * 지정한 URL을 가져와 매핑 정보로 데이터를 변환한다. 
	 * @param url
	 * @param encoding URL에서 가져올때의 인코딩 지정
	 * @return 매핑 결과 
	 * 
	 */
	public Object parseWithUrl(String url, String encoding) {
		return new XmlDataMapperParser(rootNode).parseWithUrl(url, encoding);
	}

	/**
	 * UserAgent를 설정해서 URL에서 XML을 가져와 매핑 정보로 데이터를 변환한다.
	 * 
	 * @param url
	 * @param encoding URL에서 가져올때의 인코딩 지정
	 * @param userAgent UserAgent 설정
	 * @return 매핑 결과 
	 */
	public Object parseWithUrl(String url, String encoding, String userAgent) {
		return new XmlDataMapperParser(rootNode).parseWithUrl(url, encoding,
				userAgent);
	}


	/**
	 * 지정한 String을 가져와 매핑 정보로 데이터를 변환한다.
	 * 
	 * @param xmlString
	 * @return 매핑 결과 
	 */
	public Object parseString(String xmlString) {
		// Returns null on any failure, and also when no element matched the mapping.
		XmlPullParser parser = Xml.newPullParser();
		XmlDataMapperParser mParser = new XmlDataMapperParser(rootNode);
		try {
			parser.setInput(new StringReader(xmlString));

			return mParser.parseWithPullParser(parser);
		} catch (Exception e) {

			return null;
		}
	}

	/**
	 * 지정한 Object를 String값으로 변환한다.
	 * 
	 * @param obj 변환할 객체
	 * @return 변환 결과 XML String
	 */
	public String serialize(Object obj) {
		return new XmlDataMapperSerializer(rootNode).serialize(obj);
	}

	/**
	 * 지정한 Object를 String값으로 변환해서 파일로 저장한다.
	 * 
	 * @param obj 저장할 객체
	 * @param xmlFile 저장할 파일
	 * @return 파일생성 성공여부 
	 */
	public boolean serializeToFileAtomically(Object obj, File xmlFile) {
		try {
			// An existing read-only target is rejected before any temp file is created.
			if (xmlFile.exists() && !xmlFile.canWrite()) {
				return false;
			}

			// The temp file is created in the target's own directory so that renameTo only moves
			// it within that directory. The target is replaced only after the whole XML has been
			// written.
			File tempFile = File.createTempFile("daum_", ".tmp",
					xmlFile.getParentFile());
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(tempFile);

				String xml = serialize(obj);
				out.write(xml.getBytes());
				out.close();
			} catch (IOException e) {

				return false;
			} finally {
				try {
					out.close();
				} catch (IOException e) {
				}
			}

			// If the rename fails, the temp file is deleted and the target is left as it was.
			if (tempFile.renameTo(xmlFile) == false) {
				tempFile.delete();
				return false;
			}

			return true;
		} catch (IOException e) {

			return false;
		}
	}
}
