/*
 * Reads and writes rows of the functions table, mostly by passing Functions objects or SQL to
 * helpers inherited from JdbcBaseDao. The deprecated view methods list columns explicitly and bind
 * moduleno as a parameter. They append a paging clause through addLimitToSql and map each row by
 * hand into a list. The other lookups build SQL around values passed through
 * StringTools.escapeSql.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functions;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

/**
 * Function Implement
 * 
 */
@Component
public class FunctionsDaoImpl extends JdbcBaseDao implements IFunctionsDao {

	/**
	 * Lower-case column names that an order by term may use; isValidOrderBy lower-cases the first
	 * token before looking it up, so "FuncNo" also matches.
	 */
	private static final Set<String> FUNCTIONS_VIEW_COLUMNS = new HashSet<String>(
			Arrays.asList("seqid", "funcno", "funcname", "moduleno", "haverun",
					"haveadd", "haveedit", "havedel", "haveplus"));

	/**
	 * Accepts orderBy only if every comma-separated term is one listed column, optionally followed
	 * by asc or desc in any case. For example, "funcno desc, moduleno" passes, while "funcno desc
	 * limit" (three tokens) and "name" (not a column) both fail.
	 */
	private static boolean isValidOrderBy(String orderBy) {
		for (String term : orderBy.split(",")) {
			String[] parts = term.trim().split("\\s+");
			if (parts.length > 2 || !FUNCTIONS_VIEW_COLUMNS.contains(parts[0].toLowerCase())) {
				return false;
			}
			if (parts.length == 2 && !parts[1].equalsIgnoreCase("asc")
					&& !parts[1].equalsIgnoreCase("desc")) {
				return false;
			}
		}
		return true;
	}

	public List<Functions> getAllFunctions() {
		String sql = "select * from functions  order by moduleno, funcno";
		return query(Functions.class, sql);
	}

	@Deprecated
	public int getFunctionsViewCount(String moduleno) {
		String sql = "select count(*) from functions where moduleno = '" + StringTools.escapeSql(moduleno) + "' ";
		return super.getSingleInt(sql);
	}

