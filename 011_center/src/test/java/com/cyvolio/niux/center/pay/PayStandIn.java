package com.cyvolio.niux.center.pay;

import com.cyvolio.stub.pay.PayServicesServer;

import java.net.BindException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

/** The stand-in pay services (gateway, Q-coin, voucher cash) on 127.0.0.1:18090 with the center's keys. */
final class PayStandIn {
	private static boolean started;

	private PayStandIn() {
	}

	static synchronized void start() throws Exception {
		if (!started) {
			ServerSocket s = new ServerSocket(0);
			System.setProperty("verify.port", String.valueOf(s.getLocalPort()));
			s.close();
			Map<String, String> keys = new HashMap<String, String>();
			keys.put("whitevip", "WHITE_VIP_KEY");
			keys.put("qcoin", "QCOIN_KEY");
			keys.put("jifenshop", "CENTER_PRIVATE_KEY");
			keys.put("recharge", "RECHARGE_KEY");
			keys.put("yuanbao", "YUANBAO_KEY");
			try {
				new PayServicesServer(keys).start();
			} catch (BindException e) {
				// one already serves the port
			}
			started = true;
		}
	}
}
