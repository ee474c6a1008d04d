/*
 * Declares user-to-mail-class link access on top of ICommonDao: CRUD by object or seqid, a paged
 * query, and user lists split by membership of one mail class.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;

public interface IUsertomailclassDao extends ICommonDao {
	 public Usertomailclass getUsertomailclassById(long seqid);
	
	 public Usertomailclass insertUsertomailclass(Usertomailclass data);
	
	 public void updateUsertomailclass(Usertomailclass data);
	
	 public void deleteUsertomailclassById(long seqid);

	 public void deleteUsertomailclass(Usertomailclass data);
	 
	 public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass datelimit,PagedFliper fliper);
	 
	 /**
	  * Both membership lookups take the mail class id as a string and return UsersNoAndName rows.
	  */
	 public List<UsersNoAndName> getAllUsersInMailclass(String classid);
	 
	 public List<UsersNoAndName> getAllUsersNotInMailclass(String classid);
	
}
