package com.cyvolio.niux.client.card;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取游戏礼包码：地址、签名密钥取自 niuxclient.properties 的 CardClient_url、CardClient_priKey。
 * 应答 {"rtn":0,"data":"礼包码"}；没有领到时返回空串
 */
public class CardClient {

	private static final String cardUrl = EnvPropertyUtil.loadProperty("niuxclient", "CardClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "CardClient_priKey");

	/**
	 * @param isGift 礼包(true)或卡(false)
	 */
	public static String getCardCode22(String gameId, String serverId, String type, String lot, Long userId,
			String userName, boolean isGift) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("gameId", gameId);
		param.put("serverId", serverId);
		param.put("type", type);
		param.put("lot", lot);
		param.put("userId", String.valueOf(userId));
		param.put("userName", userName);
		param.put("isGift", isGift ? "1" : "0");
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(cardUrl + "?" + SignUtil.getSignatureContent(param));
		if (resp == null) {
			return "";
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		JsonElement data = obj.get("data");
		if (obj.get("rtn").getAsInt() != 0 || data == null || data.isJsonNull()) {
			return "";
		}
		return data.getAsString();
	}
}
