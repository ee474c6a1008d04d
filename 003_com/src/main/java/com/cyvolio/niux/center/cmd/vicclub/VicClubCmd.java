/*
 * HTTP command handlers for a VIP club activity: a user submits personal details, rates a customer
 * service rep, picks a rep once per day, and views recent ratings. Each handler that needs a user
 * reads the id from getMainParam and first loads that uid's CustomerDetailQuery row, returning
 * code -1 when it is missing. All reads and writes go through the BaseSo from
 * FacadeFactory.INSTANCE. Replies are JSON objects with a numeric code, and any exception escaping
 * a handler's body is logged and answered with code 99.
 */
package com.cyvolio.niux.center.cmd.vicclub;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.SmsClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.vic.PersonInfo;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicClubChooseLog;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicClubCustomerService;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicClubStarRecord;
import com.cyvolio.niux.data.vipgame.vo.vicclub.VicClubUserInfo;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 宠爱的玩儿基情活动相关接口
 */
@Service
public class VicClubCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(VicClubCmd.class.getName());
	/**
	 * Fixed phrases keyed "1" to "6", filled once by the static block and only read afterwards;
	 * giveStar turns its say id into the stored phrase through this map.
	 */
	private static Map<String, String> sayMap = new HashedMap();
	static {
		sayMap.put("1", "福利能发能快一点吗？");
		sayMap.put("2", "棒棒哒~我爱你~");
		sayMap.put("3", "能爱我多一点吗？");
		sayMap.put("4", "能温柔点吗？");
		sayMap.put("5", "亲，咱见个面吧~");
		sayMap.put("6", "还不错，特权我最大！");
	}
	/**
	 * 添加用户基本信息并更新个人资料和CI资料
	 */
	@CmdMapper("/vicclub/addUserInfo.do")
	public Object addUserInfo(XLHttpRequest request, XLHttpResponse response) {
		try {
			// The numeric user id from the login parameters is turned into a string for the
			// CustomerDetailQuery, VicClubUserInfo and CustomerInfo lookups, while PersonInfo
			// below is keyed by the numeric id itself.
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";
			String realname = request.getParameter("realname");
			String sex = request.getParameter("sex");
			String qq = request.getParameter("qq");
			String birthday = request.getParameter("birthday");
			String place = request.getParameter("place");// 格式：北京-北京
			String mobile = request.getParameter("mobile");
			String captcha = request.getParameter("captcha");
			// captcha is not part of this empty check; only SmsClient.checkIdentifyingCode sees
			// it.
			if (StringUtils.isEmpty(realname) || StringUtils.isEmpty(sex)
					|| StringUtils.isEmpty(qq) || StringUtils.isEmpty(birthday)
					|| StringUtils.isEmpty(place) || StringUtils.isEmpty(mobile)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			// 取CustomerDetailQuery
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			CustomerDetailQuery queryCdq = new CustomerDetailQuery();
			queryCdq.setUid(uid);
			CustomerDetailQuery cdq = baseSo.findObject(queryCdq);
			if (cdq == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "uid信息异常");
			}
			// 手机验证码
			try {
				// The code check runs before any write, so a NiuExceptionAndCode here returns code
				// 3 with the exception's message and leaves every table unchanged.
				SmsClient.checkIdentifyingCode(mobile, captcha);
			} catch (NiuExceptionAndCode e) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, e.getMessage());
			}
			// 更新CD资料（电话）
			cdq.setContactNumber(mobile);
			// The contact number is saved before the duplicate check that follows, so a repeated
			// submission still overwrites the phone in CustomerDetailQuery before it returns code
			// 2.
			baseSo.updateObjectById(cdq);
			VicClubUserInfo queryVcui = new VicClubUserInfo();
			queryVcui.setUid(uid);
			// At most one VicClubUserInfo row per uid is added here; a second submission stops at
			// code 2 and skips the CustomerInfo and PersonInfo updates.
			if (baseSo.countObject(queryVcui) > 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "您已提交信息");
			}
			// 插入基本资料
			VicClubUserInfo vicClubUserInfo = new VicClubUserInfo();
			vicClubUserInfo.setRealname(realname);
			vicClubUserInfo.setSex(sex);
			vicClubUserInfo.setQq(qq);
			vicClubUserInfo.setBirthday(birthday);
			vicClubUserInfo.setPlace(place);
			vicClubUserInfo.setMobile(mobile);
			vicClubUserInfo.setUid(uid);
			vicClubUserInfo.setInputTime(now());
			baseSo.addObject(vicClubUserInfo);
			// CI表：增加或更新CI
			{
				// Upsert by uid: an existing CustomerInfo is updated in place, otherwise a new one
				// is built and added. Both paths set the same fields, and both mark the phone and
				// check flag as verified.
				CustomerInfo query = new CustomerInfo();
				query.setUid(uid);
				CustomerInfo customerInfo = baseSo.findObject(query);
				boolean isNewCi = false;
				if (customerInfo == null) {
					customerInfo = new CustomerInfo();
					customerInfo.setUid(uid);
					isNewCi = true;
				}
				customerInfo.setSex(sex);
				customerInfo.setUsername(realname);
				customerInfo.setQq(qq);// 诚信QQ
				customerInfo.setBirthday(birthday);
				customerInfo.setArea(place);
				customerInfo.setPhone(mobile);
				customerInfo.setCheckPhone(true);
				customerInfo.setCheckFlag(true);
				if (isNewCi) {
					baseSo.addObject(customerInfo);
				} else {
					baseSo.updateObjectById(customerInfo);
				}
			}
			// Personinfo表
			{
				PersonInfo query = new PersonInfo();
				query.setUid(mainParam.getUserid());
				PersonInfo personInfo = baseSo.findObject(query);
				boolean isNewPi = false;
				if (personInfo == null) {
					personInfo = new PersonInfo();
					personInfo.setUid(mainParam.getUserid());
					isNewPi = true;
				}
				personInfo.setSex(sex);
				personInfo.setRealName(realname);
				personInfo.setQqNumber(qq);
				personInfo.setBirthday(birthday);
				// place must have the form "province-city", for example "北京-北京" gives province 北京
				// and city 北京. Without a dash, index [1] throws and the outer catch returns 99, by
				// which point VicClubUserInfo and CustomerInfo have already been written.
				personInfo.setPlaceProvince(place.split("-")[0]);
				personInfo.setPlaceCity(place.split("-")[1]);
				personInfo.setMobileNumber(mobile);
				if (isNewPi) {
					baseSo.addObject(personInfo);
				} else {
					baseSo.updateObjectById(personInfo);
				}
			}
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * Records one rating per user for the rep named by toMan and sets that rep's star to this
	 * rating's rounded average.
	 */
	@CmdMapper("/vicclub/giveStar.do")
	public Object giveStar(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";
			String formUser = request.getParameter("fromMan");
			String toCustomerService = request.getParameter("toMan");
			String starProStr = request.getParameter("starPro");
			String starServiceStr = request.getParameter("starService");
			String sayid = request.getParameter("say");
			if (StringUtils.isEmpty(formUser) || StringUtils.isEmpty(toCustomerService)
					|| StringUtils.isEmpty(starProStr) || StringUtils.isEmpty(starServiceStr)
					|| StringUtils.isEmpty(sayid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			// 取CustomerDetailQuery
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			CustomerDetailQuery queryCdq = new CustomerDetailQuery();
			queryCdq.setUid(uid);
			CustomerDetailQuery cdq = baseSo.findObject(queryCdq);
			if (cdq == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "uid信息异常");
			}
			// 星级（0.5的倍数）
			BigDecimal startPro = new BigDecimal(starProStr);
			BigDecimal starService = new BigDecimal(starServiceStr);
			// Division by 2 always has a finite decimal result, so this exact divide does not
			// throw for valid numbers.
			BigDecimal avgStar = startPro.add(starService).divide(new BigDecimal(2));
			// Rounds the average down to a multiple of 0.5 at one decimal place: starPro 4.5 and
			// starService 3 give 7.5 / 2 = 3.75, the remainder by 0.5 is 0.25, 3.75 - 0.25 = 3.50,
			// and setScale(1) gives 3.5.
			BigDecimal star = avgStar.subtract(avgStar.remainder(new BigDecimal(0.5))).setScale(1, BigDecimal.ROUND_DOWN);
			// 按昵称查找专属
			VicClubCustomerService queryVccs = new VicClubCustomerService();
			queryVccs.setNickName(toCustomerService);
			// Reps are matched here by nickname, while getService matches by user name and
			// setService by seqid.
			VicClubCustomerService vicClubCustomerService = baseSo.findObject(queryVccs);
			if (vicClubCustomerService == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "无对应专属");
			}
			// 记录打分
			VicClubStarRecord queryRecord = new VicClubStarRecord();
			// The query holds only the uid, so a user may rate once in total across all reps, not
			// once per rep.
			queryRecord.setUid(uid);// 每人只能打一次分
			if (baseSo.countObject(queryRecord) > 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "重复打分");
			}
			// 更新专属资料
			vicClubCustomerService.setStar(star);
			baseSo.updateObjectById(vicClubCustomerService);
			VicClubStarRecord vicClubStarRecord = new VicClubStarRecord();
			vicClubStarRecord.setFormUser(formUser);
			vicClubStarRecord.setToCustomerService(toCustomerService);
			vicClubStarRecord.setStarPro(startPro);
			vicClubStarRecord.setStarService(starService);
			// An id that is not a sayMap key, such as "7", is stored as "-".
			String say = sayMap.get(sayid);
			if (say == null) {
				say = "-";
			}
			vicClubStarRecord.setSay(say);
			vicClubStarRecord.setUid(uid);
			vicClubStarRecord.setInputTime(now());
			baseSo.addObject(vicClubStarRecord);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (NumberFormatException e1) {
			logger.error("NumberFormatException:",e1);
			return JsonObjectUtil.getRtnAndDataJsonObject(98, "参数值异常");
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * Returns code 1 with a one-element list when the user's assigned rep can be found by user
	 * name. Otherwise, when no rep is assigned or the name matches nothing, it returns code 0 with
	 * every rep from getAllService.
	 */
	@CmdMapper("/vicclub/getService.do")
	public Object getService(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";
			List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			// 取CustomerDetailQuery
			CustomerDetailQuery queryCdq = new CustomerDetailQuery();
			queryCdq.setUid(uid);
			CustomerDetailQuery cdq = baseSo.findObject(queryCdq);
			if (cdq == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "uid信息异常");
			}
			if (StringUtils.isEmpty(cdq.getCustomerService())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getAllService());
			}
			VicClubCustomerService query = new VicClubCustomerService();
			query.setUserName(cdq.getCustomerService());
			VicClubCustomerService vicClubCustomerService = baseSo.findObject(query);
			if (vicClubCustomerService == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getAllService());
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("zsid", vicClubCustomerService.getSeqid());
			map.put("nickName", vicClubCustomerService.getNickName());
			map.put("ability", vicClubCustomerService.getAbility());
			map.put("picOne", vicClubCustomerService.getPicOne());
			map.put("picTwo", vicClubCustomerService.getPicTwo());
			map.put("qq", vicClubCustomerService.getQq());
			map.put("star", vicClubCustomerService.getStar());
			map.put("userName", vicClubCustomerService.getUserName());
			result.add(map);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, result);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * Lists reps found with an empty VicClubCustomerService query and the default Page, each
	 * mapped to the same keys getService uses for a single rep.
	 */
	private Object getAllService() {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		List<VicClubCustomerService> vccsList = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(new VicClubCustomerService(), new Page());
		for (VicClubCustomerService vccs : vccsList) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("zsid", vccs.getSeqid());
			map.put("nickName", vccs.getNickName());
			map.put("ability", vccs.getAbility());
			map.put("picOne", vccs.getPicOne());
			map.put("picTwo", vccs.getPicTwo());
			map.put("qq", vccs.getQq());
			map.put("star", vccs.getStar());
			map.put("userName", vccs.getUserName());
			result.add(map);
		}
		return result;
	}
	
	/**
	 * No login is read here, so the newest ratings are returned for any caller, with only the
	 * fromMan, toMan and say fields and code 0.
	 */
	@CmdMapper("/vicclub/getStarRecord.do")
	public Object getStarRecord(XLHttpRequest request, XLHttpResponse response) {
		try {
			String num = request.getParameter("num");
			String sql = "select * from vic_club_star_record order by inputTime desc ";
			if (StringUtils.isNotEmpty(num)) {
				try {
					// The parse only validates num, and the original string is what gets appended.
					// So only text Integer.valueOf accepts reaches the SQL, for example "5" gives
					// "limit 5" and "abc" returns code 1.
					Integer.valueOf(num);
				} catch (NumberFormatException e) {
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
				}
				sql += " limit " + num;
			} else {
				// Without num, the list is capped at the 20 newest records by inputTime.
				sql += " limit 20";
			}
			
			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			List<VicClubStarRecord> list = FacadeFactory.INSTANCE.getBaseSo()
					.executeQuery(VicClubStarRecord.class, sql, new ArrayList<Object>());
			for (VicClubStarRecord vicClubStarRecord : list) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("fromMan", vicClubStarRecord.getFormUser());
				map.put("toMan", vicClubStarRecord.getToCustomerService());
				map.put("say", vicClubStarRecord.getSay());
				data.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * Logs a user's choice of rep, at most once per calendar day; it writes only VicClubChooseLog
	 * and leaves the CustomerDetailQuery assignment untouched.
	 */
	@CmdMapper("/vicclub/setService.do")
	public Object setService(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";
			String seqidStr = request.getParameter("zsid");
			if (StringUtils.isEmpty(seqidStr)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			// 取CustomerDetailQuery
			CustomerDetailQuery queryCdq = new CustomerDetailQuery();
			queryCdq.setUid(uid);
			CustomerDetailQuery cdq = FacadeFactory.INSTANCE.getBaseSo().findObject(queryCdq);
			if (cdq == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "uid信息异常");
			}
			// 查看id专属
			Long seqid = Long.valueOf(seqidStr);
			VicClubCustomerService query = new VicClubCustomerService();
			query.setSeqid(seqid);
			VicClubCustomerService vicClubCustomerService = FacadeFactory.INSTANCE.getBaseSo()
					.findObject(query);
			if (vicClubCustomerService == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "无专属");
			}
			// 是否当日已经选择
			VicClubChooseLog log = new VicClubChooseLog();
			log.setUid(uid);
			// The day key is the current date formatted as yyyy-MM-dd by DateUtil.formatNow, so
			// the daily limit resets when that formatted date changes.
			log.setChooseDate(DateUtil.formatNow("yyyy-MM-dd"));
			if (FacadeFactory.INSTANCE.getBaseSo().countObject(log) > 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "今日已经选择");
			}
			// 记录记录表
			log.setChooseCustomerService(vicClubCustomerService.getNickName());
			FacadeFactory.INSTANCE.getBaseSo().addObject(log);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * 获取用户基础信息
	 */
	@CmdMapper("/vicclub/hasUserInfo.do")
	public Object hasUserInfo(XLHttpRequest request, XLHttpResponse response) {
		// Returns a bare OK when the CustomerInfo, PersonInfo or VicClubUserInfo record is
		// missing. Only when all three exist does it return code 1 with the details.
		try {
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			// 取CustomerDetailQuery
			CustomerDetailQuery queryCdq = new CustomerDetailQuery();
			queryCdq.setUid(uid);
			CustomerDetailQuery cdq = baseSo.findObject(queryCdq);
			if (cdq == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "uid信息异常");
			}
			// 查看客户信息
			CustomerInfo query = new CustomerInfo();
			query.setUid(uid);
			CustomerInfo customerInfo = baseSo.findObject(query);
			if (customerInfo == null) {
				return JsonObjectUtil.getOnlyOkJson();
			}
			// 查看个人资料
			PersonInfo query1 = new PersonInfo();
			query1.setUid(mainParam.getUserid());
			PersonInfo personInfo = baseSo.findObject(query1);
			if (personInfo == null) {
				return JsonObjectUtil.getOnlyOkJson();
			}
			// 查看活动资料
			{
				VicClubUserInfo queryVcui = new VicClubUserInfo();
				queryVcui.setUid(uid);
				if (baseSo.countObject(queryVcui) == 0) {
					return JsonObjectUtil.getOnlyOkJson();
				}
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realname", personInfo.getRealName());
			map.put("sex", personInfo.getSex());
			map.put("qq", personInfo.getQqNumber());
			map.put("birthday", personInfo.getBirthday());
			// place comes from CustomerInfo's area, which addUserInfo stores as the whole
			// "province-city" string, rather than from PersonInfo's split province and city.
			map.put("place", customerInfo.getArea());
			map.put("mobile", personInfo.getMobileNumber());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
}
