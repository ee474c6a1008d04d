/*
 * Serves HTTP commands for generic activities. Each mapped method reads query parameters and
 * rejects missing required ones with code 101. It then hands checks and lookups to
 * CommonActivityUtil or the FacadeFactory business objects, and wraps the outcome as a return code
 * plus data through JsonObjectUtil. The gift claim runs these steps in order: signature authority
 * check, activity lookup and user eligibility, gift configuration lookup, gift validation,
 * optional bonus deduction, insertion of a gift record keyed by the order id, then release, with
 * returnBonus giving the bonus back on some failures. All handlers share the instance field msg
 * and the static formatter sdf_time.
 */
package com.cyvolio.activity.cmd.commonactivity;

import com.cyvolio.activity.cmd.DefaultCmd;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;
import com.cyvolio.niux.data.vipgame.util.AuthorityUtil;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 通用活动相关的接口
 */
@Service
public class CommonActivityCmd extends DefaultCmd {
	/**
	 * Shared by every call. SimpleDateFormat keeps mutable state while formatting, so getGift_v2
	 * uses it only inside a block synchronized on this object.
	 */
	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private Logger logger = Log.getLogger(this.getClass());
	/**
	 * Holds the latest message text; handlers assign it before logging and returning it, and it
	 * belongs to the service instance rather than to a single request.
	 */
	private String msg = "";

