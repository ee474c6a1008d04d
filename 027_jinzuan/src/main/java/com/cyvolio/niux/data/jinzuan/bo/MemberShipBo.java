/*
 * Contract for listing a uid's MemberShip records and deleting them, either silently by UID or by
 * id with an isFlushCache flag.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

import java.util.List;

public interface MemberShipBo {

	void deleteSilently(boolean b, long UID) throws Exception;
	
	//查找
	public abstract List<MemberShip> queryMemberShip(long uid);

	public void delete(boolean isFlushCache,long id) throws XLRuntimeException, Exception ;
}
