/*
 * Gives role lookups and role-based permission checks over the roles, rolerights and usertorole
 * tables. Most queries are built as literal SQL text: string values go through escapeSql and role
 * arrays through unite. The SQL then runs through the inherited getSingleInt and query helpers.
 * The paged listings first run a count with the same where fragment as the row query, so the total
 * and the page use the same filters.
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

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class RolesDaoImpl  extends  JdbcBaseDao implements IRolesDao {


	/**
	 * A common operation names its column, e.g. "Add" sums enableadd over the matching rows, so
	 * one role with a positive value grants it; any other operation counts rows whose enableplus
	 * text contains it.
	 */
	@Override
	public boolean authByRole(String funno, String operate, String[] roles) {
		String sql = "";
		if(StringTools.isCommonOperate(operate)){
			sql = "select sum(enable"+operate.toLowerCase()+") from rolerights where funcno='"+escapeSql(funno)+"' and ROLENO in "+unite(roles);
		}else{
			sql = "select count(*) from rolerights where funcno='"+escapeSql(funno)+"' and ROLENO in "+unite(roles)+" and enableplus like '%"+escapeSql(operate)+"%'";
		}
		if(super.getSingleInt(sql)>0){
			return true;
		}
		return false;
	}
	/**
	 * 看看当前用户的角色中是否有不需要数据控制的。
	 * @param roles 当前用户的角色
	 */
	@Override
	public boolean isNotDataControlByRoles(String[] roles) {
		
		String sql = "";
		// True when at least one listed role is of type SYS with datacontrol 0; REC roles never
		// count.
		sql = "select count(*) from roles where roleno in "+unite(roles)+" and datacontrol=0 and roletype='SYS' ";
		if(super.getSingleInt(sql)>0){
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a parenthesised IN list with each element escaped and quoted, e.g. {"a","b"} becomes
	 * ('a','b'); a null array throws on roles.length.
	 */
	private static String unite(String[]roles){
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		for(int i=0;i<roles.length;i++){
			if(i!=0){
				sb.append(",");
			}
			sb.append("'").append(escapeSql(roles[i])).append("'");
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Doubles backslashes, then single quotes, e.g. it's becomes it''s and a\b becomes a\\b; null
	 * is returned unchanged.
	 */
	private static String escapeSql(String value){
		if(value == null){
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	public List<Roles> getAllRoles() {
		return findObjects(new Roles(),null,null);
	}

	public void insertRoles(Roles roles) {
		saveObject(roles);
	}

	public void updateRoles(Roles roles) {
		updateObject(roles);
	}

	public void removeRoles(Roles roles) {
		deleteObject(roles);
	}

	@Deprecated
	public int getSysRolesViewCount(Roles role) {
		String sql = "select count(*) from roles where roletype = 'SYS'";
		return super.getSingleInt(sql);
	}
	/**
	 * Appends sortColumn and the limit that addLimitToSql derives from rowcount, pagesize and
	 * pageno; only seqid, roleno, rolename and remark are mapped.
	 */
	@Deprecated
	public List<Roles> getSysRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		final List<Roles> datas = new ArrayList<Roles>();
		String sql = "select seqid,roleno,rolename,mydataonly,remark from roles where roletype = 'SYS' ";
		
		if(this.isNotEmpty(sortColumn)){
			sql += "order by "+sortColumn;
		}
		 sql = this.addLimitToSql(sql, rowcount, pagesize, pageno);
		 
		 getJdbcTemplate().query(sql, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Roles data = new Roles();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setRolename(rs.getString("rolename"));
				data.setRemark(rs.getString("remark"));
				datas.add(data);
			}
		});
		return datas;
	}
	@Deprecated
	public int getRecRolesViewCount(Roles role) {
		String sql = "select count(*) from roles where roletype = 'REC'";
		return super.getSingleInt(sql);
	}
	/**
	 * REC counterpart of getSysRolesView, paged the same way.
	 */
	@Deprecated
	public List<Roles> getRecRolesView(Roles role, String sortColumn,
			int rowcount, int pagesize, int pageno) {
		final List<Roles> datas = new ArrayList<Roles>();
		String sql = "select seqid,roleno,rolename,mydataonly,remark from roles where roletype = 'REC' ";
		if(this.isNotEmpty(sortColumn)){
			sql += "order by "+sortColumn;
		}
		sql = this.addLimitToSql(sql, rowcount, pagesize, pageno);
		 getJdbcTemplate().query(sql, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Roles data = new Roles();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setRolename(rs.getString("rolename"));
				data.setRemark(rs.getString("remark"));
				datas.add(data);
			}
		});
		 return	datas;
	}

	@Override
	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper) {
		// Each condition starts with and so the fragment can follow the fixed roletype test in
		// both queries; roleno must match exactly, and rolename may match any substring.
		StringBuilder where=new StringBuilder("");
		if(roles!=null){
			if(isNotEmpty(roles.getRoleno())){
				where.append(" and roleno = '").append(escapeSql(roles.getRoleno())).append("'");
			}
			if(isNotEmpty(roles.getRolename())){
				where.append(" and rolename like '%").append(escapeSql(roles.getRolename())).append("%' ");
			}
		}
		String countsql=" select count(*) from roles  where roletype = 'REC'";
		countsql+=where.toString();
		int rowcount=super.getSingleInt(countsql);
		// A zero count returns the shared Sheet.EMPTY without running the row query.
		if(rowcount==0){
			return Sheet.EMPTY;
		}
		String sql="select * from roles  where roletype = 'REC'";
		sql+=where.toString();
		// Without a fliper every matching row is returned unsorted; with one, the limit clause is
		// computed from the count.
		if(fliper!=null){
			if(fliper.isNotEmptySortColumn()){
				sql+=" order by "+fliper.getSortColumn();
			}
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Roles>(rowcount, query(Roles.class, sql));
	}

	/**
	 * Same steps as queryRecRoles, for roletype SYS.
	 */
	@Override
	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper) {
		StringBuilder where=new StringBuilder("");
		if(roles!=null){
			if(isNotEmpty(roles.getRoleno())){
				where.append(" and roleno = '").append(escapeSql(roles.getRoleno())).append("'");
			}
			if(isNotEmpty(roles.getRolename())){
				where.append(" and rolename like '%").append(escapeSql(roles.getRolename())).append("%' ");
			}
		}
		String countsql=" select count(*) from roles where roletype = 'SYS'";
		countsql+=where.toString();
		int rowcount=super.getSingleInt(countsql);
		if(rowcount==0){
			return Sheet.EMPTY;
		}
		String sql="select * from roles  where roletype = 'SYS'";
		sql+=where.toString();
		if(fliper!=null){
			if(fliper.isNotEmptySortColumn()){
				sql+=" order by "+fliper.getSortColumn();
			}
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Roles>(rowcount, query(Roles.class, sql));
	}

	@Override
	public List<Roles> getSysRolesByRoles(Roles roles) {
		// Stays null when no criteria object is given; an empty criteria object returns roles of
		// every type, since seqid counts only when above zero.
		List<Roles> roleList=null;
		if(roles!=null){
			StringBuilder countsql = new StringBuilder("select * from roles ");
			// where 1=1 lets each optional filter begin with and.
			StringBuilder where = new StringBuilder(" where 1=1 ");
			if(this.isNotEmpty(roles.getRoleno())){
				where.append(" and roleno='").append(escapeSql(roles.getRoleno())).append("'");
			}
			if(roles.getSeqid()>0){
				where.append(" and seqid=").append(roles.getSeqid());
			}
			if(this.isNotEmpty(roles.getRolename())){
				where.append(" and rolename='").append(escapeSql(roles.getRolename())).append("'");
			}
			if(this.isNotEmpty(roles.getRoletype())){
				where.append(" and roletype='").append(escapeSql(roles.getRoletype())).append("'");
			}
		    roleList = this.query(Roles.class, countsql.append(where).toString());
		}
		return roleList;
	}


	@Override
	public List<Roles> getRoles(Roles r) {
		return this.findObjects(r, null, null);
	}

	@Override
	public Roles getARoles(Roles r) {
		return this.findObjectByCondition(r);
	}

	/**
	 * Selects the roles tied to the user's login number in usertorole; getAllRolesNotInUsers below
	 * uses the same subquery with not in.
	 */
	@Override
	public List<Roles> getAllRolesInUsers(Users u) {
		List<Roles> datas = new ArrayList<Roles>();
		String sql = "select r.* from roles r where  r.roleno in (select ur.roleno from usertorole ur where userlogno='"+escapeSql(u.getUserlogno())+"')";
	    datas = this.query(Roles.class, sql);
		return datas;
	}

	@Override
	public List<Roles> getAllRolesNotInUsers(Users u) {
		List<Roles> datas = new ArrayList<Roles>();
		String sql = "select r.* from roles r where  r.roleno not in (select ur.roleno from usertorole ur where userlogno='"+escapeSql(u.getUserlogno())+"')";
	    datas = this.query(Roles.class, sql);
		return datas;
	}
	
	

}
