/*
 * CRUD over the level table through the shared BaseDao, plus a bulk update(Map) that upserts each
 * level one at a time.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.CoinLevel;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;
import java.util.Map;

/**
 * 各等级的用户数表 coinlevel，以等级为主键
 */
public class CoinLevelBoImpl implements CoinLevelBo {

	private BaseDao baseDao;

	@Override
	public List<CoinLevel> find(CoinLevel coinLevel, Page page) {
		return baseDao.findByObject(CoinLevel.class, coinLevel, page);
	}

	@Override
	public void insert(CoinLevel coinLevel) {
		baseDao.insert(coinLevel);
	}

	@Override
	public void update(CoinLevel coinLevel) {
		baseDao.updateById(coinLevel);
	}

	/**
	 * 以 map 的键为等级逐个写入：已有的等级更新，没有的新增
	 */
	@Override
	public void update(Map<Integer, CoinLevel> levelMap) {
		for (Map.Entry<Integer, CoinLevel> entry : levelMap.entrySet()) {
			CoinLevel coinLevel = entry.getValue();
			// The map key overrides any level already set on the value, so a value filed under key
			// 3 is written as level 3.
			coinLevel.setCoinLevel(entry.getKey());
			// Each entry costs one lookup by id, then one insert or update.
			if (find(entry.getKey()) == null) {
				insert(coinLevel);
			} else {
				update(coinLevel);
			}
		}
	}

	@Override
	public CoinLevel find(Integer level) {
		return baseDao.findById(CoinLevel.class, level);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
