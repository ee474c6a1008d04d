/*
 * Backs the menu maintenance pages and builds the per-user navigation menus shown after login. The
 * CRUD and ordering actions check rights, delegate to commfacade and then rerun getQueryMenuslist
 * so the paged table is refreshed. For navigation, constantMenus fills two static caches keyed by
 * login number: pmenusMap holds the user's top-level menus from getUserPMenus, and menusMap holds
 * one HTML tree string per top-level menu. Those trees come from getANodeMenusString, formatMenus
 * and the recursive genTreeNode. getMenusByUserModule picks which module's tree to serve, falling
 * back through request parameter, cookie or config, and role data.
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
 * 菜单管理类
 */
@FunRef("Menus")
public class MenuManagedBean extends AbstractManagedBean {
    
    /**
     * 当前查询的模块
     */
    private String moduleName = "";
    
    //用于保存每个用户的父级菜单集合
    public static Map<String, List<SelectItem>> pmenusMap = Collections.synchronizedMap(new HashMap<String, List<SelectItem>>());
    
    //用于保存每个用户各模块对应的菜单树
    public static Map<String, HashMap<String, String>> menusMap = Collections.synchronizedMap(new HashMap<String, HashMap<String, String>>());

    /**
     * 得到最大的子菜单号
     */
    public void getOneMenuNo() {
        // Fills the form's Menus bean with the next free child number under the requested parent,
        // or reports a facade error through alertJS.
        Menus menu = findBean(Menus.class);
        menu.setPmenuno(findParameter("one_pmenuno"));
        
        // An empty parent number is treated as the root "0", so the facade is asked for the next
        // top-level number.
        if (isEmpty(menu.getPmenuno())) {
            menu.setPmenuno("0");
        }
        // The parent value "-1" short-circuits to menu number "0" without querying the facade.
        if ("-1".equals(menu.getPmenuno())) {
            menu.setMenuno("0");
            return;
        }
        try {
            menu.setMenuno(commfacade.getMaxSubMenuNo(menu.getPmenuno()));
        } catch (XLRuntimeException e) {
            alertJS(e.getMessage());
        }
    }
    
    /**
     * 此方法描述的是：得到所有父菜单
     */
    public SelectItem[] getAllParentMenuNos() {
        // Each facade entry is a pipe-separated "number|name" string. It becomes an item whose
        // value is the number and whose label is "number name". An empty result still yields a
        // single "0" choice so the select list is never empty.
        List<String> list = commfacade.getAllParentMenuString();
        if (list.size() == 0) {
            return new SelectItem[]{new SelectItem("0", "0")};
        }
        SelectItem[] items = new SelectItem[list.size()];
        int index = -1;
        for (String s : list) {
            String[] array = s.split("\\|");
            items[++index] = new SelectItem(array[0], array[0] + " " + array[1]);
        }
        return items;
    }
    
    /**
     * 此方法描述的是：得到所有模块和功能
     */
    public SelectItem[] getAllModuleAndfunctions() {
        //功能集合
        List<Functions> funlist = commfacade.getAllFunctions();
        //返回模块的集合
        List<LibClassD> modlist = commfacade.getLibClassDByClassNo("SysModule");
        // The array is sized for every module plus every function. A function is placed only under
        // a module whose classitemid equals its moduleno, so functions without a listed module
        // leave slots unused. For example, 2 modules and 5 functions, 4 of them matched, fill 6
        // slots and leave 1 free.
        SelectItem[] items = new SelectItem[funlist.size() + modlist.size()];
        int index = -1;
        for (LibClassD module : modlist) {
            items[++index] = new SelectItem(module.getClassitemid(), module.getItemname());
            for (Functions func : funlist) {
                if (module.getClassitemid().equals(func.getModuleno())) {
                    items[++index] = new SelectItem(func.getFuncno(), func.getFuncname());
                }
            }
        }
        // Fills any unused trailing slots with blank items so the returned array holds no null
        // entries.
        while(index < items.length -1) {
            items[++index] = new SelectItem("", "");            
        }
        return items;
    }
    
