/*
 * Reads and writes rows of the functions table as Functions objects. Most lookups build SQL text
 * and hand it to the inherited query, queryOne and getSingleInt helpers, while insert, update,
 * delete and paged search pass the object itself to generic helpers from JdbcBaseDao. The
 * deprecated paged views map each row by hand into a local list through a RowCallbackHandler. The
 * view taking a Functions argument expects its rowcount from a count method, and it skips the
 * query when that count is below one. The role lookups compare a module's functions against the
 * funcno values that rolerights holds for a role.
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
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class FunctionsDaoImpl extends JdbcBaseDao implements IFunctionsDao {
	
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
	public List<Functions> getFunctionsView(Functions function, String sortColumn, int rowcount, int pagesize, int pageno) {
		final List<Functions> datas = new ArrayList<Functions>();
		
		// A count of zero, as getFunctionsViewCount returns for a module with no functions, gives
		// an empty list without touching the database.
		if(rowcount < 1){
			return datas;
		}else{
			String sql = "select seqid,funcno,funcname,moduleno,haverun,haveadd,haveedit,havedel,haveplus from functions where moduleno = ? ";
			// The sort text goes into ORDER BY as written, so it is only added when
			// isSortableColumn accepts it; otherwise the rows come back with no stated order.
			if(isNotEmpty(sortColumn) && isSortableColumn(sortColumn)){
				sql = sql + " order by " + sortColumn;
			}
			sql = addLimitToSql(sql, rowcount, pagesize, pageno);
			// The module number is bound to the single ? placeholder. The callback runs once per
			// row and appends to datas, which is why the list is declared final.
			this.getJdbcTemplate().query(sql, new String[]{function.getModuleno()}, new RowCallbackHandler() {
				public void processRow(ResultSet rs) throws SQLException {
					Functions data = new Functions();				    
					data.setSeqid(rs.getLong("seqid"));
					data.setFuncno(rs.getString("funcno"));
					data.setFuncname(rs.getString("funcname"));
					data.setModuleno(rs.getString("moduleno"));
					data.setHaverun(rs.getShort("haverun"));
					data.setHaveadd(rs.getShort("haveadd"));
					data.setHaveedit(rs.getShort("haveedit"));
					data.setHavedel(rs.getShort("havedel"));
					data.setHaveplus(rs.getString("haveplus"));
					datas.add(data);
				}
			});
			return datas;
		}
	}


	/**
	 * Accepts a comma-separated list in which each part is a known column name, in any letter
	 * case, optionally followed by asc or desc. For example "funcno desc, seqid" passes, while
	 * "funcno desc x" fails on three tokens and "name" fails as an unknown column.
	 */
	private static boolean isSortableColumn(String sortColumn) {
		List<String> columns = Arrays.asList("seqid", "funcno", "funcname", "moduleno", "haverun", "haveadd", "haveedit", "havedel", "haveplus");
		for (String part : sortColumn.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			if (tokens.length < 1 || tokens.length > 2 || !columns.contains(tokens[0].toLowerCase())) {
				return false;
			}
			if (tokens.length == 2 && !"asc".equalsIgnoreCase(tokens[1]) && !"desc".equalsIgnoreCase(tokens[1])) {
				return false;
			}
		}
		return true;
	}

	@Deprecated
	public int getFunctionsViewCount(Functions function) {
		// The constant condition lets each optional filter below begin with "and".
		String sql = "select count(*) from functions where 1 ";
		if(isNotEmpty(function.getModuleno())){
			sql = sql + " and moduleno = '" + StringTools.escapeSql(function.getModuleno()) + "' ";
		}
		// Only the first plus option is used, as a substring match on haveplus. The array itself
		// must not be null, since its length is read.
		if(function.getSplitplusopts().length > 0 && isNotEmpty(function.getSplitplusopts()[0])){
			sql = sql + " and haveplus like '%" + StringTools.escapeSql(function.getSplitplusopts()[0]) + "%' ";
		}
		
		return super.getSingleInt(sql);
	}

	@Deprecated
	public List<Functions> getFunctionsView(String moduleno, int rowcount, int pagesize, int pageno) {
		final List<Functions> datas = new ArrayList<Functions>();
		
		// Unlike the other view, this one has no row-count guard and always sorts by funcno.
		String sql = "select seqid,funcno,funcname,moduleno,haverun,haveadd,haveedit,havedel,haveplus from functions where moduleno = ? order by funcno";
		sql = addLimitToSql(sql, rowcount, pagesize, pageno);
		this.getJdbcTemplate().query(sql, new String[]{moduleno}, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Functions data = new Functions();				    
				data.setSeqid(rs.getLong("seqid"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				data.setModuleno(rs.getString("moduleno"));
				data.setHaverun(rs.getShort("haverun"));
				data.setHaveadd(rs.getShort("haveadd"));
				data.setHaveedit(rs.getShort("haveedit"));
				data.setHavedel(rs.getShort("havedel"));
				data.setHaveplus(rs.getString("haveplus"));
				datas.add(data);
			}
		});
		return datas;
	}

	public Functions getAFunctions(Functions functions) {
		return findObjectByCondition(functions);
	}

	public List<Functions> getFunctions(Functions functions) {
		return findObjects(functions, null, null);
	}

	public Functions getFunctionsByMenuno(String menuno) {
		// Finds the function behind a menu by joining Menus on funcno and keeping only the row for
		// the given menu number.
		String sql = "select *  from functions as f, Menus as m where m.funcno = f.funcno and m.menuno = '"+StringTools.escapeSql(menuno)+"'";
		return queryOne(Functions.class, sql);
	}

	/**
	 * The complement of getFunctionsInRoles: functions of the module whose funcno is absent from
	 * the role's rolerights rows.
	 */
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno) {
		String sql = "select * from functions as f where f.moduleno ='"+StringTools.escapeSql(moduleno)+"' and f.funcno not in (select " +
				"rr.funcno from rolerights as rr where rr.roleno ='"+StringTools.escapeSql(roleno)+"') order by f.funcno";
		return query(Functions.class, sql);
	}

	public List<Functions> getFunctionsInRoles(String moduleno, String roleno) {
		String sql = "select * from functions as f where f.moduleno = '"+StringTools.escapeSql(moduleno)+"' and f.funcno in (select " +
				"rr.funcno from rolerights as rr where rr.roleno = '"+StringTools.escapeSql(roleno)+"') order by f.funcno ";
		return query(Functions.class, sql);
	}
	
    public void insertFunctions(Functions data){
    	saveObject(data);
    }
    
    public void updateFunctions(Functions data){
    	updateObject(data);
    }
    
    public void removeFunctions(Functions data){
    	deleteObject(data);
    }
    
    public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper) {
		// A null extra condition means the filter comes only from the fields set on fun.
		Sheet<Functions> sheet = findPagedObjects(fun, null, fliper);
		return sheet;
	}
}
