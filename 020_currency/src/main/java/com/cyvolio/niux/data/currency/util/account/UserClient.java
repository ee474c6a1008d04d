/*
 * Builds an XLUserInfo from two account-service calls: a base lookup by id or by name, then a
 * security lookup by the returned user number to get the mobile.
 */
package com.cyvolio.niux.data.currency.util.account;

import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_base;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_sec;

/**
 * 查账号库的用户信息，经 com.cyvolio.proxy 的账号客户端（地址见 com/cyvolio/proxy/conf/proxy_*.properties 的 userinfo.*）
 */
public class UserClient {

	/** usertype 2：按用户id查 */
	private static final byte BY_USER_ID = 2;

	/** usertype -1：按任一类型的账号名查 */
	private static final byte BY_ANY_NAME = -1;

	/**
	 * A single instance created eagerly; it holds no state, and each lookup fetches the proxy
	 * anew.
	 */
	private static final UserClient userClient = new UserClient();

	public static UserClient getInstance() {
		return userClient;
	}

	public XLUserInfo getUserInfoByUserId(String userId) {
		return getUserInfo(userId, BY_USER_ID);
	}

	public XLUserInfo getUserInfoByUserName(String userName) {
		return getUserInfo(userName, BY_ANY_NAME);
	}

	/**
	 * 基础信息给出用户id与用户名，安全信息给出手机号；查不到时 success 为 false
	 */
	private XLUserInfo getUserInfo(String account, byte usertype) {
		UserInfoProxy proxy = ProxyFactory.getInstance().getUserInfoProxy();
		XLUserInfo userInfo = new XLUserInfo();
		Resp_getuserinfo_base base = proxy.getuserinfo_base(account, usertype);
		// success follows the base call only; a failed security call just leaves the mobile empty.
		userInfo.setSuccess(base.isOk());
		if (base.isOk()) {
			String userId = String.valueOf(base.getUserno());
			userInfo.setUserId(userId);
			userInfo.setUserName(base.getUsrname());
			// Uses the numeric id from the base reply, so a lookup by name still reaches the
			// security record.
			Resp_getuserinfo_sec sec = proxy.getuserinfo_sec(userId, BY_USER_ID);
			userInfo.setMobile(sec.isOk() && sec.getMobile() > 0 ? String.valueOf(sec.getMobile()) : "");
		}
		return userInfo;
	}
}
