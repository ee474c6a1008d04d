/*
 * Reads LibClassD dictionary detail rows: one class's items, a count or page by example, and the
 * SysModule items that given roles may run.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LibClassDDaoImpl extends JdbcBaseDao implements ILibClassDDao {

	/**
	 * Only classno is set on the example, so all items of that class come back ordered by
	 * itemorder and then itemno.
	 */
	public List<LibClassD> getLibClassDByClassNo(String classno) {
		LibClassD d = new LibClassD();
		d.setClassno(classno);
		return findObjects(d, null, "itemorder,itemno");
	}

	public int countLibclassd(LibClassD libClassD) {
		return countObjects(libClassD, null);
	}

	public Sheet<LibClassD> queryLibClassds(LibClassD libClassD, PagedFliper fliper) {
		return findPagedObjects(libClassD, null, "classno,itemorder,itemno", fliper);
	}

	/**
	 * Keeps SysModule rows whose classitemid is the module of some function with enablerun=1 for
	 * any listed role; uniteForIn supplies the list that follows in.
	 */
	public List<LibClassD> getRunModulesByRoles(String[] sysroles) {
		return query(LibClassD.class, "select * from libclassd where classno='SysModule' and classitemid in"
				+ " (select f.moduleno from functions f, rolerights rr where rr.funcno=f.funcno and rr.enablerun=1"
				+ " and rr.roleno in " + uniteForIn(sysroles) + ") order by itemorder,itemno");
	}
}
