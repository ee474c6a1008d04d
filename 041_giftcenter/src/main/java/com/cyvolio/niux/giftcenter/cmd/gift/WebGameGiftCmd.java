/*
 * Serves the web-game gift endpoints, each returning a JSON object whose rtn code is 0 on success.
 * The detail and list endpoints read package records and add a showStatus computed by GiftUtils
 * from the start and end times and the total and used counts. releaseKey and pickupKey run in a
 * fixed order: take the user id from the request, pass a per-key throttle, pass a GiftHandoutUtils
 * check, then ask the gift-center business object for a key. Any PackageRuntimeException becomes
 * rtn 98 carrying its message, and any other exception becomes rtn 99.
 */
package com.cyvolio.niux.giftcenter.cmd.gift;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.dto.PackageWebgameGiftDTO;
import com.cyvolio.niux.data.giftcenter.exception.PackageRuntimeException;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageGames;
import com.cyvolio.niux.data.giftcenter.vo.PackageGiftNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;
import com.cyvolio.niux.giftcenter.cmd.DefaultAbstractCmd;
import com.cyvolio.niux.giftcenter.model.RtnMsg;
import com.cyvolio.niux.giftcenter.task.AsyncExecutor;
import com.cyvolio.niux.giftcenter.task.HandoutLogCaller;
import com.cyvolio.niux.giftcenter.util.LogUtils;
import com.cyvolio.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class WebGameGiftCmd extends DefaultAbstractCmd{
	
	/**
	 * pickupKey writes only to pickupLog; the other endpoints write to this logger.
	 */
	private static Logger logger = Log.getLogger(WebGameGiftCmd.class.getName());
	private static Logger pickupLog = Log.getLogger(LogUtils.getPickupLog());
	
	/**
	 * Common start of every throttle key built here; the rest of the key names the endpoint and
	 * the caller.
	 */
	private static final String REDIS_KEY_PREFIX = "COM_XUNLEI_NIUX_GIFTCENTER_CMD_GIFT_WEBGAMEGIFTCMD_";

	@CmdMapper("/gift/web/giftDetail.do")
	public Object getWebGameGiftDetail(XLHttpRequest request, XLHttpResponse response) {
		try {
			long packageId = getPackageId(request);
			
			PackageWebgameGift pkg = FacadeFactory.INSTANCE.getBaseSo().findById(PackageWebgameGift.class, packageId);
			// Only packages with status 1 are shown; a missing package or any other status returns
			// rtn 2.
			if (pkg == null || pkg.getPackageStatus().intValue() != 1) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "礼包ID异常");
			}
			
			// Looks up the stock row for this package with game type 1; a total of 0 means no keys
			// exist, and the call returns rtn 3.
			PackageGiftNumber query = new PackageGiftNumber();
			query.setPackageId(packageId);
			query.setGameType(1);
			PackageGiftNumber packageGiftNumber = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (packageGiftNumber.getTotal() == 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "礼包ID异常");
			}
			// The game record supplies the gameName and logo fields of the response.
			PackageGames game = FacadeFactory.INSTANCE.getBaseSo().findById(PackageGames.class, pkg.getGameId());
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("packageId", pkg.getSeqid());
			map.put("gameId", pkg.getGameId());
			map.put("gameName", game.getGameName());
			map.put("platformId", pkg.getPlatformId());
			map.put("packageName", pkg.getPackageName());
			map.put("packageContent", pkg.getPackageContent());
			map.put("packagePic", pkg.getPackagePic());
			map.put("activationTips", pkg.getActivationTips());
			map.put("gameUrl", pkg.getGameUrl());
			map.put("packageStatus", pkg.getPackageStatus());
			map.put("startTime", pkg.getStartTime());
			map.put("endTime", pkg.getEndTime());
			map.put("needXLVip", pkg.getNeedXLVip());
			map.put("needPhone", pkg.getNeedPhone());
			map.put("total", packageGiftNumber.getTotal());
			map.put("used", packageGiftNumber.getUsed());
			map.put("logo", game.getLogo());
			map.put("showStatus", GiftUtils.getShowStatus(pkg.getStartTime(), pkg.getEndTime(), packageGiftNumber.getTotal(),
					packageGiftNumber.getUsed()));
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	@CmdMapper("/gift/web/giftList.do")
	public Object getWebGameGiftList(XLHttpRequest request, XLHttpResponse response){
		try {
			String queryType = request.getParameter("queryType");
			// Paging defaults to page 1 with 20 items when the parameters are absent.
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize",20);
			
			int cnt=0;
			Map<String, Object> jo = new HashMap<String ,Object>();
			List<PackageWebgameGiftDTO> list = new ArrayList<PackageWebgameGiftDTO>();
			// The count is read first, and the page is fetched only when it is positive, so an
			// empty result yields count 0 and an empty data array.
			cnt = FacadeFactory.INSTANCE.getXlGiftCenterBo().countPackageWebgameGift(queryType);
			if (cnt > 0 ) {
				list = FacadeFactory.INSTANCE.getXlGiftCenterBo().getPackageWebgameGift(queryType, pageNo, pageSize);
			}
			// The response is built by hand, so count is the raw total, while polishing may drop
			// hidden entries and return fewer items than the page size.
			jo.put("rtn", 0);
			jo.put("count", cnt);
			jo.put("data", polishing(list));
			return JSONUtil.fromObject(jo);			
		} catch (Exception e) {
			logger.error("Exception:",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	@CmdMapper("/gift/web/releaseKey.do")
	public Object releaseKey(XLHttpRequest request, XLHttpResponse response) {
		try {
			long uid = this.getMainParam(request, response, true).getUserid();
			long packageId = this.getPackageId(request);
			int gameType = this.getWebGameType();
			
			// The throttle is scoped to one user, package and game type; for example, uid 42 and
			// package 7 give the key prefix + "releaseKey_42_limited_7_" followed by the game
			// type.
			String lmtKy = REDIS_KEY_PREFIX + "releaseKey_" + uid + "_limited_" + packageId + "_" + gameType;
			// When the key is over its limit, the call is rejected with rtn 1000 before any check
			// or release runs.
			if (GiftUtils.limitedAccessTimes(lmtKy, 3, 5)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1000, "UNNORMAL");
			}
			
			logger.info("[RELEASE START] uid={}, packageId={}, gameType={}, id={}", uid, packageId, gameType, request.getRemoteIP());
			// The eligibility check must return rtn 0 before any key is taken; otherwise its rtn
			// and message are passed through to the client unchanged.
			RtnMsg rtnMsg = GiftHandoutUtils.checkWebRelease(WebGameGiftCmd.class.getName(), uid, packageId, gameType);
			if (rtnMsg.getRtn() != 0) {
				logger.error("[RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, rtnMsg.getMsg());
				return JsonObjectUtil.getRtnAndDataJsonObject(rtnMsg.getRtn(), rtnMsg.getMsg());
			}
	
			// The measured time covers only the key release and the count adjustment.
			long start = System.currentTimeMillis();
		
			// A null result means no key was assigned, which returns rtn 10.
			PackageWebgameGiftKey giftKey = FacadeFactory.INSTANCE.getXlGiftCenterBo().releaseWebKey(uid, packageId);
			if (giftKey == null) {
				logger.error("[RELEASE ERROR] uid={}, packageId={}, gameType={}, msg=not found any key", uid, packageId, gameType);
				return JsonObjectUtil.getRtnAndDataJsonObject(10, "领取失败");
			}
			
			// Package counts are adjusted only after a key was actually released; if this step
			// throws, the key is already taken and the client still gets rtn 98 or 99.
			FacadeFactory.INSTANCE.getGiftCenterBo().adjustPackageNumber(packageId, gameType);
			String spendTime = System.currentTimeMillis() - start + "ms";
			
			/* 执行异步日志，记录礼包码发放结果 !!!!!!!*/
			AsyncExecutor.getInstance().execute(new HandoutLogCaller(gameType, packageId, uid, giftKey.getGiftKey()));
			logger.error("[RELEASE DONE] uid={}, packageId={}, gameType={}, ip={}, spend={}", uid, packageId, gameType, request.getRemoteIP(), spendTime);
			
			// Only the key string goes back to the client.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("key", giftKey.getGiftKey());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (PackageRuntimeException e) {
			logger.error("PackageRuntimeException:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(98, e.getMessage());
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}


	@CmdMapper("/gift/web/pickupKey.do")
	public Object pickupKey(XLHttpRequest request, XLHttpResponse response) {
		try {
			long uid = this.getMainParam(request, response, true).getUserid();
			long packageId = this.getPackageId(request);
			int gameType = this.getWebGameType();
		
			// Unlike release, this throttle is per user alone and covers all packages; a rejection
			// returns rtn 99, not 1000.
			String lmtKy = REDIS_KEY_PREFIX + "pickupKey_" + uid;
			if (GiftUtils.limitedAccessTimes(lmtKy, 60, 60)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(99, "UNNORMAL");
			}
			
			pickupLog.info("[PICKUP START] uid={}, packageId={}, gameType={}, ip={}", uid, packageId, gameType, request.getRemoteIP());
			// The pickup log name is passed in so the check writes to the same log as this
			// endpoint.
			RtnMsg rtnMsg = GiftHandoutUtils.checkWebPickup(LogUtils.getPickupLog(), uid, packageId, gameType);
			if (rtnMsg.getRtn() != 0) {
				pickupLog.error("[PICKUP ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, rtnMsg.getMsg());
				return JsonObjectUtil.getRtnAndDataJsonObject(rtnMsg.getRtn(), rtnMsg.getMsg());
			}
			
			// A null key returns rtn 3.
			PackageWebgameGiftKey giftKey = FacadeFactory.INSTANCE.getXlGiftCenterBo().pickupWebKey(uid, packageId);
			if (giftKey == null) {
				pickupLog.error("[PICKUP ERROR] uid={}, packageId={}, gameType={}, msg=not found any key ", uid, packageId, gameType);
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "领取失败");
			}
			
			// The pickup count for the package and game type is returned alongside the key.
			int times = GiftHandoutUtils.getPickupTimes(packageId, gameType);
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("key", giftKey.getGiftKey());
			data.put("times", times);
			pickupLog.info("[PICKUP DONE] uid={}, packageId={}, gameType={}, key={}, times={}, ip={}", 
					uid, packageId, gameType, giftKey.getGiftKey(), times, request.getRemoteIP());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (PackageRuntimeException e) {
			pickupLog.error("PackageRuntimeException:" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(98, e.getMessage());
		} catch (Exception e) {
			pickupLog.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	/**
	 * Turns each DTO into a property-name map with BeanUtils.describe, then drops the "class"
	 * entry that describe derives from getClass. Entries whose showStatus is -1 are left out of
	 * the result, and each remaining map gets a showStatus value. The output keeps the input
	 * order.
	 */
	private List<Map<String, Object>> polishing(List<PackageWebgameGiftDTO> dtoList) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
		for (PackageWebgameGiftDTO dto : dtoList) {
			Map<String, Object> map = BeanUtils.describe(dto);
			if(map.containsKey("class")){
				map.remove("class");
			}
			
			int showStatus = GiftUtils.getShowStatus(dto.getStartTime(), dto.getEndTime(), dto.getTotal(), dto.getUsed());
			if (showStatus != -1) {
				map.put("showStatus", showStatus);
				list.add(map);
			}
		}
		return list;
	}
}
