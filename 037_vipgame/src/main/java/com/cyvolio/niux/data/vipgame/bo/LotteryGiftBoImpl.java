/*
 * Reads lottery prizes through the injected baseDao. The update method throws
 * UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;

import java.util.List;

/**
 * 抽奖奖品 lotterygift 的查询。
 */
public class LotteryGiftBoImpl implements LotteryGiftBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void update_recharge(LotteryGift lg) {
		throw new UnsupportedOperationException("update_recharge");
	}

	/**
	 * 调用方（GiftUpdateCmd）传入的是抽奖活动编号：取该活动有效（isValid）的奖品，按 displayOrder 从大到小，最多 limit 条。
	 */
	@Override
	public List<LotteryGift> getValidLotteryGiftListByDisplayOrderDescLimit(String actNo, int limit) {
		LotteryGift query = new LotteryGift();
		query.setActNo(actNo);
		query.setIsValid(true);
		// Page 1 with size limit keeps only the top rows. Together with the descending order
		// below, a limit of 3 returns the three valid prizes with the largest displayOrder for
		// that activity.
		Page page = new Page(1, limit);
		page.addOrder("displayOrder", OrderType.DESC);
		return baseDao.findByObject(LotteryGift.class, query, page);
	}
}
