/*
 * Spring service for user-to-mail-class rows that passes each call to the injected
 * IUsertomailclassDao and returns its result unchanged, with no checks. UsersBoImpl.removeUsers
 * queries these rows by login number through the facade and refuses to delete a user who still has
 * any.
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
public class UsertomailclassBoImpl implements IUsertomailclassBo {

	@Autowired
	private IUsertomailclassDao usertomailclassDaoImpl;
	public Usertomailclass getUsertomailclassById(long seqid) {
		return this.usertomailclassDaoImpl.getUsertomailclassById(seqid);
	}

	public Usertomailclass insertUsertomailclass(Usertomailclass data) {
		return this.usertomailclassDaoImpl.insertUsertomailclass(data);
	}

	public void updateUsertomailclass(Usertomailclass data) {
		this.usertomailclassDaoImpl.updateUsertomailclass(data);
	}

	public void deleteUsertomailclassById(long seqid) {
		this.usertomailclassDaoImpl.deleteUsertomailclassById(seqid);
	}

	public void deleteUsertomailclass(Usertomailclass data) {
		this.usertomailclassDaoImpl.deleteUsertomailclass(data);
	}

	/**
	 * UsersBoImpl's call to the facade's same-named method passes a null fliper and reads only the
	 * row count of the returned Sheet.
	 */
	public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass data, PagedFliper fliper) {
		return this.usertomailclassDaoImpl.queryUsertomailclass(data, fliper);
	}

	/**
	 * Both list methods take a mail class number and return the DAO's UsersNoAndName list as is.
	 */
	public List<UsersNoAndName> getAllUsersInMailclass(String mailClassNo){
		return this.usertomailclassDaoImpl.getAllUsersInMailclass(mailClassNo);
	}
	
	public List<UsersNoAndName> getAllUsersNotInMailclass(String mailClassNo){
		return this.usertomailclassDaoImpl.getAllUsersNotInMailclass(mailClassNo);
	}
}
