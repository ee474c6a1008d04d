/*
 * Business rules for role rights. Most lookups build a RoleRights probe holding only the fields to
 * match, and pass it to the DAO, which returns either a list (getRoleRights) or one record
 * (getARoleRights). getRoleRightsByRoleNoAndModuleNo attaches the full set of plus operations to
 * each returned right. getUserrights picks the sub-user query or the user query depending on
 * whether the stored user has an upuserlogno.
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
public class RoleRightsBoImpl extends BaseBo implements IRoleRightsBo{
	
	@Autowired
	private IRoleRightsDao roleRightsDao;

	public IRoleRightsDao getRoleRightsDao() {
		return roleRightsDao;
	}

	public void setRoleRightsDao(IRoleRightsDao roleRightsDao) {
		this.roleRightsDao = roleRightsDao;
	}

	public List<RoleRights> getAllRoleRights(){
		// An empty probe sets no filter fields, so every stored role right is requested.
		return getRoleRightsDao().getRoleRights(new RoleRights());
	}
	public RoleRights getRoleRightsById(Long id){
		RoleRights rr = new RoleRights();
		rr.setSeqid(id);
		return getRoleRightsDao().getARoleRights(rr);
	}
	public void insertRoleRights(RoleRights data){
		getRoleRightsDao().insertRoleRights(data);
	}
	public void updateRoleRights(RoleRights data){
		getRoleRightsDao().updateRoleRights(data);
	}
	public void removeRoleRights(RoleRights data){
		// Removal by object goes through the id overload, so the DAO receives the stored record
		// rather than the caller's copy.
		removeRoleRights(data.getSeqid());
	}
	public void removeRoleRights(long seqid){
		// The record is reloaded by seqid before removal, and the DAO removes what that lookup
		// returns.
		RoleRights data = getRoleRightsById(seqid);
		getRoleRightsDao().removeRoleRights(data);
	}
	
	public List<RoleRights> getRoleRightsByRoleNo(String roleno){
		RoleRights rr = new RoleRights();
		rr.setRoleno(roleno);
		return getRoleRightsDao().getRoleRights(rr);
	}
	
	public RoleRights getRoleRightsByRoleNoAndFuncNo(String roleno,String funcno){
		RoleRights rr = new RoleRights();
		rr.setRoleno(roleno);
		rr.setFuncno(funcno);
		return getRoleRightsDao().getARoleRights(rr);
	}
	
	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno,String moduleno,String sortColumn){
		List<RoleRights> list = getRoleRightsDao().getRoleRightsByRoleNoAndModuleNo(roleno, moduleno, sortColumn);
		for(RoleRights rr : list){
			// Every row gets the complete operation list, converted through OperatEntry.transfer;
			// the facade is called once for each row, so a list of 10 rights makes 10 calls.
			rr.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE.getAllPlusOperation()));
		}
		return list;
	}
	
	public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user,String moduleno,String sortColumn){
		return  getRoleRightsDao().getRoleRightsByUserAndModuleNo(user, moduleno, sortColumn);
	}
	
	public List<LibClassD> getModelNoByUser(Users user){
		return getRoleRightsDao().getModelNoByUser(user);
	}
	
	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user,String moduleno,String sortColumn){
		return  getRoleRightsDao().getRoleRightsBySubuserAndModuleNo(user, moduleno, sortColumn);
	}
	
	public List<RoleRights> getRoleRightsByRoleList(String[] roles){
		return getRoleRightsDao().getRoleRightsByRoleList(roles);
	}
	
	public List<RoleRights> getUserrights(Users user, String currModuleNo,String sortColumn){
		// The passed user is used as a search probe. A found user with a non-empty upuserlogno is
		// treated as a sub-user; a null result or an empty upuserlogno falls through to the plain
		// user query.
		Users subuser = IFacadeCommon.INSTANCE.findAUsers(user);
		if(subuser!=null&&StringTools.isNotEmpty(subuser.getUpuserlogno())){
			return (getRoleRightsBySubuserAndModuleNo(user, currModuleNo, sortColumn));
		}else{
			return (getRoleRightsByUserAndModuleNo(user, currModuleNo, sortColumn));
		}
		
	}
}
