package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeRecord;

import java.util.List;

/**
 * Data access for ActivityExchangeRecord. It has the same method set as the exchange product
 * interface, including raw SQL access.
 */
public interface ActivityExchangeRecordBo {
	/**
	 * 统计数量
	 * @param aerecord
	 * @return
	 */
	public int count(ActivityExchangeRecord aerecord);

	/**
	 * 修改兑换信息
	 * @param aerecord
	 */
	public void update(ActivityExchangeRecord aerecord);

	/**
	 * 插入兑换信息
	 * @param aerecord
	 */
	public void insert(ActivityExchangeRecord aerecord);

	/**
	 * 删除兑换信息
	 * @param seqid
	 */
	public void delete(Long seqid);

	/**
	 * 查找兑换信息
	 * @param aerecord
	 * @param page
	 * @return
	 */
	public List<ActivityExchangeRecord> findActivityExchangeRecord(ActivityExchangeRecord aerecord,Page page);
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