	@Deprecated
	public List<Functions> getFunctionsView(Functions function, String orderBy, int rowcount,
			int pagesize, int pageno) {
		final List<Functions> datas = new ArrayList<Functions>();

		// With a rowcount below 1 the method returns the empty list and runs no query.
		if (rowcount < 1) {
			return datas;
		}
		String sql = "select seqid,funcno,funcname,moduleno"
				+ ",haverun,haveadd,haveedit,havedel,haveplus"
				+ " from functions where moduleno = ? ";

		// An empty or rejected orderBy is dropped without any error, so the query then runs with
		// no order by at all.
		if (isNotEmpty(orderBy) && isValidOrderBy(orderBy)) sql += " order by " + orderBy;
		// In SQL the paging clause must follow the order by, so this step has to come after the
		// sort is appended.
		sql = addLimitToSql(sql, rowcount, pagesize, pageno);

		// moduleno fills the only ? parameter. Each row becomes a new Functions added to datas in
		// result order, with haveplus read as a string and the other have columns as shorts.
		this.getJdbcTemplate().query(sql, new String[] { function.getModuleno() },
				new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						Functions d = new Functions();
						d.setSeqid(rs.getLong("seqid"));
						d.setFuncno(rs.getString("funcno"));
						d.setFuncname(rs.getString("funcname"));
						d.setModuleno(rs.getString("moduleno"));
						d.setHaverun(rs.getShort("haverun"));
						d.setHaveadd(rs.getShort("haveadd"));
						d.setHaveedit(rs.getShort("haveedit"));
						d.setHavedel(rs.getShort("havedel"));
						d.setHaveplus(rs.getString("haveplus"));
						datas.add(d);
					}
				});
		return datas;

	}

	@Deprecated
	public int getFunctionsViewCount(Functions function) {
		// The always-true where 1 lets each optional filter below start with and. When neither
		// filter applies, every row is counted.
		String sql = "select count(*) from functions where 1 ";
		if (isNotEmpty(function.getModuleno())) {
			sql += " and moduleno = '" + StringTools.escapeSql(function.getModuleno()) + "' ";
		}
		// Only the first split plus option is used, as a substring match on haveplus. An empty
		// first entry skips this filter.
		if (function.getSplitplusopts().length > 0
				&& isNotEmpty(function.getSplitplusopts()[0])) {
			sql += " and haveplus like '%" + StringTools.escapeSql(function.getSplitplusopts()[0]) + "%' ";
		}
		return super.getSingleInt(sql);
	}

	@Deprecated
	public List<Functions> getFunctionsView(String moduleno, int rowcount,
			int pagesize, int pageno) {
		final List<Functions> datas = new ArrayList<Functions>();
		String sql = "select seqid,funcno,funcname,moduleno"
				+ ",haverun,haveadd,haveedit,havedel,haveplus"
				+ " from functions"
				+ " where moduleno = ? order by funcno";
		// Unlike the other view method, this one always orders by funcno and has no rowcount
		// guard.
		sql = addLimitToSql(sql, rowcount, pagesize, pageno);

		this.getJdbcTemplate().query(sql, new String[] { moduleno },
				new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						Functions d = new Functions();
						d.setSeqid(rs.getLong("seqid"));
						d.setFuncno(rs.getString("funcno"));
						d.setFuncname(rs.getString("funcname"));
						d.setModuleno(rs.getString("moduleno"));
						d.setHaverun(rs.getShort("haverun"));
						d.setHaveadd(rs.getShort("haveadd"));
						d.setHaveedit(rs.getShort("haveedit"));
						d.setHavedel(rs.getShort("havedel"));
						d.setHaveplus(rs.getString("haveplus"));
						datas.add(d);
					}
				});

		return datas;
	}

	public Functions getAFunctions(Functions functions) {
		return findObjectByCondition(functions);
	}
	
	public List<Functions> getFunctions(Functions functions){
		return findObjects(functions,null,null);
	}

	public Functions getFunctionsByMenuno(String menuno) {
		// Joins Menus to functions on funcno and maps the row for the given menu number through
		// queryOne.
		String sql = "select *  from functions as f, Menus as m where m.funcno = f.funcno and m.menuno = '"
				+ StringTools.escapeSql(menuno) + "'";
		return queryOne(Functions.class, sql);
	}

	public List<Functions> getFunctionsNotInRoles(String moduleno, final String roleno) {

		// Lists the module's functions whose funcno is absent from rolerights for the role,
		// ordered by funcno. getFunctionsInRoles runs the same query with in instead, so together
		// the two split a module's functions by role.
		String sql = "select * from functions as f where f.moduleno ='"
				+ StringTools.escapeSql(moduleno)
				+ "' and f.funcno not in (select "
				+ "rr.funcno from rolerights as rr where rr.roleno ='"
				+ StringTools.escapeSql(roleno)
				+ "') order by f.funcno";

		return query(Functions.class, sql);
	}

	public List<Functions> getFunctionsInRoles(String moduleno, final String roleno) {

		String sql = "select * from functions as f where f.moduleno = '"
				+ StringTools.escapeSql(moduleno) + "' and f.funcno in (select "
				+ "rr.funcno from rolerights as rr where rr.roleno = '"
				+ StringTools.escapeSql(roleno) + "') order by f.funcno ";

		return query(Functions.class, sql);
	}

	public void insertFunctions(Functions data) {
		saveObject(data);

	}

	public void updateFunctions(Functions data) {
		updateObject(data);

	}

	public void removeFunctions(Functions data) {
		deleteObject(data);

	}
	
	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper){
		Sheet<Functions> sheet = this.findPagedObjects(fun, null, fliper);
		return sheet;
	}
}
