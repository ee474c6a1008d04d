/*
 * Creates an account in four remote steps: reserve a number from the Hao service, register the
 * user with the user-info service, bind the e-mail, then open a login session. No step throws on
 * failure; instead, the Register result holds error:<step> or error:<step>:<result code> in
 * sessionId. Callers must therefore check sessionId before using it as a session. The configured
 * registerapplyiid is passed to the user registration call.
 */
package com.cyvolio.httptool.login;

import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.HaoProxy;
import com.cyvolio.proxy.socket.LoginProxy;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.bin.resp.Resp_register;
import com.cyvolio.proxy.socket.bin.resp.Resp_registeruser;
import com.cyvolio.proxy.socket.bin.resp.Resp_set;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class RegisterBo {
	private static final Logger log = Log.getLogger();
	private static final UserInfoProxy userInfoProxy = ProxyFactory.getInstance().getUserInfoProxy();
	private static final HaoProxy haoProxy = ProxyFactory.getInstance().getHaoProxy();
	private static final LoginProxy loginProxy = ProxyFactory.getInstance().getLoginProxy();

	@Config(resetable = true)
	private int registerapplyiid = 4;

	public class Register {
		private String sessionId;
		private long userId;
		private String nickName;
		private String mail;

		public String getSessionId() {
			return sessionId;
		}

		public long getUserId() {
			return userId;
		}

		public String getNickName() {
			return nickName;
		}

		public String getMail() {
			return mail;
		}
	}

	public Register quickRegister(String mail, String nickname, String md5pwd, String remoteIp) {
		long newUserId = haoProxy.getone();
		Register result = new Register();
		result.mail = mail;
		result.nickName = nickname;

		// A negative number from getone means no number was reserved; in that case userId stays 0.
		if (newUserId < 0) {
			// 注册账号号码失败
			log.error("error:getone,mail:{},ip:{}", mail, remoteIp);
			result.sessionId = "error:getone";
			return result;
		}

		byte usertype = 1;

		Resp_registeruser resp_registeruser = userInfoProxy.registeruser(newUserId + "", usertype, md5pwd, "nickname",
				nickname, "registerip", remoteIp, "registerapplyiid", registerapplyiid);
		if (resp_registeruser.isOk()) {
			// The stored user id comes from the registration response, not from the reserved
			// number.
			long userId = resp_registeruser.getUserno();
			result.userId = userId;

			Resp_set resp_set = userInfoProxy.bind(String.valueOf(userId), (byte) 2, mail, (byte) 4);

			if (resp_set.isOk()) {
				Resp_register resp_register = loginProxy.register(userId);
				if (resp_register.isOk()) {
					// Only this branch gives a real session id; every other path leaves an error
					// string here.
					result.sessionId = resp_register.getSessionid();
				} else {
					log.error("error:register,mail:{},ip:{},userId:{},resp_register:{}", mail, remoteIp,
							userId, resp_register);
					result.sessionId = "error:register:" + resp_register.getResult();
				}
			} else {
				log.error("error:bind,mail:{},ip:{},userId:{},resp_set:{}", mail, remoteIp, userId,
						resp_set);
				result.sessionId = "error:bind:" + resp_set.getResult();
			}
		} else {
			log.error("error:registeruser,mail:{},ip:{},resp_set:{}", mail, remoteIp,
					resp_registeruser);
			result.sessionId = "error:registeruser:" + resp_registeruser.getResult();
		}
		return result;
	}
}
