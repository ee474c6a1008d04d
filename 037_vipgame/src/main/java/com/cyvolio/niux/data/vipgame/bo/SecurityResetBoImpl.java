/*
 * Spring service that passes every SecurityReset count, insert and lookup straight to the
 * autowired SecurityResetDao and adds no checks or logic of its own. The three find overloads
 * differ only in their key: an id, a sample object with an optional Page, or a user name.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.SecurityResetDao;
import com.cyvolio.niux.data.vipgame.vo.SecurityReset;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityResetBoImpl implements SecurityResetBo {
	/**
	 * Spring injects this by type, and every method dereferences it, so an instance built with new
	 * outside the container leaves it null.
	 */
	@Autowired
	private SecurityResetDao SecurityResetDao;

	public int dataCount(SecurityReset SecurityReset) {
		return this.SecurityResetDao.dataCount(SecurityReset);
	}

	public void insertSecurityReset(SecurityReset SecurityReset) {
		this.SecurityResetDao.insertSecurityReset(SecurityReset);

	}

	public SecurityReset find(Long seqid) {
		return this.SecurityResetDao.find(seqid);
	}

	public List<SecurityReset> find(SecurityReset SecurityReset) {
		return this.SecurityResetDao.find(SecurityReset);

	}
	
	public List<SecurityReset> find(SecurityReset SecurityReset, Page page) {
		return this.SecurityResetDao.find(SecurityReset, page);

	}
	
	/**
	 * Without this., the simple name SecurityResetDao still means the field and not the type,
	 * because Java reads a name that could be either as the variable.
	 */
	public SecurityReset find(String userName){
		return SecurityResetDao.find(userName);
	}
}
