/*
 * Reads and writes roles: permission checks against rolerights, a data-control check, paged
 * searches of SYS and REC roles, lookups of a user's roles through usertorole, and plain CRUD
 * through the inherited JdbcBaseDao helpers. Most queries build SQL text alongside a params list,
 * and each value is added in the same order as its placeholder. The paged searches first run a
 * count, return Sheet.EMPTY when it is zero, and only then fetch rows with optional sorting and a
 * limit.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class RolesDaoImpl extends JdbcBaseDao implements IRolesDao{

	/**
	 * When StringTools.isCommonOperate accepts the operation, the column name is built from it, so
	 * "Add" sums enableadd over the function's rows for the given roles. Otherwise it counts rows
	 * whose enableplus text contains the operation. Either way the permission holds when the
	 * result is above zero.
	 */
	public boolean authByRole(String funno,String operate, String[] roles){
		String sql="";
		List<Object> params = new ArrayList<Object>();
		params.add(funno);
		if(StringTools.isCommonOperate(operate)){
			sql = "select sum(enable" + operate.toLowerCase() + ") from rolerights where funcno=? and ROLENO in " + unite(roles, params);
		}else{
			sql = "select count(*) from rolerights where funcno=? and ROLENO in " + unite(roles, params)+" and enableplus like ?";
			// Added after unite has appended the role codes, so this value lines up with the last
			// placeholder.
			params.add("%"+operate+"%");
		}
		return singleInt(sql, params)>0;
	}
	
	/**
	 * True when at least one of the given role codes is a SYS role whose datacontrol is 0.
	 */
	public boolean isNotDataControlByRoles(String[] roles){
		String sql="";		
		List<Object> params = new ArrayList<Object>();
		sql = "select count(*) from roles where roleno in " + unite(roles, params) + " and datacontrol=0 and roletype='SYS' ";
		return singleInt(sql, params)>0;
	}
	
	/**
	 * Returns one placeholder per role and appends the codes to params in order, e.g. {"A","B"}
	 * gives "(?,?)" and adds "A", "B" after any values already in params.
	 */
	private static String unite(final String[] roles, final List<Object> params){
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		for(int i=0;i<roles.length;i++){
			if(i != 0){
				sb.append(",");
			}
			sb.append("?");
			params.add(roles[i]);
		}
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * A null result, such as SUM over no matching rows, is returned as 0, so callers can compare
	 * with > 0 without a null check.
	 */
	private int singleInt(String sql, List<Object> params){
		Number n = this.getJdbcTemplate().queryForObject(sql, Integer.class, params.toArray());
		return n == null ? 0 : n.intValue();
	}
	
	/**
	 * BeanPropertyRowMapper fills Roles properties from columns with matching names, so select *
	 * maps every column that has a property.
	 */
	private List<Roles> queryRoles(String sql, List<Object> params){
		return this.getJdbcTemplate().query(sql, new BeanPropertyRowMapper<Roles>(Roles.class), params.toArray());
	}
	
	public List<com.cyvolio.common.vo.Roles> getAllRoles() {		
		return this.findObjects(new com.cyvolio.common.vo.Roles(),null,null);
	}

	public void insertRoles(Roles roles) {
		this.saveObject(roles);		
	}

	public void updateRoles(Roles roles) {
		this.updateObject(roles);
		
	}

	public void removeRoles(Roles roles) {
		this.deleteObject(roles);		
	}

	/** @deprecated */
	@Deprecated
	public int getSysRolesViewCount(Roles role) {
		String sql = "select count(*) from roles where roletype = 'SYS'";

		return super.getSingleInt(sql);

	}
	/** @deprecated */
	@Deprecated
	public List<Roles> getSysRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		// Rows are copied by hand, and only seqid, roleno, rolename and remark are set;
		// addLimitToSql adds paging from rowcount, pagesize and pageno.
		final List<com.cyvolio.common.vo.Roles> datas = new ArrayList<com.cyvolio.common.vo.Roles>();

		String sql = "select seqid,roleno,rolename,mydataonly,remark from roles where roletype = 'SYS' ";

		if (this.isNotEmpty(sortColumn)) {
			sql += "order by " + sortColumn;
		}
		sql = this.addLimitToSql(sql, rowcount, pagesize, pageno);

		this.getJdbcTemplate().query(sql, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				com.cyvolio.common.vo.Roles data = new com.cyvolio.common.vo.Roles();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setRolename(rs.getString("rolename"));
				data.setRemark(rs.getString("remark"));

				datas.add(data);
			}
		});

		return datas;
	}

	/** @deprecated */
	@Deprecated
	public int getRecRolesViewCount(Roles role) {
		String sql = "select count(*) from roles where roletype = 'REC'";

		return super.getSingleInt(sql);

	}
	/** @deprecated */
	@Deprecated
	public List<Roles> getRecRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		final List<com.cyvolio.common.vo.Roles> datas = new ArrayList<com.cyvolio.common.vo.Roles>();

		String sql = "select seqid,roleno,rolename,mydataonly,remark from roles where roletype = 'REC' ";

		if (this.isNotEmpty(sortColumn)) {
			sql += "order by " + sortColumn;
		}
		sql = this.addLimitToSql(sql, rowcount, pagesize, pageno);

		this.getJdbcTemplate().query(sql, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				com.cyvolio.common.vo.Roles data = new com.cyvolio.common.vo.Roles();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setRolename(rs.getString("rolename"));
				data.setRemark(rs.getString("remark"));

				datas.add(data);
			}
		});

		return datas;
	}

	/**
	 * The filter fragments start with " and " so they follow the fixed roletype condition, and the
	 * count and data queries share the same where text and params. A name of "adm" becomes "%adm%"
	 * and matches as a substring. A null roles lists every REC role.
	 */
	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper) {
		StringBuilder where = new StringBuilder("");
		List<Object> params = new ArrayList<Object>();
		if (roles != null) {
			if (this.isNotEmpty(roles.getRoleno())) {
				where.append(" and roleno = ?");
				params.add(roles.getRoleno());
			}
			if (this.isNotEmpty(roles.getRolename())) {
				where.append(" and rolename like ? ");
				params.add("%" + roles.getRolename() + "%");
			}
		}
		String countsql = " select count(*) from roles  where roletype = 'REC'";
		countsql += where.toString();
		int rowcount = singleInt(countsql, params);

		// No rows means the data query is skipped entirely.
		if (rowcount == 0) {
			return Sheet.EMPTY;
		}

		String sql = "select * from roles  where roletype = 'REC'";
		sql += where.toString();
		// With no fliper the query has neither sort nor limit, so every matching row is returned.
		if (fliper != null) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Roles>(rowcount, queryRoles(sql, params));
	}

	/**
	 * Same as queryRecRoles but limited to roletype 'SYS'.
	 */
	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper) {
		StringBuilder where = new StringBuilder("");
		List<Object> params = new ArrayList<Object>();
		if (roles != null) {
			if (this.isNotEmpty(roles.getRoleno())) {
				where.append(" and roleno = ?");
				params.add(roles.getRoleno());
			}
			if (this.isNotEmpty(roles.getRolename())) {
				where.append(" and rolename like ? ");
				params.add("%" + roles.getRolename() + "%");
			}
		}
		String countsql = " select count(*) from roles where roletype = 'SYS'";
		countsql += where.toString();
		int rowcount = singleInt(countsql, params);

		if (rowcount == 0) {
			return Sheet.EMPTY;
		}

		String sql = "select * from roles  where roletype = 'SYS'";
		sql += where.toString();
		if (fliper != null) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Roles>(rowcount, queryRoles(sql, params));
	}

	/**
	 * Despite the name, it filters on whichever of roleno, seqid, rolename and roletype are set,
	 * all as exact matches. With a null argument it returns null, not an empty list.
	 */
	public List<Roles> getSysRolesByRoles(Roles roles) {
		List<Roles> roleList = null;
		if (roles != null) {
			StringBuilder countsql = new StringBuilder(
					"select * from roles ");

			// "1=1" lets every optional filter start with " and ".
			StringBuilder where = new StringBuilder(" where 1=1 ");
			List<Object> params = new ArrayList<Object>();
			if (this.isNotEmpty(roles.getRoleno())) {
				where.append(" and roleno=?");
				params.add(roles.getRoleno());
			}
			// seqid is a long, so it is written into the SQL as a number rather than bound; a
			// value of 0 or below adds no filter.
			if (roles.getSeqid() > 0) {
				where.append(" and seqid=").append(roles.getSeqid());
			}
			if (this.isNotEmpty(roles.getRolename())) {
				where.append(" and rolename=?");
				params.add(roles.getRolename());
			}
			if (this.isNotEmpty(roles.getRoletype())) {
				where.append(" and roletype=?");
				params.add(roles.getRoletype());
			}
			roleList = queryRoles(countsql.append(where)
					.toString(), params);
		}
		return roleList;
	}
	
	public List<Roles> getRoles(Roles r){
		return this.findObjects(r, null, null);
	}
	
	public Roles getARoles(Roles r){
		return this.findObjectByCondition(r);
	}

	//获取某个用户的所有角色
	public List<Roles> getAllRolesInUsers(Users u) {
		List<Roles> datas = new ArrayList<Roles>();
		String sql = "select r.* from roles r where  r.roleno in (select ur.roleno from usertorole ur where userlogno=?)";
		List<Object> params = new ArrayList<Object>();
		params.add(u.getUserlogno());
		datas = queryRoles(sql, params);
		return datas;		
	}
	
//	获取某个用户的不包含角色
	public List<Roles> getAllRolesNotInUsers(Users u) {
		List<Roles> datas = new ArrayList<Roles>();
		String sql = "select r.* from roles r where  r.roleno not in (select ur.roleno from usertorole ur where userlogno=?)";
		List<Object> params = new ArrayList<Object>();
		params.add(u.getUserlogno());
		datas = queryRoles(sql, params);
		return datas;		
	}
}
