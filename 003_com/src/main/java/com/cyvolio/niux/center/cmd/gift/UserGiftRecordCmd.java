/*
 * Serves HTTP commands that read a user's gift records. The paged query takes the user from the
 * login parameters and filters by a gift type checked against the static type sets. The other
 * commands take userId as a plain parameter and return, in turn, the records of one activity,
 * whether today's count reaches a threshold, or a count for a time span. Record lists pass through
 * ConvertList, which calls formatJumpInfo on each item to build response maps. The paged query
 * also calls updateGiftRecordQueryTime to store when the user last looked. The two type sets are
 * filled once in the static block and only read after that.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cache.GameCache;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.Ret;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 描述：查询礼品记录 <br/>
 */
@Service
public class UserGiftRecordCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(UserGiftRecordCmd.class.getName());
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Whitelist for the gifttype parameter: "all" uses the whole set, and a single type is
	 * accepted only if it appears here.
	 */
	protected static Set<String> giftTypeSet = new HashSet<String>();
	/**
	 * Set used for gifttype "others"; it leaves out cash, niuxgift, niuxcash, baijinvip, product
	 * and jinzuanvip.
	 */
	protected static Set<String> giftTypeOthersSet = new HashSet<String>();

	static {
		// 礼品记录所有礼品类型
		giftTypeSet.add("yuanbao");
		giftTypeSet.add("cash");
		giftTypeSet.add("niuxgift");
		giftTypeSet.add("niuxcash");
		giftTypeSet.add("gstdll");
		giftTypeSet.add("jshytyk");
		giftTypeSet.add("jfscjf");
		giftTypeSet.add("baijinvip");
		giftTypeSet.add("bonus");
		giftTypeSet.add("bjtyhy");
		giftTypeSet.add("gift");
		giftTypeSet.add("product");
		giftTypeSet.add("thanks");
		giftTypeSet.add("lotterychance");
		giftTypeSet.add("jinzuanvip");
		giftTypeSet.add("QCoin");
		
		// 礼品记录其他礼品类型
		giftTypeOthersSet.add("yuanbao");
		giftTypeOthersSet.add("gstdll");
		giftTypeOthersSet.add("jshytyk");
		giftTypeOthersSet.add("jfscjf");
		giftTypeOthersSet.add("bonus");
		giftTypeOthersSet.add("bjtyhy");
		giftTypeOthersSet.add("gift");
		giftTypeOthersSet.add("thanks");
		giftTypeOthersSet.add("lotterychance");
		giftTypeOthersSet.add("QCoin");
	}
	/**
	 * 查询用户礼品记录
	 * 
	 * @param request
	 */
	@SuppressWarnings("unchecked")
	@CmdMapper("/gift/userGiftRecord.do")
	public Object getUserGiftRecord(XLHttpRequest request, XLHttpResponse response) {

		try {
			// Rows are read from offset (pageNo - 1) * pageSize; for example, pageNo 3 with
			// pageSize 10 starts at row 20.
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize", 10);
			pageSize = pageSize <= 0 ? 10 : pageSize;

			// The user comes from the login parameters, not from a request field, so this query
			// only ever covers the caller's own records.
			MainParam mainParam = getMainParamSafe(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());

			// 1.检查响应礼品类型
			String giftTypeMake = request.getParameter("gifttype", "");
			Set<String> giftTypeParamSet = new HashSet<String>();
			// The keywords are matched after trim, but a single type must match exactly, so " cash
			// " is rejected while " all " is accepted.
			if ("all".equals(giftTypeMake.trim())) {
				// Points at the shared static set itself; the same instance is passed on to both
				// facade queries.
				giftTypeParamSet = giftTypeSet;
			} else if ("others".equals(giftTypeMake.trim())) {
				giftTypeParamSet = giftTypeOthersSet;
			} else if (giftTypeSet.contains(giftTypeMake)) {
				giftTypeParamSet.add(giftTypeMake);
			} else {
				// An unknown type returns code "99" before any data access.
				return new Ret("99","查询失败，无法识别种类！");
			}
			Map<String, Object> map = new HashMap<String, Object>();
			// 2. 查询
			int count = FacadeFactory.INSTANCE.getGiftRecordBo().countUserGiftRecordByGiftType(String.valueOf(userId), giftTypeParamSet);
			List<ActivityNGiftNGiftRecordDTO> gflist = (List<ActivityNGiftNGiftRecordDTO>) FacadeFactory.INSTANCE
					.getGiftRecordBo().getUserGiftRecordByGiftType(ActivityNGiftNGiftRecordDTO.class,String.valueOf(userId), giftTypeParamSet, (pageNo - 1) * pageSize, pageSize);
			
			// Runs before conversion, so the last query time is stored even when the page is
			// empty; its own errors are caught inside it.
			updateGiftRecordQueryTime(String.valueOf(userId));
			
			// 3.封装数据到map
			List<Object> mapList = ConvertList(gflist);

			// An empty page, such as one past the end, returns count 0 and no pageDatas key, even
			// when matching records exist.
			if (mapList == null || mapList.isEmpty()) {
				map.put("count", 0);
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			}
			// 封装返回数据
			map.put("count", count);
			map.put("pageDatas", mapList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);

		} catch (Exception e) {
			// Any exception, including one thrown during conversion, gives the generic code "99"
			// response.
			logger.error("UserGiftRecordCmd exception,cause:", e);
			return new Ret("99","查询失败");
		}
		
	}

	@CmdMapper("/gift/getUserGiftRecordByActNo.do")
	public Object getUserGiftRecordByActNo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userId", "");
		String actNo = request.getParameter("actNo", "");
		// Both parameters are required; if either is missing, the response uses code 1.
		if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(actNo)) {
			logger.error("getUserGiftRecordByActNo params invalid!");
			return JsonObjectUtil.getRtnAndDataJsonObject(1,"参数错误");
		}
		// Returns every record for the activity, with no paging.
		List<ActivityNGiftNGiftRecordDTO> recordDTOs = FacadeFactory.INSTANCE.getGiftRecordBo().getUserGiftRecordsByActNo(userId, actNo);
		List<Object> mapList = ConvertList(recordDTOs);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, mapList);
	}

	@CmdMapper("/gift/isGetGiftEnoughTimesToday.do")
	public Object isGetGiftEnoughTimesToday(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userId", "");
		// Read without a default, unlike the other parameters here.
		Integer expectCount = request.getParameterInteger("count");
		if (StringUtils.isEmpty(userId)) {
			logger.error("isGetGiftEnoughTimesOneDay params invalid!");
			return JsonObjectUtil.getRtnAndDataJsonObject(1,"参数错误");
		}
		Map<String, Object> map = new HashMap<String, Object>();
		String nowDate = DateUtil.getNowDay();
		int recordCount = FacadeFactory.INSTANCE.getGiftRecordBo().countGiftRecordInOneDay(userId, nowDate);
		// True when today's record count reaches the expected count; for example, 3 records with
		// count=3 gives true, and 2 gives false.
		boolean isGetGiftEnought = recordCount >= expectCount ? true : false;
		map.put("result", isGetGiftEnought);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);

	}

	@CmdMapper("/gift/getGiftRecordTimes.do")
	public Object getGiftRecordTimes(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userId", "");
		String startTime = request.getParameter("startTime", "");
		String endTime = request.getParameter("endTime", "");
		request.getParameter("giftType", "");
		// This command reports bad parameters with code -1, not the code 1 used by the commands
		// above.
		if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
			logger.error("getGiftRecordTimes params invalid!");
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误");
		}
		// The bare count is returned as the data value, not wrapped in a map.
		int recordCount = FacadeFactory.INSTANCE.getGiftRecordBo().countGiftRecord(userId, startTime, endTime);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, recordCount);
	}
	

	/**
	 * 简单的礼品记录对象转List<Object>
	 * 
	 * @param gflist
	 * @return
	 */
	private List<Object> ConvertList(List<?> gflist) {

		List<Object> mapList = new ArrayList<Object>();
		for (int i = 0; i < gflist.size(); i++) {
			// Every element is cast to ActivityNGiftNGiftRecordDTO, so a list of any other type
			// throws ClassCastException.
			ActivityNGiftNGiftRecordDTO gr = (ActivityNGiftNGiftRecordDTO) gflist.get(i);
			Map<String, Object> map1 = new HashMap<String, Object>();
			// The record id is written under both thirdRecordId and reportId.
			map1.put("thirdRecordId", gr.getRecordId());//记录编号
			map1.put("actName", gr.getTitle() == null ? "" : gr.getTitle());//活动名称
			map1.put("productId", gr.getGiftId());//礼品Id
			map1.put("productType", gr.getGiftType());//礼品类型（yuanbao，product等等）
			map1.put("productNum", gr.getGiftNum());//礼品数目
			map1.put("reportId", gr.getRecordId());
			// Keeps the first ten characters, so a value of the form "yyyy-MM-dd HH:mm:ss" becomes
			// "yyyy-MM-dd"; a shorter string throws.
			map1.put("giveOutTime", gr.getRecordTime().substring(0, 10));//获得日期
			map1.put("productName", gr.getGiftName());//礼品名称
			map1.put("picUrl", gr.getGiftPic());//礼品图片
			map1.put("useExpireDate", gr.getExpireDate());//有效期限
			map1.put("simpleDesc", gr.getSimpleDesc());//描述
			map1.put("serialNumber", gr.getSerialNumber() == null ? "" : gr.getSerialNumber());//序列号
			map1.put("serverName", gr.getServerName() == null ? "" : gr.getServerName());//区服名称
			formatJumpInfo(map1,gr.getGiftType(),gr.getGameid());

			// Any status other than WAIT counts as USED, whatever its actual value is.
			if (!gr.getGiftStatus().equals("WAIT")) {
				map1.put("status", "USED");
			} else {
				String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				// This string comparison works as a date comparison only while both sides are in
				// yyyy-MM-dd form; on the expiry day itself the record is still CANUSE.
				if (nowDate.compareTo(gr.getExpireDate()) > 0) {
					map1.put("status", "EXPIRED");
				} else {
					map1.put("status", "CANUSE");
				}
			}
			
			// expressStatus is added only for a true releaseStatus, so clients must treat a
			// missing key as not released.
			if (gr.getReleaseStatus() !=null &&  gr.getReleaseStatus() ) {
				map1.put("expressStatus",1);
			}

			mapList.add(map1);
		}
		return mapList;
	}
	
	/**
	 * 格式化礼品记录－生成跳转链接
	 * @param map
	 * @param giftType
	 * @param gameid
	 */
	private void formatJumpInfo(Map<String, Object> map, String giftType, String gameid){

		// The first matching type sets linkName and linkUrl and returns. Types with no branch
		// here, such as niuxgift, thanks, lotterychance, jfscjf, jinzuanvip and QCoin, get no link
		// keys at all.
		if("niuxcash".equals(giftType)){
			map.put("linkName","立即使用");
			map.put("linkUrl", "http://games.example/order.html");
			return;
		}
		
		if("cash".equals(giftType)){
			map.put("linkName","立即使用");
			map.put("linkUrl", "http://vip.example/vip_service/jinku.html");
			return;
		}
		
		if("baijinvip".equals(giftType)){
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://vip.example/vip_service/jinku.html");
			return;
		}
		
		if("bjtyhy".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.example/vip_service/orderlist.html");
			return;
		}
		
		if("gstdll".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.example/vip_service/freedom/gstdll.html");
			return;
		}
		
		if("jshytyk".equals(giftType)){
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://accel.example/");
			return;
		}
		
		if("yuanbao".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		
		if("bonus".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		
		if("xiubi".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		
		if("gift".equals(giftType)){
			map.put("linkName", "立即使用");
			String officialUrl = "";
			Games game = null;
			// With an empty gameid, or a game missing from GameCache, linkUrl is an empty string
			// rather than being left out.
			if(gameid != null && !"".equals(gameid)){
				game = GameCache.getInstance().getGameById(gameid);
			}
			if(game != null){
				officialUrl = game.getOfficialWebSite() + "/server.shtml";
			}
			map.put("linkUrl", officialUrl);
			return;
		}
		
		if("fortune".equals(giftType)){
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		}
		
		if("product".equals(giftType)){
			map.put("linkName", "状态：由客服人员线下发放");
			map.put("linkUrl", "");
			return;
		}

	}




	
	/**
	 * Upserts the row keyed by uid: it inserts a new record on first use and otherwise updates
	 * lastQueryTime, formatted with sdf_time.
	 */
	private void updateGiftRecordQueryTime(String uid){
		try{
			GiftRecordQueryTime queryTime = FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecordQueryTime.class, uid);
			String nowTime = sdf_time.format(new Date());
			if(queryTime == null){
				queryTime = new GiftRecordQueryTime();
				queryTime.setLastQueryTime(nowTime);
				queryTime.setUserId(uid);
				FacadeFactory.INSTANCE.getBaseSo().addObject(queryTime);
			}else{
				queryTime.setLastQueryTime(nowTime);
				FacadeFactory.INSTANCE.getBaseSo().updateObjectById(queryTime);
			}
			
			
		}catch(Exception e){
			// The error is logged without its exception and not rethrown, so a failed write never
			// changes the gift query's response.
			logger.error("uid["+uid+"]update giftrecord lastquerytime");
		}
	}
}
