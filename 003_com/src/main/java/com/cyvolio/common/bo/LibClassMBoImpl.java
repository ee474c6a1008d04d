/*
 * Business layer for dictionary categories through IUtilDao. Uniqueness of classno is enforced
 * here, not by the DAO: insert and update first probe for a record with the same classno. edittime
 * is stamped before every write.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUtilDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassM;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LibClassMBoImpl extends BaseBo implements ILibClassMBo {

	@Autowired
	private IUtilDao utilDao;

	public List<LibClassM> getAllLibClassM() {
		// An empty probe with no extra where clause, ordered by classno.
		return utilDao.findObjects(new LibClassM(), null, "classno");
	}

	public LibClassM getLibClassMById(Long id) {
		LibClassM m = new LibClassM();
		m.setSeqid(id);
		return utilDao.findObject(m);
	}

	public void insertLibClassM(LibClassM libClassM) {
		LibClassM same = new LibClassM();
		same.setClassno(libClassM.getClassno());
		// An empty classno is also refused, with the same duplicate message.
		if (isEmpty(libClassM.getClassno()) || utilDao.findObjectByCondition(same) != null) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		libClassM.setEdittime(now());
		utilDao.saveObject(libClassM);
	}

	public void updateLibClassM(LibClassM libClassM) {
		LibClassM same = new LibClassM();
		same.setClassno(libClassM.getClassno());
		same = utilDao.findObjectByCondition(same);
		// The same classno is accepted when it belongs to this record's seqid; if no record has
		// that classno, the update simply runs.
		if (same != null && same.getSeqid() != libClassM.getSeqid()) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		libClassM.setEdittime(now());
		utilDao.updateObject(libClassM);
	}

	public void removeLibClassM(LibClassM libClassM) {
		removeLibClassM(libClassM.getSeqid());
	}

	public void removeLibClassM(long id) {
		utilDao.deleteObject("libclassm", id);
	}

	public Sheet<LibClassM> queryLibclassms(LibClassM libClassM, PagedFliper fliper) {
		// Passes null for the extra where clause and orders by classno; the conditions come from
		// the fields set on libClassM.
		return utilDao.findPagedObjects(libClassM, null, "classno", fliper);
	}
}
