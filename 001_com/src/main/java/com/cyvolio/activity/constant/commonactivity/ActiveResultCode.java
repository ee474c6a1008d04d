/*
 * Integer result codes for a user's attempt to claim an activity reward, grouped by their own
 * comments: 0 for success, 2 to 5 for the activity's state, 10 to 22 for reward and claim limits,
 * 51 to 58 for membership checks, 101 to 110 for general errors, and 201 for a failed release. All
 * the values are distinct, so callers can tell outcomes apart by number alone. A new code must
 * take an unused number, such as 20 or 56. The values are not declared in numeric order: 22 comes
 * before 19 and 21.
 */
package com.cyvolio.activity.constant.commonactivity;

/**
 * As interface fields, these constants are implicitly public, static and final, and a class that
 * implements the interface can use them without the interface prefix.
 */
public interface ActiveResultCode {
	/*** 通用活动领取结果码 */
	/*** 成功 */
	public static final int SUCCESS = 0;
	
	/*** 系统级约定活动领取结果码 */
	/*** 活动没开 */
	public static final int ACTIVITYSTATUSNOTOPEN = 2;
	
	/*** 活动被强制终止 */
	public static final int ACTIVITYSTATUSCLOSED = 3;
	
	/*** 活动未开始 */
	public static final int ACTIVITYNOTSTART = 4;
	
	/*** 活动已至结束 */
	public static final int ACTIVITYALREADYEND = 5;
	
	/*** 奖品相关错误 */
	/*** 余额数量不足 */
	public static final int NOENOUGHBONUS = 10;
	
	/*** 低于Vip等级限制 */
	public static final int LOWJINKAVIPLEVEL = 11;
	
	/*** 领取超过规定总时间间隔 */
	public static final int TAKEINACTTIMELIMITERROR_TOTAL = 12;
	
	/*** 领取超过规定当天时间间隔 */
	public static final int TAKEINACTTIMELIMITERROR_TODAY = 13;
	
	/*** IP在规定时间间隔内领取超过限制 */
	public static final int IPTAKEINTIMELIMITERROR = 14;
	
	/*** 活动奖品数据错误 */
	public static final int ACTIVITYGIFTDATAINVALID = 15;
	
	/*** 用户一天领奖品超过限制 */
	public static final int USERTODAYGETGIFTCOUNTLIMITERROR = 16;
	
	/*** 用户一星期领奖品超过限制 */
	public static final int USERWEEKGETGIFTCOUNTLIMITERROR = 17;
	
	/*** 用户一月领取奖品超过限制 */
	public static final int USERMONTHGETGIFTCOUNTLIMITERROR = 18;
	
	/*** 用户活动期间领取奖品总数超过限制(返回 限领信息) */
	public static final int USERGETGIFTTOTAlCOUNTLIMITERROR = 22;
	
	/*** 活动奖品用完 */
	public static final int ACTIVITYGIFTUSEOUT=19;
	
	/*** DateService日期格式转化错误 */
	public static final int DATEFORMATERROR=21;
	
	/*** 获取金钻会员状态抛异常 */
	public static final int GETJINZUANMEMBERSHIPERROR=51;
	
	/*** 调用接口：getJZStatus为null */
	public static final int GETJINZUANMEMBERSHIPNULL=52;
	
	/*** 用户未开通会员 */
	public static final int USERNOTOPENJINZUANYET=53;
	
	/*** 会员已过期 */
	public static final int USERJINZUANEXPIRED=54;
	
	/*** 未明会员状态 */
	public static final int UNKNOWNJINZUANSTATUS=55;
	
	/*** 消费余额异常 */
	public static final int CONSUMEBONUSERROR = 57;
	
	/*** 非年费会员 */
	public static final int USERNOTANNUALMEMBER=58;

	
	/*** 通用错误码  */
	/*** 传入参数为空 */
	public static final int PARAMEMPTYERROR = 101;
	
	/*** 没有活动数据 */
	public static final int NOACTIVITYDATAERROR = 103;
	
	/*** 执行结果为空 */
	public static final int NORESULTDATAERROR = 105;
	
	/*** 创建多个奖品数据 */
	public static final int MUTIGIFTDATAERROR = 107;
	
	/*** 不存在奖品数据 */
	public static final int NOGIFTDATAERROR = 109;
	
	/*** 活动领取记录的添加出现未知异常 */
	public static final int ADDRECORDEXCEPTION = 110;
	
	/*** 领取奖品出现异常 */
	public static final int RLEASEGIFTERROR = 201;
}
