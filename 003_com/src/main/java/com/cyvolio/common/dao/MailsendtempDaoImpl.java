/*
 * Implements send-template data access as a Spring component by delegating each operation to
 * inherited JdbcBaseDao helpers, building a Mailsendtemp with only the seqid for id-based fetch
 * and delete.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

import org.springframework.stereotype.Component;

@Component
public class MailsendtempDaoImpl extends JdbcBaseDao implements IMailsendtempDao {

	@Override
	public Mailsendtemp getMailsendtempById(long seqid) {
	    Mailsendtemp p=new Mailsendtemp();
	    p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public Mailsendtemp insertMailsendtemp(Mailsendtemp data) {
		return saveObject(data);
	}

	@Override
	public void updateMailsendtemp(Mailsendtemp data) {
		this.updateObject(data);
	}

	@Override
	public void deleteMailsendtempById(long seqid) {
	    Mailsendtemp data=new Mailsendtemp();
	    data.setSeqid(seqid);
		this.deleteMailsendtemp(data);
	}

	@Override
	public void deleteMailsendtemp(Mailsendtemp data) {
		this.deleteObjectByCondition(data, null);
	}

	@Override
	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp data,
			PagedFliper fliper) {

		// No extra conditions are built here, so the paged query gets an empty where fragment and
		// only data and fliper shape it.
		StringBuilder exWhere = new StringBuilder();
		return this.findPagedObjects(data, exWhere.toString(), fliper);

	}
	/**
	 * Overload without paging that returns a single object via findObjectByCondition.
	 */
	public Mailsendtemp queryMailsendtemp(Mailsendtemp data){
		return this.findObjectByCondition(data);
	}
}
