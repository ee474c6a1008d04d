/*
 * Issues and checks seccode tokens that bind a user id, session id and client IP together, and
 * provides a testing mode that skips login. A seccode is a yyMMddHHmmss timestamp followed by the
 * 32-character MD5 hex of the digest key, that timestamp, the user id, the session id and the IP.
 * login creates a seccode after the remote login service accepts the session, and verify
 * recomputes it locally. setTestingLoginUsers turns on testing, after which getTestingLoginUserId
 * returns a fixed MainParam instead of null.
 */
package com.cyvolio.httptool.login;

import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.LoginProxy;
import com.cyvolio.spring.Config;
import com.cyvolio.util.DateStringUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.codec.DigestUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class LoginBo {
	private static final Logger log = Log.getLogger();
	private static final LoginProxy loginProxy = ProxyFactory.getInstance().getLoginProxy();
	private static final DateStringUtil dsu = DateStringUtil.getInstance("yyMMddHHmmss");
	/**
	 * The pattern has 12 characters, so a valid seccode is 12 + 32 = 44 characters: a 12-digit
	 * timestamp, then 32 hex digits.
	 */
	private static final int seccodeTimestampLen = dsu.getDateForamtPattern().length();
	private static final int seccodeLen = seccodeTimestampLen + 32;
	@Config(resetable = true)
	private String loginBoDigestKey = "YOUR_DIGEST_KEY";
	/**
	 * Used in the digest in place of the IP when the client IP is empty.
	 */
	@Config
	private String loginBoEmptyIpKey = "iwantip";
	@Config(resetable = true)
	private String testingLoginUsers = "";
	private boolean testing = false;
	private final AtomicInteger testingIndex = new AtomicInteger();
	private List<MainParam> testingLoginUserIdList;

	public MainParam getTestingLoginUserId(XLHttpRequest request) {
		if (testing) {
			long reqUserId = request.getParameterLong("userid", -1);
			if (reqUserId == -1) {
				// Without a userid parameter, the configured test users are handed out in turn;
				// with two users, calls get index 0, 1, 0, and so on.
				return testingLoginUserIdList.get(testingIndex.getAndIncrement() % testingLoginUserIdList.size());
			} else {
				// An explicit userid parameter builds an ad-hoc user; isvip defaults to 0, and the
				// session id is derived from the userid unless one is passed.
				int reqIsVip = request.getParameterInteger("isvip", 0);
				String sessionId = request.getParameter("sessionid", "req-session-" + reqUserId);
				return new MainParam(reqUserId, sessionId, reqIsVip);
			}
		}
		return null;
	}

	/**
	 * Parses comma-separated userid[:viplevel] entries: "1001:2, 1002" gives user 1001 with vip 2
	 * and session 1001test-session-1001, plus user 1002 with vip 0. An entry that fails to parse,
	 * such as a vip outside the byte range, is logged and skipped. Testing turns on only if at
	 * least one entry remains.
	 */
	public void setTestingLoginUsers(String testingLoginUsers) {
		this.testingLoginUsers = testingLoginUsers;
		if (!StringTools.isEmpty(testingLoginUsers)) {
			List<MainParam> testingLoginUserIdListTmp = new ArrayList<MainParam>(2);
			for (String i : StringTools.splitAndTrim(this.testingLoginUsers, ",")) {
				try {
					String[] item = StringTools.splitAndTrimAsArray(i, ":");
					long userid = Long.valueOf(item[0]);
					int viplevel = item.length > 1 ? Byte.valueOf(item[1]) : 0;
					testingLoginUserIdListTmp.add(new MainParam(userid, userid + "test-session-" + userid, viplevel));
				} catch (Exception e) {
					log.error("", e);
				}
			}
			if (!testingLoginUserIdListTmp.isEmpty()) {
				testingLoginUserIdList = testingLoginUserIdListTmp;
				testing = true;
				String info = "LoginBo Using testingLoginUserList:" + testingLoginUsers;
				System.err.println(info);
				log.error(info);
			} else {
				testing = false;
				testingLoginUserIdList = null;
			}
		} else {
			testing = false;
			testingLoginUserIdList = null;
		}
	}

	public String md5(String timeStamp, String userId, String sessionId, String loginIP) {
		String wantMd5Str = loginBoDigestKey + timeStamp + userId + sessionId
				+ (StringTools.isEmpty(loginIP) ? loginBoEmptyIpKey : loginIP);
		return DigestUtils.md5Hex(wantMd5Str);
	}

	public String login(String sessionid, String loginIP) {
		LoginProxy.LoginInfo r = loginProxy.validateSessionId(sessionid);
		if (r.isOk()) {
			String now = dsu.now();
			// The digest uses the user id that the login service reports for the session, not an
			// id sent by the client.
			return now + md5(now, r.getUserId() + "", sessionid, loginIP);
		} else {
			return null;
		}
	}

	public boolean verify(String usr, String sessionId, String loginIP, String seccode) {
		boolean r = false;
		String newValue = null;
		// Null or any length other than seccodeLen is rejected without hashing; otherwise the
		// first 12 characters serve as the timestamp, and the rest must equal the recomputed
		// digest.
		if (seccode != null && seccode.length() == seccodeLen) {
			String now = seccode.substring(0, seccodeTimestampLen);
			String oriValue = seccode.substring(seccodeTimestampLen);
			newValue = md5(now, usr, sessionId, loginIP);
			r = newValue.equals(oriValue);
			return r;
		} else {
			return false;
		}
	}

	@Config
	private boolean validateSessionEnable = true;

	/**
	 * 验证用户号与sessionId是否合规 根据userId和sessionId查询，是否有此纪录记录合规性。
	 */
	public boolean validateSession(long userId, String sessionId) {
		// This reads LoginBo's own validateSessionEnable, which is separate from DefaultCmd's
		// field of the same name.
		if (!validateSessionEnable) {
			return true;
		}

		if (StringTools.isEmpty(sessionId)) {
			return false;
		}

		// A session that the login service rejects, or one owned by a user other than userId,
		// fails and is logged.
		LoginProxy.LoginInfo loginInfo = loginProxy.validateSessionId(sessionId);
		if (!loginInfo.isOk()) {
			log.error("{}|{}|{}", "InvalidSession", userId, sessionId);
			return false;
		}
		long usrid = loginInfo.getUserId();
		if (userId != usrid) {
			log.error("{}|user_submit={}|should_be={}|{}", "MismatchedUserId", userId, usrid, sessionId);
			return false;
		}
		return true;
	}
}
