/*
 * Lists VIP levels matching a query-by-example object, sorted on levelNum through the page.
 * UserVipBoImpl relies on this order when it picks the last level a payment reaches.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vip.vo.VipLevel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class VipLevelBoImpl implements VipLevelBo {

	@Autowired
	private BaseDao baseDao;
	
	@Override
	public List<VipLevel> find(VipLevel vipLevel) {
		Page page = new Page();
		page.addOrder("levelNum", OrderType.ESC);
		List<VipLevel> list = baseDao.findByObject(VipLevel.class, vipLevel, page);
		return list;
	}

}
