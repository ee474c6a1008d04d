package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.BonusChargeRecordDTO;

import java.util.List;

/**
 * startIndex and pageSize page the result; getCount should apply the same filter for totals.
 */
public interface BonusChargeRecordDao extends BaseDao{

	/**
	 * @Description: 获取指定条件下的充值帐号充值成功的所有方案
	 * @param bonusChargeRecordDTO
	 * @param startIndex
	 * @param pageSize
	 * @return List<BonusChargeRecordDTO>

	 */
	public List<BonusChargeRecordDTO> getBonusChargeRecordList(BonusChargeRecordDTO bonusChargeRecordDTO, int startIndex, int pageSize);
	
	/**
	 * @Description: 获取指定条件下的充值帐号充值成功的所有方案总数
	 * @param bonusChargeRecordDTO
	 * @return int
	 */
	public int getCount(BonusChargeRecordDTO bonusChargeRecordDTO);
	
	/**
	 * @Description: 导出充值记录
	 * @param bonusChargeRecordDTO
	 * @return
	 */
	public List export(BonusChargeRecordDTO bonusChargeRecordDTO);
	
}
