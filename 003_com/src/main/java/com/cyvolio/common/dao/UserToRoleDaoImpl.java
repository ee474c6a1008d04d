/*
 * Manages usertorole rows, each linking a user's login number to a role code and type. It offers
 * CRUD through JdbcBaseDao, lists top-level users inside or outside a role, adds and removes links
 * in batches by seq id, pages assignments by user, and switches a user's default role. Seq id
 * arrays become literal SQL lists through uniteLongArray, while the other values are bound as
 * parameters.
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

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class UserToRoleDaoImpl extends JdbcBaseDao implements IUserToRoleDao {

	public List<UserToRole> getAllUserToRole(){
		return this.findObjects(new UserToRole(),null,null);
	}
	
	public void insertUserToRole(UserToRole data) {
		this.saveObject(data);
	}

	public void updateUserToRole(UserToRole data) {
		this.updateObject(data);
	}
	
	/**
	 * Changes the role code on every row of that user with the given role type, not on a single
	 * row.
	 */
	public void updateUserToRoleByUserLogno(UserToRole data){
		String updSql = "update usertorole set ROLENO=? where USERLOGNO=? and ROLETYPE=?";
		this.getJdbcTemplate().update(updSql, data.getRoleno(), data.getUserlogno(), data.getRoletype());		
	}
	
	public void removeUserToRole(UserToRole data) {
		this.deleteObject(data);
	}
	
	/**
	 * Returns only users whose upuserlogno is null or empty. The optional userlogintype value is
	 * added after the two role values so it matches the last placeholder. Each row copies only six
	 * fields.
	 */
	public List<Users> getAllUsersInRoles(Roles role){
		final List<Users> datas = new ArrayList<Users>();
		List<Object> params = new ArrayList<Object>();
		params.add(role.getRoleno());
		params.add(role.getRoletype());
		String sql = "select u.*, c.copartnername as 'copartnername' from users u  "+ " left join copartners c on u.copartnerno = c.copartnerno "+	" where (u.upuserlogno is null or u.upuserlogno='') and u.USERLOGNO in (select UserLogNo from usertorole  where RoleNo=? and RoleType=?) ";
		
		if(this.isNotEmpty(role.getUserlogintype())) {
			sql += " and u.userlogintype=? ";
			params.add(role.getUserlogintype());
		}
			
		sql += " order by u.userlogno, u.copartnerno";
		
		this.getJdbcTemplate().query(sql,  new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Users data=new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTruename(rs.getString("TrueName"));

				datas.add(data);
			}
		}, params.toArray());

		return datas;
	}

	/**
	 * Here ifnull turns a missing partner name into an empty string, while getAllUsersInRoles
	 * leaves it null.
	 */
	public List<Users> getAllUsersNotInRoles(Roles role){
		
		final List<Users> datas = new ArrayList<Users>();
		List<Object> params = new ArrayList<Object>();
		params.add(role.getRoleno());
		params.add(role.getRoletype());
		String sql = "select u.*, ifnull(c.copartnername,'') as 'copartnername' from users u  "+	 " left join copartners c on u.copartnerno = c.copartnerno "+	" where (u.upuserlogno is null or u.upuserlogno='') and u.USERLOGNO not in (select UserLogNo from usertorole  where RoleNo=? and RoleType=?) ";	    
		
		if(this.isNotEmpty(role.getUserlogintype())) {
			sql += " and u.userlogintype=? ";
			params.add(role.getUserlogintype());
		}
			
		sql += " order by u.userlogno, u.copartnerno";
		
		this.getJdbcTemplate().query(sql,  new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				Users data=new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTruename(rs.getString("TrueName"));

				datas.add(data);
			}
		}, params.toArray());

		return datas;
	}
	
	/**
	 * Inserts one link per users row whose SEQID is in the list, e.g. {3,7} gives "in (3,7)".
	 * Repeated ids add no extra rows because the rows come from users.
	 */
	public void addUsersInRoles(Roles role, long[] userseqids){
		String sql = "insert into usertorole(RoleNo, RoleType, UserLogNo) "+" select ?, ?, u.USERLOGNO from users u where SEQID in "+uniteLongArray(userseqids);
		this.getJdbcTemplate().update(sql, role.getRoleno(), role.getRoletype());
	}
	
	/**
	 * Deletes the links between this role and the users whose SEQID is in the list.
	 */
	public void removeUsersfromUserToRoles(Roles role, long[] userseqids){
		String sql = new StringBuilder()
		                    .append("delete from usertorole where RoleNo=?")
		                    .append(" ")
		                    .append("and RoleType=?")
		                    .append(" and UserLogNo in (select USERLOGNO from users where SEQID in ")
		                    .append(uniteLongArray(userseqids))
		                    .append(" )")
		                    .toString();
		this.getJdbcTemplate().update(sql, role.getRoleno(), role.getRoletype());
	}
	
	/**
	 * Runs one delete per id. The role's roleno and roletype are each looked up by seqid, so the
	 * id is bound twice.
	 */
	public void removeRolesfromUserToRoles(Users user, long[] roleseqids){
		for(long id:roleseqids){
			String sql = "delete from usertorole where userlogno=? and roleno in(select r.roleno from roles r where r.seqid=?) and roletype in(select r.roletype from roles r where r.seqid=?)";
			this.getJdbcTemplate().update(sql, user.getUserlogno(), id, id);
		}
	}
	/**
	 * Inserts one row per role id, filling RoleNo and RoleType from that role through scalar
	 * subqueries.
	 */
	public void addRolestoUserToRoles(Users user, long[] roleseqids){
		for(long id:roleseqids){
			String sql = "insert into usertorole(RoleNo, RoleType, UserLogNo) "
			+" values("
			+"(select r.roleno from roles r where r.seqid=?) "
			+",(select r.roletype from roles r where r.seqid=?)"
			+",? "
			+") ";
			this.getJdbcTemplate().update(sql, id, id, user.getUserlogno());
		}
	}
	
	
	/**
	 * Writes the ids as a bracketed list, e.g. {3,7} gives "(3,7)".
	 */
	private static String uniteLongArray(final long[] userseqids){
		StringBuilder sb = new StringBuilder();
		sb.append('(');
		for(int i= 0 ;i<userseqids.length;i++){
			if(i!=0){
				sb.append(',');
			}
			sb.append(userseqids[i]);
		}
		sb.append(')');
		return sb.toString();
	}
	
	/**
	 * Same as RolesDaoImpl's helper but takes varargs; a null result becomes 0.
	 */
	private int singleInt(String sql, Object... args){
		Number n = this.getJdbcTemplate().queryForObject(sql, Integer.class, args);
		return n == null ? 0 : n.intValue();
	}
	
	/**
	 * Finds assignments whose user matches the login and true name filters as substrings. Each
	 * filter ends with "and", and the closing " 1=1 )" ends the chain. With login "ad" the filter
	 * reads "where u.UserLogNo in ( select UserLogNo from users where 1=1 and userlogno like ? and
	 * 1=1 )".
	 */
	public Sheet<UserToRole> getRolesByUser(Users u,PagedFliper fliper) {
		if (u == null) {
			return Sheet.EMPTY;
		}
		String where = "where u.UserLogNo in ( select UserLogNo from users  where 1=1 and ";
		List<Object> params = new ArrayList<Object>();
		if (this.isNotEmpty(u.getUserlogno())) {
			where += " userlogno like ? and ";
			params.add("%" + u.getUserlogno() + "%");
		}
		if (this.isNotEmpty(u.getTruename())) {
			where += " truename like ? and ";
			params.add("%" + u.getTruename() + "%");
		}
		where += " 1=1 )";
		String countsql = " select  count(u.SeqId) from usertorole u " + where;
		int rowcount = singleInt(countsql, params.toArray());
		if (rowcount == 0) {
			return Sheet.EMPTY;
		}

		// The join uses both roleno and roletype to attach rolename, and the count query uses the
		// same where and params.
		String sql = "select u.*, r.rolename from usertorole u left join roles r on u.roleno =r.roleno and u.roletype = r.roletype "						+ where;
				
		if (fliper != null) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<UserToRole>(rowcount, this.getJdbcTemplate().query(sql, new BeanPropertyRowMapper<UserToRole>(UserToRole.class), params.toArray()));
	}


	/**
	 * The seqid is read as a usertorole row id. The self-join first clears defaultrole on every
	 * row of that row's user, then sets it on the chosen row; reversing the order would clear the
	 * new default too. A seqid of 0 does nothing.
	 */
	public void updateDefaultRole(Users u) {
		if(u!=null){
			if(u.getSeqid()!=0){
				String sql1 = "update usertorole u, usertorole s set u.defaultrole=0 where u.defaultrole=1 and u.userlogno=s.userlogno and s.seqid=?";
				this.getJdbcTemplate().update(sql1, u.getSeqid());
				String sql2 = "update usertorole u set u.defaultrole=1 where u.seqid=?";
				this.getJdbcTemplate().update(sql2, u.getSeqid());
			}
		}
	}

	public UserToRole getUserToRoleById(long seqid) {
		UserToRole ur = new UserToRole();
		ur.setSeqid(seqid);
		return findObject(ur);
	}

	public List<UserToRole> getUserToRole(UserToRole ur) {
		return this.findObjects(ur,null,null);
	}

	/**
	 * Despite the name, it returns how many role links the login number has.
	 */
	public int getUserToRoleByUserLogNo(String userlogno) {
		String sql = "select count(*) from usertorole  where UserLogNo= ?";
		return singleInt(sql, userlogno);
	}

	public Sheet<UserToRole> queryUserToRoles(UserToRole data,
			PagedFliper fliper) {
		return this.findPagedObjects(data,null,fliper);
	}

	
}
