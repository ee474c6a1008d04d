/*
 * Serves four HTTP commands for mobile-game gift packages: package detail, paged listing,
 * releasing a key and picking up a key. Detail and list read through the FacadeFactory facades and
 * build maps for the JSON reply. Both use GiftUtils.getShowStatus to derive a display status, and
 * polishing also uses it to drop entries. Release and pickup follow one order: resolve the user
 * and package, check a rate limit whose key starts with REDIS_KEY_PREFIX, run a GiftHandoutUtils
 * pre-check, then ask the business object for a key. Each command catches its own exceptions and
 * answers with an rtn code instead of throwing.
 */
package com.cyvolio.niux.giftcenter.cmd.gift;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.dto.PackageMobilegameGiftDTO;
import com.cyvolio.niux.data.giftcenter.exception.PackageRuntimeException;
import com.cyvolio.niux.data.giftcenter.exception.PickupRuntimeException;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageGames;
import com.cyvolio.niux.data.giftcenter.vo.PackageGiftNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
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
public class MobileGameGiftCmd extends DefaultAbstractCmd {
	/**
	 * General logger for detail, list and release; pickup traffic goes to the separate pickupLog
	 * channel below.
	 */
	private static Logger logger = Log.getLogger(MobileGameGiftCmd.class.getName());
	private static Logger pickupLog = Log.getLogger(LogUtils.getPickupLog());

	/**
	 * Prefix for the rate-limit keys built in releaseKey and pickupKey, keeping them apart from
	 * other keys in the same store.
	 */
	private static final String REDIS_KEY_PREFIX = "COM_XUNLEI_NIUX_GIFTCENTER_CMD_GIFT_MOBILEGAMEGIFTCMD_";

	/**
	 * 手游礼包礼包详情
	 */
	@CmdMapper("/gift/mobile/giftDetail.do")
	public Object getMobileGameGiftDetail(final XLHttpRequest request, final XLHttpResponse response) {
		try {
			long packageId = getPackageId(request);
			PackageMobilegameGift pkg = FacadeFactory.INSTANCE.getBaseSo().findById(PackageMobilegameGift.class, packageId);
			
			// A package that is missing or whose status is anything other than 1 gets rtn 2 before
			// any count or game lookup is made.
			if (pkg == null || pkg.getPackageStatus() != 1) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "礼包ID异常");
			}
			
