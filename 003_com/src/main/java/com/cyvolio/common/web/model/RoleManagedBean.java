/*
 * Manages two kinds of roles, system roles and rec roles, through two parallel sets of query, add,
 * delete and edit actions that call separate facade methods. Every add and edit sets editby and
 * edittime from the current user and time. Rec roles are always saved with datacontrol set to 1.
 * After add, edit and batch delete, the matching list query reruns to refresh the paged model.
 * Facade XLRuntimeException messages are shown through "jsmessage" or a JavaScript alert.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Roles;

@FunRef("SysRoles")
public class RoleManagedBean extends AbstractManagedBean {
	/**
	 * Query criteria come from the bean fetched with findBean(Roles.class, 2), and the default
	 * sort is roleno ascending.
	 */
	public String getQuerySysroleslist(){
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");
		mergePagedDataModel(commfacade.querySysRoles(this.findBean(Roles.class, 2), fliper), fliper);
		return "";
	}
	
	public String getQueryRecroleslist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");
		mergePagedDataModel(commfacade.queryRecRoles(this.findBean(Roles.class, 2), fliper), fliper);
		return "";
	}	
	
	public String addsys() {
		authenticateAdd();
		Roles data = this.findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
			commfacade.insertSysRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQuerySysroleslist();
		return "";
	}

	/**
	 * Single delete catches facade errors but does not rerun the list query.
	 */
	public String deletesys() {
		authenticateDel();
		try{
			commfacade.removeSysRoles(this.findParamSeqid());
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		return "";
	}
	
	public String deletesysSome() {
		authenticateDel();
		try {
			// The loop stops at the first failing id. Roles removed before it stay removed, and
			// the list is refreshed anyway.
			for (long seqid : this.findParamSeqids()) {
				commfacade.removeSysRoles(seqid);
			}
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQuerySysroleslist();
		return "";
	}

	public String editsys() {
		authenticateEdit();
		Roles data = this.findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
			commfacade.updateSysRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQuerySysroleslist();
		return "";
	}

	public String addrec() {
		authenticateAdd();
		Roles data = this.findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		// Every rec role is inserted with datacontrol 1, whatever value was submitted.
		data.setDatacontrol((short)1);
		try {
			commfacade.insertRecRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryRecroleslist();
		return "";
	}

	/**
	 * Unlike deleterecSome, this neither catches XLRuntimeException nor refreshes the list.
	 */
	public String deleterec() {
		authenticateDel();
		commfacade.removeRecRoles(this.findParamSeqid());
		return "";
	}

	public String deleterecSome() {
		authenticateDel();
		try {
			for (long seqid : this.findParamSeqids()) {
				commfacade.removeRecRoles(seqid);
			}
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQueryRecroleslist();
		return "";
	}

	public String editrec() {
		authenticateEdit();
		Roles data = findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		// Edits also force datacontrol to 1, so a rec role cannot be saved with any other value.
		data.setDatacontrol((short)1);
		try {
			commfacade.updateRecRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryRecroleslist();
		return "";
	}
}
