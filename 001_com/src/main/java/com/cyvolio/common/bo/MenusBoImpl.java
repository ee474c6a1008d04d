/*
 * Business rules for the menu tree: a Spring component that mostly hands calls to the injected
 * menu DAO and adds checks around writes. Menus are keyed by a number and linked to a parent by
 * the parent's number. Inserts and updates reject a number already in use and set the menu id to
 * the parent number plus the menu's own number. Deletion refuses a node that still has children,
 * and editMenus handles a parent change as a remove followed by an insert. The front-account
 * lookups widen the DAO's list so that each menu arrives with its chain of ancestors.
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

	public Menus getMenusById(Long id) {
		Menus m = new Menus();
		m.setSeqid(id);
		m = getMenusDao().getAMenus(m);
		return m;
	}

	public Menus getMenusByMenuNo(String menuno) {
		return getMenusDao().getMenusByMenuNo(menuno);
	}

	public void insertMenus(Menus data) {
		// 避免插入同样编号的多个菜单
		Menus searchobj = new Menus();
		searchobj.setMenuno(data.getMenuno());
		if (countMenus(searchobj) > 0) {
			throw new XLRuntimeException("已经存在相同编号的菜单");
		}

		// 自动添加顺序号
		Menus searchobj2 = new Menus();
		// The candidate display order is the digit 1 put in front of the menu number, so number
		// "03" gives 103. If that order is already taken, the DAO's maximum sub display order for
		// the parent is used instead. A non-numeric number makes the parse throw
		// NumberFormatException.
		searchobj2.setDisplayorder(Long.parseLong("1" + data.getMenuno()));
		if (countMenus(searchobj2) > 0) {
			data.setDisplayorder(getMenusDao().getMaxSubDisplayOrder(
					data.getPmenuno()).intValue());

		} else {
			data.setDisplayorder(Integer.parseInt("1" + data.getMenuno()));
		}

		// The menu id is plain string concatenation: parent "01" and number "03" give "0103".
		data.setMenuid(data.getPmenuno() + data.getMenuno());
		getMenusDao().insertMenus(data);

	}

	public void updateMenus(Menus data) {
		// 避免跟多条菜单编号相同
		Menus searchobj = new Menus();
		searchobj.setSeqid(data.getSeqid());
		searchobj.setMenuno(data.getMenuno());

		Menus searchobj2 = new Menus();
		searchobj2.setMenuno(data.getMenuno());

		// The first probe carries this record's seqid plus the number, and the second carries only
		// the number. Differing counts are taken to mean another menu holds the number, for
		// example 1 by number against 0 by seqid and number when the number was changed to one
		// already in use.
		if (countMenus(searchobj2) != countMenus(searchobj)) {
			throw new XLRuntimeException("已经存在相同编号的菜单");
		}

		data.setMenuid(data.getPmenuno() + data.getMenuno());
		getMenusDao().updateMenus(data);
	}

	public void removeMenus(Menus data) {
		this.removeMenus(data.getSeqid());
	}

	public void removeMenus(long seqid) {

		Menus m = new Menus();
		m = this.getMenusById(seqid);
		// A seqid with no row still reaches the DAO delete. Only a node that exists is checked for
		// children, looked up by its menu number.
		if (m != null) {
			List<Menus> sonmenu = getAllMenusByPMenuno(m.getMenuno());
			if (sonmenu != null && sonmenu.size() > 0) {
				throw new XLRuntimeException("菜单节点被其它菜单节点所引用，无法删除。");
			} else {
				getMenusDao().removeMenus(seqid);
			}
		} else {
			getMenusDao().removeMenus(seqid);
		}
	}

	public List<Menus> getRunMenusByUserLogo(UserInfo info) {
		// Superusers get every menu with inuse flag 1 instead of the per-user list.
		if (info.isSuperman()) {
			return getMenusDao().getAllMenus((short) 1);
		} else {
			return getMenusDao().getRunMenusByUserLogo(info.getUserlogno());
		}
	}

	/**
	 * 检查是否为没有子项的空目录
	 * 
	 * @param menuno
	 * @return
	 */
	private boolean checkEmptyMenu(String menuno, List menus) {

		for (int i = 0; i < menus.size(); i++) {
			Menus m = (Menus) menus.get(i);
			if (m.getFlag() == 1) {
				if (m.getPmenuno().equals(menuno)) {
					return true;
				}
			}
		}
		return false;
	}

	public List<String> getAllMenuNos() {
		return getMenusDao().getAllMenuNos();
	}

	// 取子目录中顺序号最大的目录
	public String getMaxSubMenuNo(String pMenuNo) {
		return getMenusDao().getMaxSubMenuNo(pMenuNo);
	}

	public boolean exchangeMenuOrder(String menuno, String pmenuno,
			String displayno, String way) {
		return getMenusDao().exchangeMenuOrder(menuno, pmenuno, displayno, way);
	}

	public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper) {
		return getMenusDao().queryMenus(menu, fliper);
	}

	/**
	 * A null array is ignored. Ids are removed in order, and the loop stops at the first node that
	 * still has children, so later ids are left alone.
	 */
	public void removeMenus(long[] seqids) {
		if (seqids != null) {
			for (long seqid : seqids) {
				removeMenus(seqid);
			}
		}

	}

	@Deprecated
	public List<Menus> getMenusByModule(String moduleno) {
		return getMenusDao().getMenusByModule(moduleno);
	}

	@Deprecated
	public List<Menus> getRunMenusByUserModule(String userlogo, String moduleno) {
		return getMenusDao().getRunMenusByUserModule(userlogo, moduleno);
	}

	public List<Menus> getAllPMenus() {
		return getMenusDao().getAllPMenus();
	}

	public List<String> getRunPMenusByUserLogo(String userlogo) {
		return getMenusDao().getRunPMenusByUserLogo(userlogo);
	}

	public List<Menus> getAllMenusByPMenuno(String pMenuno) {
		return getMenusDao().getAllMenusByPMenuno(pMenuno);
	}

	public List<Menus> getRunMenusByPMenuno(String userlogo, String pMenuno) {
		return getMenusDao().getRunMenusByPMenuno(userlogo, pMenuno);
	}

	public List<String> getAllParentMenuString() {
		return getMenusDao().getAllParentMenuString();
	}

	/* 前台APP管理 */
	public List<Menus> getFrontFatherAccountMenus(String account) {
		List<Menus> result = new ArrayList<Menus>();
		List<Menus> menus = getMenusDao().getFrontFatherAccountMenus(account);
		Menus parent = null;
		// Each menu is kept once, then its parents are looked up by number until none is found or
		// one already in the result is reached. This also keeps shared ancestors from being walked
		// twice: menus A and B under parent P give A, P, P's ancestors, then B.
		for (Menus m : menus) {
			if (!result.contains(m)) {
				result.add(m);
			}
			parent = getMenusByMenuNo(m.getPmenuno());

			while (parent != null && !result.contains(parent)) {
				result.add(parent);
				parent = getMenusByMenuNo(parent.getPmenuno());
			}
		}
		return result;
	}

	public List<Menus> getFrontSubAccountMenus(String account) {
		List<Menus> result = new ArrayList<Menus>();
		List<Menus> menus = getMenusDao().getFrontSubAccountMenus(account);
		Menus parent = null;
		// The same upward widening as the father-account variant, fed by the sub-account DAO
		// query.
		for (Menus m : menus) {
			if (!result.contains(m)) {
				result.add(m);
			}
			parent = getMenusByMenuNo(m.getPmenuno());

			while (parent != null && !result.contains(parent)) {
				result.add(parent);
				parent = getMenusByMenuNo(parent.getPmenuno());
			}
		}
		return result;
	}

	public void editMenus(Menus menu) {
		menu.setMenuurl(menu.getMenuurl().trim());
		// An unchanged parent number means the record is updated in place.
		if (menu.getOldpmenuno().equals(menu.getPmenuno())) {
			// 修改
			this.updateMenus(menu);
		} else {
			// The old node is removed first (refused while child menus refer to it), so the insert's
			// number check does not meet it and the insert reuses its seqid; a failed insert puts
			// the old node back.
			long seqid = menu.getSeqid();
			Menus old = this.getMenusById(seqid);
			// 因为业务层支持菜单节点上下调整移动，所以这里需要采用insert+remove的方式修改节点编号
			this.removeMenus(seqid);
			try {
				this.insertMenus(menu);
			} catch (RuntimeException e) {
				// The restore goes straight to the DAO, so the old row is written back without
				// insertMenus' number check and display-order recalculation.
				this.getMenusDao().insertMenus(old);
				// Rethrowing hands the insert's own error to the caller after the restore.
				throw e;
			}
		}
	}
}
