/*
 * Reads and writes rows of the plusoperation table as PlusOperation values. Plain save, update,
 * delete and probe lookups go to JdbcBaseDao, while listing and paging use hand-written SQL. The
 * list methods share one row mapping: each result row is copied column by column into a new
 * PlusOperation and appended to a list local to the method, which the row handler closes over. The
 * paged query runs a count first and fetches rows only when that count is non-zero. Both of its
 * statements reuse the same where clause and parameter list.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.PlusOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

/**
 * 添加操作表dao实现
 * 
 */
@Component
public class PlusOperationDaoImpl extends JdbcBaseDao implements IPlusOperationDao {

	public List<PlusOperation> getAllPlusOperation() {
		// The list is final so the anonymous row handler can append to it; rows are added in the
		// DisplayOrder order the query returns.
		final List<PlusOperation> datas = new ArrayList<PlusOperation>();

		String sql = "select * from plusoperation order by DisplayOrder asc";
		getJdbcTemplate().query(sql,
				new RowCallbackHandler() {

					public void processRow(ResultSet rs) throws SQLException {
						PlusOperation data = new PlusOperation();
						// seqid and inuse are boxed from primitive getters, so a SQL NULL in those
						// columns becomes 0 rather than null.
						data.setSeqid(Long.valueOf(rs.getLong("seqid")));
						data.setOperateno(rs.getString("OperateNo"));
						data.setOperatename(rs.getString("OperateName"));
						data.setDisplayorder(rs.getInt("DisplayOrder"));
						data.setRemark(rs.getString("Remark"));
						data.setInuse(Short.valueOf(rs.getShort("inuse")));
						datas.add(data);
					}

				});
		return datas;
	}

	@Deprecated
	public List<PlusOperation> getOperationView(PlusOperation opr, int rowcount,
			int pagesize, int pageno,String sortColumn) {
		final List<PlusOperation> datas = new ArrayList<PlusOperation>();
		// The trailing space after the alias lets "order by" be appended directly when no where
		// clause is added.
		String sql = "select op.* from plusoperation op ";

		String condition = "";
		List<Object> params = new ArrayList<Object>();

		if (opr != null) {
			if (isNotEmpty(opr.getOperatename())) {
				// Each set filter ends in " and ", and params grows in the same order as the
				// placeholders it adds.
				condition += " op.operatename like ? and ";
				params.add("%" + opr.getOperatename() + "%");
			}

			if (isNotEmpty(opr.getOperateno())) {
				condition += " op.operateno =? and ";
				params.add(opr.getOperateno());
			}
			if (isNotEmpty(condition)) {
				// Cutting the last four characters removes the final "and " but keeps the space
				// before it; with only a name filter, " op.operatename like ? and " becomes "
				// op.operatename like ? ".
				sql += " where " + condition.substring(0, condition.length() - 4);
			}
		}

		// DisplayOrder always stays the primary sort key; a given sortColumn only replaces the
		// OperateNo tiebreaker and is added as text, not bound.
		sql += "order by "+ (isEmpty(sortColumn)? "DisplayOrder asc, OperateNo asc " :"DisplayOrder asc, "+sortColumn);
		sql = addLimitToSql(sql, rowcount, pagesize, pageno);

		getJdbcTemplate().query(sql, params.toArray(),
				new RowCallbackHandler() {

					public void processRow(ResultSet rs) throws SQLException {
						PlusOperation data = new PlusOperation();
						data.setSeqid(Long.valueOf(rs.getLong("seqid")));
						data.setOperateno(rs.getString("OperateNo"));
						data.setOperatename(rs.getString("OperateName"));
						data.setDisplayorder(rs.getInt("DisplayOrder"));
						data.setRemark(rs.getString("Remark"));
						data.setInuse(Short.valueOf(rs.getShort("inuse")));
						datas.add(data);
					}

				});
		return datas;
	}

