/*
 * Contract for storing PrivilegeReceiveInfo records and granting privileges: addPrivilege takes a
 * user id, level and remark, updatePrivilege takes a receive id, and both take a flag for flushing
 * cache.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveInfo;

public interface PrivilegeReceiveInfoBo {

	public void addPrivilegeReceiveInfo(PrivilegeReceiveInfo privilegeReceiveInfo)throws XLRuntimeException, Exception;
	
	public abstract void update(PrivilegeReceiveInfo vo);
	
	public abstract void insert(PrivilegeReceiveInfo vo);

	public void updatePrivilege(long receiveId, boolean isFlushCache);
	
	/**
	 * 加特权的类活动可以调用此接口
	 * */
	public void addPrivilege(boolean isFlushCache,long userId,int level,String remark) throws Exception;
}
