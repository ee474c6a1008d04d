/*
 * Handles role rights per role and module. The current numbers come from request parameters or
 * default to the first system role and the first SysModule item. createAddingbean prefills a
 * RoleRights for the add form. The function is the one named by funcno2, or the first addable one.
 * Flags the function lacks are set to -1, and add turns them back to 0 before inserting.
 * getQueryRolerights lists the role's rights in the module, sorted by the fliper's column, and
 * merges the add form bean and a blank bean for the page.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * <p>
 * 权限管理
 * </p>
 */
@FunRef("RoleRights")
public class RoleRightManagedBean extends AbstractManagedBean {

	private List<Roles> sysrolelist;

	private List<OperatEntry> optlist;

	private List<Functions> funclist;

	private List<SelectItem> funcitems;

	private String currentfuncno = null;

	private String currentroleno = null;

	private String currentmoduleno = null;

	/**
	 * Clearing funclist forces getFunclist to query the facade again, so functions added since the
	 * last call are no longer offered.
	 */
	public RoleRights createAddingbean() {
		funclist = null;
		RoleRights data = new RoleRights();
		if (!getFunclist().isEmpty()) {
			Functions currfunc = funclist.get(0);
			// Picks the function whose number equals request parameter funcno2; with no match or
			// no parameter the first addable function is kept.
			for (Functions f : funclist) {
				if (f.getFuncno().equals(getCurrentfuncno())) {
					currfunc = f;
					break;
				}
			}
			data = new RoleRights(currfunc);
			// A flag the function does not enable becomes -1. add later maps every negative flag
			// to 0.
			if (!data.isBoolenablerun()) {
				data.setEnablerun((short) -1);
			}

			if (!data.isBoolenableadd()) {
				data.setEnableadd((short) -1);
			}

			if (!data.isBoolenableedit()) {
				data.setEnableedit((short) -1);
			}

			if (!data.isBoolenabledel()) {
				data.setEnabledel((short) -1);
			}
			data.setFuncfullplus(currfunc.getHaveplus());
		}
		// The role and the operation list are set even when no function is available, leaving the
		// other fields at their defaults.
		data.setRoleno(getCurrentroleno());
		data.setAllpluses(getAllPlusOperation());
		return data;
	}

	public boolean isHasCanChooseFuncs() {
		return !getCanChooseFuncs().isEmpty();
	}

	/**
	 * 本页面下可添加的权限
	 * 
	 * @return
	 */
	private List<Functions> getFunclist() {
		// Cached until createAddingbean or getQueryRolerights clears it. initnos runs first so
		// both numbers are resolved before the query.
		if (funclist == null) {
			initnos();
			funclist = commfacade.getFunctionsNotInRoles(currentmoduleno, currentroleno);
		}
		return funclist;
	}

	/**
	 * 本页面下可添加的权限
	 * 
	 * @return
	 */
	public List<SelectItem> getCanChooseFuncs() {

		// Merging the add form bean also rebuilds funclist, which is why the loop below can read
		// the field directly.
		mergeBean(createAddingbean(), 2);

		List<SelectItem> items = new ArrayList<SelectItem>(getFunclist().size());

		for (Functions fun : funclist) {
			items.add(new SelectItem(fun.getFuncno(), fun.getFuncname()));
		}

		funcitems = items;

		return funcitems;
	}

	public String add() {
		authenticateAdd();

		RoleRights data = findBean(RoleRights.class, 0x00000002);

		// Turns the -1 markers from createAddingbean back into 0, so a right is never stored with
		// a negative flag.
		if (data.getEnablerun() < 0)
			data.setEnablerun((short) 0);

		if (data.getEnableadd() < 0)
			data.setEnableadd((short) 0);

		if (data.getEnableedit() < 0)
			data.setEnableedit((short) 0);

		if (data.getEnabledel() < 0)
			data.setEnabledel((short) 0);

		commfacade.insertRoleRights(data);
		// Resets the form to an empty bean for the current role.
		newBean();
		return "";

	}

	public String delete() {
		authenticateDel();
		// Neither delete method reloads the list; the page has to query again.
		commfacade.removeRoleRights(findParamSeqid());
		return "";
	}

	public String deleteSome() {
		authenticateDel();
		long[] seqIds = findParamSeqids();
		for (long seqid : seqIds) {
			commfacade.removeRoleRights(seqid);
		}
		return "";

	}

