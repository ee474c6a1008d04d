/*
 * Business rules for roles of two kinds, told apart by the roletype values "SYS" and "REC".
 * Inserts and updates throw XLRuntimeException before any write when another role of the same type
 * already uses the role number or role name. Removals load the role by seqid and refuse deletion
 * while rows still reference its role number; the counts come from IFacadeCommon.getRecordCount.
 * Every write stamps the role type on the passed object, overwriting any roletype the caller set.
 * Queries and paging are forwarded straight to IRolesDao.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IRolesDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RolesBoImpl extends BaseBo implements IRolesBo {
	@Autowired
	private IRolesDao rolesDao;

	public IRolesDao getRolesDao() {
		return rolesDao;
	}

	public void setRolesDao(IRolesDao rolesDao) {
		this.rolesDao = rolesDao;
	}

	/**
	 * The function number, operation and role array go to the DAO unchanged; no permission logic
	 * runs in this layer.
	 */
	public boolean authByRole(String funno, String operate, String[] roles) {
		return getRolesDao().authByRole(funno, operate, roles);
	}

	public boolean isNotDataControlByRoles(String[] roles) {
		return getRolesDao().isNotDataControlByRoles(roles);
	}

	public List<Roles> getAllRoles() {
		return getRolesDao().getAllRoles();
	}

	public List<Roles> getAllSysRoles() {
		Roles r = new Roles();
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}

	public List<Roles> getAllRecRoles() {
		Roles r = new Roles();
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}

	public Roles getRolesById(Long id) {
		Roles r = new Roles();
		r.setSeqid(id);
		return getRolesDao().getARoles(r);
	}

	/**
	 * These four private finders back the duplicate checks in insertSysRoles and insertRecRoles.
	 * Each sets one key plus the role type, so a SYS role and a REC role may share a number or a
	 * name.
	 */
	private List<Roles> getSysRolesByRoleNo(String roleno) {
		Roles r = new Roles();
		r.setRoleno(roleno);
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}

	private List<Roles> getSysRolesByRoleName(String rolename) {
		Roles r = new Roles();
		r.setRolename(rolename);
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}

	private List<Roles> getRecRolesByRoleNo(String roleno) {
		Roles r = new Roles();
		r.setRoleno(roleno);
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}

	private List<Roles> getRecRolesByRoleName(String rolename) {
		Roles r = new Roles();
		r.setRolename(rolename);
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}

	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value) {
		// Example: a role number O'Neil becomes O''Neil and stays inside the quoted literal of the
		// filter strings built in removeSysRoles and removeRecRoles; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 添加系统角色,相应角色编号和角色名称不允许重复
	 */
	public void insertSysRoles(Roles data) {
		// Number is checked before name, so when both collide the caller sees the duplicate-number
		// message, and type is set only after both checks pass.
		if (getSysRolesByRoleNo(data.getRoleno()).size() > 0) {
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		if (getSysRolesByRoleName(data.getRolename()).size() > 0) {
			throw new XLRuntimeException("已经存在同名的角色");
		}
		data.setRoletype("SYS");
		getRolesDao().insertRoles(data);
	}

	public void updateSysRoles(Roles data) {
		Roles data1 = new Roles();
		data1.setRoleno(data.getRoleno());
		data1.setRoletype("SYS");
		// A match counts as a conflict if there is more than one, or if the single match's seqid
		// is != the edited record's seqid, so the edited role finding itself is allowed. Example:
		// editing seqid 5 with a number held by seqid 7 returns one match, 7 != 5, so it throws.
		List<Roles> datas = getRolesDao().getSysRolesByRoles(data1);
		if (datas.size() > 0
				&& (datas.size() > 1 || datas.get(0).getSeqid() != data
						.getSeqid())) {
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		// The same probe is reused for the name check, with its role number replaced and the new
		// name set, while roletype stays SYS.
		data1.setRoleno("");
		data1.setRolename(data.getRolename());
		datas = getRolesDao().getSysRolesByRoles(data1);
		if (datas.size() > 0
				&& (datas.size() > 1 || datas.get(0).getSeqid() != data
						.getSeqid())) {
			throw new XLRuntimeException("已经存在同名的角色");
		}
		data.setRoletype("SYS");
		getRolesDao().updateRoles(data);
	}

	public void removeSysRoles(Roles data) {
		removeSysRoles(data.getSeqid());
	}

	/**
	 * 若角色已经被引用，则不允许删除
	 */
	public void removeSysRoles(long seqid) {
		Roles data = getRolesById(seqid);
		// Both reference counts run before removeRoles, so a referenced role is not deleted. The
		// usertorole filter also restricts rows by type, while rolerights rows are matched on role
		// number alone.
		if (IFacadeCommon.INSTANCE.getRecordCount("usertorole",
				"cls.roletype = 'SYS' and cls.roleno = '" + escapeSql(data.getRoleno())
						+ "'") > 0)
			throw new XLRuntimeException("此角色已被用户角色引用，不能删除");
		if (IFacadeCommon.INSTANCE.getRecordCount("rolerights",
				"cls.roleno = '" + escapeSql(data.getRoleno()) + "'") > 0)
			throw new XLRuntimeException("此角色已被系统权限引用，不能删除");
		data.setRoletype("SYS");
		getRolesDao().removeRoles(data);
	}

	/**
	 * 添加层级角色,相应角色编号和角色名称不允许重复
	 */
	public void insertRecRoles(Roles data) {
		if (getRecRolesByRoleNo(data.getRoleno()).size() > 0) {
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		if (getRecRolesByRoleName(data.getRolename()).size() > 0) {
			throw new XLRuntimeException("已经存在同名的角色");
		}
		data.setRoletype("REC");
		getRolesDao().insertRoles(data);
	}

	public void updateRecRoles(Roles data) {
		Roles data1 = new Roles();
		data1.setRoleno(data.getRoleno());
		data1.setRoletype("REC");
		// The same conflict rule as updateSysRoles, through the same getSysRolesByRoles DAO call
		// but with the probe typed REC.
		List<Roles> datas = getRolesDao().getSysRolesByRoles(data1);
		if (datas.size() > 0
				&& (datas.size() > 1 || datas.get(0).getSeqid() != data
						.getSeqid())) {
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		data1.setRoleno("");
		data1.setRolename(data.getRolename());
		datas = getRolesDao().getSysRolesByRoles(data1);
		if (datas.size() > 0
				&& (datas.size() > 1 || datas.get(0).getSeqid() != data
						.getSeqid())) {
			throw new XLRuntimeException("已经存在同名的角色");
		}
		data.setRoletype("REC");
		getRolesDao().updateRoles(data);
	}

	public void removeRecRoles(Roles data) {
		removeRecRoles(data.getSeqid());
	}

	public void removeRecRoles(long seqid) {
		Roles data = getRolesById(seqid);
		// Unlike removeSysRoles, only usertorole references block deletion here; rolerights rows
		// are not counted.
		if (IFacadeCommon.INSTANCE.getRecordCount("usertorole",
				"cls.roletype = 'REC' and cls.roleno = '" + escapeSql(data.getRoleno())
						+ "'") > 0)
			throw new XLRuntimeException("此角色已被用户角色引用，不能删除");
		data.setRoletype("REC");
		getRolesDao().removeRoles(data);
	}

	/**
	 * 查询系统角色总数目
	 */
	@Deprecated
	public int getSysRolesViewCount(Roles role) {
		return getRolesDao().getSysRolesViewCount(role);
	}

	/**
	 * 查询系统角色列表
	 */
	@Deprecated
	public List<Roles> getSysRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		// rowcount, pagesize and pageno reach the DAO unchanged; querySysRoles and queryRecRoles
		// take a PagedFliper and return a Sheet instead.
		return getRolesDao().getSysRolesView(role, sortColumn, rowcount,
				pagesize, pageno);
	}

	/**
	 * 查询层级角色总数目
	 */
	@Deprecated
	public int getRecRolesViewCount(Roles role) {
		return getRolesDao().getRecRolesViewCount(role);
	}

	/**
	 * 查询层级角色列表
	 */
	@Deprecated
	public List<Roles> getRecRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		return getRolesDao().getRecRolesView(role, sortColumn, rowcount,
				pagesize, pageno);
	}

	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper) {
		return getRolesDao().querySysRoles(roles, fliper);
	}

	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper) {
		return getRolesDao().queryRecRoles(roles, fliper);
	}

	/**
	 * 取出在用户u中的所有角色
	 */
	public List<Roles> getAllRolesInUsers(Users u) {
		return getRolesDao().getAllRolesInUsers(u);
	}

	/**
	 * 取出不在用户u中的所有角色
	 */
	public List<Roles> getAllRolesNotInUsers(Users u) {
		return getRolesDao().getAllRolesNotInUsers(u);
	}

}
