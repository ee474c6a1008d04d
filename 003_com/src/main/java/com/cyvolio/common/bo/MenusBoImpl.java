/*
 * Business layer for the menu tree, where each menu has a number (menuno) and a parent number
 * (pmenuno) and is read, counted and stored through IMenusDao. Inserts and updates reject a menu
 * number already in use and derive menuid as parent number plus menu number, while deletes refuse
 * a menu that still has children. editMenus moves a menu to another parent as a delete followed by
 * an insert, putting the old row back if the insert fails. The front account methods expand a DAO
 * menu list with the ancestors found by following pmenuno upward.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMenusDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MenusBoImpl extends BaseBo implements IMenusBo {
	@Autowired
	private IMenusDao menusDao;

	public IMenusDao getMenusDao() {
		return menusDao;
	}

	public void setMenusDao(IMenusDao menusDao) {
		this.menusDao = menusDao;
	}

	public int countMenus(Menus menu) {
		return getMenusDao().countMenus(menu);
	}

	public List<Menus> getAllMenus(Short inuse) {
		return getMenusDao().getAllMenus(inuse);
	}

	/**
	 * 根据菜单序列号取得菜单
	 * 
	 * @param id
	 * @return
	 */
	public Menus getMenusById(Long id) {
		Menus m = new Menus();
		m.setSeqid(id);
		return getMenusDao().getAMenus(m);
	}

	public Menus getMenusByMenuNo(String menuno) {
		return getMenusDao().getMenusByMenuNo(menuno);
	}

	public void insertMenus(Menus data) {
		Menus searchobj = new Menus();
		searchobj.setMenuno(data.getMenuno());
		// The probe has only menuno set; any match rejects the insert with XLRuntimeException
		// before display order or menuid are touched.
		if (countMenus(searchobj) > 0) {
			throw new XLRuntimeException("已经存在相同编号的菜单");
		}
		Menus searchobj2 = new Menus();
		// The default display order is "1" followed by the menu number, e.g. menuno "05" gives
		// 105; if some menu already has that order, the parent's maximum sub display order from
		// the DAO is used instead. menuno must be all digits, or parsing throws
		// NumberFormatException.
		searchobj2.setDisplayorder(Long.parseLong("1" + data.getMenuno()));
		if (countMenus(searchobj2) > 0) {
			data.setDisplayorder(getMenusDao().getMaxSubDisplayOrder(data.getPmenuno()).intValue());
		} else {
			data.setDisplayorder(Integer.parseInt("1" + data.getMenuno()));
		}
		// Plain string concatenation, e.g. parent "01" and menu "05" give "0105"; updateMenus
		// builds it the same way.
		data.setMenuid(data.getPmenuno() + data.getMenuno());
		getMenusDao().insertMenus(data);
	}

	public void updateMenus(Menus data) {
		Menus searchobj = new Menus();
		searchobj.setSeqid(data.getSeqid());
		searchobj.setMenuno(data.getMenuno());
		Menus searchobj2 = new Menus();
		searchobj2.setMenuno(data.getMenuno());
		// The first count matches the number alone, the second the number together with this
		// seqid; the update is refused whenever the two counts differ.
		if (countMenus(searchobj2) != countMenus(searchobj)) {
			throw new XLRuntimeException("已经存在相同编号的菜单");
		}
		data.setMenuid(data.getPmenuno() + data.getMenuno());
		getMenusDao().updateMenus(data);
	}

	/**
	 * 根据菜单节点删除菜单，删除前检查是否被子节点引用
	 * 
	 * @param data
	 */
	public void removeMenus(Menus data) {
		removeMenus(data.getSeqid());
	}

	/**
	 * 根据菜单序列号删除菜单
	 * 
	 * @param seqid
	 */
	public void removeMenus(long seqid) {
		Menus m = new Menus();
		m = getMenusById(seqid);
		// When the menu exists, any child whose pmenuno equals its menuno blocks the delete; when
		// it is not found, the DAO remove is still called with the seqid.
		if (m != null) {
			List<Menus> sonmenu = getAllMenusByPMenuno(m.getMenuno());
			if (sonmenu != null && sonmenu.size() > 0) {
				throw new XLRuntimeException("菜单节点被其它菜单节点所引用，无法删除。");
			}
		}
		getMenusDao().removeMenus(seqid);
	}

	/**
	 * 如果是管理员返回所有菜单列表（不分页）
	 * <p>
	 * 如果是普通用户，通过配置信息过滤菜单信息
	 * 
	 * @param info
	 * @return
	 */
	public List<Menus> getRunMenusByUserLogo(UserInfo info) {
		// Superusers get every menu with inuse 1, with no per-user filter; other users get the
		// DAO's list for their login number.
		if (info.isSuperman()) {
			return getMenusDao().getAllMenus((short) 1);
		}
		return getMenusDao().getRunMenusByUserLogo(info.getUserlogno());
	}

	/**
	 * 判断某个父节点下是否存在flag为1的子菜单--暂不使用
	 * 
	 * @param menuno
	 * @param menus
	 * @return
	 */
	private boolean checkEmptyMenu(String menuno, List menus) {
		for (int i = 0; i < menus.size(); i++) {
			Menus m = (Menus) menus.get(i);
			if (m.getFlag() == 1 && m.getPmenuno().equals(menuno)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 列出所有菜单编号
	 * 
	 * @return
	 */
	public List<String> getAllMenuNos() {
		return getMenusDao().getAllMenuNos();
	}

	/**
	 * 取得某个父节点下最大的子菜单编号
	 * 
	 * @param pMenuNo
	 * @return
	 */
	public String getMaxSubMenuNo(String pMenuNo) {
		return getMenusDao().getMaxSubMenuNo(pMenuNo);
	}

	/**
	 * 将菜单上下调换顺序
	 * 
	 * @param menuno
	 * @param pmenuno
	 * @param displayno
	 * @param way
	 * @return
	 */
	public boolean exchangeMenuOrder(String menuno, String pmenuno, String displayno, String way) {
		return getMenusDao().exchangeMenuOrder(menuno, pmenuno, displayno, way);
	}

	public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper) {
		return getMenusDao().queryMenus(menu, fliper);
	}

	/**
	 * 根据菜单序列号数组删除菜单
	 * 
	 * @param seqids
	 */
	public void removeMenus(long[] seqids) {
		if (seqids != null) {
			// Seqids are removed one at a time: the first with children throws and ends the loop,
			// after earlier ones have already been passed to the DAO; a null array does nothing.
			for (long seqid : seqids) {
				removeMenus(seqid);
			}
		}
	}

	/**
	 * [已过时]根据模块代码取得菜单【列出该模块下所有菜单】
	 * 
	 * @param moduleno
	 * @return
	 */
	@Deprecated
	public List<Menus> getMenusByModule(String moduleno) {
		return getMenusDao().getMenusByModule(moduleno);
	}

	/**
	 * [已过时]根据用户编号和模块编号取得能执行的菜单
	 * 
	 * @param userlogo
	 * @param moduleno
	 * @return
	 */
	@Deprecated
	public List<Menus> getRunMenusByUserModule(String userlogo, String moduleno) {
		return getMenusDao().getRunMenusByUserModule(userlogo, moduleno);
	}

	/**
	 * 获得所有的父菜单
	 * 
	 * @return List<Menus>
	 */
	public List<Menus> getAllPMenus() {
		return getMenusDao().getAllPMenus();
	}

	/**
	 * 根据用户编号取出父级菜单
	 * 
	 * @param userlogo
	 * @return List<String>
	 */
	public List<String> getRunPMenusByUserLogo(String userlogo) {
		return getMenusDao().getRunPMenusByUserLogo(userlogo);
	}

	/**
	 * 根据父编号列出子菜单
	 * 
	 * @param pMenuno
	 * @return
	 */
	public List<Menus> getAllMenusByPMenuno(String pMenuno) {
		return getMenusDao().getAllMenusByPMenuno(pMenuno);
	}

	/**
	 * 根据用户编号和父菜单编号，取得子菜单
	 * 
	 * @param userlogo
	 * @param pMenuno
	 * @return
	 */
	public List<Menus> getRunMenusByPMenuno(String userlogo, String pMenuno) {
		return getMenusDao().getRunMenusByPMenuno(userlogo, pMenuno);
	}

	/**
	 * 取得所有父菜单的字符串列表
	 */
	public List<String> getAllParentMenuString() {
		return getMenusDao().getAllParentMenuString();
	}

	/**
	 * 获取连锁的所有可以操作的功能菜单组合，查询连锁的直接功能
	 */
	public List<Menus> getFrontFatherAccountMenus(String account) {
		List<Menus> result = new ArrayList<Menus>();
		List<Menus> menus = getMenusDao().getFrontFatherAccountMenus(account);
		Menus parent = null;
		// The result holds each DAO menu followed by its parent, grandparent and so on, until
		// getMenusByMenuNo returns null or a parent is already present; contains keeps duplicates
		// out and stops the walk where a chain was already added.
		for (Menus m : menus) {
			if (!result.contains(m))
				result.add(m);
			parent = getMenusByMenuNo(m.getPmenuno());// 父菜单
			while (parent != null && !result.contains(parent)) {
				result.add(parent);
				parent = getMenusByMenuNo(parent.getPmenuno());
			}
		}
		return result;
	}

	/**
	 * 获取连锁的加盟商的可以操作的功能菜单组合
	 */
	public List<Menus> getFrontSubAccountMenus(String account) {
		List<Menus> result = new ArrayList<Menus>();
		List<Menus> menus = getMenusDao().getFrontSubAccountMenus(account);
		Menus parent = null;
		// Same ancestor expansion as getFrontFatherAccountMenus, applied to the DAO's sub-account
		// list.
		for (Menus m : menus) {
			if (!result.contains(m))
				result.add(m);
			parent = getMenusByMenuNo(m.getPmenuno());// 父菜单
			while (parent != null && !result.contains(parent)) {
				result.add(parent);
				parent = getMenusByMenuNo(parent.getPmenuno());
			}
		}
		return result;
	}

	/**
	 * 编辑菜单功能---可能父级ID被改变，各个菜单可能存在一些关联
	 * 
	 * @param menu
	 */
	public void editMenus(Menus menu) {
		// menuurl and oldpmenuno must be non-null here, since both are dereferenced directly.
		menu.setMenuurl(menu.getMenuurl().trim());
		// 如果是修改在原先的目录里面，则直接修改
		if (menu.getOldpmenuno().equals(menu.getPmenuno())) {
			updateMenus(menu);
		} else {
			// 如果修改到不同目录里面，先删除老菜单（被子菜单引用时不能删除），再以原序列号增加新菜单；增加失败时放回老菜单
			long seqid = menu.getSeqid();
			// The old row is loaded before removal so it can be restored. If removeMenus throws
			// because of children, nothing has changed yet. If insertMenus throws, for example on
			// a duplicate number, the old row goes back through the DAO directly, skipping the
			// checks in insertMenus, and the error is rethrown.
			Menus old = getMenusById(seqid);
			removeMenus(seqid);
			try {
				insertMenus(menu);
			} catch (RuntimeException e) {
				getMenusDao().insertMenus(old);
				throw e;
			}
		}
	}
}
