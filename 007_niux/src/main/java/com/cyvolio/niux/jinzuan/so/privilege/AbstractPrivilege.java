/*
 * Do-nothing base privilege: both use overloads are empty, so a subclass overrides only the one it
 * needs.
 */
package com.cyvolio.niux.jinzuan.so.privilege;

import com.cyvolio.common.util.XLRuntimeException;

public class AbstractPrivilege implements IPrivilege {

	@Override
	public void use(long uid,int ptype) throws XLRuntimeException, Exception {
		
	}
	
	public void use(long uid,String gameId,String serverId,String roleId,double money) throws XLRuntimeException, Exception {
		
	}

}
