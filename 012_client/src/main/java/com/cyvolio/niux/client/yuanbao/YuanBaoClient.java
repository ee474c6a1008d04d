/*
 * Grants game YuanBao to a user's role on a game server. Three overloads take the same data in
 * different argument orders, and all end in the first. The first signs seven parameters with
 * priKey, sends a URL-encoded GET and throws unless the raw body contains "rtn":0.
 */
package com.cyvolio.niux.client.yuanbao;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 发放游戏元宝：地址、签名密钥取自 niuxclient.properties 的 YuanBaoClient_url、YuanBaoClient_priKey；
 * 应答 rtn 为 0 时成功，否则抛异常
 */
public class YuanBaoClient {

	private static final String yuanBaoUrl = EnvPropertyUtil.loadProperty("niuxclient", "YuanBaoClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "YuanBaoClient_priKey");

	public static void giveOutYuanBao(String userName, String gameId, String serverId, String orderNo, String actNo,
			int num, String roleId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userName", userName);
		param.put("gameId", gameId);
		param.put("serverId", serverId);
		param.put("roleId", roleId);
		param.put("orderNo", orderNo);
		param.put("actNo", actNo);
		// num is sent as decimal text; roleId and the other strings may be null, and are then
		// signed and sent as empty.
		param.put("num", String.valueOf(num));
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(yuanBaoUrl + "?" + SignUtil.getQueryContent(param));
		// This is a text match, not JSON parsing: a null reply, or a body without that exact
		// sequence, counts as failure.
		if (resp == null || !resp.contains("\"rtn\":0")) {
			throw new NiuRuntimeException("99", "发放元宝失败:" + resp);
		}
	}

	/**
	 * 同上，参数次序为 用户名、游戏、区服、角色、单号、活动、数量
	 */
	public static void giveOutYuanBao(String userName, String gameId, String serverId, String roleId, String orderNo,
			String actNo, int num) {
		// Moves roleId to the end, because the main overload takes num before roleId.
		giveOutYuanBao(userName, gameId, serverId, orderNo, actNo, num, roleId);
	}

	/**
	 * 同上，另给出用户号(接口不用)
	 */
	public static void giveOutYuanBao(String userId, String userName, String gameId, String serverId, String roleId,
			String orderNo, String actNo, int num) {
		// Reorders the arguments the same way; userId does not reach the request.
		giveOutYuanBao(userName, gameId, serverId, orderNo, actNo, num, roleId);
	}
}
