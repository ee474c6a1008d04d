/*
 * Manages plus-operation rows (operation number, name, display order, remark, inuse flag).
 * getAllPlusOperation and the deprecated getOperationView map result rows by hand, while the rest
 * delegate to inherited JdbcBaseDao helpers. The deprecated getOperationView and
 * getOperationViewCount build the same filter, so a caller counts first and then pages.
 * queryPlusOperations performs both steps in one call and returns a Sheet.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.PlusOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class PlusOperationDaoImpl extends JdbcBaseDao implements IPlusOperationDao {

	@Override
	public List<PlusOperation> getAllPlusOperation() {
		final List<PlusOperation> datas = new ArrayList<PlusOperation>();
		String sql = "select * from plusoperation order by DisplayOrder asc";
		// Rows come back in DisplayOrder order, and each row's columns are copied field by field
		// into a new PlusOperation.
		getJdbcTemplate().query(sql, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				PlusOperation data = new PlusOperation();
				data.setSeqid(rs.getLong("seqid"));
				data.setOperateno(rs.getString("OperateNo"));
				data.setOperatename(rs.getString("OperateName"));
				data.setDisplayorder(rs.getInt("DisplayOrder"));
				data.setRemark(rs.getString("Remark"));
				data.setInuse(rs.getShort("inuse"));
				datas.add(data);
			}
		});
		return datas;
	}

	@Override
	@Deprecated
	public List<PlusOperation> getOperationView(PlusOperation opr, int rowcount,
			int pagesize, int pageno, String sortColumn) {
		final List<PlusOperation> datas = new ArrayList<PlusOperation>();
		String sql = "select op.* from plusoperation op ";
		String condition = "";
		if (opr != null) {
			if (isNotEmpty(opr.getOperatename())) {
				// Each condition ends in " and ". Cutting the last four characters removes "and "
				// and leaves a trailing space. For example, the name "x" alone yields " where
				// op.operatename like '%x%' ".
				condition += " op.operatename like '%" + StringTools.escapeSql(opr.getOperatename()) + "%' and ";
			}

			if (isNotEmpty(opr.getOperateno())) {
				condition += " op.operateno ='" + StringTools.escapeSql(opr.getOperateno()) + "' and ";
			}
			if (isNotEmpty(condition)) {
				sql += " where " + condition.substring(0, condition.length() - 4);
			}
		}
		// DisplayOrder is always the primary sort key. A caller's sortColumn becomes the secondary
		// key, and OperateNo is used when none is given. The space before "order" comes from "op "
		// or from the trimmed condition.
		sql += "order by " + (isEmpty(sortColumn)?"DisplayOrder asc, OperateNo asc ":("DisplayOrder asc, "+sortColumn));
		// The limit takes the total rowcount along with the page size and page number;
		// getOperationViewCount produces that total for the same filter.
		sql = addLimitToSql(sql, rowcount, pagesize, pageno);
		getJdbcTemplate().query(sql, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				PlusOperation data = new PlusOperation();
				data.setSeqid(rs.getLong("seqid"));
				data.setOperateno(rs.getString("OperateNo"));
				data.setOperatename(rs.getString("OperateName"));
				data.setDisplayorder(rs.getInt("DisplayOrder"));
				data.setRemark(rs.getString("Remark"));
				data.setInuse(rs.getShort("inuse"));
				datas.add(data);
			}
		});
		return datas;
	}
	
	@Override
	@Deprecated
	public int getOperationViewCount(PlusOperation opr) {
		String sql = "select count(*) from plusoperation op";
		String condition = "";
		if (opr != null) {
			if (isNotEmpty(opr.getOperatename())) {
				condition += " op.operatename like '%" + StringTools.escapeSql(opr.getOperatename()) + "%' and ";
			}

			if (isNotEmpty(opr.getOperateno())) {
				condition += " op.operateno ='" + StringTools.escapeSql(opr.getOperateno()) + "' and ";
			}
			if (isNotEmpty(condition)) {
				// The filter is identical to getOperationView's, so the count matches the rows
				// that method pages through.
				sql += " where " + condition.substring(0, condition.length() - 4);
			}
		}
		return this.getSingleInt(sql);
	}

	@Override
	public void insertOperation(PlusOperation data) {
		this.saveObject(data);
	}

	@Override
	public void updateOperation(PlusOperation data) {
		this.updateObject(data);
	}

	@Override
	public void removeOperation(PlusOperation data) {
		this.deleteObject(data);
	}

	@Override
	public void removeOperation(long seqid) {
		// This overload deletes by table name and seqid directly, without building a probe object.
		this.deleteObject("plusoperation", seqid);
	}

	@Override
	public List<PlusOperation> getPlusOperation(PlusOperation plusOperation) {
		return this.findObjects(plusOperation, null, null);
	}

	@Override
	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr, PagedFliper fliper) {
		// Both the number and the name are matched as substrings here, whereas getOperationView
		// matches operateno exactly.
		String where = " where 1=1 ";
		if (null != plopr) {
			if (isNotEmpty(plopr.getOperateno())) {
				where += " and operateno like '%" + StringTools.escapeSql(plopr.getOperateno()) + "%' ";
			}
			if (isNotEmpty(plopr.getOperatename())) {
				where += " and operatename like '%" + StringTools.escapeSql(plopr.getOperatename()) + "%' ";
			}
		}
		String countsql = " select count(seqid) from plusoperation " + where;
		int rowcount = super.getSingleInt(countsql);
		// A zero count returns Sheet.EMPTY and skips the data query. A positive count is passed to
		// limitsql.
		if (rowcount == 0) {
			return Sheet.EMPTY;
		}
		String sql = " select * from plusoperation " + where;
		if (null != fliper) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<PlusOperation>(rowcount, this.query(PlusOperation.class, sql));
	}
	
	@Override
	public List<PlusOperation> getPlusOperationByName(String operatename) {
		// A probe object is built with only the name set and matched through getPlusOperation,
		// which calls findObjects with no extra clauses.
		PlusOperation po = new PlusOperation();
		po.setOperatename(operatename);
		return this.getPlusOperation(po);
	}

	@Override
	public List<PlusOperation> getPlusOperationByNo(String operateno) {
		PlusOperation po = new PlusOperation();
		po.setOperateno(operateno);
		return this.getPlusOperation(po);
	}

	@Override
	public PlusOperation getOperatorById(long seqid) {
		PlusOperation po = new PlusOperation();
		po.setSeqid(seqid);
		return this.findObject(po);
	}

}
