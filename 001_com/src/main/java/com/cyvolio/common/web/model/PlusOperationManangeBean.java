/*
 * Maintains operation types: a paged list sorted by operateno unless the page chose another order,
 * plus add, edit, delete and batch delete through commfacade. Each action first checks its
 * permission. add, edit and deleteSome reload the list and report an XLRuntimeException to the
 * page. delete neither catches it nor reloads.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.PlusOperation;

/**
 * <p>操作类型管理</p>
 */
@FunRef("plusoperation")
public class PlusOperationManangeBean extends AbstractManagedBean {

	public String getQueryPlusoperationlist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("operateno asc");
		mergePagedDataModel(commfacade.queryPlusOperations(findBean(PlusOperation.class, 2), fliper),
				fliper);
		return "";
	}

	public String add() throws Exception{		
		authenticateAdd();
		PlusOperation data = findBean(PlusOperation.class);		
		try {
			commfacade.insertOperation(data);
		} catch (XLRuntimeException e) {
			// The message goes to "jsmessage", and the list is still reloaded.
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryPlusoperationlist();
		return "";
	}
	
	public String delete(){
		authenticateDel();
		// A single delete neither catches XLRuntimeException nor refreshes the list.
		commfacade.removeOperation(findParamSeqid());	
		return "";
	}
	
	public String deleteSome(){
		authenticateDel();
		try {
			// Stops at the first id that fails; the ids before it are already removed.
			for(long id : findParamSeqids()){
				commfacade.removeOperation(id);
			}	
		} catch (XLRuntimeException e) {
			 alertJS(e.getMessage());
		}			
		getQueryPlusoperationlist();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		PlusOperation data = findBean(PlusOperation.class);	
		try {
			commfacade.updateOperation(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}

		getQueryPlusoperationlist();
		return "";
		
	}
	

}
