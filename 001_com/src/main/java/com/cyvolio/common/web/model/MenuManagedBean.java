/*
 * Backs the menu maintenance pages and builds each user's navigation menus. The edit actions check
 * the matching permission, read a Menus bean from the request, call commfacade, and then refresh
 * the paged list through getQueryMenuslist. For navigation, getUserPMenus picks the top-level
 * menus a user may open, and getMenusByUserModule works out the module number and collects the
 * menus the user can see under it. formatMenus turns those menus into nested div/span HTML through
 * the recursive genTreeNode. Results are cached in two static maps keyed by login number, which
 * every instance and thread shares; constantMenus rebuilds both for the current user, and cached
 * entries are returned before any query runs.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

/**
 * 菜单ManagedBean
 * 
 */
@FunRef("Menus")
public class MenuManagedBean extends AbstractManagedBean {
	/**
	 * Set by getMenusByUserModule from the request parameter or from a role's item name. The
	 * setter ignores empty values, so an empty input keeps the previous name.
	 */
	private String moduleName = "";

	public void getOneMenuNo() { // 根据父菜单编号，得到当前的子菜单编号
		Menus menu = findBean(Menus.class);
		menu.setPmenuno(findParameter("one_pmenuno"));
		// An empty parent number falls back to "0", the root. The value "-1" makes the menu number
		// "0" without calling the facade.
		if (isEmpty(menu.getPmenuno())) {
			menu.setPmenuno("0");
		}
		if ("-1".equals(menu.getPmenuno())) {
			menu.setMenuno("0");
			return;
		}
		try {
			// If the facade throws, the error is shown as a script alert and menuno keeps its
			// earlier value.
			menu.setMenuno(commfacade.getMaxSubMenuNo(menu.getPmenuno()));
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
	}

	public SelectItem[] getAllParentMenuNos() {
		List<String> list = commfacade.getAllParentMenuString();
		// With no parents the list still offers the single root option "0".
		if (list.size() == 0) {
			return new SelectItem[] { new SelectItem("0", "0") };
		}
		SelectItem[] items = new SelectItem[list.size()];
		int index = -1;
		for (String s : list) {
			// Each entry has the form "value|text". For example, "01|System" gives the value "01"
			// and the label "01 System".
			String[] array = s.split("\\|"); // 通过 | 分割 第一个是使用的值 第二个是显示的文本
			index++;
			items[index] = new SelectItem(array[0], array[0] + " " + array[1]);
		}
		return items;
	}

	/**
	 * 得到所有可用模块和功能
	 * 
	 */
	public SelectItem[] getAllModuleAndfunctions() {
		List<Functions> funlist = commfacade.getAllFunctions();
		List<LibClassD> modlist = (List<LibClassD>) commfacade.getLibClassDByClassNo("SysModule");
		// The array is sized for every module plus every function. A function whose module number
		// matches no module is never placed, so the slots left over are filled with blank items at
		// the end. For example, 3 modules and 10 functions of which 8 match fill 11 slots and
		// leave 2 blank.
		SelectItem[] items = new SelectItem[funlist.size() + modlist.size()];
		int index = -1;
		for (LibClassD module : modlist) {
			index++;
			items[index] = new SelectItem(module.getClassitemid(), // 这里取的值是classitemid，也是功能的模块编号
					module.getItemname());
			for (Functions func : funlist) {
				if (module.getClassitemid().equals(func.getModuleno())) {
					index++;
					items[index] = new SelectItem(func.getFuncno(), // funcno
							func.getFuncname()); // funcname
				}
			}
		}
		while (index < items.length - 1) {
			index++;
			items[index] = new SelectItem("", "");
		}
		return items;
	}

	/**
	 * 得到所有可用菜单
	 * 
	 */
	public String getQueryMenuslist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		// The search criteria come from the request's Menus bean and the page position from
		// fliper. The page of results is merged into the data model the view reads.
		mergePagedDataModel(commfacade.queryMenus(findBean(Menus.class, 2), fliper), fliper);
		return "";
	}

