/*
 * Serves two cash-gift endpoints for one fixed gift id under one fixed activity number.
 * hasCashGift reports true when the user already has a matching gift record or a VIP level above
 * zero, or when the gift is missing or invalid. getCashGift runs the same checks before it writes
 * a claim. When no record exists and the VIP level is zero, it checks the gift's type and lot,
 * loads the package, and adds a detail record whose expiry date comes from calExpireDate. Both
 * endpoints use the same key for the record count: activity number, user id and gift id.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GiftPackageActCmd extends DefaultCmd {
	/**
	 * Shared by every request thread, so calExpireDate formats only inside synchronized(sdfDate);
	 * SimpleDateFormat keeps mutable state while it formats.
	 */
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
	private static Logger logger = Log.getLogger(GiftPackageActCmd.class.getName());

	//现金礼包1 的礼包id
	private static long cashGiftId1 = 1026;
	/**
	 * Used with cashGiftId1 as the lookup key in both endpoints and as part of the thirdRecordId
	 * written on a claim.
	 */
	private static String cashGiftActNo = "niuxcashgift"; 
	
	/**
	 * 是否还有现金礼包
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gift/hasCashGift.do")
	public Object hasCashGift(XLHttpRequest request, XLHttpResponse response) {
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		String userId =  String.valueOf(mainParam.getUserid());
		GiftRecord query = new GiftRecord();
		query.setActNo(cashGiftActNo);
		query.setUserId(userId);
		query.setGiftId(cashGiftId1);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// The record count and the VIP lookup run only when the gift row exists and is flagged
		// valid; otherwise control falls through to the fixed true answer below.
		Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,cashGiftId1);
		if (gift != null && gift.getIsValid()) {
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			boolean hasCashGift = count > 0;
			// A user with no claim record still gets true when their VIP level is above zero, so
			// the two routes count as one.
			if (!hasCashGift){
				int jinKaLevel = GiftPackageActCmd.getJinKaLevelNum(Long.valueOf(userId));
				if (jinKaLevel > 0) {
					hasCashGift = true;
				}
			}
			resultMap.put("hasCashGift", hasCashGift);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,resultMap);
		}
		// A missing or invalid gift also yields true, the same answer a user who has already
		// claimed gets.
		resultMap.put("hasCashGift", true);
		return JsonObjectUtil.getRtnAndDataJsonObject(0,resultMap);
	}
	
	/**
	 * 获取用户的金咖券等级，0表示没有金咖券或者没有购买金咖券
	 */
	private static int getJinKaLevelNum(long userId) {
		UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
		UserVip userVip = userVipBo.find(userId);
    	// A user with no VIP row maps to level 0, which both endpoints treat as having no VIP
    	// level.
    	return null==userVip?0:userVip.getVipLervelNum();
    }
	
	/**
	 * 领取现金礼包
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gift/getCashGift.do")
	public Object getCashGift(XLHttpRequest request, XLHttpResponse response) {
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		String userId =  String.valueOf(mainParam.getUserid());
		try {
			GiftRecord query = new GiftRecord();
			query.setActNo(cashGiftActNo);
			query.setUserId(userId);
			query.setGiftId(cashGiftId1);
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			// A claim is written only when there is no earlier record and the VIP level is exactly
			// 0; in every other case nothing is written and the response is the same.
			if (count == 0) {
				int jinKaLevel = GiftPackageActCmd.getJinKaLevelNum(Long.valueOf(userId));
				if (jinKaLevel == 0) {//金咖券优先，不能两个都领取
					Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,cashGiftId1);//查询该道具是否为礼包
					// A wrong type or an empty lot throws here; the catch below only logs it, so
					// the caller still gets the success response.
					if(!gift.getGiftType().equals("niuxgift")){
						throw new RuntimeException("非礼包");
					}
					if(gift.getGiftLot().equals("")){//获取礼包信息，获取礼包有效期
						throw new RuntimeException("非礼包");
					}
					GiftPackage giftPackage = (GiftPackage) FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class,gift.getGiftLot());
					//插入领取记录
					GiftRecord detailGiftRecord = new GiftRecord();
					detailGiftRecord.setActNo(cashGiftActNo);
					detailGiftRecord.setGameId(""); detailGiftRecord.setGiftId(cashGiftId1);
					detailGiftRecord.setGiftNum(1d); detailGiftRecord.setRoleId("");
					// For user 42 this builds "1026_42_niuxcashgift", which is unique for each
					// user under this gift and activity.
					detailGiftRecord.setServerId(""); detailGiftRecord.setThirdRecordId(cashGiftId1 + "_" + userId + "_" + cashGiftActNo);
					detailGiftRecord.setUserId(userId); detailGiftRecord.setIsShow(true); 
					//放入礼包有效期
					detailGiftRecord.setExpireDate(calExpireDate(giftPackage.getExpireDays()));
					FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(detailGiftRecord);
				}
			}
		} catch (Exception e) {
			// Every failure, including lookup and insert errors, is logged at info level and goes
			// no further.
			logger.info("用户["+userId+"]领取现金礼包失败，原因："+e.getMessage());
		}
		// The redirect and the rtn 0 body are sent on every path, whether a record was written,
		// skipped or failed.
		response.redirect("http://prize.example/myprize.html?type=niux");
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0,"成功领取");
	}
	
	private static String calExpireDate(int days) {
		long now = System.currentTimeMillis();
		// The long literal keeps the product in long arithmetic; for example, days = 30 adds
		// 2,592,000,000 ms, which would overflow an int. The result is formatted as a date only,
		// in the JVM default time zone.
		long expiretime = now + 86400000l * days;
		synchronized (sdfDate) {
			return sdfDate.format(new Date(expiretime));
		}
	}
}
