/*
 * Parses a Q-coin reply into a QcoinsOrder that carries only status, totalPrice and orderId,
 * leaving id, url and params null.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.niux.center.thirdclient.qcoins.QcoinsOrder;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Q币接口应答(XML：根元素下 status、totalprice、orderid)的解析
 */
public class QcoinsPayUtil {

	public static QcoinsOrder parseXml(String xml) throws DocumentException, SAXException {
		SAXReader reader = new SAXReader();
		// External entities and DTD loading are switched off before reading, so parsing the reply
		// fetches no outside resources.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = reader.read(new StringReader(xml));
		Element root = doc.getRootElement();
		QcoinsOrder order = new QcoinsOrder();
		// A missing child element gives null for that field.
		order.setStatus(root.elementTextTrim("status"));
		order.setTotalPrice(root.elementTextTrim("totalprice"));
		order.setOrderId(root.elementTextTrim("orderid"));
		return order;
	}
}
