/*
 * Runnable that calls a prebuilt request URL with HTTP GET up to three times, one second apart,
 * and stops at the first response containing a sendresult of 00. It logs the start and a success,
 * and logs nothing when all three tries fail.
 */
package com.cyvolio.niux.center.thread;

import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 重试发送短信验证码
 */
public class RetrySendSMSIdentifyingCodeThread implements Runnable {

	private static Logger logger = Log.getLogger(RetrySendSMSIdentifyingCodeThread.class);
	
	private String requestUrl;
	
	public RetrySendSMSIdentifyingCodeThread(String requestUrl){
		this.requestUrl = requestUrl;
	}
	
	@Override
	public void run() {
		int retryTime = 3;
		logger.info("begin RetrySendSMSIdentifyingCode url:{}", requestUrl);
		
		String resp = "";
		for( int i = 0; i < retryTime; i++ ){
			resp = HttpClientUtil.get(requestUrl);
			if( resp.contains("<sendresult>00</sendresult>") ){
				logger.info("success RetrySendSMSIdentifyingCode url:{}", requestUrl);
				break;
			}
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				logger.error("sleep exception", e);
			}
		}
	}

}
