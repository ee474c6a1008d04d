/*
 * Serves the HTTP commands of a gift-box activity bound to one fixed activity number. It lists
 * gifts with game details and the caller's claim status, claims a gift through the common-activity
 * client and then redeems it, redeems a claimed record directly, and recommends games grouped by
 * feature. Listing reads the activity's modules, keeps those inside their time window, joins each
 * activity gift to its Gift row and a cached Games row, and merges per-user records keyed
 * "giftId_moduleId". Claiming redeems only after the activity server returns rtn 0 and a WAIT
 * record from the last five minutes is found. Recommendation labels its games from two static name
 * maps that a class lock refreshes at most once a day.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.gift.UseGiftPackageSo;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityExtendInfo;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;
import com.cyvolio.niux.data.vipgame.dto.BoxGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Description:盒子公用活动接口类<br>
 */
@Service
public class BoxCommonActivityCmd extends DefaultCmd {
	/**
	 * SimpleDateFormat is not thread-safe, and this one instance is static and shared by every
	 * request that reaches getActivityMap through parse, so each parse locks it.
	 */
	private static DateFormat sdf_time = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private Logger logger = Log.getLogger(this.getClass());
	private String msg = "";

	/**
	 * Every query, claim call and SQL filter here uses this activity number; getActivityGiftList,
	 * getActivityInfoList and getActivityMap take a parameter of the same name, and the callers in
	 * this class always pass this value.
	 */
	private final static String actNo = "heziquanfuGift"; // 从公共活动后台获取此活动模块
	/**
	 * Read from the "niux" properties under "usergameurl", falling back to the shown default;
	 * getUserGameIds appends username and sessionid query parameters to it.
	 */
	private final static String userGameUrl = EnvPropertyUtil.loadProperty("niux", "usergameurl", "http://websvr.game-portal.example/userGameServerList.gameUserInfo");
	
	/**
	 * Category item number, as a string, mapped to its item name from lib class "gamecategory";
	 * getTypeName only puts entries and never removes them, so a refresh overwrites keys but keeps
	 * ones no longer returned.
	 */
	private final static Map<String,String> typeNameMap = new HashMap<String,String>();
	/**
	 * Feature item number, parsed to int, mapped to its name from lib class "gameFeatures"; filled
	 * by getFeature.
	 */
	private final static Map<Integer,String> featureMap = new HashMap<Integer,String>();
	/**
	 * Shared by getFeature and getTypeName, so a refresh by either one restarts the 24-hour window
	 * for both; until the first load, the empty-map check is what triggers loading.
	 */
	private static Date date = new Date(); //上次刷新类别缓存的时间
	
	

