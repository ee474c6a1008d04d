/*
 * Declares query access for rebate orders: HQL lists and counts that take an entity class, two
 * paged example-object searches, raw SQL execution with parameters, and grouped results in a map
 * keyed by string ids.
 */
package com.cyvolio.niux.data.vipgame.bo.clientgame;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.RebateOrderGroupByApOrderIdDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RebateOrderBo {

	List executeQuery(Class clazz, String hql, List params);

	void execute(String sql, List<Object> paramList);

	int count(Class clazz, String hql, Object recordO);

	List findByObject(Class clazz, String hql, Object object, Page page);

	List findByObject2(Class clazz, String hql, Object object, Page page);

	Map<String, RebateOrderGroupByApOrderIdDTO> getRebateOrderMapGroupByApOrderId(Set<String> apOrderIds);

}
