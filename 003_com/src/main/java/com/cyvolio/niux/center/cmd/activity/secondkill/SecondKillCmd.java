/*
 * Serves the HTTP endpoints for flash sales. doSecondKill checks actno and giftid and finds the
 * activity's SecondKillBean through the ScheduelManager singleton. It then maps the outcome of
 * doHandle to rtn codes: 0 for success, 1 when no gift was released, -1 for missing parameters,
 * and -2 when there is no bean or doHandle throws. getSecondKillInfo picks a config depending on
 * the bean's state, looks up the gift's name and reports the release time that applies. Both read
 * the shared bean state that the scheduled job and doHandle change.
 */
package com.cyvolio.niux.center.cmd.activity.secondkill;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 通用秒杀接口
 */
@Service
public class SecondKillCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(SecondKillCmd.class);
	
	@CmdMapper(value="/secondkill/doSecondKill.do")
	public Object doSecondKill(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The user id comes from the login parameters, not from the query string.
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		String remoteIp = request.getRemoteIP();
		logger.info("request URL:{}", request.getUrl());
		
		String actNo = request.getParameter("actno");
		String giftId = request.getParameter("giftid");
		
		if (StringUtils.isEmpty(actNo) || StringUtils.isEmpty(giftId)) {
			logger.error("request:{}, params can't be empty", request.getUrl());
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误！");
		}
		
		ScheduelManager manager = ScheduelManager.getInstance();
		SecondKillBean secondKillBean = manager.getSecondKillBean(actNo);
		// A missing bean is answered like a round that has not started, with -2.
		if (secondKillBean == null) {
			logger.error("request:{}, secondKillBean is null", request.getUrl());
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "秒杀未开始！");
		}
		
		boolean result = false;
		try {
			result = secondKillBean.doHandle(userId, giftId, remoteIp);
			// 0成功,1秒杀失败
			if (!result) {
				logger.error("release gift fail!");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "秒杀失败！");
			}
		} catch (Exception e) {
			logger.error("actNo:{} can't handle now!", actNo, e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, e.getMessage());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "秒杀成功！");
	}
	
	/**
	 * 秒杀活动信息
	 *
	 * @param actno      活动编号
	 *
	 * 返回 curTime 及 secondKillInfo：
	 *   releaseCount       释放礼品数量
	 *   releaseTime        下一次释放时间
	 *   secondKillMinutes  释放后秒杀持续的分钟数
	 *   giftId, giftName   奖品信息
	 */
	@CmdMapper(value="/secondkill/getSecondKillInfo.do")
	public Object getSecondKillInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		
		String actNo = request.getParameter("actno");
		if(StringUtils.isEmpty(actNo)){
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
		}
		
		SecondKillConfigDTO configDTO = null;
		ScheduelManager manager = ScheduelManager.getInstance();
		SecondKillBean bean = manager.getSecondKillBean(actNo);
		String nextReleaseTimeStr = "";
		boolean onRelease = false;
		// With no bean, the manager's current config is used; while a round is open, the previous
		// config is used; otherwise the bean's current config is used.
		if (bean == null) {
			configDTO = manager.getCurSecondKillConfig(actNo);
		} else if (bean.getReleaseFlag()) {
			onRelease = true;
			configDTO = bean.getPreSecondKillConfigDTO();
		} else {
			configDTO = bean.getSecondKillConfigDTO();
		}
		
		if (configDTO == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有活动对应的秒杀配置数据");
		}
		// The gift named by the chosen config must exist, or the reply is -3 with no sale data.
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, configDTO.getGiftId());
		if (gift == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "活动对应的奖品数据不存在！");
		}
		
		// While a round is open, the time reported is today's release time, because the round
		// under way started then.
		if(onRelease) {
			nextReleaseTimeStr = DateUtil.getCurDateStr() + " " + configDTO.getReleaseTime();
		} else {
			nextReleaseTimeStr = getNextReleaseTimeStr(configDTO.getReleaseTime());
		}
		
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("curTime", DateUtil.formatNowByDefault());
		Map<String, Object> configMap = new HashMap<String, Object>();
		configMap.put("releaseCount", configDTO.getReleaseCount());
		configMap.put("releaseTime", nextReleaseTimeStr);
		configMap.put("secondKillMinutes", configDTO.getSecondKillMinutes());
		configMap.put("giftId", configDTO.getGiftId());
		configMap.put("giftName", gift.getGiftName());
		result.put("secondKillInfo", configMap);
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	}
	
	/**
	 * 根据时间点计算下一次秒杀开始的日期时间字符串：
	 * 今天的该时间点未过则为今天，已过则为明天
	 * @param timeStr 时间点
	 */
	private String getNextReleaseTimeStr(String timeStr) {
		// If releaseTime is "10:00:00", a call at 11:00 gives tomorrow at 10:00 and a call at
		// 09:00 gives today at 10:00. At exactly 10:00, before is false, so the answer is today.
		String releaseTimeStr = DateUtil.getCurDateStr() + " " + timeStr;
		Calendar cal_release = Calendar.getInstance();
		Date releaseTime = null;
		try {
			releaseTime = DateUtil.parseByDefault(releaseTimeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		cal_release.setTime(releaseTime);
		Calendar cal_now = Calendar.getInstance();
		if (cal_release.before(cal_now)) {
			// 今天的秒杀时间已过，那么下一次秒杀生效的日期就是明天
			cal_release.add(Calendar.DAY_OF_YEAR, 1);
		}
		String nextReleaseTimeStr = DateUtil.formatByDefault(cal_release.getTime());
		return nextReleaseTimeStr;
	}
}
