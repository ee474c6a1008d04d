/*
 * Declares nothing itself; all its behaviour is inherited from BaseDaoImpl.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;

public class ReplaceRechargeGameDaoImpl extends BaseDaoImpl implements IReplaceRechargeGameDao {

}
