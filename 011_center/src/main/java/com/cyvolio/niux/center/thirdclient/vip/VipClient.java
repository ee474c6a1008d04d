/*
 * Wraps three GET calls to the member service, plus a pass-through to VIPNumberUtil for member
 * info. Each call builds a query string on one of three URLs read at class load, hands it to call,
 * and reads fields from the JSON it returns. call is the one place that turns a non-zero rtn or an
 * unreadable reply into a RuntimeException, so callers only ever see replies with rtn 0.
 */
package com.cyvolio.niux.center.thirdclient.vip;

import com.cyvolio.channel.util.VIPNumberUtil;
import com.cyvolio.niux.center.thirdclient.vip.vo.PrizeResponse;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员服务：会员信息(账号服务的会员缓存)；升级白金会员、开通白金会员与用户奖品(金库)的地址取自 VipClient.properties 的
 * vipupdateurl、openwhitevipurl、prizeurl，应答为 JSON {"rtn":0,...}
 */
public class VipClient {

	/**
	 * Static final, so the address is read once per class load and a changed property file takes
	 * effect only after a restart.
	 */
	private static final String vipUpdateUrl = EnvPropertyUtil.loadProperty("VipClient", "vipupdateurl");

	private static final String openWhiteVipUrl = EnvPropertyUtil.loadProperty("VipClient", "openwhitevipurl");

	private static final String prizeUrl = EnvPropertyUtil.loadProperty("VipClient", "prizeurl");

	/**
	 * 会员信息(isvip、vas_type、expire ...)
	 */
	public static Map<String, String> getVipInfo(String userId, String sessionId) {
		return VIPNumberUtil.getVipInfoMap(userId, sessionId);
	}

	/**
	 * 普通会员升级为白金会员
	 * @return 升级所得的白金会员天数，没有升级时为 0
	 */
	public static int vipUpdteToWhiteVip(String userId, String payId) {
		JSONObject json = call(vipUpdateUrl + "?userId=" + userId + "&payId=" + payId);
		// A reply without days counts as no upgrade and gives 0.
		return json.optInt("days", 0);
	}

	/**
	 * 开通白金会员 num 个月；失败时抛异常
	 */
	public static void openWhiteVip(String userId, String orderNo, String payId, String type, Integer num) {
		// The reply body is ignored, because returning from call without an exception is the
		// success signal.
		call(openWhiteVipUrl + "?userId=" + userId + "&orderNo=" + orderNo + "&payId=" + payId + "&type=" + type
				+ "&num=" + num);
	}

	/**
	 * 用户的奖品，一页
	 */
	public static PrizeResponse getPrize(long userId, int pageNo, int pageSize) {
		JSONObject json = call(prizeUrl + "?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize);
		PrizeResponse response = new PrizeResponse();
		response.setCount(json.optInt("count", 0));
		JSONArray list = json.optJSONArray("prizes");
		// A missing prizes array leaves the count set and the prize list empty.
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject item = list.optJSONObject(i);
			PrizeResponse.Prize prize = new PrizeResponse.Prize();
			prize.setFid(item.optString("fid"));
			prize.setFact(item.optString("fact"));
			prize.setFtitle(item.optString("ftitle"));
			prize.setFpic(item.optString("fpic"));
			prize.setFexpire(item.optString("fexpire"));
			response.getPrizes().add(prize);
		}
		return response;
	}

	private static JSONObject call(String url) {
		String resp = HttpClientUtil.get(url);
		try {
			JSONObject json = new JSONObject(resp);
			// Any rtn but 0 fails with the raw reply as the message. A reply that lacks rtn makes
			// getInt throw instead.
			if (json.getInt("rtn") != 0) {
				throw new RuntimeException(resp);
			}
			return json;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException("会员服务应答错误:" + resp, e);
		}
	}
}
