/*
 * Lets a manufacturer submit, list and edit game test-server records, and offers a listing of test
 * schedules. The submit, list and edit endpoints share one gate: the user is resolved by
 * getMainParam, manufactorerId must be positive, and ManufacturerUtils.check must return "0".
 * getMobileGameTest copies request parameters onto a PackageMobileGameTest, either a new one or
 * the record being edited. check enforces the required fields before anything is written.
 * Submissions and edits are stored with status 0, while testServerTimeList counts only records
 * with status 1.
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
import com.cyvolio.niux.data.giftcenter.vo.PackageMobileGameTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MobileGameTestCmd extends DefaultCmd {
	private static final Logger LOGGER = LoggerFactory.getLogger(MobileGameTestCmd.class);
	
	@CmdMapper("/mobileGame/testServer.do")
	public Object testServer(final XLHttpRequest request, final XLHttpResponse response)   {
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam param = getMainParam(request, response,true);
			String userId = param.getUserid() + "";
			Long manufactorerId = request.getParameterLong("manufactorerId",-1L);
			// A missing parameter gives the default -1, so absent, zero and negative ids all
			// return -2 before any record is read.
			if(manufactorerId <1)
			      return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			String check = ManufacturerUtils.check(param,userId,manufactorerId);
			if(!check.equals("0"))	
				return check;
			
			// Starting from null builds a new record, so every required field must come from this
			// request to pass check.
			PackageMobileGameTest test = getMobileGameTest(request,null);
			String che = check(test);
			if(!che.equals("0")){
				return che;
			}
			
			// Apply time, platform and status are set by the server after validation; status 0
			// marks the record as awaiting review.
			test.setApplyTime(ManufacturerUtils.now());
			test.setPlatformId(manufactorerId);
			test.setStatus(0);//待审
			FacadeFactory.INSTANCE.getBaseSo().addObject(test);
		    return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("testServer.do异常：" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	@CmdMapper("/mobileGame/testServerList.do")
	public Object testServerList(final XLHttpRequest request, final XLHttpResponse response)   {
		response.setInnerContentType(ContentType.plain);
		try {
			// Defaults give page 1 of 20 rows, newest application first.
			int pageSize = request.getParameterInteger("pageSize", 20);
			int pageNo = request.getParameterInteger("pageNo", 1);
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("applyTime",OrderType.DESC);
			// Unlike the other endpoints in this class, the id is checked before the login is
			// resolved.
			Long manufactorerId = request.getParameterLong("manufactorerId",-1L);
			if(manufactorerId <1)
			      return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			
			//======验证权限的用户======
			MainParam param = getMainParam(request, response,true);
			String account = param.getUserid() + "";
			// An extra lookup requires an active manufacturer record with status 1 for this user
			// id, and it runs before the platform check; no match returns -1.
			PackageManufacturer manufacturer =new PackageManufacturer();
			manufacturer.setUserid(account);
			manufacturer.setStatus(1);
			manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(manufacturer);
			if(manufacturer== null){
				 return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有权限");
			}
			String check = ManufacturerUtils.check(param,account,manufactorerId);
			if(!check.equals("0")){
				return check;
			}
			//====verificationOver===
			PackageMobileGameTest open = getMobileGameTest(request,null);
			open.setPlatformId(manufactorerId);
			List<PackageMobileGameTest> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(open,page);
		    int count = FacadeFactory.INSTANCE.getBaseSo().countObject(open);
			Map<String, Object> map = new HashMap<String, Object>();
		    map.put("count", count);
		    map.put("list", list);
		    return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		    
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("testServerList.do异常：" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	/**
	 * 修改测试记录
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/mobileGame/alterTestServer.do")
	public Object AlterTestServer(final XLHttpRequest request, final XLHttpResponse response)   {
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam param = getMainParam(request, response,true);
			String userId = param.getUserid() + "";
			Long manufactorerId = request.getParameterLong("manufactorerId",-1L);
			if(manufactorerId <1)
			      return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			String check = ManufacturerUtils.check(param,userId,manufactorerId);
			if(!check.equals("0"))	
				return check;
			//==========验证是否有该条记录:主要是验证这条记录是用户自己的===========
			Long seqId = request.getParameterLong("seqid");
			// Both null and 0 are rejected here, before any lookup by id.
			if(seqId == null || seqId == 0)
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "条件不足");
			// The stored record is fetched first, and its platformId must equal the caller's
			// manufactorerId, so a manufacturer can edit only records of its own platform;
			// otherwise -5 is returned.
			PackageMobileGameTest findById = FacadeFactory.INSTANCE.getBaseSo().findById(PackageMobileGameTest.class, seqId);
			if(findById == null){
				 return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有该条记录");
			}else if(findById.getPlatformId().longValue() != manufactorerId.longValue()){
				 return JsonObjectUtil.getRtnAndDataJsonObject(-5, "没有该记录权限");
			}
			//==================over=====================================
			
			
			PackageMobileGameTest mobileGameTest = getMobileGameTest(request, findById);
			String che = check(mobileGameTest);
			if(!che.equals("0")){
				return che;
			}
			// Each edit refreshes applyTime and resets status to 0, which sends the record back to
			// review whatever its earlier status was.
			mobileGameTest.setApplyTime(ManufacturerUtils.now());
			mobileGameTest.setPlatformId(manufactorerId);
			mobileGameTest.setStatus(0);
			
			// Writes the merged record back under its existing seqid.
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(mobileGameTest);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("alterTestServer.do异常：" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}
	/**
	 *校验
	 * @param test
	 * @return
	 */
	private String check(PackageMobileGameTest test){
		// Returns the first failing rule as a -2 response, or "0" when all pass. Game id, gift id
		// and type must be at least 1, and testday, testtime and gameUrl must be non-empty;
		// platform and download URLs are optional.
		if(test == null)
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
		if(test.getGameid() ==null || test.getGameid() <1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏id");
		}
		if(test.getGiftid() ==null ||test.getGiftid() <1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包id");
		}
		if(StringUtils.isEmpty(test.getTestday())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开测日期");
		}
		if(StringUtils.isEmpty(test.getTesttime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开测时间");
		}
		if(StringUtils.isEmpty(test.getGameUrl())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入官网URL");
		}
		if(test.getType() ==null || test.getType() <1){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入测试类型");
		}
		return "0";
	}
	/**
	 * 获取
	 * @param request
	 * @param test
	 */
	private PackageMobileGameTest getMobileGameTest(final XLHttpRequest request,PackageMobileGameTest test){
		if(test == null)
			test = new PackageMobileGameTest();
		
		// The sentinel defaults of -1 and -9 fail the > 0 tests, so missing numeric parameters
		// leave the field as it was. This is how an edit keeps its stored values.
		Long gameId = request.getParameterLong("gameId",-1L);
		if(gameId !=null && gameId >0){
			test.setGameid(gameId);
		}
		String testday = request.getParameter("testday");
		if(StringUtils.isNotEmpty(testday))
			test.setTestday(testday);//开测日期
		
		String testtime = request.getParameter("testtime");
		if(StringUtils.isNotEmpty(testtime))
			test.setTesttime(testtime);//开测时间
		
		Integer type = request.getParameterInteger("type",-1);
		if(type != null && type >0)
			test.setType(type);//测试类型
		
		// The parameter is read under the name "testplatform"; values of 0 or below are ignored.
		Integer testplatfrom = request.getParameterInteger("testplatform",-1);
		if(testplatfrom != null && testplatfrom >0)
			test.setTestplatform(testplatfrom);//测试平台
		
		String iosUrl = request.getParameter("iosUrl");
		if(StringUtils.isNotEmpty(iosUrl))
			test.setIosurl(iosUrl);//ios下载地址
		
		String androidUrl = request.getParameter("androidUrl");
		if(StringUtils.isNotEmpty(androidUrl))
			test.setAndroidurl(androidUrl);//安卓下载地址
		
		String gameUrl = request.getParameter("gameUrl");
		if(StringUtils.isNotEmpty(gameUrl))
			test.setGameUrl(gameUrl);//官网地址
		
		Long giftid = request.getParameterLong("giftid", -9L);
		if(giftid !=null && giftid >0){
			test.setGiftid(giftid);
		}
		return test;
	}
	@CmdMapper("/mobileGame/testServerTimeList.do")
	public Object testServerTimeList(final XLHttpRequest request, final XLHttpResponse response){
		
		// This endpoint neither calls getMainParam nor checks the manufacturer, and it has no try
		// block, so an exception here does not become the code 4 response. pageNo defaults to 0
		// here, whereas the other list endpoints default to 1.
		int pageNo = request.getParameterInteger("pageNo", 0);
		int pageSize = request.getParameterInteger("pageSize", 20);
		
		// The rows come as maps from a separate business-object query, while the count below is
		// computed independently over records with status 1.
		List<Map<String, Object>> mobileServerTests = FacadeFactory.INSTANCE.getPackageMobileGameTestBo().getMobileGameTest(pageNo, pageSize, null);
		
		PackageMobileGameTest test = new PackageMobileGameTest();
		test.setStatus(1);
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(test);
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("list", mobileServerTests);
		
		// Success is reported with code 0 here, whereas the other endpoints use 1.
		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}

}
