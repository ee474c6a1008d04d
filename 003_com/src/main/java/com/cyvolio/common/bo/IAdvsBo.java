/*
 * Declares Advs record operations: lookup by seqid, insert, update, delete by id or object, paged
 * query, and creation of a new Advid string.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Advs;

public interface IAdvsBo {
	Advs getAdvsById(long seqid);
	
	Advs insertAdvs(Advs data);
	
	void updateAdvs(Advs data);
	
	void deleteAdvsById(long seqid);
	
	void deleteAdvs(Advs data);
	
	Sheet<Advs> queryAdvs(Advs data, PagedFliper fliper);
	
	String newAdvid();
}
