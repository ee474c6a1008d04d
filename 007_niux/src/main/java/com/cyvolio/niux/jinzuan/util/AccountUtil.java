/*
 * Resolves a user name to its numeric id through the user-info proxy. It returns the id as text
 * when the reply is ok and null for any other reply.
 */
package com.cyvolio.niux.jinzuan.util;

import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_base;

/**
 * 帐号查询（用户中心）
 */
public class AccountUtil {

	/**
	 * 通过用户名(用户新号、邮箱、手机、旧帐号)获取用户id，查不到时为null
	 */
	public static String getUserIdByUserName(String userName) {
		Resp_getuserinfo_base userInfo = ProxyFactory.getInstance().getUserInfoProxy().getuserinfo_base(userName, (byte) -1);
		return userInfo.isOk() ? String.valueOf(userInfo.getUserno()) : null;
	}
}
