/*
 * Spring service that looks up a CustomerMap by uid, passing the call unchanged to the autowired
 * CustomerMapDao.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.CustomerMapDao;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerMapBoImpl implements CustomerMapBo{
	
	@Autowired
	private CustomerMapDao customerMapDao;
	
	@Override
	public CustomerMap queryMYCustomerByUid(String uid) {
		return customerMapDao.queryMYCustomerByUid(uid);
	}
}
