/*
 * Handles the schedule endpoint. It loads every Qcoins order whose status is "0" and gives each
 * one the query URL and a signed parameter map. Each order is then handed to QcoinsPayExecutor
 * wrapped in a QcoinsPayTask. Querying the remote side and writing the result back both happen
 * inside that task. This method only reports how many orders it submitted.
 */
package com.cyvolio.niux.center.cmd.qcoins;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.task.QcoinsPayExecutor;
import com.cyvolio.niux.center.task.QcoinsPayTask;
import com.cyvolio.niux.center.thirdclient.qcoins.QcoinsOrder;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Q币订单重跑(QcoinsPayThread 定时调用)：未完成(status 为 0)的订单逐个交给 QcoinsPayTask，
 * 向Q币接口(niuxclient.properties 的 QCoinClient_queryUrl，签名密钥 QCoinClient_priKey)查询订单结果并写回
 */
@Service
public class QcoinsCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(QcoinsCmd.class);
	/**
	 * Both values are read once when the class is initialised and held in static finals, so a
	 * changed property needs a restart to take effect here.
	 */
	private static final String queryUrl = EnvPropertyUtil.loadProperty("niuxclient", "QCoinClient_queryUrl");
	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "QCoinClient_priKey");

	@CmdMapper("/qcoins/shedule.do")
	public Object shedule(XLHttpRequest request, XLHttpResponse response) {
		QcoinsOrder query = new QcoinsOrder();
		query.setStatus("0");
		// The Page is a fresh default instance, so how many pending orders one run picks up
		// follows Page's defaults.
		List<QcoinsOrder> orders = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
		for (QcoinsOrder order : orders) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("orderid", order.getOrderId());
			// The signature is computed while the map holds only orderid and is added afterwards,
			// so it covers orderid alone and never itself.
			params.put("sign", SignUtil.sign(params, priKey));
			order.setUrl(queryUrl);
			order.setParams(params);
			// Each order gets its own task object, which carries the URL and params set just
			// above.
			QcoinsPayExecutor.getInstance().execute(new QcoinsPayTask(order));
		}
		logger.info("qcoins shedule: " + orders.size() + " orders");
		// Return code 0, with the number of submitted orders as data. It is also 0 when nothing
		// was pending.
		return JsonObjectUtil.getRtnAndDataJsonObject(0, orders.size());
	}
}
