/*
 * Spring service for user-to-function rows that passes every call straight to the injected
 * IUsertofunctionDao, with no validation or changes to arguments or results. Besides insert,
 * update, delete and paged query, it passes through a boolean permission check and a module
 * lookup.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsertofunctionDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertofunction;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UsertofunctionBoImpl implements IUsertofunctionBo {

	@Autowired
	private IUsertofunctionDao usertofunctionDaoImpl;
	public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
		return this.usertofunctionDaoImpl.insertUsertofunction(usertofunction);
	}

	public void updateUsertofunction(Usertofunction usertofunction) {
		this.usertofunctionDaoImpl.updateUsertofunction(usertofunction);
	}

	public void deleteUsertofunction(Usertofunction usertofunction) {
		this.usertofunctionDaoImpl.deleteUsertofunction(usertofunction);
	}

	public void deleteUsertofunctionById(long id) {
		this.usertofunctionDaoImpl.deleteUsertofunctionById(id);
	}

	public Usertofunction getUsertofunctionById(long id) {
		return this.usertofunctionDaoImpl.getUsertofunctionById(id);
	}

	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction, PagedFliper pagedFliper) {
		return this.usertofunctionDaoImpl.queryUsertofunction(usertofunction, pagedFliper);
	}

	/**
	 * username, funcno, operate and the sysroles array go to the DAO as given; the boolean comes
	 * from the DAO alone.
	 */
	public boolean authFunctionOperate(String username, String funcno, String operate, String[] sysroles) {
		return usertofunctionDaoImpl.authFunctionOperate(username, funcno, operate, sysroles);
	}
	
	/**
	 * UsersBoImpl.getAllmodules calls the facade's same-named method for users that have a parent
	 * login number, passing the caller's probe object rather than the stored record.
	 */
	public List<LibClassD> getModelNoBySubuser(Users user) {
		return usertofunctionDaoImpl.getModelNoBySubuser(user);
	}
	
	/**
	 * Returns the DAO's full list for the probe, with no paging, unlike queryUsertofunction.
	 */
	public List<Usertofunction> getUsertofunction(Usertofunction data) {
		return usertofunctionDaoImpl.getUsertofunction(data);
	}
}