	/**
	 * ------------------拿礼包信息列表------------------------------------
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/boxcommonactivity/getGiftInfo.do")
	public Object getGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		int giftId = 0;
		int pageSize = 0;
		String userId = "";
		// Any exception while reading parameters yields rtn -1; a missing pageSize becomes 0, and
		// a missing userId leaves per-user status out of the list.
		try {
			userId = request.getParameter("userId");
			pageSize = request.getParameterInteger("pageSize",0);
		} catch (Exception e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误");
		}
		// Gift id 0 selects the module-ordered path, which returns at most pageSize + 8 gifts,
		// e.g. 8 when pageSize is 0; data is null when the activity has no valid gifts.
		List<Map<String, Object>> productList = this.getProductList(0, pageSize,userId);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, productList);
	}
	
	
	/**
	 *  ---------------拿某个游戏的单个礼包信息------------------
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/boxcommonactivity/getOneGiftInfo.do")
	public Object getOneGiftInfo(XLHttpRequest request, XLHttpResponse response) {
		String giftIdStr = request.getParameter("giftId");
		int giftId = 0;
		String userId = "";
		userId = request.getParameter("userId");
		
		// An empty id is rejected before parsing, and a non-numeric one is rejected by the catch
		// below; both answer rtn -1.
		if (StringUtil.isEmpty(giftIdStr)) {
			String msg = "礼品标识不能为空";
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}

		try {
			giftId = Integer.valueOf(giftIdStr);
		} catch (Exception e) {
			String msg = "礼品标识不正确";
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}

		// With a positive gift id and pageSize 0, getProductList queries by gift id and its loop
		// stops after 8 entries.
		List<Map<String, Object>> productList = this.getProductList(giftId, 0,userId);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, productList);
	}

	// 通过父记录ID取出来子礼品记录，再转化为礼品名称
	public List<Map<String, Object>> getResult(long parentRecordId) {
		// Loads child GiftRecord rows by parent record id with a default Page, then looks up each
		// record's Gift by id to add its type and name next to the record's count and serial
		// number.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		GiftRecord query = new GiftRecord();
		query.setParentRecordId(parentRecordId);
		List<GiftRecord> grList = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(query, new Page());
		for (int i = 0; i < grList.size(); i++) {
			GiftRecord gr = grList.get(i);
			Gift gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,gr.getGiftId());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("giftType", gift.getGiftType());
			map.put("giftNum", gr.getGiftNum());
			map.put("giftName", gift.getGiftName());
			map.put("serialNumber", gr.getSerialNumber());
			list.add(map);

		}
		return list;
	}

	// 拿module id
	private String getModules(Map<String, ActivityExtendInfoDTO> map) {
		// Builds a quoted, comma-separated list, e.g. keys m1 and m2 give "'m1','m2'" in HashMap
		// order; with an empty map the length is 0 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		StringBuilder modules = new StringBuilder();
		Iterator<String> iterator = map.keySet().iterator();
		while (iterator.hasNext()) {
			modules.append("'" + iterator.next() + "',");
		}
		return modules.substring(0, modules.length() - 1);
	}

	/**
	 * Queries valid gifts of the activity, optionally narrowed by module id and a positive gift
	 * id, ordered by displayOrder descending. A positive limit fetches only page 1 of that size;
	 * otherwise the default Page applies. Each entity is copied into a DTO by Spring's property
	 * copy.
	 */
	private List<ActivityGiftInfoDTO> getActivityGiftList(String actNo,
			String moduleId, int giftId, int limit) {

		List<ActivityGiftInfoDTO> dtolist = new ArrayList<ActivityGiftInfoDTO>();
		// An empty activity number fails with RuntimeException before any query runs.
		if (StringUtils.isEmpty(actNo)) {
			throw new RuntimeException("actNo can't be empty!");
		}

		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		if (giftId > 0) {
			query.setGiftId(giftId);
		}
		query.setIsValid(true);
		Page page = new Page();
		page.addOrder("displayOrder", OrderType.DESC);
		if (limit > 0) {
			page.setPageNo(1);
			page.setPageSize(limit);
		}

		List<ActivityGiftInfo> list = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getBaseSo().findObjects(query,page);
		if (CollectionUtils.isEmpty(list)) {
			return dtolist;
		}
		for (ActivityGiftInfo giftInfo : list) {
			ActivityGiftInfoDTO dto = new ActivityGiftInfoDTO();
			BeanUtils.copyProperties(giftInfo, dto);
			dtolist.add(dto);
		}
		return dtolist;
	}

