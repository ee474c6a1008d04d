/*
 * Maintains Datatables records through the injected DAO, stamping the edit time on every insert
 * and update. getFinalDatatables builds a role-filtered list: it loads every table using an empty
 * filter object, asks the DAO for each table's field values under the given roles, and keeps only
 * the tables that have some.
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

@Component
public class DatatablesBoImpl implements IDatatablesBo {

	@Autowired
	private IDatatablesDao datatablesDaoImpl;

	public Datatables insertDatatables(Datatables data) {
		// Overwrites the caller's edittime with the current time before the write, so any value
		// the caller set is discarded.
		data.setEdittime(DatetimeUtil.now());
		return datatablesDaoImpl.insertDatatables(data);
	}

	public void updateDatatables(Datatables data) {
		data.setEdittime(DatetimeUtil.now());
		datatablesDaoImpl.updateDatatables(data);
	}

	public void deleteDatatables(Datatables data) {
		datatablesDaoImpl.deleteDatatables(data);
	}

	public void deleteDatatablesById(long seqid) {
		datatablesDaoImpl.deleteDatatablesById(seqid);
	}

	public Datatables getDatatablesById(long seqid) {
		return datatablesDaoImpl.getDatatablesById(seqid);
	}

	public Sheet<Datatables> queryDatatables(Datatables data, PagedFliper fliper) {
		return datatablesDaoImpl.queryDatatables(data, fliper);
	}

	public List<Datatables> getDatatables(Datatables data) {

		return datatablesDaoImpl.getDatatables(data);
	}

	public List<Datatables> getFinalDatatables(String[] recroles) {

		List<Datatables> datas = getDatatables(new Datatables());
		if (datas != null && datas.size() > 0) {
			for (Iterator<Datatables> it = datas.iterator(); it.hasNext();) {
				Datatables d = it.next();
				List<Bizdatafieldvalue> fieldvalue = datatablesDaoImpl.getBizfiedvalue(d, recroles);
				if (fieldvalue != null && fieldvalue.size() > 0) {
					d.setHasData(true);
					d.setFieldValue(fieldvalue);
				} else {
					// Removing through the iterator keeps the loop valid, whereas datas.remove
					// here would typically throw ConcurrentModificationException on the next step.
					// Example: three tables, one of which has no field values, leave two in the
					// returned list.
					it.remove();
				}

			}
		}

		return datas;
	}

}