    /**
     * 查询符合条件结果集的菜单
     */
    public String getQueryMenuslist() {
        authenticateRun();
        PagedFliper fliper = getFliper();
        // The Menus bean is looked up with the extra argument 2 to act as the query filter. The
        // sheet and fliper are merged back so the page shows the current page of results.
        Sheet data = commfacade.queryMenus(findBean(Menus.class, 2), fliper);
        mergePagedDataModel(data, fliper);
        return "";
    }

    /**
     * 增加菜单
     */
    public String add() {
        authenticateAdd();
        Menus data = findBean(Menus.class);
        // Menu numbers longer than 9 characters are rejected with the "too many menu levels"
        // message placed in jsmessage, and nothing is inserted.
        if (data.getMenuno().length() > 9) {
            mergeBean("菜单级数已经超过最大值", "jsmessage");
            return "";
        }
        try {
            // The URL is trimmed before insert because genTreeNode later appends it directly after
            // the context path.
            data.setMenuurl(data.getMenuurl().trim());
            commfacade.insertMenus(data);
        } catch (XLRuntimeException e) {
            mergeBean(e.getMessage(), "jsmessage");
        }
        getQueryMenuslist();
        return "";
    }

    /**
     * 删除一个菜单及其子菜单（递归删除）
     */
    public String delete() {
        authenticateDel();
        // Removes the single menu identified by the seqid request parameter. Unlike deleteSome,
        // this action neither catches facade errors nor refreshes the list.
        commfacade.removeMenus(findParamSeqid());
        return "";
    }

    /**
     * 删除多个菜单
     */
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
    