	/**
	 * 获取礼包列表 List<ActivityGiftInfo>
	 * 
	 * @param sendGiftId
	 * @param pageSize
	 * @param userId
	 * @return List<Map<String, Object>>
	 */
	private List<Map<String, Object>> getProductList(Integer sendGiftId, int pageSize,String userId) {
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();

		// The first module map comes from the facade's getActivityInfoList (flag false); it is
		// replaced later only when a gift names a module missing from it.
		Map<String, ActivityExtendInfoDTO> activityMap = getActivityMap(
				actNo, false);

		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(actNo);
		query.setIsValid(true);

		// 模块和giftid的两个条件不能同时存在
		List<ActivityGiftInfoDTO> actGiftList = null;
		// A positive gift id asks the gift bo for that gift, ignoring pageSize; otherwise the rows
		// come from getActivityGiftList capped at pageSize + 8, e.g. pageSize 10 fetches at most
		// 18.
		if (sendGiftId > 0) {
			query.setGiftId(sendGiftId);
			actGiftList = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getActivityGiftBo()
					.getActivityGiftList(query);
		} else {
			actGiftList = getActivityGiftList(actNo, "", 0, pageSize + 8); //取8个额外礼包
		}

		// No gifts gives null rather than an empty list, and both listing handlers pass that null
		// on as data.
		if (CollectionUtils.isEmpty(actGiftList)) {
			return null;
		}
		Map<String, BoxGiftRecordDTO> recordMap = null;
		// Without a userId, recordMap stays null and no entry gets giftStatus or giftSerialNumber.
		if(StringUtils.isNotEmpty(userId))
		{
			recordMap = getGiftRecordMap(actGiftList, userId);
		}
		for (ActivityGiftInfoDTO activityGiftInfoDTO : actGiftList) {

			String moduleId = activityGiftInfoDTO.getModuleId();
			if (StringUtils.isEmpty(moduleId)) {
				continue;
			}

			// A module missing from the map forces a rebuild from this class's
			// getActivityInfoList, which queries the database directly; the rebuilt map serves the
			// rest of the loop, and each later gift whose module is still missing triggers another
			// rebuild.
			if (!activityMap.containsKey(moduleId)) {
				activityMap = getActivityMap(actNo, true);
			}

			// 如果仍不存在，跳过
			if (!activityMap.containsKey(moduleId)) {
				continue;
			}

			ActivityExtendInfoDTO activityDTO = activityMap.get(moduleId);
			if (activityDTO == null) {
				continue;
			}
			int giftId = activityGiftInfoDTO.getGiftId();
			
			
			// Only a gift that is still valid is returned, so an invalid or missing Gift row drops
			// the entry.
			Gift gift = this.getGiftByGiftId(giftId);
			if (gift == null) {
				continue;
			}

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("moduleId",moduleId);
			map.put("giftId", giftId);
			map.put("giftType", gift.getGiftType());
			map.put("giftName", gift.getGiftName());
			// A null total price is sent as 0.00; otherwise its double value is sent.
			map.put("price",gift.getProductTotalPrice() == null ? 0.00: gift.getProductTotalPrice()
					.doubleValue());
			map.put("photo_list",
					activityGiftInfoDTO.getPhoto() == null ? "" : activityGiftInfoDTO
							.getPhoto());
			map.put("photo_left",
					activityGiftInfoDTO.getSmallPic() == null ? "" : activityGiftInfoDTO
							.getSmallPic());
			map.put("photo_index1",
					activityGiftInfoDTO.getExt1() == null ? "" : activityGiftInfoDTO
							.getExt1());
			map.put("photo_index2",
					activityGiftInfoDTO.getExt2() == null ? "" : activityGiftInfoDTO
							.getExt2());
			map.put("desc", gift.getSimpleDesc());
			map.put("detailUrl",
					activityGiftInfoDTO.getDetailUrl() == null ? "" : activityGiftInfoDTO
							.getDetailUrl());
			map.put("leftCount", activityGiftInfoDTO.getLeftCount());
			map.put("totalCount", activityGiftInfoDTO.getTotalCount());
			map.put("orderNum", activityGiftInfoDTO.getDisplayOrder());
			String rule = gift.getExt1()==null?"":gift.getExt1();
			// The first pattern removes newline characters and the second replaces each literal
			// pipe with <br>, e.g. "a|b" + newline + "c" becomes "a<br>bc".
			rule = rule.replaceAll("\\n", "").replaceAll("\\|", "<br>");
			map.put("rule", rule);
			//拿到游戏信息
			//先去缓存拿，缓存没有再去数据库拿
			String gameId = gift.getGameId();
			// The cache key is "boxcommonactivity_" + gameId, and the put below passes no
			// lifetime, unlike the ten-minute put in getActivityInfoList.
			CacheManager cacheManager = CacheManager.GetInstance();
			Games game = (Games) cacheManager.get("boxcommonactivity_"+gameId);
			if(game == null)
			{
				game = new Games();
				game.setGameId(gameId);
				game = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(game);
				cacheManager.put("boxcommonactivity_"+gameId, game);
			}
			if(game != null)
			{
				map.put("gameType", game.getGameType());//游戏类型
				map.put("gameName", game.getGameName()); //游戏名字
				map.put("gameSimpleName", game.getSimpleName());//游戏缩写
				map.put("gameScore", game.getRecommendIndex()); //推荐指数，显示星星数量
				map.put("gameDesc", game.getGameDesc()); //游戏描述
			}
			// gameId is sent even when no Games row was found, in which case the other game fields
			// are absent.
			map.put("gameId", gameId);  //游戏id，
			
			
			//用户的领取信息
			if(recordMap != null)
			{
				// This key matches the niuxGiftId_moduleId keys built in getGiftRecordMap, e.g.
				// gift 123 in module mod1 is "123_mod1".
				BoxGiftRecordDTO record= recordMap.get(giftId+"_"+moduleId);
				if(record != null)
				{
					map.put("giftStatus",getGiftStatus(record.getGiftStatus()));
					map.put("giftSerialNumber", record.getSerialNumber() != null ? record.getSerialNumber() : "");
				}
				
			}
			
			resultList.add(map);
			// Stops once pageSize + 8 entries have been built; skipped gifts do not count toward
			// this cap.
			if(resultList.size() >= pageSize+8)
				break;
		}

		return resultList;

	}
	
	
	/**
	 * Maps SUCCESS to 1, WAIT to 0, FAIL to -1 and any other text to -2; the comparison is
	 * case-sensitive, and a null status throws NullPointerException.
	 */
	private int getGiftStatus(String giftStatus)
	{
		if(giftStatus.equals("SUCCESS"))
			return 1;
		if(giftStatus.equals("WAIT"))
			return 0;
		if(giftStatus.equals("FAIL"))
			return -1;
		return -2;
	}
	

