/*
 * Passes both bonus charge listing and counting straight to a BonusChargeDao, adding no logic of
 * its own.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.dao.BonusChargeDao;
import com.cyvolio.niux.data.vipgame.dto.BonusChargeDTO;

import java.util.List;

public class BonusChargeBoImpl implements BonusChargeBo {

	/**
	 * Carries no injection annotation, so it must be set through the setter before either query
	 * method is called.
	 */
	private BonusChargeDao bonusChargeDao;
	@Override
	public List<BonusChargeDTO> getBonusChargeList(BonusChargeDTO bonusChargeDTO,int pageNo,int pageCount) {
		return bonusChargeDao.getBonusChargeList(bonusChargeDTO, pageNo, pageCount);
	}
	
 
	public BonusChargeDao getBonusChargeDao() {
		return bonusChargeDao;
	}

	public void setBonusChargeDao(BonusChargeDao bonusChargeDao) {
		this.bonusChargeDao = bonusChargeDao;
	}


	/**
	 * @param bonusChargeDTO
	 * @return
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.BonusChargeBo#getCount(com.cyvolio.niux.data.vipgame.dto.BonusChargeDTO)
	 */
	@Override
	public int getCount(BonusChargeDTO bonusChargeDTO) {
		return bonusChargeDao.getCount(bonusChargeDTO);
	}

}
