/*
 * Business layer for links between users and mail classes, with each call passed straight to the
 * injected DAO. Besides single-record fetch, insert, update, delete and a paged query by sample
 * record, it lists the users inside and outside a mail class. Each user is returned as a
 * UsersNoAndName entry.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsertomailclassDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UsertomailclassBoImpl implements IUsertomailclassBo{

	/**
	 * Injected by Spring into the field with no setter; the class holds no other state.
	 */
	@Autowired private IUsertomailclassDao	usertomailclassDaoImpl;
	
	@Override
	public Usertomailclass getUsertomailclassById(long seqid) {
		return usertomailclassDaoImpl.getUsertomailclassById(seqid);
	}

	@Override
	public Usertomailclass insertUsertomailclass(Usertomailclass data) {
		// The inserted record comes back from the DAO, so callers should use the returned object
		// rather than assume the argument was updated.
		return usertomailclassDaoImpl.insertUsertomailclass(data);
	}

	@Override
	public void updateUsertomailclass(Usertomailclass data) {
		usertomailclassDaoImpl.updateUsertomailclass(data);
		
	}

	@Override
	public void deleteUsertomailclassById(long seqid) {
		usertomailclassDaoImpl.deleteUsertomailclassById(seqid);
		
	}

	@Override
	public void deleteUsertomailclass(Usertomailclass data) {
		usertomailclassDaoImpl.deleteUsertomailclass(data);
		
	}

	@Override
	public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass data,
			PagedFliper fliper) {
		return usertomailclassDaoImpl.queryUsertomailclass(data, fliper);
	}

	@Override
	public List<UsersNoAndName> getAllUsersInMailclass(String mailclassid) {
		return usertomailclassDaoImpl.getAllUsersInMailclass(mailclassid);
	}

	@Override
	public List<UsersNoAndName> getAllUsersNotInMailclass(String mailclassid) {
		return usertomailclassDaoImpl.getAllUsersNotInMailclass(mailclassid);
	}

}
