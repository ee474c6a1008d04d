/*
 * Implements the bonus charge lookups by passing each call unchanged to a BoxBonusChargeDao, with
 * no checks or changes of its own.
 */
package com.cyvolio.niux.data.vipgame.bo.boxThree;

import com.cyvolio.niux.data.vipgame.dao.boxThree.BoxBonusChargeDao;
import com.cyvolio.niux.data.vipgame.dto.boxThree.BoxBonusChargeDTO;

import java.util.List;

public class BoxBonusChargeBoImpl implements BoxBonusChargeBo {

    /**
     * Set through the setter before use; both query methods dereference it directly, so a call
     * made before injection throws NullPointerException.
     */
    private BoxBonusChargeDao bonusChargeDao;
    
    @Override
    public List<BoxBonusChargeDTO> getBonusChargeList(BoxBonusChargeDTO bonusCharge, int pageNo, int pageSize) {
        return bonusChargeDao.getBonusChargeList(bonusCharge, pageNo, pageSize);
    }

    
    public BoxBonusChargeDao getBonusChargeDao() {
        return bonusChargeDao;
    }

    public void setBonusChargeDao(BoxBonusChargeDao bonusChargeDao) {
        this.bonusChargeDao = bonusChargeDao;
    }



    @Override
    public int getCount(BoxBonusChargeDTO entity) {
        return bonusChargeDao.getCount(entity);
    }

}
