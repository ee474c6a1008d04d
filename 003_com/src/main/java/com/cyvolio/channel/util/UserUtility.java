/*
 * Answers account questions for the channel service: identity lookups, session checks, password
 * checks, security questions, bound mobile, real-name data and VIP status. Most methods call one
 * of three remote proxies that the static initializer obtains once; lookups by name pass byte -1
 * and lookups by id pass byte 2. The private helpers map any response that is not ok to null, and
 * callers map that null to empty or default results. Remote exceptions are logged and rethrown as
 * XLRuntimeException, except in the authentication methods, which log and return a failed or null
 * result. The web password login also reads URLs and timeouts that the initializer loads from a
 * properties file.
 */
package com.cyvolio.channel.util;

import com.cyvolio.channel.vo.AuthIdCard;
import com.cyvolio.channel.vo.BindMobile;
import com.cyvolio.channel.vo.CheckPassProxy;
import com.cyvolio.channel.vo.SecureMail;
import com.cyvolio.channel.vo.UserEntitry;
import com.cyvolio.channel.vo.VIPInfo;
import com.cyvolio.channel.vo.WebAuthResult;
import com.cyvolio.channel.vo.Xlnumber;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.http.VipProxy;
import com.cyvolio.proxy.socket.LoginProxy;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_base;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_sec;
import com.cyvolio.proxy.socket.bin.resp.Resp_getusrinfor;
import com.cyvolio.proxy.socket.bin.resp.Resp_id2name;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户信息工具类(包括帐号、Email)
 * 
 */
public class UserUtility {

	private static final Log logger = LogFactory.getLog(UserUtility.class);

	/**
	 * Set once by the static initializer and then only read; every user-info lookup in this class
	 * shares this proxy.
	 */
	private static UserInfoProxy userInfoProxy = null;

	private static LoginProxy loginProxy = null;

	private static VipProxy vipProxy = null;

	/**
	 * 创建服务代理
	 */
	static {
		// The three proxies must be assigned before any static method runs; the class initializer
		// guarantees this on first use of the class.
		userInfoProxy = ProxyFactory.getInstance().getUserInfoProxy();
		loginProxy = ProxyFactory.getInstance().getLoginProxy();
		vipProxy = ProxyFactory.getInstance().getVipProxy();

		// Runs inside the static block, which appears above the declarations of webAuthUrls and
		// the timeouts. Those fields have no initializers, so the values assigned here are kept.
		// Adding "= null" or "= 0" to those declarations would reset them after this call.
		initateWebAuthConfig();
	}

	/**
	 * Filled from the comma-separated auth.webAuthUrls property; authUsingPassword tries the URLs
	 * in this order.
	 */
	private static List<String> webAuthUrls;
	/**
	 * Milliseconds; stays at 5000 if the properties file cannot be read.
	 */
	private static int httpConnectionTimeout;
	/**
	 * Milliseconds; stays 0 if configuration fails, and authUsingPassword then skips setting the
	 * socket timeout.
	 */
	private static int httpSocketTimeout;

	private static PropertiesReader pu;

	/**
	 * 读取配置文件 
	 */
	private static void initateWebAuthConfig() {
		// Both defaults are assigned before reading, so an IOException still leaves an empty URL
		// list and a 5000 ms connect timeout.
		webAuthUrls = new ArrayList<String>();
		httpConnectionTimeout = 5000;

		try {
			pu = new PropertiesReader("xlchannelusersrv.properties");
			// Each comma-separated piece is added exactly as written, with no trimming. For "a, b"
			// the second URL is " b".
			String[] urls = pu.getProperty("auth.webAuthUrls").split(",");
			for (String url : urls) {
				webAuthUrls.add(url);
			}
			httpConnectionTimeout = Integer.parseInt(pu.getProperty("auth.httpConnectionTimeout"));
			// The key is spelled "auth.httpSocketTimout", so the properties file must use that
			// exact spelling.
			httpSocketTimeout = Integer.parseInt(pu.getProperty("auth.httpSocketTimout"));

		} catch (IOException e) {
			// Only IOException is handled; the error is logged and the defaults set above remain.
			logger.error(e);
		}

	}

	/**
	 * 通过用户名(用户新号、邮箱、手机、旧帐号)获取用户id
	 */
	public static String getUserIdByUserName(String userName) {
		// Remains null when the service reports the name as not found, so callers must handle a
		// null id.
		String userid = null;

		try {
			Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(userName, (byte) -1);
			if (userInfo.isOk()) {
				// The numeric user number is turned into a string, so "12345" is returned rather
				// than a long.
				userid = String.valueOf(userInfo.getUserno());
			}
			return userid;
		} catch (Exception e) {
			logger.error("getUserIdByUserName exception:" + e);
			throw new XLRuntimeException(e);
		}

	}

