/*
 * Declares create, update, delete, count and paged find for MarketProduct records, plus raw SQL
 * execution and a raw-typed query that maps results to a given entity class.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MarketProduct;

import java.util.List;

public interface MarketProductBo {

	int count(MarketProduct cashRule);

	void update(MarketProduct cashRule);
	
	void insert(MarketProduct cashRule);
	void delete(Long seqId);
	/**
	 * 分页查询市场商品
	 * @param cashRule MarketProduct类的实例
	 * @param page 用于记录分页时的offset和limit属性
	 * @return List<MarketProduct>
	 */
	List<MarketProduct> findMarketProduct(MarketProduct cashRule,Page page);
	
	
	/**
	 * The raw List return leaves callers to cast each element to entityClass themselves.
	 */
	List executeQuery(Class entityClass, String sql, List parameters);
	
	void execute(String sql, List<Object> list); 

}
