/*
 * Serves HTTP commands that read and write customer contact records and bind a QQ number to an
 * account. Every handler sets a plain-text response and returns a JSON object from JsonObjectUtil
 * whose first argument is a status code; 0 means success. The contact-reading handlers and
 * updatecustomer first pass checkVip, an allow-list on the caller IP. updatecustomerinfo instead
 * uses a per-IP BlackIp record and a remote VIP-grade lookup done through getInfoForHttpGetMothed.
 * Configuration is read once, into static fields, when the class loads.
 */
package com.cyvolio.niux.center.cmd.customer;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.bo.CustomerInfoBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BlackIp;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CustomerInfoCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(CustomerInfoCmd.class);
	
	/** MARK:同一个ip请求次数--------> */
	private static Integer attrackCount = EnvPropertyUtil.loadIntProperty("niux", "attrackCount");
	/** 客服电话和email的ip访问限制--------> */
	private static String validIps = EnvPropertyUtil.loadProperty("niux", "validips");
	/** 充值检查url--------> */
	private static String PAYURL = "http://paysvr.example:8090/gamepaycenter/recharge?action=querygiftordernum&giftflag=1";
	/** 会员检查url--------> */
	private static String VIPGRADEULR = EnvPropertyUtil.loadProperty("niux", "vipgradeurl");

	/* 是否是 客服电话和email的ip */
	private boolean checkVip(XLHttpRequest request) {
		// An empty or missing allow-list lets every caller through.
		if (StringTools.isEmpty(validIps)) {
			return true;
		}
		String[] vips = validIps.split(",");
		String ip = request.getRemoteIP();
		boolean flag = false;
		for (String vip : vips) {
			// Exact string match only, so the remote IP must be written in the list exactly as the
			// request reports it.
			if (ip.equals(vip.trim())) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	@CmdMapper("/customer/getCustomerContant.do")
	public Object getCustomerContant(XLHttpRequest request, XLHttpResponse response) {
		// Status codes are 2 for a blocked IP and 1 for a bad uid. The IP check runs before the
		// parameters are validated.
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String uid = request.getParameter("uid");
		String type = request.getParameter("type");
		/* --ip限制--> */
		if (!checkVip(request)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "ip限制");
		}
		if (StringTools.isEmpty(uid)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		try {
			// The parsed value is discarded; the call only rejects a uid that is not numeric, such
			// as "12a".
			Long.parseLong(uid);
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		Map<String, Object> result = new HashMap<String, Object>();
		/* --查询用户联系方式 --> */
		CustomerDetailQuery query = new CustomerDetailQuery();
		query.setUid(uid);
		CustomerDetailQuery cdq = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		// When no detail row exists, the result is still status 0 with an empty map.
		if (cdq != null) {
			// Without type the caller gets contact fields; any non-empty type switches to the
			// VIP-grade and last-call fields.
			if (StringTools.isEmpty(type)) {
				// Falls back to the contact number when the phone is empty.
				result.put("phone", StringTools.isEmpty(cdq.getPhone()) ? cdq.getContactNumber() : cdq.getPhone());
				result.put("qq", cdq.getQq());
				result.put("email", cdq.getEmail());
			} else {
				result.put("vipGrade", cdq.getLiveVipGrade());
				result.put("lastCaller", cdq.getLastCaller());
				result.put("lastCallTime", cdq.getLastCallTime());
				result.put("customerService", cdq.getCustomerService());
			}
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	}

	/* 根据uid查询电话和email */
	@CmdMapper("/customer/getcustomerphone.do")
	public Object getcustomerphone(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String uid = request.getParameter("uid");
		/* --ip限制--> */
		if (!checkVip(request)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "ip限制");
		}
		// Unlike getCustomerContant, the uid is not checked to be numeric here.
		if (StringTools.isEmpty(uid)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		CustomerDetailQuery cdquery = new CustomerDetailQuery();
		cdquery.setUid(uid);
		CustomerDetailQuery cdq = baseSo.findObject(cdquery);
		Map<String, Object> result = new HashMap<String, Object>();
		
		
		// With no detail row, CustomerInfo is the only source, and a missing record or an empty
		// phone there returns status 3.
		if (cdq == null) {
			/* --客户信息表查询-- */
			CustomerInfo infoquery = new CustomerInfo();
			infoquery.setUid(uid);
			CustomerInfo info = baseSo.findObject(infoquery);
			if (info == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "需要绑定");
			}
			if (StringTools.isEmpty(info.getPhone())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "需要绑定");
			}
			result.put("phone", info.getPhone());
			result.put("email", info.getEmail());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}
		// The email comes only from the detail row; CustomerInfo is consulted only to fill an
		// empty phone, and an empty string is used when it has no record either.
		result.put("email", cdq.getEmail());
		if (StringTools.isEmpty(cdq.getPhone())) {
			/* --客户信息表查询-- */
			CustomerInfo infoquery = new CustomerInfo();
			infoquery.setUid(uid);

			CustomerInfo info = baseSo.findObject(infoquery);
			if (info == null) {
				result.put("phone", "");
			} else {
				result.put("phone", info.getPhone());
			}
		} else {
			result.put("phone", cdq.getPhone());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	}
	
	@CmdMapper("/customer/updatecustomer.do")
	public Object updatecustomer(XLHttpRequest request,XLHttpResponse response) {
		try {
			response.setInnerContentType(XLHttpResponse.ContentType.plain);
			String uid = request.getParameter("uid");
			String username = request.getParameter("username");
			String phone = request.getParameter("phone");
			String qq = request.getParameter("qq");
			String birthday = request.getParameter("birthday");
			String address = request.getParameter("address");
			boolean flag = checkVip(request);
			if (!flag) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "ip限制");
			}
			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			// At least one of the five editable fields must be present.
			if (StringTools.isEmpty(username)&&StringTools.isEmpty(phone)&&StringTools.isEmpty(qq)&&StringTools.isEmpty(birthday)&&StringTools.isEmpty(address)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			if (!StringTools.isEmpty(username)) {
				try {
					// Each '%' is escaped first, so decoding leaves percent signs as they were and
					// only turns '+' into a space: "a+b%41" becomes "a+b%2541" and then "a b%41".
					username = URLDecoder.decode(username.replaceAll("%", "%25"), "utf8");
				} catch (UnsupportedEncodingException e) {
					logger.info("updatecustomer.do  uid=" + uid + ",username=" + username + ",reason="+ e.getMessage());
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
				}
			}
			if (!StringTools.isEmpty(address)) {
				try {
					address = URLDecoder.decode(address.replaceAll("%", "%25"), "utf8");
				} catch (UnsupportedEncodingException e) {
					logger.info("updatecustomer.do  uid=" + uid + ",address=" + address + ",reason="+ e.getMessage());
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
				}
			}
			CustomerInfo info = new CustomerInfo();
			info.setUid(uid);
			CustomerInfoBo customerInfoBo = FacadeFactory.INSTANCE.getCustomerInfoBo();
			// Only the first matching record is used when several share the uid.
			List<CustomerInfo> infolist = customerInfoBo.find(info, new Page());
			
			if (CollectionUtils.isEmpty(infolist)) {
				info = new CustomerInfo();
				info.setUid(uid);
				// All five setters receive the request values as they are, so on update any field
				// that was not supplied is overwritten with null.
				info.setAddress(address);
				info.setPhone(phone);
				info.setBirthday(birthday);
				info.setQq(qq);
				info.setUsername(username);
				customerInfoBo.insert(info);
			} else {
				info = infolist.get(0);
				info.setAddress(address);
				info.setPhone(phone);
				info.setBirthday(birthday);
				info.setQq(qq);
				info.setUsername(username);
				customerInfoBo.update(info);
			}
		
		}catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(3, "网络异常");
		}
		return JsonObjectUtil.getOnlyOkJson();
	}

	@CmdMapper("/customer/updatecustomerinfo.do")
	public Object updatecustomerinfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始更新客户信息");
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowtime = sdf.format(new Date());
		String account = request.getParameter("username");
		String qq = request.getParameter("qq");
		String phone = request.getParameter("phone");
		String checkFlag = request.getParameter("checkFlag");
		try {
			boolean flag = false;
			// Only the value "1" sets the check flag. A non-numeric value throws, which the outer
			// catch turns into status 1.
			if (checkFlag != null && !"".equals(checkFlag)) {
				int cf = Integer.parseInt(checkFlag);
				if (cf == 1) {
					flag = true;
				}
			}
			if (account == null || "".equals(account)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(7, "参数错误！");
			}
			
			String ip = request.getRemoteIP();
			
			logger.info("remoteip===============>"+ip);
			BlackIp bi = new BlackIp();
			bi.setIp(ip);
			// The ban check comes before the grade check, so a flagged IP is refused without any
			// remote call being made.
			List<BlackIp> bilist = FacadeFactory.INSTANCE.getBlackIpBo().findBlackIp(bi, new Page());
			if (bilist != null && bilist.size() > 0) {
				BlackIp blackip = bilist.get(0);
				if (blackip.getFlag()) {
					logger.info("update customer info failure. the ip is bad.account="+account+",ip="+ip);
					return JsonObjectUtil.getRtnAndDataJsonObject(4, "由于您的异常操作，您的IP已经被禁止调用本接口，谢谢合作！");
				}
			}
			// This throws when the grade service returns nothing. The outer catch then answers
			// status 1, and no attempt is recorded.
			if (!checkVipGrade(account)) {
				if (bilist == null || bilist.size() == 0) {
					// The first failure from a new IP stores count 1, unflagged.
					bi.setCount(1);
					bi.setFirstTime(nowtime);
					bi.setLastTime(nowtime);
					bi.setFlag(false);
					bi.setType(1);
					FacadeFactory.INSTANCE.getBlackIpBo().insert(bi);
				} else {
					bi = bilist.get(0);
					bi.setLastTime(nowtime);
					bi.setFlag(false);
					// The count is compared before it is incremented. With attrackCount 5, the
					// stored counts go 1, 2, 3, 4, and the update made at count 4 sets the flag
					// and count 5, so every later request from that IP gets status 4. Successful
					// requests never reset the count.
					if (bi.getCount() == (attrackCount - 1)) {
						bi.setFlag(true);
					}
					bi.setCount(bi.getCount() + 1);
					FacadeFactory.INSTANCE.getBlackIpBo().update(bi);
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "请停止非法调用，谢谢合作！");
			}
			
			CustomerInfoBo customerInfoBo = FacadeFactory.INSTANCE.getCustomerInfoBo();
			CustomerInfo info = new CustomerInfo();
			info.setAccount(account);
			List<CustomerInfo> cinfolist = customerInfoBo.find(info, new Page());
			// The lookup object already carries the account, so the new record is inserted with
			// that account.
			if (cinfolist == null || cinfolist.size() == 0) {
				if (qq == null || "".equals(qq)) {
					return JsonObjectUtil.getRtnAndDataJsonObject(6, "您需要绑定QQ号！");
				}
				info.setQq(qq);
				info.setPhone(phone);
				info.setCheckFlag(flag);
				info.setInputtime(nowtime);
				customerInfoBo.insert(info);
			} else {
				CustomerInfo cinfo = cinfolist.get(0);
				// A QQ is written only once. A request without one returns 6 if none is bound, or
				// 5 if one already is.
				if (qq == null || "".equals(qq)) {
					if (cinfo.getQq() == null || "".equals(cinfo.getQq())) {
						return JsonObjectUtil.getRtnAndDataJsonObject(6, "您需要绑定QQ号！");
					} else {
						return JsonObjectUtil.getRtnAndDataJsonObject(5, "您的QQ已经绑定过了！");
					}
				}
				if (cinfo.getQq() != null && !"".equals(cinfo.getQq())) {
					return JsonObjectUtil.getRtnAndDataJsonObject(5, "您的QQ已经绑定过了！");
				}
				cinfo.setQq(qq);
				// An empty phone leaves the stored phone unchanged.
				if (phone!=null && !"".equals(phone)) {
					cinfo.setPhone(phone);
				}
				customerInfoBo.update(cinfo);
			}
			logger.info("update customer info success,account="+account+",qq="+qq+",phone="+phone+",flag="+flag+",time="+nowtime);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.info("更新客户信息失败,原因："+e.getMessage());
			logger.info("update customer info failure,account="+account+",qq="+qq+",phone="+phone+",checkFlag="+checkFlag+",time="+nowtime);
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			e.printStackTrace();
		}
		// Reached only through the catch block, so every exception yields status 1.
		return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
	}

	private boolean checkVipGrade(String account) throws UnsupportedEncodingException {
		StringBuffer sb = new StringBuffer();
		// The account is trimmed and URL-encoded, so a null account would throw here;
		// updatecustomerinfo rejects it first.
		sb.append(VIPGRADEULR).append(URLEncoder.encode(account.trim(), "UTF-8"));
		String jsonStr = getInfoForHttpGetMothed(sb.toString());
		if (StringTools.isEmpty(jsonStr)) {
			throw new IllegalStateException("vip grade query failed, account=" + account);
		}
		// The JSON is parsed by hand. Braces are stripped, the text is split on commas, and each
		// piece is split on ':'. For {"code":0,"vip":"4"} the pieces are "code":0, which passes
		// because the value is "0", and "vip":"4", whose unquoted value 4 is at least 3, so the
		// result is true.
		jsonStr = jsonStr.replace("{", "").replace("}", "");
		String[] strs = jsonStr.split(",");
		for (String str : strs) {
			if (str.indexOf("code") > -1) {
				String[] substrs = str.split(":");
				// Any code value other than the bare text 0 makes the result false.
				if (!"0".equals(substrs[1])) {
					return false;
				}
			}
			
			// Pieces for the key vipfate are excluded; only the plain vip value decides the grade.
			if (str.indexOf("vip") > -1 && str.indexOf("vipfate") == -1) {
				String[] substrs = str.split(":");
				String vip = substrs[1].replaceAll("\"", "");
				int vipGrade = Integer.parseInt(vip);
				if (vipGrade >= 3) {
					return true;
				}
			}
		}
		// A response that has no vip piece, or only grades below 3, fails the check.
		return false;
	}
	
	private boolean checkPay(String account,String nowtime) {
		String time1 = nowtime.split(" ")[1];
		String time2 = "01:00:00";
		String begintime = null;
		String endtime = nowtime.split(" ")[0];
		// At or after 01:00:00 today the window starts yesterday; before then it starts the day
		// before. For example, 12:30:00 compares as positive and gives yesterday, while 00:30:00
		// compares as negative and gives the earlier day.
		if (compareTime(endtime+" "+time1,endtime+" "+time2,"yyyy-MM-dd HH:mm:ss") >= 0) {
			begintime = yesterday();
		} else {
			begintime = before();
		}
		StringBuffer sb = new StringBuffer();
		sb.append(PAYURL).append("&username=").append(account).append("&begintime=").append(begintime).append("&endtime=").append(endtime);
		logger.info("check pay url==============>"+sb);
		String jsonStr = getInfoForHttpGetMothed(sb.toString());
		logger.info("jsonStr====================>"+jsonStr);
		// The reply is expected to be a JavaScript assignment. The prefix, braces and single
		// quotes are removed so that the first comma piece holds the result code and the second
		// holds the amount.
		jsonStr = jsonStr.replace("var defaultRtnName = ", "").replace("{", "").replace("}", "").replaceAll("'", "");
		String[] str = jsonStr.split(",");
		String[] substr = str[0].split(":");
		if (Integer.parseInt(substr[1]) != 0) {
			return false;
		}
		String[] amountstr = str[1].split(":");
		long amount = Long.parseLong(amountstr[1]);
		// Any amount of 1 or more counts as paid.
		if (amount >= 1) {
			return true;
		}
		return false;
	}
	
	public static long compareTime(String fromtime,String totime,String pattern) {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date one = null;
		Date two = null;
		long days = 0;
		try {
			one = df.parse(fromtime);
			two = df.parse(totime);
			long time1 = one.getTime();
			long time2 = two.getTime();
			long diff = 0;
			// The difference between the two times in milliseconds, divided by 1000, gives the
			// result in whole seconds, positive when fromtime is later. If either value fails to
			// parse, 0 is returned.
			diff = time1 - time2;
			days = diff / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}
	
	/**
	 * 获取昨天的日期
	 * @return String
	 */
	public static String yesterday() {
		Calendar cal = Calendar.getInstance();
		// Uses the default time zone and the current time, then keeps only the date part.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(cal.getTime());
		return time;
	}
	
	/**
	 * 获取前天的日期
	 * @return String
	 */
	public static String before() {
		Calendar cal = Calendar.getInstance();
		// Same as yesterday but two days back; used by checkPay before 01:00.
		cal.add(Calendar.DAY_OF_MONTH, -2);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(cal.getTime());
		return time;
	}

	public static String getInfoForHttpGetMothed(String url) {
		try {
			HttpGet httpget = new HttpGet(url); // GET
			// A new client is built for every call.
			HttpClient client = new DefaultHttpClient();
			String backStr = "";
			// Create a response handler
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			// BasicResponseHandler throws for status codes of 300 and above, so such responses,
			// like network errors, come back as an empty string.
			backStr = client.execute(httpget, responseHandler);
			return backStr;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