	/**
	 * 根据用户id获取用户名（用户新号或旧帐号，取决于帐号类型）
	 */
	public static String getUserNameByUserId(String userId) {
		// Returns null when the id is unknown; transport failures are wrapped in
		// XLRuntimeException instead.
		String userName = null;

		try {
			Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(userId, (byte) 2);
			if (userInfo.isOk()) {
				String oldUserName = userInfo.getUsrname();
				String newUserName = userInfo.getUsernewno() + "";
				String accountType = String.valueOf(userInfo.getUsertype());
				// A usertype of 1 selects the numeric new number; any other type selects the old
				// name. For usertype 1 and usernewno 778899, the result is "778899".
				userName = accountType.equals("1") ? newUserName : oldUserName;

			}
			return userName;
		} catch (Exception e) {
			logger.error("getUserNameByUserId Exception:" + e);
			throw new XLRuntimeException(e);
		}

	}

	/**
	 * 根据用户名(用户新号、邮箱、手机、旧帐号)获取用户的信息
	 */
	public static UserEntitry getUserEntitryByUserName(String userName) {
		// Stays null when the name is not found; otherwise every field is copied from one remote
		// response.
		UserEntitry entitry = null;

		try {
			Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(userName, (byte) -1);
			if (userInfo.isOk()) {
				entitry = new UserEntitry();
				entitry.setUserid(String.valueOf(userInfo.getUserno()));
				entitry.setUsername(userName);
				entitry.setNewaccount(userInfo.getUsernewno());
				entitry.setOldaccount(userInfo.getUsrname());
				entitry.setNickname(userInfo.getNickname());
				// The entity's vip field is filled from the response's state value, converted to a
				// string.
				entitry.setVip(String.valueOf(userInfo.getState()));
				// The account type depends on which name the caller used. It is 0 only when the
				// queried name equals the old account; an email or mobile login gives 1.
				if (userName.equals(entitry.getOldaccount())) {
					entitry.setAccounttype((byte) 0);
				} else {
					entitry.setAccounttype((byte) 1);
				}
			}

			return entitry;
		} catch (Exception e) {
			logger.error("getUserEntitryByUserName exception:" + e);
			throw new XLRuntimeException(e);
		}
	}

	/**
	 * Compiled once and shared. Matcher objects are created per call, so concurrent use of the
	 * pattern is fine.
	 */
	private final static Pattern pnumber = Pattern.compile("\\d+");

	/**
	 * 验证字符串是否为数字
	 */
	public static boolean isNumber(String s) {
		// Null and "" are rejected here because they cannot reach the matcher in a useful way.
		if (s == null || s.equals("")) {
			return false;
		}
		Matcher m = pnumber.matcher(s);

		// matches() requires the whole string to be digits. "123" is true, while "12a", "-1" and "
		// 1" are all false.
		return m.matches();
	}

	/**
	 * 根据用户名及用户名类型获取用户id
	 */
	public static String getUserNumidByUserName(String userName, String usertype) {
		String numId = null;

		try {
			// usertype must parse as a byte from -128 to 127. "2" works, but "abc" or "300" throws
			// NumberFormatException, which is wrapped below.
			Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(userName, new Byte(usertype));
			if (userInfo.isOk()) {
				numId = String.valueOf(userInfo.getUserno());
			}

			return numId;
		} catch (Exception e) {
			logger.error("getUserNumidByUserName exception:" + e);
			throw new XLRuntimeException(e);
		}
	}

	/**
	 * 根据SessionID获取其登录的用户信息
	 */
	public static UserEntitry getUsrSessioninfo(String sessionId) {
		// Stays null when the session is not valid.
		UserEntitry entitry = null;

		try {
			// Logs the result code and the username for every session lookup.
			Resp_getusrinfor loginInfo = loginProxy.getusrinfor(sessionId);
			logger.info("loginInfo result:" + loginInfo.getResult() + ",isOk = " + loginInfo.isOk() + ",username = "
					+ loginInfo.getUsername());
			if (loginInfo.isOk()) {
                long userno = loginInfo.getUserno();
				// Session to user number, then user number to display name, then name to full
				// entity: three remote calls in that order. The account type in the result is
				// derived from the name chosen in the second step.
				String username = UserUtility.getUserNameByUserId(userno + "");
                entitry= UserUtility.getUserEntitryByUserName(username);
			}

			return entitry;
		} catch (Exception e) {
			logger.error("getUsrSessioninfo exception:" + e);
			throw new XLRuntimeException(e);
		}
	}

