/*
 * Applies jinzuan orders to the user's jinzuan_membership row. The present, experience and duobao
 * paths take the same three steps in order: usePrivateKey checks and draws down the key row, the
 * order is inserted, and the membership row is locked and extended. presentPayOrder reuses
 * addPayOrder for that last step. Each path that changes membership first takes the row through
 * lockMemberShip, whose select ... for update holds the row until the enclosing transaction ends.
 * cancelOrder shortens what an order added and retypes the order to 4, which both the per-person
 * sum in usePrivateKey and a repeated cancel then skip.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.PrivateKey;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 金钻订单：订单的时长（timeType 0按月、1按天，numValue）加到会员的有效期上。
 * 有效期从未过期的原到期日、已过期或没有时从今天算起；一次开通12个月及以上同时为年费会员。
 * 赠送、体验、夺宝订单须用业务密钥（jinzuan_privatekey）开通，受每人上限和本月剩余可授权数限制
 */
public class PayOrderBoImpl implements PayOrderBo {
	private static Logger logger = LoggerFactory.getLogger(PayOrderBoImpl.class.getName());
	/**
	 * Must be set through setBaseDao before any method runs, because every read and write goes
	 * through it.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void presentPayOrder(PayOrder porder, String presentId) throws XLRuntimeException, Exception {
		// The key check runs before the insert, so the order being placed is not yet part of the
		// per-person sum being checked.
		usePrivateKey(porder, presentId);
		baseDao.insert(porder);
		addPayOrder(porder, false, false);
	}

	/**
	 * 订单已入库后调用：开通或续费会员
	 */
	public void addPayOrder(PayOrder porder, boolean isDelay, boolean isNotice) throws XLRuntimeException, Exception {
		MemberShip ship = lockMemberShip(porder.getUserId());
		String nowTime = DateUtil.getNowTime();
		long num = porder.getNumValue();
		int timeType = porder.getTimeType();
		// For example, an expiry ten days ahead plus a one-month order ends one month and ten days
		// ahead; an expired or blank expiry ends one month from today.
		ship.setMemberExpireDate(DateUtil.addTime(startDay(ship.getMemberExpireDate()), timeType, num));
		ship.setMemberStatus(1);
		// timeType 3 is annual for any num; timeType 0 or 2 needs num of 12 or more; so 12 at
		// timeType 0 counts, while 365 at timeType 1 never does.
		boolean annual = timeType == 3 || (timeType == 0 || timeType == 2) && num >= 12;
		if (annual) {
			// The annual expiry runs from its own start day, so it can differ from the member
			// expiry.
			ship.setAnnualMemberExpireDate(DateUtil.addTime(startDay(ship.getAnnualMemberExpireDate()), timeType, num));
			ship.setIsAnnualMember(1);
		}
		// Only orderType 1 marks the member as paid and stamps the fee time; null or any other
		// type leaves those fields unchanged.
		if (porder.getOrderType() != null && porder.getOrderType() == 1) {
			ship.setIsPay(1);
			ship.setLastFeeTime(nowTime);
			if (annual) {
				ship.setIsYearPay(1);
			}
		}
		baseDao.updateById(ship);
		logger.info("addPayOrder uid={} orderId={} memberExpireDate={}",
				new Object[] { porder.getUserId(), porder.getOrderId(), ship.getMemberExpireDate() });
	}

	public void update(PayOrder vo) {
		baseDao.updateById(vo);
	}

	public void insert(PayOrder vo) throws SQLException {
		baseDao.insert(vo);
	}

	/**
	 * 冲正：从订单延长的有效期中减去订单时长（体验订单 memberStatus 2 减体验期，夺宝订单 3 减夺宝期，其余减会员有效期），
	 * 订单类型改为4
	 */
	public void cancelOrder(String orderId, long userId) throws XLRuntimeException, Exception {
		PayOrder query = new PayOrder();
		query.setOrderId(orderId);
		query.setUserId(userId);
		// Matches on both orderId and userId, so another user's order id is reported as not
		// existing.
		PayOrder order = finPayOrder(query);
		if (order == null) {
			throw new XLRuntimeException("订单不存在");
		}
		// This method itself writes type 4 below, so a second cancel of the same order stops here.
		if (order.getOrderType() != null && order.getOrderType() == 4) {
			throw new XLRuntimeException("订单已经取消");
		}
		MemberShip ship = lockMemberShip(userId);
		long num = order.getNumValue();
		int timeType = order.getTimeType();
		// The order's memberStatus picks which expiry is shortened: 2 shortens the experience
		// expiry, 3 the duobao expiry, and anything else, including null, the member expiry.
		Integer kind = order.getMemberStatus();
		if (kind != null && kind == 2) {
			ship.setExperienceDate(DateUtil.addTime(ship.getExperienceDate(), timeType, -num));
		} else if (kind != null && kind == 3) {
			ship.setDuobaoExpireDate(DateUtil.addTime(ship.getDuobaoExpireDate(), timeType, -num));
		} else {
			if (ship.getMemberExpireDate() != null) {
				// Unlike addPayOrder, subtracts from the stored date directly, with no start day
				// of today.
				ship.setMemberExpireDate(DateUtil.addTime(ship.getMemberExpireDate(), timeType, -num));
			}
			// Uses the same annual rule as addPayOrder, so only orders that extended the annual
			// expiry shorten it.
			if ((timeType == 3 || (timeType == 0 || timeType == 2) && num >= 12) && ship.getAnnualMemberExpireDate() != null) {
				ship.setAnnualMemberExpireDate(DateUtil.addTime(ship.getAnnualMemberExpireDate(), timeType, -num));
			}
		}
		baseDao.updateById(ship);
		// The order row is kept and only retyped to 4, after the membership update.
		order.setOrderType(4);
		baseDao.updateById(order);
	}