	/**
	 * 编辑权限RIGHTS
	 * 
	 * @return
	 */
	public String edit() {
		authenticateEdit();
		RoleRights data = findBean(RoleRights.class);
		commfacade.updateRoleRights(data);
		newBean();
		return "";
	}

	private void initnos() {
		if (currentroleno == null) {
			String roleno = findParameter("currentroleno");

			currentroleno = roleno;

			// With no parameter, getAllsysroles picks the first system role. If there are none,
			// the number stays null.
			if (currentroleno == null)
				getAllsysroles();
		}
		if (currentmoduleno == null) {
			String moduleno = findParameter("currentmoduleno");

			currentmoduleno = moduleno;
			if (currentmoduleno == null)
				getAllmodules();
		}
	}

	public String getColumnStyleClass() {
		// Eight fixed column classes, then one per operation, then a final one; for example three
		// operations give twelve entries.
		String result = "columncenter20,,,columncenter30,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = getAllPlusOperation().size();
		for (int i = 0; i < len; i++) {
			result += ",columncenter30";
		}
		result += ",columncenter70";
		return result;
	}

	private void newBean() {
		RoleRights data = new RoleRights();
		data.setRoleno(getCurrentroleno());
		data.setAllpluses(getAllPlusOperation());
		mergeBean(data);
	}

	public List<OperatEntry> getAllPlusOperation() {
		if (optlist == null) {
			// Loaded once per bean instance and reused by createAddingbean, newBean and
			// getColumnStyleClass.
			optlist = OperatEntry.transfer(commfacade.getAllPlusOperation());
		}
		return optlist;
	}

	public List<Roles> getAllsysroles() {
		authenticateRun();
		sysrolelist = commfacade.getAllSysRoles();
		// Defaults the role only when none is set yet, so a role chosen earlier is never
		// overwritten.
		if (currentroleno == null && sysrolelist.size() > 0) {
			currentroleno = sysrolelist.get(0).getRoleno();
		}
		return sysrolelist;
	}

	/**
	 * SysModule的所有子类
	 * 
	 * @return
	 */
	public List<LibClassD> getAllmodules() {
		authenticateRun();
		List<LibClassD> list = commfacade.getLibClassDByClassNo("SysModule");
		if (currentmoduleno == null && list.size() > 0) {
			// The class item id serves as the module number for the rights queries.
			currentmoduleno = list.get(0).getClassitemid();
		}
		return list;
	}

	/**
	 * roleno和moduleno相匹配的那些RoleRights
	 * 
	 * @return
	 */
	public String getQueryRolerights() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");
		funclist = null;

		mergeBean(createAddingbean(), 2);

		// The fliper's sort column is passed on. The Sheet's total equals the list size, so every
		// returned row is counted as one result.
		List<RoleRights> list = commfacade.getRoleRightsByRoleNoAndModuleNo(currentroleno, currentmoduleno, fliper
				.getSortColumn());
		newBean();
		mergePagedDataModel(new Sheet<RoleRights>(list.size(), list), fliper);
		return "";

	}

	public String getCurrentParam() {
		// Resolves both numbers first, so the hidden inputs carry the defaults when the request
		// had none.
		initnos();
		String result = "";
		result += "<input type='hidden' id='currentroleno' name='currentroleno' value='" + escapeHtml(getCurrentroleno()) + "' >";
		result += "<input type='hidden' id='currentmoduleno' name='currentmoduleno' value='" + escapeHtml(getCurrentmoduleno())
				+ "' >";

		return result;
	}

	// 请求参数写回页面前转义，null 仍输出 "null"
	private static String escapeHtml(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&#39;").replace("\"", "&quot;");
	}

	public String getCurrentroleno() {
		return currentroleno;
	}

	public void setCurrentroleno(String currentroleno) {
		// A null value is ignored, so a form without this field keeps the current role.
		if (currentroleno != null)
			this.currentroleno = currentroleno;
	}

	public String getCurrentmoduleno() {
		return currentmoduleno;
	}

	public void setCurrentmoduleno(String currentmoduleno) {
		if (currentmoduleno != null)
			this.currentmoduleno = currentmoduleno;
	}

	public String getCurrentfuncno() {
		// Reads request parameter funcno2 each time rather than the field set by setCurrentfuncno.
		return findParameter("funcno2");
	}

	public void setCurrentfuncno(String currentfuncno) {
		if (currentfuncno != null)
			this.currentfuncno = currentfuncno;
	}

}
