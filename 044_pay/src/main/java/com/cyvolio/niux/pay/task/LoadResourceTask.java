/*
 * Reloads the activity configuration from the classpath file activityConfig.xml, but only when
 * that file's modification time is newer than the last reload and only during hours 9 to 20. The
 * static lastLoadTime starts at class-load time and is the marker each timer run compares against.
 */
package com.cyvolio.niux.pay.task;

import com.cyvolio.niux.pay.activity.ActivityConfig;
import com.cyvolio.util.Log;

import java.io.File;
import java.util.Calendar;
import java.util.TimerTask;

import org.slf4j.Logger;

/**
 * 定时加载资源
 *
 */
public class LoadResourceTask extends TimerTask {
	//最后加载时间
	private static long lastLoadTime = System.currentTimeMillis();

	private static final Logger logger = Log.getLogger(LoadResourceTask.class);
	@Override
	public void run() {
		try {
			logger.info("jinzuan LoadResourceTask Start");
			
			Calendar c = Calendar.getInstance();
			int hour = c.get(Calendar.HOUR_OF_DAY);
			// Hours run 0–23 in local time, so 8 or 21 return early while 9 through 20 go on.
			if(hour < 9 || hour > 20 ){
				return ;
			}
			logger.info("###########LoadConfigTask start");
			
			String fileDir = LoadResourceTask.class.getResource("/activityConfig.xml").getFile();
			File file = new File(fileDir);
			long lastmodified = file.lastModified();
			// lastModified returns 0 for a missing file, so a missing file never triggers a
			// reload.
			if(lastmodified > lastLoadTime){
				logger.info("activityConfig.xml updating...");
				ActivityConfig.getInstance().loadConfig();
				// The time is stamped only after loadConfig returns, so a load that throws keeps
				// the old time and the next run tries again.
				lastLoadTime = System.currentTimeMillis();
				logger.info("###########LoadResourceTask End Normally!");
			} 
			logger.info("###########LoadResourceTask has nothing to update");
		} catch (Exception e) {
			logger.error("LoadResourceTask End Exception" , e);
		}
	}
	

	
}
