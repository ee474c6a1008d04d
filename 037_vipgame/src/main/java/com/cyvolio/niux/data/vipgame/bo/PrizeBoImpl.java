/*
 * Writes prize records by handing each one to the BaseDao bean named "BaseDao", injected through
 * @Resource. The class is registered as a Spring repository.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.Prize;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 中奖记录BO实现
 *
 */
@Repository
public class PrizeBoImpl implements PrizeBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(Prize prize) {
		baseDao.insert(prize);
	}
}
