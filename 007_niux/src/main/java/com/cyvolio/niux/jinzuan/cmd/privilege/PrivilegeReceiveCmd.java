/*
 * Serves HTTP commands, each bound to a path by @CmdMapper, that list privilege definitions, set
 * up a member's monthly privilege rows, check one privilege and record its use. Each handler reads
 * query parameters, and most first reject callers whose remote IP fails IpUtil.validateIp(ip, 1).
 * Each then loads the caller's MemberShip by user id through the FacadeFactory base service and
 * answers with a JsonObjectUtil result code plus data; exceptions are caught and turned into error
 * codes. receive.do and use.do both key receive rows by the current year-month, so receive.do
 * finds a row only for this month. The handlers share only the static signing key and the
 * BonusCache and PrivilegeCache singletons.
 */
package com.cyvolio.niux.jinzuan.cmd.privilege;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.Privilege;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.niux.jinzuan.cache.BonusCache;
import com.cyvolio.niux.jinzuan.cache.PrivilegeCache;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.jinzuan.cmd.memeber.MemberCmd;
import com.cyvolio.niux.jinzuan.dto.PrivilegeInfo;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.niux.jinzuan.util.IpUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose instance methods are the routed handlers; it keeps no per-request state, so
 * one instance serves all requests.
 */
@Service
public class PrivilegeReceiveCmd extends DefaultCmd{

	private static Logger logger= Log.getLogger(PrivilegeReceiveCmd.class.getName());
	/**
	 * Read once when the class loads and appended last to the MD5 input in usePrivilege, so
	 * callers must sign with the same configured value.
	 */
	private static final String privilegekey = EnvPropertyUtil.loadProperty("serverconfig", "privilege_priKey");
	/**
	 * Needs no parameters and does no IP check; on any failure it logs the message at info level
	 * and returns code 1.
	 */
	@CmdMapper("/privilege/privilegeinfo.do")
	public Object getPrivilegeInfo(XLHttpRequest request,XLHttpResponse response) {
		// 返回JSON编码结果
		response.setInnerContentType(ContentType.plain);
		try {
			// DISTINCT over these three columns folds valid rows that share type, name and
			// description into one entry.
			String sql="SELECT DISTINCT privilegeType,simpleName,privilegeDesc FROM jinzuan_privilege WHERE isvalid=1";
			// The empty parameter list matches the SQL, which has no placeholders.
			List list=FacadeFactory.INSTANCE.getBaseSo().executeQuery(PrivilegeInfo.class, sql,new ArrayList<Object>());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
		} catch (Exception e) {
			logger.info(new StringBuilder().append("privilege/privilegeinfo.do query failure. the reason:")
					.append(e.getMessage()).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "查询失败");
		}
	}
	
	/**
	 * Returns every privilege row of one type; a missing ptype gives code 1, and a non-numeric one
	 * throws inside the try and gives code 2.
	 */
	@CmdMapper("/privilege/getPrivilege.do")
	public Object getPrivilege(XLHttpRequest request, XLHttpResponse response) {
		String privilegeType = request.getParameter("ptype");
		response.setInnerContentType(ContentType.plain);
		try {
			if (StringTools.isEmpty(privilegeType)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			// Integer.parseInt rejects surrounding whitespace, so " 3 " would fail without the
			// trim.
			privilegeType = privilegeType.trim();
			// Only privilegeType is set on the example object, so the other fields add no
			// conditions to the lookup.
			Privilege query = new Privilege();
			query.setPrivilegeType(Integer.parseInt(privilegeType));
			Page page = new Page();
			// Sorts by levelNum first, then by isAnnual within each level.
			page.addOrder("levelNum", OrderType.ESC);
			page.addOrder("isAnnual", OrderType.ESC);
			List<Privilege> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(
					query, page);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, list);
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
		}
	}
	