	/**
	 * 验证用户是否存在
	 */
	public static boolean isUserExists(String userName) {
		boolean exists = false;

		try {
			Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(userName, (byte) -1);
			// Any response that is not ok counts as a missing user; only exceptions propagate,
			// wrapped.
			exists = userInfo.isOk();

			return exists;
		} catch (Exception e) {
			logger.error("isUserExists exception:" + e);
			throw new XLRuntimeException(e);
		}
	}

	/**
	 * 根据用户名获取用户的VIP等级
	 */
	public static int queryVIPUser(String userName, boolean isNewUser) {
		int level = 0;

		try {
			String userId = getUserIdByUserName(userName);
			// An unknown user makes getUserIdByUserName return null. Long.parseLong(null) then
			// throws NumberFormatException, which the catch below wraps in XLRuntimeException.
			VipProxy.VipState userInfo = vipProxy.getVipState(Long.parseLong(userId));
			// A null VIP state from the proxy is treated as level 0.
			if (null != userInfo) {
				level = userInfo.getLevel();
			} else {
				level = 0;
			}

			return level;
		} catch (Exception e) {
			logger.error("queryVIPUser exception:" + e);
			throw new XLRuntimeException(e);
		}
	}

	
	/**
	 * Returns the VIP level for a name: 0 when the proxy has no state, and an XLRuntimeException
	 * when the name cannot be resolved or the proxy fails.
	 */
	public static int queryVIPUser(String userName) {
		int level = 0;

		try {
			String userId = getUserIdByUserName(userName);
			VipProxy.VipState userInfo = vipProxy.getVipState(Long.parseLong(userId));
			if (null != userInfo) {
				level = userInfo.getLevel();
			} else {
				level = 0;
			}

			return level;
		} catch (Exception e) {
			logger.error("queryVIPUser exception:" + e);
			throw new XLRuntimeException(e);
		}
	}
	
	
	
	
	/**
	 * sourceNo, clientIp and userAgent are accepted but not used; only the account, password and
	 * verify pair are passed on.
	 */
	public static WebAuthResult authUsingPassword(String userAccount, String userPassword, 
			String verifyCode, String verifyKey, String sourceNo, String clientIp, String userAgent) {
		
		return UserUtility.authUsingPassword(userAccount,userPassword,verifyCode,verifyKey);
	}
	
