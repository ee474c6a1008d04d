/*
 * Defines GameCategory persistence: find by example with start and limit offsets, insert, update,
 * count by example or raw SQL, an untyped SQL finder, and delete and lookup by id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GameCategory;

import java.util.List;

public interface GameCategoryBo {
	/**
	 * Paging here is given as a start offset and a row limit rather than a Page object.
	 */
	public List<GameCategory> find(GameCategory gamecategory, int start,
			int limit);

	public void insert(GameCategory gamecategory);

	public void update(GameCategory gamecategory);

	public int count(GameCategory gamecategory);

	public int count(String sql,Object[] values);
	
	@SuppressWarnings("unchecked")
	List findBySql(Class clazz, String preSql, List paramList);
	public void deleteById(long id) ;
	
	public GameCategory findById(long id) ;
}
