/*
 * Read-only contract that hands callers the vip module's five business objects. It declares no
 * setters, so the implementing class decides how they are supplied.
 */
package com.cyvolio.niux.data.vip.facade;

import com.cyvolio.niux.data.vip.bo.BaseSo;
import com.cyvolio.niux.data.vip.bo.OrderBo;
import com.cyvolio.niux.data.vip.bo.UserRebateBo;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.bo.VipLevelBo;

public interface IFacade {
	public VipLevelBo getVipLevelBo();
	
	public UserVipBo getUserVipBo();
	
	public OrderBo getOrderBo();
	
	public UserRebateBo getUserRebateBo();
	
	public BaseSo getBaseBo();
	
}