	/**
	 * Posts the login to each configured URL in turn and reads the outcome from cookies named
	 * blogresult. It returns on the first "0" (success) or the first unlisted code (failure with a
	 * message). Codes 3, 7, 8 and 12, non-200 statuses, missing cookies and I/O errors all move on
	 * to the next URL. If every URL falls through, a result with success false and no message is
	 * returned.
	 */
	public static WebAuthResult authUsingPassword(String userName, String password, String verifyCode, String verifyKey)
    {
    	WebAuthResult result=new WebAuthResult();
    	result.setSuccess(false);
    	try
   	 	{
    		// A single client is shared by all the URLs in this call, so timeouts and cookie store
    		// persist across attempts.
    		DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse response = null;
            
            for(String url : webAuthUrls){           	
                try 
                {
                	HttpPost post=new HttpPost(url);
                	
                	// The verify key travels as a cookie, and the verify code travels as a form
                	// field.
                	post.setHeader("Cookie", "VERIFY_KEY="+verifyKey);
                	 
                	List <NameValuePair> nvps = new ArrayList <NameValuePair>();
                	 nvps.add(new BasicNameValuePair("u", userName));
                	 // The password is sent as md5 applied twice, never in plain text.
                	 nvps.add(new BasicNameValuePair("p", Md5Encrypt.md5(Md5Encrypt.md5(password))));
                     nvps.add(new BasicNameValuePair("verifycode", verifyCode));
                    
                    post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8")); 
                   
                    //设置连接超时的时间，如果httpConnectionTime>0则有效
                    if(httpConnectionTimeout>0){
                    	// Parameters are set on the client, not per request; a value of 0 or less
                    	// leaves the client default.
                    	client.getParams().setParameter("http.connection.timeout", httpConnectionTimeout);
                    }
                    if(httpSocketTimeout>0){
                    	client.getParams().setParameter("http.socket.timeout", httpSocketTimeout);
                    }
                    response = client.execute(post);
                    StatusLine status = response.getStatusLine();
                    int statusCode = status.getStatusCode();
                    if(statusCode!=200)
                    {
                    	logger.warn("Request "+url+", statusCode: "+statusCode);
                    }
                    else
                    {
                    	// The server's answer is carried entirely in the cookies it sets, not in
                    	// the response body.
                    	List<Cookie> cookies = client.getCookieStore().getCookies();
                    	if(null!=cookies && cookies.size()>0)
                    	{
                    		Map<String,String> cookiesMap=new HashMap<String,String>();
                    		for(Cookie cookie : cookies)
                        	{
                        		cookiesMap.put(cookie.getName(), cookie.getValue());
                        	}
                            String blogresult=cookiesMap.get("blogresult");
                            
                            logger.debug("Web Auth Server blogresult: "+blogresult);
                            if(blogresult!=null)
                            {
                            	// Success copies the account type, both account forms, session id,
                            	// user id, nickname and VIP flag straight from cookies.
                            	if(blogresult.equals("0"))
                            	{
                            		result.setSuccess(true);
                            		
                        			// new Byte throws on a missing or non-numeric usertype cookie.
                        			// That exception reaches the outer catch, which returns the
                        			// result as it stands.
                        			result.setAccountType(new Byte(cookiesMap.get("usertype")));//帐号类型
                        			result.setDigitAccount(cookiesMap.get("usernewno"));//迅雷新号
                        			result.setOldAccount(cookiesMap.get("usrname"));//迅雷旧号
                        			result.setStateCode(cookiesMap.get("sessionid"));//SessionID
                        			result.setUserId(cookiesMap.get("userid"));//用户ID userno
                        			result.setNickName(cookiesMap.get("nickname"));
                        			
                        			result.setVip(cookiesMap.get("isvip"));
                        			return result;
                            	}
                            	else if(blogresult.equals("3") || blogresult.equals("7") || blogresult.equals("8") ||blogresult.equals("12"))
                            	{
                            		//返回这些错误码时记录日志，继续尝试下一个地址
                            		logger.warn("Request: "+url+",Return blogresult: "+WebAuthCode.getMsgByCode(blogresult));
                            	}
                            	else
                            	{
                            		// A fresh result is built, so no partial data is returned with
                            		// the failure message.
                            		result=new WebAuthResult();
                					result.setSuccess(false);
                					result.setMsg(WebAuthCode.getMsgByCode(blogresult));
                					return result;
                            	}
                            }
                            else
                            	logger.warn("No correct result returned, request URL: "+url);
                    	}
                    	else
                    		logger.warn("No result from server, request URL: "+url);
                    } 
                }
                catch (ClientProtocolException e) 
                {
                	logger.warn("Request: "+url+", Exception: "+e);
                }
                catch (IOException e) 
                {
                	// An I/O error only skips this URL; the loop goes on to the next one.
                	logger.warn("Request: "+url+", Exception: "+e);
                }   
            }  
   	 	}
    	catch(Exception e)
    	{
    		// Exceptions outside the per-URL handling are logged, and the default failed result is
    		// still returned.
    		logger.error("Auth exception:" + e);
    	}
    	return result;
    }
	
	
	/**
	 * Always returns a SecureMail. Its fields stay unset when the user is not found.
	 */
	public static SecureMail getSecMailByUserid(String userid){
		SecureMail secureMail = new SecureMail();
		
		String mail = "";
		String mail_status = "";
				
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		if(userinfo_sec == null){
			return secureMail;
		}
		
		mail_status = userinfo_sec.getMail_status();
		mail = userinfo_sec.getMail();
		
		secureMail.setMail(mail);
		secureMail.setMail_status(mail_status);
		
		logger.info("userid: " + userid + ", " + secureMail.toString());
		
		return secureMail;
	}
	
	public static SecureMail getSecMailByUserName(String userName){
		SecureMail secureMail = new SecureMail();
		
		String mail = "";
		String mail_status = "";
		
		// A null response means the service answered but reported the name as not found. Transport
		// errors instead throw XLRuntimeException from the helper.
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserName(userName);
		if(userinfo_sec == null){
			return secureMail;
		}
		
		mail_status = userinfo_sec.getMail_status();
		mail = userinfo_sec.getMail();
		
		secureMail.setMail(mail);
		secureMail.setMail_status(mail_status);
		
		logger.info("userName: " + userName +", "+  secureMail.toString());
		
		return secureMail;
	
	}
	
	/**
	 * 根据用户userid的密保答案设置情况返回0(均未设置)、1(部分设置)或2(全部设置)
	 */	
	public static int getPassGenerationByUserid(String userid){
		int generation = 0;
		
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		
		if(userinfo_sec == null){
			return generation;
		}
		
		if(isNotEmpty(userinfo_sec.getAnswer1()) && isNotEmpty(userinfo_sec.getAnswer2()) && isNotEmpty(userinfo_sec.getAnswer3())){
			generation = 2;
		}else if(isEmpty(userinfo_sec.getAnswer1()) && isEmpty(userinfo_sec.getAnswer2()) && isEmpty(userinfo_sec.getAnswer3())){
			generation = 0;
		}else{
			generation = 1;
		}
		
		return generation;
		
	}
	
