/*
 * Declares operations on a user's membership rights: listing them by user id and deleting them,
 * where force selects forced deletion.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

import java.util.List;

public interface MemberShipBo {

	/**
	 * 可以更改用户权益
	 * @param force 是否强制删除
	 */
	public void delete(boolean force,long ms11UserId) throws XLRuntimeException, Exception;
	
	/**
	 * 用于查询用户的权益
	 */
	public List<MemberShip> queryMemberShip(long ms11UserId);
	
}
