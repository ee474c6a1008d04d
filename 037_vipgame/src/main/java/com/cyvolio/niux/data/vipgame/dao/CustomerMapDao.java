/*
 * Fetches a single CustomerMap record by its user id string.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.vo.customer.CustomerMap;

public interface CustomerMapDao {


    public CustomerMap queryMYCustomerByUid(String uid);
}
