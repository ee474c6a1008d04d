/*
 * Grants a fixed amount of 1 through YuanBaoClient to a user's game role, then stores an
 * ActRebateRecord under the same order id. The grant comes first, and the record is written only
 * if the grant did not throw. Results are MapEasyUtils code/data maps, with code 0 carrying an
 * empty map.
 */
package com.cyvolio.niux.center.business.impl;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.business.iface.ActivityBusiness;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.actrebate.ActRebateRecord;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;

/**
 * 首次绑定游戏就送商务币
 *
 */
public class FirstBindActBusiness implements ActivityBusiness{

	private static Logger logger = Log.getLogger(FirstBindActBusiness.class);

	/**
	 * This holds the last order id handed out and is shared by every instance loaded by the same
	 * class loader, so ids are distinct and increasing only within it.
	 */
	private static final AtomicLong LAST_ORDER_ID = new AtomicLong();

	/**
	 * Retries compareAndSet until it wins, with no lock. For example, with last at 1000 and a
	 * clock of 1000 it returns 1001, and a later call at clock 1005 returns 1005.
	 */
	private static long nextOrderId() {
		long now = new Date().getTime();
		while (true) {
			long last = LAST_ORDER_ID.get();
			long next = now > last ? now : last + 1;
			if (LAST_ORDER_ID.compareAndSet(last, next)) {
				return next;
			}
		}
	}
	
	@Override
	public Map<String, Object> doBusiness(Map<String, Object> paramMap) {
		// paramMap must carry userId, gameId, serverId, roleId and actNo. BusinessThread puts
		// actNo into it before calling doBusiness.
		String userIdStr = paramMap.get("userId").toString();
		long userId = Long.parseLong(userIdStr); 
		String gameId = paramMap.get("gameId").toString();
		String serverId = paramMap.get("serverId").toString();
		String roleId = paramMap.get("roleId").toString();
		String actNo = paramMap.get("actNo").toString();
		
		String userName = UserUtility.getUserNameByUserId(userIdStr);
		// The order id is the current time in milliseconds, bumped past the last one issued so
		// two grants in the same millisecond get distinct ids.
		String orderId =  String.valueOf(nextOrderId());
		int money = 1;
		//1.发放商务币
		try{
			 YuanBaoClient.giveOutYuanBao(userName, gameId, serverId, roleId, orderId, actNo, money);
		}catch(Exception e){
			logger.error("FirstBindActBusiness 发放游戏币出现出错", e);
			// No record is saved on this path. An exception from addObject below is not caught
			// here and reaches the caller after the grant has already been made.
			return MapEasyUtils.generateMap(1, "FirstBindActBusiness 发放游戏币出现出错");
		}
		//2.保存记录
		ActRebateRecord rebate = new ActRebateRecord();
		rebate.setUserId(userId);
		rebate.setUserName(userName);
		rebate.setGameId(gameId);
		rebate.setServerId(serverId);
		rebate.setRoleId(roleId);
		rebate.setActNo(actNo);
		rebate.setOrderId(orderId);
		rebate.setMoney(money);
		FacadeFactory.INSTANCE.getBaseSo().addObject(rebate);
		//3.返回结果
		
		Map<String, Object> map = new HashMap<String,Object>();
		return MapEasyUtils.generateMap(0, map);
	}

	
}
