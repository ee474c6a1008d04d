/*
 * Maps Usertomailclass records, which link users to mail classes, through JdbcBaseDao's entity
 * helpers, using seqid-only entities for the by-id calls. Two SQL queries list the users inside
 * and outside a given class as UsersNoAndName rows. The class id is escaped and spliced into the
 * text; a null id becomes the literal 'null'.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UsertomailclassDaoImpl extends JdbcBaseDao implements
		IUsertomailclassDao {

	/*
	 * 根据记录的SEQID，返回一条邮件组记录。
	 */
	public Usertomailclass getUsertomailclassById(long seqid) {
		Usertomailclass p = new Usertomailclass();
		p.setSeqid(seqid);
		return findObject(p);
	}

	public Usertomailclass insertUsertomailclass(Usertomailclass data) {
		return saveObject(data);
	}

	public void updateUsertomailclass(Usertomailclass data) {
		updateObject(data);
	}

	public void deleteUsertomailclassById(long seqid) {
		Usertomailclass p = new Usertomailclass();
		p.setSeqid(seqid);
		deleteUsertomailclass(p);
	}

	public void deleteUsertomailclass(Usertomailclass data) {
		deleteObjectByCondition(data, null);
	}

	public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass data,
			PagedFliper fliper) {
		StringBuilder exWhere = new StringBuilder();
		return findPagedObjects(data, exWhere.toString(), fliper);
	}

	public List<UsersNoAndName> getAllUsersInMailclass(String mailclassid) {
		// The right join returns one row per membership of the class. A membership whose userlogno
		// has no users row yields null user fields.
		String sql = "select u.userlogno as username,u.truename,u.seqid from users u" +
		" right join usertomailclass umc on u.userlogno=umc.userlogno where umc.classid='"
		+ (mailclassid == null ? null : StringTools.escapeSql(mailclassid)) + "'";
		return query(UsersNoAndName.class,sql);
	}

	public List<UsersNoAndName> getAllUsersNotInMailclass(String mailclassid) {
		// Returns users not in the class whose copartnerno equals ''. Users with a null
		// copartnerno fail that comparison and are left out.
		String sql = "select u.userlogno as username,u.truename,u.seqid from users u"
        + " where userlogno not in (select userlogno from usertomailclass where classid='"
        + (mailclassid == null ? null : StringTools.escapeSql(mailclassid)) + "' ) and  u.copartnerno=''";
		return query(UsersNoAndName.class,sql);
	}
}
