/*
 * Lets a client tell whether JinZuan gift content has changed. getLatestJinzuanGiftInfo returns
 * three markers: the display order of the first lottery gift, the display order of the first
 * gift-package entry, and the link id of the first valid link at location "283". Each marker is
 * cached in Redis through JRedisProxy under a key built from the class name, with expiry 10 * 60,
 * and is 0 when its source list is empty; that 0 is never cached. getLatestActivityInfo reads the
 * same link location but caches the whole LinkInfo in the in-process CacheManager, so the link id
 * and the link details expire independently.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 金钻活动、礼包模块礼品是否更新相关接口
 * 
 */
@Service
@SuppressWarnings("unchecked")
public class GiftUpdateCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(GiftUpdateCmd.class);
	/**
	 * Activity numbers passed to the lottery and gift-package queries to pick their gift lists.
	 */
	private static String lotteryActNo = "JinZuanLottery";
	private static String giftPachageActNo = "JinZuanGiftPackage";
	
	/**
	 * 获取金钻活动和礼包模块最后一条消息的ID，以此判断是否更新
	 * 
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper(value = "/giftupdate/getLatestJinzuanGiftInfo.do")
	public Object getLatestJinzuanGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		
		try {
			Map resultMap = new HashMap();
			
			/*
			 * 最新的抽奖活动的ID
			 */
			resultMap.put("lastestLotteryOrder", getLatestLotteryOrder());
			/*
			 * 最新的兑换礼包的ID
			 */
			resultMap.put("lastestGiftPackageOrder", getLatestGiftPackageOrder());
			/*
			 * 最新的在活动兑换礼包的ID
			 */
			resultMap.put("lastestActivityOrder", getLatestActivityOrder());
			
			// An exception in any of the three helpers, such as a cached value that is not
			// numeric, turns the whole response into rtn 100.
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		} catch (Exception e) {
			logger.error("getLatestJinzuanGiftInfo Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "获取信息失败");
		}
	}
	
	/**
	 * 获取金钻页面最近在活动中礼品信息
	 * 
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper(value = "/giftupdate/getLatestActivityInfo.do")
	public Object getLatestActivityInfo(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		
		// Key is the class name followed by "getLatestActivityInfo". It is held in the local
		// CacheManager, not in the Redis cache used by the helpers below.
		String cacheKey = this.getClass().getName() + "getLatestActivityInfo";
		CacheManager cacheManager = CacheManager.GetInstance();
		Object obj = cacheManager.get(cacheKey);
		
		LinkInfo linkInfo = null;
		if (obj == null) {
			List<LinkInfo> linkInfoList = FacadeFactory.INSTANCE.getLinkInfoBo()
					.getValidteLinkInfoListByLinkLocId("283", 1, false);
			if (CollectionUtils.isNotEmpty(linkInfoList)) {
				linkInfo = linkInfoList.get(0);
				// Only a found link is cached, with expiry 10l. An empty result leaves the key
				// unset, so every request repeats the query until a link exists.
				cacheManager.put(cacheKey, linkInfo, 10l);
			}
		} else {
			// The cast assumes only this method writes this key.
			linkInfo = (LinkInfo)obj;
		}
		
		if (linkInfo == null) {
			// rtn 1 means no link was found, which differs from the error codes used elsewhere.
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "没有金钻活动数据");
		}
		
		Map map = new HashMap();
		map.put("title", linkInfo.getLinktitle());
		map.put("content", linkInfo.getLinkdesc());
		map.put("url", linkInfo.getLinkurl());
		map.put("img", linkInfo.getPicurl());
		// "date" carries the link's invaliddatetime value as the link object returns it.
		map.put("date", linkInfo.getInvaliddatetime());
		map.put("level", linkInfo.getExt1());
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}
	
	/**
	 * Returns the display order of the first element from the lottery gift query for lotteryActNo,
	 * cached in Redis as a decimal string.
	 */
	private int getLatestLotteryOrder() {
		int lastestOrder = 0;
		
		String cacheKey = GiftUpdateCmd.class.getName() + "LatestLotteryOrder";
		
		String lastestOrderStr = JRedisProxy.getInstance().get(cacheKey);
		
		if (StringUtils.isEmpty(lastestOrderStr)) {
			List<LotteryGift> lotteryGifts = FacadeFactory.INSTANCE.getLotteryGiftBo().getValidLotteryGiftListByDisplayOrderDescLimit(lotteryActNo, 1);
			
			if (CollectionUtils.isEmpty(lotteryGifts)) {
				// Empty result returns 0 without caching, so the database is asked again on every
				// call until a gift exists.
				return 0;
			}
			
			LotteryGift lastLotteryGift = lotteryGifts.get(0);
			lastestOrder = lastLotteryGift.getDisplayOrder();
			
			// Stored as text with expiry 10 * 60 = 600, then parsed back with Integer.parseInt at
			// the next read.
			JRedisProxy.getInstance().set(cacheKey, String.valueOf(lastestOrder), 10 * 60);
		} else {
			lastestOrder = Integer.parseInt(lastestOrderStr);
		}
		
		return lastestOrder;
	}
	
	/**
	 * 获取最新礼包ID
	 * 
	 * @return
	 */
	private int getLatestGiftPackageOrder() {
		int lastestOrder = 0;
		
		String cacheKey = GiftUpdateCmd.class.getName() + "LatestGiftPackageOrder";
		
		String lastestOrderStr = JRedisProxy.getInstance().get(cacheKey);
		
		if (StringUtils.isEmpty(lastestOrderStr)) {
			// Fully qualified because the imported FacadeFactory is the vipgame one, which has the
			// same simple name.
			List<ActivityGiftInfoDTO> activityGiftInfoDTOList = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(giftPachageActNo, "", 0, 1);
			
			if (CollectionUtils.isEmpty(activityGiftInfoDTOList)) {
				return 0;
			}
			
			ActivityGiftInfoDTO lastActivityGift = activityGiftInfoDTOList.get(0);
			lastestOrder = lastActivityGift.getDisplayOrder();
			
			JRedisProxy.getInstance().set(cacheKey, String.valueOf(lastestOrder), 10 * 60);
		} else {
			lastestOrder = Integer.parseInt(lastestOrderStr);
		}
		
		return lastestOrder;
	}
	
	/**
	 * 获取最新在活动中的礼包ID
	 * 
	 * @return
	 */
	private int getLatestActivityOrder() {
		int lastestOrder = 0;
		
		String cacheKey = GiftUpdateCmd.class.getName() + "LatestActivityOrder";
		
		String lastestOrderStr = JRedisProxy.getInstance().get(cacheKey);
		
		if (StringUtils.isEmpty(lastestOrderStr)) {
			// Same location query as getLatestActivityInfo, but only the link id is kept, as the
			// marker.
			List<LinkInfo> lilist =	FacadeFactory.INSTANCE.getLinkInfoBo().getValidteLinkInfoListByLinkLocId("283", 1, false);

			if (CollectionUtils.isEmpty(lilist)) {
				return 0;
			}
			
			LinkInfo linkInfo = lilist.get(0);
			lastestOrder = linkInfo.getLinkid();
			
			JRedisProxy.getInstance().set(cacheKey, String.valueOf(lastestOrder), 10 * 60);
		} else {
			lastestOrder = Integer.parseInt(lastestOrderStr);
		}
		
		return lastestOrder;
	}
	
}
