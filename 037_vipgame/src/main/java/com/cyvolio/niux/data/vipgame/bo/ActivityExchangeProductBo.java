package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeProduct;

import java.util.List;

/**
 * Data access for ActivityExchangeProduct. executeQuery and execute accept raw SQL plus a
 * parameter list instead of an entity.
 */
public interface ActivityExchangeProductBo {
	/**
	 * 查找数量
	 * @param aeprod
	 * @return
	 */
	public int count(ActivityExchangeProduct aeprod);

	/**
	 * 修改信息
	 * @param aeprod
	 */
	public void update(ActivityExchangeProduct aeprod);

	/**
	 * 插入一条信息
	 * @param aeprod
	 */
	public void insert(ActivityExchangeProduct aeprod);

	/**
	 * 删除一条信息
	 * @param seqid
	 */
	public void delete(Long seqid);

	/**
	 * 查找种类信息
	 * @param aeprod
	 * @return
	 */
	public List<ActivityExchangeProduct> findActivityExchangeProduct(ActivityExchangeProduct aeprod,Page page);
	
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
