/*
 * Data access for Usertobizno records, sending every call to the generic JdbcBaseDao helpers.
 * Single-row lookups and deletes by id build a probe object holding only seqid.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UsertobiznoDaoImpl extends JdbcBaseDao implements IUsertobiznoDao {

	@Override
	public Usertobizno insertUsertobizno(Usertobizno usertobizno) {
		return saveObject(usertobizno);
	}

	@Override
	public void updateUsertobizno(Usertobizno usertobizno) {
		updateObject(usertobizno);
	}

	@Override
	public void deleteUsertobizno(Usertobizno usertobizno) {
		// The probe object's set fields form the delete condition, with no extra WHERE.
		deleteObjectByCondition(usertobizno, null);
	}

	@Override
	public void deleteUsertobiznoById(long seqid) {
		// Only seqid is set, so the delete matches by id alone.
		Usertobizno p = new Usertobizno();
		p.setSeqid(seqid);
		this.deleteUsertobizno(p);

	}

	@Override
	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper fliper) {
		StringBuilder exWhere = new StringBuilder();
		// An empty extra WHERE, so only the fields set in usertobizno filter the page.
		return findPagedObjects(usertobizno, exWhere.toString(), fliper);
	}

	@Override
	public Usertobizno getUsertobiznoById(long seqid) {
		Usertobizno p = new Usertobizno();
		p.setSeqid(seqid);
        return findObject(p);
	}

	@Override
	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno) {
		return findObjects(usertobizno, null, null);
	}
}
