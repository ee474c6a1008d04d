/*
 * Records and fulfils gift-issuing orders for an activity. addFlow checks the gift, then finds or
 * creates a flow keyed by activity number and third-party order number. It passes flows in status
 * "W" or "F" to dealGift and, after a success, writes a "SUCCESS" gift record. dealGift picks a
 * delivery branch by gift type, either calling an external client or storing a local record, then
 * marks the flow "S" or "F", stamps the deal time and persists it. A repeated call for a flow
 * already in "S" returns it without delivering again, while a failed flow is retried on the next
 * call.
 */
package com.cyvolio.activity.so.gift;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.card.CardClient;
import com.cyvolio.niux.client.coin.CoinClient;
import com.cyvolio.niux.client.daijinquan.NewDaiJinQuanClient;
import com.cyvolio.niux.client.daijinquan.NiuXCashClient;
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

/**
 * 长期减法促销的流水操作类
 * 
 */
public class GiftFlowSo {
	private static Logger logger = Log.getLogger(GiftFlowSo.class);

	/**
	 * These shared SimpleDateFormat instances are not thread-safe; every use goes through
	 * formatTime or formatDate, which lock the instance.
	 */
	private static SimpleDateFormat sdftime = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Holds the lock on sdftime for the format call and returns a "yyyy-MM-dd HH:mm:ss" string;
	 * flow times, deal times and lottery record times are produced here.
	 */
	private static String formatTime(Date date) {
		synchronized (sdftime) {
			return sdftime.format(date);
		}
	}

	/**
	 * Date-only counterpart of formatTime, used for the bonus recharge date, the lottery-chance
	 * expiry and the gift-package expiry.
	 */
	private static String formatDate(Date date) {
		synchronized (sdfdate) {
			return sdfdate.format(date);
		}
	}

	/**
	 * Passes an empty QQ account and an empty generate number, so through this overload "QCoin…"
	 * and "niuxcash" gifts always end with the flow in "F", because their release helpers throw on
	 * an empty value and dealGift catches it.
	 */
	public static GiftFlow addFlow(GiftFlow retGiftFlow, boolean isCount)throws NiuExceptionAndCode {
		return addFlow(retGiftFlow, isCount, "", "");
	}
	/**
	 * 添加流水订单
	 * 
	 * @param requestFlow
	 * @param isReport
	 * @param qqAcount
	 * @param generateNo
	 * @return
	 */
	public static GiftFlow addFlow(GiftFlow requestFlow, boolean isReport,String qqAcount,String generateNo)throws NiuExceptionAndCode {

		// The gift must exist and be valid; otherwise a NiuRuntimeException with code "2000" is
		// thrown before any flow is looked up or created.
		Gift productLocal = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, requestFlow.getGiftId());
		if (productLocal == null|| !productLocal.getIsValid()) {
			throw new NiuRuntimeException("2000", "产品["+requestFlow.getGiftId() + "]不存在或者无效");
		}
		// The pair (actNo, thirdOrderNo) is the lookup key, so a second call with the same pair
		// reuses the stored flow instead of inserting another.
		GiftFlow giftFlow = findGiftFlow(requestFlow.getActNo(), requestFlow.getThirdOrderNo());
		if (giftFlow == null) {
			// A new flow starts in "W" with empty deal time, fail cause and serial number, and its
			// show location defaults to "myproduct" when the request's is null or empty.
			giftFlow = new GiftFlow();
			giftFlow.setActNo(requestFlow.getActNo());
			giftFlow.setDealTime("");
			giftFlow.setFailCause("");
			giftFlow.setFlowStatus("W");
			giftFlow.setFlowTime(formatTime(new Date()));
			giftFlow.setGameId(requestFlow.getGameId());
			giftFlow.setGiftId(requestFlow.getGiftId());
			giftFlow.setUserId(requestFlow.getUserId());
			giftFlow.setThirdOrderNo(requestFlow.getThirdOrderNo());
			giftFlow.setServerId(requestFlow.getServerId());
			giftFlow.setSerialNum("");
			giftFlow.setRoleId(requestFlow.getRoleId());
			giftFlow.setGiftNum(requestFlow.getGiftNum());			
			giftFlow.setShowLocNo(requestFlow.getShowLocNo()==null||"".equals(requestFlow.getShowLocNo())?"myproduct":requestFlow.getShowLocNo());
			
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftFlow);
			