	/**
	 * 体验会员：加体验期，不改变付费会员有效期
	 */
	public void experiencePayOrder(PayOrder porder, String presentId) throws XLRuntimeException, Exception {
		usePrivateKey(porder, presentId);
		baseDao.insert(porder);
		MemberShip ship = lockMemberShip(porder.getUserId());
		// Extends from startDay of the experience expiry, so a lapsed experience period restarts
		// from today.
		ship.setExperienceDate(DateUtil.addTime(startDay(ship.getExperienceDate()), porder.getTimeType(), porder.getNumValue()));
		ship.setExperienceStatus(1);
		ship.setLastExperienceTime(DateUtil.getNowTime());
		baseDao.updateById(ship);
	}

	public void duobaoPayOrder(PayOrder porder, String presentId) throws XLRuntimeException, Exception {
		usePrivateKey(porder, presentId);
		baseDao.insert(porder);
		MemberShip ship = lockMemberShip(porder.getUserId());
		// Follows the same pattern for the duobao expiry, with its own status and last-time
		// fields.
		ship.setDuobaoExpireDate(DateUtil.addTime(startDay(ship.getDuobaoExpireDate()), porder.getTimeType(), porder.getNumValue()));
		ship.setDuobaoStatus(1);
		ship.setLastDuobaoTime(DateUtil.getNowTime());
		baseDao.updateById(ship);
	}

	public PayOrder finPayOrder(PayOrder queryPayOrder) throws XLRuntimeException, Exception {
		// Returns the first row of a default Page when several match, and null when none do.
		List<PayOrder> list = baseDao.findByObject(PayOrder.class, queryPayOrder, new Page());
		if (list == null || list.size() == 0) {
			return null;
		}
		return list.get(0);
	}

	/**
	 * 校验并扣减业务密钥的授权数：本月剩余可授权数不足、或该用户在此业务下累计超过每人上限时不开通
	 */
	private void usePrivateKey(PayOrder porder, String presentId) throws Exception {
		List<Object> keyParams = new ArrayList<Object>();
		// presentId must be numeric; otherwise Long.valueOf throws NumberFormatException before
		// anything is read.
		keyParams.add(Long.valueOf(presentId));
		// for update holds the key row, so grants under one key within transactions wait for each
		// other before checking leftMonthNum.
		List<PrivateKey> keys = baseDao.findBySql(PrivateKey.class, "select * from jinzuan_privatekey where seqId=? for update", keyParams);
		PrivateKey key = keys.size() > 0 ? keys.get(0) : null;
		if (key == null) {
			throw new XLRuntimeException("业务密钥不存在");
		}
		long num = porder.getNumValue();
		// Zero and negative lengths are refused, so the leftMonthNum update below can only lower
		// the balance.
		if (num <= 0) {
			throw new XLRuntimeException("开通时长必须大于零");
		}
		if (key.getLeftMonthNum() < num) {
			throw new XLRuntimeException("本月可授权数不足");
		}
		List<Object> params = new ArrayList<Object>();
		params.add(porder.getUserId());
		params.add(key.getBizNo());
		// Sums the user's earlier orders under this key's bizNo, skipping cancelled type 4 orders;
		// ifnull makes a user with no orders count as 0.
		Map<String, Object> sum = baseDao.findForMap(
				"select ifnull(sum(numValue),0) total from jinzuan_payorder where userId=? and bizNo=? and orderType<>4", params);
		// For example, with onePersonMaxNum 12 and 10 already granted, num 2 is allowed (total 12)
		// but num 3 is refused (total 13).
		if (((Number) sum.get("total")).longValue() + num > key.getOnePersonMaxNum()) {
			throw new XLRuntimeException("超过每人最多可授权数");
		}
		params = new ArrayList<Object>();
		params.add(num);
		params.add(key.getSeqId());
		// The balance is lowered in SQL rather than written back from the value read; the row lock
		// taken above keeps the two in step.
		baseDao.execute("update jinzuan_privatekey set leftMonthNum=leftMonthNum-? where seqId=?", params);
	}

	/**
	 * 锁定并返回用户的会员记录，没有时新建（1级、成长值0）
	 */
	private MemberShip lockMemberShip(Long userId) {
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		List<MemberShip> list = baseDao.findBySql(MemberShip.class, "select * from jinzuan_membership where userId=? for update", params);
		// An existing row is returned, already locked, as it is.
		if (list.size() > 0) {
			return list.get(0);
		}
		MemberShip ship = new MemberShip();
		ship.setUserId(userId);
		ship.setGrowthValue(0L);
		ship.setLevelNum(1);
		ship.setMemberStatus(0);
		ship.setIsAnnualMember(0);
		ship.setIsPay(0);
		ship.setIsYearPay(0);
		ship.setExperienceStatus(0);
		ship.setDuobaoStatus(0);
		ship.setRegisterTime(DateUtil.getNowTime());
		// A new row starts at level 1 with growth 0, every status and flag 0, and the registration
		// time set to now.
		baseDao.insert(ship);
		// The row is read again after the insert, so the caller gets the stored row, locked, for
		// its later updateById.
		return baseDao.findBySql(MemberShip.class, "select * from jinzuan_membership where userId=? for update", params).get(0);
	}

	/**
	 * 续期的起算日：原到期日未过期时从原到期日，否则从今天
	 */
	private String startDay(String expireDate) throws Exception {
		String today = DateUtil.getNowDay();
		// Blank or null counts as no expiry; an expiry equal to today still counts as unexpired,
		// so the extension starts from it.
		if (expireDate != null && expireDate.trim().length() > 0 && DateUtil.compareTime(expireDate, today) >= 0) {
			return expireDate;
		}
		return today;
	}
}
