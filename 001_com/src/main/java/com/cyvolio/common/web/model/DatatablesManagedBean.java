/*
 * Backs the Datatables page with a paged list sorted by tablename by default, insert, update, and
 * single or batch delete, each behind the matching authenticate call. An XLRuntimeException from
 * insert or update is stored under "jsmessage" instead of being thrown, and the list is then
 * reloaded.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Datatables;

/**
 * Datatables-Managed
 * 
 *
 */
@FunRef("Datatables")
public class DatatablesManagedBean extends AbstractManagedBean {
	
	
	public String getQueryDatatableslist(){
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("tablename asc");
		mergePagedDataModel(
				commfacade.queryDatatables(findBean(Datatables.class, 2), fliper),
				fliper);
		return "";
	}

	public String add() throws Exception{
		authenticateAdd();
		Datatables data = findBean(Datatables.class);
		data.setEditby(currentUserLogo());
		try {
			commfacade.insertDatatables(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		
		getQueryDatatableslist();
		return "";
	}
	
	/**
	 * 物理删除
	 * @return
	 */
	public String delete(){
		authenticateDel();
		commfacade.deleteDatatablesById(findParamSeqid());
		return "";
	}

	/**
	 * 批量
	 */
	public String deleteSome(){
		// Nothing is caught here, so a failing delete stops the loop and propagates before the
		// list is reloaded.
		authenticateDel();
		for (long seqid : findParamSeqids()) {
			commfacade.deleteDatatablesById(seqid);
		}
		getQueryDatatableslist();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		Datatables data = findBean(Datatables.class);
		data.setEditby(currentUserLogo());
		try {
			commfacade.updateDatatables(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		
		getQueryDatatableslist();
		return "";
	}

	
}
