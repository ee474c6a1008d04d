/*
 * Delegates listing, counting and export of bonus charge records unchanged to the
 * BonusChargeRecordDao held in its one field.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.dao.BonusChargeRecordDao;
import com.cyvolio.niux.data.vipgame.dto.BonusChargeRecordDTO;

import java.util.List;

public class BonusChargeRecordBoImpl implements BonusChargeRecordBo {

	/**
	 * Carries no injection annotation and is set only through setBonusChargeRecordDao, which must
	 * happen before any query.
	 */
	private BonusChargeRecordDao bonusChargeRecordDao;
	@Override
	public List<BonusChargeRecordDTO> getBonusChargeRecordList(
			BonusChargeRecordDTO bonusChargeRecordDTO,int pageNo,int pageCount) {
		// The page number and page size are passed through to the DAO as given.
		return bonusChargeRecordDao.getBonusChargeRecordList(
				bonusChargeRecordDTO, pageNo, pageCount);
	}
	
	
	public BonusChargeRecordDao getBonusChargeRecordDao() {
		return bonusChargeRecordDao;
	}
	public void setBonusChargeRecordDao(BonusChargeRecordDao bonusChargeRecordDao) {
		this.bonusChargeRecordDao = bonusChargeRecordDao;
	}


	/**
	 * @param bonusChargeRecordDTO
	 * @return
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.BonusChargeRecordBo#getCount(com.cyvolio.niux.data.vipgame.dto.BonusChargeRecordDTO)
	 */
	@Override
	public int getCount(BonusChargeRecordDTO bonusChargeRecordDTO) {
		return bonusChargeRecordDao.getCount(bonusChargeRecordDTO);
	}


	/**
	 * @param condition
	 * @return
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.BonusChargeRecordBo#export(com.cyvolio.niux.data.vipgame.dto.BonusChargeRecordDTO)
	 */
	@Override
	public List export(BonusChargeRecordDTO condition) {
		// Returns the DAO's raw List as is; its element type is whatever the DAO produces.
		return bonusChargeRecordDao.export(condition);
	}

}
