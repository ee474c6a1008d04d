package com.cyvolio.niux.common.account.bin;

/**
 * usertype用户类别，int型，在以下各消息中需携带此属性，用于区分相应的userid类别 0-old，原来的用户名； 1-new，新生成的新账号；
 * 2-inner，非法字符的用户名转换，用于可兼容原老的用户名播放；
 * 3-idcard，身份证号码（大陆身份证总是固定18位长度）；4-mail，邮箱地址； 5-mobile，手机号码（大陆手机号总是固定11位长度，且以 1
 * 开头）；6-smobile，已通过绑定验证的手机号码；7-sidcard，已通过绑定验证的 身份证（项目中与idcard的区分处理与短信验证有时间配合问题）；
 * 8-gameid,游戏id,游通行证的技术上本质上就是一种分类型用户名。 -1-unknow，未知用户类别；
 *
 */
public class UserTypeConstant {
	
	//0-old，原来的用户名
	public static final byte OLD = 0;
	//1-new，新生成的新账号
	public static final byte NEW = 1;
	//2-inner，非法字符的用户名转换，用于可兼容原老的用户名播放
	public static final byte INNER = 2;
	//3-idcard，身份证号码（大陆身份证总是固定18位长度）
	public static final byte IDCARD = 3;
	//4-mail，邮箱地址
	public static final byte MAIL = 4;
	//5-mobile，手机号码（大陆手机号总是固定11位长度，且以1 开头）
	public static final byte MOBILE = 5;
	//6-smobile，已通过绑定验证的手机号码
	public static final byte SMOBILE = 6;
	//7-sidcard，已通过绑定验证的身份证（项目中与idcard的区分处理与短信验证有时间配合问题）
	public static final byte SIDCARD = 7;
	//8-gameid,游戏id,游通行证的技术上本质上就是一种分类型用户名。
	public static final byte GAMEID = 8;
	//-1-unknow，未知用户类别
	public static final byte UNKNOW = -1;
	


}
