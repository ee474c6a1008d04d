/*
 * Four time-range constants with no fields or behaviour of their own.
 */
package com.cyvolio.activity.enums;

/**
 * 统计参与次数的时间范围：全部、今天、本周(从星期日起)、本月
 */
public enum TimeEnum {
	ALL, TODAY, WEEK, MONTH
}
