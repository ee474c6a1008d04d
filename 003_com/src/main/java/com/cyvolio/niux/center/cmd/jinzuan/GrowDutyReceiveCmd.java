/*
 * Two commands on the JinZuan grow-duty task for the logged-in user. The query command passes the
 * user id to GrowDutyClient and returns its response string as it is. The receive command asks
 * GrowDutyClient to claim the reward for a level and parses the reply. When rtn is 0 it credits
 * bonus points through BonusClient.recharge, taking the amount from a fixed table for levels 1 to
 * 7. A failed remote call or a non-numeric level is caught and answered with rtn -2.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.jinzuan.GrowDutyClient;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.util.Log;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings({ "unchecked"})
public class GrowDutyReceiveCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(GrowDutyReceiveCmd.class);
	
	@CmdMapper( value = "/jinzuan/querygrowdutyreceiveinfo.do")
	public Object queryGrowDutyReceiveInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始执行用户查询金钻成长任务值");
		setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		
		String resp = "";
		try {
			resp = GrowDutyClient.queryGrowDutyReceiveInfo(userId.toString());
			return resp;
		} catch (Exception e) {
			logger.error("querygrowdutyreceiveinfo Error:", e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(-2, "网络异常");
	}
	
	@CmdMapper( value = "/jinzuan/receivegrowdutybonus.do" )
	public Object receiveGrowDutyBonus(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始执行用户领取金钻成长任务值奖励");
		setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		
		String jinzuanLevel = request.getParameter("jinzuanLevel");
		// A missing level returns rtn 1 before any remote call is made.
		if(StringUtils.isEmpty(jinzuanLevel)){
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
		}
		String resp = "";
		try {
			// A non-numeric level such as "abc" throws here, before the client is called, and ends
			// as rtn -2.
			resp = GrowDutyClient.receiveGrowDutyBonus(userId.toString(), Integer.parseInt(jinzuanLevel));
			JsonObject jsonObject = new JsonParser().parse(resp).getAsJsonObject();
	        // The reply must carry an integer "rtn" field. If it is absent, get returns null, the
	        // call throws, and the result is rtn -2.
	        int code = jsonObject.get("rtn").getAsInt();
	        if(code != 0){
	        	// Any non-zero result is passed back unchanged, so the caller sees the remote code
	        	// and message.
	        	return resp;
	        } else {
	        	
	        	Integer transNum = getGrowDutyBonus(Integer.parseInt(jinzuanLevel));
	        	if(transNum != 0){
	        		//给用户加赠积分
		        	BonusClient.recharge(userId.toString(), getUserName(request), transNum.intValue(), OrderNoUtil.getOrderNo(), DateUtil.formatNow("yyyy-MM-dd"), "niuxjzgrowduty");
		        	return resp;
	        		
	        	}else{
	        		// Reached when the level maps to 0, meaning it is outside 1 to 7.
	        		return JsonObjectUtil.getRtnAndDataJsonObject(11, "金钻等级不合法");
	        	}
	        	
	        }
		} catch (Exception e) {
			logger.error("querygrowdutyreceiveinfo Error:", e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(-2, "网络异常");
	}
	
	
	
	//获得领取金钻等级对应的积分
	private Integer getGrowDutyBonus(Integer jinzuanLevel){
		// Maps a level to points, for example 3 to 500 and 7 to 3500. Any other level gives 0,
		// which the caller treats as invalid.
		Integer growDutyBonus = 0;
		if(jinzuanLevel == 1){
			growDutyBonus = 50;
		} else if(jinzuanLevel == 2) {
			growDutyBonus = 200;
		} else if(jinzuanLevel == 3) {
			growDutyBonus = 500;
		} else if(jinzuanLevel == 4) {
			growDutyBonus = 800;
		} else if(jinzuanLevel == 5) {
			growDutyBonus = 1200;
		} else if(jinzuanLevel == 6) {
			growDutyBonus = 2000;
		} else if(jinzuanLevel == 7) {
			growDutyBonus = 3500;
		}
		
		return growDutyBonus;
	}
	

}
