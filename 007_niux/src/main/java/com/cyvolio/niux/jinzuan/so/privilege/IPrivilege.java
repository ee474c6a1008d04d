package com.cyvolio.niux.jinzuan.so.privilege;

import com.cyvolio.common.util.XLRuntimeException;

/**
 * 用户使用特权
 */
public interface IPrivilege {
	/**
	 * 使用该特权
	 * @param uid
	 * @param ptype
	 * @throws Exception
	 */
	public void use(long uid,int ptype) throws XLRuntimeException,Exception;
	
	
}
