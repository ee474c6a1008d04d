/*
 * Adds no methods of its own; every operation comes from BaseDao.
 */
package com.cyvolio.niux.data.vipgame.dao.bonus;

import com.syriza.common.dao.BaseDao;

public interface BonusOperateRecordDao extends BaseDao{
}
