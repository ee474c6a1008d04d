/*
 * Declares user-to-function link access on top of ICommonDao. It provides CRUD by object or seqid,
 * paged and list queries, a boolean function check, and a module lookup for a subuser.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertofunction;

import java.util.List;

public interface IUsertofunctionDao extends ICommonDao {
	 public Usertofunction insertUsertofunction(Usertofunction data);

	 public void updateUsertofunction(Usertofunction data);
	
	 public void deleteUsertofunction(Usertofunction data);

	 public void deleteUsertofunctionById(long seqid);

	 public Usertofunction getUsertofunctionById(long seqid);
	
	 public Sheet<Usertofunction> queryUsertofunction(Usertofunction dataCriteria,PagedFliper fliper);
	 
	 public boolean authFunctionOperate(String loginNo,String modelId,String infoid,String [] funcList);
	 
	 /**
	  * Returns LibClassD like getModelNoByUser on the role-rights contract, but keyed on a
	  * subuser.
	  */
	 public List<LibClassD> getModelNoBySubuser(Users user);
	 
	 public List<Usertofunction> getUsertofunction(Usertofunction data);
}
