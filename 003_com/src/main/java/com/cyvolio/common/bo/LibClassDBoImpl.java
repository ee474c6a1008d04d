/*
 * Business layer for dictionary items (LibClassD) on top of ILibClassDDao. Reads pass straight
 * through to the DAO. Insert and update first look up an existing item with the same classno and
 * itemno through findLibClassD, and stamp edittime before writing. The class also resolves which
 * SysModule entries a user may open.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.ILibClassDDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LibClassDBoImpl extends BaseBo implements ILibClassDBo {

	@Autowired
	private ILibClassDDao libClassDDao;

	/**
	 * Allows the DAO to be set directly, in addition to field injection.
	 */
	public void setLibClassDDao(ILibClassDDao libClassDDao) {
		this.libClassDDao = libClassDDao;
	}

	public List<LibClassD> getLibClassDByClassNo(String classNo) {
		return libClassDDao.getLibClassDByClassNo(classNo);
	}

	public int countLibclassd(LibClassD libClassD) {
		return libClassDDao.countLibclassd(libClassD);
	}

	/**
	 * addblank 为真时首项为空白项（供下拉框不选）
	 */
	public List<LibClassD> getLibClassDByClassNo(String classNo, boolean addblank) {
		List<LibClassD> list = getLibClassDByClassNo(classNo);
		if (!addblank) {
			return list;
		}
		// Sized for the blank entry plus all items; the blank LibClassD has every field unset.
		List<LibClassD> result = new ArrayList<LibClassD>(list.size() + 1);
		result.add(new LibClassD());
		result.addAll(list);
		return result;
	}

	public LibClassD getLibClassDById(Long id) {
		LibClassD d = new LibClassD();
		d.setSeqid(id);
		// Only seqid is set on the probe, so the lookup is by primary key.
		return libClassDDao.findObject(d);
	}

	// 同一大类下编号已存在则报错
	public void insertLibClassD(LibClassD libClassD) {
		// findLibClassD returns null when classno or itemno is empty, so such items skip the
		// duplicate check.
		if (findLibClassD(libClassD.getClassno(), libClassD.getItemno()) != null) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		libClassD.setEdittime(now());
		libClassDDao.saveObject(libClassD);
	}

	public void updateLibClassD(LibClassD libClassD) {
		LibClassD same = findLibClassD(libClassD.getClassno(), libClassD.getItemno());
		// A match is allowed only when it is the record being updated, identified by seqid; any
		// other record with the same numbers is rejected.
		if (same != null && same.getSeqid() != libClassD.getSeqid()) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		// edittime is set on the caller's object, so the caller sees the new timestamp after the
		// call.
		libClassD.setEdittime(now());
		libClassDDao.updateObject(libClassD);
	}

	public void removeLibClassD(LibClassD libClassD) {
		removeLibClassD(libClassD.getSeqid());
	}

	public void removeLibClassD(long id) {
		// The table name is given literally and must match the libclassd table.
		libClassDDao.deleteObject("libclassd", id);
	}

	public Sheet<LibClassD> queryLibClassds(LibClassD libClassD, PagedFliper pager) {
		return libClassDDao.queryLibClassds(libClassD, pager);
	}

	/**
	 * 用户能进入的系统模块：超级用户为全部模块，其他用户为其系统角色有运行权限的模块
	 */
	public List<LibClassD> queryLibClassdsByUserlogno(UserInfo userInfo) {
		// Superusers get every SysModule item with no role check.
		if (userInfo.isSuperman()) {
			return getLibClassDByClassNo("SysModule");
		}
		return libClassDDao.getRunModulesByRoles(userInfo.getSysRolenos());
	}

	public LibClassD findLibClassD(String classNo, String classDNo) {
		// Both numbers are required; if either is empty the result is null, rather than a query on
		// partial conditions.
		if (StringTools.isEmpty(classNo) || StringTools.isEmpty(classDNo)) {
			return null;
		}
		LibClassD d = new LibClassD();
		d.setClassno(classNo);
		d.setItemno(classDNo);
		return libClassDDao.findObjectByCondition(d);
	}

	public LibClassD findLibClassD(String id) {
		return getLibClassDById(StringTools.safeToLong(id));
	}
}