    /**
     * 修改菜单信息
     */
    public String edit() {
        authenticateEdit();
        Menus data = findBean(Menus.class);
        // Uses the same 9-character limit on the menu number as add.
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

    /**
     * 此方法描述的是：菜单位置顺序的改变，上移或者下移
     * @return String
     */
    public String exchangeOrder() {
        authenticateEdit();
        String menuno = super.findParameter("exchangeOrder_no");
        String pmenuno = super.findParameter("exchangeOrder_pno");
        String displayno = super.findParameter("exchangeOrder_display");
        String way = super.findParameter("exchangeOrder_way");
        // Direction "1" means move up; any other value, including null, is treated as move down.
        String waymsg = "1".equals(way) ? "上移" : "下移";
        System.out.println("菜单(" + menuno + ")显示顺序(" + displayno + ")" + waymsg);
        
        // The facade returns false when the move cannot be made, and the user sees the
        // corresponding "cannot move" message.
        boolean flag = commfacade.exchangeMenuOrder(menuno, pmenuno, displayno, way);
        if (flag) {
            alertJS(waymsg + "菜单成功");
        } else {
            alertJS("菜单不能进行" + waymsg);
        }
        getQueryMenuslist();
        return "";
    }
    
    
    /**
     * 为修改菜单信息做准备
     */
    public String goedit() {
        // Long.valueOf throws NumberFormatException if the seqid parameter is missing or not
        // numeric.
        long seqid = Long.valueOf(findParameter("seqid"));
        mergeBean(commfacade.getMenusById(seqid));
        return "go_edit";
    }

    /******************视图方法****************/
    
    /**
     * 得到上级菜单
     */
    public List<SelectItem> getPMenus() {    	
    	// The list is cached as a request attribute, so repeated view-binding calls within one
    	// request query the facade only once.
    	List list = (List)getRequestAttribute("allpmenus");
    	if(list == null) {
    		list = new ArrayList();            
            List<Menus> menusList = commfacade.getAllPMenus();
            for (Menus m : menusList) {
                list.add(new SelectItem(m.getMenuno(), m.getMenuname()));
            }        	
            setRequestAttribute("allpmenus", list);    		
    	}
    	return list;
    }
    
    /**
     * 此方法描述的是：登录用户的父级菜单集合
     */
    public List<SelectItem> getUserPMenus() {
        UserInfo userInfo = currentUserInfo();
        // The static cache filled by constantMenus takes priority. The request attribute is only a
        // per-request fallback when no cache entry exists for the login yet.
        if (pmenusMap.containsKey(userInfo.getUserlogno())) {
            return pmenusMap.get(userInfo.getUserlogno());
        } else {
            List<SelectItem> lastlist = (List<SelectItem>) getRequestAttribute("mypmenus");
            if (lastlist== null){
                List<SelectItem> list = new ArrayList<SelectItem>();
                
                //默认的工作台菜单号
                String defaultMenuno = null;
                Users users = new Users();
                users.setUserlogno(userInfo.getUserlogno());
                //得到用户和各个模块对应的权限和角色关系的集合
                Sheet<UserToRole> sheet = commfacade.getRolesByUser(users, null);
                List<UserToRole> roleList = (List<UserToRole>) sheet.getDatas();
                //得到默认的工作台
                if (roleList != null && roleList.size() > 0) {
                    // The last role with a non-empty classitemid wins the default workbench,
                    // because later matches overwrite earlier ones.
                    for (UserToRole u : roleList) {
                        if (isNotEmpty(u.getClassitemid())) {
                            defaultMenuno = u.getClassitemid();
                        }
                    }
                    //没有配置工作台，就取第一个角色的
                    if (isEmpty(defaultMenuno)) {
                        defaultMenuno = roleList.get(0).getClassitemid();
                    }
                }
                //判断是否是超级用户
                if (userInfo.isSuperman()) {
                    List<Menus> menusList = commfacade.getAllPMenus();
                    for (Menus m : menusList) {
                        list.add(new SelectItem(m.getMenuno(), m.getMenuname()));
                    }                 
                } else {
                    // For a non-super user, each parent menu number with run rights is climbed to
                    // its top-level ancestor, whose pmenuno is "0". That ancestor is added once,
                    // so several permitted submenus under one root yield a single entry.
                    List<String> pList = commfacade.getRunPMenusByUserLogo(userInfo.getUserlogno());
                    Menus parent = null;
                    boolean isHave = false;
                    for (String pmenuno : pList) {
                        isHave = false;
                        //得到最顶层的目录
                        parent = commfacade.getMenusByMenuNo(pmenuno);
                        // The climb follows pmenuno links one facade lookup at a time and stops at
                        // a menu whose parent is "0".
                        while (parent != null && (!parent.getPmenuno().equals("0"))) {
                            parent = commfacade.getMenusByMenuNo(parent.getPmenuno());
                        }
                        for(SelectItem item : list) {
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
                
                // Moves the default workbench menu to the front of the list under the workbench
                // label, keeping its menu number as the value.
                if (isNotEmpty(defaultMenuno)) {
                    for(SelectItem item : list) {
                        if (defaultMenuno.equals(item.getValue())) {
                            list.add(0, new SelectItem(item.getValue(), "我的工作台"));
                            //移除原来的工作台菜单
                            list.remove(item);
                            // The break is required because the list was just modified inside the
                            // for-each. Continuing the loop would make the iterator throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }  
                setRequestAttribute("mypmenus", list);
                return list;
            }
            return lastlist;
        }
    }
    
    /**
     * 此方法描述的是：得到配置文件中控制菜单显示的选项，cookie 中的设置优先；是否显示左边导航栏，值为：true：显示， false：不显示
     */
    public String getShowNavi() {
        // The config default applies only when the shownavi cookie is absent or empty. A cookie
        // value of "t" means show, and any other non-empty value means hide.
        boolean shownavi = ApplicationConfigUtil.getShownavi();
        String shownaviStr = getCookie("shownavi");
        if (StringTools.isNotEmpty(shownaviStr)) {
            shownavi = shownaviStr.equals("t");
        }
      
        return shownavi ? "true" : "false";
    }
    
    /**
     * 此方法为当用户登录完成后，在初始化主界面生成菜单树
     * @return 菜单树
     */
    public String getMenusByUserModule() {
        //得到带过来的菜单号
        String moduleNo = findParameter("moduleNo");
        //如果没有菜单号，就是默认为菜单列表中的第一个菜单
        if (isEmpty(moduleNo)) {
            //得到配置文件是否显示树
            boolean shownavi = ApplicationConfigUtil.getShownavi();
            String shownaviStr = getCookie("shownavi");
            if (StringTools.isNotEmpty(shownaviStr)) {
                shownavi = shownaviStr.equals("t");
            }
            //如果显示树就得到第一个模块并设置
            if (shownavi) {
                //得到用户所具有的所有父级菜单集合
                List<SelectItem> userPMenus = getUserPMenus();
                if (userPMenus != null && userPMenus.size() > 0) {
                    // With the navigation tree shown, the first top-level menu is used. After
                    // getUserPMenus this is the default workbench when one was found.
                    moduleNo = userPMenus.get(0).getValue().toString();
                }
            } else {
                // With the navigation hidden, the whole tree from root "0" is requested.
                moduleNo = "0";
            }
            
        }
        String modulename = findParameter("moduleName");
        UserInfo userInfo = currentUserInfo();
                
        //模块为空的时候
        if (isEmpty(moduleNo)) {
            Users users = new Users();
            users.setUserlogno(userInfo.getUserlogno());
            //得到用户和各个模块对应的权限和角色关系的集合
            Sheet<UserToRole> sheet = commfacade.getRolesByUser(users, null);
            List<UserToRole> list = (List<UserToRole>) sheet.getDatas();
            // When no module is known yet, the last role that names a module supplies both number
            // and name. If none does, the first role is used, provided the list is not empty.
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
            // With a module number already chosen, the display name comes straight from the
            // moduleName parameter, bypassing the setter's empty check.
            moduleName = modulename;
        }
       return getANodeMenusString(moduleNo);
    }
    
    /**
     * 此方法描述的是：得到具有权限的一个父级菜单生成的树，存储在Map中，key=当前用户+父级菜单
     * @param moduleNo  父级菜单号
     */
    private String getANodeMenusString(String moduleNo) {
        UserInfo userInfo = currentUserInfo();
        //判断是否缓存中存在
        if (menusMap.containsKey(userInfo.getUserlogno()) && menusMap.get(userInfo.getUserlogno()).containsKey(moduleNo)) {
            return menusMap.get(userInfo.getUserlogno()).get(moduleNo);
        } else {
            List<Menus> listMenus = null;
            //得到某个父级菜单下的具有权限的子菜单或子菜单具有权限的父级菜单
            if (userInfo.isSuperman()) {
                listMenus = commfacade.getAllMenusByPMenuno(moduleNo);
            } else {
                // A non-super user gets only menus with run rights. Their ancestors are then added
                // so genTreeNode can link every permitted menu up to the module root.
                listMenus = commfacade.getRunMenusByPMenuno(userInfo.getUserlogno(), moduleNo);
                List<Menus> result = new ArrayList<Menus>(30);
                Menus parent = null;
                for (Menus menu : listMenus) {
                    if (!result.contains(menu)) {
                        result.add(menu);
                    }
                    parent = menu;
                    //向上补齐父级菜单，遇到已在列表中的父级就停止
                    while ((parent = commfacade.getMenusByMenuNo(parent.getPmenuno())) != null) { 
                        if (!result.contains(parent)) {
                            result.add(parent);
                        } else { 
                            break; 
                        }
                    }
                }
                listMenus = result;
            }
            //格式化菜单，并且存储在缓存中。
            String v = formatMenus(listMenus, moduleNo);
            // The per-user inner map is created by constantMenus or, for a non-empty list, by
            // formatMenus just before this put.
            menusMap.get(userInfo.getUserlogno()).put(moduleNo, v);
            return v;
        }
    }
    
    /**
     * 此方法描述的是：得到当前父级菜单下的所有子菜单的树（包括递归的子）
     * @param menuno 父级菜单号
     */
    public void getMenusByPMenus(String menuno) {
        //得到索引的树。并放到缓存中
        getANodeMenusString(menuno);
    }
    
    /**
     * 此方法描述的是：用list 递归地生成树
     * @param menus 所有菜单集合
     * @param parentno 父节点
     * @param indent  当前缩进
     * @param deep    当前层深
     */
    private String genTreeNode( final List<Menus> menus, final String parentno,
		 final String indent, final int deep)
	{
		// Makes one full pass over the menu list for each parentno, recursing into every match.
		// The subtree of each child is therefore emitted directly after its own span, in list
		// order.
		String root = getHttpServletRequest().getContextPath();
		StringBuilder sb = new StringBuilder();
		int currentLevelNodeCount = 0;
		// Each level indents nine spaces deeper than its parent so the generated HTML nests
		// visibly.
		String ci = indent + "         ";
		List<Menus> currentMenus = new ArrayList<Menus>();
		for(Menus m : menus){
			if(m.getPmenuno().equals( parentno ) ) {
				currentMenus.add(m);

				// The wrapping div is opened only on the first matching child and closed after the
				// loop only if there was one, so leaf menus produce no empty div.
				if(++currentLevelNodeCount==1) {
					sb.append(ci).append("<div class='treelist tldep");
					sb.append(deep);
					// Levels below the first also get the noroot class; deep appears both in the
					// class name and in a deep attribute.
					if( deep > 1 ) sb.append(" noroot");
                    sb.append("' deep='" + (deep) + "'>\r\n");
				}
				sb.append( ci ).append("<span class='treenode tndep");
				sb.append( deep);
				sb.append("' deep='" + deep + "' id='tn").append(m.getMenuno()).append("'>");
				sb.append("<a");
				if(StringTools.isNotEmpty(m.getMenutarget())) {
					sb.append(" target='").append(m.getMenutarget()).append("' ");
				}
				if(StringTools.isNotEmpty(m.getMenuurl())) {
					// Menu URLs are made absolute by prefixing the servlet context path. Menus
					// without a URL get a javascript:void(0) link so they render as clickable but
					// do nothing.
					sb.append(" href='").append(root).append(m.getMenuurl()).append("' "); 
				} else {
					sb.append(" href='javascript:void(0);' ");
				}
				sb.append(">");
				sb.append(m.getMenuname());
				sb.append("</a>");
				sb.append("</span>\r\n");

				sb.append(genTreeNode(menus, m.getMenuno(), ci, deep+1 ));
			}
		}
		
		if(currentLevelNodeCount>0){
			sb.append( ci).append("</div>\r\n");
		}
		return sb.toString();
	}

    /**
     * 此方法描述的是：格式化菜单成树
     * @param listMenus  具有权限的菜单
     * @param moduleNo   要格式化的父级菜单
     */
    public String formatMenus(List<Menus> listMenus, String moduleNo) {
        //如果为空，直接返回空
        if (listMenus == null || listMenus.size() == 0) {
            // Returns "" for an empty list without touching menusMap.
            return "";
        }
        //设置根节点
        String pno = moduleNo;
        //格式化为树
        String trees = genTreeNode(listMenus, pno, "    ", "0".equals(pno) ? 1 : 2);
        trees = "\r\n<div id='treedata'>\r\n" + trees + "</div>\r\n";
        //判断当前用户的数据结构是否存在
        if (!menusMap.containsKey(currentUserInfo().getUserlogno())) {
            menusMap.put(currentUserInfo().getUserlogno(), new HashMap<String, String>());
        }
        menusMap.get(currentUserInfo().getUserlogno()).put(moduleNo, trees);
        return trees;
    }
    
    /**
     * 此方法描述的是：初始化树，得到当用户登录完成时，产生一个所具有的至少是子树的父级菜单集合，以及得到产生的父级菜单集合的树
     */
    public void constantMenus() {
        UserInfo userInfo = currentUserInfo();
        String userlogno = userInfo.getUserlogno();
        //判断缓存中是否存在该用户的父级菜单集合
        if (pmenusMap.containsKey(userlogno)) {
            // The old entry must be removed before calling getUserPMenus. Otherwise that method
            // would return the stale cached list instead of rebuilding it.
            pmenusMap.remove(userlogno);
        }
        //得到用户的父级菜单的集合
        pmenusMap.put(userlogno, getUserPMenus());
        
        //判断缓存中是否存在该用户的菜单树
        if (menusMap.containsKey(userlogno)) {
            menusMap.remove(userlogno);
        }
        // Resets the user's tree cache to an empty map so every tree below is rebuilt from current
        // rights.
        menusMap.put(userlogno, new HashMap<String, String>());
        //缓存用户的父级菜单树
        List<SelectItem> list = pmenusMap.get(userlogno);
        if (list != null) {
            for (SelectItem item : list) {
                // Pre-builds and caches the tree for every top-level menu the user can see.
                getMenusByPMenus((String) item.getValue());
            }
        }
    }

    /**
     * @return the moduleName
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * @param moduleName the moduleName to set
     */
    public void setModuleName(String moduleName) {
        // Empty values are ignored, so a blank form field never clears a previously set module
        // name.
        if (isNotEmpty(moduleName)) {
            this.moduleName = moduleName;
        }
    }

  
}
