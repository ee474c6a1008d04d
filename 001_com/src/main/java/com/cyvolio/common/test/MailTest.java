/*
 * Runs two Spring-wired DAO queries on the mail tables and prints the results without asserting
 * anything.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.dao.IMailclassDao;
import com.cyvolio.common.dao.IMailinfoDao;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.Mailinfo;

/**
 * 
 * MailTest.java
 */
public class MailTest extends CommonTestBase {

	public void testMailinfoPrevAndNext() {
		IMailinfoDao miDao = (IMailinfoDao) getBean("mailinfoDaoImpl");
		Mailinfo mi = new Mailinfo();
		mi.setSeqid(2L);
		mi.setSender("sampleuser");
		// Passes a Mailinfo holding seqid 2 and sender sampleuser; a null result would throw
		// NullPointerException in the print below.
		MailPrevAndNext mpn = miDao.getMailPrevAndNextSeqid(mi);
		System.out.println("seqid:" + mpn.getSeqid() + ",prevseqid:" + mpn.getPrevseqid() + ",nextseqid:" + mpn.getNextseqid());
	}
	
	public void testMailClass() {
		IMailclassDao miclassDao = (IMailclassDao) getBean("mailclassDaoImpl");
		// An empty Mailclass is the query argument, and only the size of the result is printed.
		System.out.println(miclassDao.queryMailclass(new Mailclass()).size());
	}

}