	/**
	 * 验证第index个密保问题的答案
	 */
	public static boolean judgePayAnswer(String userid, int index, String payAnswer){
		boolean answerFlag = false;
		
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		
		if(userinfo_sec == null){
			return false;
		}
		
		switch(index){
		case 1:
			logger.info("checking payAnswer against Answer1");
			if(userinfo_sec.getAnswer1().equals(payAnswer)){
				answerFlag = true;
			}
			break;
		case 2:
			logger.info("checking payAnswer against Answer2");
			if(userinfo_sec.getAnswer2().equals(payAnswer)){
				answerFlag = true;
			}
			break;
		case 3:
			logger.info("checking payAnswer against Answer3");
			if(userinfo_sec.getAnswer3().equals(payAnswer)){
				answerFlag = true;
			}
			break;
		default:
			logger.info("The index is null");
			return false;
		}
		
		return answerFlag;
	}
	
	/**
	 * 获取第index个密保问题的答案
	 */
	public static String findAnswer(String username, int index, String payAnswer){
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserName(username);
	
		if(userinfo_sec == null){
			return null;
		}
		
		switch(index){
		case 1:
			logger.info("looking up Answer1");
			return userinfo_sec.getAnswer1();
		case 2:
			logger.info("looking up Answer2");
			return userinfo_sec.getAnswer2();
		case 3:
			logger.info("looking up Answer3");
			return userinfo_sec.getAnswer3();
		default:
			logger.info("The index is null");
			return null;
		}
	}
	
	/**
	 * 找出用户的三个问题
	 */
	public static String [] findQuestions(String userid){
		// Entries 0 to 2 hold questions 1 to 3, in that order.
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		String [] str = new String[3];
		       str[0] = userinfo_sec.getQuestion1();
		       str[1] = userinfo_sec.getQuestion2();
		       str[2] = userinfo_sec.getQuestion3();
		return str;

	}
	
	/**
	 * 根据用户username的密保答案设置情况返回0(均未设置)、1(部分设置)或2(全部设置)
	 */	
	public static int getPassGenerationByUserName(String userName){
		int generation = 0;
		
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserName(userName);
		
		if(userinfo_sec == null){
			return generation;
		}
		
		if(isNotEmpty(userinfo_sec.getAnswer1()) && isNotEmpty(userinfo_sec.getAnswer2()) && isNotEmpty(userinfo_sec.getAnswer3())){
			generation = 2;
		}else if(isEmpty(userinfo_sec.getAnswer1()) && isEmpty(userinfo_sec.getAnswer2()) && isEmpty(userinfo_sec.getAnswer3())){
			generation = 0;
		}else{
			generation = 1;
		}
		
		return generation;
		
	}
	
	/**
	 * SimpleDateFormat is not thread-safe, so every use of this shared instance is synchronized on
	 * it.
	 */
	private static final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * 根据用户username获取用户注册日期
	 */
	public static String getRegisterdateByUserName(String userName){
		
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserName(userName);
		
		if(userinfo_sec == null){
			return "";
		}
		
		// Null or whitespace-only dates return "" before parsing is attempted.
		if(isEmpty(userinfo_sec.getRegisterdate())){
			return "";
		}
		
		String time = userinfo_sec.getRegisterdate();
			
		synchronized (format) {
			// The stored date is in seconds. Appending "000" multiplies it by 1000 for Date, so
			// "1000" becomes 1000000 ms, 1000 seconds after the epoch, formatted in the JVM's
			// default time zone.
			return format.format(new Date(Long.parseLong(time+"000")));
		}
		
	}
	
	/**
	 * 根据用户userid获取用户注册日期
	 */
	public static String getRegisterdateByUserid(String userid){
		
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		
		if(userinfo_sec == null){
			return "";
		}
		
		// There is no blank check here. An empty or non-numeric date makes Long.parseLong throw
		// NumberFormatException.
		String time = userinfo_sec.getRegisterdate();
			
		synchronized (format) {
			return format.format(new Date(Long.parseLong(time+"000")));
		}
		
	}
	/**
	 * 根据username调用后台服务
	 */
	public static Resp_getuserinfo_sec getUserInfoProxyByUserName(String userName){
		try {
			// Byte -1 is the same selector the by-name lookups above use.
			Resp_getuserinfo_sec userinfo_sec = userInfoProxy.getuserinfo_sec(userName, (byte) -1);
			// Logs the user number and mail fields before checking isOk, so failed lookups are
			// logged too.
			logger.debug(userinfo_sec2String(userinfo_sec));
			if(!userinfo_sec.isOk()){
				return null;
			}
			return userinfo_sec;
		} catch (Exception e) {
			logger.error("getPassGeneration error..." + e.getMessage());
			// The new exception does not carry the original cause; only the message is kept, in
			// the log line above.
			throw  new XLRuntimeException();
		}
		
	}
	/**
	 * 根据userid调用后台服务
	 */
	public static Resp_getuserinfo_sec getUserInfoProxyByUserid(String userid){
		try {
			// Byte 2 is the same selector used for the by-id lookups above.
			Resp_getuserinfo_sec userinfo_sec = userInfoProxy.getuserinfo_sec(userid, (byte) 2);
			logger.debug(userinfo_sec2String(userinfo_sec));
			if(!userinfo_sec.isOk()){
				return null;
			}
			return userinfo_sec;
		} catch (Exception e) {
			logger.error("getPassGeneration error..." + e.getMessage());
			throw  new XLRuntimeException();
		}
		
	}
	/**
	 * 实名认证信息
	 */
	public static AuthIdCard getAuthIdCardByUserid(String userid){
		// hasAuth becomes true only when an id card number is present; otherwise the object is
		// returned as constructed.
		AuthIdCard idCard= new AuthIdCard();
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserid(userid);
		String idcard = userinfo_sec.getIdcardno();
		if(idcard!=null){
			idCard.setHasAuth(true);
			idCard.setIdcard(idcard);
			idCard.setTruename(userinfo_sec.getTruename());
		}
		return idCard;
	}
	
