/*
 * Sends one activity notice through the ActivityRequest singleton and logs whether it succeeded. A
 * null activity, or one without an act number, is skipped and logged as a false result.
 */
package com.cyvolio.niux.pay.task;

import com.cyvolio.niux.pay.activity.ActivityRequest;
import com.cyvolio.niux.pay.vo.Activity;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

public class NoticeActivityWorker implements Runnable {
	
	private Activity activity;

	private static final Logger logger = Log.getLogger(NoticeActivityWorker.class);
	
	public NoticeActivityWorker(Activity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		try {
			logger.info("NoticeActivityTask Start ");
			boolean result = false;
			
			if(activity != null && activity.getActno() != null){
				result= ActivityRequest.getInstance().noticeActivity(activity);
			}
			logger.info("NoticeActivityTask end  result:" + result );
		} catch (Exception e) {
			// Failures are printed and logged but not rethrown, so the thread running this worker
			// is not disrupted.
			e.printStackTrace();
			logger.info("NoticeActivityTask Error", e);
		}

	}

}
