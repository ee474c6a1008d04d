/*
 * Serves /jifenshop/myprize.do: maps gifttype to gift type names, reads one page of the user's
 * gift records and their total count, stamps the user's last query time, and turns each record
 * into a view map. Gift and activity lookups go through CacheManager entries holding the whole
 * table as a map, reloaded from the database when absent or lacking the key. Records whose gift or
 * activity is not found are left out of the page, though count still comes from the database.
 */
package com.cyvolio.niux.center.cmd.jifenshop;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cache.GameCache;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.Ret;
import com.cyvolio.niux.center.util.ActivityCategoryConstant;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecordQueryTime;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 奖金商城通过uid，查询中奖记录，获取myprize页面信息
 */
@Service
public class BonusShopMyPrizeCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(BonusShopMyPrizeCmd.class.getName());
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
	private final static int timeOut = 10;

	@CmdMapper("/jifenshop/myprize.do")
	public Object getMyPrize(XLHttpRequest request, XLHttpResponse response) {
		// pageNo,pageSize
		try {
			// pageNo defaults to 1 and pageSize to 10; a zero or negative pageSize is reset to 10
			// before it is used for the offset.
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize", 10);
			pageSize = pageSize <= 0 ? 10 : pageSize;
			MainParam mainParam = super.getMainParamSafe(request, response, Boolean.TRUE);
			String userId = String.valueOf(mainParam.getUserid());
			// A missing gifttype reads as -1, which like any value outside 1 to 4 falls to the
			// default branch and queries only product records.
			int giftTypeMake = request.getParameterInteger("gifttype", -1);
			Set<String> gtSet = new HashSet<String>();
			switch (giftTypeMake) {
			case 1:
				// 实物或道具-->product
				gtSet.add("product");
				break;
			case 2:
				// 牛学点-->niuxgift
				gtSet.add("niuxgift");
				break;
			case 3:
				// 代金券-->cash,niuxcash
				gtSet.add("cash");
				gtSet.add("niuxcash");
				break;
			case 4:
				// 金钻会员套餐-->jinzuanvip
				gtSet.add("jinzuanvip");
				break;
			default:
				// 参数有误-->product
				gtSet.add("product");
				break;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			// Total matching records for the user over all pages, so the client can work out how
			// many pages exist.
			int count = FacadeFactory.INSTANCE.getGiftRecordBo().coutJiFenShopGiftRecord(userId, gtSet);
			// The offset is (pageNo - 1) * pageSize, so pageNo 3 with pageSize 10 skips 20 records
			// and reads up to 10.
			List<?> gflist = FacadeFactory.INSTANCE.getGiftRecordBo().getJiFenShopGiftRecord(GiftRecordDTO.class, userId, gtSet, (pageNo - 1) * pageSize, pageSize);
			// Runs on every request before conversion; it catches its own exceptions, so a failed
			// stamp does not fail the listing.
			updateGiftRecordQueryTime(userId);
			List<Object> mapList = ConvertList(gflist);
			// When nothing converts, count is reported as 0 and pageDatas is left out even if the
			// database count is positive, for instance on a page past the end.
			if (mapList == null || mapList.isEmpty()) {
				map.put("count", 0);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			} else {
				map.put("count", count);
				map.put("pageDatas", mapList);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			}
		} catch (Exception e) {
			logger.error("bonusshop getMyPrize exception,cause:", e);
			return new Ret("99", "查询失败");
		}
	}

	/**
	 * 从数据库获得活动记录Map
	 */
	private Map<String, Activity> getJiFenShopActivityFromDB() {
		Map<String, Activity> acmap = new HashMap<String, Activity>();
		// Keys are trimmed actno values, and when two activities share one the first returned is
		// kept.
		for (Activity a : FacadeFactory.INSTANCE.getActivityBo().getJiFenShopActivity(Activity.class)) {
			if (!acmap.containsKey(a.getActno().trim())) {
				acmap.put(a.getActno().trim(), a);
			}
		}
		return acmap;
	}
	
	/**
	 * 从缓存中获取活动记录
	 */
	private Activity getJiFenShopActivity(String actno) {
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(getClass(), ActivityCategoryConstant.CACHE_KEY);
		Object obj = cacheManager.get(cacheKey);
		// On a cold cache the whole activity table is loaded, cached for timeOut and used for this
		// lookup.
		if (obj == null) {
			Map<String, Activity> acmap = getJiFenShopActivityFromDB();
			cacheManager.put(cacheKey, acmap, timeOut);
			return acmap.get(actno);
		} else {
			Activity activity = ((Map<String, Activity>) obj).get(actno);;
			// A cached map lacking the actno is treated as stale and reloaded in full, so an actno
			// not in the database causes a database read on every lookup.
			if (activity == null) {
				Map<String, Activity> acmap = getJiFenShopActivityFromDB();
				cacheManager.put(cacheKey, acmap, timeOut);
				activity = acmap.get(actno);
			}
			return activity;
		}
	}

	/**
	 * 从数据库获得礼品Map
	 */
	private Map<Long, Gift> getGiftMapFromDB() {
		Map<Long, Gift> gmap = new HashMap<Long, Gift>();
		for (Gift g : FacadeFactory.INSTANCE.getBaseSo().findObjects(new Gift(), new Page())) {
			// The first gift returned for each giftId is kept; later duplicates are ignored.
			if (!gmap.containsKey(g.getGiftId())) {
				gmap.put(g.getGiftId(), g);
			}
		}
		return gmap;
	}

	/**
	 * 从缓存中获得礼品
	 * 
	 * @param giftId
	 */
	private Gift getGift(Long giftId) {
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(getClass(), "BONUSSHOPMYPRIZECMD_GIFT_CACHE_IJQ1ILZDYDIA6RH5IQJZI8XL2JN9WGCO");
		Object obj = cacheManager.get(cacheKey);
		if (obj == null) {
			Map<Long, Gift> gmap = getGiftMapFromDB();
			cacheManager.put(cacheKey, gmap, timeOut);
			return gmap.get(giftId);
		} else {
			Gift gift = ((Map<Long, Gift>) obj).get(giftId);
			// As with activities, a giftId missing from the cached map forces a full reload that
			// replaces the cached map.
			if (gift == null) {
				Map<Long, Gift> gmap = getGiftMapFromDB();
				cacheManager.put(cacheKey, gmap, timeOut);
				gift = gmap.get(giftId);
			}
			return gift;
		}
	}

	/**
	 * 将输入的JiFenShopGiftRecord列表转换成页面需要的view字串
	 * 
	 * @param gflist
	 */
	private List<Object> ConvertList(List<?> gflist) {
		List<Object> mapList = new ArrayList<Object>();
		for (int i = 0; i < gflist.size(); i++) {
			GiftRecordDTO gr = (GiftRecordDTO) gflist.get(i);
			// getGift may return null for an unknown giftId; such records are skipped, like
			// records whose activity cannot be found.
			Gift gift = new Gift();
			gift = this.getGift(gr.getGiftId());
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("thirdRecordId", gr.getRecordId());
			// actNo is trimmed to match the trimmed keys built in getJiFenShopActivityFromDB.
			Activity activity = this.getJiFenShopActivity(gr.getActNo().trim());
			if (activity != null && gift != null) {
				// activity is known non-null here, so this only replaces a null title with an
				// empty string.
				map1.put("actName", ((activity != null && activity.getTitle() != null) ? activity.getTitle() : ""));
				map1.put("productId", gr.getGiftId());
				map1.put("productType", gift.getGiftType());
				map1.put("productNum", gr.getGiftNum());
				map1.put("reportId", gr.getRecordId());
				// Keeps the first ten characters of recordTime, the yyyy-MM-dd part when it starts
				// with a date of that form; a shorter string throws and getMyPrize returns code
				// 99.
				map1.put("giveOutTime", gr.getRecordTime().substring(0, 10));
				map1.put("productName", gift.getGiftName());
				map1.put("picUrl", gift.getGiftPic());
				map1.put("useExpireDate", gr.getExpireDate());
				map1.put("simpleDesc", gift.getSimpleDesc());
				map1.put("serialNumber", (gr.getSerialNumber() == null) ? "" : gr.getSerialNumber());
				map1.put("serverName", (gr.getServerName() == null) ? "" : gr.getServerName());
				// gr is passed as null because formatJumpInfo reads only the gift.
				formatJumpInfo(map1, gift, null);
				if (!gr.getGiftStatus().equals("WAIT")) {
					// 已使用
					map1.put("status", "USED");
				} else {
					// A local SimpleDateFormat is used per call, since SimpleDateFormat is not
					// thread-safe when requests run concurrently.
					String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
					// yyyy-MM-dd strings compare in date order, so a gift stays CANUSE through its
					// expiry day, where compareTo returns 0, and turns EXPIRED the day after; this
					// holds only if expireDate uses the same form.
					if (nowDate.compareTo(gr.getExpireDate()) > 0) {
						// 已过期
						map1.put("status", "EXPIRED");
					} else {
						// 可以使用
						map1.put("status", "CANUSE");
					}
				}
				// 实物和道具如果已经被客服代发，ReleaseStatus为true，否则为空
				if (gr.getReleaseStatus() != null && gr.getReleaseStatus()) {
					map1.put("expressStatus", 1);
				}
				mapList.add(map1);
			}
		}
		return mapList;
	}

	/**
	 * 对于myprize页面，礼品类型的"我的礼品"和"立即使用"，直接使用giftType进行判断
	 * 
	 * @param map
	 * @param gift
	 * @param gr
	 */
	private void formatJumpInfo(Map<String, Object> map, Gift gift, GiftRecord gr) {
		// Gift types are tested in turn against fixed names and the first match sets linkName and
		// linkUrl and returns; a type with no match, such as jinzuanvip or niuxgift, leaves both
		// keys unset.
		String giftType = gift.getGiftType(); // niuxcash/cash/baijinvip/bjtyhy/gstdll/jshytyk/gift/fortune
		//牛学点礼品
		if ("niuxcash".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://niu.portal.example/order.html");
			return;
		}
		//通用代金券礼品
		if ("cash".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://vip.portal.example/vip_service/jinku.html");
			return;
		}
		//百金VIP会员礼品
		if ("baijinvip".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://vip.portal.example/vip_service/jinku.html");
			return;
		}
		if ("bjtyhy".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.portal.example/vip_service/orderlist.html");
			return;
		}
		if ("gstdll".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.portal.example/vip_service/freedom/gstdll.html");
			return;
		}
		if ("jshytyk".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://jsq.portal.example/");
			return;
		}
		//元宝礼品
		if ("yuanbao".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//礼券礼品
		if ("bonus".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//秀币礼品
		if ("xiubi".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//游戏赠品
		if ("gift".equals(giftType)) {
			map.put("linkName", "立即使用");
			String officialUrl = "";
			Games game = null;
			// The game is looked up only for a non-empty gameId; with no game found linkUrl is an
			// empty string, otherwise the game's official site with /server.shtml appended.
			if(gift.getGameId() != null && !"".equals(gift.getGameId())){
				game = GameCache.getInstance().getGameById(gift.getGameId());
			}
			if(game != null){
				officialUrl = game.getOfficialWebSite() + "/server.shtml";
			}
			map.put("linkUrl", officialUrl);
			return;
		}
		//福运成团礼品
		if ("fortune".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		//实物/道具礼品
		if ("product".equals(giftType)) {
			map.put("linkName", "状态：由客服人员线下发放");
			map.put("linkUrl", "");
			return;
		}
	}
	
	/**
	 * Inserts or updates the GiftRecordQueryTime row keyed by uid with the current time.
	 */
	private void updateGiftRecordQueryTime(String uid){
    	try {
    		GiftRecordQueryTime queryTime = FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecordQueryTime.class, uid);
    		String nowTime = sdf_time.format(new Date());
    		if (queryTime == null) {
    			queryTime = new GiftRecordQueryTime();
    			queryTime.setLastQueryTime(nowTime);
    			queryTime.setUserId(uid);
    			FacadeFactory.INSTANCE.getBaseSo().addObject(queryTime);
    		} else {
    			queryTime.setLastQueryTime(nowTime);
    			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(queryTime);
    		}
    		
    	} catch (Exception e) {
    		// The error is logged with the uid and not rethrown, so getMyPrize goes on to return
    		// the records.
    		logger.error("uid["+uid+"]update giftrecord lastquerytime");
    	}
    }
}
