/*
 * Keeps per-hour counters in memcached. statRunCount adds one to a C key, statRunTime adds a
 * duration to a T key, and statCountAndTime does both for the same items. Keys come from
 * getStatKey. Stored values are decimal strings that each call reads, updates and writes back.
 */
package com.cyvolio.channel.util;

import com.cyvolio.channel.server.client.MemcachedFactory;
import com.cyvolio.memcached.cached.client.MemCachedClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatClient {

	/**
	 * SimpleDateFormat is not thread safe, so this one instance shared by all callers is used
	 * under its own lock.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	private final static Log logger = LogFactory.getLog(StatClient.class);
	/**
	 * Taken from MemcachedFactory at class load, so it is null if the client could not be created
	 * then.
	 */
	private static MemCachedClient client = MemcachedFactory.getClientInstance();
	
	/**
	 * Builds statType-date-hour followed by -item for each key item, with the hour from 0 to 23
	 * and not zero-padded. For example, type C with items a and b at hour 9 gives
	 * C-<yyyyMMdd>-9-a-b.
	 */
	private static String getStatKey(String statType,String ...keyItems){
		StringBuffer keysb = new StringBuffer();
		keysb.append(statType).append("-");
		Date date = new Date();
		String now;
		synchronized (sdf) {
			now = sdf.format(date);
		}
		Calendar c = Calendar.getInstance(); 
		int hour = c.get(Calendar.HOUR_OF_DAY);
		keysb.append(now).append("-").append(hour);
		for(String str:keyItems){
			keysb.append("-").append(str);
		}
		logger.info(" StatKey is :" + keysb.toString());
		return keysb.toString();
	}
	
	public static void main(String args[]){
		StatClient.statRunTime(1L, "TEST", "TEST","00");
		System.out.println(client.get("T-20090422-20-TEST-TEST-00"));
	}
	/**
	 * 统计总的操作次数
	 * @param keyItems
	 */
	public static void statRunCount(String ...keyItems){
		//统计总的操作次数
		String countKey = getStatKey("C",keyItems);
		// An absent or empty stored value starts the counter at 1; otherwise the stored number is
		// parsed and incremented.
		String countsize = "";
		countsize = (String)client.get(countKey);
		if(countsize!=null&&!"".equals(countsize)){
			int count = Integer.parseInt(countsize)+1;
			String value = count+"";
			client.set(countKey,value);			
		}else{
			client.set(countKey,"1");
		}
	}
	/**
	 * 统计总的响应时间
	 * @param tradeTime
	 * @param keyItems
	 */
	public static void statRunTime(long tradeTime,String ...keyItems){
		//统计总的响应时间T
		String timeKey = getStatKey("T",keyItems);
		String timesum = (String)client.get(timeKey);
		if(timesum==null){
			client.set(timeKey, String.valueOf(tradeTime));
		}else{
			String time = (Long.parseLong(timesum)+tradeTime)+"";
			client.set(timeKey, time);		
		}		
	}
	/**
	 * 统计总的交易次数X响应时间
	 * @param tradeTime
	 * @param keyItems
	 */
	public static void statCountAndTime(long tradeTime,String ...keyItems){
		StatClient.statRunTime(tradeTime, keyItems);
		StatClient.statRunCount(keyItems);
	}
}
