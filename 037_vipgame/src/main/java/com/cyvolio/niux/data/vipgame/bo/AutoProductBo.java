package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.AutoProduct;

import java.util.List;

/**
 * Data access for AutoProduct. It mirrors AutoCountBo, including raw SQL access.
 */
public interface AutoProductBo {
	/**
	 * 查找数量
	 * @param autoProduct
	 * @return
	 */
	public int count(AutoProduct autoProduct);

	/**
	 * 修改自动计数奖品信息
	 * @param autoProduct
	 */
	public void update(AutoProduct autoProduct);

	/**
	 * 插入一条自动计数奖品信息
	 * @param autoProduct
	 */
	public void insert(AutoProduct autoProduct);

	/**
	 * 删除一条自动计数奖品
	 * @param seqid
	 */
	public void delete(Long seqid);

	/**
	 * 查找自动计数奖品信息
	 * @param autoProduct
	 * @return
	 */
	public List<AutoProduct> findAutoProduct(AutoProduct autoProduct,Page page);
	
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
