package com.cyvolio.niux.center.thirdclient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class JinZuanClient {
	private static final String queryJinZuanUrl = EnvPropertyUtil.loadProperty("niuxclient", "MemberInfoClient_url") + "?";
	private static Logger logger = Log.getLogger(JinZuanClient.class);

	/**
	 * Returns 1 when rtn is 3; when rtn is 0, returns 3 if both member and experience status are
	 * 1, 0 for a member only, and 2 otherwise; any other rtn gives -1.
	 */
	public static int isJinZuanUser(String uid) throws Exception {
		StringBuffer url = new StringBuffer(queryJinZuanUrl).append("uid=")
				.append(uid);
		String reponseText = HttpClientUtil.get(url.toString());
		// A reply that is not a JSON object throws from the parser, because this method does not
		// check for "{".
		JsonObject jsonObject = new JsonParser().parse(reponseText)
				.getAsJsonObject();

		int code = jsonObject.get("rtn").getAsInt();
		logger.info("userId" + uid + "isJinZuanUser returnCode:" + code);
		if (code == 3) {
			return 1;
		}
		if (code == 0) {
			JsonObject data = jsonObject.get("data").getAsJsonObject();
			int memberStatus = data.get("memberStatus").getAsInt();
			int expStatus = data.get("experienceStatus").getAsInt();
			if (memberStatus == 1) {
				if (expStatus == 1) {
					return 3;
				}
				return 0;
			}
			return 2;
		} else {
			return -1;
		}
	}

	public static JsonObject getMemberInfo(String uid) throws Exception {
		StringBuffer url = new StringBuffer(queryJinZuanUrl).append("uid=")
				.append(uid);
		String reponseText = HttpClientUtil.get(url.toString());
		// A null reply, or one with no "{", throws a NullPointerException with the reply text.
		if (reponseText == null || reponseText.indexOf("{") < 0) {
			throw new NullPointerException("请求金钻接口异常,response="
					+ reponseText);
		}
		JsonObject jsonObject = new JsonParser().parse(reponseText)
				.getAsJsonObject();
		return jsonObject;
	}

	/**
	 * 查询金钻等级
	 * 
	 * @return 金钻等级，非会员为0
	 */
	public static Integer getJinzuanLevel(String uid) throws Exception {
		StringBuffer url = new StringBuffer(queryJinZuanUrl).append("uid=")
				.append(uid);
		String reponseText = HttpClientUtil.get(url.toString());
		if (reponseText == null || reponseText.indexOf("{") < 0) {
			throw new NullPointerException("请求金钻接口异常,response="
					+ reponseText);
		}
		JsonObject jsonObject = new JsonParser().parse(reponseText)
				.getAsJsonObject();

		int code = jsonObject.get("rtn").getAsInt();

		int jinzuanlevel = 0;
		// rtn 3 and every other code except 0 leave the level at 0.
		if (code == 3) {
			jinzuanlevel = 0;
		}
		if (code == 0) {
			String memberStatus = jsonObject.get("data").getAsJsonObject()
					.get("memberStatus").getAsString();
			// memberStatus is read as a string, so both an empty value and "0" count as not a
			// member.
			if (StringUtils.isEmpty(memberStatus)
					|| "0".equals(memberStatus)) {
				jinzuanlevel = 0;
			} else {
				jinzuanlevel = jsonObject.get("data").getAsJsonObject()
						.get("levelNum").getAsInt();
			}
		}
		return jinzuanlevel;
	}
}
