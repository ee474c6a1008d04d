/*
 * Serves HTTP commands that report a user's membership record. Each handler looks up a MemberShip
 * row by user id through FacadeFactory's base service. It then derives monthly, annual and
 * experience validity with the static isMember(MemberShip, int) helper and fills a map with record
 * fields and growth thresholds from LevelCache. JsonObjectUtil wraps that map with a numeric rtn
 * code. The getmember variants also attach the current month's PrivilegeReceiveInfo rows, while
 * isJinZuanMember answers with a plain-text script assignment whose variable name isIdentifier
 * screens first. Lookups run inside try blocks that turn any Exception into an error rtn code.
 */
package com.cyvolio.niux.jinzuan.cmd.memeber;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveInfo;
import com.cyvolio.niux.jinzuan.cache.LevelCache;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.jinzuan.util.AccountUtil;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.niux.jinzuan.util.IpUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MemberCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(MemberCmd.class.getName());
	/**
	 * Types accepted by isMember.do; 3 (experience) is absent, so that endpoint rejects it with
	 * rtn 2 even though the static helper supports it.
	 */
	private static final int[] memberTypeArray = new int[] { 1, 2 };

	/**
	 * One Page instance is built once and passed to every findObjects call in getMember and
	 * getMember2, across all requests.
	 */
	private static final Page page = new Page();

	/**
	 * 获取金钻信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/getmemberinfo.do")
	public Object getMemberInfo(XLHttpRequest request, XLHttpResponse response) {
		// uid is read before the try so the catch block can include it in the log line.
		String uid = request.getParameter("uid");
		try {
			logger.info("jinzuan getmemberinfo.do  uid=" + uid);
			response.setInnerContentType(XLHttpResponse.ContentType.plain);
			// Here the empty-uid check runs before the IP check, so a missing uid gets rtn 1 from
			// any address; getMember and getMember2 check the IP first.
			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}

			//获取客户端IP
			String ip = request.getRemoteIP();
			// 白名单校验
			if (!IpUtil.getInstance().validateIp(ip, 2)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "无效ip");
			}

			// Long.parseLong throws NumberFormatException on a non-numeric uid; the catch below
			// turns that into rtn 4.
			MemberShip query = new MemberShip();
			query.setUserId(Long.parseLong(uid));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (memberShip == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "该用户非金钻用户");
			}

			// Each isMember call reads the current time again through now(), so the three flags
			// come from three separate clock reads.
			boolean ismember = isMember(memberShip, 1);
			boolean isyear = isMember(memberShip, 2);
			boolean isExperience = isMember(memberShip, 3);

			Map<String, Object> result = new HashMap<String, Object>();
			result.put("userId", memberShip.getUserId());
			result.put("growthValue", memberShip.getGrowthValue());
			result.put("levelNum", memberShip.getLevelNum());
			result.put("memberStatus", ismember ? 1 : 0);
			result.put("isAnnualMember", isyear ? 1 : 0);
			result.put("experienceStatus", isExperience ? 1 : 0);
			// An active experience period overrides memberStatus to 1 even when the monthly check
			// failed, so memberStatus is 1 for either kind of active membership.
			if(isExperience){
				result.put("memberStatus", 1);
			}
			
			// Null date fields become empty strings, so every key is present in the response.
			result.put("experienceDate", memberShip.getExperienceDate()==null?"":memberShip.getExperienceDate());
			result.put("lastExperienceTime", memberShip.getLastExperienceTime()==null?"":memberShip.getLastExperienceTime());
			// formatTime drops any fractional-second suffix and blanks the all-zero timestamp.
			result.put("registerTime", formatTime(memberShip.getRegisterTime()));
			result.put("lastFeeTime", formatTime(memberShip.getLastFeeTime()));
			result.put("annualMemberExpireDate", memberShip.getAnnualMemberExpireDate()==null ? "": memberShip.getAnnualMemberExpireDate());
			result.put("memberExpireDate", memberShip.getMemberExpireDate()==null ? "" : memberShip.getMemberExpireDate());
			int level = memberShip.getLevelNum();

			long nextLevelGrowthValue = 0;
			long rightLevelGrowthValue = 0;
			// rightLevelGrowthValue is the threshold stored for the user's own level, or 0 when
			// the map has no entry for it. maxlevel is the map size, so keys are treated as
			// running up to that size.
			if (level >= 0) {
				Map<Integer, Long> levelMap = LevelCache.getInstance().getLevelMap();
				rightLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())) == null ? 0 : levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();

				int maxlevel = levelMap.size();

				// Example with 5 level entries: level 2 gives 5 > 2, so next is the entry for key
				// 3; level 5 fails 5 > 5, so next repeats the entry for key 5 itself.
				if (maxlevel > memberShip.getLevelNum().intValue()) {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf((memberShip.getLevelNum().intValue() + 1))).longValue();
				} else {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();
				}
			}

			// Both thresholds are always written, and stay 0 when the level is negative.
			result.put("levelGrowthValue", Long.valueOf(rightLevelGrowthValue));
			result.put("nextLevelGrowthValue", Long.valueOf(nextLevelGrowthValue));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);

		} catch (Exception e) {
			// Only the exception message is logged, not the stack trace.
			logger.error("getmemberinfo.do exception.uid=" + uid + ",reason:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "网络异常");
		}
	}

	/**
	 * 获取当前登陆用户的金钻信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/getloginmember.do")
	public Object getLoginMember(XLHttpRequest request, XLHttpResponse response) {
		// checkMainParam runs before the try, so anything it throws is not converted into rtn 2;
		// the uid comes from the login parameters, and no IP whitelist check is made.
		MainParam param = checkMainParam(request, response, true);
		long uid =param.getUserid();
		try {

			MemberShip query = new MemberShip();
			query.setUserId(uid);
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (memberShip == null) {
				// The rtn codes differ from getMemberInfo: 1 means no record and 2 means an
				// exception.
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "该用户非金钻用户");
			}

			boolean ismember = isMember(memberShip, 1);
			boolean isyear = isMember(memberShip, 2);
			boolean isExperience = isMember(memberShip, 3);

			Map<String, Object> result = new HashMap<String, Object>();
			result.put("userId", memberShip.getUserId());
			result.put("growthValue", memberShip.getGrowthValue());
			result.put("levelNum", memberShip.getLevelNum());
			result.put("memberStatus", ismember ? 1 : 0);
			result.put("isAnnualMember", isyear ? 1 : 0);
			result.put("experienceStatus", isExperience ? 1 : 0);
			if(isExperience){
				result.put("memberStatus", 1);
			}
			result.put("experienceDate", memberShip.getExperienceDate()==null?"":memberShip.getExperienceDate());
			result.put("lastExperienceTime", memberShip.getLastExperienceTime()==null?"":memberShip.getLastExperienceTime());
			result.put("registerTime", formatTime(memberShip.getRegisterTime()));
			result.put("lastFeeTime", formatTime(memberShip.getLastFeeTime()));
			result.put("annualMemberExpireDate", memberShip.getAnnualMemberExpireDate()==null? "" : memberShip.getAnnualMemberExpireDate());
			result.put("memberExpireDate", memberShip.getMemberExpireDate()==null ? "" : memberShip.getMemberExpireDate());
			int level = memberShip.getLevelNum();

			long rightLevelGrowthValue = 0;
			long nextLevelGrowthValue = 0;
			if (level >= 0) {
				Map<Integer, Long> levelMap = LevelCache.getInstance().getLevelMap();
				rightLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())) == null ? 0 : levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();

				int maxlevel = levelMap.size();

				if (maxlevel > memberShip.getLevelNum().intValue()) {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf((memberShip.getLevelNum().intValue() + 1))).longValue();
				} else {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();
				}
			}

			result.put("levelGrowthValue", Long.valueOf(rightLevelGrowthValue));
			result.put("nextLevelGrowthValue", Long.valueOf(nextLevelGrowthValue));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);

		} catch (Exception e) {
			logger.error("getmemberinfo.do exception.uid=" + uid + ",reason:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
		}
	}

	/**
	 * 获取金钻信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/getmember.do")
	public Object getMember(XLHttpRequest request, XLHttpResponse response) {
		String uid = request.getParameter("uid");
		try {
			logger.info("jinzuan getmember.do  uid=" + uid);
			response.setInnerContentType(XLHttpResponse.ContentType.plain);

			//获取客户端IP
			String ip = request.getRemoteIP();
			// 白名单校验
			if (!IpUtil.getInstance().validateIp(ip, 1)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "无效ip");
			}

			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}

			MemberShip query = new MemberShip();
			query.setUserId(Long.parseLong(uid));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			// 该用户非金钻用户
			Map<String, Object> result = new HashMap<String, Object>();

			// Without a membership record the response is still rtn 0, carrying only memberStatus
			// 1 and no prilist and no memberinfo wrapper.
			if (memberShip == null) {
				result.put("memberStatus", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
			}


			boolean ismember = isMember(memberShip, 1);

			boolean isyear = isMember(memberShip, 2);

			boolean isExperience = isMember(memberShip, 3);
			// 会员状态，可选值  1无，2月费，3过期
			if (!ismember) {
				// With no monthly expire date recorded, the status is 1, or 2 during an experience
				// period. With a date that failed the validity check it is 3, again lifted to 2 by
				// experience. A valid monthly membership always gives 2.
				if (StringTools.isEmpty(memberShip.getMemberExpireDate())) {
					if(isExperience){
						result.put("memberStatus", 2);//体验会员
					}else{
						result.put("memberStatus", 1);
					}
				} else {
					result.put("memberStatus", isExperience ? 2 : 3);
				}
			} else {
				result.put("memberStatus", 2);
			}

			int level = memberShip.getLevelNum();

			long rightLevelGrowthValue = 0;
			long nextLevelGrowthValue = 0;
			if (level >= 0) {
				Map<Integer, Long> levelMap = LevelCache.getInstance().getLevelMap();
				rightLevelGrowthValue = levelMap.get(Integer.valueOf(level)) == null ? 0 : levelMap.get(Integer.valueOf(level)).longValue();
				// levelGrowthValue is added only when level >= 0, unlike getMemberInfo, which
				// always writes it.
				result.put("levelGrowthValue", Long.valueOf(rightLevelGrowthValue));
				int maxlevel = levelMap.size();

				if (maxlevel > memberShip.getLevelNum().intValue()) {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf((memberShip.getLevelNum().intValue() + 1))).longValue();
				} else {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();
				}
			}

			result.put("experienceStatus", isExperience ? 1 : 0);
			result.put("experienceDate", memberShip.getExperienceDate()==null?"":memberShip.getExperienceDate());
			result.put("lastExperienceTime", memberShip.getLastExperienceTime()==null?"":memberShip.getLastExperienceTime());

			result.put("nextLevelGrowthValue", Long.valueOf(nextLevelGrowthValue));
			result.put("isAnnualMember", isyear ? 1 : 0);

			result.put("userId", memberShip.getUserId());
			result.put("growthValue", memberShip.getGrowthValue());
			result.put("levelNum", memberShip.getLevelNum());
			result.put("registerTime", formatTime(memberShip.getRegisterTime()));
			
			result.put("lastFeeTime", formatTime(memberShip.getLastFeeTime()));
			result.put("annualMemberExpireDate", memberShip.getAnnualMemberExpireDate()==null?"":memberShip.getAnnualMemberExpireDate());
			result.put("memberExpireDate", memberShip.getMemberExpireDate()==null?"":memberShip.getMemberExpireDate());
			
			PrivilegeReceiveInfo info=new PrivilegeReceiveInfo();
			info.setUserId(Long.parseLong(uid));
			// getNowDay is formatted yyyy-MM-dd, so the first seven characters give the yyyy-MM
			// key, and the query returns this user's privilege rows for the current month.
			String daytime = DateUtil.getNowDay();//yyyy-MM-dd
			//到月
			info.setYearMonth(daytime.substring(0,7));
			List<PrivilegeReceiveInfo> prilist= FacadeFactory.INSTANCE.getBaseSo().findObjects(info, page);

			// Users without a valid monthly or experience membership see zero totals. A valid
			// annual membership alone does not keep the values.
			if(!ismember && !isExperience){
				for (PrivilegeReceiveInfo pri : prilist) {
					pri.setTotalValue(0L);
					pri.setAvailableValue(0L);
				}
			}
			
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("memberinfo", result);
			data.put("prilist", prilist);
			
			// The whole data map, including every privilege row, is written to the info log.
			logger.info("jinzuan getmember.do success  uid=" + uid+",data="+data);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("getmemberinfo.do exception.uid=" + uid + ",reason:" + e.getMessage());
			// Exceptions map to rtn 3 in this handler, while an invalid IP is rtn 4.
			return JsonObjectUtil.getRtnAndDataJsonObject(3, "网络异常");
		}
	}

	/**
	 * 获取金钻信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/getmember2.do")
	public Object getMember2(XLHttpRequest request, XLHttpResponse response) {
		String uid = request.getParameter("uid");
		try {
			logger.info("jinzuan getmember.do  uid=" + uid);
			response.setInnerContentType(XLHttpResponse.ContentType.plain);

			//获取客户端IP
			String ip = request.getRemoteIP();
			// 白名单校验
			if (!IpUtil.getInstance().validateIp(ip, 1)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "无效ip");
			}

			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}

			MemberShip query = new MemberShip();
			query.setUserId(Long.parseLong(uid));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			// 该用户非金钻用户
			Map<String, Object> result = new HashMap<String, Object>();
			// data holds a reference to result from the start. Because of that, the non-member
			// early return still carries memberinfo, and later puts into result still reach data.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("memberinfo", result);
			if (memberShip == null) {
				result.put("memberStatus", 1);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
			}


			boolean ismember = isMember(memberShip, 1);

			boolean isyear = isMember(memberShip, 2);

			boolean isExperience = isMember(memberShip, 3);
			// 会员状态，可选值  1无，2月费，3过期
			if (!ismember) {
				if (StringTools.isEmpty(memberShip.getMemberExpireDate())) {
					if(isExperience){
						result.put("memberStatus", 2);//体验会员
					}else{
						result.put("memberStatus", 1);
					}
				} else {
					result.put("memberStatus", isExperience ? 2 : 3);
				}
			} else {
				result.put("memberStatus", 2);
			}

			int level = memberShip.getLevelNum();

			long rightLevelGrowthValue = 0;
			long nextLevelGrowthValue = 0;
			if (level >= 0) {
				Map<Integer, Long> levelMap = LevelCache.getInstance().getLevelMap();
				rightLevelGrowthValue = levelMap.get(Integer.valueOf(level)) == null ? 0 : levelMap.get(Integer.valueOf(level)).longValue();
				result.put("levelGrowthValue", Long.valueOf(rightLevelGrowthValue));
				int maxlevel = levelMap.size();

				if (maxlevel > memberShip.getLevelNum().intValue()) {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf((memberShip.getLevelNum().intValue() + 1))).longValue();
				} else {
					nextLevelGrowthValue = levelMap.get(Integer.valueOf(memberShip.getLevelNum())).longValue();
				}
			}

			result.put("experienceStatus", isExperience ? 1 : 0);
			result.put("experienceDate", memberShip.getExperienceDate()==null?"":memberShip.getExperienceDate());
			result.put("lastExperienceTime", memberShip.getLastExperienceTime()==null?"":memberShip.getLastExperienceTime());

			result.put("nextLevelGrowthValue", Long.valueOf(nextLevelGrowthValue));
			result.put("isAnnualMember", isyear ? 1 : 0);

			result.put("userId", memberShip.getUserId());
			result.put("growthValue", memberShip.getGrowthValue());
			result.put("levelNum", memberShip.getLevelNum());
			result.put("registerTime", formatTime(memberShip.getRegisterTime()));
			
			result.put("lastFeeTime", formatTime(memberShip.getLastFeeTime()));
			result.put("annualMemberExpireDate", memberShip.getAnnualMemberExpireDate()==null?"":memberShip.getAnnualMemberExpireDate());
			result.put("memberExpireDate", memberShip.getMemberExpireDate()==null?"":memberShip.getMemberExpireDate());
			
			PrivilegeReceiveInfo info=new PrivilegeReceiveInfo();
			info.setUserId(Long.parseLong(uid));
			String daytime = DateUtil.getNowDay();//yyyy-MM-dd
			//到月
			info.setYearMonth(daytime.substring(0,7));
			List<PrivilegeReceiveInfo> prilist= FacadeFactory.INSTANCE.getBaseSo().findObjects(info, page);

			if(!ismember && !isExperience){
				for (PrivilegeReceiveInfo pri : prilist) {
					pri.setTotalValue(0L);
					pri.setAvailableValue(0L);
				}
			}
			
			
			// prilist is added last; memberinfo is already inside data.
			data.put("prilist", prilist);
			
			logger.info("jinzuan getmember.do success  uid=" + uid+",data="+data);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("getmemberinfo.do exception.uid=" + uid + ",reason:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(3, "网络异常");
		}
	}
	
	
	/**
	 * True only for a non-empty string whose first char can start a Java identifier and whose
	 * every char can be part of one without being ignorable. For example, "cb_1" passes, while
	 * "1cb" and "a.b" fail.
	 */
	private static boolean isIdentifier(String name) {
		if (name == null || name.isEmpty() || !Character.isJavaIdentifierStart(name.charAt(0))) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Null or empty input gives "". Text is cut at the first '.', and if the remaining part equals
	 * the all-zero timestamp the result is "". A value with no '.' is returned unchanged.
	 */
	private static String formatTime(String time){
		if(StringTools.isEmpty(time)){
			return "";
		}else{
			if(time.indexOf(".")!=-1){
				time=time.substring(0, time.indexOf("."));
				if("0000-00-00 00:00:00".equals(time)){
					return "";
				}
			}
		}
		return time;
	}

	/**
	 * 获取已是金钻会员
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/isJinZuanMember.do")
	public Object isJinZuanMember(XLHttpRequest request, XLHttpResponse response) {
		String username = request.getParameter("username");
		String callback = request.getParameter("callback");
		// A callback that is not an identifier is blanked, so only an identifier is ever
		// concatenated after "var". The empty check below then returns rtn 1.
		if (!isIdentifier(callback)) {
			callback = "";
		}
		// Every return starts with this prefix; for example, callback cb and an active member give
		// "var cb={rtn:0}".
		String reponseText = "var " + callback + "=";
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		String userId = null;
		try {
			if (StringTools.isEmpty(username) || StringTools.isEmpty(callback)) {
				return reponseText + "{rtn:1}";
			}
			logger.info("username ==" + username);
			// AccountUtil resolves the username to a user id string; an empty result gives rtn 2.
			userId = AccountUtil.getUserIdByUserName(username);
			logger.info("username ==" + username + ",userId==" + userId);
			if (StringTools.isEmpty(userId)) {
				return reponseText + "{rtn:2}";
			}

			MemberShip query = new MemberShip();
			query.setUserId(Long.parseLong(userId));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (memberShip == null) {
				return reponseText + "{rtn:3}";
			}

			String memberExpireDate = memberShip.getMemberExpireDate();
			// Only the monthly expire date is compared with DateUtil.getNowDay(); annual
			// membership is not considered. A failed check gives rtn 3, the same as having no
			// record.
			boolean validFlag = DateUtil.compareTime(memberExpireDate, DateUtil.getNowDay());
			if (validFlag) {
				return reponseText + "{rtn:0}";
			} else {
				return reponseText + "{rtn:3}";
			}
		} catch (Exception e) {
			// The exception is logged with its stack trace, and control falls through to rtn 4.
			logger.error("username ==" + username + ",userId==" + userId, e);
		}
		return reponseText + "{rtn:4}";
	}

	/**
	 * 根据会员类型判断是否是有效会员
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/member/isMember.do")
	public Object isMember(XLHttpRequest request, XLHttpResponse response) {
		// uid is not checked for emptiness. A missing or non-numeric uid makes Long.parseLong
		// throw, which the catch turns into rtn 4. No IP check is made here.
		String uid = request.getParameter("uid");
		try {
			String type = request.getParameter("type");

			if (StringTools.isEmpty(type)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			// A non-numeric type throws NumberFormatException and ends as rtn 4.
			int vtype = Integer.parseInt(type);
			boolean flag = false;

			// flag becomes true only when vtype equals one of memberTypeArray's entries, 1 or 2.
			for (int membertype : memberTypeArray) {
				if (vtype == membertype) {
					flag = true;
				}
			}
			if (!flag) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "金钻会员类型不正确");
			}
			MemberShip query = new MemberShip();
			query.setUserId(Long.parseLong(uid));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (memberShip == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "该用户非金钻用户");
			}

			Map<String, Object> result = new HashMap<String, Object>();
			boolean validFlag = false;
			// Today's date is the part of now() before the first space.
			String nowday = now().split(" ")[0];
			// After the membership-type check, vtype is 1 or 2, so one of the two cases always
			// runs.
			switch (vtype) {
			case 1:
				String memberExpireDate = memberShip.getMemberExpireDate();
				validFlag = DateUtil.compareTime(memberExpireDate, nowday);
				break;
			case 2:
				String annualMemberExpireDate = memberShip.getAnnualMemberExpireDate();
				validFlag = DateUtil.compareTime(annualMemberExpireDate, nowday);
				break;
			}

			result.put("validFlag", Boolean.valueOf(validFlag));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("getmemberinfo.do exception.uid=" + uid + ",reason:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "网络异常");
		}
	}

	/**
	 * 用户是否是指定类型的金钻用户
	 * 
	 * @param uid
	 * @param vtype
	 * @return
	 * @throws Exception
	 */
	public static boolean isMember(String uid, int vtype) throws Exception {
		// Works like isMember.do, but a missing record throws XLRuntimeException instead of
		// returning a code. Any vtype other than 1 or 2 returns false.
		MemberShip query = new MemberShip();
		query.setUserId(Long.parseLong(uid));
		MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		if (memberShip == null) {
			throw new XLRuntimeException("该用户非金钻用户");
		}

		boolean validFlag = false;
		String nowday = now().split(" ")[0];
		switch (vtype) {
		case 1:
			String memberExpireDate = memberShip.getMemberExpireDate();
			validFlag = DateUtil.compareTime(memberExpireDate, nowday);
			break;
		case 2:
			String annualMemberExpireDate = memberShip.getAnnualMemberExpireDate();
			validFlag = DateUtil.compareTime(annualMemberExpireDate, nowday);
			break;
		}


		return validFlag;
	}

	/**
	 * 用户是否是指定类型的金钻用户 1月费有效  2年费有效  3体验有效
	 * 
	 * @param memberShip
	 * @param vtype
	 * @return
	 * @throws Exception
	 */
	public static boolean isMember(MemberShip memberShip, int vtype) throws Exception {
		// Callers in this class check for null before calling, so the throw only guards other
		// callers. Case 3 compares the experience date, and any vtype outside 1 to 3 returns
		// false.
		if (memberShip == null) {
			throw new XLRuntimeException("该用户非金钻用户");
		}

		boolean validFlag = false;
		String nowday = now().split(" ")[0];
		switch (vtype) {
		case 1:
			String memberExpireDate = memberShip.getMemberExpireDate();
			validFlag = DateUtil.compareTime(memberExpireDate, nowday);
			break;
		case 2:
			String annualMemberExpireDate = memberShip.getAnnualMemberExpireDate();
			validFlag = DateUtil.compareTime(annualMemberExpireDate, nowday);
			break;
		case 3:
			String experienceDate = memberShip.getExperienceDate();
			validFlag = DateUtil.compareTime(experienceDate, nowday);
			break;
		}
		return validFlag;
	}
}
