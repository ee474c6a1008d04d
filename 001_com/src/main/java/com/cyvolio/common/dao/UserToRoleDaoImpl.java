/*
 * Reads and writes the usertorole table, which links user login numbers to role numbers and role
 * types, using the object helpers and JdbcTemplate inherited from JdbcBaseDao. Single-row calls
 * pass a UserToRole straight to those helpers. The bulk methods build SQL that finds users and
 * roles by their seqids. Seqids from callers are inlined into IN lists by uniteLongArray. Text
 * filters go through escapeLiteral, and sort columns through isSortColumnList, before they are
 * joined into the paged query of getRolesByUser.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class UserToRoleDaoImpl extends JdbcBaseDao implements IUserToRoleDao{

	@Override
	public List<UserToRole> getAllUserToRole() {
		return this.findObjects(new UserToRole(), null,null);
	}

	@Override
	public void insertUserToRole(UserToRole data) {
		saveObject(data);
	}

	@Override
	public void updateUserToRole(UserToRole data) {
		updateObject(data);
	}

	@Override
	public void updateUserToRoleByUserLogno(UserToRole data) {
		// Changes RoleNo on every row that has this login number and role type, so if several rows
		// share that pair, they all get the same role.
		String updSql = "update usertorole set ROLENO=? where USERLOGNO=? and ROLETYPE=?";
		this.getJdbcTemplate().update(updSql, new Object[]{data.getRoleno(), data.getUserlogno(), data.getRoletype()});
	}
	
	@Override
	public void removeUserToRole(UserToRole data) {
		this.deleteObject(data);
	}

	@Override
	public List<Users> getAllUsersInRoles(Roles role) {
		final List<Users> datas = new ArrayList<Users>();
		// Only users whose upuserlogno is null or empty are listed, ordered by login and then
		// copartner. The left join keeps users who have no copartner, and their copartnername
		// comes back null.
		String sql = " select u.*, c.copartnername as 'copartnername' from users u " +
				" left join copartners c on u.copartnerno = c.copartnerno " +
				" where (u.upuserlogno is null or u.upuserlogno='') and u.USERLOGNO in (select UserLogNo from usertorole "+
				" where RoleNo=? and RoleType=?) " +
				" order by u.userlogno, u.copartnerno";
		this.getJdbcTemplate().query(sql, new Object[]{role.getRoleno(), role.getRoletype()}, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Users data = new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTruename(rs.getString("TrueName"));
				datas.add(data);
			}
		});
		return datas;
	}

	@Override
	public List<Users> getAllUsersNotInRoles(Roles role) {
		final List<Users> datas = new ArrayList<Users>();
		// Works like getAllUsersInRoles but uses NOT IN, and ifnull turns a missing copartner name
		// into an empty string instead of null.
		String sql = " select u.*, ifnull(c.copartnername,'') as 'copartnername' from users u " +
				" left join copartners c on u.copartnerno = c.copartnerno " +
				" where (u.upuserlogno is null or u.upuserlogno='') and u.USERLOGNO not in (select UserLogNo from usertorole "+
				" where RoleNo=? and RoleType=?) " +
				" order by u.userlogno, u.copartnerno";
		this.getJdbcTemplate().query(sql, new Object[]{role.getRoleno(), role.getRoletype()}, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Users data = new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTruename(rs.getString("TrueName"));
				datas.add(data);
			}
		});
		return datas;
	}

	@Override
	public void addUsersInRoles(Roles role, long[] userseqids) {
		// The role values are bound as parameters and the users are chosen by an inlined seqid
		// list, so one row is inserted per matching user. For example, {5,5,9} with only seqid 5
		// in users inserts one row.
		String sql = "insert into usertorole(RoleNo, RoleType, UserLogNo) " +
				" select ?, ?, u.USERLOGNO from users u where SEQID in "+uniteLongArray(userseqids);
		
		this.getJdbcTemplate().update(sql, new Object[]{role.getRoleno(), role.getRoletype()});
	}

	@Override
	public void removeUsersfromUserToRoles(Roles role, long[] userseqids) {
		// Login numbers are looked up through users from the given seqids, so only those users'
		// links to this role are deleted.
		String sql = "delete from usertorole where RoleNo=? "+
					"and RoleType=? and UserLogNo in " +
					"(select USERLOGNO from users where SEQID in "+uniteLongArray(userseqids)+" )";
		
		this.getJdbcTemplate().update(sql, new Object[]{role.getRoleno(), role.getRoletype()});
	}

	@Override
	public void removeRolesfromUserToRoles(Users user, long[] roleseqids) {

		// One delete runs per role seqid. Roleno and roletype come from separate lookups of the
		// same roles row, which is why id is bound twice. A seqid missing from roles deletes
		// nothing.
		for(long id :  roleseqids){

			String sql = "delete from usertorole where userlogno=? and " +
					" roleno in(select r.roleno from roles r where r.seqid=?" +
					") and roletype in(select r.roletype from roles r where r.seqid=?)";
			
			this.getJdbcTemplate().update(sql, new Object[]{user.getUserlogno(), id, id});
		
		}
		
	}

	@Override
	public void addRolestoUserToRoles(Users user, long[] roleseqids) {
		// One insert runs per role seqid. RoleNo and RoleType come from two scalar subqueries on
		// the same roles row, so id is bound twice before the login number.
		for(long id :  roleseqids){
			
			String sql = "insert into usertorole(RoleNo, RoleType, UserLogNo) " +
					 " values((select r.roleno from roles r where r.seqid=?" +
					 		"),(select r.roletype from roles r where r.seqid=?),? ) ";
			
			this.getJdbcTemplate().update(sql, new Object[]{id, id, user.getUserlogno()});
			
		}
	}

	// Builds an SQL IN list such as "(1,2,3)"
	private static String uniteLongArray(long[] userseqids) {
		// An empty array yields "()".
		StringBuilder sb = new StringBuilder();
		sb.append('(');
		for(int i = 0; i < userseqids.length; i++){
			if(i != 0)
				sb.append(',');
			sb.append(userseqids[i]);
		}
		sb.append(')');
		return sb.toString();
	}

	// Escapes a value for use inside a quoted SQL string literal
	private static String escapeLiteral(String value) {
		// Backslashes and single quotes are both doubled, so O'Neil becomes O''Neil inside the
		// quoted LIKE pattern.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	// Accepts column names, each optionally followed by asc or desc
	private static boolean isSortColumnList(String sortColumn) {
		// For example, "rolename desc, u.seqid" passes. Text with parentheses, quotes or
		// semicolons fails, because only word characters, dots, commas, spaces and asc or desc are
		// allowed.
		return sortColumn != null && sortColumn.trim().matches(
				"[\\w.]+(\\s+(?i:asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(?i:asc|desc))?)*");
	}

	@Override
	public Sheet<UserToRole> getRolesByUser(Users u, PagedFliper fliper) {
		if (u == null){
			return Sheet.EMPTY;
		}
		// Each filter ends with "and", and the 1=1 at both ends keeps the clause valid whether no
		// filter, one or both apply. With login "ab" alone it reads: where 1=1 and userlogno like
		// '%ab%' and 1=1 ).
		String where = "where u.UserLogNo in ( select UserLogNo from users " +
				" where 1=1 and ";
	
		if(isNotEmpty(u.getUserlogno())){
			where += " userlogno like '%"+escapeLiteral(u.getUserlogno())+"%' and ";
		}
		
		if(isNotEmpty(u.getTruename())){
			where += " truename like '%"+escapeLiteral(u.getTruename())+"%' and ";
		}
		
		where  +=" 1=1 )";
		
		// The count runs first with the same where clause. A zero count skips the main query, and
		// a nonzero count is passed to limitsql to bound the page.
		String countsql = " select  count(u.SeqId) from usertorole u "+where;

		int rowcount = super.getSingleInt(countsql);
		if (rowcount == 0){
			return Sheet.EMPTY;
		}
		
		String sql = "select u.*, r.rolename from usertorole u " +
				"left join roles r on u.roleno =r.roleno and u.roletype = r.roletype " +
				where;

		
		if (fliper != null) {
			// The sort text is appended only if the fliper has one and it passes isSortColumnList;
			// otherwise no order by is added. The limit clause always comes after any order by.
			if (fliper.isNotEmptySortColumn() && isSortColumnList(fliper.getSortColumn())) {
				sql +=" order by "+fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<UserToRole>( rowcount, query(UserToRole.class, sql,"rolename"));
	}

	@Override
	public void updateDefaultRole(Users u) {
		if(u!=null && u.getSeqid()!=0){
			// The default flag is cleared on the rows of the user who owns the chosen row only. The
			// two updates run separately, so a failure between them leaves that user no default.
			String sql1 = "update usertorole u, usertorole s set u.defaultrole=0 where u.defaultrole=1 and u.userlogno=s.userlogno and s.seqid=?";
			this.getJdbcTemplate().update(sql1, u.getSeqid());
			String sql2 = "update usertorole u set u.defaultrole=1 where u.seqid=?";
			this.getJdbcTemplate().update(sql2, u.getSeqid());
		}
	}

	@Override
	public UserToRole getUserToRoleById(long seqid) {
		UserToRole ur = new UserToRole();
		ur.setSeqid(seqid);
		return this.findObject(ur);
	}

	@Override
	public List<UserToRole> getUserToRole(UserToRole ur){
		return this.findObjects(ur, null, null);
	}

	@Override
	public int getUserToRoleByUserLogNo(String userlogno) {
		
		String sql = "select count(*) from usertorole  where UserLogNo= ?";
		Integer count = this.getJdbcTemplate().queryForObject(sql, new Object[]{userlogno}, Integer.class);
		// A null result is returned as 0, so callers always get a number.
		return count == null ? 0 : count.intValue();
		
	}

}
