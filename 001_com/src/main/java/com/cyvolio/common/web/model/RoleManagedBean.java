/*
 * Manages system roles and business roles with the same pattern: a paged list sorted by roleno
 * unless the page chose another order, plus add, edit, single delete and batch delete through
 * commfacade. Add and edit stamp the editor and edit time. Business roles always get datacontrol
 * set to 1. Adds, edits and batch deletes reload the matching list, and single deletes do not.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Roles;

@FunRef("SysRoles")
public class RoleManagedBean extends AbstractManagedBean {

	/**
	 * <p>
	 * 查询系统角色
	 * </p>
	 * 
	 * @return
	 */
	public String getQuerySysroleslist() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");

		// Only the query bean and the fliper differ between the two list methods; the facade call
		// decides which kind of role is returned.
		mergePagedDataModel(commfacade.querySysRoles(findBean(Roles.class, 2), fliper),
				fliper);
		return "";
	}

	/**
	 * <p>
	 * 查询业务角色
	 * </p>
	 * 
	 * @return
	 */
	public String getQueryRecroleslist() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");
		mergePagedDataModel(commfacade.queryRecRoles(findBean(Roles.class, 2), fliper),
				fliper);
		return "";
	}

	/**
	 * <p>
	 * 添加系统角色
	 * </p>
	 * 
	 * @return
	 */
	public String addsys() {
		authenticateAdd();
		Roles data = findBean(Roles.class);
		// Stamped on the server, so values the form sends for these fields are replaced.
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
			commfacade.insertSysRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQuerySysroleslist();
		return "";
	}

	/**
	 * <p>
	 * 删除系统角色
	 * </p>
	 * 
	 * @return
	 */
	public String deletesys() {
		authenticateDel();
		try {
			// The error is shown through alertJS, and no list reload follows.
			commfacade.removeSysRoles(findParamSeqid());
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		return "";
	}

	/**
	 * <p>
	 * 批量删除系统角色
	 * </p>
	 * 
	 * @return
	 */
	public String deletesysSome() {
		authenticateDel();
		try {
			// The loop stops at the first failing id; ids before it are already removed when the
			// alert is shown.
			for (long id : findParamSeqids()) {
				commfacade.removeSysRoles(id);
			}
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQuerySysroleslist();
		return "";
	}

	/**
	 * <p>
	 * 编辑系统角色
	 * </p>
	 * 
	 * @return
	 */
	public String editsys() {
		authenticateEdit();
		Roles data = findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
			commfacade.updateSysRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQuerySysroleslist();
		return "";
	}

	/**
	 * <p>
	 * 添加业务角色
	 * </p>
	 * 
	 * @return
	 */
	public String addrec() {
		authenticateAdd();

		Roles data = findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		// Every business role is saved with data control on, whatever the form sent.
		data.setDatacontrol((short) 1);
		try {
			commfacade.insertRecRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryRecroleslist();
		return "";
	}

	/**
	 * <p>
	 * 删除业务角色
	 * </p>
	 * 
	 * @return
	 */
	public String deleterec() {
		authenticateDel();

		// Unlike deletesys, an XLRuntimeException here is not caught and reaches the caller.
		commfacade.removeRecRoles(findParamSeqid());
		return "";
	}

	/**
	 * <p>
	 * 批量删除业务角色
	 * </p>
	 * 
	 * @return
	 */
	public String deleterecSome() {
		authenticateDel();
		try {
			for (long id : findParamSeqids()) {
				commfacade.removeRecRoles(id);
			}
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQueryRecroleslist();
		return "";
	}

	/**
	 * <p>
	 * 编辑业务角色
	 * </p>
	 * 
	 * @return
	 */
	public String editrec() {
		authenticateEdit();

		Roles data = findBean(Roles.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		// Editing also forces data control back to 1, so a business role cannot be saved with it
		// off.
		data.setDatacontrol((short) 1);
		try {
			commfacade.updateRecRoles(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryRecroleslist();
		return "";
	}

}
