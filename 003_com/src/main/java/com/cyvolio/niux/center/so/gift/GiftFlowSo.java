/*
 * Grants a configured gift to a user once per actNo and thirdOrderNo pair and records the outcome.
 * addFlow loads and validates the Gift, checks game, server and role against the gift and the
 * game's pay form settings, then finds or creates the matching GiftFlow row in status W. Flows in
 * W or F are passed to dealGift, which dispatches on the gift type to a downstream client or
 * store, sets status S or F, stamps dealTime and persists the flow; flows in any other status are
 * returned without a new grant. After a successful grant addFlow can write a SUCCESS GiftRecord.
 * Date strings come from two shared static formatters used only through the synchronized format
 * helper.
 */
package com.cyvolio.niux.center.so.gift;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.card.CardClient;
import com.cyvolio.niux.client.daijinquan.NewDaiJinQuanClient;
import com.cyvolio.niux.client.jinzuan.JinZuanPayClient;
import com.cyvolio.niux.client.qqcoin.QCoinClient;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.client.vip.VipClient;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.FortuneRecord;
import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class GiftFlowSo {
	
	private static Logger logger = Log.getLogger(GiftFlowSo.class);
	/**
	 * Both formatters are static and shared across threads, so they are used only through format,
	 * which locks the one passed in.
	 */
	private static SimpleDateFormat sdftime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * 添加GiftFlow，用户生成产品奖励记录、发放奖品等
	 * @param p_giftFlow
	 * @param isReport 是否生成领取记录
	 * @throws NiuExceptionAndCode 
	 */
	public static GiftFlow addFlow(GiftFlow p_giftFlow, boolean isReport) throws NiuExceptionAndCode{
		// Delegates with an empty qqAcount, so a QCoin gift requested through this overload fails
		// in releaseQCoin and leaves the flow in F.
		return addFlow(p_giftFlow, isReport, "");
	}
	
	/**
	 * 添加GiftFlow，用户生成产品奖励记录、发放奖品等
	 * @param p_giftFlow
	 * @param isReport 是否生成领取记录
	 * @throws NiuExceptionAndCode 
	 */
	public static GiftFlow addFlow(GiftFlow p_giftFlow, boolean isReport, String qqAcount) throws NiuExceptionAndCode{
		//check参数
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, p_giftFlow.getGiftId());
		// A missing or disabled gift fails with the unchecked NiuRuntimeException code 2000 before
		// any flow row is looked up or created.
		if(gift == null  || !gift.getIsValid()){
			throw new NiuRuntimeException("2000", "产品["+p_giftFlow.getGiftId()+"]不存在或者无效");
		}
		//校验是否有对应的区服或者角色
		checkGiftGameInfoValid(gift, p_giftFlow.getGameId(), p_giftFlow.getServerId(), p_giftFlow.getRoleId());
		//先查询
		GiftFlow giftFlow = findGiftFlow(p_giftFlow.getActNo(), p_giftFlow.getThirdOrderNo());
		//没有则添加，有则进行处理
		if(giftFlow == null){
			// A new flow starts in W with empty dealTime, failCause and serialNum; flowTime is the
			// current time to the second.
			giftFlow = new GiftFlow();
			giftFlow.setActNo(p_giftFlow.getActNo());
			giftFlow.setDealTime("");
			giftFlow.setFailCause("");
			giftFlow.setFlowStatus("W");
			giftFlow.setFlowTime(format(sdftime, new Date()));
			giftFlow.setGameId(p_giftFlow.getGameId());
			giftFlow.setGiftId(p_giftFlow.getGiftId());
			giftFlow.setUserId(p_giftFlow.getUserId());
			giftFlow.setThirdOrderNo(p_giftFlow.getThirdOrderNo());
			giftFlow.setServerId(p_giftFlow.getServerId());
			giftFlow.setSerialNum("");
			giftFlow.setRoleId(p_giftFlow.getRoleId());
			giftFlow.setGiftNum(p_giftFlow.getGiftNum());
			// A null or empty showLocNo falls back to myproduct.
			giftFlow.setShowLocNo(p_giftFlow.getShowLocNo()!=null&&!"".equals(p_giftFlow.getShowLocNo())?p_giftFlow.getShowLocNo():"myproduct");
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftFlow);
			
			// Re-read after the insert so the rest of the method works on the stored row, whose
			// flowId dealGift builds downstream order ids from.
			giftFlow = findGiftFlow(p_giftFlow.getActNo(), p_giftFlow.getThirdOrderNo());
		}
		
		//待处理/失败状态，可以再次处理
		if("W".equals(giftFlow.getFlowStatus()) || "F".equals(giftFlow.getFlowStatus())){
			// Only W and F flows reach dealGift, so a flow already in S is not granted again
			// through this path; an F flow is retried under the same actNo and thirdOrderNo.
			giftFlow = dealGift(giftFlow, gift, qqAcount);
		} else {
			//已处理过的流水，领取记录已在当时添加
			isReport = false;
		}
		//成功状态，处理领取记录
		if("niuxgift".equals(gift.getGiftType())){
			//礼包类型的产品不需要添加记录
			isReport = false;
		}
		// A success record is written when this call's dealGift ends in S with isReport true,
		// not on repeats of an already successful flow.
		if("S".equals(giftFlow.getFlowStatus()) && isReport){
			GiftRecord giftRecord = new GiftRecord();
			giftRecord.setGiftId(gift.getGiftId());
			giftRecord.setUserId(giftFlow.getUserId());
			giftRecord.setActNo(giftFlow.getActNo());
			giftRecord.setDealTime(giftFlow.getDealTime());
			giftRecord.setExpireDate("");
			giftRecord.setFailCause("");
			giftRecord.setGameId(giftFlow.getGameId());
			// giftNum is widened to the record's double amount, e.g. 3 becomes 3.0.
			giftRecord.setGiftNum(giftFlow.getGiftNum()*1.00);
			giftRecord.setGiftStatus("SUCCESS");
			giftRecord.setIsShow(true);
			giftRecord.setMobile("");
			giftRecord.setParentRecordId(0l);
			// Both dealTime and recordTime take the time dealGift stamped on this attempt.
			giftRecord.setRecordTime(giftFlow.getDealTime());
			giftRecord.setRoleId(giftFlow.getRoleId());
			giftRecord.setSerialNumber(giftFlow.getSerialNum());
			giftRecord.setServerId(giftFlow.getServerId());
			giftRecord.setThirdRecordId(giftFlow.getThirdOrderNo());
			giftRecord.setXunleiVipType("UNKOWN");
			giftRecord.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo())?"myproduct":giftFlow.getShowLocNo());
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftRecord);
		}
		return giftFlow;
	}
	
	/**  
	 * 处理礼包明细请求  
	 */
	private static GiftFlow dealGift(GiftFlow giftFlow, Gift gift, String qqAcount){
		// Any exception from a branch, checked or unchecked, including one from an unknown or null
		// gift type, is caught below and becomes status F instead of propagating to the caller.
		try{
			if(gift.getGiftType().equals("yuanbao")){
				//元宝赠送
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// The amount is giftNum times unit price truncated to int: 3 × 2.5 = 7.5 sends 7.
				YuanBaoClient.giveOutYuanBao(userName, giftFlow.getGameId(), giftFlow.getServerId(), giftFlow.getThirdOrderNo(), giftFlow.getActNo(), (int)(giftFlow.getGiftNum()*gift.getProductUnitPrice()), giftFlow.getRoleId());
			}else if("cash".equals(gift.getGiftType())){
				//代金券赠送
				NewDaiJinQuanClient.giveOut(giftFlow.getActNo(), giftFlow.getUserId(), giftFlow.getFlowId()+"_giftflow" + SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5), gift.getGiftType(), Math.round(gift.getProductUnitPrice()*100));
			}else if("bonus".equals(gift.getGiftType())){
				//红利赠送
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// Amount is unit price times giftNum truncated to int. The order id joins flowId,
				// _giftflow and the first five characters of the sign of thirdOrderNo and userId,
				// e.g. flowId 42 gives 42_giftflow plus those five, so it is the same on every
				// retry of the flow. The cash branch above builds the same id and sends
				// Math.round(price*100), without giftNum: 12.345 gives 1235.
				BonusClient.recharge(giftFlow.getUserId(), userName, (int)(gift.getProductUnitPrice()*giftFlow.getGiftNum()), giftFlow.getFlowId()+"_giftflow"+ SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5),format(sdfdate, new Date()), giftFlow.getActNo()); 
			}else if("niuxgift".equals(gift.getGiftType())){
				//礼包赠送
				GiftPackage giftPackage = FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
				// This gift type points through giftLot at a GiftPackage; without one the grant
				// fails.
				if(giftPackage == null){
					throw new RuntimeException("没有配置礼包信息！");
				}
				// dealTime is still the value from before this attempt here (empty on a first
				// attempt), because the new stamp is set after the dispatch.
				GiftRecord giftRecord = new GiftRecord();
				giftRecord.setGiftId(gift.getGiftId());
				giftRecord.setUserId(giftFlow.getUserId());
				giftRecord.setActNo(giftFlow.getActNo());
				giftRecord.setDealTime(giftFlow.getDealTime());
				// Expiry is the package's expireDays counted from now.
				giftRecord.setExpireDate(calExpireDate(giftPackage.getExpireDays()));
				giftRecord.setFailCause("");
				giftRecord.setGameId(giftFlow.getGameId());
				giftRecord.setGiftNum(1.00);
				// The record starts as WAIT and is handed to the package store, which is why
				// addFlow skips its own SUCCESS record for this type.
				giftRecord.setGiftStatus("WAIT");
				giftRecord.setIsShow(true);
				giftRecord.setMobile("");
				giftRecord.setParentRecordId(0l);
				giftRecord.setRecordTime(giftFlow.getDealTime());
				giftRecord.setRoleId(giftFlow.getRoleId());
				giftRecord.setSerialNumber(giftFlow.getSerialNum());
				giftRecord.setServerId(giftFlow.getServerId());
				giftRecord.setThirdRecordId(giftFlow.getThirdOrderNo());
				giftRecord.setXunleiVipType("UNKOWN");
				giftRecord.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo())?"myproduct":giftFlow.getShowLocNo());
				//礼包方法生成领取记录
				FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(giftRecord);
			}else if("fortune".equals(gift.getGiftType())){
				//福点添加
				FortuneRecord fortuneRecord = new FortuneRecord();
				fortuneRecord.setActNo(giftFlow.getActNo());
				// Points are the unit price truncated to long; giftNum is not used.
				fortuneRecord.setFortunePoint(gift.getProductUnitPrice().longValue());
				fortuneRecord.setRecordType("ADD");
				fortuneRecord.setThirdOrderNo(giftFlow.getThirdOrderNo());
				fortuneRecord.setUserId(giftFlow.getUserId());
				FacadeFactory.INSTANCE.getFortuneBo().addFortuneRecord(fortuneRecord);
			}else if("gift".equals(gift.getGiftType())){
				//卡密发放, 调用发货获得卡密
				String gameId = giftFlow.getGameId();
				// Only the last five characters of gameId are sent: 1000123 becomes 00123.
				gameId = gameId.length() > 5?gameId.substring(gameId.length()-5):gameId;
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// Long.valueOf throws on a non-numeric userId, which ends the flow in F.
				String tempserialNum = CardClient.getCardCode22(gameId, giftFlow.getServerId(), gift.getGiftType(), 
						gift.getGiftLot(), Long.valueOf(giftFlow.getUserId()), userName, true);
				
				// An empty card code counts as failure, so no S flow is saved without a serial
				// number.
				if(StringUtil.isEmpty(tempserialNum)){
					throw new Exception("礼包获取失败");
				}
				// The serial number is persisted with the flow and copied into addFlow's success
				// record.
				giftFlow.setSerialNum(tempserialNum);
				
			}else if("bjtyhy".equals(gift.getGiftType())){
				//白金礼包 按天充值
				VipClient.rechargeBaiJinVipByDay(giftFlow.getUserId(), gift.getProductUnitPrice().intValue(), giftFlow.getFlowId()+"_gf",giftFlow.getActNo());
			}else if("baijinvip".equals(gift.getGiftType())){
				//白金礼包 按月充值
				VipClient.rechargeBaiJinVipByMonth(giftFlow.getUserId(), gift.getProductUnitPrice().intValue(), giftFlow.getFlowId()+"_gf",giftFlow.getActNo());
			}else if("product".equals(gift.getGiftType())){
				//商品，可以不处理
			}else if("lotterychance".equals(gift.getGiftType())){
				//抽奖活动
				FreeLotteryChance lotteryChance = new FreeLotteryChance();
				lotteryChance.setActNo(giftFlow.getActNo());
				// parseLong requires a numeric userId; otherwise the flow ends in F.
				lotteryChance.setUserId(Long.parseLong(giftFlow.getUserId()));
				lotteryChance.setUsedFlag(false);
				lotteryChance.setSourceFrom(giftFlow.getActNo()+" release Gift");
				lotteryChance.setRecordTime(format(sdftime, new Date()));
				// The chance expires one year from now, stored as a date without time.
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.YEAR, 1);
				lotteryChance.setExpiredDate(format(sdfdate, calendar.getTime()));
				FacadeFactory.INSTANCE.getBaseSo().addObject(lotteryChance);
			}else if("jinzuanvip".equals(gift.getGiftType())){
				//赠送金钻vip
				releaseJinZuanVip(giftFlow, gift);
			}else if ("QCoin".equals(gift.getGiftType())) {
				//赠送Q币
				releaseQCoin(giftFlow, gift, qqAcount);
			}else{
				// Thrown and caught below, so unknown types end as F with this message as
				// failCause.
				throw new RuntimeException("非法gift类型");
			}
			// Reached only when the branch returned normally; a failCause left from an earlier F
			// attempt is cleared.
			giftFlow.setFlowStatus("S");
			if(StringUtils.isNotEmpty(giftFlow.getFailCause())){
				giftFlow.setFailCause("");
			}
		}catch(Exception e){
			logger.error("dealGift ERROR: ", e);
			// failCause keeps the exception's toString, its class name plus message.
			giftFlow.setFailCause(e.toString());
			giftFlow.setFlowStatus("F");
		}
		
		// dealTime is stamped and the flow persisted on success and failure alike.
		giftFlow.setDealTime(format(sdftime, new Date()));
		//数据持久化
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftFlow);	
		
		return giftFlow;
	}
	


	/** 
	 * 发放金钻vip（充值）          
	 */
	private static void releaseJinZuanVip(GiftFlow giftFlow, Gift gift) {
		String actNo = giftFlow.getActNo();
		String userId = giftFlow.getUserId();
		
		//时长类型：1日，2月，3年
		int timeType = 2;
		// Unit 日, 月 and 年 map to 1, 2 and 3; any other unit keeps the default 2.
		if (StringUtils.equals("日", gift.getProductUnit())) {
			timeType = 1;
		} else if (StringUtils.equals("月", gift.getProductUnit())) {
			timeType = 2;
		} else if (StringUtils.equals("年", gift.getProductUnit())) {
			timeType = 3;
		} 
		
		// The unit price, truncated to int, is the number of units; 0 or below is rejected before
		// the client is called.
		int numValue = gift.getProductUnitPrice().intValue();
		if (numValue <= 0) {
			logger.error("releaseJinZuanVip numValue:{} is invalid", numValue);
			throw new RuntimeException("releaseJinZuanVip numValue:" + numValue + " is invalid" );
		}
		String resp = JinZuanPayClient.FreeCharge(actNo, Long.parseLong(userId), timeType, numValue);
		logger.info("JinZuanPayClient.FreeCharge response: " + resp);
		// The response must be a JSON object with an integer rtn; a parse failure also throws and
		// ends the flow in F.
		JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
		int code = resultJson.get("rtn").getAsInt();
		if(code != 0){
			// On a nonzero rtn the reason is read from data.
			String msg = resultJson.get("data").getAsString();
			logger.error("金钻充值失败，原因：" + msg);
			throw new RuntimeException("金钻充值失败，原因：" + msg);
		}
		
	}

	/**  
	 * 发放Q币（充值）
	 * @param giftFlow
	 * @param gift
	 * @param qqAcount 
	 */
	private static void releaseQCoin(GiftFlow giftFlow, Gift gift, String qqAcount) {
		// Checked first so no client call is made without a target account.
		if(StringUtils.isEmpty(qqAcount)){
			logger.error("发放Q币失败，原因：qqAcount为空");
			throw new RuntimeException("发放Q币失败，原因：qqAcount为空");
		}
		String actNo = giftFlow.getActNo();
		// The amount is the unit price truncated to int; giftNum is not used.
		int bugAmount = gift.getProductUnitPrice().intValue();
		String userId = giftFlow.getUserId();
		String userName = UserUtility.getUserNameByUserId(userId);
		String resp = QCoinClient.releaseQQCoin(actNo, bugAmount, qqAcount, userName, userId);
		JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
		int code = resultJson.get("rtn").getAsInt();
		if(code != 0){
			// Here the error text comes from rtnMsg, not data as in the other client's response.
			String msg = resultJson.get("rtnMsg").getAsString();
			logger.error("Q币充值失败，充值错误码：" + msg);
			throw new RuntimeException("Q币充值失败，充值错误码：" + msg);
		}
	}

	/**  
	 * 查询giftFlow
	 * @param actNo
	 * @param thirdOrderNo
	 * @return GiftFlow      
	 */
	private static GiftFlow findGiftFlow(String actNo, String thirdOrderNo) {
		// Query by example on actNo and thirdOrderNo, the pair addFlow treats as a flow's
		// identity.
		GiftFlow query = new GiftFlow();
		query.setActNo(actNo);
		query.setThirdOrderNo(thirdOrderNo);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	/** 
	 * 获取礼包过期时间           
	 */
	private static String calExpireDate(int days){
		long now = System.currentTimeMillis();
		// 24L makes the product long, so larger day counts don't overflow int: 30 days adds
		// 2,592,000,000 ms, beyond int's maximum.
		long expiretime = now + 24L*3600*1000*days;
		return format(sdfdate, new Date(expiretime));
	}
	
	private static String format(SimpleDateFormat sdf, Date date){
		// SimpleDateFormat keeps mutable state while formatting, so concurrent callers of the
		// shared static formatters must be serialized.
		synchronized(sdf){
			return sdf.format(date);
		}
	}
	
	/** 
	 * 校验本次请求礼包关联的gameid和是否需要serverid和roleid      
	 * @param gift
	 * @param gameId
	 * @param serverId
	 * @param roleId 
	 * @throws NiuExceptionAndCode 
	 */
	private static void checkGiftGameInfoValid(Gift gift,
			String gameId, String serverId, String roleId) throws NiuExceptionAndCode {
		// Non-game gifts, and niuxgift gifts below, skip all game, server and role checks.
		if(!gift.getIsGameGift()){
			return;
		}
		//niux礼包不校验游戏信息
		if("niuxgift".equals(gift.getGiftType())){
			return;
		}
		// An empty gameId is rejected with code 2004.
		if("".equals(gameId)){
			throw new NiuExceptionAndCode("2004", "游戏为空");
		}
		// A gift with an empty gameId accepts any game; otherwise the request must name the same
		// game.
		if(!"".equals(gift.getGameId())){
			if(!gameId.equals(gift.getGameId())){
				throw new NiuExceptionAndCode("2004", "游戏不一致");
			}
		}
		// Looked up by the request's gameId, which the checks above tie to the gift's game when
		// it has one.
		GamePayInfo getGamePayInfo = getGamePayInfo(gameId);
		// formType letters decide what is required: s needs a serverId, r a roleId, and with no
		// GamePayInfo row both are required. E.g. formType s requires serverId but not roleId.
		boolean isNeedSelectServer = getGamePayInfo == null || getGamePayInfo.getFormType().contains("s");
		boolean isNeedSelectRole = getGamePayInfo == null || getGamePayInfo.getFormType().contains("r");
		if(isNeedSelectServer && "".equals(serverId)){
			throw new NiuExceptionAndCode("2005", "区服为空");
		}
		if(isNeedSelectRole&& "".equals(roleId)){
			throw new NiuExceptionAndCode("2006", "角色为空");
		}
	}

	private static GamePayInfo getGamePayInfo(String gameId) {
		// Query by example on gameid; the first match decides the form type.
		GamePayInfo query = new GamePayInfo();
		query.setGameid(gameId);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
}
