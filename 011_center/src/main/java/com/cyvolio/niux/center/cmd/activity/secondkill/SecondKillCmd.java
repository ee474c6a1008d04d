/*
 * HTTP command handlers for the second-kill feature. One endpoint lets a logged-in user take part
 * in an actNo's round for a gift. The other reports the round's gift, stock, duration and release
 * time. Both go through the ScheduelManager singleton, so the first request may trigger config
 * loading and job scheduling. Responses are JsonObjectUtil objects with an rtn code: 0 for
 * success, negative codes for bad input, missing data or rejected attempts, and 1 when an attempt
 * ran but no gift was released.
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

@Service
public class SecondKillCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(SecondKillCmd.class);
	
	/**
	 * 参与秒杀的请求接口
	 */
	@CmdMapper("/secondkill/doSecondKill.do")
	public Object doSecondKill(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		//获取userId
		MainParam mainParam = getMainParamSafe(request, response, true);
        long userId = mainParam.getUserid();
        String remoteIp = request.getRemoteIP();
        logger.info("request URL:{}", request.getUrl());
        
        String actNo = request.getParameter("actno");//活动编号
        String giftId = request.getParameter("giftid");//礼品编号
        if(StringUtils.isEmpty(actNo) || StringUtils.isEmpty(giftId)) {
        	logger.error("request:{}, params can't be empty", request.getUrl());
        	return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误！");
        }
        
        //验证是否有对应的SecondKillBean
        ScheduelManager manager = ScheduelManager.getInstance();
        SecondKillBean secondKillBean = manager.getSecondKillBean(actNo);
        if(secondKillBean == null) {
        	logger.error("request:{}, secondKillBean is null", request.getUrl());
        	return JsonObjectUtil.getRtnAndDataJsonObject(-2, "秒杀未开始！");
        }
        
        boolean result = false;
		// doHandle reports rejections by throwing RuntimeException; these include a round that is
		// not open, a repeat user, a wrong gift and a parse error. The message text goes back to
		// the client with rtn -2. A false return means the stock ran out, the window ended or the
		// gift service did not return rtn 0.
		try {
			result = secondKillBean.doHandle(userId, giftId, remoteIp);
			if(!result) {//不成功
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
	 * 获取秒杀信息的接口
	 */
	@CmdMapper("/secondkill/getSecondKillInfo.do")
	public Object getSecondKillInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNo = request.getParameter("actno");
		if(StringUtils.isEmpty(actNo)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
		}
		
		SecondKillConfigDTO configDTO = null;
		ScheduelManager manager = ScheduelManager.getInstance();
		//1、java bean
		SecondKillBean bean = manager.getSecondKillBean(actNo);
		String nextReleaseTimeStr = "";
		boolean onRelease = false;
		if(bean == null) {
			//没有配置改过，返回manager中的配置
			configDTO = manager.getCurSecondKillConfig(actNo);
		} else if(bean.getReleaseFlag()) {
			onRelease = true;
			//配置改过，而且在开放进行秒杀，返回SecondKillBean的pre配置
			configDTO = bean.getPreSecondKillConfigDTO();
		} else {
			//配置改过，而且在非开放进行秒杀阶段，返回SecondKillBean的配置
			configDTO = bean.getSecondKillConfigDTO();
		}
		if(configDTO == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有活动对应的秒杀配置数据");
		}
		
		// The gift is looked up by the chosen config's gift id, to supply giftName.
		Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, configDTO.getGiftId());
		if(gift == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-3, "活动对应的奖品数据不存在！");
		}
		
		
		//对配置时间做处理，如果小于当前时间则加1天返回前台
		if(onRelease) {
			nextReleaseTimeStr = DateUtil.getCurDateStr() + " " + configDTO.getReleaseTime();
		} else {
			nextReleaseTimeStr = getNextReleaseTimeStr(configDTO.getReleaseTime());
		}
		
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("curTime", DateUtil.formatNowByDefault());
		Map<String, Object> configMap = new HashMap<String, Object>();
		// This is the config's full count; SecondKillJob opens each round with only half of it.
		configMap.put("releaseCount", configDTO.getReleaseCount());
		configMap.put("releaseTime", nextReleaseTimeStr);
		configMap.put("secondKillMinutes", configDTO.getSecondKillMinutes());
		configMap.put("giftId", configDTO.getGiftId());
		configMap.put("giftName", gift.getGiftName());
		result.put("secondKillInfo", configMap);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
	}
	
	/**
	 * 获取下次释放时间
	 * @param timeStr
	 * @return
	 */
	private String getNextReleaseTimeStr(String timeStr) {
		// Puts today's date in front of the time of day and moves the result one day ahead if that
		// moment has passed. At 21:00, a release time of 20:30:00 gives tomorrow's date and
		// 22:00:00 gives today's. The before check is strict, so a time equal to now stays today.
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
			cal_release.add(Calendar.DAY_OF_YEAR, 1);
		}
		String nextReleaseTimeStr = DateUtil.formatByDefault(cal_release.getTime());
		return nextReleaseTimeStr;
	}

}
