/*
 * Gives an eligible logged-in user one free month of JinZuan through JinZuanPayClient.FreeCharge,
 * once per user. Eligibility comes from the user's FreeGive record, whose giveStatus is set to
 * true and saved after a successful charge. Users known to be charged are also kept in an
 * in-memory list, so later requests can answer without a lookup. Replies use code 0 for success, 1
 * when the user has no free right, 2 when the user was already charged and 3 when the charge
 * fails.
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
import com.cyvolio.niux.client.jinzuan.JinZuanPayClient;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.FreeGive;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ChargeJinZuanCmd extends DefaultCmd {
	
	public static Logger logger = Logger.getLogger(ChargeJinZuanCmd.class);
	/**
	 * Holds ids known to be charged, either found through giveStatus or charged by this process.
	 * It is read and changed only inside the freeChargeLock block.
	 */
	public static List<Long> chargedUserList = new ArrayList<Long>();
	private static final String actNo = "JinKaFreeCharge";
	private static final Object freeChargeLock = new Object();

	@CmdMapper("/chargejinzuan/freeChargeJinZuan.do")
	public Object freeChargeJinZuan(XLHttpRequest request,XLHttpResponse response){
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		// All free charges in this process run one at a time, so two requests for the same user
		// can't both pass the checks and charge twice.
		synchronized (freeChargeLock) {
			if(chargedUserList.contains(userId)){
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "用户已经充值过金钻");
			}
			FreeGive freeGive = getFreeGiveByUserId(userId);
			if(freeGive == null){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "用户没有免费充值权利");
			}
			// A record already marked as given is cached, so the next request stops at the list
			// check.
			if(freeGive.isGiveStatus()){
				chargedUserList.add(userId);
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "用户已经充值过金钻");
			}
			int monthNum = 1;
			String resp = JinZuanPayClient.FreeCharge(actNo, userId, 2, monthNum);
			logger.info("JinZuanPayClient.FreeCharge response: " + resp);
			JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
			int code = resultJson.get("rtn").getAsInt();
			// A nonzero rtn leaves giveStatus false and the user uncached, so the user can try
			// again.
			if(code != 0){
				String msg =  resultJson.get("data").getAsString();
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "金钻充值失败，原因：" + msg);
			} 
			// 充值成功，记录赠送状态
			freeGive.setGiveStatus(true);			
			// The record is saved before the id is cached.
			updateFreeGive(freeGive);//（程序出现异常的暂不处理）
			chargedUserList.add(userId);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,"充值成功");
		}
	}
	
	private FreeGive getFreeGiveByUserId(long userId){
		FreeGive query = new FreeGive();
		query.setUserId(userId);
		FreeGive freeGive = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		return freeGive;
	}
	
	private void updateFreeGive(FreeGive freeGive){
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(freeGive);
	}
}