	/**
	 * Unlike the by-id variant, the true name is not copied here.
	 */
	public static AuthIdCard getAuthIdCardByUserName(String userName){
		AuthIdCard idCard= new AuthIdCard();
		Resp_getuserinfo_sec userinfo_sec = getUserInfoProxyByUserName(userName);
		String idcard = userinfo_sec.getIdcardno();
		if(idcard!=null){
			idCard.setHasAuth(true);
			idCard.setIdcard(idcard);
		}
		return idCard;
	}
	
	/**
	 * 获取绑定的手机号码
	 */
	public static BindMobile getBindMobileByUserid(String userid){
		// Returns null when the user is unknown or has no name mappings. It returns an object with
		// band unset when a mapping exists but has no mobile.
		BindMobile bindMobile = new BindMobile();
		Map<Byte,String> nametype2nameMap = getNametype2nameMapByUserid(userid);
		
		if(nametype2nameMap == null || nametype2nameMap.size() == 0){
			return null;
		}
		
		// The map entry under key 5 is read as the mobile number.
		String mobile = nametype2nameMap.get((byte) 5);
		
		if(mobile !=null && !mobile.isEmpty()){
			bindMobile.setBand(true);
			bindMobile.setMobile(mobile);
		}
		
		return bindMobile;
		
	}
	
	/**
	 * Returns an empty BindMobile, never null, when the user is unknown or has no mappings.
	 */
	public static BindMobile getBindMobileByUserName(String userName){
		
		BindMobile bindMobile = new BindMobile();
		Map<Byte,String> nametype2nameMap = getNametype2nameMapByUserName(userName);
		
		if(nametype2nameMap == null || nametype2nameMap.size() == 0){
			return bindMobile;
		}
		
		String mobile = nametype2nameMap.get((byte) 5);
		
		if(mobile !=null && !mobile.isEmpty()){
			bindMobile.setBand(true);
			bindMobile.setMobile(mobile);
		}
		
		return bindMobile;
		
	}
	/**
	 * 获取所有账号类型映射表
	 */
	private static Map<Byte,String> getNametype2nameMapByUserid(String userid){
		
		try {
			// Asks for every name type bound to the id. A response that is not ok becomes null,
			// which the callers treat as no data.
			Resp_id2name id2name = userInfoProxy.id2name(userid, (byte) 2, (byte) -1);
			if(!id2name.isOk()){
				return null;
			}
			Map<Byte,String> nametype2nameMap = id2name.getNametype2name();
			logger.debug("nametype2nameMap : " + nametype2nameMap2String(nametype2nameMap));
			return nametype2nameMap;
		} catch (Exception e) {
			logger.error("getMobileBind error..." + e.getMessage());
			throw  new XLRuntimeException();
		}
		
	}
	
	private static Map<Byte,String> getNametype2nameMapByUserName(String userName){
		
		try {
			// Same lookup as the id variant, but keyed by the given name.
			Resp_id2name id2name = userInfoProxy.id2name(userName, (byte) -1, (byte) -1);
			if(!id2name.isOk()){
				return null;
			}
			Map<Byte,String> nametype2nameMap = id2name.getNametype2name();
			logger.debug("nametype2nameMap : " + nametype2nameMap2String(nametype2nameMap));
			return nametype2nameMap;
		} catch (Exception e) {
			logger.error("getMobileBind error..." + e.getMessage());
			throw  new XLRuntimeException();
		}
		
	}
	
	
	/**
	 * Prints the result of two username password checks and two userid password checks to standard
	 * output.
	 */
	public static void main(String[] args) {
		System.out.println();
		System.out.println(authUsingPassByUsername("demo_user_a", "<password-a>"));
		
		System.out.println(authUsingPassByUserid("69551120", "<password-a>"));
		System.out.println(authUsingPassByUsername("demo_user_b", "<password-b>"));
		System.out.println(authUsingPassByUserid("28476250", "<password-b>"));
		
	}
	
