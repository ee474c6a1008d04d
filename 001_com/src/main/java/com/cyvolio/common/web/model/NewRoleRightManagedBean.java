/*
 * Backs a page that grants one role rights to the functions of one module. The constructor reads
 * the role and module numbers from request parameters, then loads two lists: the rights the role
 * already holds in that module, and the functions still free to add. addSome, deleteSome and edit
 * each check their permission and change role rights through commfacade. They then call
 * updatePageBean, so both lists are queried again and merged for the page. getCurrentParam writes
 * the two numbers back as hidden inputs so the next request can find them.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.RoleRights;

import java.util.List;

/**
 * <p>
 * 权限管理
 * </p>
 */
@FunRef("RoleRights")
public class NewRoleRightManagedBean extends AbstractManagedBean {

	/**
	 * Set once by initnos. It stays null when the request carries no matching parameter and is
	 * passed on as null to the facade queries.
	 */
	private String currentroleno = null;

	private String currentmoduleno = null;
	/**
	 * 
	 * 下拉菜单选中，将要添加的模块下可选的模块
	 */
	private List<Functions> canChooseFunctionsList = null;
	/**
	 * 当前模块下已选上的权限列表
	 */
	private List<RoleRights> roleRights = null;

	public NewRoleRightManagedBean() {
		initnos();
		updatePageBean();
	}

	/**
	 * Fills only fields that are still null. In the constructor both are null, so both parameters
	 * are always read there.
	 */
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

	public String getCurrentParam() {
		String result = "";
		result += "<input type='hidden' id='currentroleno' name='currentroleno' value='" + escapeHtml(currentroleno) + "' >";
		result += "<input type='hidden' id='currentmoduleno' name='currentmoduleno' value='" + escapeHtml(currentmoduleno) + "' >";
		return result;
	}

	// 请求参数写回页面前转义，null 仍输出 "null"
	private static String escapeHtml(String value) {
		// The ampersand is replaced first so the entities added by later replacements are not
		// escaped again; for example <a&b> becomes &lt;a&amp;b&gt;.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&#39;").replace("\"", "&quot;");
	}

	/**
	 * 
	 * 重新查“下拉菜单选中，将要添加的模块下可选的模块”
	 */
	private void mergeCanChooseFunctionsList() {
		authenticateRun();

		// Functions of the current module that the current role does not hold yet. They are merged
		// under "canChooseFunctions" for the page's selection table.
		canChooseFunctionsList = commfacade.getFunctionsNotInRoles(currentmoduleno, currentroleno);
		mergeBean(canChooseFunctionsList, "canChooseFunctions");

	}

	/**
	 * 
	 * 重新查“当前模块下已选上的权限列表”
	 */
	private void mergeChoiceFunctionList() {
		authenticateRun();

		roleRights = commfacade.getRoleRightsByRoleNoAndModuleNo(currentroleno, currentmoduleno, null);

		mergeBean(roleRights, "roleRights");

	}

	/**
	 * 
	 * 添加当前模块进已选上的权限列表
	 * @return
	 */
	public String addSome() {
		authenticateAdd();

		String paramName = "";
		String plus_string = "";

		String funno = "";
		// 默认没权限
		short canrun = 0;
		short canadd = 0;
		short canedit = 0;
		short candel = 0;

		// The page reports its row count in total_record. A row is inserted only when its
		// selectcheck parameter is exactly "true".
		int record = StringTools.safeToInt(findParameter("total_record"));

		for (int i = 0; i < record; i++) {

			paramName = "functionsTable:" + i + ":selectcheck";

			if ("true".equals(findParameter(paramName))) {

				paramName = "functionsTable:" + i + ":seqid";

				findParamLong(paramName);

				paramName = "functionsTable:" + i + ":edit_enablerun";
				// A checkbox counts only when its value is "on". All four flags are reassigned for
				// each selected row, so nothing carries over from an earlier row.
				canrun = "on".equals(findParameter(paramName)) ? (short) 1 : (short) 0;
				paramName = "functionsTable:" + i + ":edit_enableadd";
				canadd = "on".equals(findParameter(paramName)) ? (short) 1 : (short) 0;
				paramName = "functionsTable:" + i + ":edit_enableedit";
				canedit = "on".equals(findParameter(paramName)) ? (short) 1 : (short) 0;
				paramName = "functionsTable:" + i + ":edit_enabledel";
				candel = "on".equals(findParameter(paramName)) ? (short) 1 : (short) 0;

				paramName = "functionsTable:" + i + ":disedit_funcno";
				funno = StringTools.escapeSql(findParameter(paramName));

				paramName = "functionsTable:" + i + ":plus_string";
				plus_string = StringTools.escapeSql(findParameter(paramName));
				if (StringTools.isNotEmpty(plus_string)) {
					// Drops the last character of a non-empty value; for example "01,02," becomes
					// "01,02". An empty value is kept as it is.
					plus_string = plus_string.substring(0, plus_string.length() - 1);
				}

				// The role always comes from currentroleno, not from the row, so every inserted
				// right belongs to the page's current role.
				RoleRights rr = new RoleRights(currentroleno, funno, Short.valueOf(canrun), Short
						.valueOf(canadd), Short.valueOf(canedit), Short.valueOf(candel));

				rr.setEnableplus(plus_string);
				commfacade.insertRoleRights(rr);
			}
		}

		// Reloads both lists so that inserted functions move from the addable list to the held
		// list.
		updatePageBean();
		return "";

	}

	/**
	 * 
	 * 批量删除走这里
	 * 
	 * @return
	 */
	public String deleteSome() {
		authenticateDel();
		// Each selected sequence id is removed one by one, and both lists are reloaded afterwards.
		long[] seqIds = findParamSeqids();
		for (long seqid : seqIds) {
			commfacade.removeRoleRights(seqid);
		}
		updatePageBean();
		return "";

	}

	/**
	 * 编辑权限RIGHTS
	 * 
	 * @return
	 */
	public String edit() {
		authenticateEdit();
		// The whole RoleRights record is bound from the request and handed to the facade as it is.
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
	 * Both reloads run authenticateRun, so a user without run permission cannot refresh this page.
	 */
	private void updatePageBean() {
		mergeChoiceFunctionList();

		// 重查可选功能
		mergeCanChooseFunctionsList();

	}

}
