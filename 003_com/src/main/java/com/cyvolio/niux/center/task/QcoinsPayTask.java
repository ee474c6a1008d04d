/*
 * Sends one Qcoins order's request and records the outcome. run posts the order's URL and
 * parameters and parses the XML reply into a second order. It copies that order's status, total
 * price and order id onto the held order, then saves it by id.
 */
package com.cyvolio.niux.center.task;

import com.cyvolio.niux.center.thirdclient.qcoins.QcoinsOrder;
import com.cyvolio.niux.center.util.QcoinsPayUtil;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.util.Log;

import java.util.TimerTask;

import org.slf4j.Logger;

public class QcoinsPayTask extends TimerTask {

	private static Logger logger = Log.getLogger(QcoinsPayTask.class);
	
	private QcoinsOrder order;
	
	public QcoinsPayTask(QcoinsOrder order){
		this.order = order;
	}
	
	public void run() {
		logger.info("QcoinsPayTask order:"+ order);
		String returnStr = null;
		QcoinsOrder result = null;
		try{
			returnStr = HttpClientUtil.post(order.getUrl(), order.getParams());
			result = QcoinsPayUtil.parseXml(returnStr);
			order.setStatus(result.getStatus());
			order.setTotalPrice(result.getTotalPrice());
			order.setOrderId(result.getOrderId());
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(order);
		}catch (Exception e) {
			// Any failure ends here, whether from HTTP, parsing, a null parse result or the save;
			// fields set before the failure stay on the in-memory order.
			logger.error("QcoinsPayTask error.order:" + order + ",result:"
					+ result, e);
		}
	}
}