	/**
	 * Returns null when the session is not valid, when it belongs to a different account than
	 * userAccount, or when an exception occurs. Otherwise it returns the account data taken from
	 * the session.
	 */
	public static WebAuthResult authUsingStateCode(String userAccount,
			String stateCode, String sourceNo, String clientIp, String userAgent) {
		WebAuthResult rtnresult=null;
		try {
		
			Resp_getusrinfor loginInfo =  null;
		    loginInfo = loginProxy.getusrinfor(stateCode);
			if (!loginInfo.isOk()) {
				
				logger.debug("SessionID无效");
				
				return rtnresult;
			}
			else
			{
				rtnresult=new WebAuthResult();
				//usertype 转换为 byte 后赋给 AccountType
				byte loginType =new Integer(loginInfo.getUsertype()).byteValue();
				
				rtnresult.setAccountType(loginType);//帐号类型
				rtnresult.setDigitAccount(String.valueOf(loginInfo.getUsernewno()));//迅雷新号
				rtnresult.setOldAccount(loginInfo.getUsername());//迅雷旧号
				rtnresult.setStateCode(stateCode);//SessionID
				rtnresult.setUserId(String.valueOf(loginInfo.getUserno()));//用户ID
				
				// Type 0 sessions must match the old account name. Every other type must match the
				// numeric new number, given as a string.
				if(rtnresult.getAccountType()==0)
				{
					if(!rtnresult.getOldAccount().equals(userAccount))
					{
						rtnresult=null;//账户类型和输入的账号不符
					}
				}
				else
				{
					if(!rtnresult.getDigitAccount().equals(userAccount))
					{
						rtnresult=null;//账户类型和输入的账号不符
					}
				}
			}			
			
		}
		catch(Exception e) {
			logger.error("Auth using stateCode Exception: " + e);
		}
		
        return rtnresult;
	}

	/**
	 * True only when the check returns 200; every other code gives false.
	 */
	public static boolean authUsingPassByUsername(String username,
			String userpass) {
		// A new CheckPassProxy is created for each call rather than reusing a shared one.
		CheckPassProxy passProxy =new  CheckPassProxy();
		int result=passProxy.getCheckPassRtn(username, (byte)-1, userpass).getResult();
		if(result==200){
			return true;
		}else{
			return false;
		}
	
	}

	public static boolean authUsingPassByUserid(String userid, String userpass) {
		CheckPassProxy passProxy =new  CheckPassProxy();
		int result=passProxy.getCheckPassRtn(userid, (byte)2, userpass).getResult();
		if(result==200){
			return true;
		}else{
			return false;
		}
	
	}

	/**
	 * Reads one byte at a time until end of stream, into memory. The stream is not closed here, so
	 * the caller still owns it.
	 */
	public static byte[] transformInputstream(InputStream input) throws Exception{		
		byte[] byt = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int b = 0;
		
		for(b = input.read(); b != -1; b = input.read()){
			baos.write(b);
		}
		
		byt = baos.toByteArray();
		
		return byt;
	}
	
	/**
	 * Gives "" for null; otherwise it formats only the user number and the mail fields.
	 */
	private static String userinfo_sec2String(Resp_getuserinfo_sec userinfo_sec){
		String toString = "";
		
		if(userinfo_sec != null){
			toString = "userid:"+userinfo_sec.getUserno()+",mail_status:"+userinfo_sec.getMail_status()+",mail:"+userinfo_sec.getMail();
		}
		
		return toString;
	}
	
