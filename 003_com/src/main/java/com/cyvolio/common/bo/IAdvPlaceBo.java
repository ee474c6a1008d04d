/*
 * Declares AdvPlace record operations: lookup by seqid, insert, update, delete by id or object,
 * paged query, and single-record find by example.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.AdvPlace;

public interface IAdvPlaceBo {
	AdvPlace getAdvPlaceById(long seqid);
	
	AdvPlace insertAdvPlace(AdvPlace data);
	
	void updateAdvPlace(AdvPlace data);
	
	void deleteAdvPlaceById(long seqid);
	
	void deleteAdvPlace(AdvPlace data);
	
	Sheet<AdvPlace> queryAdvPlace(AdvPlace data, PagedFliper fliper);
	
	AdvPlace findAAdvPlace(AdvPlace data);

}
