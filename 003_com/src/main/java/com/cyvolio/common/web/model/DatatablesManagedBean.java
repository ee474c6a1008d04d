/*
 * Backs the admin page for data-table entries: it lists them sorted by table name and adds, edits
 * or deletes them after checking the matching right. Add and edit stamp the editing user, pass an
 * XLRuntimeException message to the page as jsmessage, and then reload the list.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Datatables;

@FunRef("Datatables")
public class DatatablesManagedBean extends AbstractManagedBean {
	
	/**
	 * 查询集合
	 * @return
	 */
	public String getQueryDatatableslist(){
		authenticateRun();
		PagedFliper fliper=getFliper();
		// The table-name order applies only when the pager has no sort already chosen.
		fliper.setSortColumnIfEmpty("tablename asc");
		mergePagedDataModel(commfacade.queryDatatables(findBean(Datatables.class,2),fliper), fliper);
		return "";
	}
	
	public String add() throws Exception{
		authenticateAdd();
		Datatables data=findBean(Datatables.class);
		data.setEditby(currentUserLogo());
		try{
			commfacade.insertDatatables(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryDatatableslist();
		return "";
	}
	
	public String delete(){
		authenticateDel();
		// Single delete does not reload the list, unlike deleteSome.
		commfacade.deleteDatatablesById(findParamSeqid());
		return "";
	}
	
	public String deleteSome(){
		authenticateDel();
		for(long seqid:findParamSeqids()){
			commfacade.deleteDatatablesById(seqid);
		}
		getQueryDatatableslist();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		Datatables data=findBean(Datatables.class);
		data.setEditby(currentUserLogo());
		try{
			commfacade.updateDatatables(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryDatatableslist();
		return "";
	}
	
	

}
