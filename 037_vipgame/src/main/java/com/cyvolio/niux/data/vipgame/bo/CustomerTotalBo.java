/*
 * Defines persistence for CustomerTotal: example-based find and count, insert, update, lookup by
 * id, a single-int raw SQL query and an untyped SQL finder.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerTotal;

import java.util.List;

public interface CustomerTotalBo {

    List<CustomerTotal> find(CustomerTotal customerTotal, Page page);

    void insert(CustomerTotal customerTotal);

    void update(CustomerTotal customerTotal);

    int count(CustomerTotal customerTotal);
    
    CustomerTotal findById(long id);
    
	int queryForInt(String sql ,Object[] args);
    
    /**
     * The element type of the raw list depends on the clazz argument.
     */
    @SuppressWarnings("unchecked")
	List findBySql(Class clazz, String preSql, List paramList);
}
