/*
 * Declares Datatables record operations plus two list reads. getDatatables returns the matches for
 * a probe. In DatatablesBoImpl, getFinalDatatables returns only the tables that hold field values
 * for the given roles, each carrying those values.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatables;

import java.util.List;

public interface IDatatablesBo {
	Datatables getDatatablesById(long seqid);
	
	Datatables insertDatatables(Datatables data);
	
	void updateDatatables(Datatables data);
	
	void deleteDatatablesById(long seqid);
	
	void deleteDatatables(Datatables data);
	
	Sheet<Datatables> queryDatatables(Datatables data,PagedFliper fliper);
	
	List<Datatables> getDatatables(Datatables data);
	
	List<Datatables> getFinalDatatables(String[] recroles);
}
