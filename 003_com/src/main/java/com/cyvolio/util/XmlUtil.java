/*
 * Parses XML strings into dom4j elements and reads values from them. getRootNode turns every
 * failure into a logged null, so callers check for null instead of catching exceptions.
 */
package com.cyvolio.util;

import java.io.StringReader;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.xml.sax.SAXException;

/**
 * dom4j 解析接口返回的 xml
 */
public final class XmlUtil {
	private static final Logger log = Log.getLogger();

	private XmlUtil() {
	}

	/**
	 * 空串或解析失败返回 null
	 */
	public static Element getRootNode(String xml) {
		if (StringTools.isEmpty(xml)) {
			return null;
		}
		try {
			SAXReader reader = new SAXReader();
			// External entities and external DTD loading are switched off before reading. If the
			// parser rejects a feature, the SAXException is caught and null is returned.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return reader.read(new StringReader(xml)).getRootElement();
		} catch (DocumentException e) {
			log.error("parse xml fail:{}", xml, e);
			return null;
		} catch (SAXException e) {
			log.error("parse xml fail:{}", xml, e);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Element> parseXml(Element parent, String name) {
		return parent.elements(name);
	}

	/**
	 * 取属性值，没有该属性时取同名子节点的文本
	 */
	public static String xmlGetValue(Element element, String name) {
		// An attribute that is present but empty returns "" without checking children; null comes
		// back when neither the attribute nor the child exists.
		String value = element.attributeValue(name);
		return value != null ? value : element.elementText(name);
	}
}
