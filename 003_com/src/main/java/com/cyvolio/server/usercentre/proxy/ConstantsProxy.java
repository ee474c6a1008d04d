package com.cyvolio.server.usercentre.proxy;

/* 参数常量设置 */
public class ConstantsProxy {
	// 获取用户信息类型旧帐户
	static final public int GET_USRINFO_BY_OLD = 0;
	// 获取用户信息类型新帐户
	static final public int GET_USRINFO_BY_NEW = 1;
	// 获取用户信息类型内部帐户
	static final public int GET_USRINFO_BY_INNERNO = 2;

	// 获取用户信息类型身份证号
	static final public int GET_USRINFO_BY_IDCARD = 3;

	// 获取用户信息类型邮箱地址
	static final public int GET_USRINFO_BY_EMAIL = 4;
	
	//按游戏用户id查询
	static final public int GET_USRINFO_BY_GAMEUSERID = 50;
	//按旧或新账号查询
	static final public int GET_USRINFO_BY_NEWOROLD = 51;
	

	// 注册帐户旧帐户
	static final public int REG_USR_BY_OLD = 0;
	// 注册帐户新帐户
	static final public int REG_USR_BY_NEW = 1;

	// 用户旧帐号
	static final public int USER_TYPE_OLD = 0;
	// 用户新帐号
	static final public int USER_TYPE_NEW = 1;
	// 用户内部帐号
	static final public int USER_TYPE_INNER = 2;

	// 登陆类型旧
	static final public int LOGIN_TYPE_OLD = 0;
	// 登陆类型新
	static final public int LOGIN_TYPE_NEW = 1;
	// 登陆类型内部
	static final public int LOGIN_TYPE_INNER = 2;
	// 登陆类型邮箱
	static final public int LOGIN_TYPE_EMAIL = 3;
	
	
}
