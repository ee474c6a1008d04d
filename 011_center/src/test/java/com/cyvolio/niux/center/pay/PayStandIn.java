/*
 * Starts the local pay services server once per JVM and hands it a map from service name to
 * signing key. Some keys are fixed strings; the rest are read from the niuxclient and pay
 * properties, so the server checks signatures with the same keys the center's clients sign with.
 * start is synchronized and guarded by a static flag, so calls from several test classes do
 * nothing after the first.
 */
package com.cyvolio.niux.center.pay;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.stub.pay.PayServicesServer;

import java.net.BindException;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in pay services on 127.0.0.1:18090 (gateway, Q-coin, voucher cash, gift codes, SMS, verify code, cash
 * vouchers, white VIP, VIP products, NiuX vouchers, game gold ingots) with the center's keys.
 */
public final class PayStandIn {
	/**
	 * Set after the first start attempt, whether or not the bind succeeded.
	 */
	private static boolean started;

	private PayStandIn() {
	}

	public static synchronized void start() throws Exception {
		if (!started) {
			Map<String, String> keys = new HashMap<String, String>();
			keys.put("whitevip", "WHITE_VIP_KEY");
			keys.put("qcoin", "QCOIN_KEY");
			keys.put("jifenshop", "CENTER_PRIVATE_KEY");
			keys.put("recharge", "RECHARGE_KEY");
			keys.put("yuanbao", "YUANBAO_KEY");
			keys.put("cards", EnvPropertyUtil.loadProperty("niuxclient", "CardClient_priKey"));
			keys.put("cash", EnvPropertyUtil.loadProperty("niuxclient", "NewDaiJinQuanClient_priKey"));
			keys.put("vip", EnvPropertyUtil.loadProperty("niuxclient", "VipClient_priKey"));
			keys.put("xiaojinku", EnvPropertyUtil.loadProperty("niuxclient", "GiveOutVip_priKey"));
			keys.put("niuxcash", EnvPropertyUtil.loadProperty("niuxclient", "NiuXCashClient_priKey"));
			keys.put("goldingot", EnvPropertyUtil.loadProperty("pay", "acceptgamegoldingotkey"));
			try {
				// A BindException means port 18090 is already taken by a running server. The flag
				// is still set below, so later calls do not retry.
				new PayServicesServer(keys).start();
			} catch (BindException e) {
				// one already serves the port
			}
			started = true;
		}
	}
}
