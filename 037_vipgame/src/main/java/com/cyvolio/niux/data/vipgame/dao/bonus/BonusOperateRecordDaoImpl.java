/*
 * Implements BonusOperateRecordDao purely through inherited BaseDaoImpl behaviour, declaring no
 * members.
 */
package com.cyvolio.niux.data.vipgame.dao.bonus;

import com.syriza.common.dao.BaseDaoImpl;

public class BonusOperateRecordDaoImpl extends BaseDaoImpl implements BonusOperateRecordDao {
}
