/*
 * Stores and reads favorite records through a BaseDao injected by bean name. Both lookups build an
 * example FavoriteRecord with one field set, run the paged find, and keep the first row through
 * findOne, which returns null when nothing matches.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.FavoriteRecord;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 收藏网页送积分的记录
 */
@Service
public class FavoriteRecordBoImpl implements FavoriteRecordBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public FavoriteRecord findByOderId(String orderId) {
		// Matches on orderId alone.
		FavoriteRecord query = new FavoriteRecord();
		query.setOrderId(orderId);
		// A default Page with no added order, so when several records share an orderId, this code
		// does not fix which one comes first.
		return findOne(query, new Page());
	}

	/**
	 * 用户的收藏记录，已给积分的优先，其次最近的一条；没有收藏过为空
	 */
	@Override
	public FavoriteRecord findByUserId(String userId) {
		FavoriteRecord query = new FavoriteRecord();
		query.setUserId(userId);
		// Page 1 with size 1, so at most one row is fetched.
		Page page = new Page(1, 1);
		// A row with a larger isGiveOut wins even when another row has a later favoriteTime;
		// favoriteTime decides only between rows with equal isGiveOut.
		page.addOrder("isGiveOut", OrderType.DESC);
		page.addOrder("favoriteTime", OrderType.DESC);
		return findOne(query, page);
	}

	@Override
	public List<FavoriteRecord> find(FavoriteRecord favoriteRecord, Page page) {
		return baseDao.findByObject(FavoriteRecord.class, favoriteRecord, page);
	}

	@Override
	public int count(FavoriteRecord favoriteRecord) {
		return baseDao.count(favoriteRecord);
	}

	@Override
	public void insert(FavoriteRecord favoriteRecord) {
		baseDao.insert(favoriteRecord);
	}

	@Override
	public void update(FavoriteRecord favoriteRecord) {
		baseDao.updateById(favoriteRecord);
	}

	private FavoriteRecord findOne(FavoriteRecord query, Page page) {
		List<FavoriteRecord> list = find(query, page);
		// Null and empty results both give null.
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
