/*
 * Defines persistence for CustomerQuery: example-based find and count with paging, a find variant
 * with an order string, lookup and delete by id, plus counting and single-int queries from raw SQL
 * and untyped findBySql results.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerQuery;

import java.util.List;

public interface CustomerQueryBo {

    List<CustomerQuery> find(CustomerQuery customerQuery, Page page);

    List<CustomerQuery> find(CustomerQuery customerQuery, String orderBy, Page page);

    void insert(CustomerQuery customerQuery);

    void update(CustomerQuery customerQuery);

    int count(CustomerQuery customerQuery);
    
    int count(String sql,Object[] values);
    
    void deleteById(long id);
    
    CustomerQuery findById(long id);
    
	int queryForInt(String sql ,Object[] args);
    
    @SuppressWarnings("unchecked")
	List findBySql(Class clazz, String preSql, List paramList);
}
