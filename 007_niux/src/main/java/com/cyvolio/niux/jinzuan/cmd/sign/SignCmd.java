/*
 * Handles /sign/dosign.do. It reads uid, timestamp, ip and sign, checks sign against an md5 of
 * those values followed by the configured key, then grants a SignReward through RewardFactory with
 * a source id built from the timestamp. The reply is a JSON object whose code gives the outcome: 0
 * success, 1 a missing parameter, 3 a bad signature, 2 a reward failure with its message, 4 any
 * other error.
 */
package com.cyvolio.niux.jinzuan.cmd.sign;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.jinzuan.so.RewardEnum;
import com.cyvolio.niux.jinzuan.so.RewardFactory;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 金钻签到(SignInClient 调用)：签名 md5(uid+timestamp+ip+key)，按 SignReward 记签到流水并加成长值
 */
@Service
public class SignCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(SignCmd.class.getName());

	/**
	 * Read once when the class loads; the key goes last in the signed string.
	 */
	private static final String signKey = EnvPropertyUtil.loadProperty("serverconfig", "sign_priKey");

	/**
	 * The growth value granted per sign-in, 5 if the property is absent; a non-numeric value fails
	 * class initialisation.
	 */
	private static final long growValue = Long.parseLong(EnvPropertyUtil.loadProperty("serverconfig", "sign_growValue", "5"));

	@CmdMapper("/sign/dosign.do")
	public Object doSign(XLHttpRequest request, XLHttpResponse response) {
		String uid = request.getParameter("uid");
		String timestamp = request.getParameter("timestamp");
		String ip = request.getParameter("ip");
		String sign = request.getParameter("sign");
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		logger.info("jinzuan sign dosign.do uid=" + uid + ",ip=" + ip + ",timestamp=" + timestamp + ",sign=" + sign);
		// ip is not checked here; a null ip is joined into the signed string below as the text
		// null.
		if (StringTools.isEmpty(uid) || StringTools.isEmpty(timestamp) || StringTools.isEmpty(sign)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
		}
		// The client's sign is trimmed but compared case-sensitively, so its hex letters must
		// match the case of Md5Encrypt's output. For example, uid 1, timestamp 2 and ip 3 sign the
		// md5 of "123" followed by the key.
		if (!sign.trim().equals(Md5Encrypt.md5(uid + timestamp + ip + signKey))) {
			return JsonObjectUtil.getRtnAndDataJsonObject(3, "数字签名错误");
		}
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// A non-numeric uid that still passed the signature check throws NumberFormatException
			// here and ends in the generic catch as code 4.
			map.put("uid", Long.parseLong(uid));
			// The reward's source id is the text sign_ followed by the signed timestamp.
			map.put("sourceId", "sign_" + timestamp);
			map.put("ip", ip);
			map.put("time", timestamp);
			map.put("growValue", growValue);
			RewardFactory.getInstance().getReward(RewardEnum.SignReward, map);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "签到成功");
		} catch (XLRuntimeException e) {
			// This catch comes before the generic one, so the exception's own message reaches the
			// caller as code 2 instead of the network error.
			logger.error("dosign.do uid=" + uid + ",reason:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(2, e.getMessage());
		} catch (Exception e) {
			logger.error("dosign.do uid=" + uid + " error", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "网络异常");
		}
	}
}
