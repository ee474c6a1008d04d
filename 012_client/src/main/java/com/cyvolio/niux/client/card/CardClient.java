/*
 * Client for the game gift-code service and the new-player card batch lookup. getCardCode22
 * delegates to call, which signs the seven parameters with priKey, adds the sign, sends a GET, and
 * returns rtn, the code and the raw reply. getCardCode22 then turns anything but rtn 0, or no
 * reply, into an empty string. The URLs and key are static finals read when the class loads.
 */
package com.cyvolio.niux.client.card;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取游戏礼包码：地址、签名密钥取自 niuxclient.properties 的 CardClient_url、CardClient_priKey。
 * 应答 {"rtn":0,"data":"礼包码"}；没有领到时返回空串。
 * 游戏的新手卡批次：CardClient_newCardBatUrl?gameId=，应答 {"rtn":0,"data":"批次"}
 */
public class CardClient {

	private static final String cardUrl = EnvPropertyUtil.loadProperty("niuxclient", "CardClient_url");

	private static final String newCardBatUrl = EnvPropertyUtil.loadProperty("niuxclient", "CardClient_newCardBatUrl");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "CardClient_priKey");

	/**
	 * @param isGift 礼包(true)或卡(false)
	 */
	public static String getCardCode22(String gameId, String serverId, String type, String lot, Long userId,
			String userName, boolean isGift) {
		String[] reply = call(gameId, serverId, type, lot, userId, userName, isGift);
		// rtn is compared as text; a numeric 0 and a string "0" both read as "0" through
		// getAsString.
		if (reply == null || !"0".equals(reply[0])) {
			return "";
		}
		return reply[1];
	}

	/**
	 * 调用礼包码接口
	 * @return {rtn, data(礼包码，没有时为空串), 应答原文}；接口无应答时为 null
	 */
	protected static String[] call(String gameId, String serverId, String type, String lot, Long userId,
			String userName, boolean isGift) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("gameId", gameId);
		param.put("serverId", serverId);
		param.put("type", type);
		param.put("lot", lot);
		// A null userId becomes the text null through String.valueOf and is signed that way.
		param.put("userId", String.valueOf(userId));
		param.put("userName", userName);
		param.put("isGift", isGift ? "1" : "0");
		// The sign is computed before it is put into the map, so it is sent but is not part of its
		// own input.
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(cardUrl + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			return null;
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		JsonElement data = obj.get("data");
		// A missing or JSON-null data gives an empty code.
		String code = data == null || data.isJsonNull() ? "" : data.getAsString();
		// rtn must be present; a reply without it throws NullPointerException here.
		return new String[] { obj.get("rtn").getAsString(), code, resp };
	}

	/**
	 * 游戏的新手卡批次：{code:0, data:批次}，否则 code 非 0，data 为原因
	 */
	public static Map<String, Object> getNewCardBatIdByGameId(String gameId) {
		// gameId is appended unencoded, and this lookup is not signed.
		String resp = HttpClientUtil.get(newCardBatUrl + "?gameId=" + gameId);
		if (resp == null) {
			// No reply becomes code 1 with a reason, so callers handle it like a failed service
			// reply.
			return MapEasyUtils.generateMap(1, "新手卡批次接口无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		JsonElement data = obj.get("data");
		// The service's rtn becomes code, and its data, or an empty string, becomes data.
		return MapEasyUtils.generateMap(obj.get("rtn").getAsInt(), data == null || data.isJsonNull() ? "" : data.getAsString());
	}
}
