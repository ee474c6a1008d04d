/*
 * updateAndFindOneNotUseAccount throws UnsupportedOperationException on every call, and the class
 * holds no state.
 */
package com.cyvolio.niux.data.vipgame.bo.account;

import com.cyvolio.niux.data.vipgame.vo.account.PreRegisterAccount;

/**
 * 预注册账号：服务端没有调用者，预注册账号表也只有主键，取号尚无实现
 */
public class PreRegisterAccountBoImpl implements PreRegisterAccountBo {

	@Override
	public PreRegisterAccount updateAndFindOneNotUseAccount(PreRegisterAccount account) {
		throw new UnsupportedOperationException("PreRegisterAccountBo.updateAndFindOneNotUseAccount");
	}
}
