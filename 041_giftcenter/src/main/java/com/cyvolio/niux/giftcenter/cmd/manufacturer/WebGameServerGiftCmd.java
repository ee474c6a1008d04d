/*
 * Handles a manufacturer's web-game gift package applications over HTTP. publishGift logs the user
 * in and checks the manufacturer. It builds a gift from request parameters with
 * getWebGameServerGift, validates it with checkParamter, saves it with status 0, then saves one
 * key record for each distinct activation code. getGiftList reuses the same parameter parsing as a
 * filter, pinned to the manufacturer, and returns a count plus one page newest-first. Helpers and
 * ManufacturerUtils.check signal success with the string "0", and any other string is already a
 * JSON error body that callers return unchanged.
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
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftApply;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKeyApply;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WebGameServerGiftCmd extends DefaultCmd{
	private static final Logger LOGGER = LoggerFactory.getLogger(WebGameServerGiftCmd.class);
	
	@CmdMapper("/giftcenter/publishGift.do")
	public Object publishGift(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam mainParam = this.getMainParam(request, response, true);
			String userId = mainParam.getUserid() + "";
			// The -1 default makes a missing manufactorerId fail the "< 1" test below, so later
			// steps can rely on a positive id.
			Long manufactorerId = request.getParameterLong("manufactorerId", -1L);
			if(manufactorerId<1){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			}
			// Any result other than "0" is sent back as the response as it stands; only "0" lets
			// the request continue.
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if (!check.equals("0")) {
				return check;
			}
			// Passing null makes the helper start from a new gift, so only parameters present in
			// this request end up set.
			PackageWebgameGiftApply gift = this.getWebGameServerGift(request, null);
			
			{
				String checkParamter = checkParamter(gift);
				if(!checkParamter.equals("0")){
					return checkParamter;
				}
			}
			{
				// Server-side fields are set after validation. The platform id comes from the
				// checked manufactorerId, and every new application starts at status 0.
				gift.setApplyTime(ManufacturerUtils.now());
				gift.setPlatformId(manufactorerId);
				gift.setPackageStatus(0);
				FacadeFactory.INSTANCE.getBaseSo().addObject(gift);
				// Re-reads the saved gift, using it as the query object, so gift.getSeqid() is
				// available below as the package id of each key.
				gift = FacadeFactory.INSTANCE.getBaseSo().findObject(gift);
			}
			{
				String serializes = request.getParameter("serializes");
				if(StringUtils.isEmpty(serializes)){
					return JsonObjectUtil.getRtnAndDataJsonObject(-2, "必须填写激活码");
				}
				// Splits on any run of newlines, tabs, commas or whitespace; for example "A1,
				// A2\nA1" gives ["A1", "A2", "A1"].
				String[] split = serializes.split("[\n\r\t,\\s]+");
				//去重
				Set<String> keys = new HashSet<String>(split.length);
				for (String key : split) {
					// HashSet.add returns false for a repeat, so in the example only A1 and A2 are
					// stored. Each key is tied to the gift's game and seqid, with status 0.
					if(keys.add(key)){
						PackageWebgameGiftKeyApply keyApply = new PackageWebgameGiftKeyApply();
						keyApply.setGameId(gift.getGameId());
						keyApply.setPackageId(gift.getSeqid());
						keyApply.setGiftKey(key);
						keyApply.setPlatformId(manufactorerId);
						keyApply.setKeyStatus(0);
						FacadeFactory.INSTANCE.getBaseSo().addObject(keyApply);
					}
				}
				keys = null;
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("publishGift.do登录异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	
	@CmdMapper("/giftcenter/getGiftList.do")
	public Object getGiftList(XLHttpRequest request, XLHttpResponse response){
		response.setInnerContentType(ContentType.plain);
		try {
			// Paging defaults are 20 rows per page, starting at page 1.
			int pageSize = request.getParameterInteger("pageSize", 20);
			int pageNo = request.getParameterInteger("pageNo", 1);
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("applyTime", OrderType.DESC);
			MainParam mainParam = this.getMainParam(request, response, true);
			String userId = mainParam.getUserid() + "";
			Long manufactorerId = request.getParameterLong("manufactorerId", -1L);
			// Only the -1 default is rejected here, unlike the "< 1" test in publishGift; other
			// values are left to ManufacturerUtils.check.
			if(manufactorerId==-1L){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入正确的厂商id");
			}
			String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
			if (!check.equals("0")) {
				return check;
			}
			// Request parameters act as filters on a gift object whose platformId is forced to the
			// checked manufacturer. The count and the page are then taken with the same criteria.
			PackageWebgameGiftApply gift = this.getWebGameServerGift(request, null);
			gift.setPlatformId(manufactorerId);
			page.addOrder("applyTime", OrderType.DESC);
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(gift);
			List<PackageWebgameGiftApply> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(gift, page);
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("count", count);
			map.put("list", list);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("publishGift.do登录异常："+e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
		
	}
	
	/**
	 * Copies each request parameter onto gift only when it is present. Ids must be positive,
	 * strings non-empty, and needXLVip/needPhone must differ from their -9 default. Otherwise the
	 * field keeps whatever gift already held.
	 */
	private PackageWebgameGiftApply getWebGameServerGift(XLHttpRequest request, PackageWebgameGiftApply gift){
		if(gift==null) gift = new PackageWebgameGiftApply();
		{
			Long gameId = request.getParameterLong("gameId", -1L);
			if(gameId!=null&&gameId>0){
				gift.setGameId(gameId);
			}
		}
		{
			String packageName = request.getParameter("packageName");
			if(StringUtils.isNotEmpty(packageName)){
				gift.setPackageName(packageName);
			}
		}
		{
			String packageContent = request.getParameter("packageContent");
			if(StringUtils.isNotEmpty(packageContent)){
				gift.setPackageContent(packageContent);
			}
		}
		{
			String activationTips = request.getParameter("activationTips");
			if(StringUtils.isNotEmpty(activationTips)){
				gift.setActivationTips(activationTips);
			}
		}
		{
			String gameUrl = request.getParameter("gameUrl");
			if(StringUtils.isNotEmpty(gameUrl)){
				gift.setGameUrl(gameUrl);
			}
		}
		{
			String startTime = request.getParameter("startTime");
			if(StringUtils.isNotEmpty(startTime)){
				gift.setStartTime(startTime);
			}
		}
		{
			String endTime = request.getParameter("endTime");
			if(StringUtils.isNotEmpty(endTime)){
				gift.setEndTime(endTime);
			}
		}
		{
			// -9 stands for "not supplied", so 0 or -1 are still copied. For example needXLVip=0
			// is set, while an absent needXLVip leaves the field unset.
			Integer needXLVip = request.getParameterInteger("needXLVip", -9);
			if(needXLVip!=null&&needXLVip>-9){
				gift.setNeedXLVip(needXLVip);
			}
		}
		{
			Integer needPhone = request.getParameterInteger("needPhone", -9);
			if(needPhone!=null&&needPhone>-9){
				gift.setNeedPhone(needPhone);
			}
		}
		{
			String regesterUrl = request.getParameter("regesterUrl");
			if(StringUtils.isNotEmpty(regesterUrl)){
				gift.setRegesterUrl(regesterUrl);
			}
		}
		return gift;
	}
	/**
	 * Checks the required fields in a fixed order and returns the message for the first one
	 * missing, or "0" when all are present. Time values are only checked for being non-empty, not
	 * for their format.
	 */
	private String checkParamter(PackageWebgameGiftApply gift){
		//游戏id，礼包名称，申请礼包活动内容，礼包使用方法，游戏官网地址，开始时间，结束时间
		if(gift.getGameId()==null||gift.getGameId()<1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏id");
		}
		if(StringUtils.isEmpty(gift.getPackageName())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包名称");
		}
		if(StringUtils.isEmpty(gift.getPackageContent())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包内容");
		}
		if(StringUtils.isEmpty(gift.getActivationTips())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包使用方法");
		}
		if(StringUtils.isEmpty(gift.getGameUrl())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏官网地址");
		}
		if(StringUtils.isEmpty(gift.getStartTime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开始时间");
		}
		if(StringUtils.isEmpty(gift.getEndTime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入结束时间");
		}
		return "0";
	}
}
