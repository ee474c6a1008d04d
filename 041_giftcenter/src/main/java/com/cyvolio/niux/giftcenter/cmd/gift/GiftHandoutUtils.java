/*
 * Decides whether a user may claim a gift package ("release") or take a code from a package whose
 * stock is used up ("pickup"), for web and mobile game packages. Each check method loads the
 * package by id and then runs its checks in a fixed order: the package exists, its status is 1,
 * the current time is inside its start/end window, and the stock condition holds. Release also
 * refuses a user who already has a record, and both kinds then apply the phone-binding and VIP
 * requirements. The first failure is logged to the named logger and returned as an RtnMsg with
 * code 10, 1001 or 1002, while passing every check returns a no-argument RtnMsg. Release needs
 * remaining stock, whereas pickup needs none left.
 */
package com.cyvolio.niux.giftcenter.cmd.gift;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackagePickupNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.niux.giftcenter.model.RtnMsg;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_score;
import com.cyvolio.util.Log;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class GiftHandoutUtils {
	
	/**
	 * The cheap checks on the loaded package come before the facade stock and record queries and
	 * the remote phone and VIP lookups, so code 1001 or 1002 is returned only when the package is
	 * otherwise claimable. Every other failure returns code 10, and the checks stop at the first
	 * one that fails.
	 */
	public static RtnMsg checkWebRelease(String logName, long uid, long packageId, int gameType) {
		Logger logger = Log.getLogger(logName);
		String msg;
		PackageWebgameGift webgiftItem = FacadeFactory.INSTANCE.getBaseSo().findById(PackageWebgameGift.class, packageId);
		if(webgiftItem == null) {
			msg = "领取礼包错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		// Only status 1 passes, so any other status value rejects the claim.
		if(webgiftItem.getPackageStatus()!=1) {
			msg = "领取礼包错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, packageStatus={}, msg={}", uid, packageId, gameType, webgiftItem.getPackageStatus(), msg);
			return new RtnMsg(10, msg);
		}
		// If the window cannot be evaluated, badTime throws XLRuntimeException instead of
		// returning true. That exception propagates out of this method rather than becoming an
		// RtnMsg.
		if(badTime(webgiftItem.getStartTime(), webgiftItem.getEndTime())) {
			msg = "领取礼包时间错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, startTime={}, endTime={}, msg={}", uid, packageId, gameType, webgiftItem.getStartTime(), webgiftItem.getEndTime(), msg);
			return new RtnMsg(10, msg);
		}
		// Stock is checked per packageId and gameType together, so the same package id may have
		// separate stock for another game type.
		if(!FacadeFactory.INSTANCE.getXlGiftCenterBo().hasGiftNum(packageId, gameType)) {
			msg = "无剩余礼包";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		// A user can claim a given package and game type only once, so a second request after a
		// successful claim fails here with code 10.
		if(FacadeFactory.INSTANCE.getXlGiftCenterBo().hasUserGiftRecord(uid, packageId, gameType)) {
			msg = "已领取该礼包";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		// A null needPhone flag counts as not required, and only the value 1 triggers the lookup.
		// The uid is turned into a String because isBindPhone queries by a String uid.
		if(webgiftItem.getNeedPhone()!=null && webgiftItem.getNeedPhone()==1 && !isBindPhone(uid + "")){
			msg = "未绑定手机";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1001, msg);
		}
		// As with the phone flag, only the value 1 enforces VIP, which costs a remote proxy call
		// per request.
		if(webgiftItem.getNeedXLVip() != null && webgiftItem.getNeedXLVip()==1 && !isXunleiVIP(uid + "")){
			msg = "非迅雷会员";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1002, msg);
		}
		return new RtnMsg();
	}

	
	/**
	 * Follows the same order as checkWebRelease but inverts the stock rule and skips the
	 * prior-record check. The parameters are boxed, and each log line is tagged CHECK PICKUP.
	 */
	public static RtnMsg checkWebPickup(String logName, Long uid, Long packageId, Integer gameType){
		Logger pickupLog = Log.getLogger(logName);
		String msg;
		PackageWebgameGift wItem = FacadeFactory.INSTANCE.getBaseSo().findById(PackageWebgameGift.class, packageId);
		if(wItem == null) {
			msg = "领取礼包错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(wItem.getPackageStatus()!=1) {
			msg = "领取礼包错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, packageStatus={}, msg={}", uid, packageId, gameType, wItem.getPackageStatus(), msg);
			return new RtnMsg(10, msg);
		}
		if(badTime(wItem.getStartTime(), wItem.getEndTime())) {
			msg = "领取礼包时间错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, startTime={}, endTime={}, msg={}", uid, packageId, gameType, wItem.getStartTime(), wItem.getEndTime(), msg);
			return new RtnMsg(10, msg);
		}
		//还有剩余礼包时不能淘号
		if(FacadeFactory.INSTANCE.getXlGiftCenterBo().hasGiftNum(packageId, gameType)) {
			msg = "未进入淘号状态";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(wItem.getNeedPhone()!=null && wItem.getNeedPhone()==1 && !isBindPhone(uid + "")){
			msg = "未绑定手机";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1001, msg);
		}
		if(wItem.getNeedXLVip() != null && wItem.getNeedXLVip()==1 && !isXunleiVIP(uid + "")){
			msg = "非迅雷会员";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1002, msg);
		}
		return new RtnMsg();
	}
	
	/**
	 * Identical to checkWebRelease except that it loads PackageMobilegameGift. The local is still
	 * named webgiftItem, but it holds the mobile type.
	 */
	public static RtnMsg checkMobileRelease(String logName, long uid, long packageId, int gameType) {
		Logger logger = Log.getLogger(logName);
		String msg;
		PackageMobilegameGift webgiftItem = FacadeFactory.INSTANCE.getBaseSo().findById(PackageMobilegameGift.class, packageId);
		if(webgiftItem == null) {
			msg = "领取礼包错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(webgiftItem.getPackageStatus()!=1) {
			msg = "领取礼包错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, packageStatus={}, msg={}", uid, packageId, gameType, webgiftItem.getPackageStatus(), msg);
			return new RtnMsg(10, msg);
		}
		if(badTime(webgiftItem.getStartTime(), webgiftItem.getEndTime())) {
			msg = "领取礼包时间错误";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, startTime={}, endTime={}, msg={}", uid, packageId, gameType, webgiftItem.getStartTime(), webgiftItem.getEndTime(), msg);
			return new RtnMsg(10, msg);
		}
		if(!FacadeFactory.INSTANCE.getXlGiftCenterBo().hasGiftNum(packageId, gameType)) {
			msg = "无剩余礼包";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(FacadeFactory.INSTANCE.getXlGiftCenterBo().hasUserGiftRecord(uid, packageId, gameType)) {
			msg = "已领取该礼包";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(webgiftItem.getNeedPhone()!=null && webgiftItem.getNeedPhone()==1 && !isBindPhone(uid + "")){
			msg = "未绑定手机";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1001, msg);
		}
		if(webgiftItem.getNeedXLVip() != null && webgiftItem.getNeedXLVip()==1 && !isXunleiVIP(uid + "")){
			msg = "非迅雷会员";
			logger.error("[CHECK RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1002, msg);
		}
		return new RtnMsg();
	}

	/**
	 * The mobile counterpart of checkWebPickup, loading PackageMobilegameGift. Pickup is refused
	 * while stock remains.
	 */
	public static RtnMsg checkMobilePickup(String logName, Long uid, Long packageId, Integer gameType){
		Logger pickupLog = Log.getLogger(logName);
		String msg;
		PackageMobilegameGift wItem = FacadeFactory.INSTANCE.getBaseSo().findById(PackageMobilegameGift.class, packageId);
		if(wItem == null) {
			msg = "领取礼包错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(wItem.getPackageStatus()!=1) {
			msg = "领取礼包错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, packageStatus={}, msg={}", uid, packageId, gameType, wItem.getPackageStatus(), msg);
			return new RtnMsg(10, msg);
		}
		if(badTime(wItem.getStartTime(), wItem.getEndTime())) {
			msg = "领取礼包时间错误";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, packageId={}, gameType={}, startTime={}, endTime={}, msg={}", uid, packageId, gameType, wItem.getStartTime(), wItem.getEndTime(), msg);
			return new RtnMsg(10, msg);
		}
		//还有剩余礼包时不能淘号
		if(FacadeFactory.INSTANCE.getXlGiftCenterBo().hasGiftNum(packageId, gameType)) {
			msg = "未进入淘号状态";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(10, msg);
		}
		if(wItem.getNeedPhone()!=null && wItem.getNeedPhone()==1 && !isBindPhone(uid + "")){
			msg = "未绑定手机";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1001, msg);
		}
		if(wItem.getNeedXLVip() != null && wItem.getNeedXLVip()==1 && !isXunleiVIP(uid + "")){
			msg = "非迅雷会员";
			pickupLog.error("[CHECK PICKUP ERROR] uid={}, pickup packageId={}, gameType={}, msg={}", uid, packageId, gameType, msg);
			return new RtnMsg(1002, msg);
		}
		return new RtnMsg();
	}

	
	/**
	 * Queries by example, using a PackagePickupNumber populated with only packageId and gameType.
	 */
	public static int getPickupTimes(long packageId, int gameType){
		PackagePickupNumber pickupNumItem = new PackagePickupNumber();
		pickupNumItem.setPackageId(packageId);
		pickupNumItem.setGameType(gameType);
		PackagePickupNumber packagePickupNumber = FacadeFactory.INSTANCE.getBaseSo().findObject(pickupNumItem);
		int times = 0;
		// A package with no pickup row yet reports 0 times instead of null.
		if(packagePickupNumber!=null){
			times = packagePickupNumber.getTimes();
		}
		return times;
	}

	
	/**
	 * Looks up customer info by uid through the vipgame facade (a different FacadeFactory from the
	 * gift one) with a default Page. Only the first returned record is inspected.
	 */
	public static boolean isBindPhone(String userid) {
		CustomerInfo c = new CustomerInfo();
		c.setUid(userid);
		
		List<CustomerInfo> infolist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerInfoBo()
					.find(c, new Page());
		
		// A null or empty list, a null first element, or a null or empty phone all give false. For
		// example, a first record with phone "" is treated as not bound.
		if(infolist==null || infolist.size()<=0 || infolist.get(0)==null 
				|| StringUtils.isEmpty(infolist.get(0).getPhone()))
			return false;
		return true;
	}
	
	
	/**
	 * Calls the user-info proxy with the uid and the byte argument 2, and the result is true only
	 * when isuservip equals exactly 1.
	 */
	public static boolean isXunleiVIP(String uid){
		Resp_getuserinfo_score info = ProxyFactory.getInstance().getUserInfoProxy().getuserinfo_score(uid,(byte)2);
		return info.getIsuservip() == 1;
	}	
	
	/**
	 * Returns true when the current time lies outside the start/end range that
	 * DateUtil.isCurTimeInRange evaluates. Any exception that evaluation raises is rethrown
	 * wrapped, with the original kept as the cause.
	 */
	private static boolean badTime(String startTime, String endTime) {
		try{
			return !DateUtil.isCurTimeInRange(startTime, endTime);
		}catch(Exception e){
			//如果报异常说明配置错误
			throw new XLRuntimeException("badTime error",e);
		}
	}
}