	/**
	 * Sets the open-snatch flag for a user: type 1 sets it true, type 0 false, and any other
	 * number returns code 1. The IP check runs before the parameter checks, so a bad IP gives code
	 * 6 even when parameters are missing.
	 */
	@CmdMapper("/privilege/updatePrivilege.do")
	public Object updatePrivilege(XLHttpRequest request, XLHttpResponse response) {
		String uid=request.getParameter("uid");
		response.setInnerContentType(ContentType.plain);
		try {
			String ip=request.getRemoteIP();
			if(!IpUtil.getInstance().validateIp(ip, 1)){
				 return JsonObjectUtil.getRtnAndDataJsonObject(6, "无效ip");
			}
			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			String typeStr=request.getParameter("type");
			if(StringTools.isEmpty(typeStr)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			// A non-numeric type, or a non-numeric uid at the update call, throws and is answered
			// with code 2.
			int type=Integer.parseInt(typeStr);
			if(type!=0&&type!=1){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			boolean isOpenSnatch=(type==1)?true:false;
			FacadeFactory.INSTANCE.getPrivilegeReceiveInfoBo().updatePrivilege(Long.parseLong(uid),isOpenSnatch);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
		}
	}
	
	/**
	 * Creates the user's privilege rows for today through the receive-info BO. Unlike the other
	 * guarded handlers, it checks uid before the IP.
	 */
	@CmdMapper("/privilege/initPrivilege.do")
	public Object initPrivilege(XLHttpRequest request,XLHttpResponse response) {
		// 返回JSON编码结果
		String uid = request.getParameter("uid");
		response.setInnerContentType(ContentType.plain);
		try {
			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			String ip=request.getRemoteIP();
			if(!IpUtil.getInstance().validateIp(ip, 1)){
				 return JsonObjectUtil.getRtnAndDataJsonObject(6, "无效ip");
			}
			//判断用户的会员情况
			MemberShip queryship=new MemberShip();
			queryship.setUserId(Long.parseLong(uid));
			MemberShip membership=FacadeFactory.INSTANCE.getBaseSo().findObject(queryship);
			// A user with no membership row gets code 3 here, while receive.do uses code 2 for the
			// same case.
			if(membership==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "您不是金钻用户");
			}
			boolean yearFlag=MemberCmd.isMember(membership, 2);
			String daytime=DateUtil.getNowDay();
			// The user id comes from the example object, which holds the parsed uid; the level and
			// the year flag come from the stored membership.
			FacadeFactory.INSTANCE.getPrivilegeReceiveInfoBo().addPrivilege(yearFlag,queryship.getUserId(),membership.getLevelNum(),daytime);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
		}
	}

	/**
	 * Reports whether the user may use one privilege this month without consuming it. Codes: 6 bad
	 * IP, 1 missing parameter, 2 no membership, 3 lapsed, 4 no row this month, 8 privilege
	 * offline, 7 no uses left, 0 allowed, 5 on exception.
	 */
	@CmdMapper("/privilege/receive.do")
	public Object getMemberInfo(XLHttpRequest request, XLHttpResponse response) {
		// 返回JSON编码结果
		String uid = request.getParameter("uid");
		String privilegeType = request.getParameter("ptype");
		response.setInnerContentType(ContentType.plain);
		try {
			// Logging comes before the IP check, so rejected calls are logged too.
			logger.info(new StringBuilder().append("jinzuan privilege receive.do uid=").append(uid)
					.append(",ptype=").append(privilegeType).toString());
			String ip=request.getRemoteIP();
			if(!IpUtil.getInstance().validateIp(ip, 1)){
				 return JsonObjectUtil.getRtnAndDataJsonObject(6, "无效ip");
			}
			if (StringTools.isEmpty(uid) || StringTools.isEmpty(privilegeType)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			//判断用户的会员情况
			MemberShip queryship=new MemberShip();
			queryship.setUserId(Long.parseLong(uid));
			MemberShip membership=FacadeFactory.INSTANCE.getBaseSo().findObject(queryship);
			if(membership==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "您不是金钻用户");
			}
			boolean monthFlag=MemberCmd.isMember(membership, 1);
			boolean yearFlag=MemberCmd.isMember(membership, 2);
			// A user who passes neither isMember check is still let through when compareTime
			// accepts the experience date against today; an empty experience date always rejects.
			if(!monthFlag&&!yearFlag){
				String experienceDate=membership.getExperienceDate();
				String nowDay=DateUtil.getNowDay();
				if(StringTools.isEmpty(experienceDate)||!DateUtil.compareTime(experienceDate, nowDay)){
					return JsonObjectUtil.getRtnAndDataJsonObject(3, "您已经不是金钻会员");
				}
			}
			int ptype=Integer.parseInt(privilegeType);
			PrivilegeReceiveInfo query=new PrivilegeReceiveInfo();
			query.setUserId(Long.parseLong(uid));
			query.setPrivilegeType(ptype);
			// The first seven characters of today's date string form the month key; usePrivilege
			// builds the same key, and a string shorter than seven characters throws and yields
			// code 5.
			query.setYearMonth(DateUtil.getNowDay().substring(0,7));
			PrivilegeReceiveInfo privilege=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(privilege==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "您不享有该特权");
			}else{
				if(!privilege.getIsvalid()){
					return JsonObjectUtil.getRtnAndDataJsonObject(8, "该项特权已经下线");
				}
				// Zero and negative balances are both rejected.
				if(privilege.getAvailableValue()<=0){
					return JsonObjectUtil.getRtnAndDataJsonObject(7, "您该项特权的使用次数不足");
				}
			}
			logger.info(new StringBuilder().append("jinzuan privilege receive.do success uid=").append(uid)
					.append(",ptype=").append(privilegeType).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "您可以使用该特权");
		} catch (Exception e) {
			logger.error(new StringBuilder().append("getmemberinfo.do exception.uid=")
					.append(uid).append(",reason:").append(e.getMessage()).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(5, "网络异常");
		}

	}
	
	/**
	 * Returns the member's level and a bonus value from BonusCache, keyed as level plus "_1" or
	 * "_0". Note its codes differ from the other handlers: 1 is bad IP and 2 is missing uid.
	 */
	@CmdMapper("/privilege/getBonus.do")
	public Object getBonus(XLHttpRequest request,XLHttpResponse response) {
		// 返回JSON编码结果
		String uid = request.getParameter("uid");
		response.setInnerContentType(ContentType.plain);
		try {
			String ip=request.getRemoteIP();
			if(!IpUtil.getInstance().validateIp(ip, 1)){
				 return JsonObjectUtil.getRtnAndDataJsonObject(1, "无效ip");
			}
			if (StringTools.isEmpty(uid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "参数错误");
			}
			// The map is read before the membership lookup, so it is fetched even when the user
			// turns out not to be a member.
			Map<String,Long> map=BonusCache.getInstance().getBonusMap();
			//判断用户的会员情况
			MemberShip shipquery=new MemberShip();
			shipquery.setUserId(Long.parseLong(uid));
			MemberShip ship=FacadeFactory.INSTANCE.getBaseSo().findObject(shipquery);
			if(ship==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "该用户非金钻会员");
			}
			// The suffix depends only on the annual expiry date compared with today.
			boolean validFlag=DateUtil.compareTime(ship.getAnnualMemberExpireDate(),DateUtil.getNowDay());
			// For level 3 with the annual check failing, the key is "3_0"; an absent key leaves
			// value null and the reply still carries code 0.
			Long value=map.get(ship.getLevelNum()+"_"+(validFlag?1:0));
			Map<String,Object> result=new HashMap<String,Object>();
			result.put("levelNum",ship.getLevelNum());
			result.put("value", value);
			logger.info(new StringBuilder().append("jinzuan getBonus.do  uid=").append(uid)
					.append(",levelNum=").append(ship.getLevelNum()).append(",value=").append(value).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info(new StringBuilder().append("jinzuan getBonus.do  error uid=").append(uid)
					.append(",reason=").append(e.getMessage()).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "未知错误");
		}
	}
	
	/**
	 * Records that the user consumed usedValue of a privilege after checking IP, parameters,
	 * signature, timestamp window, membership and privilege validity, in that order.
	 */
	@CmdMapper("/privilege/use.do")
	public Object usePrivilege(XLHttpRequest request,XLHttpResponse response) {
		// 返回JSON编码结果
		String uid = request.getParameter("uid");
		String ptype = request.getParameter("ptype");
		String usedValue= request.getParameter("usedValue");
		try {
			String timestamp=request.getParameter("timestamp");
			String sign=request.getParameter("sign");
			String ip=request.getRemoteIP();
			// All inputs, including the signature, are logged before any validation.
			logger.info(new StringBuilder().append("jinzuan privilege use.do uid=").append(uid)
					.append(",ptype=").append(ptype).append(",usedValue=").append(usedValue)
				    .append(",timestamp=").append(timestamp).append(",ip=").append(ip)
					.append(",sign=").append(sign).toString());
			if(!IpUtil.getInstance().validateIp(ip, 1)){
				 return JsonObjectUtil.getRtnAndDataJsonObject(7, "无效ip");
			}
			// The plain content type is set only after the IP check, so an IP rejection is
			// returned before it is set.
			response.setInnerContentType(ContentType.plain);
			
			if (StringTools.isEmpty(uid)||StringTools.isEmpty(ptype)||
					StringTools.isEmpty(timestamp)||StringTools.isEmpty(sign)||
					StringTools.isEmpty(usedValue)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			// Both values are parsed before the signature check, so non-numeric input throws and
			// returns code 6 with the exception message.
			int type=Integer.parseInt(ptype);
			long amount=Long.parseLong(usedValue);
			// The signed string is uid, ptype, usedValue, timestamp and the key joined with no
			// separators; the caller must hash the exact same characters.
			String md5msg=new StringBuilder().append(uid).append(ptype)
			           .append(usedValue).append(timestamp).append(privilegekey).toString();
			String mysign = Md5Encrypt.md5(md5msg);
			// Only the caller's signature is trimmed, and equals is case-sensitive, so the hex
			// case must match what Md5Encrypt produces.
			if (!sign.trim().equals(mysign)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "数字签名错误");
			}
			
			// The timestamp is in seconds and may differ from server time by 900 in either
			// direction: with a server time of 1000, a client value of 100 passes and 99 fails.
			long mytimestamp = System.currentTimeMillis() / 1000L;
			long timestamp0 = Long.parseLong(timestamp);
			if (Math.abs(mytimestamp - timestamp0) > 15*60) {// 验证失败
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "请求超时");
			}
			MemberShip query=new MemberShip();
			query.setUserId(Long.parseLong(uid));
			MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(memberShip==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(8, "该用户非金钻用户");
			}
			String memberExpireDate=memberShip.getMemberExpireDate();
			// Membership here is judged by memberExpireDate, not by the isMember checks used in
			// receive.do, with the same experience-date fallback.
			boolean validFlag = DateUtil.compareTime(memberExpireDate,DateUtil.getNowDay());
			if(!validFlag){
				String experienceDate=memberShip.getExperienceDate();
				String nowDay=DateUtil.getNowDay();
				if(StringTools.isEmpty(experienceDate)||!DateUtil.compareTime(experienceDate, nowDay)){
					return JsonObjectUtil.getRtnAndDataJsonObject(9, "该金钻用户已过期");
				}
			}
			Privilege privilegequery=new Privilege();
			// The privilege must exist as a valid row of this type; a missing one gives code 5.
			privilegequery.setPrivilegeType(new Integer(type));
			privilegequery.setIsvalid(true);
			Privilege privilege=FacadeFactory.INSTANCE.getBaseSo().findObject(privilegequery);
			if(privilege==null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(5, "该项特权不存在");
			} 
			// The cached map supplies the short name stored with the record; a type absent from it
			// leaves simpleName null.
			Map<Integer,String> privilegeMap=PrivilegeCache.getInstance().getPrivilegeMap();
			PrivilegeReceiveInfo info=new PrivilegeReceiveInfo();
			info.setUserId(Long.parseLong(uid));
			info.setPrivilegeType(type);
			// The used amount is stored as totalValue on a record keyed by user, type and current
			// month.
			info.setTotalValue(amount);
			String daytime=DateUtil.getNowDay();
			info.setYearMonth(daytime.substring(0,7));
			info.setSimpleName(privilegeMap.get(type));
			FacadeFactory.INSTANCE.getPrivilegeReceiveInfoBo().addPrivilegeReceiveInfo(info);
			logger.info(new StringBuilder().append("jinzuan privilege use.do success uid=")
					.append(uid).append(",ptype=").append(ptype)
				    .append(",usedValue=").append(usedValue).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "使用成功");
		} catch(XLRuntimeException e){
			logger.info(new StringBuilder().append("jinzuan privilege use.do error uid=")
					.append(uid).append(",ptype=").append(ptype)
				    .append(",usedValue=").append(usedValue)
					.append(",reason=").append(e.getMessage()).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(5, e.getMessage());
		} catch (Exception e) {
			logger.info(new StringBuilder().append("jinzuan privilege use.do error uid=")
					.append(uid).append(",ptype=").append(ptype)
				    .append(",usedValue=").append(usedValue)
					.append(",reason=").append(e.getMessage()).toString());
			return JsonObjectUtil.getRtnAndDataJsonObject(6, e.getMessage());
		}

	}

}
