/*
 * Front end to a login service that is reached through XLCbinRecordCodec binary records.
 * getusrinfor and register each build a request record, let XLCbinRecordCodec.send fill a newly
 * created response, and return that response. validateSessionId calls getusrinfor, copies selected
 * reply fields into a map under Key names, and wraps them in a LoginInfo. That LoginInfo counts as
 * a success only when the reply result is "200". Session ids shorter than 128 characters are
 * turned away locally, with no network call.
 */
package com.cyvolio.proxy.socket;

import com.cyvolio.proxy.socket.bin.req.Req_getusrinfor;
import com.cyvolio.proxy.socket.bin.req.Req_register;
import com.cyvolio.proxy.socket.bin.resp.Resp_getusrinfor;
import com.cyvolio.proxy.socket.bin.resp.Resp_register;
import com.cyvolio.niux.common.account.cbin.XLCbinRecordCodec;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.ValueUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class LoginProxy {
	
	/**
	 * Names of the entries in a LoginInfo map. Each constant's string equals its own identifier,
	 * so getName() and name() give the same text. validateSessionId fills only some of these keys.
	 */
	public static enum Key{
		account("account"),
		blogresult("blogresult"),
		checkans("checkans"),
		checkpwd("checkpwd"),
		deadlink("deadlink"),
		dlbytes("dlbytes"),
		dlfilenum("dlfilenum"),
		isvip("isvip"),
		logintype("logintype"),
		nickname("nickname"),
		onlinetime("onlinetime"),
		order("order"),
		savetime("savetime"),
		score("score"),
		sessionid("sessionid"),
		sex("sex"),
		totalorder("totalorder"),
		upgrade("upgrade"),
		usertype("usertype"),
		usrid("usrid"),
		usrname("usrname"),
		usrnewno("usrnewno");
		private String name;
		private Key(String keyName){
			this.name = keyName;
		}
		public String getName() {
			return name;
		}		
	}
		
	private final static Logger log = Log.getLogger();
	@Config("login.host")
	private String host;
	@Config("login.port")
	private int port;
	@Config("login.timeout")
	private int timeout;
	/**
	 * sessionid的最小长度，短于此长度不发送请求
	 */
	private final static int sessionIdLen = 128;
	/**
	 * 文本方式登陆参数
	 */
	@Config("login.txt.host")
	private String[] txtHost;
	@Config("login.txt.port")
	private int[] txtPort;

	/**
	 * getusrinfor proxy function
	 * 
	 * @param sessionid String Client Session identification 
	 */
	public Resp_getusrinfor getusrinfor(String sessionid) {
		// A null or short id gets an empty response and no request is sent; its fields keep
		// whatever defaults the Resp_getusrinfor constructor sets.
		if(sessionid==null||sessionid.length() < sessionIdLen) {
			return new Resp_getusrinfor();
		}
		Resp_getusrinfor resp = new Resp_getusrinfor();
		// send writes the reply into resp in place rather than returning a new object, so the
		// caller reads the result from the returned resp.
		XLCbinRecordCodec.send(host, port, timeout, new Req_getusrinfor(sessionid), resp);
		return resp;
	}
	
	/**
	 * register proxy function
	 * @param userId
	 */
	public Resp_register register(long userId) {
		Resp_register resp = new Resp_register();
		// Same pattern as getusrinfor: the response object is filled by send and then returned.
		XLCbinRecordCodec.send(host, port, timeout, new Req_register(userId), resp);
		return resp;
	}
	
	/**
	 * 验证sessionid的有效性
	 * 
	 * @param sessionid
	 * @return 本方法不抛异常，如果验证失败，返回LoginInfo.loginSuccess为false的对象
	 */
	public LoginInfo validateSessionId(String sessionid) {
		// The same 128-character check as in getusrinfor, repeated here so that a rejected id
		// produces a failed LoginInfo instead of an empty response.
		if(sessionid==null||sessionid.length() < sessionIdLen) {
			return new LoginInfo();
		}

		Exception ex = null;
		// It starts empty, so a null reply leaves it unequal to "200" and the call takes the
		// failure path.
		String resultCode = "";
		try {
			Resp_getusrinfor userinfo = getusrinfor(sessionid);
			// A raw Map takes the getter results whatever their types. LoginInfo later reads the
			// values as Strings, and usrid is converted with String.valueOf so that getUserId can
			// parse it.
			Map resultMap = new HashMap();
			if (userinfo != null) {
				resultCode = String.valueOf(userinfo.getResult());
				resultMap.put(Key.account.getName(), userinfo.getAccount());
				resultMap.put(Key.deadlink.getName(), userinfo.getDeadlinks());
				resultMap.put(Key.savetime.getName(), userinfo.getSavetime());
				resultMap.put(Key.dlbytes.getName(), userinfo.getDlfilebytes());
				resultMap.put(Key.dlfilenum.getName(), userinfo.getDlfilenum());
				resultMap.put(Key.onlinetime.getName(), userinfo.getOnlinetime());
				resultMap.put(Key.sex.getName(), userinfo.getSex());
				resultMap.put(Key.nickname.getName(), userinfo.getNickname());
				resultMap.put(Key.usertype.getName(), userinfo.getUsertype());
				resultMap.put(Key.usrnewno.getName(), userinfo.getUsernewno());
				resultMap.put(Key.usrname.getName(), userinfo.getUsername());
				resultMap.put(Key.usrid.getName(), String.valueOf(userinfo.getUserno()));
				userinfo.getResult();
			}
			// The exception is caught just below, as is anything thrown by getusrinfor. So every
			// failure ends as a LoginInfo with isOk() false, and the method itself never throws.
			if (!resultCode.equals("200")) {
				throw new Exception("sessionId[" + sessionid + "] validate fail");
			}
			log.debug("getusrinfor[{}:{}],sessionid:{},result:{}", host, port, sessionid, "00", ex);
			return new LoginInfo(resultMap);
		} catch (Exception e) {
			log.error("getusrinfor[{}:{}],sessionid:{},result:{}", host, port, sessionid, "00", ex);
			return new LoginInfo();
		}
	}

	/**
	 * A non-static inner class, so each instance belongs to a LoginProxy. The no-argument
	 * constructor marks a failure and uses an empty map; the map constructors mark a success.
	 */
	public class LoginInfo {
		/**
		 * 登陆是否成功
		 */
		private boolean loginSuccess;
		private Map<String, String> map;
		private String orimsg;
		/**
		 * 登陆用户ID，取自usrid
		 */
		private long userId;

		public LoginInfo() {
			this.loginSuccess = false;
			// An empty map lets getValue return null on a failed login instead of throwing.
			this.map = Collections.emptyMap();
		}

		public LoginInfo(Map<String, String> map) {
			this.loginSuccess = true;
			this.orimsg = "";
			this.map = map;
		}

		public LoginInfo(Map<String, String> map, String orimsg) {
			this.loginSuccess = true;
			this.orimsg = orimsg;
			this.map = map;
		}

		public String getOrimsg() {
			return orimsg;
		}

		public long getUserId() {
			// 0 means not yet computed. The value is parsed lazily from usrid: "1001" gives 1001,
			// while a missing value gets the -1 fallback, which is then cached because it is not
			// 0. A usrid of "0" is parsed again on every call.
			if (userId == 0) {
				userId = ValueUtil.getLong(this.getValue(Key.usrid), -1);
			}
			return userId;
		}

		/**
		 * Looks the key up by its string name, so it matches entries stored under Key.getName().
		 */
		public String getValue(final Key key) {
			return map.get(key.getName());
		}

		public String getValue(final String key) {
			return map.get(key);
		}

		public boolean isOk() {
			return loginSuccess;
		}

		@Override
		public String toString() {
			return "LoginInfo [loginSuccess=" + loginSuccess + ", map=" + map + ", orimsg=" + orimsg + "]";
		}

	}
}
