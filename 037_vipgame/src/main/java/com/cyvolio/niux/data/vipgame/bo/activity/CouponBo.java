/*
 * Declares one call that hands out a gift coupon for a user's order.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.cyvolio.niux.data.vipgame.vo.activity.Coupon;

public interface CouponBo {

	// 领取礼包
	public Coupon giveOutCoupon(String giftName,int productId,String user,String orderId,String ip);
	
}
