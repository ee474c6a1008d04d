/*
 * Records a free charge by saving one FirstCharge row, with game, server, role, amount, user and
 * the current server time, through the shared BaseSo.
 */
package com.cyvolio.niux.jinzuan.so.privilege;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.FirstCharge;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;

public class FreePayPrivilegeImpl extends AbstractPrivilege {

	private static Logger logger = Log.getLogger(FreePayPrivilegeImpl.class.getName());
	
	/**
	 * Only this five-argument overload does work; the inherited use(uid, ptype) stays empty.
	 */
	@Override
	public void use(long uid, String gameId, String serverId, String roleId,
			double money) throws XLRuntimeException, Exception {
		//记录首次免费充值
		FirstCharge charge = new FirstCharge();
		charge.setGameId(gameId);
		charge.setMoney(money);
		// The record time is taken at the call, not passed in.
		charge.setRecordTime(new Date());
		charge.setRoleId(roleId);
		charge.setServerId(serverId);
		charge.setUserId(uid);
		
		FacadeFactory.INSTANCE.getBaseSo().addObject(charge);
		
	}
	
	private void pay(long uid,String gameId,String serverId,String roleId,double money){
		
	}

}
