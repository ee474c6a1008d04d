/*
 * Business logic for user accounts: lookups, creation, edits, password changes and deletion go
 * through the injected IUsersDao, while role, mail-group, function and business-number links are
 * read or changed through the IFacadeCommon.INSTANCE singleton. Most write paths call
 * getUsersByUserLogNo, so each lookup by login number first rejects names listed in
 * Constants.EXCLUDE_USERS and attaches the user's roles. A sub-account is a user whose upuserlogno
 * names a parent account. Insertion checks a sub-account's copartner against its parent, deletion
 * clears its function and business-number links, and editSubaccount replaces those links from
 * pipe-delimited strings.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsersDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.Constants;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.OnlineUserInfoShow;
import com.cyvolio.common.vo.UserRights;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertobizno;
import com.cyvolio.common.vo.Usertofunction;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UsersBoImpl extends BaseBo implements IUsersBo{
	/**
	 * Injected by Spring; every method reads it through getUsersDao, so a DAO given to setUsersDao
	 * replaces it for all calls.
	 */
	@Autowired
   private IUsersDao usersDao;
    private static Logger logger = Logger.getLogger(UsersBoImpl.class);
    
    /**
     * @return the usersDao
     */
    public IUsersDao getUsersDao() {
        return usersDao;
    }


    /**
     * @param usersDao the usersDao to set
     */
    public void setUsersDao(IUsersDao usersDao) {
        this.usersDao = usersDao;
    }


    /**
     * Builds a probe Users with only seqid set and passes it to the DAO's getAUsers.
     */
    public Users getUsersById(Long id) {
        Users u = new Users();
        u.setSeqid(id);
        return getUsersDao().getAUsers(u);
    }


    /**
     * The login number is compared case-insensitively with every entry of Constants.EXCLUDE_USERS,
     * and a match throws XLRuntimeException before any database access. A found user gets its
     * roles from the facade, copied into an array; an unknown login number returns null and skips
     * the role lookup.
     */
    public Users getUsersByUserLogNo(String userlogno) {
        for(String s:Constants.EXCLUDE_USERS){
        	if(s.equalsIgnoreCase(userlogno))
        		throw new XLRuntimeException("不允许使用" + userlogno + "帐号");
        }
        Users data = getUsersDao().getUsersByUserLogNo(userlogno);
        if (data != null) {
            List<UserToRole> utrs = IFacadeCommon.INSTANCE.getUserToRoleByUserLogo(userlogno);
            data.setRoles(utrs.toArray(new UserToRole[utrs.size()]));
        }
        return data;
    }


    /**
     * @see com.cyvolio.common.bo.IUsersBo#insertUsers(com.cyvolio.common.vo.Users)
     */
    public void insertUsers(Users data) {
        // Three checks run before the insert. The login number must not belong to an existing
        // user, and getUsersByUserLogNo also throws here for excluded names. A record with both
        // copartner and parent set must have the parent's copartner. The name must not be
        // excluded. If no user matches the parent login number, the copartner check is skipped.
        if (getUsersByUserLogNo(data.getUserlogno()) != null) {
            throw new XLRuntimeException("已经存在相同帐号的用户");
        }
        // The null test on the parent lookup comes before equals, so the copartners are compared
        // only when the parent exists; for example, copartner "A" with a parent whose copartner is
        // "B" throws.
        if(!StringTools.isEmpty(data.getCopartnerno()) && !StringTools.isEmpty(data.getUpuserlogno()) 
        		&& getUsersByUserLogNo(data.getUpuserlogno())!= null && !data.getCopartnerno().equals(getUsersByUserLogNo(data.getUpuserlogno()).getCopartnerno())){
        	throw new XLRuntimeException("子帐号合作商和上级主帐号的合作商不符");
        }
        for(String s:Constants.EXCLUDE_USERS){
        	if(s.equalsIgnoreCase(data.getUserlogno()))
        		throw new XLRuntimeException("不允许新增" + data.getUserlogno() + "帐号");
        }
        getUsersDao().insertUsers(data);
    }


    /**
     * @see com.cyvolio.common.bo.IUsersBo#updateUsers(com.cyvolio.common.vo.Users)
     */
    public void updateUsers(Users data) {
        // Another record with the same login number but a different seqid blocks the save; finding
        // the record itself passes, so a user can be saved under its unchanged login number.
        Users otherdata = getUsersByUserLogNo(data.getUserlogno());
        if (otherdata != null && otherdata.getSeqid() != data.getSeqid()) {
            throw new XLRuntimeException("已经存在相同帐号的用户");
        }
        getUsersDao().updateUsers(data);

    }


    /**
     * Resolves the probe with findUsers and deletes by its seqid; all reference checks are in the
     * seqid overload.
     */
    public void removeUsers(Users data) {
        Users users = this.findUsers(data);
        this.removeUsers(users.getSeqid());
    }


    /**
     * Guards run in order: role references, mail-group memberships, then child sub-accounts. The
     * first guard that finds rows throws, so the user row is removed only when all three find
     * none.
     */
    public void removeUsers(long seqid) {
        Users data = getUsersById(seqid);
        if (IFacadeCommon.INSTANCE.getUserToRoleByUserLogNo(data.getUserlogno()) > 0) {
            throw new XLRuntimeException("用户(" + data.getUserlogno() + ")已被用户角色引用，不能删除");
        }
        
        Usertomailclass utmc = new Usertomailclass();
        utmc.setUserlogno(data.getUserlogno());
        // A null PagedFliper is passed because only the row count is read.
        Sheet<Usertomailclass> sheet1 = IFacadeCommon.INSTANCE.queryUsertomailclass(utmc, null);
        if(sheet1.getRowcount() > 0){
        	throw new XLRuntimeException("用户(" + data.getUserlogno() + ")已被用户用户邮箱组引用，不能删除");
        }
        
        Users queryuser = new Users();
        queryuser.setUpuserlogno(data.getUserlogno());
        // Children are users whose upuserlogno equals this login number, so a parent can be
        // deleted only after its sub-accounts are gone.
        Sheet<Users> sheet = this.getUsersDao().queryUsers(queryuser, null);
        if(sheet.getRowcount() > 0){
        	throw new XLRuntimeException("请先删除用户(" + data.getUserlogno() + ")的子帐号");
        }
        
        // Only a sub-account, meaning one with a non-empty upuserlogno, has its per-user function
        // and business-number links deleted here, before its user row.
        if(StringTools.isNotEmpty(data.getUpuserlogno())){
        	Usertofunction forDel = new Usertofunction();
        	forDel.setUserlogno(data.getUserlogno());
        	IFacadeCommon.INSTANCE.deleteUsertofunction(forDel);
        	Usertobizno forDelbizno = new Usertobizno();
        	forDelbizno.setUserlogno(data.getUserlogno());
        	IFacadeCommon.INSTANCE.deleteUsertobizno(forDelbizno);
        }
        getUsersDao().removeUsers(data);
    }


    /**
     * @see com.cyvolio.common.bo.IUsersBo#getCopartnerNoAndName()
     */
    public Map<String, String> getCopartnerNoAndName() {
        return getUsersDao().getCopartnerNoAndName();
    }


    /**
     * Builds UserRights from the user and the first Functions returned for funcno; an empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    public UserRights getUserRightsByFuncNo(String userlogno, String funcno) {
        IFacadeCommon service = IFacadeCommon.INSTANCE;
        Users user = getUsersByUserLogNo(userlogno);
        Functions funs = service.getFunctionsByFuncNo(funcno).get(0);
        UserRights data = new UserRights(user, funs);
        if (user.getSuperman() == 1) {
            return data;
        }
        return data;
    }


    @Deprecated
    public int getUsersViewCount(Users u) {
        return getUsersDao().getUsersViewCount(u);
    }


    @Deprecated
    public List<Users> getUsersView(Users u, int rowcount, int pagesize, int pageno, String orderfield) {
        return getUsersDao().getUsersView(u, rowcount, pagesize, pageno, orderfield);
    }


    public boolean getIfMyDataOnly(String userlogno) {
        return getUsersDao().getIfMyDataOnly(userlogno);
    }
    
    public List<String> getAllUserLogo(){
    	return getUsersDao().getAllUserLogo();
    }


	public Sheet<Users> querySysUsers(Users u, PagedFliper pf) {
		return getUsersDao().querySysUsers(u, pf);
	}


	public Sheet<Users> queryCopUsers(Users u, PagedFliper pf) {
		return getUsersDao().queryCopUsers(u, pf);
	}


	public Sheet<Users> queryAllUsers(Users u, PagedFliper pf) {
		return getUsersDao().queryAllUsers(u, pf);
	}


	public int getCountUsers(Users u) {
		return getUsersDao().getCountUsers(u);
	}

	public boolean isSuperMan(Users u) {
		return getUsersDao().isSuperMan(u);
	}

	public Users findUsers(Users u) {
		return getUsersDao().findAUsers(u);
	}


	/**
	 * Lists children of parent by probing on upuserlogno alone, the same query removeUsers uses to
	 * find sub-accounts.
	 */
	public Sheet<Users> querySubUsers(String parent, PagedFliper fliper) {
		Users u = new Users();
		u.setUpuserlogno(parent);
		return getUsersDao().queryUsers(u, fliper);
	}


	public Map<String, String> getUpuserlognolist() {
		return getUsersDao().getUpuserlognolist();
	}


	public Users getAUsers(Users fuser) {
		return getUsersDao().getAUsers(fuser);
	}

	public Users findAUsers(Users u) {
		return this.findUsers(u);
	}

	
	/**
	 * Probes on both login number and parent login number, so true means a record exists whose
	 * parent is fathername.
	 */
	public boolean isSubAccountof(String subaccount, String fathername) {
		Users user = new Users();
		user.setUserlogno(subaccount);
		user.setUpuserlogno(fathername);
		user = findAUsers(user);
		if(user != null)
			return true;
		else
			return false;
	}


	public String[] getFrontUsersLognoAndTrueName() {
		return getUsersDao().getFrontUsersLognoAndTrueName();
	}

	
	public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow onlineUserInfoShow,PagedFliper pf){
		return getUsersDao().queryAllUsersWithOnlineInfo(onlineUserInfoShow, pf);
	}
	
	/**
	 * Returns null when the probe has neither a login number nor a true name, and throws for a
	 * superuser. Otherwise a found user with a non-empty upuserlogno gets its modules from
	 * getModelNoBySubuser. An unknown user, or one without a parent, uses getModelNoByUser. Both
	 * calls receive the original probe, not the found record.
	 */
	public List<LibClassD> getAllmodules(Users user) {
		if(isEmpty(user.getUserlogno()) && isEmpty(user.getTruename())){
			return null;
		}
		else{
			if(isSuperMan(user)){
				throw new XLRuntimeException("此用户具有管理员权限！");
			}
			else{
				Users subuser = this.findAUsers(user);
				if(subuser!=null&&subuser.getUpuserlogno()!=null&&!subuser.getUpuserlogno().equals("")){
					return IFacadeCommon.INSTANCE.getModelNoBySubuser(user);
				}
				else{
					return IFacadeCommon.INSTANCE.getModelNoByUser(user);
				}
			}
		}
	}
	
	/**
	 * The old password must equal the user's decoded password, or the method throws. On a match it
	 * sets the new password and the contact fields, records the user as its own editor, and saves
	 * through updateUsers, which runs the duplicate-login check again.
	 */
	public void updatePassword(String userlogno,String oldPassword,String newPassword,String tel,String qq,String mail){
		Users user = getUsersByUserLogNo(userlogno);
		if(!user.getDecodePassword().equals(oldPassword)){
			throw new XLRuntimeException("输入的旧密码不正确.");
		}
		else{
			user.setDecodePassword(newPassword);
			user.setEditby(user.getUserlogno());
			user.setEdittime(now());
			user.setTel(tel);
			user.setQq(qq);
			user.setEmail(mail);
			updateUsers(user);
		}
	}
	
	/**
	 * Records the target user's own login number as editor, whoever asks for the reset.
	 */
	public void resetPassword(long seqid, String password){
		Users user = getUsersById(seqid);
		user.setDecodePassword(password);
		user.setEditby(user.getUserlogno());
		user.setEdittime(now());
		updateUsers(user);
	}
	
	/**
	 * The stored password and login type are copied from the current record, so an edit never
	 * changes them. A copartner that isEmpty reports as empty is saved as an empty string, and a
	 * sub-account is forced to login type "B".
	 */
	public void editUsers(Users data) {
    	if(isEmpty(data.getCopartnerno()))
    		data.setCopartnerno("");
    	Users oldusers = getUsersByUserLogNo(data.getUserlogno());
    	data.setUserpassword(oldusers.getUserpassword());
    	data.setUserlogintype(oldusers.getUserlogintype());
    	data.setEdittime(now());
    	if(data.isSubaccount()){
    		data.setUserlogintype("B");
    	}
    	updateUsers(data);
	}
	
	/**
	 * Only a found user with a parent can be edited here; anything else throws. Both link sets are
	 * deleted and then rebuilt, so an empty functions or dms string leaves that set empty.
	 */
	public void editSubaccount(String subaccount, String functions, String dms, String editby) {
		Users subuser = getUsersByUserLogNo(subaccount);
		if(subuser != null&&!StringTools.isEmpty(subuser.getUpuserlogno())){
			Usertofunction forDel = new Usertofunction();
			forDel.setUserlogno(subaccount);
			IFacadeCommon.INSTANCE.deleteUsertofunction(forDel);
			if(StringTools.isNotEmpty(functions)){
				// functions is separated by single pipes: "F1|F2" inserts two rows, with funcno F1
				// and then F2. One Usertofunction object is reused, and only funcno changes
				// between inserts.
				String[] funArray = functions.split("\\|");  
				Usertofunction utf = new Usertofunction();
				utf.setEditby(editby);
				utf.setEdittime(now());
				utf.setUserlogno(subaccount);
				for(String s:funArray){
					utf.setFuncno(s);
					IFacadeCommon.INSTANCE.insertUsertofunction(utf);
				}
			}
			
			Usertobizno forDelbizno = new Usertobizno();
			forDelbizno.setUserlogno(subaccount);
			IFacadeCommon.INSTANCE.deleteUsertobizno(forDelbizno);
			if(StringTools.isNotEmpty(dms)){
				// Pairs are separated by double pipes, and each pair splits on a single pipe into
				// table name and value. For example, "T1|v1||T2|v2" inserts (T1, v1) and then (T2,
				// v2). A pair without a pipe throws ArrayIndexOutOfBoundsException at item[1].
				String[] dm = dms.split("\\|\\|");
				Usertobizno utb = new Usertobizno();
				utb.setEditby(editby);
				utb.setEdittime(now());
				utb.setUserlogno(subaccount);
				for(String adm : dm){
					String[] item = adm.split("\\|");
					utb.setTablename(item[0]);
					utb.setBizvalue(item[1]);
					IFacadeCommon.INSTANCE.insertUsertobizno(utb);
				}
			}
		}
		else{
			throw new XLRuntimeException("非法的子账户信息。");
		}
	}
}
