/*
 * Declares Datatablebiz record operations: insert returning an object, update, delete by object or
 * seqid, lookup by seqid, and paged querying with a probe and PagedFliper.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatablebiz;

public interface IDatatablebizBo {
	Datatablebiz insertDatatablebiz(Datatablebiz data) ;
	void updateDatatablebiz(Datatablebiz data) ;
	void deleteDatatablebiz(Datatablebiz data);
	void deleteDatatablebizById(long seqid);
	Datatablebiz getDatatablebizById(long seqid);
	Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz data, PagedFliper fliper);
	 
}