	@Deprecated
	public int getOperationViewCount(PlusOperation opr) {
		String sql = "select count(*) from plusoperation op";

		String condition = "";
		List<Object> params = new ArrayList<Object>();

		// Applies the same filter rules as getOperationView, so the count matches the rows that
		// method pages through.
		if (opr != null) {
			if (isNotEmpty(opr.getOperatename())) {
				condition += " op.operatename like ? and ";
				params.add("%" + opr.getOperatename() + "%");
			}

			if (isNotEmpty(opr.getOperateno())) {
				condition += " op.operateno =? and ";
				params.add(opr.getOperateno());
			}
			if (isNotEmpty(condition)) {
				sql += " where "
						+ condition.substring(0, condition.length() - 4);
			}
		}

		Integer count = getJdbcTemplate().queryForObject(sql,
				params.toArray(), Integer.class);
		// A null result from queryForObject is reported as zero rows.
		return count == null ? 0 : count.intValue();

	}

	public void insertOperation(PlusOperation data) {
		saveObject(data);
	}

	public void updateOperation(PlusOperation data) {
		updateObject(data);
	}

	public void removeOperation(PlusOperation data) {
		deleteObject(data);
	}

	public void removeOperation(long seqid) {
		deleteObject("plusoperation", seqid);
	}

	public List<PlusOperation> getPlusOperation(PlusOperation plusOperation) {
		return findObjects(plusOperation, null, null);
	}

	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr,
			PagedFliper fliper) {
		// "1=1" lets every filter be appended with a leading "and" whether or not an earlier one
		// was added.
		String where = " where 1=1 ";
		List<Object> params = new ArrayList<Object>();

		if (null != plopr) {
			// Unlike getOperationView, operateno is matched here with like and wildcards on both
			// sides, so "A1" also matches "XA1Y".
			if (isNotEmpty(plopr.getOperateno())) {
				where += " and operateno like ? ";
				params.add("%" + plopr.getOperateno() + "%");
			}
			if (isNotEmpty(plopr.getOperatename())) {
				where += " and operatename like ? ";
				params.add("%" + plopr.getOperatename() + "%");
			}

		}
		String countsql = " select count(seqid) from plusoperation " + where;
		Integer count = getJdbcTemplate().queryForObject(countsql,
				params.toArray(), Integer.class);
		int rowcount = count == null ? 0 : count.intValue();
		// With no matches the shared Sheet.EMPTY is returned and the row query is skipped.
		if (rowcount == 0) {
			return Sheet.EMPTY;
		}
		String sql = " select * from plusoperation " + where;
		// Without a fliper, every matching row is returned in no set order; otherwise the text
		// from limitsql, given the row count, goes after any order by.
		if (fliper != null) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		final List<PlusOperation> datas = new ArrayList<PlusOperation>();
		getJdbcTemplate().query(sql, params.toArray(),
				new RowCallbackHandler() {

					public void processRow(ResultSet rs) throws SQLException {
						PlusOperation data = new PlusOperation();
						data.setSeqid(Long.valueOf(rs.getLong("seqid")));
						data.setOperateno(rs.getString("OperateNo"));
						data.setOperatename(rs.getString("OperateName"));
						data.setDisplayorder(rs.getInt("DisplayOrder"));
						data.setRemark(rs.getString("Remark"));
						data.setInuse(Short.valueOf(rs.getShort("inuse")));
						datas.add(data);
					}

				});
		// The Sheet carries the full match count, not the size of the returned page.
		return new Sheet<PlusOperation>(rowcount, datas);
	}

	public List<PlusOperation> getPlusOperationByName(String operatename) {
		// Builds a probe with only the name set and hands it to getPlusOperation, so matching
		// follows findObjects rather than the like search of queryPlusOperations.
		PlusOperation po = new PlusOperation();
		po.setOperatename(operatename);
		return getPlusOperation(po);
	}

	public List<PlusOperation> getPlusOperationByNo(String operateno) {
		PlusOperation po = new PlusOperation();
		po.setOperateno(operateno);
		return getPlusOperation(po);
	}

	public PlusOperation getOperatorById(long seqid) {
		
		// Only seqid is set on the probe, so findObject has just that one value to match on.
		PlusOperation po = new PlusOperation();
		po.setSeqid(seqid);
		
		return findObject(po);
	}
}
