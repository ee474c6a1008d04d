package com.cyvolio.niux.data.currency.dao;

/**
 * 收款代理人
 *
 */
public interface IReplaceRechargeAgent {

}
