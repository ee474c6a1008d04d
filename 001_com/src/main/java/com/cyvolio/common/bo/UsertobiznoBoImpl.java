/*
 * Spring service for user-to-business-number links that passes each argument unchanged to the
 * injected IUsertobiznoDao and returns its result, with no checks of its own.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsertobiznoDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UsertobiznoBoImpl implements IUsertobiznoBo {

	@Autowired
	private IUsertobiznoDao usertobiznoDaoImpl;
	public Usertobizno insertUsertobizno(Usertobizno usertobizno) {
		return this.usertobiznoDaoImpl.insertUsertobizno(usertobizno);
	}

	public void updateUsertobizno(Usertobizno usertobizno) {
		this.usertobiznoDaoImpl.updateUsertobizno(usertobizno);
	}

	/**
	 * UsersBoImpl's calls to the facade's same-named method pass a probe with only userlogno set
	 * when they clear a sub-account's links, both before rebuilding them and before deleting the
	 * user.
	 */
	public void deleteUsertobizno(Usertobizno usertobizno) {
		this.usertobiznoDaoImpl.deleteUsertobizno(usertobizno);
	}

	public void deleteUsertobiznoById(long id) {
		this.usertobiznoDaoImpl.deleteUsertobiznoById(id);
	}

	public Usertobizno getUsertobiznoById(long id) {
		return this.usertobiznoDaoImpl.getUsertobiznoById(id);
	}

	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper pagedFliper) {
		return this.usertobiznoDaoImpl.queryUsertobizno(usertobizno, pagedFliper);
	}
	
	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno) {
		return this.usertobiznoDaoImpl.getAllUsertobizno(usertobizno);
	}
}
