/*
 * Business object for Datatables that stamps the edit time on every insert and update. It also
 * builds the role-filtered list of tables that have field values. All other calls pass straight to
 * the injected DAO.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IDatatablesDao;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Bizdatafieldvalue;
import com.cyvolio.common.vo.Datatables;

import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *表单信息业务实现类
 *
 */
@Component
public class DatatablesBoImpl implements IDatatablesBo {
	
	  @Autowired
	private IDatatablesDao datatablesDaoImpl;
	  
	@Override
	public Datatables insertDatatables(Datatables datatables) {
		// The current time replaces any edittime the caller set.
		datatables.setEdittime(DatetimeUtil.now());
		return datatablesDaoImpl.insertDatatables(datatables);
	}

	@Override
	public void updateDatatables(Datatables datatables) {
		datatables.setEdittime(DatetimeUtil.now());
		datatablesDaoImpl.updateDatatables(datatables);		
	}

	@Override
	public void deleteDatatables(Datatables datatables) {
		   datatablesDaoImpl.deleteDatatables(datatables);
	}

	@Override
	public void deleteDatatablesById(long seqid) {
		datatablesDaoImpl.deleteDatatablesById(seqid);
	}

	@Override
	public Datatables getDatatablesById(long seqid) {		
		return datatablesDaoImpl.getDatatablesById(seqid);
	}

	@Override
	public Sheet<Datatables> queryDatatables(Datatables datatables,
			PagedFliper fliper) {		
		return datatablesDaoImpl.queryDatatables(datatables, fliper);
	}

	public List<Datatables> getDatatables(Datatables data)
	{
		return datatablesDaoImpl.getDatatables(data);		
	}

	@Override
	public List<Datatables> getFinalDatatables(String[] recroles) 
	{
		// A blank Datatables used as the filter asks the DAO for tables without conditions; the
		// returned list itself is filtered in place and returned.
		List<Datatables> datas=getDatatables(new Datatables());		
		if ((datas != null) && (datas.size() > 0))
		{
			Iterator<Datatables> it = datas.iterator();
			while (it.hasNext()) {
				Datatables d = (Datatables)it.next();
				// Keeps a table only when the DAO finds field values for it under recroles; for
				// example, three tables of which only one has values yield a one-element list.
				// Removal goes through the iterator to avoid ConcurrentModificationException.
				List<Bizdatafieldvalue> fieldvalue = this.datatablesDaoImpl.getBizfiedvalue(d, recroles);
				if ((fieldvalue != null) && (fieldvalue.size() > 0)) {
					d.setHasData(true);
					d.setFieldValue(fieldvalue);
				} else {
					it.remove();
				}
			}
			return datas;
		} else {
			return datas;
		}
	}
}
