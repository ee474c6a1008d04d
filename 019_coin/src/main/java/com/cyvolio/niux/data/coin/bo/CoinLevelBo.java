/*
 * Declares paged and per-level lookup, insert, and single-record or Integer-keyed map updates of
 * CoinLevel records.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.CoinLevel;

import java.util.List;
import java.util.Map;

public interface CoinLevelBo {

	public List<CoinLevel> find(CoinLevel coinLevel, Page page);

	public void insert(CoinLevel coinLevel);

	public void update(CoinLevel coinLevel);

	public void update(Map<Integer, CoinLevel> levelMap);

	public CoinLevel find(Integer level);
}
