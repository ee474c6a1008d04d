/*
 * Spring component that hands every Mailsendtemp create, read, update, delete and query call
 * straight to the injected DAO, adding no checks of its own.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMailsendtempDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailsendtempBoImpl implements IMailsendtempBo {
	@Autowired
	private IMailsendtempDao mailsendtempDaoImpl;

	public Mailsendtemp getMailsendtempById(long seqid) {
		return mailsendtempDaoImpl.getMailsendtempById(seqid);
	}

	public Mailsendtemp insertMailsendtemp(Mailsendtemp data) {
		return mailsendtempDaoImpl.insertMailsendtemp(data);
	}

	public void updateMailsendtemp(Mailsendtemp data) {
		mailsendtempDaoImpl.updateMailsendtemp(data);
	}

	public void deleteMailsendtempById(long seqid) {
		mailsendtempDaoImpl.deleteMailsendtempById(seqid);
	}

	public void deleteMailsendtemp(Mailsendtemp data) {
		mailsendtempDaoImpl.deleteMailsendtemp(data);
	}

	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp data, PagedFliper fliper) {
		return mailsendtempDaoImpl.queryMailsendtemp(data, fliper);
	}

	/**
	 * Single-record form of the query: it takes no PagedFliper and returns one Mailsendtemp
	 * instead of a Sheet.
	 */
	public Mailsendtemp queryMailsendtemp(Mailsendtemp data) {
		return mailsendtempDaoImpl.queryMailsendtemp(data);
	}
}
