/*
 * Drives the account portal's login flow over HTTP. It first fetches a verify key, paired either
 * with a server-chosen code or with a captcha image, then posts the login with that key as a
 * cookie. It also exchanges a session for a game customer id and key, and asks whether
 * registration needs a code. All methods are static and keep no state; the verifyKey from
 * getDefaultVerifyCode or getVerifyCode is what login expects. Errors are caught and turned into
 * fallback values rather than thrown.
 */
package com.cyvolio.niux.mobilegame.sdk.thirdclient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.ui.ThirdChannelUtil;
import com.cyvolio.niux.mobilegame.sdk.util.MD5;
import com.cyvolio.niux.mobilegame.sdk.util.StringDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResult;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class LoginClient {

	private static String TAG = LoginClient.class.getName();

	/* truely login */
	public final static Map<String, String> login(String userName, String pwd, String verifyKey, String verifyCode) {

		Map<String, String> postParam = new HashMap<String, String>();
		postParam.put("u", userName);
		// The password is hashed together with the upper-cased code: pwd "abc" and code "x1y2"
		// send the MD5 of "abcX1Y2". verifyCode must not be null.
		postParam.put("p", MD5.getMD5((pwd + verifyCode.toUpperCase()).getBytes()));
		postParam.put("verifycode", verifyCode);
		postParam.put("login_enable", "0");
		postParam.put("login_hour", "12");
		postParam.put("loginTime", String.valueOf(System.currentTimeMillis()));
		postParam.put("business_type", "103");

		Map<String, String> cookies = new HashMap<String, String>();
		// The key ties this login to the code issued earlier, and it travels as a cookie rather
		// than a form field.
		cookies.put("VERIFY_KEY", verifyKey);

		Map<String, String> resultMap = new HashMap<String, String>();
		// "99" stays as the code when no blogresult cookie arrives or the request throws.
		resultMap.put("code", "99");

		try {
			HttpResponse postReponse = HttpUtils.postByCookie("https://login.account-portal.example/sec2login/", postParam,
					cookies);

			// login succeed, get information from cookie
			for (Header header : postReponse.getAllHeaders()) {
				if (header.getName().compareToIgnoreCase("Set-Cookie") == 0) {

					if (header.getValue().indexOf("jumpkey=") >= 0) // 短暂表示Key
						resultMap.put("jumpkey", HttpUtils.getCookieKeyValue(header.getValue(), "jumpkey"));

					if (header.getValue().indexOf("sessionid=") >= 0) // 短暂有效ID
						resultMap.put("sessionid", HttpUtils.getCookieKeyValue(header.getValue(), "sessionid"));

					if (header.getValue().indexOf("usernick=") >= 0) // 用户昵称
						resultMap.put("usernick", URLDecoder.decode(HttpUtils.getCookieKeyValue(header.getValue(),
								"usernick")));

					if (header.getValue().indexOf("blogresult=") >= 0)// 登录结果
						resultMap.put("code", HttpUtils.getCookieKeyValue(header.getValue(), "blogresult"));

					if (header.getValue().indexOf("userid=") >= 0) // 用户ID
						resultMap.put("userid", HttpUtils.getCookieKeyValue(header.getValue(), "userid"));

					if (header.getValue().indexOf("usernewno=") >= 0) // 用户统一编号
						resultMap.put("usernewno", HttpUtils.getCookieKeyValue(header.getValue(), "usernewno"));

				}
			}
		} catch (Exception e) {
			// Failures are swallowed, so callers get whatever entries were gathered, with code
			// "99" if none came.
			e.printStackTrace();
		}
		return resultMap;
	}

	/**
	 * 账号存在且不需要验证码, 通过服务端默认验证码检测接口
	 */
	public final static Map<String, String> getDefaultVerifyCode(String userName) {
		Map<String, String> params = new HashMap<String, String>();// 请求参数
		params.put("u", userName);
		params.put("t", String.valueOf(System.currentTimeMillis()));

		HttpResponse response = HttpUtils.get("http://login.account-portal.example/check", params);

		String VERIFY_KEY = "";
		String check_result = "";

		// With no response both values are empty, the same shape as a refused check, so callers
		// need no null test.
		if (response == null) {
			Map<String, String> resultMap = new HashMap<String, String>();
			resultMap.put("verifyCode", "");
			resultMap.put("verifyKey", "");
			return resultMap;
		}

		for (Header header : response.getAllHeaders()) {
			if (header.getName().compareToIgnoreCase("Set-Cookie") == 0) {

				if (header.getValue().indexOf("VERIFY_KEY=") >= 0) { // 获取验证码验证时附带
					VERIFY_KEY = HttpUtils.getCookieKeyValue(header.getValue(), "VERIFY_KEY");
				}

				if (header.getValue().indexOf("check_result=") >= 0) {// 验证码

					check_result = HttpUtils.getCookieKeyValue(header.getValue(), "check_result");
				}
			}
		}

		Map<String, String> resultMap = new HashMap<String, String>();
		// Only a check_result starting with "0:" counts. "0:ab12" gives verifyCode "ab12" plus the
		// VERIFY_KEY, and any other value gives two empty strings.
		resultMap.put("verifyCode", check_result.startsWith("0:") ? check_result.substring(2) : "");
		resultMap.put("verifyKey", check_result.startsWith("0:") ? VERIFY_KEY : "");

		return resultMap;
	}

	/**
	 * 获取验证码
	 */
	public final static Map<String, Object> getVerifyCode() {
		Map<String, String> params = new HashMap<String, String>();// 请求参数
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));

		Map<String, Object> resultMap = new HashMap<String, Object>();

		try {
			HttpResponse response = HttpUtils.get("http://verify.account-portal.example/image", params);

			String VERIFY_KEY = "";

			for (Header header : response.getAllHeaders()) {

				if (header.getName().compareToIgnoreCase("Set-Cookie") == 0) {

					if (header.getValue().indexOf("VERIFY_KEY=") >= 0) { // 获取验证码验证时附带，
						VERIFY_KEY = HttpUtils.getCookieKeyValue(header.getValue(), "VERIFY_KEY");
					}
				}
			}

			resultMap.put("verifyKey", VERIFY_KEY);

			// The image body is buffered in 1024-byte chunks until read returns -1, then decoded.
			// BitmapFactory yields null for bytes it cannot decode, so verifyCodeBitMap may be
			// null.
			InputStream in = response.getEntity().getContent();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int len = 0;
			byte[] buffer = new byte[1024];

			while ((len = in.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}

			byte[] dataImage = bos.toByteArray();
			bos.close();
			in.close();
			Bitmap bitmap = BitmapFactory.decodeByteArray(dataImage, 0, dataImage.length);
			resultMap.put("verifyCodeBitMap", bitmap);

		} catch (Exception e) {
			// On failure verifyKey is reset to empty, and verifyCodeBitMap may be absent from the
			// map.
			resultMap.put("verifyKey", "");
			e.fillInStackTrace();
		}

		return resultMap;
	}

	/**
	 * 获取验证码
	 * 
	 * @param type
	 *            为了获取不同的验证码
	 */
	public final static Map<String, Object> getVerifyCode(String type) {
		Map<String, String> params = new HashMap<String, String>();// 请求参数
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));
		// Identical to the no-argument version, except that type is also sent as t.
		params.put("t", type);

		Map<String, Object> resultMap = new HashMap<String, Object>();

		try {
			HttpResponse response = HttpUtils.get("http://verify.account-portal.example/image", params);

			String VERIFY_KEY = "";

			for (Header header : response.getAllHeaders()) {

				if (header.getName().compareToIgnoreCase("Set-Cookie") == 0) {

					if (header.getValue().indexOf("VERIFY_KEY=") >= 0) { // 获取验证码验证时附带
						VERIFY_KEY = HttpUtils.getCookieKeyValue(header.getValue(), "VERIFY_KEY");
					}
				}
			}

			resultMap.put("verifyKey", VERIFY_KEY);

			InputStream in = response.getEntity().getContent();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int len = 0;
			byte[] buffer = new byte[1024];

			while ((len = in.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}

			byte[] dataImage = bos.toByteArray();
			bos.close();
			in.close();
			Bitmap bitmap = BitmapFactory.decodeByteArray(dataImage, 0, dataImage.length);
			resultMap.put("verifyCodeBitMap", bitmap);

		} catch (Exception e) {
			resultMap.put("verifyKey", "");
			e.fillInStackTrace();
		}

		return resultMap;
	}

	/**
	 * Exchanges a login session for the game's customer id and key. The result always holds code;
	 * customerId, customerKey and wdjUid are added only when loginStatus is 0.
	 */
	public final static Map<String, String> getCustomerInfo(String sessionId, String gameId, String userId,
			String userName, String pwd, String nickName, String key, String channelId) {

		Map<String, String> resultMap = new HashMap<String, String>();

		Map<String, String> params = new HashMap<String, String>();// 请求参数
		params.put("sessionid", sessionId);
		params.put("gameid", gameId);
		params.put("username", userName);
		params.put("userid", userId);
		params.put("nickName", nickName);
		params.put("pwd", pwd);
		params.put("advNo", channelId);
		params.put("clientLogin", "1");
		// thirdClientFlag is added only under ThirdChannelUtil.isWdjLogin, and it is not covered
		// by the sign.
		if(ThirdChannelUtil.isWdjLogin())
		{
			params.put("thirdClientFlag", "wdj");
		}
		// The sign covers gameId, userName, userId, pwd and key, concatenated in that order;
		// sessionid, nickName and channelId are sent unsigned.
		String sign = MD5.getMD5((gameId + userName + userId + pwd + key).getBytes());
		params.put("sign", sign);
		
		try
		{

			HttpResult reponse = HttpUtils.get(
					"http://web.game-portal.example/appLoginGame.webGameLogin", params, null);
	
			String content = reponse.getBody();
	
			Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringDeserializer())
					.create();
			Map<String, String> loginMap = gson.fromJson(content, new TypeToken<Map<String, String>>() {
			}.getType());
	
			// Parsing through Double makes "0" and "0.0" both give 0. A missing loginStatus
			// throws, and code becomes "99".
			int loginStatus = Double.valueOf(loginMap.get("loginStatus")).intValue();
			resultMap.put("code", String.valueOf(loginStatus));
	
			if (0 == loginStatus) {
	
				String customerId = loginMap.get("customerId").toString();
				String customerKey = loginMap.get("sign").toString();
				// A missing or empty thirdChannelUid is stored as "", so wdjUid is always present
				// on success.
				String wdjUid=TextUtils.isEmpty(loginMap.get("thirdChannelUid"))?"":loginMap.get("thirdChannelUid");
	
				resultMap.put("customerId", customerId);
				resultMap.put("customerKey", customerKey);
				resultMap.put("wdjUid", wdjUid);
			}
			
		}catch(Exception e)
		{
			Log.e(TAG, "getCustomerInfo Exception",e);
			resultMap.put("code", "99");
		}
		return resultMap;
	}
	
	/***
	 * 
	 * 检测注册是否需要验证码
	 */
	public static boolean checkRegisterNeedVerifyCode()
	{
		try {
			
			Map<String,String> params=new HashMap<String,String>();
			params.put("resptype", "plain");
			
			String url = "http://api.game-portal.example/register/isNeedVerifyCode.do";
			
			HttpResult reponse=HttpUtils.get(url, params,  null);
			String content = reponse.getBody();
			Log.d(TAG, content);
			// Any occurrence of "true" in the body counts as yes, and any failure answers false.
			return content.contains("true");
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