			PackageGiftNumber query = new PackageGiftNumber();
			query.setPackageId(packageId);
			// Counts are looked up with game type 2 for the mobile table; a total of 0 is answered
			// with rtn 3.
			query.setGameType(2);
			PackageGiftNumber packageGiftNumber = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			
			if (packageGiftNumber.getTotal() == 0) {
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "礼包ID异常");
			}
			
			// The game row supplies gameName and logo; any exception from these lookups ends in
			// the catch below with rtn 99.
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
			map.put("iosUrl", pkg.getIosUrl());
			map.put("androidUrl", pkg.getAndroidUrl());
			map.put("packageStatus", pkg.getPackageStatus());
			map.put("startTime", pkg.getStartTime());
			map.put("endTime", pkg.getEndTime());
			map.put("needXLVip", pkg.getNeedXLVip());
			map.put("needPhone", pkg.getNeedPhone());
			map.put("total", packageGiftNumber.getTotal());
			map.put("used", packageGiftNumber.getUsed());
			map.put("logo", game.getLogo());
			// showStatus is derived from the package's time window together with the total and
			// used counts just read.
			map.put("showStatus", GiftUtils.getShowStatus(pkg.getStartTime(), pkg.getEndTime(), packageGiftNumber.getTotal(), packageGiftNumber.getUsed()));
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	/**
	 * 手游礼包列表
	 */
	@CmdMapper("/gift/mobile/giftList.do")
	public Object getMobileGameGiftList(final XLHttpRequest request, final XLHttpResponse response) {
		try {
			String queryType = request.getParameter("queryType");
			// Paging defaults to page 1 with 20 items when the parameters are absent.
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize", 20);

			int cnt = FacadeFactory.INSTANCE.getXlGiftCenterBo().countPackageMobilegameGift(queryType);
			List<PackageMobilegameGiftDTO> list = new ArrayList<PackageMobilegameGiftDTO>();
			
			// The page query runs only when the count is positive; otherwise the empty list goes
			// through polishing and data is an empty array.
			if (cnt > 0) {
				list = FacadeFactory.INSTANCE.getXlGiftCenterBo().getPackageMobilegameGift(queryType, pageNo, pageSize);
			}
			
			// The reply is built by hand so that it can carry count beside data. count is taken
			// before polishing filters, so with cnt 20 and two entries whose showStatus is -1,
			// data holds 18 entries while count stays 20.
			Map<String, Object> object = new HashMap<String, Object>();
			object.put("rtn", 0);
			object.put("count", cnt);
			object.put("data", polishing(list));
			
			return JSONUtil.fromObject(object);
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	/**
	 * 分发礼包
	 */
	@CmdMapper("/gift/mobile/releaseKey.do")
	public Object releaseKey(final XLHttpRequest request, final XLHttpResponse response) {
		try {
			long uid = getMainParam(request, response, true).getUserid();
			long packageId = getPackageId(request);
			int gameType = getMobileGameType();

			// The release limit is scoped to one user, package and game type, so each package is
			// limited on its own.
			final String lmtKy = REDIS_KEY_PREFIX + "releaseKey_" + uid + "_limited_" + packageId + "_" + gameType;
			// A true result means the limit was hit, and the request is refused with rtn 1000
			// before any check or release.
			if (GiftUtils.limitedAccessTimes(lmtKy, 3, 5)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1000, "UNNORMAL");
			}

			logger.info("[RELEASE START] uid={}, packageId={}, gameType={}, id={}", uid, packageId, gameType, request.getRemoteIP());

			// 前置检查
			RtnMsg rtnMsg = GiftHandoutUtils.checkMobileRelease(MobileGameGiftCmd.class.getName(), uid, packageId, gameType);
			// Any non-zero pre-check result is returned to the client unchanged, code and message
			// alike.
			if (rtnMsg.getRtn() != 0) {
				logger.error("[RELEASE ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, rtnMsg.getMsg());
				return JsonObjectUtil.getRtnAndDataJsonObject(rtnMsg.getRtn(), rtnMsg.getMsg());
			}

			// 分发礼包
			long start = System.currentTimeMillis();
			// A null key means nothing could be released; the method returns rtn 3 and the package
			// counts are not adjusted.
			PackageMobilegameGiftKey giftKey = FacadeFactory.INSTANCE.getXlGiftCenterBo().releaseMobileKey(uid, packageId);
			if (giftKey == null) {
				logger.error("[RELEASE ERROR] uid={}, packageId={}, gameType={}, msg=not found any key", uid, packageId, gameType);
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "领取失败");
			}
			// Package numbers are adjusted only after a key was actually obtained.
			FacadeFactory.INSTANCE.getGiftCenterBo().adjustPackageNumber(packageId, gameType);

			// The elapsed time covers the release and the count adjustment, but not the handout
			// log task submitted next.
			String spendTime = (System.currentTimeMillis() - start) + "ms";

			// The handout record is written on the async executor, so the reply does not wait for
			// it.
			AsyncExecutor.getInstance().execute(new HandoutLogCaller(gameType, packageId, uid, giftKey.getGiftKey()));

			logger.error("[RELEASE DONE] uid={}, packageId={}, gameType={}, ip={}, spend={}", uid, packageId, gameType, request.getRemoteIP(),
					spendTime);
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("key", giftKey.getGiftKey());

			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (PackageRuntimeException e) {
			logger.error("PackageRuntimeException:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(98, e.getMessage());
		} catch (Exception e) {
			logger.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}
	
	/**
	 * 领取礼包
	 */
	@CmdMapper("/gift/mobile/pickupKey.do")
	public Object pickupKey(final XLHttpRequest request, final XLHttpResponse response) {
		try {
			long uid = getMainParam(request, response, true).getUserid();
			long packageId = getPackageId(request);
			int gameType = getMobileGameType();
			
			// Unlike release, the pickup limit key holds only the user id, so one budget is shared
			// by every package the user picks up from.
			String lmtKy = REDIS_KEY_PREFIX + "pickupKey_" + uid;
			if (GiftUtils.limitedAccessTimes(lmtKy, 60, 60)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(99, "UNNORMAL");
			}

			pickupLog.info("[PICKUP START] uid={}, packageId={}, gameType={}, ip={}", uid, packageId, gameType, request.getRemoteIP());

			// 前置检查
			RtnMsg rtnMsg = GiftHandoutUtils.checkMobilePickup(LogUtils.getPickupLog(), uid, packageId, gameType);
			if (rtnMsg.getRtn() != 0) {
				pickupLog.error("[PICKUP ERROR] uid={}, packageId={}, gameType={}, msg={}", uid, packageId, gameType, rtnMsg.getMsg());
				return JsonObjectUtil.getRtnAndDataJsonObject(rtnMsg.getRtn(), rtnMsg.getMsg());
			}

			// 领取礼包
			PackageMobilegameGiftKey giftKey = FacadeFactory.INSTANCE.getXlGiftCenterBo().pickupMobileKey(uid, packageId);
			if (giftKey == null) {
				pickupLog.error("[PICKUP ERROR] uid={}, packageId={}, gameType={}, msg=not found any key ", uid, packageId, gameType);
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "领取失败");
			}

			// times is read after the pickup succeeded and is returned beside the key.
			int times = GiftHandoutUtils.getPickupTimes(packageId, gameType);

			Map<String, Object> data = new HashMap<String, Object>();
			data.put("key", giftKey.getGiftKey());
			data.put("times", times);

			pickupLog.info("[PICKUP DONE] uid={}, packageId={}, gameType={}, key={}, times={}, ip={}", uid, packageId, gameType, giftKey.getGiftKey(), times, request.getRemoteIP());

			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (PickupRuntimeException e) {
			pickupLog.error("PackageRuntimeException:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(98, e.getMessage());
		} catch (Exception e) {
			pickupLog.error("Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
		}
	}

	/**
	 * 将礼包DTO转为Map并附加showStatus，showStatus为-1的礼包不返回
	 */
	public List<Map<String, Object>> polishing(List<PackageMobilegameGiftDTO> dtoList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (PackageMobilegameGiftDTO dto : dtoList) {
			// BeanUtils.describe turns each readable property into a map entry, including the
			// "class" entry from getClass, which is removed so it does not reach the JSON.
			Map<String, Object> map = BeanUtils.describe(dto);
			if (map.containsKey("class")) {
				map.remove("class");
			}
			int showStatus = GiftUtils.getShowStatus(dto.getStartTime(), dto.getEndTime(), dto.getTotal(), dto.getUsed());
			// Entries whose computed status is -1 are skipped, so the returned list can be shorter
			// than the input.
			if (showStatus != -1) {
				map.put("showStatus", showStatus);
				list.add(map);
			}
		}
		return list;
	}
}
