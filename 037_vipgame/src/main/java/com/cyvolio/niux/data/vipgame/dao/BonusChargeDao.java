package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.BonusChargeDTO;

import java.util.List;

/**
 * Counts and lists are expected to use the same filter so paging totals agree.
 */
public interface BonusChargeDao extends BaseDao{

	/**
	 * @Description: 获取指定条件下,系统中所有的，未达上限的充值方案
	 * @param bonusChargeDTO
	 * @param startIndex
	 * @param pageSize
	 * @return List<BonusChargeDTO>
	 */
	public List<BonusChargeDTO> getBonusChargeList(BonusChargeDTO bonusChargeDTO, int startIndex, int pageSize);
	
	/***
	 * @Description: 获取指定条件下,系统中所有的，未达上限的充值方案的总数
	 * @param bonusCharge
	 * @return int
	 */
	public int getCount(BonusChargeDTO bonusCharge);
}
