/*
 * Credits and debits a user's coins through a coin service reached by HTTP GET, using recharge.do
 * to credit and consume.do to debit. Each request builds a parameter map, signs it with
 * rebateCoinKey through SignUtil, and sends the values plus the sign in the query string to
 * coinURL. The crediting methods share nextTransNo, which hands out increasing transaction numbers
 * under the class lock. Those methods return only on success and throw NiuRuntimeException
 * otherwise, while consume returns a result code for the refusals it recognises.
 */
package com.cyvolio.niux.client.coin;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.client.util.URLUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;
import com.xunyi.ApplicationHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

public class CoinClient {

	private static Logger logger = Log.getLogger(CoinClient.class);

	/**
	 * Shared pattern for balanceDate; callers clone it before formatting because SimpleDateFormat
	 * keeps mutable state and is not thread-safe.
	 */
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Last number handed out by nextTransNo; it is read and written only inside that synchronized
	 * method.
	 */
	private static long lastTransNo = 0L;

	/**
	 * Two calls in the same millisecond can draw a smaller random digit, so the last value is
	 * bumped instead: last 17000000000007 and a fresh 17000000000003 give 17000000000008.
	 */
	private static synchronized String nextTransNo() {
		long next = System.currentTimeMillis() * 10 + (int) (Math.random() * 10);
		if (next <= lastTransNo) {
			next = lastTransNo + 1;
		}
		lastTransNo = next;
		return String.valueOf(next);
	}

	/**
	 * Resolved once when the class loads, from the environment's domain property; the port 7080 is
	 * fixed.
	 */
	private static String coinURL = ApplicationHelper.environment.resolvePlaceholders("http://coin.niu.${domain}:7080");

	private static String coinKey = EnvPropertyUtil.loadProperty("niux", "coinKey");

	/**
	 * Secret used for every signature computed in this class.
	 */
	private static String rebateCoinKey = EnvPropertyUtil.loadProperty("viprebate", "rebateCoinKey");

	/**
	 * Business number sent with every request and included in the signed fields.
	 */
	private static String bizNo = EnvPropertyUtil.loadProperty("viprebate", "rebateCoinBiz");

	/** 给用户加钱，默认1块钱送10个 **/
	public static void giveOutCoin(String userId, String gameId, String serverId, String orderNo, String actNo, Integer unitprice) {
		// Delegates with an empty roleId.
		giveOutCoin(userId, gameId, serverId, "", orderNo, actNo, unitprice);
	}

