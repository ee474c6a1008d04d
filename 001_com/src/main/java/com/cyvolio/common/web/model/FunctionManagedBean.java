/*
 * Backs the Functions page: a paged list filtered by module, add, edit and delete, and lists for
 * menus. Module choices come from the "SysModule" dictionary and are cached as a request
 * attribute, so several getters in one request share one list. findQueryBean defaults the filter
 * to the first module. Extension operations are loaded once per bean and also widen the column
 * style string.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Functions-Managed
 * 
 *
 */
@FunRef("Functions")
public class FunctionManagedBean extends AbstractManagedBean {

	/**
	 * Loaded on the first getAllPlusOperation call and kept for the life of this bean.
	 */
	private List<OperatEntry> optlist;

	/**
	 * 将request中的查询条件获得一个查询数据对象
	 * 
	 * @return
	 */
	private Functions findQueryBean() {

		// With no moduleno in the request, the first module is used, so the list is never
		// unfiltered while any module exists.
		Functions bean = findBean(Functions.class, 2);

		List<SelectItem> items = getSysmodules();
		if (isEmpty(bean.getModuleno()) && items.size() > 0) {
			bean.setModuleno(items.get(0).getValue() + "");
		}
		return bean;
	}

	public String getQueryFunctionslist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("funcno asc");
		Sheet<Functions> sheet = commfacade.queryFunctions(findQueryBean(), fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	/**
	 * Value is classitemid and label is itemname. FunctionlogsManagedBean.getSysmodules uses the
	 * same "sysmodules" key and builds the same list, so whichever runs first in a request fills
	 * it for both.
	 */
	@SuppressWarnings("unchecked")
	public List<SelectItem> getSysmodules() {
		List<SelectItem> list = (List<SelectItem>) getRequestAttribute("sysmodules");
		if (list == null) {

			List<LibClassD> datas = LibClassM.getLibClassDList("SysModule");

			list = new ArrayList<SelectItem>(datas.size());
			for (int i = 0; i < datas.size(); i++) {
				list.add(new SelectItem(datas.get(i).getClassitemid(), datas
						.get(i).getItemname()));
			}
			setRequestAttribute("sysmodules", list);
			return list;
		}
		return list;
	}

	/**
	 * 根据用户登录号获取 模块信息
	 * 
	 * @return
	 */
	public List<SelectItem> getSysmodulesByUserlogno() {
		// Not cached, so each call queries the facade. A null result gives an empty list.
		List<SelectItem> list = new ArrayList<SelectItem>();
		UserInfo userInfo = this.currentUserInfo();
		List<LibClassD> listModule = commfacade
				.queryLibClassdsByUserlogno(userInfo);
		if (listModule != null) {
			for (LibClassD lib : listModule) {
				list.add(new SelectItem(lib.getClassitemid(), lib.getItemname()));
			}
			return list;
		}
		return list;
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	@Deprecated
	public List<SelectItem> getUserSysmodules() {
		List<SelectItem> lastlist = (List<SelectItem>) getRequestAttribute("mysysmodules");
		if (lastlist == null) {
			String moduleNo = null;
			UserInfo userInfo = this.currentUserInfo();
			List<SelectItem> list = new ArrayList<SelectItem>();
			List<SelectItem> rlist = new ArrayList<SelectItem>();
			if (userInfo.isSuperman()) {
				list = getSysmodules();
			}
			// 根据用户 登录号取 模块
			else {
				list = getSysmodulesByUserlogno();
			}

			Users users = new Users();
			users.setUserlogno(userInfo.getUserlogno());
			Sheet<UserToRole> sheet = commfacade.getRolesByUser(users, null);
			List<UserToRole> roleList = (List<UserToRole>) sheet.getDatas();

			// 获取 角色信息， 目前 只经过 默认的一个角色，但用户可能拥有多个角色
			// 如果当前后台管理人员没有被授权 那么就会 按原来的模块规则产生菜单
			if (roleList != null && roleList.size() > 0) {
				// moduleNo is still null at this point, so the first role's classitemid is always
				// taken.
				if (isEmpty(moduleNo)) {
					moduleNo = roleList.get(0).getClassitemid();
				}
				if (isNotEmpty(moduleNo)) {
					rlist.add(0, new SelectItem(moduleNo, "我的工作台"));
					for (SelectItem item : list) {
						if (!item.getValue().equals(moduleNo))
							rlist.add(item);
					}
				}

			}
			if (isEmpty(moduleNo)) {
				setRequestAttribute("mysysmodules", list);
				return list;
			} else {
				setRequestAttribute("mysysmodules", rlist);
				return rlist;
			}
		}
		return lastlist;
	}

	/** 功能扩展 **/
	public List<OperatEntry> getAllPlusOperation() {
		if (optlist == null) {
			optlist = OperatEntry.transfer(commfacade.getAllPlusOperation());
		}
		return this.optlist;
	}

	/**
	 * 根据扩展功能，列表宽度有变化
	 * @return
	 */
	public String getColumnStyleClass() {
		// Holds one comma-separated class per column: seven base entries, one columncenter30 per
		// extension operation, and a final columncenter40. For example, two operations give ten
		// entries.
		String str = "columncenter20,,,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = this.getAllPlusOperation().size();
		for (int i = 0; i < len; i++) {
			str += ",columncenter30";
		}
		str += ",columncenter40";
		return str;
	}

	public String add() {
		authenticateAdd();
		Functions data = findBean(Functions.class);
		// haverun is forced to 1 on every insert. edit does the same on update.
		data.setHaverun((short) 1);
		try {
			commfacade.insertFunctions(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryFunctionslist();
		return "";
	}

	/**
	 * 物理删除
	 * 
	 * @return
	 */
	public String delete() {
		// Loads the row by seqid and removes it. Unlike deleteSome, it does not reload the list.
		authenticateDel();
		long seqid = findParamSeqid();
		Functions c = commfacade.getFunctionsById(seqid);
		commfacade.removeFunctions(c);
		return "";
	}

	/**
	 * 批量
	 * 
	 * @return
	 */
	public String deleteSome() {
		// The first XLRuntimeException stops the remaining deletes and is shown as an alert, and
		// the list is reloaded either way.
		authenticateDel();
		try {
			for (long seqid : findParamSeqids()) {
				Functions c = commfacade.getFunctionsById(seqid);
				commfacade.removeFunctions(c);
			}
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQueryFunctionslist();
		return "";
	}

	public String edit() {
		authenticateEdit();
		Functions data = findBean(Functions.class);
		data.setHaverun((short) 1);

		try {
			commfacade.updateFunctions(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}

		getQueryFunctionslist();
		return "";
	}

}