	/**
	 * Widens the id to long, requires the gift to be valid and returns the first row of a default
	 * page, or null when none matches.
	 */
	private Gift getGiftByGiftId(int giftId) {
		Gift query = new Gift();
		query.setGiftId((long) giftId);
		query.setIsValid(true);
		List<Gift> giftList = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObjects(
				query, new Page());
		if (CollectionUtils.isEmpty(giftList)) {
			return null;
		}
		return giftList.get(0);
	}


	private List<ActivityExtendInfoDTO> getActivityInfoList(String actNo) {
		// An empty activity number returns null without touching the cache or the database.
		if (StringUtils.isEmpty(actNo)) {
			return null;
		}
		List<ActivityExtendInfoDTO> activityExtendInfoDTOs = null;

		// This key is written below with a lifetime of 10*60*1000, i.e. 600000, but this method
		// never reads it, so each call queries the database.
		String cacheKey = "com.cyvolio.niux.data.active.bo.impl.ActivityExtendBoImplgetActivityInfoListactNo"
				+ actNo;
		CacheManager cacheManager = CacheManager.GetInstance();
		ActivityExtendInfo query = new ActivityExtendInfo();
		query.setActNo(actNo);

		List<ActivityExtendInfo> activityInfoList = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getBaseSo().findObjects(query,
				new Page());
		// An empty result returns null and stores nothing under the cache key.
		if (CollectionUtils.isEmpty(activityInfoList)) {
			return null;
		}
		activityExtendInfoDTOs = new ArrayList<ActivityExtendInfoDTO>();
		ActivityExtendInfoDTO dto = null;
		for (ActivityExtendInfo activityInfo : activityInfoList) {

			dto = new ActivityExtendInfoDTO();
			BeanUtils.copyProperties(activityInfo, dto);
			activityExtendInfoDTOs.add(dto);

		}

		cacheManager.put(cacheKey, activityExtendInfoDTOs, 10*60*1000);

		return activityExtendInfoDTOs;
	}

	// 拿Activity
	private Map<String, ActivityExtendInfoDTO> getActivityMap(String actNo,
			boolean flag) {
		// flag false reads modules through the facade's bo, and flag true through this class's
		// direct query. The result is keyed by module id, holds only modules with a non-empty id
		// that are inside their time window, and is empty, never null, when nothing is found.
		Map<String, ActivityExtendInfoDTO> resultMap = new HashMap<String, ActivityExtendInfoDTO>();
		ActivityExtendInfo query = new ActivityExtendInfo();
		query.setActNo(actNo);
		List<ActivityExtendInfoDTO> list = null;
		if (flag == false) {
			list = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getActivityExtendBo()
					.getActivityInfoList(actNo);
		} else {
			list = this.getActivityInfoList(actNo);
		}

		if (CollectionUtils.isEmpty(list)) {
			return resultMap;
		}
		Date now = new Date();
		for (ActivityExtendInfoDTO activityDTO : list) {
			if (StringUtils.isEmpty(activityDTO.getModuleId())) {
				continue;
			}
			// A start time later than now skips the module; an unparsable start is logged and the
			// module is treated as already started.
			if (StringUtils.isNotEmpty(activityDTO.getStartTime())) {
				try {
					Date startTime;
					synchronized (sdf_time) {
						startTime = sdf_time.parse(activityDTO.getStartTime());
					}
					if (startTime.after(now)) {
						continue;
					}
				} catch (ParseException e) {
					logger.error("日期格式转化错误", e);
				}
			}
			// An end time before now skips the module; an end equal to now is kept, and an
			// unparsable end is logged and ignored.
			if (StringUtils.isNotEmpty(activityDTO.getEndTime())) {
				try {
					Date endTime;
					synchronized (sdf_time) {
						endTime = sdf_time.parse(activityDTO.getEndTime());
					}
					if (endTime.before(now)) {
						continue;
					}
				} catch (ParseException e) {
					logger.error("日期格式转化错误", e);
				}
			}
			// If two entries share a module id, the later one in the list replaces the earlier.
			resultMap.put(activityDTO.getModuleId(), activityDTO);
		}

		return resultMap;
	}

