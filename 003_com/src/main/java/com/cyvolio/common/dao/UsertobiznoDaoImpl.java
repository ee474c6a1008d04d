/*
 * Maps Usertobizno records to and from the database by delegating every operation to JdbcBaseDao's
 * object helpers, with the entity itself serving as key or filter. The by-id methods build a blank
 * entity carrying only seqid, so the base helpers see just that field set.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UsertobiznoDaoImpl extends JdbcBaseDao implements IUsertobiznoDao
{
	public Usertobizno insertUsertobizno(Usertobizno usertobizno)
	{
		return saveObject(usertobizno);
	}

	public void updateUsertobizno(Usertobizno usertobizno)
	{
		updateObject(usertobizno);
	}

	public void deleteUsertobizno(Usertobizno usertobizno)
	{
		deleteObjectByCondition(usertobizno, null);
	}

	public void deleteUsertobiznoById(long seqid)
	{
		Usertobizno p = new Usertobizno();
		p.setSeqid(seqid);
		deleteUsertobizno(p);
	}

	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper fliper)
	{
		StringBuilder exWhere = new StringBuilder();
		// Passes an empty extra WHERE, so paging filters come only from the entity's own fields.
		return findPagedObjects(usertobizno, exWhere.toString(), fliper);
	}

	public Usertobizno getUsertobiznoById(long seqid)
	{
		Usertobizno p = new Usertobizno();
		p.setSeqid(seqid);
		return findObject(p);
	}

	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno)
	{
		// No extra condition and no paging, so every matching row is returned.
		return findObjects(usertobizno, null, null);
	}
}
