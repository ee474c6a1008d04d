/*
 * Business rules for roles of two kinds, "SYS" and "REC", kept by one DAO and told apart by
 * roletype. Insert and update require the role number, and then the name, to be unique within the
 * role's type; an update tolerates only a match with its own seqid. Removal counts references
 * through the common facade with a condition string that embeds the escaped role number. SYS roles
 * must be free of both user-role and rights links; REC roles only of user-role links. Each write
 * sets roletype first, so the caller's value never decides the type.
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
public class RolesBoImpl extends BaseBo implements IRolesBo{
	@Autowired
	private IRolesDao rolesDao;

	public IRolesDao getRolesDao() {
		return rolesDao;
	}

	public void setRolesDao(IRolesDao rolesDao) {
		this.rolesDao = rolesDao;
	}

	public boolean authByRole(String funno, String operate, String[] roles) {
		return getRolesDao().authByRole(funno, operate, roles);
	}

	public boolean isNotDataControlByRoles(String[] roles) {
		return getRolesDao().isNotDataControlByRoles(roles);
	}

	public List<Roles> getAllRoles(){
		return getRolesDao().getAllRoles();
	}
	
	public List<Roles> getAllSysRoles(){
		Roles r = new Roles();
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}
	public List<Roles> getAllRecRoles(){
		Roles r = new Roles();
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}
	public Roles getRolesById(Long id){
		Roles r = new Roles();
		r.setSeqid(id);
		return getRolesDao().getARoles(r);
	}
	private List<Roles> getSysRolesByRoleNo(String roleno){
		Roles r = new Roles();
		r.setRoleno(roleno);
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}
	private List<Roles> getSysRolesByRoleName(String rolename){
		Roles r = new Roles();
		r.setRolename(rolename);
		r.setRoletype("SYS");
		return getRolesDao().getRoles(r);
	}
	private List<Roles> getRecRolesByRoleNo(String roleno){
		Roles r = new Roles();
		r.setRoleno(roleno);
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}
	private List<Roles> getRecRolesByRoleName(String rolename){
		Roles r = new Roles();
		r.setRolename(rolename);
		r.setRoletype("REC");
		return getRolesDao().getRoles(r);
	}
	/**
	 * 转义 SQL 字符串字面量中的单引号。
	 */
	private static String escapeSql(String value){
		// Doubles each single quote so the value stays inside a quoted SQL literal; for example,
		// A'1 becomes A''1, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	public void insertSysRoles(Roles data){
		// Both lookups are limited to SYS roles, so a REC role with the same number or name does
		// not block this insert.
		if (getSysRolesByRoleNo(data.getRoleno()).size()>0){
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		if (getSysRolesByRoleName(data.getRolename()).size()>0){
			throw new XLRuntimeException("已经存在同名的角色");
		}
		// The type is set only after both checks pass, replacing whatever roletype the caller
		// supplied.
		data.setRoletype("SYS");
		getRolesDao().insertRoles(data);
	}
	public void updateSysRoles(Roles data){
		// The probe starts with the role number and type SYS for the number uniqueness check.
		Roles data1 = new Roles();
		data1.setRoleno(data.getRoleno());
		data1.setRoletype("SYS");
		
		List<Roles> datas = getRolesDao().getSysRolesByRoles(data1);
		// The update passes on no match, or on exactly one match with this role's seqid. For
		// example, saving seqid 4 when only seqid 4 has that number passes; a match at seqid 9
		// throws.
		if (datas.size()>0&&
			(datas.size()>1||
			datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		
		// The same probe is reused for the name check, with its role number replaced and the role
		// name set.
		data1.setRoleno("");
		data1.setRolename(data.getRolename());
		datas = getRolesDao().getSysRolesByRoles(data1);
		
		if (datas.size()>0&&
			(datas.size()>1||
			datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在同名的角色");
		}
		
		data.setRoletype("SYS");
		getRolesDao().updateRoles(data);
	}
	public void removeSysRoles(Roles data){
		removeSysRoles(data.getSeqid());
	}
	public void removeSysRoles(long seqid){
		Roles data = getRolesById(seqid);
		// The usertorole count filters on type SYS and this role number; any reference blocks the
		// delete.
		if (IFacadeCommon.INSTANCE.getRecordCount("usertorole","cls.roletype = 'SYS' and cls.roleno = '"+escapeSql(data.getRoleno())+"'")>0){
			throw new XLRuntimeException("此角色已被用户角色引用，不能删除");
		}
		// SYS roles must also have no rolerights rows before they can be removed.
		if (IFacadeCommon.INSTANCE.getRecordCount("rolerights","cls.roleno = '"+escapeSql(data.getRoleno())+"'")>0){
			throw new XLRuntimeException("此角色已被系统权限引用，不能删除");
		}		
		data.setRoletype("SYS");
		getRolesDao().removeRoles(data);
	}
	
	public void insertRecRoles(Roles data){
		if (getRecRolesByRoleNo(data.getRoleno()).size()>0){
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		if (getRecRolesByRoleName(data.getRolename()).size()>0){
			throw new XLRuntimeException("已经存在同名的角色");
		}
		data.setRoletype("REC");
		getRolesDao().insertRoles(data);
	}
	public void updateRecRoles(Roles data){
		Roles data1 = new Roles();
		data1.setRoleno(data.getRoleno());
		data1.setRoletype("REC");
		
		// The REC update calls the same DAO query as the SYS path, but the probe's type is set to
		// REC.
		List<Roles> datas = getRolesDao().getSysRolesByRoles(data1);
		if (datas.size()>0&&
			(datas.size()>1||
			datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在相同编号的角色");
		}
		
		data1.setRoleno("");
		data1.setRolename(data.getRolename());
		datas = getRolesDao().getSysRolesByRoles(data1);
		
		if (datas.size()>0&&
			(datas.size()>1||
			datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在同名的角色");
		}
		
		data.setRoletype("REC");
		getRolesDao().updateRoles(data);
	}
	public void removeRecRoles(Roles data){
		removeRecRoles(data.getSeqid());
	}
	public void removeRecRoles(long seqid){
		Roles data = getRolesById(seqid);
		// For REC roles only usertorole links are checked, filtered on type REC and the escaped
		// role number.
		if (IFacadeCommon.INSTANCE.getRecordCount("usertorole","cls.roletype = 'REC' and cls.roleno = '"+
					escapeSql(data.getRoleno())+"'")>0){
			throw new XLRuntimeException("此角色已被用户角色引用，不能删除");
		}
		data.setRoletype("REC");
		getRolesDao().removeRoles(data);
	}
	
	/**
	 * Older paged count and list views; querySysRoles and queryRecRoles return paged Sheets
	 * instead.
	 */
	@Deprecated
	public int getSysRolesViewCount(Roles role) {
		return getRolesDao().getSysRolesViewCount(role);
	}

	@Deprecated
	public List<Roles> getSysRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		return getRolesDao().getSysRolesView(role, sortColumn, rowcount, pagesize, pageno);
	}
	
	@Deprecated
	public int getRecRolesViewCount(Roles role) {
		return getRolesDao().getRecRolesViewCount(role);
	}

	@Deprecated
	public List<Roles> getRecRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		return getRolesDao().getRecRolesView(role, sortColumn, rowcount, pagesize, pageno);
	}

	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper) {
		return getRolesDao().querySysRoles(roles, fliper);
	}

	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper) {
		return getRolesDao().queryRecRoles(roles, fliper);
	}

	/**
	 * Returns the roles linked to the given user; the next method returns the roles that are not.
	 */
	public List<Roles> getAllRolesInUsers(Users u){
		return getRolesDao().getAllRolesInUsers(u);
	}
	public List<Roles> getAllRolesNotInUsers(Users u){
		return getRolesDao().getAllRolesNotInUsers(u);
	}

}