	/**
	 * 使用礼包记录
	 * @param request
	 * @param response
	 * @return Object
	 */
	@CmdMapper("/boxgift/useGift.do")
	public Object useGift(XLHttpRequest request, XLHttpResponse response) {
		// The user id comes from the login parameters rather than from a request field.
		MainParam mainParam = getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());

		Long recordId = request.getParameterLong("recordId");
		String gameId = request.getParameter("gameId","");
		
		return userboxGift(userId, recordId, gameId);
	}


	/**
	 * ---------------使用礼包------------------
	 * 
	 * @param userId
	 * @param recordId
	 * @param gameId
	 * @return
	 */
	private Object userboxGift(String userId, Long recordId,String gameId) {

		try {
			// Runs useBoxGift, then userBoxPackageDetail, for the record; getResult then lists the
			// child records whose parent is this record id.
			UseGiftPackageSo.useBoxGift(recordId, userId,gameId);
			UseGiftPackageSo.userBoxPackageDetail(recordId);
			
			List<Map<String, Object>> resultlist = getResult(recordId);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultlist);
		} catch (NiuExceptionAndCode e) {
			logger.error("用户[" + userId + "]使用礼包[" + recordId + "]失败，原因："+ e.code + "-" + e.getMessage(), e);
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		}
		catch (NiuRuntimeException e) {
			logger.error("用户[" + userId + "]使用礼包[" + recordId + "]失败，原因："+ e.code + "-" + e.getMessage(), e);
			return JsonObjectUtil.getRtnAndDataJsonObject(Integer.valueOf(e.code), e.getMessage());
		} catch (Exception e) {
			logger.error("用户[" + userId + "]使用礼包[" + recordId + "]失败，原因：", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage());
		}
		
		
	}


	/**
	 * 领取礼包
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/boxcommonactivity/getGift.do")
	public Object getGift(XLHttpRequest request, XLHttpResponse response) {
		
		setInnerContentType(request, response);

		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String userIdStr = String.valueOf(userId);
		// The id parameters are read in lower case ("moduleid", "giftid") while gameId is camel
		// case; moduleid is not checked for emptiness.
		String moduelId = request.getParameter("moduleid");
		String giftId = request.getParameter("giftid");
		String gameId = request.getParameter("gameId");
		String remoteIp = request.getRemoteIP();
		
		String isJinzuanLimit = request.getParameter("isjinzuanlimit","");
		logger.info("请求URL为："+request.getUrl());
		if (StringUtils.isEmpty(giftId)) {
			msg = "参数giftId不能为空！";
			logger.error(msg);
			return  JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}
		
		if (StringUtils.isEmpty(gameId)) {
			msg = "参数gameId不能为空！";
			logger.error(msg);
			return  JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}

		String result ="";
		// Only the exact text "false" picks the overload that takes false; any other value,
		// including the default "", uses the five-argument call.
		if("false".equals(isJinzuanLimit)){
			result = CommonActivityClient.getGift(actNo, moduelId, userIdStr, giftId, remoteIp, false);
		}else{
			result = CommonActivityClient.getGift(actNo, moduelId, userIdStr, giftId, remoteIp);
		}
		
		logger.info("CommonActivityClient.getGift 的结果为："+result);
		try
		{
			// A reply that parses but has a non-zero rtn is returned unchanged to the caller.
			JSONObject returnObject = new JSONObject(result);
			if(returnObject.getInt("rtn") == 0)
			{
				//接口返回成功，接下来要去判断是不是真的成功了
				GiftRecord giftRecord = getGiftRecord(giftId, userIdStr);
				if(giftRecord == null) //没有找到待使用的领取记录
				{
					// Code -4 means the claim call succeeded but no WAIT record from the last five
					// minutes was found.
					return JsonObjectUtil.getRtnAndDataJsonObject(-4,"连接超时");
				}
				else
				{
					
					
						// The found record is redeemed at once for the requested game, and the
						// redeem reply becomes the reply to this request.
						return userboxGift(userIdStr,giftRecord.getRecordId(),gameId);
				}
			}
			// A refusal goes back with the activity server's own code and message.
			return result;
		}catch(JSONException e)
		{
			// Unparsable results drop through to the generic 99 reply, which carries the reply text.
			;
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(99,"领取礼包失败：" + result);
	
	}
	
	
	private GiftRecord getGiftRecord(String giftId,String userId)
	{
		//giftId直接拼入SQL，只接受数字
		if(!StringUtils.isNumeric(giftId))
			return null;
		// Matches WAIT records of this gift, user and activity whose recordTime falls within five
		// minutes of the database's NOW(); with no ORDER BY, which matching row comes first is up
		// to the database.
		String sql = "select * from giftrecord where giftId = '"+giftId+"' and userid ='"+userId+"' and giftStatus = "+"'WAIT' and actNo='"+actNo+"' and recordTime >= DATE_ADD(NOW(),INTERVAL -5 MINUTE) ";
		List<GiftRecord> list = new ArrayList<GiftRecord>();
		list = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().executeQuery(GiftRecord.class, sql, list);
		if(list == null || list.size() == 0)
			return null;
		return list.get(0);
	}
	
	
	
	public Map<String,BoxGiftRecordDTO> getGiftRecordMap(List<ActivityGiftInfoDTO> actGiftList,String userId)
	{
		//保存数据结构
		//niuxGiftId_moduleId = BoxGiftRecordDTO
		Map<String,BoxGiftRecordDTO> map = new HashMap<String,BoxGiftRecordDTO>();
		// Keyed by gift id as a string; if several activity gifts share a gift id, the last one
		// wins, so each gift id maps to one module.
		Map<String,ActivityGiftInfoDTO> infoDTOMap = new HashMap<String,ActivityGiftInfoDTO>();
		StringBuilder gameIds = new StringBuilder();
		//userId直接拼入SQL，只接受数字
		if(actGiftList == null || actGiftList.size() == 0 || !StringUtils.isNumeric(userId))
			return map;
		for(ActivityGiftInfoDTO dto: actGiftList)
		{
			// Despite its name this builder holds gift ids, e.g. gifts 1 and 2 give "'1','2',";
			// the list is non-empty here, so there is a trailing comma to drop.
			gameIds.append("'"+dto.getGiftId()+"',");
			infoDTOMap.put(dto.getGiftId()+"", dto);
		}
		
		String ids =  gameIds.substring(0,gameIds.length() - 1);
		// Joins the user's records in this activity for 'gift'-type gifts, through package detail
		// and package, to the 'niuxgift' gift whose giftlot is that package; that gift's id comes
		// back as niuxGiftId, and moduleId comes back empty to be filled below.
		String sql = "SELECT giftrecord.*,g.giftId as niuxGiftId,'' as moduleId from giftrecord \n" + 
		"inner join gift on giftrecord.giftId = gift.giftId and gift.giftType = 'gift' \n" + 
		"inner join giftpackagedetail on gift.giftId = giftpackagedetail.productId\n" + 
		"inner join giftpackage on giftpackagedetail.packageId =giftpackage.packageId\n" + 
		"inner join gift g on g.giftlot = giftpackage.packageId  and g.giftType = 'niuxgift'\n"+
		"where  actNo='"+actNo+"'"+"and userid = '"+userId+"' AND g.giftid in ("+ids+")  ";
		
		List<BoxGiftRecordDTO> list = new ArrayList<BoxGiftRecordDTO>();
		
		list = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().executeQuery(BoxGiftRecordDTO.class, sql, list);
		
		if(list != null && list.size() > 0)
		{
			for(BoxGiftRecordDTO gr : list) //gr.niuxGiftId放的是niuxgift类型礼包的id
			{
				//要能够找到giftId对应的模块，如果giftId和模块对应不唯一，就配出问题了。
				
				String gameId = gr.getGameId();
				
				
				//通过giftId找到module,这样，当礼包和模块一对多的情况也可以处理，
				//这里的前提条件是每个礼包一次只能在一个模块内使用
				ActivityGiftInfoDTO activityGiftInfoDTO = infoDTOMap.get(gr.getNiuxGiftId());
				gr.setModuleId(activityGiftInfoDTO.getModuleId());
				
				// Rows with the same gift and module overwrite one another, so the last row
				// returned wins, e.g. two rows for "123_mod1" leave the second.
				map.put(gr.getNiuxGiftId()+"_"+gr.getModuleId(), gr);
			}
		}
		return map;
		
	}
	
	
	/**
	 * 主搜猜你喜欢的游戏
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/guess/getgames.do")
	public Object getThinkGames(XLHttpRequest request, XLHttpResponse response)
	{
		
		String username = request.getParameter("username");
		String sessionid = request.getParameter("sessionid");
		// Missing username or sessionid gives an empty id list, and the ranking then runs over all
		// games.
		String gameIds = getUserGameIds(username, sessionid);
		//取得了用户的游戏id，到数据库中先取一级类别
		//数据结构   从左到右，
		/*
		type: 一句诗
		 gameId,:gameid,
		 gameName; //游戏名字
		 GameType;//游戏类型
		 gameDesc ;//游戏描述
		 summary ;//简介
*/
		
		String rankGames = getRankGameType(gameIds);
		return rankGames;
	}


	public String getUserGameIds(String username, String sessionid)
	{
		// Returns "" when either credential is empty, when rtn is not 0, when the array is empty
		// or when parsing fails.
		if(StringUtils.isEmpty(username) || StringUtils.isEmpty(sessionid))
			return "";
		StringBuilder ids = new StringBuilder();
		
		StringBuilder url = new StringBuilder(userGameUrl);
		url.append("?username="+username);
		url.append("&sessionid="+sessionid);
		
		String content = HttpClientUtil.get(url.toString());
		
		try
		{
			// Expects rtn and a string field "data" that itself holds JSON with a "data" array of
			// objects, each carrying "gameid".
			JSONObject returnObject = new JSONObject(content);
			
			if(returnObject.getInt("rtn") == 0)
			{
				JSONObject data = new JSONObject(returnObject.getString("data"));
				JSONArray array = data.getJSONArray("data");
				if(array== null || array.length() == 0)
					return "";
				for(int i = 0 ;i< array.length();i++)
				{
					JSONObject object = array.getJSONObject(i);
					// Each id is escaped and quoted, e.g. gameids a1 and b'2 give "'a1','b''2'"
					// after the trailing comma is dropped.
					ids.append("'"+escapeSqlLiteral(object.getString("gameid"))+"',");
				}
				return ids.substring(0, ids.length()-1).toString();
			}
			
		}catch(JSONException e)
		{
			logger.error("获取用户玩过游戏列表，转换为json对象时出错！");
		}
		return "";
	}
	
	/**
	 * Returns "" for null; backslashes are doubled first, then single quotes, e.g. a\b'c becomes
	 * a\\b''c.
	 */
	private static String escapeSqlLiteral(String value)
	{
		if(value == null)
			return "";
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	
	public String getRankGameType(String gameIds)
	{
		boolean flag = false;
		
		// An empty or blank id list drops the gameid filter, so features are counted over all
		// games.
		if(gameIds == null || gameIds.trim().length() == 0)
			flag = true;
		// tt keeps only features that occur among the given games; gs picks, per active game with
		// clientType 0 or 1, the open server with the earliest openTime. Output is ordered by
		// feature value descending, then newest opening first; the count ordering inside tt does
		// not decide this order.
		String sql = "select  games.* from games \n" + 
				"inner join \n" + 
				"(\n" + 
				"select count(*) as count ,gameFeature from games where 1=1 "+
				(flag?"":" and  gameid in ("+gameIds+") ") +
				"GROUP BY gameFeature  order by count desc) as tt on tt.gameFeature = games.gameFeature\n" + 
				"INNER JOIN gameservers on games.gameId = gameservers.gameId \n" +
				"INNER JOIN\n"+
				"(SELECT MIN(gms.openTime) AS opentime, gms.gameid, gms.seqId FROM gameservers gms\n"+
				"				INNER JOIN games ON games. STATUS = 1 AND ( games.clientType = 0 OR games.clientType = 1 ) AND games.gameid = gms.gameid\n"+
				"				WHERE openstatus = 1 GROUP BY gameid) gs on gs.seqId = gameservers.seqId \n"+
				"where games.clientType in (0,1) and games.status = 1\n"+
				"order by tt.gameFeature desc ,gs.opentime DESC\n"
				;
		
		List<Games> list = new ArrayList<Games>();
		list = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().executeQuery(Games.class, sql, list);
		// No matching games gives an rtn -1 reply.
		if(list == null || list.size() == 0)
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有找到数据");
		List<List<Map<String, Object>>> result = new ArrayList<List<Map<String, Object>>>();
		//先取得系统的类别
		Map<Integer,String> feature = getFeature();
		Map<String,String> typeName = getTypeName();
		
		//按gameFeature分组，结果已按gameFeature排序
		Integer gameFeature = -100;
		List<Map<String, Object>> gamesList = null;
		for(Games games: list)
		{
			Map<String, Object> dtoMap = new HashMap<String, Object>();
			
			// A new group starts whenever the feature changes, which relies on the ORDER BY
			// gameFeature; features 5, 5, 3 give [[g1, g2], [g3]].
			if(games.getGameFeature().intValue() != gameFeature.intValue())
			{
				gameFeature = games.getGameFeature();
				gamesList = new ArrayList<Map<String, Object>>();
				result.add(gamesList);
			}
			gamesList.add(dtoMap);
			// A feature with no name in the map is sent as null.
			dtoMap.put("type", feature.get(gameFeature)); //游戏类型文字描述
			dtoMap.put("gameId", games.getGameId());//游戏id
			dtoMap.put("gameName", games.getGameName());//游戏名称
			// The game type is turned into a string to match the string keys of the category map.
			dtoMap.put("GameType", typeName.get(games.getGameType()+""));//游戏具体类型
			dtoMap.put("gameDesc", games.getGameDesc()==null? "" : games.getGameDesc());//游描述
			dtoMap.put("summary", games.getSummary() == null ? "":games.getSummary());//游戏简介
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	}
	
	
	
	public Map<Integer,String> getFeature()
	{
		//为了定时更新缓存，如果超过24小时，就从数据库更新一次
		synchronized (BoxCommonActivityCmd.class) {
		Date now = new Date();
		// Reloads when more than 24*3600*1000 = 86400000 ms have passed since the shared
		// timestamp, or when the map is empty.
		if(now.getTime()-date.getTime()>24*3600*1000 || (featureMap == null || featureMap.size() == 0))
		{
			date = now;
			LibClassD lcd = new LibClassD();
			lcd.setClassno("gameFeatures");
			List<LibClassD> list = (List<LibClassD>)IFacadeCommon.INSTANCE.queryLibClassds(lcd, (PagedFliper) null).getDatas();
			
			for(int i =0 ;i< list.size();i++)
			{
				// Item numbers are parsed with Integer.parseInt, so a non-numeric item number
				// throws NumberFormatException.
				featureMap.put(Integer.parseInt(list.get(i).getItemno()), list.get(i).getItemname());
			}
		}
		
		
		
		// Hands back a copy built under the lock, so callers never see or change the static map.
		return new HashMap<Integer,String>(featureMap);
		}
	}
	
	public Map<String,String> getTypeName()
	{
		//为了定时更新缓存，如果超过24小时，就从数据库更新一次
		synchronized (BoxCommonActivityCmd.class) {
		Date now = new Date();
		// Same rule as getFeature, and it uses the same timestamp: if getFeature refreshed less
		// than a day ago, this map is reloaded only while it is empty.
		if(now.getTime()-date.getTime()>24*3600*1000 || (typeNameMap == null || typeNameMap.size() == 0))
		{
			date = now;
			LibClassD lcd = new LibClassD();
			lcd.setClassno("gamecategory");
			List<LibClassD> list = (List<LibClassD>)IFacadeCommon.INSTANCE.queryLibClassds(lcd, (PagedFliper) null).getDatas();
			
			for(int i =0 ;i< list.size();i++)
			{
				LibClassD libClassD = list.get(i);
				typeNameMap.put(libClassD.getItemno(), libClassD.getItemname());
			}
		}
		// Returns a copy, so lookups outside the lock never touch the static map.
		return new HashMap<String,String>(typeNameMap);
		}
	}
	
	
	
	

}
