/*
 * Handles web-game server-opening records over HTTP. openServer creates a record, openServerList
 * pages a manufacturer's records, alterOpenServer updates one the manufacturer owns, and
 * openServerTimeList lists records for a given day and hour. getWebServerOpen copies request
 * parameters onto a record, and check validates the required fields, returning "0" or a JSON error
 * string. Both create and update reset status to 0 and applyTime to now. The count in the time
 * list covers only status 1 records.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.component.XLHttpResponse.ContentType;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameServerOpen;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WebGameServerOpenCmd extends DefaultCmd {

	private static final Logger LOGGER = LoggerFactory.getLogger(WebGameServerOpenCmd.class);
	
	/**
	 * A parameter is applied only when supplied: ids and serverid must be positive, strings
	 * non-empty. When open is an existing record, absent parameters keep the stored values, so
	 * alterOpenServer works as a partial update.
	 */
	private PackageWebgameServerOpen getWebServerOpen(XLHttpRequest request, PackageWebgameServerOpen open){
		if(open == null){
			open = new PackageWebgameServerOpen();
		}
		{
			Long gameId = request.getParameterLong("gameid", -1L);
			if(gameId!=null&&gameId>0){
				open.setGameid(gameId);
			}
		}
		{
			String openday = request.getParameter("openday");
			if(StringUtils.isNotEmpty(openday)){
				open.setOpenday(openday);
			}
		}
		{
			String opentime = request.getParameter("opentime");
			if(StringUtils.isNotEmpty(opentime)){
				open.setOpentime(opentime);
			}
		}
		{
			Long giftid = request.getParameterLong("giftid", -1L);
			if(giftid!=null&&giftid>0){
				open.setGiftid(giftid);
			}
		}
		{
			String url = request.getParameter("url");
			if(StringUtils.isNotEmpty(url)){
				open.setUrl(url);
			}
		}
		{
			Integer serverId = request.getParameterInteger("serverid", -1);
			if(serverId!=null&&serverId>0){
				open.setServerid(serverId);
			}
		}
		
		return open;
	}
	
	/**
	 * Validates in order (gameid, opentime, openday, url, serverid) and returns the first failure.
	 * giftid is optional and never checked.
	 */
	private String check(PackageWebgameServerOpen open){
		if(open==null){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
		}
		if(open.getGameid()==null||open.getGameid()<1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏id");
		}
		if(StringUtils.isEmpty(open.getOpentime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开服时间");
		}
		if(StringUtils.isEmpty(open.getOpenday())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开服日期");
		}
		if(StringUtils.isEmpty(open.getUrl())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入官网URL");
		}
		if(open.getServerid()==null||open.getServerid()<1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入区服id");
		}
		return "0";
	}
	
	
	/**
	 * 开服 /webGameServer/openServer.do
	 */
	@CmdMapper("/webGameServer/openServer.do")
	public Object openServer(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = this.getMainParam(request, response, true);
			String userId = mainParam.getUserid() + "";
			Long manufactorerId = request.getParameterLong("manufactorerId", -1L);
			// A missing manufactorerId defaults to -1 and is rejected here, before the
			// manufacturer check runs.
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
			}
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if (!check.equals("0")) {
				return check;
			}
			{
				// A new record is built only from request parameters and must pass check before
				// any server-side fields are set.
				PackageWebgameServerOpen open = getWebServerOpen(request, null);
				String checkstr = check(open);
				if(!checkstr.equals("0")){
					return checkstr;
				}else{
					// Status 0 and the current time are set by the server; the platform is the
					// checked manufacturer, not a request value.
					open.setApplyTime(ManufacturerUtils.now());
					open.setPlatformId(manufactorerId);
					open.setStatus(0);
					FacadeFactory.INSTANCE.getBaseSo().addObject(open);
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("openServer.do异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	
	
	@CmdMapper("/webGameServer/openServerList.do")
	public Object openServerList(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		try {
			int pageSize = request.getParameterInteger("pageSize", 20);
			int pageNo = request.getParameterInteger("pageNo", 1);
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("applyTime", OrderType.DESC);
			Long manufactorerId = request.getParameterLong("manufactorerId", -1L);
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
			}
			MainParam mainParam = this.getMainParam(request, response, true);
			String account = mainParam.getUserid()+"";
			// Requires an existing manufacturer row with status 1 for the logged-in user before
			// the per-id ManufacturerUtils.check. Without that row the response is -1.
			PackageManufacturer manufacturer = new PackageManufacturer();
			manufacturer.setUserid(account);
			manufacturer.setStatus(1);
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(manufacturer);
			if(manufacturer==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有权限");
			}
			String check = ManufacturerUtils.check(mainParam, account, manufactorerId);
			if (!check.equals("0")) {
				return check;
			}
			{
				// The request parameters filter the list, but platformId is always overwritten
				// with the checked manufacturer. Both findObjects and countObject use this same
				// object.
				PackageWebgameServerOpen open = getWebServerOpen(request, null);
				open.setPlatformId(manufactorerId);
				List<PackageWebgameServerOpen> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(open,page);
				int count = FacadeFactory.INSTANCE.getBaseSo().countObject(open);
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("count", count);
				map.put("list", list);
				return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("openServerList.do异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	
	@CmdMapper("/webGameServer/alterOpenServer.do")
	public Object AlterOpenServer(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = this.getMainParam(request, response, true);
			String userId = mainParam.getUserid() + "";
			Long manufactorerId = request.getParameterLong("manufactorerId", -1L);
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			}
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if (!check.equals("0")) {
				return check;
			}
			// No default is given, so an absent seqid is null; both null and 0 are rejected.
			Long seqId = request.getParameterLong("seqid");
			if(seqId==null ||seqId==0){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "条件不足");
			}
			PackageWebgameServerOpen byId = FacadeFactory.INSTANCE.getBaseSo().findById(PackageWebgameServerOpen.class, seqId);
			if(byId==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有该条记录");
			}
			// Ownership check: the stored record's platform must equal the requested manufacturer,
			// otherwise -5. Comparing longValue() avoids == on boxed Longs, which compares
			// references.
			if(byId.getPlatformId().longValue()!=manufactorerId.longValue()){
				return JsonObjectUtil.getRtnAndDataJsonObject(-5, "没有该记录权限");
			}
			// Passing the loaded record merges the request into it, so check sees stored values
			// for any field the request omits.
			PackageWebgameServerOpen open = getWebServerOpen(request, byId);
			String checkstr = check(open);
			if(!checkstr.equals("0")){
				return checkstr;
			}else{
				// An edited record is set back to status 0 with a fresh applyTime, the same as a
				// newly created one.
				open.setApplyTime(ManufacturerUtils.now());
				open.setPlatformId(manufactorerId);
				open.setStatus(0);
				FacadeFactory.INSTANCE.getBaseSo().updateObjectById(open);
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("alterOpenServer.do异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	
	@CmdMapper("/webGameServer/openServerTimeList.do")
	public Object openServerTimeList(XLHttpRequest request, XLHttpResponse response) {
		// No login or manufacturer check is done here. pageNo defaults to 0, unlike the default of
		// 1 in the other list handlers.
		int pageNo = request.getParameterInteger("pageNo", 0);
		int pageSize = request.getParameterInteger("pageSize", 20);
		String day = request.getParameter("day");
		if(StringUtils.isEmpty(day)){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "缺少参数");
		}
		String timeStr = "";
		int time = request.getParameterInteger("time", 8);
		try {
			// Accepts either "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" and normalizes to the date
			// part. Input matching neither pattern returns -2.
			Date date = DateUtils.parseDate(day, new String[]{"yyyy-MM-dd","yyyy-MM-dd HH:mm:ss"});
			day = DateFormatUtils.format(date, "yyyy-MM-dd");
			timeStr = String.valueOf(time);
			// Turns the hour into a time string: the default 8 gives "08:00:00", 14 gives
			// "14:00:00". Only one-digit values are padded.
			timeStr = timeStr.length()==1?("0"+timeStr+":00:00"):(timeStr+":00:00");
		} catch (ParseException e) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数格式不正确");
		}
		// The list comes from a dedicated query by day, time and page. The count is taken
		// separately from a query object that also requires status 1.
		List<Map<String, Object>> array = FacadeFactory.INSTANCE.getPackageWebGameServerOpenBo().getWebGameServerOpensByTime(day, timeStr, pageNo, pageSize);
		
		PackageWebgameServerOpen open = new PackageWebgameServerOpen();
		open.setOpenday(day);
		open.setOpentime(timeStr);
		open.setStatus(1);
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(open);
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("list", array);
		// This handler reports success with code 0, while the other handlers use 1.
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}
}
