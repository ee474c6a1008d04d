/*
 * Business layer for user-to-function links and function access checks, forwarding each call to
 * the injected DAO unchanged. Besides single-record create, update, delete and fetch, it offers a
 * paged query and an unpaged list query by sample record. It also offers an authorization check on
 * a login name, function number, operation and array of system roles, and a lookup of LibClassD
 * entries for a given user.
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
    
    @Override
    public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
        return usertofunctionDaoImpl.insertUsertofunction(usertofunction);
    }

    @Override
    public void updateUsertofunction(Usertofunction usertofunction) {
        usertofunctionDaoImpl.updateUsertofunction(usertofunction);
    }

    @Override
    public void deleteUsertofunction(Usertofunction usertofunction) {
        usertofunctionDaoImpl.deleteUsertofunction(usertofunction);
    }
    
    @Override
    public void deleteUsertofunctionById(long seqid){
    	usertofunctionDaoImpl.deleteUsertofunctionById(seqid);
    }

    @Override
    public Usertofunction getUsertofunctionById(long seqid) {
        return usertofunctionDaoImpl.getUsertofunctionById(seqid);
    }

    @Override
	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction,
			PagedFliper fliper) {
		return usertofunctionDaoImpl.queryUsertofunction(usertofunction, fliper);
	}

    @Override
	public boolean authFunctionOperate(String username, String funcno, String operate,
			String[] sysroles) {
		// No checking is done here: null or empty arguments, including an empty role array, go to
		// the DAO as they are, and its boolean is returned unchanged as the answer.
		return usertofunctionDaoImpl.authFunctionOperate(username, funcno, operate, sysroles);
	}

    @Override
	public List<LibClassD> getModelNoBySubuser(Users user) {
		return usertofunctionDaoImpl.getModelNoBySubuser(user);
	}
    
    @Override
	public List<Usertofunction> getUsertofunction(Usertofunction data) {
		// The sample record is the condition and the full matching list comes back without paging,
		// in contrast to queryUsertofunction above.
		return usertofunctionDaoImpl.getUsertofunction(data);
	}
	
}
