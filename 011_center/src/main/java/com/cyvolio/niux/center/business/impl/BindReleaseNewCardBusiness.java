/*
 * Issues a new-player card for a game by looking up the game's card batch through CardClient and
 * then claiming one card code from that batch for the user and server. Every outcome is a
 * code/data map from MapEasyUtils, and code 0 carries a map holding serialNum.
 */
package com.cyvolio.niux.center.business.impl;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.business.iface.ActivityBusiness;
import com.cyvolio.niux.client.card.CardClient;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * 绑定游戏，发放新手卡
 *
 */
public class BindReleaseNewCardBusiness implements ActivityBusiness{

	private static Logger logger = Log.getLogger(BindReleaseNewCardBusiness.class);
	
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> doBusiness(Map<String, Object> paramMap) {
		// paramMap must hold userId, gameId and serverId, and userId must parse as a long, or the
		// method throws before any lookup.
		String userIdStr = paramMap.get("userId").toString();
		long userId = Long.parseLong(userIdStr); 
		String gameId = paramMap.get("gameId").toString();
		String serverId = paramMap.get("serverId").toString();
		
		//1.获取该游戏的新手卡批次
		Map<String, Object> reslut = CardClient.getNewCardBatIdByGameId(gameId);
		logger.info("CardClient.getNewCardBatIdByGameId result:" + reslut);
		int code = Integer.parseInt(reslut.get("code").toString());
		if(code != 0){
			String msg = reslut.get("data").toString();
			logger.error("gameId:" + gameId + " 获取新手卡批次失败，原因：" + msg);
			// A non-zero lookup code is handed back unchanged, so the caller sees CardClient's own
			// code and data.
			return reslut;
		}
		String batid = reslut.get("data").toString();
		//2.领取即点卡
		String userName = UserUtility.getUserNameByUserId(userIdStr);
		String serialNum = "";
		try {
			serialNum = CardClient.getCardCode22(gameId, serverId, "card", batid, userId, userName, false);
		} catch (Exception e) {
			logger.error("CardClient.getCardCode22 Excpetion:",e);
			// Code 2 marks a claim that threw. An empty serial is reported separately below as
			// code 3.
			return MapEasyUtils.generateMap(2, "获取新手卡失败！");
		}
		if(StringUtils.isEmpty(serialNum)){
			logger.error("CardClient.getCardCode22 get result empty!");
			return MapEasyUtils.generateMap(3, "获取新手卡为空！");
		}
		
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("serialNum", serialNum);
		return MapEasyUtils.generateMap(0, result);
	}

}
