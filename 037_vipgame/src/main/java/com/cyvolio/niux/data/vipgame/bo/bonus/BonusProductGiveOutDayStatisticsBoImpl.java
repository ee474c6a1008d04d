/*
 * Keeps one give-out counter row per product number and day string; the exchange flow raises and
 * lowers it. Both updates first read the row through lock, which uses SELECT ... FOR UPDATE.
 * Inside a database transaction, concurrent changes to the same row therefore wait for each other.
 * The plain find takes no lock.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductGiveOutDayStatistics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 积分产品每日发放数统计，每个产品每天一行
 */
@Service
public class BonusProductGiveOutDayStatisticsBoImpl implements BonusProductGiveOutDayStatisticsBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public BonusProductGiveOutDayStatistics find(String productId, String statisticsTime) {
		BonusProductGiveOutDayStatistics query = new BonusProductGiveOutDayStatistics();
		query.setProductNo(productId);
		query.setGiveOutDate(statisticsTime);
		// Matches on productNo and giveOutDate and returns the first row, or null when none
		// matches.
		List<BonusProductGiveOutDayStatistics> list = baseDao.findByObject(BonusProductGiveOutDayStatistics.class, query, new Page());
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	/**
	 * 当天发放数加一，当天还没有统计行时新建一行（发放数为1）
	 */
	@Override
	public BonusProductGiveOutDayStatistics update_addOne(String productId, String statisticsTime) {
		BonusProductGiveOutDayStatistics bpgods = lock(productId, statisticsTime);
		if (bpgods == null) {
			bpgods = new BonusProductGiveOutDayStatistics();
			bpgods.setProductNo(productId);
			bpgods.setGiveOutDate(statisticsTime);
			bpgods.setGiveOutSum(1);
			baseDao.insert(bpgods);
			// The row is read back after the insert, so the caller gets the stored row.
			return find(productId, statisticsTime);
		}
		// A null sum counts as 0.
		bpgods.setGiveOutSum((bpgods.getGiveOutSum() == null ? 0 : bpgods.getGiveOutSum()) + 1);
		baseDao.updateById(bpgods);
		return bpgods;
	}

	/**
	 * 当天发放数减一（兑换失败时退回），不减到0以下
	 */
	@Override
	public BonusProductGiveOutDayStatistics update_removeOne(String productId, String statisticsTime) {
		BonusProductGiveOutDayStatistics bpgods = lock(productId, statisticsTime);
		// With no row there is nothing to lower, and no row is created.
		if (bpgods == null) {
			return null;
		}
		// A sum that is already 0 or null is left as it is and not written back.
		if (bpgods.getGiveOutSum() != null && bpgods.getGiveOutSum() > 0) {
			bpgods.setGiveOutSum(bpgods.getGiveOutSum() - 1);
			baseDao.updateById(bpgods);
		}
		return bpgods;
	}

	private BonusProductGiveOutDayStatistics lock(String productId, String statisticsTime) {
		List<Object> params = new ArrayList<Object>();
		params.add(productId);
		params.add(statisticsTime);
		// The productId argument is matched against the productNo column. Parameters are bound in
		// that order: product, then date.
		List<BonusProductGiveOutDayStatistics> list = baseDao.executeQuery(BonusProductGiveOutDayStatistics.class,
				"select * from bonusproductgiveoutdaystatistics where productNo=? and giveOutDate=? limit 1 for update", params);
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
