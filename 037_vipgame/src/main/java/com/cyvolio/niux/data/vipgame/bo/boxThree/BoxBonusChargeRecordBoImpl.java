/*
 * Implements the record lookups by passing each call unchanged to a BoxBonusChargeRecordDao
 * supplied through the setter. It adds no filtering, paging arithmetic or error handling of its
 * own.
 */
package com.cyvolio.niux.data.vipgame.bo.boxThree;

import com.cyvolio.niux.data.vipgame.dao.boxThree.BoxBonusChargeRecordDao;
import com.cyvolio.niux.data.vipgame.dto.BoxBonusChargeRecordDTO;

import java.util.List;

public class BoxBonusChargeRecordBoImpl implements BoxBonusChargeRecordBo {

    /**
     * Must be injected before any method runs, since every query dereferences it directly.
     */
    private BoxBonusChargeRecordDao bonusChargeRecordDao;
    
    @Override
    public List<BoxBonusChargeRecordDTO> getBonusChargeRecordList(BoxBonusChargeRecordDTO entity, int pageNo, int pageSize) {
        return bonusChargeRecordDao.getBonusChargeRecordList(entity, pageNo, pageSize);
    }

    
    public BoxBonusChargeRecordDao getBonusChargeRecordDao() {
        return bonusChargeRecordDao;
    }

    public void setBonusChargeRecordDao(
            BoxBonusChargeRecordDao bonusChargeRecordDao) {
        this.bonusChargeRecordDao = bonusChargeRecordDao;
    }


    @Override
    public int getCount(BoxBonusChargeRecordDTO entity) {
        return bonusChargeRecordDao.getCount(entity);
    }


    /**
     * Returns the DAO's raw list unchanged; this signature does not fix its element type.
     */
    @Override
    public List export(BoxBonusChargeRecordDTO entity) {
        return bonusChargeRecordDao.export(entity);
    }

}
