/*
 * Bundles the vip module's five business objects behind the IFacade interface, so callers reach
 * each of them through one object. Spring fills the fields by field injection when the container
 * manages this class. The setters allow the same wiring by hand, for example in tests. No method
 * adds logic: each getter returns whatever was injected or set, which is null if neither happened.
 */
package com.cyvolio.niux.data.vip.facade;

import com.cyvolio.niux.data.vip.bo.BaseSo;
import com.cyvolio.niux.data.vip.bo.OrderBo;
import com.cyvolio.niux.data.vip.bo.UserRebateBo;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.bo.VipLevelBo;

import org.springframework.beans.factory.annotation.Autowired;

public class FacadeImpl implements IFacade {

	@Autowired
	private VipLevelBo vipLevelBo;
	@Autowired
	private UserVipBo userVipBo;
	@Autowired
	private OrderBo orderBo;
	@Autowired
	private UserRebateBo userRebateBo;
	@Autowired
	private BaseSo baseBo;

	public BaseSo getBaseBo() {
		return baseBo;
	}
	public void setBaseBo(BaseSo baseBo) {
		this.baseBo = baseBo;
	}
	public UserRebateBo getUserRebateBo() {
		return userRebateBo;
	}
	public void setUserRebateBo(UserRebateBo userRebateBo) {
		this.userRebateBo = userRebateBo;
	}
	public OrderBo getOrderBo() {
		return orderBo;
	}
	public void setOrderBo(OrderBo orderBo) {
		this.orderBo = orderBo;
	}
	public VipLevelBo getVipLevelBo() {
		return vipLevelBo;
	}
	public void setVipLevelBo(VipLevelBo vipLevelBo) {
		this.vipLevelBo = vipLevelBo;
	}
	public UserVipBo getUserVipBo() {
		return userVipBo;
	}
	public void setUserVipBo(UserVipBo userVipBo) {
		this.userVipBo = userVipBo;
	}
	
	
}