			// Reads the flow back after insert so the instance handed to dealGift is the stored
			// row; dealGift builds external order numbers from its flowId.
			giftFlow = findGiftFlow(requestFlow.getActNo(),
					requestFlow.getThirdOrderNo());
		}
		// Only a new flow ("W") or an earlier failure ("F") is delivered; any other status skips
		// delivery and turns reporting off.
		if ("W".equals(giftFlow.getFlowStatus())
				|| "F".equals(giftFlow.getFlowStatus())) {
			giftFlow = dealGift(giftFlow, productLocal,qqAcount,generateNo);

		} else {
			// 已处理过的流水，领取记录已在当时添加
			isReport = false;
		}
		
		if("niuxgift".equals(productLocal.getGiftType())){
			isReport = false;
		}
		// A record is written only when this call's dealGift ends in "S", not for a flow already
		// "S" from an earlier call; "niuxgift" flows skip it because dealGift already wrote a
		// "WAIT" record for them.
		if ("S".equals(giftFlow.getFlowStatus()) && isReport) {
			GiftRecord record = new GiftRecord();
			record.setGiftId(productLocal.getGiftId());
			record.setUserId(giftFlow.getUserId());
			record.setActNo(giftFlow.getActNo());
			record.setDealTime(giftFlow.getDealTime());
			// Within this class only releaseNiuxCash sets the flow's expire date; a null value is
			// stored as an empty string.
			record.setExpireDate(giftFlow.getExpireDate()==null?"":giftFlow.getExpireDate());
			record.setFailCause("");
			record.setGameId(giftFlow.getGameId());
			// The flow's integer gift count is stored as a double on the record, e.g. 3 becomes
			// 3.0.
			record.setGiftNum(giftFlow.getGiftNum() * 1.0);
			record.setGiftStatus("SUCCESS");
			record.setIsShow(true);
			record.setMobile("");
			record.setParentRecordId(0l);
			record.setRecordTime(giftFlow.getDealTime());
			record.setRoleId(giftFlow.getRoleId());
			record.setSerialNumber(giftFlow.getSerialNum());
			record.setServerId(giftFlow.getServerId());
			record.setThirdRecordId(giftFlow.getThirdOrderNo());
			record.setXunleiVipType("UNKOWN");
			record.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo())? "myproduct" : giftFlow.getShowLocNo());

			FacadeFactory.INSTANCE.getBaseSo().addObject(record);
		}
		return giftFlow;

	}
	/**
	 * 派发礼品流水订单
	 * 
	 * @param giftFlow
	 * @param gift
	 * @param generateNo 代金券生成号
	 * @return
	 */
	private static GiftFlow dealGift(GiftFlow giftFlow, Gift gift,
			String qqAcount, String generateNo) {
		// Every exception raised inside a branch, including the one for an unknown gift type, is
		// caught below, so a delivery failure marks the flow "F" instead of propagating to
		// addFlow.
		try {
			// Yuanbao quantity is gift count times unit price truncated to int, e.g. 3 × 10.0
			// gives 30.
			if (gift.getGiftType().equals("yuanbao")) {
				String xunleiName = UserUtility.getUserNameByUserId(giftFlow
						.getUserId());

				YuanBaoClient.giveOutYuanBao(xunleiName, giftFlow.getGameId(),
						giftFlow.getServerId(), giftFlow.getThirdOrderNo(),
						giftFlow.getActNo(),
						(int) (giftFlow.getGiftNum() * gift
								.getProductUnitPrice()),
						giftFlow.getRoleId());
			} else if ("cash".equals(gift.getGiftType())) {
				// The external order id is flowId + "_giftflow" + the first five characters of the
				// signature over thirdOrderNo and userId, e.g. flowId 42 gives "42_giftflow"
				// followed by five characters. The amount is unit price × 100 as a long, e.g. 12.5
				// gives 1250, and the gift count is not used.
				NewDaiJinQuanClient.giveOut(giftFlow.getActNo(), giftFlow.getUserId(), giftFlow.getFlowId() +"_giftflow"+ SignUtil.sign(giftFlow.getThirdOrderNo(),giftFlow.getUserId()).substring(0,5),
						gift.getGiftType(),(long)(gift.getProductUnitPrice() * 100));
			} else if ("bonus".equals(gift.getGiftType())) {
				String xunleiName = UserUtility.getUserNameByUserId(giftFlow
						.getUserId());
				// The bonus amount is unit price × gift count truncated to int; the order id has
				// the same form as the cash branch, and today's date is sent in yyyy-MM-dd form.
				BonusClient.recharge(giftFlow.getUserId(),
						xunleiName,
						(int) (gift.getProductUnitPrice() * giftFlow.getGiftNum()),
						giftFlow.getFlowId()+"_giftflow"+SignUtil.sign(giftFlow.getThirdOrderNo(),
								giftFlow.getUserId()).substring(0,5),
						formatDate(new Date()),
						giftFlow.getActNo());
			}else if("niuxgift".equals(gift.getGiftType())){
				
				//查询礼包定义
				GiftPackage giftPackage = FacadeFactory.INSTANCE.getBaseSo()
					.findById(GiftPackage.class, gift.getGiftLot());

				if(giftPackage==null){
					throw new RuntimeException("没有配置礼包信息！");
				}else{
					// 领取礼包
					GiftRecord record = new GiftRecord();
					record.setGiftId(gift.getGiftId());
					record.setUserId(giftFlow.getUserId());
					record.setActNo(giftFlow.getActNo());
					// The deal time copied here is the flow's value before this call, an empty
					// string for a new flow, because setDealTime runs only after the try block.
					record.setDealTime(giftFlow.getDealTime());
					record.setExpireDate(calExpireDate(giftPackage.getExpireDays()));
					record.setFailCause("");
					record.setGameId(giftFlow.getGameId());
					record.setGiftNum(1d);
					record.setGiftStatus("WAIT");
					record.setIsShow(true);
					record.setMobile("");
					record.setParentRecordId(0l);
					record.setRecordTime(giftFlow.getDealTime());
					record.setRoleId(giftFlow.getRoleId());
					record.setSerialNumber(giftFlow.getSerialNum());
					record.setServerId(giftFlow.getServerId());
					record.setThirdRecordId(giftFlow.getThirdOrderNo());
					record.setXunleiVipType("UNKOWN");
					record.setShowLocNo(StringUtils.isEmpty(giftFlow.getShowLocNo())? "myproduct" : giftFlow.getShowLocNo());

					// The record is stored with status "WAIT", one unit and an expiry counted from
					// the package's expireDays; addFlow skips its own record for this type.
					FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(record);
				}
			}else if("fortune".equals(gift.getGiftType())){
				FortuneRecord fortuneRecord = new FortuneRecord();
				fortuneRecord.setActNo(giftFlow.getActNo());
				// Fortune points are the unit price's long value, so any fraction is dropped, and
				// the gift count is ignored.
				fortuneRecord.setFortunePoint(gift.getProductUnitPrice().longValue());
				fortuneRecord.setRecordType("ADD");
				fortuneRecord.setThirdOrderNo(giftFlow.getThirdOrderNo());
				fortuneRecord.setUserId(giftFlow.getUserId());
				
				FacadeFactory.INSTANCE.getFortuneBo().addFortuneRecord(fortuneRecord);
			}else if ("gift".equals(gift.getGiftType())) {
				// Only the last five characters of the game id are sent, e.g. "1000123" becomes
				// "00123". A non-numeric user id makes Long.valueOf throw, which fails the flow.
				String newGameId = giftFlow.getGameId();
				if (newGameId.length() > 5) {
					newGameId = newGameId.substring(newGameId.length() - 5);
				}
				String xunleiName = UserUtility.getUserNameByUserId(giftFlow
						.getUserId());
				String tempserialNum = CardClient.getCardCode22(newGameId,
						giftFlow.getServerId(), gift.getGiftType(),
						gift.getGiftLot(), Long.valueOf(giftFlow.getUserId()),
						xunleiName, true);
				// An empty card code counts as failure; otherwise the code becomes the flow's
				// serial number and is copied into the success record.
				if (!StringUtil.isEmpty(tempserialNum)) {
					giftFlow.setSerialNum(tempserialNum);
				} else {
					throw new Exception("礼包获取失败");
				}

			} else if ("bjtyhy".equals(gift.getGiftType())){
				// The unit price is a number of days for "bjtyhy" and a number of months for
				// "baijinvip" below, and both use flowId + "_gf" as the order id.
				VipClient.rechargeBaiJinVipByDay(giftFlow.getUserId(), gift.getProductUnitPrice().intValue(),
						giftFlow.getFlowId()+"_gf",giftFlow.getActNo());
			} else if ("baijinvip".equals(gift.getGiftType())){
			    VipClient.rechargeBaiJinVipByMonth(giftFlow.getUserId(), gift.getProductUnitPrice().intValue(),
			            giftFlow.getFlowId()+"_gf",giftFlow.getActNo());
			} else if ("product".equals(gift.getGiftType())){
			}else if ("lotterychance".equals(gift.getGiftType())){
				FreeLotteryChance postage = new FreeLotteryChance();
				postage.setActNo(giftFlow.getActNo());
				postage.setUserId(Long.parseLong(giftFlow.getUserId()));
				postage.setUsedFlag(false);
				postage.setSourceFrom(giftFlow.getActNo()+" release Gift");
				postage.setRecordTime(formatTime(new Date()));
				// The free lottery chance expires one calendar year from now and is stored as a
				// date without time.
				Calendar cal = Calendar.getInstance();
			    cal.add(Calendar.YEAR, 1);
				postage.setExpiredDate(formatDate(cal.getTime()));
				
				FacadeFactory.INSTANCE.getBaseSo().addObject(postage);
			} else if("jinzuanvip".equals(gift.getGiftType())){
				releaseJinZuanVip(giftFlow, gift);
			} else if(gift.getGiftType() != null && gift.getGiftType().startsWith("QCoin")) {
				releaseQCoin(giftFlow, gift, qqAcount);
			} else if("niuxcash".equals(gift.getGiftType())) {
				releaseNiuxCash(giftFlow, gift, generateNo);
			} else if("hlghlq".equals(gift.getGiftType())) {
				// The coin amount is the unit price truncated to int, with the same signed
				// order-id form as the cash branch.
				CoinClient.giveOutCoinNotMultiple(giftFlow.getUserId(),giftFlow.getGameId(),
						giftFlow.getServerId(),giftFlow.getRoleId(),giftFlow.getFlowId() +"_giftflow"+ SignUtil.sign(giftFlow.getThirdOrderNo(),giftFlow.getUserId()).substring(0,5),giftFlow.getActNo(),
						gift.getProductUnitPrice().intValue());
			}else {
				throw new RuntimeException("非法gift类型");
			}
			// Success clears any fail cause left by an earlier failed attempt, so a retried flow
			// does not keep a stale error.
			giftFlow.setFlowStatus("S");
			if(StringUtils.isNotEmpty(giftFlow.getFailCause())){
				giftFlow.setFailCause("");
			}
		} catch (Exception e) {
			logger.error("dealGift ERROR: ", e);
			giftFlow.setFailCause(e.toString());
			giftFlow.setFlowStatus("F");
		}
		// The deal time is set and the flow is written back on both success and failure, so each
		// attempt updates the stored row.
		giftFlow.setDealTime(formatTime(new Date()));
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(giftFlow);
		return giftFlow;

	}
	/**
	 * 发放金钻会员
	 * @param giftFlow
	 * @param gift
	 */
	private static void releaseJinZuanVip(GiftFlow giftFlow, Gift gift) {
		String actNo = giftFlow.getActNo();
		String userId = giftFlow.getUserId();
		// A unit other than 日, 月 or 年 keeps the default 2, which means months.
		int timeType = 2;   //计时单位(1 天 2 月 3 年)
		if("日".equals(gift.getProductUnit())){
			timeType = 1;
		}else if("月".equals(gift.getProductUnit())){
			timeType = 2;
		}else if("年".equals(gift.getProductUnit())){
			timeType = 3;
		}
		// The quantity is the unit price truncated to int; 0 or less, e.g. 0.5 becoming 0, throws
		// before any charge is made.
		int numValue = gift.getProductUnitPrice().intValue(); //数量值
		if(numValue<=0){
			logger.error("releaseJinZuanVip numValue:{} is invalid",numValue);
			throw new RuntimeException("releaseJinZuanVip numValue:"+numValue+" is invalid");
		}
		String resp = JinZuanPayClient.FreeCharge(actNo, Long.parseLong(userId), timeType, numValue);
		logger.info("JinZuanPayClient.FreeCharge response: "+resp);
		JsonParser parser = new JsonParser();
		JsonObject resultJson = parser.parse(resp).getAsJsonObject();
		// The reply must be a JSON object with an integer "rtn"; any value other than 0 throws
		// with the reply's "data" string as the reason.
		int rtn= resultJson.get("rtn").getAsInt();
		if(rtn != 0){
			String data=resultJson.get("data").getAsString();
			logger.error("金钻充值失败，原因："+data);
			throw new RuntimeException("金钻充值失败，原因："+data);
		}
	}
	/**
	 * Q币或Q币会员
	 * @param giftFlow
	 * @param gift
	 */
	private static void releaseQCoin(GiftFlow giftFlow, Gift gift,String qqAcount){
		if(StringUtils.isEmpty(qqAcount)){
			logger.error("发放Q币失败，原因：qqAcount为空");
			throw new RuntimeException("发放Q币失败，原因：qqAcount为空");
		}
		String actNo = giftFlow.getActNo();
		int bugAmount = gift.getProductUnitPrice().intValue();
		String userId = giftFlow.getUserId();
		String xunleiAcount = UserUtility.getUserNameByUserId(userId);
		String productId = "";
		// For plain "QCoin" the product id stays empty; for "QCoin123" it becomes "123".
		if(!"QCoin".equals(gift.getGiftType())){
			productId = gift.getGiftType().substring("QCoin".length());
		}
		String resp = QCoinClient.releaseQQCoin(actNo, bugAmount, qqAcount, xunleiAcount, userId,productId);
		JsonParser parser = new JsonParser();
		JsonObject resultJson = parser.parse(resp).getAsJsonObject();
		// A reply without "rtn" is treated as a format error and fails the flow with the raw reply
		// in the message.
		if(resultJson==null||resultJson.get("rtn")==null){
			String rtnMsg="接口返回格式错误："+resp;
			logger.error("Q币充值失败，充值错误码："+rtnMsg);
			throw new RuntimeException("Q币充值失败，充值错误码："+rtnMsg);
		}
		int rtn= resultJson.get("rtn").getAsInt();
		// Both 0 and 3 are accepted as success; any other code throws with the reply's "rtnMsg".
		if(rtn != 0 && rtn != 3){
			String rtnMsg=resultJson.get("rtnMsg").getAsString();
			logger.error("Q币充值失败，充值错误码："+rtnMsg);
			throw new RuntimeException("Q币充值失败，充值错误码："+rtnMsg);
		}
	}
	/**
	 * NiuX代金券
	 * @param giftFlow
	 * @param gift
	 */
	private static void releaseNiuxCash(GiftFlow giftFlow, Gift gift,String generateNo){
		if(StringUtils.isEmpty(generateNo)){
			logger.error("发放NiuX代金券失败，原因：generateNo为空");
			throw new RuntimeException("发放NiuX代金券失败，原因：generateNo为空");
		}
		// The activity number is sent as the serial of the cash generation request.
		String wfSerial = giftFlow.getActNo();
		String userId = giftFlow.getUserId();
		String resp = NiuXCashClient.generateCash(generateNo, userId, wfSerial);
		logger.info("NiuXCashClient.generateCash resp:"+resp);
		JsonParser parser = new JsonParser();
		JsonObject resultJson = parser.parse(resp).getAsJsonObject();
		int rtn= resultJson.get("rtn").getAsInt();
		if(rtn != 0){
			String data=resultJson.get("data").getAsString();
			logger.error("发放NiuX代金券失败，原因："+data);
			throw new RuntimeException("发放NiuX代金券失败，原因："+data);
		}
		String seriNum="";
		String expireDate="";
		// Once "rtn" is 0 the flow succeeds even if "data" lacks cashNo or expireDate; the failure
		// is only logged, and the serial number and expire date stay empty.
		try {
			JsonObject data=resultJson.get("data").getAsJsonObject();
			seriNum=data.get("cashNo").getAsString();
			expireDate=data.get("expireDate").getAsString();
		} catch (Exception e) {
			logger.error("get cashNo Exception",e);
		}
		giftFlow.setSerialNum(seriNum);
		giftFlow.setExpireDate(expireDate);
	}
	/**
	 * 根据活动号以及第三方的订单号做为条件，查询单条订单信息
	 * 
	 * @param actNo
	 * @param thirdOrderNo
	 * @return
	 */
	private static GiftFlow findGiftFlow(String actNo, String thirdOrderNo) {
		// Query by example with both fields set, so findGiftFlow returns null when no flow has
		// this activity number and order number.
		GiftFlow query = new GiftFlow();
		query.setActNo(actNo);
		query.setThirdOrderNo(thirdOrderNo);
		return FacadeFactory.INSTANCE.getBaseSo().findObject(query);
	}
	
	private static String calExpireDate(int days){
		long now = System.currentTimeMillis();
		// The 24L keeps the product in long arithmetic; e.g. 7 days adds 604,800,000 ms before the
		// result is formatted as a date only.
		long expiretime = now + 24L * 3600 * 1000 * days;
		
		return formatDate(new Date(expiretime));
	}
	/**
	 * 
	 * @param gift
	 * @param gameId
	 * @param serverId
	 * @param roleId
	 * @throws NiuExceptionAndCode
	 */
	private static void checkGiftGameInfoValid(Gift gift, String gameId, String serverId,
			String roleId) throws NiuExceptionAndCode {
		// Non-game gifts and "niuxgift" packages need no game, server or role. For the rest, the
		// game id must be non-empty and must equal the gift's game id unless that is empty. Server
		// and role are required when no pay info exists or its formType contains "s" or "r"; e.g.
		// formType "s" requires a server but not a role. Failures throw codes "2004" to "2006".
		if (!gift.getIsGameGift()) { // 非游戏礼品
			return;
		}
		if("niuxgift".equals(gift.getGiftType())){
			
			return;
		}

		if ("".equals(gameId)) {
			throw new NiuExceptionAndCode("2004", "游戏为空");
		}
		if (!"".equals(gift.getGameId()) && !gameId.equals(gift.getGameId())) {
			throw new NiuExceptionAndCode("2004", "游戏不一致");
		}
		GamePayInfo getGamePayInfo = getGamePayInfo(gameId);
		boolean isNeedSelectServer = (getGamePayInfo == null)
				|| (getGamePayInfo.getFormType().contains("s"));
		boolean isNeedSelectRole = (getGamePayInfo == null)
				|| (getGamePayInfo.getFormType().contains("r"));
		
		if (isNeedSelectServer && "".equals(serverId)) {
			throw new NiuExceptionAndCode("2005", "区服为空");
		}
		if (isNeedSelectRole && "".equals(roleId)) {
			throw new NiuExceptionAndCode("2006", "角色为空");
		}
		
	}

	private static GamePayInfo getGamePayInfo(String gameId) {
		
		// Looks up pay info by game id; null means none is stored, which the caller treats as
		// needing both server and role.
		GamePayInfo param = new GamePayInfo();
		param.setGameid(gameId);
		GamePayInfo gamePayInfo = FacadeFactory.INSTANCE
				.getBaseSo().findObject(param);
			
		return gamePayInfo;
	}
	
	public static void main(String[] args) {
		// Parses a sample error reply in the shape the release helpers read and prints its rtn,
		// here 100.
		String errorString = "{\"rtn\":100,\"data\":{\"errmsg\":\"Connection timed out\"}}";
		JsonParser parser = new JsonParser();
		JsonObject resultJson = parser.parse(errorString).getAsJsonObject();
		int rtn= resultJson.get("rtn").getAsInt();
		System.out.println(rtn);
	}
}
