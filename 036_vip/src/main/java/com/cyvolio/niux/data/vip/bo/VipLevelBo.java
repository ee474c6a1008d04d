/*
 * Contract for listing the VIP levels that match a query-by-example object.
 */
package com.cyvolio.niux.data.vip.bo;

import com.cyvolio.niux.data.vip.vo.VipLevel;

import java.util.List;

public interface VipLevelBo {

	public List<VipLevel> find(VipLevel vipLevel);
}
