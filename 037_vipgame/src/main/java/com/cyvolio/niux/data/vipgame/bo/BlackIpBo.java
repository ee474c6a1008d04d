package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BlackIp;

import java.util.List;

/**
 * Data access for BlackIp rows. Raw SQL methods sit alongside the entity-based ones.
 */
public interface BlackIpBo {

	public int count(BlackIp bi);

	public void update(BlackIp bi);

	public void insert(BlackIp bi);

	public void delete(Long seqId);

	public List<BlackIp> findBlackIp(BlackIp bi,Page page);
	/**
	 * 第一个参数是查询类型：一个bean用的是实体类名,基础类型用new Object[0].getClass()
	 * @param class1
	 * @param sql
	 * @param params
	 * @return List
	 */
	public List executeQuery(Class class1, String sql, List params);

	/**
	 * 执行原始的增删改操作语句
	 * @param sql
	 * @param list
	 */
	public void execute(String sql, List<Object> list);
}
