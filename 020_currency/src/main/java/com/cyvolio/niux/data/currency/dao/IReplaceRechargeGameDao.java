package com.cyvolio.niux.data.currency.dao;

/**
 * 代充游戏Dao
 */
public interface IReplaceRechargeGameDao {

}
