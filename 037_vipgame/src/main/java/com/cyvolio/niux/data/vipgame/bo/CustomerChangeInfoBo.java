/*
 * Contract for CustomerChangeInfo records: count, update, insert and paged search by example.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerChangeInfo;

import java.util.List;

public interface CustomerChangeInfoBo {
	public int count(CustomerChangeInfo cc);

	public void update(CustomerChangeInfo cc);

	public void insert(CustomerChangeInfo cc);

	public List<CustomerChangeInfo> findCustomerChangeInfo(CustomerChangeInfo cc,Page page);

}
