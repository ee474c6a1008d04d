package com.cyvolio.niux.data.currency.dao;

/**
 * 代充订单Dao
 */
public interface IReplaceRechargeDao {

}