	/**
	 * Takes roleId last and moves it into the fourth position expected by the full overload.
	 */
	public static void giveOutCoin(String userId, String gameId, String serverId, String orderNo, String actNo, Integer unitprice, String roleId) {
		giveOutCoin(userId, gameId, serverId, roleId, orderNo, actNo, unitprice);
	}
	/**
	 * Credits unitprice times the rate in coins and returns normally only when the service answers
	 * code 00.
	 */
	public static void giveOutCoin(String userId, String gameId, String serverId, String roleId, String orderNo, String actNo, Integer unitprice) {
		String payOrderNo = orderNo;
		// Unboxing here means a null unitprice throws NullPointerException before any request is
		// made.
		double payMoney = unitprice;
		int rebateMoney = unitprice;
		Long rate = 10L;
		// Activity hlghlq credits one coin per unit instead of ten.
		if ("hlghlq".equals(actNo)) {
			rate = 1L;
		}
		// Cloning gives this call its own formatter, producing the current day as yyyy-MM-dd in
		// the JVM's default time zone.
		String balanceDate = ((SimpleDateFormat) sdfDate.clone()).format(new Date());
		// The transaction number is the current millisecond followed by one random digit, e.g.
		// 1700000000000 then 7. Within this process each number is larger than the one before.
		String transNo = nextTransNo();
		// An int times a Long gives a long, so unitprice 5 yields "50", or "5" for hlghlq.
		String transNum = String.valueOf(rebateMoney * rate);
		String customerId = "";
		String remark = null;
		String remarkEnc = null;
		try {
			remark = "{\"serverId\":" + serverId + ",\"roleId:\"" + roleId + ",\"payOrderNo\":" + payOrderNo + ",\"payMoney\":" + payMoney + "}";// 额外的备注信息
			// If encoding fails, remarkEnc stays null and the remark is left out of the URL below,
			// but the request still goes out.
			remarkEnc = java.net.URLEncoder.encode(remark, "UTF8");
		} catch (UnsupportedEncodingException e) {
			logger.error("[addcoin]：remark:" + remark, e);
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("actNo", actNo);
		params.put("balanceDate", balanceDate);
		params.put("bizNo", bizNo);
		params.put("transNo", transNo);
		params.put("transNum", transNum);
		params.put("userId", userId);
		params.put("customerId", customerId);
		params.put("gameId", gameId);
		String signStr;
		// The signature covers only these eight fields; remark and sign are appended to the URL
		// without being signed.
		signStr = SignUtil.sign(params, rebateCoinKey);

		// 返回结果
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// Values other than remark are appended as they are, without URL encoding, in the same
		// order as the signed map.
		StringBuffer buffer = new StringBuffer(coinURL + "/recharge.do");
		buffer.append("?");
		buffer.append("actNo=").append(actNo);
		buffer.append("&balanceDate=").append(balanceDate);
		buffer.append("&bizNo=").append(bizNo);
		buffer.append("&transNo=").append(transNo);
		buffer.append("&transNum=").append(transNum);
		buffer.append("&userId=").append(userId);
		buffer.append("&customerId=").append(customerId);
		buffer.append("&gameId=").append(gameId);
		buffer.append("&sign=").append(signStr);
		if (remarkEnc != null) {
			buffer.append("&remark=").append(remarkEnc);
		}

		logger.info("giveOutCoin url:" + buffer.toString());

		URLUtil.URLProperty pro = new URLUtil.URLProperty();
		// Five minutes, in milliseconds.
		pro.setReadTimeout(300000);
		String resp = "var defaultRtnName = {code:0}";
		JSONObject jobj = null;
		try {
			// 调用接口
			resp = URLUtil.get(buffer.toString(), pro);
			// An empty body is handled like a failed credit and raises code "1".
			if (StringUtils.isEmpty(resp)) {
				resultMap.put("code", 1);
				resultMap.put("msg", "增加欢乐币异常");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			}
			jobj = new JSONObject(resp);
			// The reply must hold a data object with a string code; a missing field raises
			// JSONException, which the catch below handles.
			String code = jobj.getJSONObject("data").getString("code");
			// Only code "00" is success. Any other code throws.
			if ("00".equals(code)) {
				resultMap.put("code", 0);
				resultMap.put("msg", "success");
			} else if ("1001".equals(code)) {
				resultMap.put("code", 0);
				resultMap.put("msg", "重复订单");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			} else {
				resultMap.put("code", 1);
				resultMap.put("msg", "增加欢乐币异常");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			}
		} catch (JSONException e) {
			// jobj is still null when the body was not valid JSON, so the log then shows
			// resp:null.
			logger.error("[addcoin]：params:" + params.toString() + ",serverId:" + serverId + ",roleId:" + roleId + ",payOrderNo:" + payOrderNo
					+ ",payMoney:" + payMoney + ",resp:" + jobj);
			resultMap.put("code", 1);
			resultMap.put("msg", "增加欢乐币异常");
			throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
		}
	}
/**
 * 不做倍数处理，按原金额发放
 */
	public static void giveOutCoinNotMultiple(String userId, String gameId, String serverId, String roleId, String orderNo, String actNo, Integer unitprice) {
		String payOrderNo = orderNo;
		double payMoney = unitprice;
		int rebateMoney = unitprice;// 现在送一倍，就是1块钱送1块钱
		String balanceDate = ((SimpleDateFormat) sdfDate.clone()).format(new Date());
		String transNo = nextTransNo();
		// Unlike giveOutCoin there is no rate and no hlghlq case, so unitprice 5 yields transNum
		// "5".
		String transNum = String.valueOf(rebateMoney);
		String customerId = "";
		String remark = null;
		String remarkEnc = null;
		try {
			remark = "{\"serverId\":" + serverId + ",\"roleId:\"" + roleId + ",\"payOrderNo\":" + payOrderNo + ",\"payMoney\":" + payMoney + "}";// 额外的备注信息
			remarkEnc = java.net.URLEncoder.encode(remark, "UTF8");
		} catch (UnsupportedEncodingException e) {
			logger.error("[addcoin]：remark:" + remark, e);
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("actNo", actNo);
		params.put("balanceDate", balanceDate);
		params.put("bizNo", bizNo);
		params.put("transNo", transNo);
		params.put("transNum", transNum);
		params.put("userId", userId);
		params.put("customerId", customerId);
		params.put("gameId", gameId);
		String signStr;
		signStr = SignUtil.sign(params, rebateCoinKey);

		// 返回结果
		Map<String, Object> resultMap = new HashMap<String, Object>();
		StringBuffer buffer = new StringBuffer(coinURL + "/recharge.do");
		buffer.append("?");
		buffer.append("actNo=").append(actNo);
		buffer.append("&balanceDate=").append(balanceDate);
		buffer.append("&bizNo=").append(bizNo);
		buffer.append("&transNo=").append(transNo);
		buffer.append("&transNum=").append(transNum);
		buffer.append("&userId=").append(userId);
		buffer.append("&customerId=").append(customerId);
		buffer.append("&gameId=").append(gameId);
		buffer.append("&sign=").append(signStr);
		if (remarkEnc != null) {
			buffer.append("&remark=").append(remarkEnc);
		}

		logger.info("giveOutCoin url:" + buffer.toString());

		URLUtil.URLProperty pro = new URLUtil.URLProperty();
		pro.setReadTimeout(300000);
		String resp = "var defaultRtnName = {code:0}";
		JSONObject jobj = null;
		try {
			// 调用接口
			resp = URLUtil.get(buffer.toString(), pro);
			if (StringUtils.isEmpty(resp)) {
				resultMap.put("code", 1);
				resultMap.put("msg", "增加欢乐币异常");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			}
			jobj = new JSONObject(resp);
			String code = jobj.getJSONObject("data").getString("code");
			if ("00".equals(code)) {
				resultMap.put("code", 0);
				resultMap.put("msg", "success");
			} else if ("1001".equals(code)) {
				// As in giveOutCoin, a duplicate throws with code "0" and any other non-00 code
				// throws with "1".
				resultMap.put("code", 0);
				resultMap.put("msg", "重复订单");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			} else {
				resultMap.put("code", 1);
				resultMap.put("msg", "增加欢乐币异常");
				throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
			}
		} catch (JSONException e) {
			logger.error("[addcoin]：params:" + params.toString() + ",serverId:" + serverId + ",roleId:" + roleId + ",payOrderNo:" + payOrderNo
					+ ",payMoney:" + payMoney + ",resp:" + jobj);
			resultMap.put("code", 1);
			resultMap.put("msg", "增加欢乐币异常");
			throw new NiuRuntimeException(String.valueOf(resultMap.get("code")), (String) resultMap.get("msg"));
		}
	}
	/**
	 * 消费接口
	 * 
	 * @param userId
	 *            用户ID
	 * @param userName
	 *            用户登录名
	 * @param transNum
	 *            消费数量
	 * @param transNo
	 *            订单号
	 * @param balanceDate
	 *            订单日期
	 * @param actNo
	 *            活动编号，可为空
	 * @param gameId
	 *            游戏ID，可为空
	 * @return 结果码，成功或重复订单时为"00"
	 */
	public static String consume(String userId, String userName, int transNum, String transNo, String balanceDate, String actNo, String gameId) {
		// The same map is both signed and turned into the query, so any field added here is
		// covered by the signature.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		// A null activity or game becomes an empty string, so the signed content and the query
		// carry the same value.
		param.put("actNo", actNo == null ? "" : actNo);
		param.put("gameId", gameId == null ? "" : gameId);
		String sign = SignUtil.sign(param, rebateCoinKey);
		String str = SignUtil.getQueryContent(param);
		// The query is the signed content with its values URL-encoded, followed by the sign, so the
		// server decodes exactly the signed fields.
		str = str + "&sign=" + sign;
		String resp = HttpClientUtil.get(coinURL + "/consume.do?" + str);
		// The body is matched by substring, not parsed, so the code must appear exactly as
		// "code":"00" with no spaces; the first match in this order wins.
		if (resp.contains("\"code\":\"00\"")) {
			return "00";
		} else if (resp.contains("\"code\":\"1001\"")) {
			return "00";
		} else if (resp.contains("\"code\":\"1020\"")) {
			return "1020";
		} else if (resp.contains("\"code\":\"1021\"")) {
			return "1021";
		} else if (resp.contains("\"code\":\"1022\"")) {
			return "1022";
		} else {
			// Any other reply, including one with no code, is thrown with the raw body as the
			// message.
			throw new RuntimeException(resp);
		}
	}
	/**
	 * 进行一次URL encode，空值返回空串
	 */
	private static String twoEncode(String value) {
		// Null and empty both map to an empty string without calling the encoder.
		if (value == null || "".equals(value)) {
			return "";
		}
		try {
			value = URLEncoder.encode(value, "UTF-8");
			return value;
		} catch (UnsupportedEncodingException e) {
			// The JVM is required to support UTF-8, so this branch is not expected to run.
			throw new RuntimeException();
		}
	}

	/**
	 * Manual run with canned data that prints an encoding, parses a reply shaped like the coin
	 * service's, and branches on data.code.
	 */
	public static void main(String[] args) throws JSONException {
		System.out.println(twoEncode("8414"));
		String resp ="{\"rtn\":0,\"data\":{\"code\":\"00\",\"msg\":\"成功\",\"userCoin\":null}}";
		JSONObject jobj = null;
		jobj = new JSONObject(resp);
		// 返回结果
		Map<String, Object> resultMap = new HashMap<String, Object>();
		String code = jobj.getJSONObject("data").getString("code");
		if ("00".endsWith(code)) {
			resultMap.put("code", 0);
			resultMap.put("msg", "success");
			throw new NiuRuntimeException((String) resultMap.get("code"), (String) resultMap.get("msg"));
		} else if ("1001".endsWith(code)) {
			resultMap.put("code", 0);
			resultMap.put("msg", "重复订单");
			throw new NiuRuntimeException((String) resultMap.get("code"), (String) resultMap.get("msg"));
		}
		
		
		try {
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("gameid", "000136");
			paramMap.put("getusername", "demo_user");
			paramMap.put("goodstimes", "1");
			paramMap.put("niuxactno", "BonusExchangeCoin");
			paramMap.put("originalorderid", "BEx14447170938579530");
			paramMap.put("unitprice", "1");
			paramMap.put("roleid", "");
			paramMap.put("serverid", "1");
			// Builds the signature content for a sample parameter map; the result is not printed.
			SignUtil.getSignatureContent(paramMap);
			// Decoding twice undoes two rounds of encoding; a plain value such as 8414 prints
			// unchanged.
			System.out.println(URLDecoder.decode(URLDecoder.decode("8414", "utf-8"), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
