package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

import org.springframework.stereotype.Component;

@Component
public class MailsendtempDaoImpl extends JdbcBaseDao implements IMailsendtempDao {
	
	
	
	public Mailsendtemp getMailsendtempById(long seqid) {
		Mailsendtemp p = new Mailsendtemp();
		p.setSeqid(seqid);
		return this.findObject(p);
	}
	
	
	public Mailsendtemp insertMailsendtemp(Mailsendtemp data) {
		return saveObject(data);
	}
	
	
	public void updateMailsendtemp(Mailsendtemp data) {
		updateObject(data);
	}

	
	public void deleteMailsendtempById(long seqid) {
		Mailsendtemp p = new Mailsendtemp();
		p.setSeqid(seqid);
		this.deleteMailsendtemp(p);
	}
	
	
	/**
	 * A null extra clause means the delete condition comes only from data. Deleting by id sets
	 * only seqid.
	 */
	public void deleteMailsendtemp(Mailsendtemp data) {		
		deleteObjectByCondition(data, null);
	}
	

	
	public Sheet<Mailsendtemp> queryMailsendtemp(final Mailsendtemp data, PagedFliper pageInfo) {
		// No extra filter is added, so every condition comes from data itself.
		StringBuilder exWhere=new StringBuilder();
		return findPagedObjects(data, exWhere.toString(), pageInfo);
	}
	
	
	/**
	 * This overload returns a single matching object instead of a page, using data as the
	 * condition.
	 */
	public Mailsendtemp queryMailsendtemp(final Mailsendtemp data) {
		return findObjectByCondition(data);
	}

}