	public String add() {
		authenticateAdd();
		Menus data = findBean(Menus.class);
		// A menu number longer than 9 characters is rejected, and the message goes to "jsmessage"
		// before anything is saved.
		if (data.getMenuno().length() > 9) {
			mergeBean("菜单级数已经超过最大值", "jsmessage");
			return "";
		}
		try {
			// Only add trims the URL; edit saves it as submitted.
			data.setMenuurl(data.getMenuurl().trim());
			commfacade.insertMenus(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		// The list is reloaded even after a failed insert, so the page always shows the stored
		// state.
		getQueryMenuslist();
		return "";
	}

	public String delete() {
		authenticateDel();
		// Unlike deleteSome, this does not catch XLRuntimeException and does not reload the list.
		commfacade.removeMenus(findParamSeqid());
		return "";
	}

	public String deleteSome() {
		authenticateDel();
		try {
			commfacade.removeMenus(findParamSeqids());
		} catch (XLRuntimeException e) {
			alertJS(e.getMessage());
		}
		getQueryMenuslist();
		return "";
	}

	public String edit() {
		authenticateEdit();
		Menus data = findBean(Menus.class);
		if (data.getMenuno().length() > 9) {
			mergeBean("菜单级数已经超过最大值", "jsmessage");
			return "";
		}
		try {
			commfacade.editMenus(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryMenuslist();
		return "";
	}

	public String exchangeOrder() {
		authenticateEdit();
		String menuno = super.findParameter("exchangeOrder_no");
		String pmenuno = super.findParameter("exchangeOrder_pno");
		String displayno = super.findParameter("exchangeOrder_display");
		String way = super.findParameter("exchangeOrder_way");
		// A way of "1" means move up; any other value means move down. When the facade returns
		// false, the user is told the move cannot be made.
		String waymsg = ("1".equals(way) ? "上移" : "下移");
		System.out.println("菜单(" + menuno + ')' + "显示顺序(" + displayno + ")" + waymsg);
		boolean flag = commfacade.exchangeMenuOrder(menuno, pmenuno, displayno, way);
		if (flag) {
			alertJS(waymsg + "菜单成功");
		} else {
			alertJS("菜单不能进行" + waymsg);
		}
		getQueryMenuslist();
		return "";
	}

	public String goedit() {
		// Long.valueOf throws NumberFormatException if seqid is missing or not numeric. "go_edit"
		// is the navigation outcome for the edit page.
		long seqid = Long.valueOf(findParameter("seqid"));
		mergeBean(commfacade.getMenusById(seqid));
		return "go_edit";
	}

	public List<SelectItem> getPMenus() {
		// The list is cached in the request attribute "allpmenus", so repeated getter calls during
		// one request query only once.
		List<SelectItem> list = (List<SelectItem>) getRequestAttribute("allpmenus");
		if (list == null) {
			list = new ArrayList<SelectItem>();
			List<Menus> menusList = commfacade.getAllPMenus();
			for (Menus m : menusList) {
				list.add(new SelectItem(m.getMenuno(), m.getMenuname()));
			}
			setRequestAttribute("allpmenus", list);
			return list;
		} else {
			return list;
		}

	}

	public List<SelectItem> getUserPMenus() {
		UserInfo userInfo = currentUserInfo();
		// The static per-login cache, filled by constantMenus, takes precedence over the
		// per-request attribute "mypmenus".
		if (pmenusMap.containsKey(userInfo.getUserlogno())) {
			return pmenusMap.get(userInfo.getUserlogno());
		}
		List<SelectItem> lastlist = (List<SelectItem>) getRequestAttribute("mypmenus");
		if (lastlist == null) {
			List<SelectItem> list = new ArrayList<SelectItem>();
			String defaultMenuno = null;
			Users users = new Users();
			users.setUserlogno(userInfo.getUserlogno());
			Sheet<UserToRole> sheet = (Sheet<UserToRole>) commfacade.getRolesByUser(users, null);
			List<UserToRole> roleList = sheet.getDatas();
			if (roleList != null && roleList.size() > 0) {
				// When several roles carry a classitemid, the last non-empty one becomes the
				// default module.
				for (UserToRole u : roleList) {
					if (isNotEmpty(u.getClassitemid())) {
						defaultMenuno = u.getClassitemid();
					}
				}
				if (isEmpty(defaultMenuno)) {
					defaultMenuno = roleList.get(0).getClassitemid();
				}
			}
			if (userInfo.isSuperman()) { // 如果是系统管理员用户
				List<Menus> menusList = commfacade.getAllPMenus();
				for (Menus m : menusList) {
					list.add(new SelectItem(m.getMenuno(), m.getMenuname()));
				}
			} else {
				// For ordinary users, each permitted parent number is walked up through
				// getMenusByMenuNo until it reaches a menu whose pmenuno is "0". For example,
				// "0102" leads to "01" with pmenuno "0", so "01" is listed; values already in the
				// list are skipped.
				List<String> pList = commfacade.getRunPMenusByUserLogo(userInfo.getUserlogno());
				Menus parent = null;
				boolean isHave = false;
				for (String pmenuno : pList) {
					isHave = false;
					parent = commfacade.getMenusByMenuNo(pmenuno);
					while ((parent != null && !parent.getPmenuno().equals("0"))) {
						parent = commfacade.getMenusByMenuNo(parent.getPmenuno());
					}
					for (SelectItem item : list) {
						if (item.getValue().equals(parent.getMenuno())) {
							isHave = true;
							break;
						}
					}
					if (!isHave) {
						list.add(new SelectItem(parent.getMenuno(), parent.getMenuname()));
					}
				}
			}
			// The default module's item moves to the front with the label "我的工作台". The break is
			// needed because the list was changed while being iterated, and continuing would throw
			// ConcurrentModificationException.
			if (isNotEmpty(defaultMenuno)) {
				for (SelectItem item : list) {
					if (defaultMenuno.equals(item.getValue())) {
						list.add(0, new SelectItem(item.getValue(), "我的工作台"));
						list.remove(item);
						break;
					}
				}
			}
			setRequestAttribute("mypmenus", list);
			return list;
		} else {
			return lastlist;
		}
	}

	/**
	 * 是否显示菜单导航
	 */
	public String getShowNavi() {
		// A non-empty "shownavi" cookie overrides the configured value: "t" means true and any
		// other value means false.
		boolean shownavi = ApplicationConfigUtil.getShownavi();
		String shownaviStr = getCookie("shownavi");
		if (StringTools.isNotEmpty(shownaviStr)) {
			shownavi = shownaviStr.equals("t") ? true : false;
		}
		return shownavi ? "true" : "false";
	}

	public String getMenusByUserModule() {
		List<Menus> listMenus = null;
		// The module number is resolved in this order: the request parameter; then, when
		// navigation is shown, the first getUserPMenus entry (the default module, if one was
		// found), or "0" when it is hidden; and finally the user's roles.
		String moduleNo = findParameter("moduleNo");
		if (isEmpty(moduleNo)) {
			boolean shownavi = ApplicationConfigUtil.getShownavi();
			String shownaviStr = getCookie("shownavi");
			if (StringTools.isNotEmpty(shownaviStr)) {
				shownavi = shownaviStr.equals("t") ? true : false;
			}
			if (shownavi) {
				List<SelectItem> userPMenus = getUserPMenus();
				if (userPMenus != null && userPMenus.size() > 0) {
					moduleNo = userPMenus.get(0).getValue().toString();
				}
			} else {
				moduleNo = "0";
			}
		}
		String modulename = findParameter("moduleName");
		UserInfo userInfo = currentUserInfo();
		if (isEmpty(moduleNo)) {
			Users users = new Users();
			users.setUserlogno(userInfo.getUserlogno());
			Sheet<UserToRole> sheet = (Sheet<UserToRole>) commfacade.getRolesByUser(users, null);
			List<UserToRole> list = sheet.getDatas();
			// As in getUserPMenus, the last role with a non-empty classitemid supplies both the
			// number and the name.
			for (UserToRole u : list) {
				if (isNotEmpty(u.getClassitemid())) {
					moduleNo = u.getClassitemid();
					moduleName = u.getItemname();
				}
			}
			if (isEmpty(moduleNo) && list.size() > 0) {
				moduleNo = list.get(0).getClassitemid();
				moduleName = list.get(0).getItemname();
			}
		} else {
			moduleName = modulename;
		}
		// The cached tree for this user and module is returned before any query; moduleName has
		// already been updated above.
		if (menusMap.containsKey(userInfo.getUserlogno()) && menusMap.get(userInfo.getUserlogno()).containsKey(moduleNo)) {
			return (String) menusMap.get(userInfo.getUserlogno()).get(moduleNo);
		}
		if (userInfo.isSuperman()) { // 如果是系统管理员,有所有的权限
			listMenus = commfacade.getAllMenusByPMenuno(moduleNo);
		} else {
			listMenus = commfacade.getRunMenusByPMenuno(userInfo.getUserlogno(), moduleNo);
			// For ordinary users, each permitted menu is added together with its ancestors, so
			// genTreeNode can link leaves up to the module root. The walk stops at a missing
			// parent or one already collected, and duplicates are detected through
			// Menus.contains/equals.
			List<Menus> result = new ArrayList<Menus>(30);
			for (Menus menu : listMenus) {
				if (!result.contains(menu)) {
					result.add(menu);
				}
				Menus parent = menu;
				while ((parent = commfacade.getMenusByMenuNo(parent.getPmenuno())) != null && !result.contains(parent)) {
					result.add(parent);
				}
			}
			listMenus = result;
		}
		return formatMenus(listMenus, moduleNo);
	}

	public void getMenusByPMenus(String menuno) {
		List<Menus> listMenus = null;
		UserInfo userInfo = currentUserInfo();
		if (userInfo.isSuperman()) { // 如果是系统管理员,有所有的权限
			listMenus = commfacade.getAllMenusByPMenuno(menuno);
		} else {
			listMenus = commfacade.getRunMenusByPMenuno(userInfo.getUserlogno(), menuno);
		}
		// The user's entry in menusMap must already exist; constantMenus creates it before calling
		// this. formatMenus returns "" for an empty list without caching, and this put then stores
		// that "".
		menusMap.get(userInfo.getUserlogno()).put(menuno, formatMenus(listMenus, menuno));
	}

	// 返回一个层级节点的字符串
	private String genTreeNode(List<Menus> menus, String parentno, String indent, int deep) {
		// Collects the menus whose parent is parentno. The wrapper div opens only on the first
		// match and closes only if there was a match, so a leaf adds nothing. Each node is a span
		// with a link, followed by its own subtree at deep+1, with the indent growing by nine
		// spaces per level. Level 1 omits the "noroot" class.
		String root = getHttpServletRequest().getContextPath();
		StringBuilder sb = new StringBuilder();
		int currentLevelNodeCount = 0;
		String ci = indent + "         ";
		List<Menus> currentMenus = new ArrayList<Menus>();
		for (Menus m : menus) {
			if (m.getPmenuno().equals(parentno)) {
				currentMenus.add(m);
				currentLevelNodeCount++;
				if (currentLevelNodeCount == 1) {
					sb.append(ci);
					sb.append("<div class='treelist tldep");
					sb.append(deep);
					if (deep > 1) {
						sb.append(" noroot");
					}
					sb.append("' deep='" + deep + "'>\r\n");
				}
				sb.append(ci);
				sb.append("<span class='treenode tndep");
				sb.append(deep);
				sb.append("' deep='" + deep + "' id='tn").append(m.getMenuno()).append("'>");
				sb.append("<a");
				if (StringTools.isNotEmpty(m.getMenutarget())) {
					sb.append(" target='").append(m.getMenutarget()).append("' ");
				}
				if (StringTools.isNotEmpty(m.getMenuurl())) {
					// A URL is prefixed with the context path; an empty URL becomes a link that
					// does nothing.
					sb.append(" href='").append(root).append(m.getMenuurl()).append("' ");
				} else {
					sb.append(" href='javascript:void(0);' ");
				}
				sb.append(">");
				sb.append(m.getMenuname());
				sb.append("</a>");
				sb.append("</span>\r\n");
				sb.append(genTreeNode(menus, m.getMenuno(), ci, deep + 1));
			}
		}
		if (currentLevelNodeCount > 0) {
			sb.append(ci);
			sb.append("</div>\r\n");
		}
		return sb.toString();
	}

	public String formatMenus(List<Menus> listMenus, String moduleNo) {
		// The tree is rooted at moduleNo, so only its descendants are shown and the module itself
		// is not.
		if (listMenus == null || listMenus.size() == 0) {
			return "";
		}
		String pno = moduleNo;
		String trees = genTreeNode(listMenus, pno, "    ", 1);
		trees = "\r\n<div id='treedata'>\r\n" + trees + "</div>\r\n";
		// The result is cached per login and module in the shared static map that
		// getMenusByUserModule checks first.
		if (!menusMap.containsKey(currentUserInfo().getUserlogno())) {
			menusMap.put(currentUserInfo().getUserlogno(), new HashMap<String, String>());
		}
		menusMap.get(currentUserInfo().getUserlogno()).put(moduleNo, trees);
		return trees;
	}

	public void constantMenus() {
		UserInfo userInfo = currentUserInfo();
		String userlogno = userInfo.getUserlogno();
		// The cached parent list is removed before getUserPMenus runs, so the list is recomputed
		// instead of read back. Within the same request, though, "mypmenus" can still supply it.
		if (pmenusMap.containsKey(userlogno)) {
			pmenusMap.remove(userlogno);
		}
		pmenusMap.put(userlogno, this.getUserPMenus());
		if (menusMap.containsKey(userlogno)) {
			menusMap.remove(userlogno);
		}
		// A fresh map replaces the old trees, and then the tree for every parent menu is built up
		// front.
		menusMap.put(userlogno, new HashMap<String, String>());
		List<SelectItem> list = pmenusMap.get(userlogno);
		if (list != null) {
			for (SelectItem item : list) {
				getMenusByPMenus((String) item.getValue());
			}
		}
	}

	/**
	 * 记录当前用户的菜单栏集合
	 */
	public static Map<String, List<SelectItem>> pmenusMap = Collections.synchronizedMap(new HashMap<String, List<SelectItem>>());

	/**
	 * 记录当前用户的二级菜单集合
	 */
	public static Map<String, HashMap<String, String>> menusMap = Collections.synchronizedMap(new HashMap<String, HashMap<String, String>>());

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		// Empty values are ignored, so the view cannot clear a name that getMenusByUserModule has
		// set.
		if (isNotEmpty(moduleName)) {
			this.moduleName = moduleName;
		}
	}
}
