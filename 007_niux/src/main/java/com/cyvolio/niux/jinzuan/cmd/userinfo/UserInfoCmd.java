/*
 * Handles one HTTP endpoint that reports or binds a user's email, phone and identity details,
 * keyed by the "uid" parameter. The handler loads the stored record through the shared BaseSo
 * facade. If none exists, it asks a remote contact service for a phone and email and saves what
 * comes back. The "checkFlag" parameter then picks a mode: flag report, email bind, phone bind,
 * first-time personal info bind, or personal info edit. Every reply is a JSON object with a
 * numeric rtn code, where 0 is success, 1 a bad parameter, 2 an exception, and 3, 4 and 5 a value
 * that is already bound.
 */
package com.cyvolio.niux.jinzuan.cmd.userinfo;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.UserInfo;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.util.Log;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserInfoCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(UserInfoCmd.class.getName());

	/**
	 * SimpleDateFormat keeps mutable parse state and is shared by all requests, so formatNow locks
	 * on it before formatting.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Read once at class load from the "conn" bundle; a missing bundle or key fails class
	 * initialisation. The uid query string is appended straight to this value, so it must already
	 * end in "?" or "&".
	 */
	private static final String querycustomerphoneurl = ResourceBundle.getBundle("conn").getString("querycustomerphoneurl");
	
	private static String formatNow(){
		synchronized(sdf){
			return sdf.format(new Date());
		}
	}
	
	/**
	 * Trims request values but passes null and empty input through unchanged, so later isEmpty
	 * checks still catch missing parameters.
	 */
	private String getParam(String param){
		if(StringTools.isEmpty(param)){
			return param;
		}
		return param.trim();
	}

	@CmdMapper("/userinfo/gather.do")
	public Object getTime(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String userid = request.getParameter("uid");//用户id
		if (StringTools.isEmpty(userid) ) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
		}
		// This parse sits outside the try, so a non-numeric uid throws to the caller instead of
		// producing an rtn 2 reply.
		long uid = Long.parseLong(userid);
		try {
			String phone = getParam(request.getParameter("phone"));//手机
			String email = getParam(request.getParameter("email"));//邮箱
			String qq = getParam(request.getParameter("qq"));
			String sex = getParam(request.getParameter("sex"));//性别
			String userName = getParam(request.getParameter("userName"));//用户名
			String idCard = getParam(request.getParameter("idCard"));//身份证
			String year = getParam(request.getParameter("year"));//年
			String month = getParam(request.getParameter("month"));//月
			String province = getParam(request.getParameter("province"));//省份
			String area = getParam(request.getParameter("area"));//地区
			String day = getParam(request.getParameter("day"));//天
			String city = getParam(request.getParameter("city"));//城市
			String checkFlag = getParam(request.getParameter("checkFlag"));
			
			UserInfo query = new UserInfo();
			query.setUserId(uid);
			// Lookup is by user id only, and all later adds and updates reuse this same baseSo.
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			UserInfo userinfo = baseSo.findObject(query);
			if(userinfo==null){
				//如果没有从联系中心查一下
				String responseText = HttpClientUtil.get(querycustomerphoneurl+"uid=" + uid);
				JSONObject resultobject = new JSONObject(responseText);
				int rtn = resultobject.getInt("rtn");
				if(rtn==0){
					JSONObject data = resultobject.getJSONObject("data");
					String myphone = data.getString("phone");
					String myemail = data.getString("email");
					// First gate on the raw remote values, before the literal "null" strings are
					// blanked.
					if(!StringTools.isEmpty(myphone)||!StringTools.isEmpty(myemail)){
						userinfo = new UserInfo();
						userinfo.setUserId(uid);
						// The remote service may send the text "null"; it is stored as an empty
						// string so the flag checks read it as unbound.
						if("null".equalsIgnoreCase(myphone)){
							myphone="";
						}
						if("null".equalsIgnoreCase(myemail)){
							myemail="";
						}
						// Rechecked after normalising: phone "null" with email "null" passes the
						// first gate but fails here, so nothing is saved.
						if(!StringTools.isEmpty(myphone) || !StringTools.isEmpty(myemail)){
							userinfo.setEmail(myemail);
							userinfo.setPhone(myphone);
							userinfo.setRecordTime(formatNow());
							userinfo.setLastModifyTime(userinfo.getRecordTime());
							baseSo.addObject(userinfo);
						} else {
							// Resetting to null makes the checkFlag modes below treat the user as
							// having no record.
							userinfo = null;
						}
						
					}
				}
				
			}
			
			Map<String,Object> result = new HashMap<String,Object>();
			// A missing or "0" flag only reports. Each flag is 1 when the stored field is neither
			// empty nor the literal "null", so a record with only a phone gives phoneFlag 1,
			// emailFlag 0 and infoFlag 0.
			if(StringTools.isEmpty(checkFlag) || "0".equals(checkFlag)){
				if(userinfo == null){
					result.put("emailFlag", 0);
					result.put("phoneFlag", 0);
					result.put("infoFlag", 0);
					return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
				}
				//需要查询信息
				if(StringTools.isEmpty(userinfo.getEmail())||"null".equalsIgnoreCase(userinfo.getEmail())){
					result.put("emailFlag", 0);
				} else{
					result.put("emailFlag", 1);
				}
				if(StringTools.isEmpty(userinfo.getPhone())||"null".equalsIgnoreCase(userinfo.getPhone())){
					result.put("phoneFlag", 0);
				} else{
					result.put("phoneFlag", 1);
				}
				if(StringTools.isEmpty(userinfo.getIdCard())||"null".equalsIgnoreCase(userinfo.getIdCard())){
					result.put("infoFlag", 0);
				} else{
					result.put("infoFlag", 1);
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			}
			else if("1".equals(checkFlag)){
				//邮箱绑定
				if (StringTools.isEmpty(email)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				// With no record, a new row holding only the email is inserted; otherwise an
				// existing email blocks the bind with rtn 3.
				if(userinfo == null){
					userinfo = new UserInfo();
					userinfo.setUserId(uid);
					userinfo.setEmail(email);
					userinfo.setRecordTime(formatNow());
					userinfo.setLastModifyTime(userinfo.getRecordTime());
					baseSo.addObject(userinfo);
				} else {
					if(!StringTools.isEmpty(userinfo.getEmail())&&!"null".equalsIgnoreCase(userinfo.getEmail())){
						return JsonObjectUtil.getRtnAndDataJsonObject(3, "\u5df2\u7ecf\u7ed1\u5b9a\u8fc7\u90ae\u7bb1");
					}
					userinfo.setEmail(email);
					userinfo.setLastModifyTime(formatNow());
					baseSo.updateObjectById(userinfo);
				}
				result.put("emailFlag", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			} else if("2".equals(checkFlag)){
				//手机号绑定
				if (StringTools.isEmpty(phone)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				// Same rules as the email bind, using the phone field and rtn 4 when a phone is
				// already stored.
				if(userinfo == null){
					userinfo = new UserInfo();
					userinfo.setUserId(uid);
					userinfo.setPhone(phone);
					userinfo.setRecordTime(formatNow());
					userinfo.setLastModifyTime(userinfo.getRecordTime());
					baseSo.addObject(userinfo);
				} else {
					if(!StringTools.isEmpty(userinfo.getPhone())&&!"null".equalsIgnoreCase(userinfo.getPhone())){
						return JsonObjectUtil.getRtnAndDataJsonObject(4, "\u5df2\u7ecf\u7ed1\u5b9a\u8fc7\u624b\u673a\u53f7");
					}
					userinfo.setPhone(phone);
					userinfo.setLastModifyTime(formatNow());
					baseSo.updateObjectById(userinfo);
				}
				result.put("phoneFlag", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			} else if("3".equals(checkFlag)){
				//个人信息绑定
				if (StringTools.isEmpty(sex)) {
					// Mode 3 needs sex, userName, idCard, year, month, province and day; city,
					// area and qq are optional.
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(userName)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(idCard)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(year)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(month)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(province)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if (StringTools.isEmpty(day)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				// Only "1" and "2" are accepted as sex values, and they are stored as integers.
				if(!"2".equals(sex) && !"1".equals(sex)){
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				
				// Text fields arrive URL-encoded and are decoded as UTF-8; a malformed escape
				// throws and ends in rtn 2.
				userName = URLDecoder
						.decode(userName, "utf8");
				province = URLDecoder
						.decode(province, "utf8");
				
				if(!StringTools.isEmpty(city)){
					city = URLDecoder
							.decode(city, "utf8");
				}
				
				if(!StringTools.isEmpty(area)){
					area = URLDecoder
							.decode(area, "utf8");
				}
				
				// Pads one-digit parts, so year 1990, month 5 and day 3 become "1990-05-03".
				// Non-numeric input throws and gives rtn 2, and an input already padded like "05"
				// becomes "005".
				if(Integer.parseInt(month)<10){
					month = "0"+month;
				}
				if(Integer.parseInt(day)<10){
					day = "0"+ day;
				}
				// An existing record may take personal info only while its idCard is empty or
				// "null"; otherwise rtn 5 is returned without writing.
				if(userinfo == null){
					userinfo = new UserInfo();
					userinfo.setUserId(uid);
					userinfo.setSex(Integer.parseInt(sex));
					userinfo.setBirthday(year+"-"+month+"-"+day);
					userinfo.setUserName(userName);
					userinfo.setIdCard(idCard);
					userinfo.setCity(city);
					userinfo.setProvince(province);
					userinfo.setArea(area);
					userinfo.setQq(qq);
					userinfo.setRecordTime(formatNow());
					userinfo.setLastModifyTime(userinfo.getRecordTime());
					baseSo.addObject(userinfo);
				} else {
					if(!StringTools.isEmpty(userinfo.getIdCard())&&!"null".equalsIgnoreCase(userinfo.getIdCard())){
						return JsonObjectUtil.getRtnAndDataJsonObject(5, "\u5df2\u7ecf\u7ed1\u5b9a\u8fc7\u8eab\u4efd\u8bc1\u53f7");
					}
					userinfo.setSex(Integer.parseInt(sex));
					userinfo.setBirthday(year+"-"+month+"-"+day);
					userinfo.setUserName(userName);
					userinfo.setIdCard(idCard);
					userinfo.setCity(city);
					userinfo.setArea(area);
					userinfo.setProvince(province);
					userinfo.setQq(qq);
					userinfo.setLastModifyTime(formatNow());
					baseSo.updateObjectById(userinfo);
				}
				
				result.put("infoFlag", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			} else if("4".equals(checkFlag)){
				// Editing needs a record from the local store or the remote fallback, and it never
				// inserts.
				if(userinfo == null){
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				//修改个人信息
				if(!"2".equals(sex) && !"1".equals(sex)){
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
				}
				if(!StringTools.isEmpty(sex)){
					userinfo.setSex(Integer.parseInt(sex));
				}
				if(!StringTools.isEmpty(userName)){
					userName = URLDecoder.decode(userName, "utf8");
					userinfo.setUserName(userName);
				}
				// The birthday changes only when year, month and day are all given, using the same
				// padding as mode 3.
				if(!StringTools.isEmpty(year) && !StringTools.isEmpty(month) && !StringTools.isEmpty(day)){
					if(Integer.parseInt(month)<10){
						month = "0"+month;
					}
					if(Integer.parseInt(day)<10){
						day = "0"+ day;
					}
					userinfo.setBirthday(year+"-"+month+"-"+day);
				}
				if(!StringTools.isEmpty(province)){
					province = URLDecoder
							.decode(province, "utf8");
					userinfo.setProvince(province);
				}
				
				if(!StringTools.isEmpty(city)){
					// "-1" clears the stored value
					city = URLDecoder
							.decode(city, "utf8");
					if("-1".equals(city.trim())){
						userinfo.setCity("");
					} else {
						userinfo.setCity(city);
					}
					

				}
				
				if(!StringTools.isEmpty(area)){
					area = URLDecoder
							.decode(area, "utf8");
					// As with city, a decoded "-1" (ignoring surrounding spaces) blanks the stored
					// area, while an omitted area leaves it unchanged.
					if("-1".equals(area.trim())){
						userinfo.setArea("");
					} else{
						userinfo.setArea(area);
					}
						
				}
				// Unlike city and area, qq is neither decoded nor clearable; an empty value keeps
				// the stored one.
				if(!StringTools.isEmpty(qq)){
					userinfo.setQq(qq);
				}
				// The whole record is written back, including fields this request left untouched.
				userinfo.setLastModifyTime(formatNow());
				baseSo.updateObjectById(userinfo);
				result.put("infoFlag", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			} else {
				
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "\u53c2\u6570\u9519\u8bef");
			}
		} catch (Exception e) {
			// Any failure after the uid parse, such as a remote call, JSON, decoding, number
			// parsing or storage error, ends here with rtn 2 and the uid in the log.
			e.printStackTrace();
			logger.info("userinfo/gather.do  uid=" + uid+",reason:"+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "\u64cd\u4f5c\u5931\u8d25");
		}

	}
	

	/**
	 * 验证手机号码
	 * 
	 * @param mobiles
	 * @return 是否为手机号码
	 */
	public static boolean isMobileNO(String mobiles) {
		// Accepts 11 digits whose first three are 13x, 15x with x not 4, or 180 or 185 to 189.
		// Inside the brackets the comma is a literal character, so "15," is not a digit and still
		// fails.
		String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
		Pattern p = Pattern.compile(telRegex);
		Matcher m = p.matcher(mobiles);
		System.out.println(m.matches() + "---");
		return m.matches();
	}

	public static boolean isEmailNO(String email) {
		// The local part is runs of letters and digits, each optionally followed by "-", "|" or
		// ".", and it must end in a letter or digit. The domain is labels with single inner
		// hyphens, ending in a top-level part of at least two letters.
		String check = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(email);
		return matcher.matches();
	}


}