	private static String nametype2nameMap2String(Map<Byte,String> nametype2nameMap){
		// Starts with a newline and adds one "key = k,value = v" line per entry, in the map's
		// iteration order.
		StringBuilder toString = new StringBuilder("\n");
		if(nametype2nameMap != null){
			Iterator iterator = nametype2nameMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry entry = (Map.Entry)iterator.next();
				Object key = entry.getKey();
				Object value = entry.getValue();
				toString.append("key = "+key+",value = "+value+"\n");
			}
		}
		return toString.toString();
	}
	
	/**
	 * Null and whitespace-only strings are both treated as empty; isEmpty below is its exact
	 * negation.
	 */
	private static boolean isNotEmpty(String  str){
		if(str == null){
			return false;
		}else if(str.trim().isEmpty()){
			return false;
		}else{
			
			return true;
		}
	}
	
	private static boolean isEmpty(String  str){
		if(str == null){
			return true;
		}else if(str.trim().isEmpty()){
			return true;
		}else{
			
			return false;
		}
	}
	
	/**
	 * 获取vip详细信息，输入参数userid
	 * */
	public static  VIPInfo getVIPInfoByUserId(String userId){
		
		Map<String, String> resultMap = new HashMap<String, String>();
		VIPInfo vipInfo = new VIPInfo();
		
		// The map from VIPNumberUtil replaces the empty map created above.
		resultMap = VIPNumberUtil.getVIPInfoMap(userId);
		
		
		// Detail fields are copied only when ret is "0". Numeric fields are parsed with
		// Integer.valueOf, which throws on missing or non-numeric values.
		if(resultMap.get("ret").equals("0")){
			vipInfo.setDaily(Integer.valueOf(resultMap.get("daily")));
			vipInfo.setExpireString(resultMap.get("expire"));
			vipInfo.setGrow(Integer.valueOf(resultMap.get("grow")));
			vipInfo.setIsAutoDeduct(resultMap.get("autodeduct"));
			vipInfo.setIsRemind(resultMap.get("remind"));
			vipInfo.setIsVIP(resultMap.get("isvip"));
			vipInfo.setIsYear(resultMap.get("isyear"));
			vipInfo.setLevel(Integer.valueOf(resultMap.get("level")));
			vipInfo.setPayId(Integer.valueOf(resultMap.get("payid")));
			vipInfo.setPayNameString(resultMap.get("payname"));
			vipInfo.setRetString(resultMap.get("ret"));
			vipInfo.setUservasString(resultMap.get("uservas"));
			vipInfo.setUserIdString(resultMap.get("userid"));
						
		}else {
			// On any other ret, only the code is set, so callers must check it before using the
			// other fields.
			vipInfo.setRetString(resultMap.get("ret"));
		}
		return vipInfo;
		
	}
	/**
	 * 获取vip详细信息，输入参数username
	 */
	public static VIPInfo getVIPInfoByUserName(String userName){
		logger.info("UserName= " + userName);
		VIPInfo vipInfo = new VIPInfo();
		String userId = null;
		// Two remote lookups: one to test existence and one to get the id. An unknown name returns
		// an empty VIPInfo and logs the name at error level.
		if(isUserExists(userName)){
			userId = getUserIdByUserName(userName);
			logger.info("userName="+ userName  + ",userId= " + userId);
			
			vipInfo = getVIPInfoByUserId(userId);
		}else{
			logger.error(userName);
		}
		return vipInfo;
	}
	public static Xlnumber  getXlnumberInfoByUserName(String userName){
		Xlnumber xlnumber = new Xlnumber();
		// A null list means no data. The result then gets isNumber "0" and ret "1".
		List<String> resultList = VIPNumberUtil.getXlnumberInfoList(userName);
		String ret = null;
		String xlgn_info = null;
		
		if(resultList == null){
			xlnumber.setIsNumber("0");
			xlnumber.setRetsString("1");
			return xlnumber;
		}
		
		// The first element holds two key=value pairs joined by "&". For "ret=0&xlgn=123", ret is
		// "0" and xlgn_info is "123". Only the text after the first "=" and before any second "="
		// is kept.
		String[] strings = resultList.get(0).split("&");
		ret = strings[0].split("=")[1];
		xlgn_info = strings[1].split("=")[1];
		
		// On ret "0", elements 1 to 10 are read by position, so the list must hold at least 11
		// entries. Elements 8 and 9 must parse as long.
		if(ret.equals("0")){
			
				xlnumber.setIsNumber("1");
				xlnumber.setRetsString(ret);
				xlnumber.setNumberString(xlgn_info);
				xlnumber.setOwnerString(resultList.get(1));
				xlnumber.setMonthRentString(resultList.get(2));
				xlnumber.setPayTypeString(resultList.get(3));
				xlnumber.setIsAutoPay(resultList.get(4));
				xlnumber.setIsActivate(resultList.get(5));
				xlnumber.setIsLock(resultList.get(6));
				xlnumber.setIsRegisterVIP1(resultList.get(7));
				xlnumber.setStartTime(Long.valueOf(resultList.get(8)));
				xlnumber.setEndTime(Long.valueOf(resultList.get(9)));
				xlnumber.setRemindString(resultList.get(10));
					
		}else{
			
			xlnumber.setIsNumber("0");
			xlnumber.setRetsString(ret);
			
		}
		
		return xlnumber;
	}

	public static Xlnumber  getXlnumberInfoByUserId(String userId){
		// Resolves the id to its display name first, then looks up by that name.
		String userName = getUserNameByUserId(userId);
		return getXlnumberInfoByUserName(userName);
	}

	
}
