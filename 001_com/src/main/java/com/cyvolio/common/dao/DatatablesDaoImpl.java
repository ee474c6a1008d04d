/*
 * Manages Datatables entries, each naming a table plus a value column and a description column.
 * Before a save or update, those names are checked by checkName and probed by running a select on
 * them. getBizfiedvalue uses the same three names to build a query that lists value and
 * description pairs as Bizdatafieldvalue objects.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Bizdatafieldvalue;
import com.cyvolio.common.vo.Datatables;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DatatablesDaoImpl extends JdbcBaseDao implements IDatatablesDao {

	@Override
	public Datatables insertDatatables(Datatables datatables) {
		// checkName runs while the string is built, outside the try, so a malformed name throws
		// its own exception. Only a failure of the probe query itself is turned into the insert
		// error, and saveObject runs only after the probe succeeds.
		String try_exists_sql="select "+checkName(datatables.getFieldname())+","+checkName(datatables.getFielddesp())+" from "+checkName(datatables.getTablename());
		try {
			this.execute(try_exists_sql);
		} catch (Exception ex){
			throw new XLRuntimeException("数据中的表或者字段不存在，插入失败。");
		}
		return this.saveObject(datatables);
	}

	@Override
	public void updateDatatables(Datatables datatables) {
		// The same probe guards updates, so updateObject is reached only when the table and both
		// columns can be selected.
		String try_exists_sql="select "+checkName(datatables.getFieldname())+","+checkName(datatables.getFielddesp())+" from "+checkName(datatables.getTablename());
		try {
			this.execute(try_exists_sql);
		} catch (Exception ex){
			throw new XLRuntimeException("数据中的表或者字段不存在，更新失败。");
		}
		this.updateObject(datatables);
		
	}

	@Override
	public void deleteDatatables(Datatables datatables) {
		this.deleteObjectByCondition(datatables, null);
		
	}

	@Override
	public void deleteDatatablesById(long seqid) {
		Datatables p = new Datatables();
		p.setSeqid(seqid);
		this.deleteDatatables(p);
	}

	@Override
	public Sheet<Datatables> queryDatatables(Datatables datatables,
			PagedFliper fliper) {
		StringBuilder exWhere = new StringBuilder();
		
		return this.findPagedObjects(datatables, exWhere.toString(), fliper);
	}

	@Override
	public Datatables getDatatablesById(long seqid) {
		Datatables p = new Datatables();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public List<Datatables> getDatatables(Datatables data) {
		return this.findObjects(data, null,null);
	}

	@Override
	public List<Bizdatafieldvalue> getBizfiedvalue(Datatables data,String[] recroles) {
		// The constant 0 fills seqid, and the two named columns are aliased bizNo and bizname.
		// Rows are limited to the role numbers in recroles.
		String sql = "select 0 as seqid,"+checkName(data.getFieldname())+" as bizNo,"+checkName(data.getFielddesp())+" as bizname from "+checkName(data.getTablename())
				+ " where roleno in "
				+ uniteForIn(recroles);
		return this.query(Bizdatafieldvalue.class, sql);
	}

	//表名和字段名只允许由字母、数字、下划线和点组成.
	private static String checkName(String name) {
		// The first character must be a letter or underscore; later ones may also be digits, $ or
		// dots. So "schema.tbl" passes, while "1col", "a b" or null throw.
		if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_$.]*")) {
			throw new XLRuntimeException("表或者字段名称不合法。");
		}
		return name;
	}

}
