/*
 * Reads a user's gold-diamond membership from the member service with one unsigned GET per call.
 * getBasicMemberInfo fetches the reply, unwraps it and builds a code/data map. getMemberInfo keeps
 * the data only for code 0. getJinZuanLevel reduces that to a level, giving 0 for anyone not
 * active.
 */
package com.cyvolio.niux.client.jinzuan;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 金钻服务的会员信息接口(/member/getmemberinfo.do)，地址取自 niuxclient.properties 的 MemberInfoClient_url
 */
public class MemberInfoClient {

	/**
	 * The second literal is the address used when the property is not set.
	 */
	private static final String memberInfoUrl = EnvPropertyUtil.loadProperty("niuxclient", "MemberInfoClient_url",
			"http://member.host.example:9090/member/getmemberinfo.do");

	/**
	 * 金钻会籍：code 为金钻服务的 rtn(0 成功，3 未开通过金钻)；成功时 data 为 MemberShipDTO，否则为说明。
	 * 金钻服务无应答时抛异常
	 */
	public static Map<String, Object> getBasicMemberInfo(String userId) {
		// uid is appended unencoded.
		String resp = HttpClientUtil.get(memberInfoUrl + "?uid=" + userId);
		if (resp == null) {
			throw new RuntimeException("金钻服务无应答");
		}
		int start = resp.indexOf('(');
		// Unwraps callback({...}) padding between the first ( and the last ); a reply starting
		// with { or holding no ( is parsed whole.
		String json = resp.startsWith("{") || start < 0 ? resp : resp.substring(start + 1, resp.lastIndexOf(')'));
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		int rtn = obj.get("rtn").getAsInt();
		JsonElement data = obj.get("data");
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("code", rtn);
		if (rtn == 0) {
			// Gson maps data onto MemberShipDTO by field name.
			result.put("data", new Gson().fromJson(data, MemberShipDTO.class));
		} else {
			// A primitive data is kept as text, an object or array as its JSON text, and a missing
			// or null one as an empty string.
			result.put("data", data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString());
		}
		return result;
	}

	/**
	 * 金钻会籍；没有开通过金钻或查询失败时为 null
	 */
	public static MemberShipDTO getMemberInfo(String userId) {
		Map<String, Object> result = getBasicMemberInfo(userId);
		// code holds the boxed Integer put above, so equals matches it. Every other code gives
		// null, including 3 for a user who never joined.
		return Integer.valueOf(0).equals(result.get("code")) ? (MemberShipDTO) result.get("data") : null;
	}

	/**
	 * 金钻等级；不是金钻会员(没有会籍或会籍状态不为 1)时为 0
	 */
	public static int getJinZuanLevel(String userId) {
		MemberShipDTO member = getMemberInfo(userId);
		// memberStatus must be exactly 1. For example, status 2 with level 5 gives 0, while status
		// 1 with level 5 gives 5.
		if (member == null || member.getMemberStatus() == null || member.getMemberStatus() != 1
				|| member.getLevelNum() == null) {
			return 0;
		}
		return member.getLevelNum();
	}
}
