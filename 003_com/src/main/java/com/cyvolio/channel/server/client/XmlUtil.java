/*
 * Loads one XML configuration file from the classpath once, keeps the parsed DOM in a lazily
 * created singleton, and answers XPath lookups against it with the trimmed text of the first
 * matching node.
 */
package com.cyvolio.channel.server.client;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 读应用配置 com/cyvolio/channel/conf/applicationConfig.xml(classpath)，按 XPath 取元素的文本
 */
public class XmlUtil {
	private static final String CONFIG = "/com/cyvolio/channel/conf/applicationConfig.xml";
	private static XmlUtil instance;

	private final Document document;

	private XmlUtil() {
		// The leading slash makes the path absolute from the classpath root.
		InputStream in = XmlUtil.class.getResourceAsStream(CONFIG);
		if (in == null) {
			throw new IllegalStateException("not found in classpath: " + CONFIG);
		}
		try {
			try {
				document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + CONFIG, e);
		}
	}

	/**
	 * Synchronized so that concurrent first calls parse the file only once. A failed parse throws
	 * and leaves instance null, so the next call tries again.
	 */
	public static synchronized XmlUtil getInstance() {
		if (instance == null) {
			instance = new XmlUtil();
		}
		return instance;
	}

	/**
	 * 元素的文本(去掉首尾空白)；没有该元素时返回 null
	 */
	public String getApplicationConfigElementValue(String xpath) {
		try {
			// Lookups are serialized on the shared Document, since DOM implementations are not
			// guaranteed to be thread-safe even for reads.
			synchronized (document) {
				// With NODE the first match in document order is returned; a malformed expression
				// ends up as an IllegalArgumentException.
				Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODE);
				return node == null ? null : node.getTextContent().trim();
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("bad xpath: " + xpath, e);
		}
	}
}
