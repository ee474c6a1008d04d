/*
 * Handles the /commonactivity/ HTTP commands: each handler reads its query parameters and rejects
 * a missing required one with an error JSON object carrying an rtn code. Otherwise it calls
 * CommonActivityClient. Most handlers return the client's response string unchanged.
 * getActPartakeInfo instead parses the client reply into gift DTOs, filters them by module, adds
 * gift names from the gift facade and builds its own list of rows. The user-bound handlers take
 * the user id from the MainParam built from the request and pass it to the client as a string.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.util.Log;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 通用活动命令类
 * 
 */
@Service
public class CommonActivityCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(CommonActivityCmd.class);

	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Holds the message built just before an error response; each handler overwrites it before
	 * logging and returning it.
	 */
	private String msg;

	/**
	 * 查询用户是否能参与对应活动
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/commonactivity/isUserCanTakeInAct.do")
	public Object isUserCanTakeInAct(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);

		Long userId = mainParam.getUserid();
		String actNo = request.getParameter("actno");// 活动编号
		String moduleId = request.getParameter("moduleId");// 活动模块编号

		logger.info("请求URL为：" + request.getUrl());

		// StringUtils.isEmpty treats both null and "" as empty, so an absent actno returns rtn 101
		// without calling the client.
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数actno不能为空！";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
		}

		// moduleId is passed through as read and may be null when the parameter is absent.
		String result = CommonActivityClient.isUserCanUseActAllModule(actNo, moduleId, String.valueOf(userId));

		return result;
	}

	/**
	 * 领取活动对应模块下的礼品
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/commonactivity/getGift.do")
	public Object getGift(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);

		Long userId = mainParam.getUserid();
		String userIdStr = String.valueOf(userId);

		String actNo = request.getParameter("actno");// 活动编号
		String moduelId = request.getParameter("moduleid");// 活动模块编号
		String giftId = request.getParameter("giftid");// 礼品ID
		String remoteIp = request.getRemoteIP();
		// Defaults to "" when the parameter is absent, so only an explicit value decides which
		// client overload is used.
		String isJinzuanLimit = request.getParameter("isjinzuanlimit", "");// 是否进行金钻等级限制

		logger.info("请求URL为：" + request.getUrl());

		// Both actno and giftid are required; moduleid may be missing and is passed on as null.
		if (StringUtils.isEmpty(actNo) || StringUtils.isEmpty(giftId)) {
			msg = "参数actno,giftId不能为空！";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
		}

		String result = "";
		// Only the exact text "false" selects the overload with the limit flag set to false. For
		// example, isjinzuanlimit=FALSE, a missing parameter or any other value all take the
		// five-argument call.
		if ("false".equals(isJinzuanLimit)) {
			result = CommonActivityClient.getGift(actNo, moduelId, userIdStr, giftId, remoteIp, false);
		} else {
			result = CommonActivityClient.getGift(actNo, moduelId, userIdStr, giftId, remoteIp);
		}
		logger.info("CommonActivityClient.getGift 的结果为：" + result);

		return result;
	}

	/**
	 * 获取活动参与信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/commonactivity/getActPartakeInfo.do")
	public Object getActPartakeInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		try {
			String actNo = request.getParameter("actno");// 活动编号
			String moduleId = request.getParameter("moduleid");// 获取活动的模块编号列表，多个用“,”分隔

			logger.info("请求URL：" + request.getUrl());

			if (StringUtils.isEmpty(actNo)) {
				this.msg = "参数actno不能为空！";
				logger.error(this.msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, this.msg);
			}

			// Null is passed as the second argument and the reply is filtered by moduleid locally
			// below.
			String resp = CommonActivityClient.getGiftInfoList(actNo, null);

			// The reply is expected to be a JSON object with "rtn" and "data"; malformed JSON text
			// ends in the -100 branch at the bottom.
			JsonObject jsonObject = new JsonParser().parse(resp).getAsJsonObject();
			int code = jsonObject.get("rtn").getAsInt();
			// A non-zero rtn from the client is forwarded with the same code, and "data" read as a
			// string is used as the message.
			if (code != 0) {
				String msg = jsonObject.get("data").getAsString();
				logger.error(request.getUrl() + "查询错误：" + msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
			}

			Gson gson = new Gson();
			Type type = new TypeToken<List<ActivityGiftInfoDTO>>() {
			}.getType();
			// Gson maps the "data" array onto the DTO list through the TypeToken's generic type.
			List<ActivityGiftInfoDTO> actGiftDTOList = gson.fromJson(jsonObject.get("data"), type);

			// A null or empty list yields rtn -2 rather than an empty success result.
			if (CollectionUtils.isEmpty(actGiftDTOList)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-2, "对应奖品信息不存在！");
			}

			boolean isHasModule = false;
			// When the list built from moduleid with the "," separator has entries, only gifts
			// whose module id is in it are kept; otherwise every gift is returned.
			List<String> moduleList = StringUtil.getListFromString(moduleId, ",");
			if (CollectionUtils.isNotEmpty(moduleList)) {
				isHasModule = true;
			}

			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();

			for (ActivityGiftInfoDTO actGiftDTO : actGiftDTOList) {
				// 筛选对应模块数据
				if (isHasModule && !moduleList.contains(actGiftDTO.getModuleId())) {
					continue;
				}
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("moduleId", actGiftDTO.getModuleId());
				map.put("giftId", actGiftDTO.getGiftId());

				// 获取对应奖品信息
				Gift gift = FacadeFactory.INSTANCE.getGiftBo().getGiftByGiftID(actGiftDTO.getGiftId());
				// A gift missing from the facade still produces a row, with an empty name.
				if (gift != null) {
					map.put("giftName", gift.getGiftName());
				} else {
					map.put("giftName", "");
				}
				map.put("leftCount", actGiftDTO.getLeftCount());
				// Participation is derived as total minus left; for example, totalCount 100 and
				// leftCount 30 give partakeCount 70.
				map.put("partakeCount", actGiftDTO.getTotalCount() - actGiftDTO.getLeftCount());

				resultList.add(map);
			}

			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);

		} catch (JsonSyntaxException e) {
			logger.error("getActPartakeInfo Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误！");
		}
	}

	/**
	 * 通过游戏ID查询游戏是否有首充额外赠送礼包actno数据
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/commonactivity/isGameHasGiftPackage.do")
	public Object isGameHasGiftPackage(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		try {
			String gameId = request.getParameter("gameid");
			logger.info("请求URL：" + request.getUrl());

			if (StringUtils.isEmpty(gameId)) {
				msg = "参数gameid不能为空！";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(101, msg);
			}

			// The client's string is returned unchanged as the response body.
			String resp = CommonActivityClient.isGameHasGiftPackage(gameId);
			logger.info("CommonActivityClient.isGameHasGiftPackage 的结果为：" + resp);
			return resp;

		} catch (JsonSyntaxException e) {
			logger.error("getActPartakeInfo Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误！");
		}
	}

	/**
	 * 获取用户最近中奖纪录
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/commonactivity/getUserGiftRecordsByActNo.do")
	public Object getGiftRecordByActNo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String userIdStr = String.valueOf(userId);

		String actNo = request.getParameter("actno");// 活动编号
		String moduelId = request.getParameter("moduleid");// 活动模块编号
		// Falls back to 20 records when max is absent.
		int max = request.getParameterInteger("max", 20);//一次的最大记录数

		logger.info("请求URL为：" + request.getUrl());

		if (StringUtils.isEmpty(actNo)) {
			msg = "参数actno不能为空";
			logger.error(msg);
			// This handler reports a missing actno with rtn 1, not 101 or -1.
			return JsonObjectUtil.getRtnAndDataJsonObject(1, msg);
		}

		String result = CommonActivityClient.getGiftRecordsWithPhoto(actNo, moduelId, userIdStr,max);
		logger.info("CommonActivityClient.getGift 的结果为：" + result);

		return result;
	}
}