	/**
	 * 获取活动奖品数据
	 */
	@CmdMapper("/commonactivity/getGiftInfo.do")
	public Object getGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数 actno 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		// Only valid gift entries of the activity are queried; moduleId is set on the query only
		// when non-empty and stays unset otherwise.
		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId))
			query.setModuleId(moduleId);
		query.setIsValid(true);
		List<ActivityGiftInfoDTO> actGiftList = FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(query);
		// A null or empty result is answered with code 105 and a message instead of an empty data
		// list.
		if (CollectionUtils.isEmpty(actGiftList)) {
			msg = "没有活动:" + actNo + " 对应的奖品数据";
			logger.info(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(105, msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, actGiftList);
	}

	
	/**
	 * 判断活动是否在进行中
	 */
	@CmdMapper("/commonactivity/isActOnGoing.do")
	public Object isActOnGoing(final XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNo = request.getParameter("actno");
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数 actno 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		// The helper's map supplies both code and msg, which are passed through unchanged; code is
		// parsed from its string form, so that entry must hold numeric text.
		Map<String, Object> result = CommonActivityUtil.isActOnGoing(actNo);
		int code = Integer.parseInt(result.get("code").toString());
		msg = result.get("msg").toString();
		// Code 0 is logged at info level, every other code at error level.
		if (code != 0) {
			logger.error(msg);
		} else {
			logger.info(msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
	}

	
	/**
	 * 判断给定用户是否可以参加某个活动
	 */
	@CmdMapper("/commonactivity/isUserCanTakeInAct.do")
	public Object isUserCanTakeInAct(final XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userid");
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		String remoteIp = request.getParameter("ip");
		String jinZuanStr = request.getParameter("isJinZuan"); //1:表示可参与钻石用户专属活动
		if (StringUtils.isEmpty(userId)) {
			msg = "参数 userid 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		} else if (StringUtils.isEmpty(actNo)) {
			msg = "参数 actno 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		boolean isJinzuan = false;
		// Any non-empty value other than "0" turns the flag on, so "1" or "2" enable it, while a
		// missing value or "0" leaves it off.
		if(StringUtils.isNotEmpty(jinZuanStr) && !jinZuanStr.equals("0")) {
			isJinzuan = true;
		}
		logger.error("[isUserCanTakeInAct] isJinzuan:" + isJinzuan);
		// The extend info is passed to the helper exactly as returned, so the helper decides how
		// an unknown activity or module is reported.
		ActivityExtendInfoDTO actExtendDTO = FacadeFactory.INSTANCE.getActivityExtendBo().getActivityInfo(actNo, moduleId);
		Map<String, Object> result = CommonActivityUtil.isUserCanTakePartAct(userId, actExtendDTO, remoteIp, isJinzuan);
		int code = Integer.parseInt(result.get("code").toString());
		msg = result.get("msg").toString();
		if (code != 0) {
			logger.error(msg);
		} else {
			logger.info(msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
	}
	
	/**
	 * 判断某个用户是否可以参与活动中的所有模块
	 * 返回值 code=0 表示可以参与
	 */
	@CmdMapper("/commonactivity/isUserCanUseActAllModule.do")
	public Object isUserCanUseActAllModule(final XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String userId = request.getParameter("userid");
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		String remoteIp = request.getParameter("ip");
		String jinZuanStr = request.getParameter("isJinZuan"); //1:表示可参与钻石用户专属活动
		if (StringUtils.isEmpty(userId)) {
			msg = "参数 userid 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		} else if (StringUtils.isEmpty(actNo)) {
			msg = "参数 actno 不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		boolean isJinzuan = false;
		if(StringUtils.isNotEmpty(jinZuanStr) && !jinZuanStr.equals("0")) {
			isJinzuan = true;
		}
		// Unlike the other eligibility checks, this helper receives the activity number and module
		// id rather than fetched extend info.
		Map<String, Object> result = CommonActivityUtil.isUserCanUseActAllModule(userId, actNo, moduleId, remoteIp, isJinzuan);
		int code = Integer.parseInt(result.get("code").toString());
		Object obj = result.get("msg");
		// On failure the msg entry holds text; on success the same entry holds a list of
		// per-module maps, so the cast is made only when code is 0.
		if (code != 0) {
			logger.error(String.valueOf(obj));
			return JsonObjectUtil.getRtnAndDataJsonObject(code, obj.toString());
		} else {
			@SuppressWarnings("unchecked")
			List<Map<String,Object>> resultList = (List<Map<String, Object>>) obj;
			return JsonObjectUtil.getRtnAndDataJsonObject(code, resultList);
		}
	}

	/**
	 * 执行领取奖品
	 */
	@CmdMapper("/commonactivity/getGift_v2.do")
	public Object getGift_v2(final XLHttpRequest request, XLHttpResponse response) {
		// The whole claim runs in one try, so unexpected exceptions end in code -100, including
		// NumberFormatException from a non-numeric giftNum, giftid, isreissue or userid.
		try {
			response.setInnerContentType(ContentType.plain);
			String userId = request.getParameter("userid");
			String actNo = request.getParameter("actno");
			String moduleId = request.getParameter("moduleid");
			String giftIdstr = request.getParameter("giftid");
			String remoteIp = request.getParameter("ip");
			String isReissueParam = request.getParameter("isreissue");
			String authId = request.getParameter("authid"); // 合作方id
			String sign = request.getParameter("sign");
			String jinZuanStr = request.getParameter("isjinzuan"); //1:表示可参与钻石用户专属活动
			String orderId = request.getParameter("orderid");
			String qqAcount = request.getParameter("qqacount", "");
			// giftNum defaults to "1" when absent and is parsed before any other check, so a
			// non-numeric value goes straight to the outer catch.
			String giftNumStr = request.getParameter("giftNum", "1"); //发放奖品数量
			Integer giftNum = Integer.parseInt(giftNumStr);
			// This is the connecting peer's address, separate from the ip parameter, and it is
			// what the authority check receives.
			String connectServerIp = request.getRemoteIP();
			logger.info("getGift request url: "+request.getUrl());
			Boolean isNeedReissue = false; //是否需要手工发放
			StringBuilder paramStr = new StringBuilder();
			paramStr.append("参数:");
			
			// userid, actno, giftid, authid and orderid are required; moduleid, ip, isreissue,
			// isjinzuan, sign, qqacount and giftNum are optional.
			if ((StringUtils.isEmpty(userId)) || (StringUtils.isEmpty(actNo)) || (StringUtils.isEmpty(giftIdstr)) || (StringUtils.isEmpty(authId)) || (StringUtils.isEmpty(orderId))) {
				msg = "参数为空！";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
			} else {
				// The map passed to the authority check holds only parameters the caller actually
				// sent. Optional ones are added only when non-empty, and giftNum is tested on the
				// raw parameter so the default "1" is never added. sign and qqacount are left out
				// of the map.
				Map<String, Object> param = new HashMap<String, Object>();
				param.put("userid", userId);
				param.put("actno", actNo);
				param.put("orderid", orderId);
				if (!StringUtils.isEmpty(moduleId)) {
					param.put("moduleid", moduleId);
				}
				if (!StringUtils.isEmpty(remoteIp)) {
					param.put("ip", remoteIp);
				}
				if (!StringUtils.isEmpty(isReissueParam)) {
					param.put("isreissue", isReissueParam);
				}
				if (!StringUtils.isEmpty(jinZuanStr)) {
					param.put("isjinzuan", jinZuanStr);
				}
				if (!StringUtils.isEmpty(request.getParameter("giftNum"))) {
					param.put("giftNum", giftNumStr);
				}
				param.put("authid", authId);
				param.put("giftid", giftIdstr);
				// 签名验证
				Map<String, Object> authResult = AuthorityUtil.Authority(authId, sign, connectServerIp, param);
				// A non-zero authority code and its msg are returned as they are, without logging.
				int authCode = Integer.parseInt(authResult.get("code").toString());
				if (authCode != 0) {
					msg = authResult.get("msg").toString();
					return JsonObjectUtil.getRtnAndDataJsonObject(authCode, msg);
				} 
				// Any isreissue value above 0 marks the record for manual reissue: "2" sets it and
				// "0" does not, while non-numeric text throws into the outer catch.
				if(StringUtils.isNotEmpty(isReissueParam) && Integer.parseInt(isReissueParam) > 0) {
					isNeedReissue = true;
				}
				Map<String, Object> result = null;
				//是否为钻石用户
				boolean isJinzuan = false;
				if(StringUtils.isNotEmpty(jinZuanStr) && !jinZuanStr.equals("0")) {
					isJinzuan = true;
				}
				// Fetched once and reused for eligibility and for the bonus cost; a null result
				// ends the claim with code 103 before anything is charged.
				ActivityExtendInfoDTO actExtendDTO = FacadeFactory.INSTANCE.getActivityExtendBo().getActivityInfo(actNo, moduleId);
				if(actExtendDTO == null) {
					msg = "actNO:"+actNo+",moduleId:"+moduleId+" ActivityExtendInfo Not Exist!";;
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(103, msg);
				}
				//判断用户是否可用参与该活动
				result = CommonActivityUtil.isUserCanTakePartAct(userId, actExtendDTO,remoteIp, isJinzuan);
				int code = Integer.parseInt(result.get("code").toString());
				if (code != 0) {
					msg = result.get("msg").toString();
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
				}  
				int giftId = Integer.parseInt(giftIdstr);
				// Exactly one configuration row must match the activity, module and gift id: no
				// row gives code 109 and several rows give code 107.
				List<ActivityGiftInfoDTO> giftInfoDTOList = CommonActivityUtil.getActivityGift(actNo, moduleId, giftId);
				if(CollectionUtils.isEmpty(giftInfoDTOList)) {
					msg = "actno:"+actNo+","+(StringUtils.isEmpty(moduleId) ? "" : "模块:"+moduleId)+",giftid="+giftId+"没有活动奖品配置数据！";
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(109, msg);
				} else if(giftInfoDTOList.size() > 1) {
					msg = "actno:"+actNo+","+(StringUtils.isEmpty(moduleId) ? "" : "模块:"+moduleId)+",giftid="+giftId+"有"+giftInfoDTOList.size()+"条活动奖品配置数据！";
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(107, msg);
				} 
				ActivityGiftInfoDTO giftDto = giftInfoDTOList.get(0);
				Gift gift = CommonActivityUtil.getGiftByGiftId(giftId);
				if(gift == null) {
					msg = "giftId＝"+giftId+" 的奖品数据不存在";
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(109, msg);
				}
				// Gift types starting with QCoin require qqacount; a null gift type skips this
				// check.
				if(gift.getGiftType() != null && gift.getGiftType().startsWith("QCoin") && StringUtils.isEmpty(qqAcount)) {
					msg = "发放Q币，qqacount参数不能为空";
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
				}
				// The validation msg stays in the field and is reused in the log line written
				// before the record is created.
				result = CommonActivityUtil.validateActivityGift(userId, giftDto);
				code = Integer.parseInt(result.get("code").toString());
				msg = result.get("msg").toString();
				if (code != 0) {
					logger.error(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
				}
				
				//判断是否有点亮豆扣除
				int bonusNum = (actExtendDTO.getConsumeBonus() == null ? 0 : actExtendDTO.getConsumeBonus().intValue()); //消耗点亮数
				if (0 < bonusNum) {
					String userName = "";
					// A failed name lookup, even an Error, is only logged, leaving userName empty
					// so the deduction still proceeds.
					try {
						userName = UserUtility.getUserNameByUserId(userId);
					} catch (Exception e) {
						logger.error("UserUtility.getUserNameByUserId Exception", e);
					}catch (Error e) {
						logger.error("UserUtility.getUserNameByUserId Error", e);
					}
					try{
						// The order id is the consume reference, and returnBonus later sends the
						// same order id to give the deduction back. A result other than "00", or
						// an exception, ends the claim with code 57 before any record is written.
						String resultCode = BonusClient.consume(userId, userName, bonusNum,orderId, DateUtil.getDateFormat().format(new Date()), actNo, ""); //TODO actName
						if (!resultCode.equals("00")) {
							return JsonObjectUtil.getRtnAndDataJsonObject(57,"Bonus Consume Result Code: "+resultCode);
						}
					}catch (Exception e) {
						logger.error("Exception when consume bonus ",e);
						return JsonObjectUtil.getRtnAndDataJsonObject(57,e);
					}
				}
				
				logger.info(msg+",开始领取奖品！");
				
				//新增领取奖品记录
				ActivityGiftRecord activityGiftRecord = new ActivityGiftRecord();
				activityGiftRecord.setRecordId(orderId);
				activityGiftRecord.setActNo(actNo);
				activityGiftRecord.setModuleId(moduleId);
				activityGiftRecord.setGiftId(giftId);
				activityGiftRecord.setGiftName(gift.getGiftName());
				activityGiftRecord.setUserId(Long.parseLong(userId));
				activityGiftRecord.setConsumeBonus(bonusNum);
				// A missing ip is stored as an empty string.
				if(StringUtils.isEmpty(remoteIp)) {
					activityGiftRecord.setIp("");
				} else {
					activityGiftRecord.setIp(remoteIp);
				}
				activityGiftRecord.setIsSuccess(false);
				activityGiftRecord.setIsNeedReissue(isNeedReissue);
				synchronized (sdf_time) {
					activityGiftRecord.setRecordTime(sdf_time.format(new Date()));
				}
				// Any exception from the insert is reported to the caller as code 110 with the
				// duplicate-order message.
				try {
					FacadeFactory.INSTANCE.getBaseSo().addObject(activityGiftRecord);
				} catch (Exception e) {
					msg = "订单号不能重复"; //可能是订单号重复提交了，需要调用方重新更换订单号
					logger.error("addObject activityGiftRecord Exception:",e);
					// 退还本次扣除的积分；同一用户重复提交的订单，积分中心没有再扣，不退
					ActivityGiftRecord taken = FacadeFactory.INSTANCE.getBaseSo().findById(ActivityGiftRecord.class, orderId);
					// Example: order A1 is stored for user 7. A resend by user 7 keeps the charge.
					// A resend of A1 by user 8, or a failure with no stored A1, returns the bonus
					// to the requesting user.
					if (taken == null || !activityGiftRecord.getUserId().equals(taken.getUserId())) {
						returnBonus(userId, bonusNum, orderId, actNo);
					}
					return JsonObjectUtil.getRtnAndDataJsonObject(110, msg);
				}
				
				// A quantity of exactly 1 uses the overload without a count; any other value,
				// including 0 or a negative number, goes to the overload that takes giftNum.
				if(giftNum==1){
					result = CommonActivityUtil.releaseGift(activityGiftRecord,gift,giftDto,isJinzuan, qqAcount);
				}
				else{
					result = CommonActivityUtil.releaseGift(activityGiftRecord,gift,giftDto,isJinzuan, qqAcount, giftNum);
				}
				
				// The release outcome decides the reply; on failure the inserted record is left in
				// place.
				code = Integer.parseInt(result.get("code").toString());
				msg = result.get("msg").toString();
				if (code != 0) {
					logger.error(msg);
					// 发放失败且不手工补发时，退还扣除的积分
					if (!isNeedReissue) {
						returnBonus(userId, bonusNum, orderId, actNo);
					}
					return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
				} else {
					logger.info(msg);
					return JsonObjectUtil.getRtnAndDataJsonObject(0, msg);
				}
			}
		} catch (Exception e) {
			logger.error("getGift_v2 Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}
	
	/**
	 * 退还领取奖品时扣除的积分(同一订单号的消费返还)
	 */
	private void returnBonus(String userId, int bonusNum, String orderId, String actNo) {
		// Does nothing for zero or negative amounts, so callers pass bonusNum unconditionally;
		// call failures are only logged and never change the caller's reply.
		if (0 < bonusNum) {
			try {
				// Sends the same order id and activity number that the consume call used.
				BonusClient.returnconsume(userId, bonusNum, orderId, DateUtil.getDateFormat().format(new Date()), actNo, "");
			} catch (Exception e) {
				logger.error("Exception when return consumed bonus ", e);
			}
		}
	}

	/**
	 * 获取活动奖品领取记录
	 */
	@CmdMapper("/commonactivity/getGiftRecords.do")
	public Object getGiftRecordbyActNo(final XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		// This handler reads userId in camel case, unlike userid elsewhere; moduleId and userId go
		// to the query even when absent.
		String userId = request.getParameter("userId");
		String maxStr = request.getParameter("max");  //需要的记录数
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		// max defaults to 20; a non-numeric value throws NumberFormatException out of the handler,
		// since no catch surrounds it.
		int max;
		if (StringUtils.isEmpty(maxStr)) {
			max = 20;
		} else {
			max = Integer.parseInt(maxStr);
		}
		List<ActivityGiftRecordDTO> giftRecordDTOList = null;
		giftRecordDTOList = FacadeFactory.INSTANCE.getActivityGiftRecordBo().getGiftRecords(actNo, moduleId, userId, max);
		if (CollectionUtils.isEmpty(giftRecordDTOList)) {
			msg = "没有活动:" + actNo + " 对应的奖品记录数据";
			logger.info(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(105, msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, giftRecordDTOList);
	}

	/**
	 * 获取活动奖品领取记录
	 */
	@CmdMapper("/commonactivity/getGiftRecordsWithPhoto.do")
	public Object getGiftRecordsWithPhoto(final XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		String userId = request.getParameter("userId");
		String maxStr = request.getParameter("max");  //需要的记录数
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		int max;
		if (StringUtils.isEmpty(maxStr)) {
			max = 20;
		} else {
			max = Integer.parseInt(maxStr);
		}
		List<ActivityGiftRecordDTO> giftRecordDTOList = null;
		// Same flow as getGiftRecordbyActNo, differing only in the business-object method called.
		giftRecordDTOList = FacadeFactory.INSTANCE.getActivityGiftRecordBo().getGiftRecordsWithGiftPhoto(actNo, moduleId, userId, max);
		if (CollectionUtils.isEmpty(giftRecordDTOList)) {
			msg = "没有活动:" + actNo + " 对应的奖品记录数据";
			logger.info(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(105, msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, giftRecordDTOList);
	}

	
	/**
	 * 判断一款游戏是否有活动关联的礼包
	 */
	@CmdMapper("/commonactivity/isGameHasGiftPackage.do")
	public Object isGameHasGiftPackage(final XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String gameId = request.getParameter("gameid");
		// A missing gameid returns code 101 without logging.
		if (StringUtils.isEmpty(gameId)) {
			msg = "gameid为空!";
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}
		try {
			boolean hasGiftPackage = CommonActivityUtil.isGameHasGiftPackage(gameId);
			Map<String, Object> resultMap = new HashMap<String, Object>();
			// The boolean is sent as 1 or 0 under the key hasGiftPackage.
			resultMap.put("hasGiftPackage", (hasGiftPackage ? 1 : 0));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		} catch (Exception e) {
			logger.error("isGameHasGiftPackage Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络错误!");
		}
	}
	
	/**
	 * 获取今天是否领取过礼包
	 */
	@CmdMapper("/commonactivity/hastodayactivitygift.do")
	public Object hastodayactivitygift(final XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		String actno = request.getParameter("actno");
		// A missing actno returns code -1 before the user is resolved.
		if (StringUtils.isEmpty(actno)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误");
		}
		String useridsrc = request.getParameter("userid");
		try {
			long userid;
			// Without a userid parameter the id comes from the base command's getMainParam; a
			// non-numeric userid throws and lands in the catch below.
			if (StringUtils.isEmpty(useridsrc)){
				userid = this.getMainParam(request, response, true).getUserid();
			}else{
				userid = Long.valueOf(useridsrc);
			}
			
			ActivityGiftRecord query=new ActivityGiftRecord();
			query.setUserId(userid);
			query.setActNo(actno);
			// Both bounds use today's yyyy-MM-dd text, and the upper bound adds 23:59:59, so the
			// count covers only records of the current day.
			String curDate = DateUtil.formatNow("yyyy-MM-dd");
			query.setFromTime(curDate);
			query.setToTime(curDate+" 23:59:59");
			int count=FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			// Any count above zero gives code 1, and zero gives code 0.
			if(count>0){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "今天已领取礼包");
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(0, "今天未领取礼包");
			}
		} catch (Throwable e) {
			logger.error("isGameHasGiftPackage Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络错误!");
		}
	}
	
}
