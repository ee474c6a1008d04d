/*
 * Statistics periods, each with a fixed int code: Day is 1, Month is 2.
 */
package com.cyvolio.niux.data.jinzuanbiz.enums;

/**
 * 统计时间段
 *
 */
public enum TimePeriodEnum {
	Day(1),
	Month(2);
	
	private int value;
	TimePeriodEnum(int val){
		this.value = val;
	}
	
	public int getValue(){
		return this.value;
	}
	

}
