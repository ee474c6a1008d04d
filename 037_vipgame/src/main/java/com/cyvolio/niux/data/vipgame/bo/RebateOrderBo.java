/*
 * Declares SQL access for rebate orders: queries mapped to a class, statement execution, counting
 * and two paged object searches. It also groups orders by apply id and marks rebate applies as
 * read.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.RebateOrderGroupByApOrderIdDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 提供取返利单相关数据的方法
 * 
 */
public interface RebateOrderBo {
	List executeQuery(Class clazz, String sql, List args);

	void execute(String sql, List<Object> args);

	/**
	 * params is typed as a single Object, unlike the List arguments of executeQuery and execute.
	 */
	int count(Class clazz, String sql, Object params);

	List findByObject(Class clazz, String sql, Object params, Page page);

	List findByObject2(Class clazz, String sql, Object object, Page page);

	/**
	 * 根据申请ID集合取出对应的DTO
	 * 
	 * @param apOrderIds
	 *            申请集合
	 * @return 申请ID为key的dto对象
	 */
	Map<String, RebateOrderGroupByApOrderIdDTO> getRebateOrderMapGroupByApOrderId(Set<String> apOrderIds);

	/**
	 * 更新返利状态为已读
	 */
	public void updateRebateApplyReaded();
}
