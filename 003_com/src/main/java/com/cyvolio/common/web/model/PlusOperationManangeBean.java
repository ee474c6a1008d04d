/*
 * Page bean for listing plus operations, paged and sorted by operateno unless another column is
 * chosen, and for inserting, updating and removing them through the facade. add, edit and
 * deleteSome rerun the list query afterwards. Facade XLRuntimeException messages go to "jsmessage"
 * or a JavaScript alert instead of propagating.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.PlusOperation;

@FunRef("plusoperation")
public class PlusOperationManangeBean extends AbstractManagedBean {
	public String getQueryPlusoperationlist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("operateno asc");
		mergePagedDataModel(commfacade.queryPlusOperations(this.findBean(PlusOperation.class, 2), fliper), fliper);
		return "";
	}
	
	public String add() throws Exception {
		authenticateAdd();
		PlusOperation data = this.findBean(PlusOperation.class);
		try{
			commfacade.insertOperation(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryPlusoperationlist();
		return "";
	}
	
	/**
	 * Unlike deleteSome, this neither catches XLRuntimeException nor refreshes the list.
	 */
	public String delete(){
		authenticateDel();
		commfacade.removeOperation(this.findParamSeqid());
		return "";
	}
	
	public String deleteSome(){
		authenticateDel();
		try{
			// Removal stops at the first failing id, and earlier ids have already been removed
			// through the facade.
			for (long seqid : this.findParamSeqids()) {
				commfacade.removeOperation(seqid);
			}
		}catch(XLRuntimeException e){
			alertJS(e.getMessage());
		}
		getQueryPlusoperationlist();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		PlusOperation data = this.findBean(PlusOperation.class);
		try{
			commfacade.updateOperation(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryPlusoperationlist();
		return "";
	}
}
