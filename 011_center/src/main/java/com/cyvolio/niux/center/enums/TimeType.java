/*
 * Six string constants naming time units from month down to second, all in lowercase.
 */
package com.cyvolio.niux.center.enums;

/**
 * 
 * @Description: 时间类型：月、星期、天、小时、分、秒
 * 		
 */
public interface TimeType {
	
	String MONTH = "month";
	
	String WEEK = "week";
	
	String DAY = "day";
	
	String Hour = "hour";
	
	String Minute = "minute";
	
	String Second = "second";

}
