package com.cyvolio.niux.center.util;

import com.cyvolio.niux.center.thirdclient.qcoins.QcoinsOrder;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Q币接口应答(XML：根元素下 status、totalprice、orderid)的解析
 */
public class QcoinsPayUtil {

	public static QcoinsOrder parseXml(String xml) throws DocumentException {
		Document doc = DocumentHelper.parseText(xml);
		Element root = doc.getRootElement();
		QcoinsOrder order = new QcoinsOrder();
		order.setStatus(root.elementTextTrim("status"));
		order.setTotalPrice(root.elementTextTrim("totalprice"));
		order.setOrderId(root.elementTextTrim("orderid"));
		return order;
	}
}
