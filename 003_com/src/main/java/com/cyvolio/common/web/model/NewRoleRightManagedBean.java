/*
 * Manages which functions one role holds within one module. The constructor reads the role and
 * module numbers from request parameters, then loads the role's current rights and the functions
 * not yet granted, and publishes each list under a bean name. addSome inserts a right for each
 * checked table row, deleteSome removes rights by sequence id and edit updates one right. Each of
 * these then reloads both lists through updatePageBean. getCurrentParam writes the two numbers
 * back as hidden inputs so the next request can read them again.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.RoleRights;

import java.util.List;

@FunRef("RoleRights")
public class NewRoleRightManagedBean extends AbstractManagedBean {
	/**
	 * Role and module numbers stay null until initnos runs, and initnos only fills a field that is
	 * still null.
	 */
	private String currentroleno = null;
	private String currentmoduleno = null;
	private List<Functions> canChooseFunctionsList = null;
	private List<RoleRights> roleRights = null;

	public NewRoleRightManagedBean() {
		// initnos must run first, because both queries in updatePageBean are keyed on
		// currentroleno and currentmoduleno.
		initnos();
		updatePageBean();
	}

	private void initnos() {
		if (currentroleno == null) {
			String roleno = findParameter("currentroleno");
			currentroleno = roleno;
		}
		if (currentmoduleno == null) {
			String moduleno = findParameter("currentmoduleno");
			currentmoduleno = moduleno;
		}
	}

	/**
	 * Both values go through escapeHtml, so a null number is written into the input as the text
	 * "null".
	 */
	public String getCurrentParam() {
		String str = "";
		str += "<input type='hidden' id='currentroleno' name='currentroleno' value='" + escapeHtml(currentroleno)
				+ "' >";
		str += "<input type='hidden' id='currentmoduleno' name='currentmoduleno' value='" + escapeHtml(currentmoduleno)
				+ "' >";
		return str;
	}

	// Escapes a value for use inside a single-quoted HTML attribute; null stays "null".
	private static String escapeHtml(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("'", "&#39;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}

	private void mergeCanChooseFunctionsList() {
		authenticateRun();
		canChooseFunctionsList = commfacade.getFunctionsNotInRoles(currentmoduleno, currentroleno);
		mergeBean(canChooseFunctionsList, "canChooseFunctions");
	}

	private void mergeChoiceFunctionList() {
		authenticateRun();
		// Passes null where the other rights bean passes its sort column, so no sort column is
		// given here.
		roleRights = commfacade.getRoleRightsByRoleNoAndModuleNo(currentroleno, currentmoduleno, null);
		mergeBean(roleRights, "roleRights");
	}

	public String addSome() {
		authenticateAdd();
		String paramName = "";
		String plus_string = "";
		String funno = "";
		short canrun = 0;
		short canadd = 0;
		short canedit = 0;
		short candel = 0;
		// total_record is the number of table rows. Rows 0 to total_record-1 are visited, and a
		// row counts only when its selectcheck parameter is exactly "true".
		int record = StringTools.safeToInt(findParameter("total_record"));
		for (int i = 0; i < record; i++) {
			paramName = "functionsTable:" + i + ":selectcheck";
			if ("true".equals(findParameter(paramName))) {
				// 功能角色ＩＤ
				paramName = "functionsTable:" + i + ":seqid";
				findParamLong(paramName);

				// -------------是否可运行------------
				paramName = "functionsTable:" + i + ":edit_enablerun";
				// A checked box posts "on". A box that is absent or unchecked gives 0, so each
				// flag is always 0 or 1.
				canrun = ("on".equals(findParameter(paramName))) ? (short) 1 : (short) 0;

				// -------------是否可添加------------
				paramName = "functionsTable:" + i + ":edit_enableadd";
				canadd = ("on".equals(findParameter(paramName))) ? (short) 1 : (short) 0;

				// -------------是否可编辑------------
				paramName = "functionsTable:" + i + ":edit_enableedit";
				canedit = ("on".equals(findParameter(paramName))) ? (short) 1 : (short) 0;

				// -------------是否可删除------------
				paramName = "functionsTable:" + i + ":edit_enabledel";
				candel = ("on".equals(findParameter(paramName))) ? (short) 1 : (short) 0;

				// ------------功能编号-----------------
				paramName = "functionsTable:" + i + ":disedit_funcno";
				// The function number is passed through escapeSql before it goes into the entity.
				funno = StringTools.escapeSql(findParameter(paramName));

				// ------------附加权限------------------
				paramName = "functionsTable:" + i + ":plus_string";
				plus_string = StringTools.escapeSql(findParameter(paramName));
				// The escaped string loses its last character, so "A,B," becomes "A,B". An empty
				// string is left as it is, so substring is never called with -1.
				if (StringTools.isNotEmpty(plus_string)) {
					plus_string = plus_string.substring(0, plus_string.length() - 1);
				}

				// ----------------写入实体bean-------------------
				RoleRights rr = new RoleRights(currentroleno, funno, canrun, canadd, canedit, candel);
				rr.setEnableplus(plus_string);
				commfacade.insertRoleRights(rr);
			}
		}
		// Reloads both lists so that newly granted functions leave the candidate list.
		updatePageBean();
		return "";

	}

	public String deleteSome() {
		authenticateDel();
		for (long seqid : findParamSeqids()) {
			commfacade.removeRoleRights(seqid);
		}
		updatePageBean();
		return "";
	}

	public String edit() {
		authenticateEdit();
		RoleRights data = findBean(RoleRights.class);
		commfacade.updateRoleRights(data);
		updatePageBean();
		return "";
	}

	public List<RoleRights> getRoleRights() {
		return roleRights;
	}

	public List<Functions> getCanChooseFunctionsList() {
		return canChooseFunctionsList;
	}

	/**
	 * Loads current rights first and then the candidates. Both lists read the same role and module
	 * numbers.
	 */
	private void updatePageBean() {
		mergeChoiceFunctionList();
		mergeCanChooseFunctionsList();
	}

}
