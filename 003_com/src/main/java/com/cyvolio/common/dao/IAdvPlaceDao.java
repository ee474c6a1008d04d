/*
 * Declares the AdvPlace operations added to ICommonDao, addressing a record by its long id or by
 * an AdvPlace object, with paging driven by a PagedFliper into a Sheet.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.AdvPlace;

public interface IAdvPlaceDao extends ICommonDao{
	
	public AdvPlace getAdvPlaceById(long id);
	
	public AdvPlace insertAdvPlace(AdvPlace advplace);
	
	public void updateAdvPlace(AdvPlace advplace);
	
	public void deleteAdvPlaceById(long id);
	
	public void deleteAdvPlace(AdvPlace advplace);
	
	public Sheet<AdvPlace> queryAdvPlace(AdvPlace advplace, PagedFliper plugin);

	public AdvPlace findAAdvPlace(AdvPlace advplace);

	
	
}
