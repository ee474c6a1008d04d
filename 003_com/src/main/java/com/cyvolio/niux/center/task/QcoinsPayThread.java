/*
 * Timer task that sends a GET to a fixed local scheduling endpoint and ignores the reply.
 */
package com.cyvolio.niux.center.task;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.util.Log;

import java.util.TimerTask;

import org.slf4j.Logger;

public class QcoinsPayThread extends TimerTask {

	private static Logger logger = Log.getLogger(QcoinsPayThread.class);
	private static String url = "http://localhost:8080/qcoins/shedule.do";

	@Override
	public void run() {
		try {
			HttpClientUtil.get(url);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
