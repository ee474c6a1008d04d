/*
 * Spring-managed business layer over IRoleRightsDao for role-to-function permission records. Most
 * lookups build a RoleRights probe with only the searched fields set. They then call
 * getARoleRights for a single row or getRoleRights for a list. getUserrights chooses between the
 * plain-user query and the sub-account query. The role-and-module query adds operation lists from
 * IFacadeCommon after loading. The DAO field is injected by @Autowired and is also exposed through
 * a getter and setter.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IRoleRightsDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleRightsBoImpl extends BaseBo implements IRoleRightsBo {
	@Autowired
	private IRoleRightsDao roleRightsDao;

	public IRoleRightsDao getRoleRightsDao() {
		return roleRightsDao;
	}

	public void setRoleRightsDao(IRoleRightsDao roleRightsDao) {
		this.roleRightsDao = roleRightsDao;
	}

	public List<RoleRights> getAllRoleRights() {
		return getRoleRightsDao().getRoleRights(new RoleRights());
	}

	public RoleRights getRoleRightsById(Long id) {
		RoleRights rr = new RoleRights();
		rr.setSeqid(id);
		return getRoleRightsDao().getARoleRights(rr);
	}

	public void insertRoleRights(RoleRights data) {
		getRoleRightsDao().insertRoleRights(data);
	}

	public void updateRoleRights(RoleRights data) {
		getRoleRightsDao().updateRoleRights(data);
	}

	public void removeRoleRights(RoleRights data) {
		removeRoleRights(data.getSeqid());
	}

	public void removeRoleRights(long seqid) {
		// The row is reloaded by seqid first, so the DAO removal receives the stored record rather
		// than a caller-built object; removeRoleRights(RoleRights) also funnels through here.
		RoleRights data = getRoleRightsById(seqid);
		getRoleRightsDao().removeRoleRights(data);
	}

	public List<RoleRights> getRoleRightsByRoleNo(String roleno) {
		RoleRights rr = new RoleRights();
		rr.setRoleno(roleno);
		return getRoleRightsDao().getRoleRights(rr);
	}

	public RoleRights getRoleRightsByRoleNoAndFuncNo(String roleno,
			String funcno) {
		RoleRights rr = new RoleRights();
		rr.setRoleno(roleno);
		rr.setFuncno(funcno);
		return getRoleRightsDao().getARoleRights(rr);
	}

	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno,
			String moduleno, String sortColumn) {
		List<RoleRights> list = getRoleRightsDao()
				.getRoleRightsByRoleNoAndModuleNo(roleno, moduleno, sortColumn);
		// Every returned row gets the same operation list: getAllPlusOperation() is fetched and
		// converted with OperatEntry.transfer once per row, so the facade is called list.size()
		// times.
		for (RoleRights rr : list) {
			rr.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE
					.getAllPlusOperation()));
		}
		return list;
	}

	public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user,
			String moduleno, String sortColumn) {
		return getRoleRightsDao().getRoleRightsByUserAndModuleNo(user,
				moduleno, sortColumn);
	}

	public List<LibClassD> getModelNoByUser(Users user) {
		return getRoleRightsDao().getModelNoByUser(user);
	}

	/* 从上线账号用户map的角色和权限 */
	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user,
			String moduleno, String sortColumn) {
		return getRoleRightsDao().getRoleRightsBySubuserAndModuleNo(user,
				moduleno, sortColumn);
	}

	public List<RoleRights> getRoleRightsByRoleList(String[] roles) {
		return getRoleRightsDao().getRoleRightsByRoleList(roles);
	}

	public List<RoleRights> getUserrights(Users user, String currModuleNo,
			String sortColumn){
		// The stored record only chooses the branch. When it exists and has a non-empty
		// upuserlogno, the sub-account query runs; otherwise, including when no record is found,
		// the plain user query runs. Both branches receive the caller's user object, not the
		// looked-up one.
		Users subuser = IFacadeCommon.INSTANCE.findAUsers(user);
		if(subuser!=null && StringTools.isNotEmpty(subuser.getUpuserlogno())){
			return getRoleRightsBySubuserAndModuleNo(user, currModuleNo, sortColumn);
		} else {
			return getRoleRightsByUserAndModuleNo(user, currModuleNo, sortColumn);
		}
	}
}
