/*
 * Contract for experience cards: giveOut issues a card for an order, use activates one, and check
 * reports whether one is active for a user and type.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.cyvolio.niux.data.vipgame.vo.activity.VirtualCard;

public interface VirtualCardBo {
	/**
	 * 发送超级会员体验卡
	 */
	VirtualCard giveOut(String type, String userId, String orderId, String orderActNo, String ip);
	
	/**
	 * 修改超级会员体验卡
	 * 
	 * @return 0:successed,1:existed,2:params error,3:out of stories
	 */
	int use(String type, String userId, String actNo);

	boolean check(String type, String userId);
}
