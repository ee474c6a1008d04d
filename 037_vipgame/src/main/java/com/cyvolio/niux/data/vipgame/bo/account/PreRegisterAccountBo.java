/*
 * Declares one operation that picks an unused pre-registered account matching the given criteria,
 * updates it and returns it.
 */
package com.cyvolio.niux.data.vipgame.bo.account;

import com.cyvolio.niux.data.vipgame.vo.account.PreRegisterAccount;

public interface PreRegisterAccountBo {
	
	/**
	 * 根据条件找到一条未使用的账号数据，并更新
	 */
	PreRegisterAccount updateAndFindOneNotUseAccount(PreRegisterAccount account);
}
