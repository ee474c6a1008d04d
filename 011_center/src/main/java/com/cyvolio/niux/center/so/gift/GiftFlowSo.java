/*
 * Delivers a configured gift to a user for an activity order and keeps a stored GiftFlow row as
 * the record of the delivery attempt. addFlow checks the gift and the game, server and role
 * values. It then finds or creates the flow keyed by activity number and third-party order number,
 * and passes new or failed flows to dealGift. dealGift dispatches on gift type to the matching
 * client or store, marks the flow S or F, stamps the deal time and saves it. A successful,
 * reportable delivery also gets a GiftRecord. All members are static and share two date formats
 * that are only used under a lock.
 */
package com.cyvolio.niux.center.so.gift;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.card.CardClient;
import com.cyvolio.niux.client.daijinquan.NewDaiJinQuanClient;
import com.cyvolio.niux.client.jinzuan.JinZuanPayClient;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.client.util.StringUtil;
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
	 * SimpleDateFormat keeps mutable state and these instances are shared by every caller, so each
	 * use goes through format, which synchronizes on the instance.
	 */
	private static SimpleDateFormat sdftime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * A failed delivery does not throw; the stored flow comes back with status F and failCause
	 * set. It throws only for a missing or invalid gift (code 2000) or failed game checks (codes
	 * 2004 to 2006). isReport decides whether a GiftRecord is written for a success.
	 */
	public static GiftFlow addFlow(GiftFlow p_giftFlow, boolean isReport) throws NiuExceptionAndCode {
		Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, p_giftFlow.getGiftId());
		if (gift != null && gift.getIsValid()) {
			checkGiftGameInfoValid(gift, p_giftFlow.getGameId(), p_giftFlow.getServerId(), p_giftFlow.getRoleId());
		} else {
			throw new NiuRuntimeException("2000", "产品[" + p_giftFlow.getGiftId() + "]不存在或者无效");
		}
		
		// The pair of activity number and third-party order number is the lookup key, so repeated
		// calls for one order reuse the same flow row.
		GiftFlow giftFlow = findGiftFlow(p_giftFlow.getActNo(), p_giftFlow.getThirdOrderNo());
		if (giftFlow == null) {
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
			// A null or empty show location defaults to "myproduct".
			giftFlow.setShowLocNo(p_giftFlow.getShowLocNo() == null || "".equals(p_giftFlow.getShowLocNo()) ? "myproduct" : p_giftFlow.getShowLocNo());
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftFlow);
			// The flow is re-read after insert so that it carries store-filled fields such as
			// flowId, which dealGift uses in the cash and bonus order numbers.
			giftFlow = findGiftFlow(p_giftFlow.getActNo(), p_giftFlow.getThirdOrderNo());
		}
		// W is new, F is a failed earlier attempt; S is never redelivered, and a retry after
		// success adds no second record.
		if ("W".equals(giftFlow.getFlowStatus()) || "F".equals(giftFlow.getFlowStatus())) {
			giftFlow = dealGift(giftFlow, gift);
		} else {
			// a flow dealt in an earlier call had its record added then
			isReport = false;
		}
		// niuxgift never gets a record here, because dealGift already queued its own WAIT record
		// through addGiftPackageDetail.
		if ("niuxgift".equals(gift.getGiftType())) {
			isReport = false;
		}
		if ("S".equals(giftFlow.getFlowStatus()) && isReport) {
			GiftRecord giftRecord = new GiftRecord();
			giftRecord.setGiftId(gift.getGiftId());
			giftRecord.setUserId(giftFlow.getUserId());
			giftRecord.setActNo(giftFlow.getActNo());
			giftRecord.setDealTime(giftFlow.getDealTime());
			giftRecord.setExpireDate("");
			giftRecord.setFailCause("");
			giftRecord.setGameId(giftFlow.getGameId());
			giftRecord.setGiftNum(giftFlow.getGiftNum() * 1.0);
			giftRecord.setGiftStatus("SUCCESS");
			giftRecord.setIsShow(true);
			giftRecord.setMobile("");
			giftRecord.setParentRecordId(0L);
			giftRecord.setRecordTime(giftFlow.getDealTime());
			giftRecord.setRoleId(giftFlow.getRoleId());
			giftRecord.setSerialNumber(giftFlow.getSerialNum());
			giftRecord.setServerId(giftFlow.getServerId());
			giftRecord.setThirdRecordId(giftFlow.getThirdOrderNo());
			giftRecord.setXunleiVipType("UNKOWN");
			giftRecord.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo()) ? "myproduct":giftFlow.getShowLocNo());
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftRecord);
		}
		
		return giftFlow;
	}
	
	/**
	 * Any exception from a branch, including an unknown type, is caught and turns the flow to F
	 * with the exception text as failCause. A success clears an earlier failCause. In both cases
	 * the deal time is stamped and the flow is saved by id, so the caller gets the stored outcome.
	 */
	private static GiftFlow dealGift(GiftFlow giftFlow, Gift gift) {
		try {
			if (gift.getGiftType().equals("yuanbao")) {
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// The amount is giftNum times unit price, truncated to int; for example, 3 × 10.0
				// gives 30.
				YuanBaoClient.giveOutYuanBao(userName, giftFlow.getGameId(), giftFlow.getServerId(), giftFlow.getThirdOrderNo(), giftFlow.getActNo(), (int) (giftFlow.getGiftNum() * gift.getProductUnitPrice()), giftFlow.getRoleId());
			} else if ("cash".equals(gift.getGiftType())) {
				// The order number is flowId + "_giftflow" + the first five characters of a
				// signature over thirdOrderNo and userId, so a retry of the same flow sends the
				// same number. The amount is the unit price × 100 as a long, and giftNum is not
				// applied.
				NewDaiJinQuanClient.giveOut(giftFlow.getActNo(), giftFlow.getUserId(), giftFlow.getFlowId() + "_giftflow" + SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5), gift.getGiftType(), (long) (gift.getProductUnitPrice() * 100));
			} else if ("bonus".equals(gift.getGiftType())) {
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// This uses the same order-number scheme as cash, with an amount of unit price
				// times giftNum truncated to int, plus today's date.
				BonusClient.recharge(giftFlow.getUserId(), userName, (int) (gift.getProductUnitPrice() * giftFlow.getGiftNum()), giftFlow.getFlowId() + "_giftflow" + SignUtil.sign(giftFlow.getThirdOrderNo(), giftFlow.getUserId()).substring(0, 5), format(sdfdate, new Date()), giftFlow.getActNo());
			} else if ("niuxgift".equals(gift.getGiftType())) {
				// The gift's lot value is used as the id of the package.
				GiftPackage giftPackage = (GiftPackage)FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
				if (giftPackage == null) {
					throw new RuntimeException("没有配置礼包信息！");
				}
				GiftRecord giftRecord = new GiftRecord();
				giftRecord.setGiftId(gift.getGiftId());
				giftRecord.setUserId(giftFlow.getUserId());
				giftRecord.setActNo(giftFlow.getActNo());
				// dealTime still holds its value from before this attempt: empty for a new flow,
				// or the earlier attempt's time on a retry.
				giftRecord.setDealTime(giftFlow.getDealTime());
				// The expiry is counted from now using the package's expireDays.
				giftRecord.setExpireDate(calExpireDate(giftPackage.getExpireDays()));
				giftRecord.setFailCause("");
				giftRecord.setGameId(giftFlow.getGameId());
				giftRecord.setGiftNum(1.0);
				giftRecord.setGiftStatus("WAIT");
				giftRecord.setIsShow(true);
				giftRecord.setMobile("");
				giftRecord.setParentRecordId(0L);
				giftRecord.setRecordTime(giftFlow.getDealTime());
				giftRecord.setRoleId(giftFlow.getRoleId());
				giftRecord.setSerialNumber(giftFlow.getSerialNum());
				giftRecord.setServerId(giftFlow.getServerId());
				giftRecord.setThirdRecordId(giftFlow.getThirdOrderNo());
				giftRecord.setXunleiVipType("UNKOWN");
				giftRecord.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo()) ? "myproduct":giftFlow.getShowLocNo());
				FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(giftRecord);
			} else if ("fortune".equals(gift.getGiftType())) {
				FortuneRecord fortuneRecord = new FortuneRecord();
				fortuneRecord.setActNo(giftFlow.getActNo());
				// The fortune points are the unit price as a long; giftNum is not applied.
				fortuneRecord.setFortunePoint(gift.getProductUnitPrice().longValue());
				fortuneRecord.setRecordType("ADD");
				fortuneRecord.setThirdOrderNo(giftFlow.getThirdOrderNo());
				fortuneRecord.setUserId(giftFlow.getUserId());
				FacadeFactory.INSTANCE.getFortuneBo().addFortuneRecord(fortuneRecord);
			} else if ("gift".equals(gift.getGiftType())) {
				// 游戏ID只取后5位
				String gameId = giftFlow.getGameId();
				// For example, "1000012345" becomes "12345", while ids of five characters or fewer
				// pass through unchanged.
				gameId = gameId.length() > 5 ? gameId.substring(gameId.length()-5) : gameId;
				String userName = UserUtility.getUserNameByUserId(giftFlow.getUserId());
				// Only a non-empty card code counts as success; it is stored on the flow and later
				// copied into the GiftRecord serial number.
				String tempserialNum = CardClient.getCardCode22(gameId, giftFlow.getServerId(), gift.getGiftType(), gift.getGiftLot(), Long.valueOf(giftFlow.getUserId()), userName, true);
				if (!StringUtil.isEmpty(tempserialNum)) {
					giftFlow.setSerialNum(tempserialNum);
				} else {
					throw new Exception("礼包获取失败");
				}
			} else if ("product".equals(gift.getGiftType())) {
				// 无需处理
			} else if ("lotterychance".equals(gift.getGiftType())) {
				FreeLotteryChance lotteryChance = new FreeLotteryChance();
				lotteryChance.setActNo(giftFlow.getActNo());
				// userId must parse as a long; otherwise the exception marks the flow F.
				lotteryChance.setUserId(Long.parseLong(giftFlow.getUserId()));
				lotteryChance.setUsedFlag(false);
				lotteryChance.setSourceFrom(giftFlow.getActNo() + " release Gift");
				lotteryChance.setRecordTime(format(sdftime, new Date()));
				Calendar calendar = Calendar.getInstance();
				// The chance expires one year from now, stored as a date only.
				calendar.add(Calendar.YEAR, 1);
				lotteryChance.setExpiredDate(format(sdfdate, calendar.getTime()));
				FacadeFactory.INSTANCE.getBaseSo().addObject(lotteryChance);
            } else if("jinzuanvip".equals(gift.getGiftType())){
                releaseJinZuanVip(giftFlow,gift);
            } else {
				throw new RuntimeException("非法gift类型");
			}
			giftFlow.setFlowStatus("S");
			if (StringUtils.isNotEmpty(giftFlow.getFailCause())) {
				giftFlow.setFailCause("");
			}
		} catch (Exception e) {
			logger.error("dealGift ERROR: ", e);
			giftFlow.setFailCause(e.toString());
			giftFlow.setFlowStatus("F");
		}
		
		giftFlow.setDealTime(format(sdftime, new Date()));
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftFlow);
		
		return giftFlow;
	}
	
	/**
	 * productUnit maps to timeType: 日 gives 1, 月 gives 2, 年 gives 3, and anything else keeps 2.
	 * The amount is the unit price as an int and must be positive. The client answers with JSON
	 * where rtn 0 means success; any other code throws with the data message, so dealGift marks
	 * the flow F.
	 */
	private static void releaseJinZuanVip(GiftFlow giftFlow,Gift gift){
        String actNo = giftFlow.getActNo();
        String userId = giftFlow.getUserId();
        int timeType = 2;
        if("日".equals(gift.getProductUnit())){
            timeType = 1;
        }else if("月".equals(gift.getProductUnit())){
            timeType = 2;
        }else if("年".equals(gift.getProductUnit())){
            timeType = 3;
        }
        
        // intValue truncates, so a unit price of 0.5 becomes 0 and is rejected.
        int numValue = gift.getProductUnitPrice().intValue();
        if(numValue <= 0){
            logger.error("releaseJinZuanVip numValue:{} is invalid",numValue);
            throw new RuntimeException("releaseJinZuanVip numValue:" + numValue + " is invalid");
        }
        String resp = JinZuanPayClient.FreeCharge(actNo,Long.parseLong(userId), timeType,numValue);
        logger.info("JinZuanPayClient.FreeCharge response: "+resp);
        // A response that is not a JSON object, or that lacks rtn, also throws, and dealGift
        // catches it.
        JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
        int code = resultJson.get("rtn").getAsInt();
        if(code != 0){
            String msg = resultJson.get("data").getAsString();
            logger.error("金钻充值失败，原因："+msg);
            throw new RuntimeException("金钻充值失败，原因："+msg);
        }
    }
	
	/**
	 * This is a query by example on the two keys and returns null when no flow matches.
	 */
	private static GiftFlow findGiftFlow(String actNo, String thirdOrderNo) {
		GiftFlow query = new GiftFlow();
		query.setActNo(actNo);
		query.setThirdOrderNo(thirdOrderNo);
		return (GiftFlow) FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	private static String calExpireDate(int days) {
		long now = System.currentTimeMillis();
		// Each day adds 86,400,000 ms, so 7 days is 604,800,000 ms ahead; only the date part is
		// kept.
		long expiretime = now + 86400000L * days;
		return format(sdfdate, new Date(expiretime));
	}
	
	private static String format(SimpleDateFormat sdf, Date date) {
		synchronized (sdf) {
			return sdf.format(date);
		}
	}
	
	/**
	 * The checks are skipped for non-game gifts and for niuxgift. Otherwise the requested game
	 * must be non-empty and, when the gift names a game, equal to it.
	 */
	private static void checkGiftGameInfoValid(Gift gift, String gameId, String serverId, String roleId) throws NiuExceptionAndCode {
		if (!gift.getIsGameGift()) {
			return;
		}
		if ("niuxgift".equals(gift.getGiftType())) {
			return;
		}
		if ("".equals(gameId)) {
			throw new NiuExceptionAndCode("2004", "游戏为空");
		}
		if (StringUtils.isNotEmpty(gift.getGameId()) && !gameId.equals(gift.getGameId())) {
			throw new NiuExceptionAndCode("2004", "游戏不一致");
		}
		// The lookup uses the requested game id. With no pay info both server and role are
		// required; otherwise formType letters "s" and "r" decide which are required.
		GamePayInfo getGamePayInfo = getGamePayInfo(gameId);
		// For example, formType "sr" requires both server and role, while "s" requires only the
		// server.
		boolean isNeedSelectServer = getGamePayInfo == null || getGamePayInfo.getFormType().contains("s");
		boolean isNeedSelectRole = getGamePayInfo == null || getGamePayInfo.getFormType().contains("r");
		if (isNeedSelectServer && "".equals(serverId)) {
			throw new NiuExceptionAndCode("2005", "区服为空");
		}
		if (isNeedSelectRole && "".equals(roleId)) {
			throw new NiuExceptionAndCode("2006", "角色为空");
		}
	}
	
	/**
	 * Game pay info is looked up by example using the gameid field alone.
	 */
	private static GamePayInfo getGamePayInfo(String gameId) {
		GamePayInfo query = new GamePayInfo();
		query.setGameid(gameId);
		return (GamePayInfo)FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
}
