/*
 * Gives out coupons: it locks one unissued coupon of the requested type and value, marks it issued
 * to the user, and writes it back by id through the injected baseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.activity.Coupon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠券发放：后台导入的券 couponStatus=1（未发放），发给用户后为 2（已发放），记下用户、活动、订单和发放时间。
 */
public class CouponBoImpl implements CouponBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 调用方（CouponCmd）依次传入 券类别、面额、用户id、活动编号、业务订单号。
	 * 取一张同类别同面额的未发放券（行锁，方法在事务内），没有可发的券时抛出异常。
	 */
	@Override
	public Coupon giveOutCoupon(String couponType, int couponValue, String userId, String actNo, String orderId) {
		List<Object> params = new ArrayList<Object>();
		params.add(couponType);
		params.add(couponValue);
		// The row lock lasts only until the enclosing transaction ends, so another caller asking
		// for the same type and value waits on that row instead of taking it too. limit 1 takes
		// whichever matching row the database returns first.
		List<Coupon> coupons = baseDao.executeQuery(Coupon.class,
				"select * from coupon where couponType = ? and couponValue = ? and couponStatus = 1 limit 1 for update", params);
		// An empty result means no unissued coupon is left for this type and value, and the method
		// throws rather than returning null.
		if (coupons.isEmpty()) {
			throw new RuntimeException("优惠券已发完：couponType=" + couponType + ",couponValue=" + couponValue);
		}
		Coupon coupon = coupons.get(0);
		coupon.setCouponStatus(2);
		coupon.setUserId(userId);
		coupon.setUseActNo(actNo);
		coupon.setUseOrderNo(orderId);
		// Stored as text in the JVM's default time zone, to the second, with no zone attached.
		coupon.setUseTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		// Writes the new status, user, activity, order and time back to the row by its id while
		// the lock is still held.
		baseDao.updateById(coupon);
		return coupon;
	}
}
