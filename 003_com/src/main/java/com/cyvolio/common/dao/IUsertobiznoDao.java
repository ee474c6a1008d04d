/*
 * Declares user-to-bizno link access on top of ICommonDao: insert, update, delete by object or
 * seqid, lookup by seqid, a paged query, and a full list matching a criteria object.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Usertobizno;

import java.util.List;

public interface IUsertobiznoDao extends ICommonDao {
	 public Usertobizno insertUsertobizno(Usertobizno data);

	 public void updateUsertobizno(Usertobizno data);
	
	 public void deleteUsertobizno(Usertobizno data);

	 public void deleteUsertobiznoById(long seqid);

	 public Usertobizno getUsertobiznoById(long seqid);
	
	 public Sheet<Usertobizno> queryUsertobizno(Usertobizno dataCriteria,PagedFliper fliper);
	
	 public List<Usertobizno> getAllUsertobizno(Usertobizno data);

}
