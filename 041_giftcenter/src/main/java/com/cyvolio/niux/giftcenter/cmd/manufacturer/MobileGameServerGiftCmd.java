/*
 * Handles two manufacturer endpoints for mobile-game gift packages. One endpoint records a new
 * gift application together with its activation keys, and the other pages through a platform's
 * existing applications. Both resolve the user with getMainParam, require a positive
 * manufactorerId and continue only when ManufacturerUtils.check returns the string "0". Any other
 * value from that check is already a response and is returned unchanged. getMobileGameServerGift
 * copies request parameters into a PackageMobilegameGiftApply, which publishing validates with
 * checkParamter and listing uses as the query example. Responses come from JsonObjectUtil with
 * code -2 for bad input, 1 for success and 4 for any exception.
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
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftApply;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKeyApply;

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
public class MobileGameServerGiftCmd  extends DefaultCmd {
	private static final Logger LOGGER = LoggerFactory.getLogger(MobileGameServerGiftCmd.class);
	
	@CmdMapper("/giftcenter/mobile/publishGift.do")
	public Object publishGift(final XLHttpRequest request, final XLHttpResponse response)   {
		response.setInnerContentType(ContentType.plain);
		try {
			MainParam param = getMainParam(request, response,true);


			String userId = param.getUserid() + "";

			// A missing parameter yields the default -1, so the < 1 test rejects an absent id as
			// well as zero and negative ids.
			Long manufactorerId = request.getParameterLong("manufactorerId",-1L);
			if(manufactorerId <1)
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			String check = ManufacturerUtils.check(param,userId,manufactorerId);
			if(!check.equals("0"))	return check;

			// Passing null makes the helper build a new object, so only parameters present in this
			// request are set on it.
			PackageMobilegameGiftApply mobileGameServerGift = getMobileGameServerGift(request, null);
			String checkParamter = checkParamter(mobileGameServerGift);
			if(!checkParamter.equals("0"))
				return checkParamter;

			// These fields are filled by the server rather than from request parameters, and they
			// are set only after validation passes; status 0 marks the application as awaiting
			// review.
			mobileGameServerGift.setApplyTime(ManufacturerUtils.now());//申请时间
			mobileGameServerGift.setPlatformId(manufactorerId);//平台id
			mobileGameServerGift.setPackageStatus(0);//状态_待审
			FacadeFactory.INSTANCE.getBaseSo().addObject(mobileGameServerGift);

			// The saved package is looked up again so that getSeqid below gives the stored
			// package's id, which links each key to it.
			mobileGameServerGift = FacadeFactory.INSTANCE.getBaseSo().findObject(mobileGameServerGift);

			// This check runs after the package has already been saved, so an empty value returns
			// -2 while that package stays stored with no keys.
			String serializes = request.getParameter("serializes");// 序列号
			if(StringUtils.isEmpty(serializes)){
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "必须填写激活码");
			}
			// Splits on any run of commas, tabs, line breaks or other whitespace; for example "A1,
			// B2\nB2" gives A1, B2, B2. A leading separator makes the first element an empty
			// string.
			String[] split = serializes.split("[\n\r\t,\\s]+");//对序列号转换为数组 以 “,”、换行切割
			Set<String> keys = new HashSet<String>(split.length);
			for (String k : split) {
				// Set.add returns false for a repeat, so each distinct key is inserted once; in
				// the example above B2 is stored a single time.
				if(keys.add(k)){
					PackageMobilegameGiftKeyApply mobilegameGiftKeyApply = new PackageMobilegameGiftKeyApply();
					mobilegameGiftKeyApply.setGameId(mobileGameServerGift.getGameId());
					mobilegameGiftKeyApply.setPackageId(mobileGameServerGift.getSeqid());
					mobilegameGiftKeyApply.setGiftKey(k);
					mobilegameGiftKeyApply.setPlatformId(manufactorerId);
					// Like the package, every key starts at status 0, carrying the package's
					// seqid, game id and the caller's platform id.
					mobilegameGiftKeyApply.setKeyStatus(0);//待审
					FacadeFactory.INSTANCE.getBaseSo().addObject(mobilegameGiftKeyApply);
				}
			}
			keys = null;

			return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("mobile/publishGift.do登录异常：" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}


	@CmdMapper("/giftcenter/mobile/getGiftList.do")
	public Object getGiftList(final XLHttpRequest request, final XLHttpResponse response)   {
		response.setInnerContentType(ContentType.plain);
		try {
			// Without parameters this returns page 1 of 20 rows, newest application first.
			int pageSize = request.getParameterInteger("pageSize", 20);
			int pageNo = request.getParameterInteger("pageNo", 1);

			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("applyTime",OrderType.DESC);

			MainParam param = getMainParam(request, response,true);

			String userId = param.getUserid() + "";

			Long manufactorerId = request.getParameterLong("manufactorerId",-1L);
			if(manufactorerId <1)
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确");
			String check = ManufacturerUtils.check(param,userId,manufactorerId);
			if(!check.equals("0")){
				return check;
			}

			// The example object holds only the filters present in the request plus the caller's
			// platformId, and the same object drives both the page query and the count.
			PackageMobilegameGiftApply package1 = getMobileGameServerGift(request, null);
			package1.setPlatformId(manufactorerId);//平台id
			page.addOrder("applyTime", OrderType.DESC);
			List<PackageMobilegameGiftApply> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(package1,page);
			// The count is taken without the page, so it gives the total number of matches rather
			// than the size of this page.
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(package1);

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("count", count);
			map.put("list", list);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
		}catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("mobile/publishGift.do登录异常：" + e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
		}
	}

	/**
	 * Copies each recognised parameter onto the given object, or onto a new one when null is
	 * passed, and leaves a field untouched when its parameter is missing or empty. Numeric
	 * parameters use sentinel defaults that fail their tests: gameId must be above 0, and
	 * needXLVip and needPhone must be above -9.
	 */
	private PackageMobilegameGiftApply getMobileGameServerGift(XLHttpRequest request,PackageMobilegameGiftApply mobileGameServerGift){
		if(mobileGameServerGift == null)
			mobileGameServerGift = new PackageMobilegameGiftApply();
		Long gameId = request.getParameterLong("gameId",-1L);
		if(gameId!=null&&gameId >0){
			mobileGameServerGift.setGameId(gameId);//游戏id
		}
		String packageName = request.getParameter("packageName");
		if(StringUtils.isNotEmpty(packageName)){
			mobileGameServerGift.setPackageName(packageName);//礼包名称
		}
		String packageContent = request.getParameter("packageContent");
		if(StringUtils.isNotEmpty(packageContent)){
			mobileGameServerGift.setPackageContent(packageContent);//礼包内容
		}
		String activationTips = request.getParameter("activationTips");
		if(StringUtils.isNotEmpty(activationTips)){
			mobileGameServerGift.setActivationTips(activationTips);//激活提示
		}
		String startTime = request.getParameter("startTime");
		if(StringUtils.isNotEmpty(startTime)){
			mobileGameServerGift.setStartTime(startTime);//开始时间
		}
		String endTime = request.getParameter("endTime");
		if(StringUtils.isNotEmpty(endTime)){
			mobileGameServerGift.setEndTime(endTime);//结束时间
		}
		Integer needXLVip = request.getParameterInteger("needXLVip",-9);
		if(needXLVip != null & needXLVip >-9){
			mobileGameServerGift.setNeedXLVip(needXLVip);//是否需要迅雷会员
		}
		Integer needPhone = request.getParameterInteger("needPhone",-9);
		if(needPhone != null && needPhone >-9){
			mobileGameServerGift.setNeedPhone(needPhone);//是否需要手机码
		}
		String regesterUrl = request.getParameter("regesterUrl");
		if(StringUtils.isNotEmpty(regesterUrl)){
			mobileGameServerGift.setRegesterUrl(regesterUrl);//注册Url
		}
		String iosUrl = request.getParameter("iosUrl");
		if(StringUtils.isNotEmpty(iosUrl)){
			mobileGameServerGift.setIosUrl(iosUrl);//厂商手机ios游戏下载地址
		}
		String androdiUrl = request.getParameter("androidUrl");
		if(StringUtils.isNotEmpty(androdiUrl)){
			mobileGameServerGift.setAndroidUrl(androdiUrl);//厂商手机Android游戏下载地址
		}
		return mobileGameServerGift;
	}
	/**
	 * 参数校验
	 * @param mobileGameServerGift
	 * @return
	 */
	private String checkParamter(PackageMobilegameGiftApply mobileGameServerGift){
		// Fields are checked in a fixed order and only the first missing one is reported; "0"
		// means every required field is set. needXLVip, needPhone and the URL fields are optional.
		if(mobileGameServerGift.getGameId() ==null ||mobileGameServerGift.getGameId() <=0){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏id");
		}
		if(StringUtils.isEmpty(mobileGameServerGift.getPackageName())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包名称");
		}
		if(StringUtils.isEmpty(mobileGameServerGift.getPackageContent())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包内容");
		}
		if(StringUtils.isEmpty(mobileGameServerGift.getActivationTips())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包使用方法");
		}
		if(StringUtils.isEmpty(mobileGameServerGift.getStartTime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开始时间");
		}
		if(StringUtils.isEmpty(mobileGameServerGift.getEndTime())){
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入结束时间");
		}
		return "0";
	}



}
