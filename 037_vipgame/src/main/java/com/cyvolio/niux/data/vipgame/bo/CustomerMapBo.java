/*
 * Contract for finding a CustomerMap by a uid string.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.customer.CustomerMap;

public interface CustomerMapBo {
	public CustomerMap queryMYCustomerByUid(String uid);
}
