/*
 * Reads and writes user records and related partner, role and online-status data through Spring's
 * JdbcTemplate and the helpers inherited from JdbcBaseDao. Most queries are built as SQL text:
 * each non-empty field of a filter object adds a LIKE or equality clause, and every user-supplied
 * value goes through StringTools.escapeSql before it is spliced in. Paged methods first run a
 * count with the same WHERE text and return Sheet.EMPTY when it is zero. Only after that do they
 * append the sort column and the limit that PagedFliper derives from that count. Row callbacks
 * fill a final local list or map, and the method then returns it.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.OnlineUserInfoShow;
import com.cyvolio.common.vo.Users;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class UsersDaoImpl extends JdbcBaseDao implements IUsersDao
{

	/**
	 * Maps each type 'B' user with an empty or null upuserlogno to the label "userlogno truename".
	 * The map is a HashMap, so the query's ordering does not reach the caller. A null truename
	 * appears as the text "null" in the label.
	 */
	public Map<String, String> getUpuserlognolist()
	{
		final Map<String,String> datas = new HashMap<String, String>();
	    String sql="select userlogno, truename from users where userlogintype='B' and (upuserlogno is null or upuserlogno='') order by userlogno ";
	    getJdbcTemplate().query(sql,new RowCallbackHandler() {			public void processRow(ResultSet rs) throws SQLException {
				datas.put(rs.getString("userlogno"), rs.getString("userlogno")
				    + " " + rs.getString("truename"));
			}
		});
		return datas;
	}

	public Map<String, String> getCopartnerNoAndName() {
		// A LinkedHashMap keeps the ChooseFlag order of the query when the map is iterated.
		final Map<String, String> datas = new LinkedHashMap<String, String>();
		// The database builds the label, so a partner with flag "A" and name "X" maps to "A - X".
		// Only partners that are in use, not deleted and with PostStatus 1 are listed.
		String sql = "select CopartnerNo, concat(concat(ChooseFlag,' - '),CopartnerName) as CopartnerName from copartners where InUse =1 and DeleteStatus=0 and PostStatus=1 and PostStatus=1  order by ChooseFlag";
		logger.debug(sql);
		getJdbcTemplate().query(sql,new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				datas.put(rs.getString("CopartnerNo"), rs
						.getString("CopartnerName"));
			}
		});
		return datas;
	}

	/**
	 * Uses a bound parameter rather than spliced text. If several rows match, only the first one
	 * read is kept; if none match, the method returns null.
	 */
	public Users getUsersByUserLogNo(String userlogno)
	{
		final List<Users> datas = new ArrayList<Users>();
		   // The left join keeps users who have no matching partner, and copartnername is null for
		   // them.
		   String sql="select u.*, c.copartnername from users u left join copartners c on u.copartnerno = c.copartnerno where u.userlogno = ?";
		   Object[] params=new Object[]{userlogno};
		   getJdbcTemplate().query(sql,params,new RowCallbackHandler() {			public void processRow(ResultSet rs) throws SQLException {
				Users data = new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setUserpassword(rs.getString("userpassword"));
				// JDBC getShort returns 0 for a NULL column, so missing flags read as 0, not null.
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnerno(rs.getString("copartnerno"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTruename(rs.getString("truename"));
				data.setBindip(rs.getString("bindip"));
				data.setTel(rs.getString("tel"));
				data.setQq(rs.getString("qq"));
				data.setEmail(rs.getString("email"));
				data.setWorkingplatform(rs.getString("workingplatform"));
				data.setStartvaliddate(rs.getString("startvaliddate"));
				data.setEndvaliddate(rs.getString("endvaliddate"));
				data.setUpuserlogno(rs.getString("upuserlogno"));
				data.setUserlogintype(rs.getString("userlogintype"));
				data.setSinglelogin(rs.getShort("singlelogin"));
				
				datas.add(data);
			}
		});
		// The list only serves to carry rows out of the callback; it is empty when no user
		// matched.
		if(datas.size()==0){
			return null;
		}else{
			Users user=datas.get(0);
			return user;
		}
	}

	public void insertUsers(Users data)
	{
		saveObject(data);
	}

	public void updateUsers(Users data)
	{
		updateObject(data);
	}

	public void removeUsers(Users data)
	{
		deleteObject(data);
	}

	public void removeUsers(long seqid)
	{
		// Deletes by table name and seqid through the base class, without loading the record
		// first.
		deleteObject("users", seqid);
	}

	@Deprecated
	public int getUsersViewCount(Users u)
	{
		// Builds the same filters as getUsersView, so the page count and the page rows stay
		// consistent; change both together.
		String countsql = "select count(*) from users u";
		String condition="";
		if(u!=null)
		{
			if(isNotEmpty(u.getCopartnerno()))
			{
				condition+=" u.copartnerno like '%"+StringTools.escapeSql(u.getCopartnerno())+"%' and ";
			}
			if(isNotEmpty(u.getUserlogno()))
			{
				condition+=" u.userlogno like '%"+StringTools.escapeSql(u.getUserlogno())+"%' and ";
			}
			if(isNotEmpty(u.getTruename()))
			{
				condition+=" u.truename like '%"+StringTools.escapeSql(u.getTruename())+"%' and ";
			}
			if(isNotEmpty(condition))
			{
				// Each clause ends in "and ", so cutting the last 4 characters removes the final
				// one. For example, " u.userlogno like '%ab%' and " becomes " u.userlogno like
				// '%ab%' ".
				countsql+=" where "+condition.substring(0,condition.length()-4);
			}
		}
		return super.getSingleInt(countsql);
	}

	@Deprecated
	public List<Users> getUsersView(Users u, int rowcount, int pagesize, int pageno,
	    String sortColumn)
	{
		final List<Users> datas = new ArrayList<Users>();
	    String sql = "select u.*, c.copartnername from users u left join copartners c on u.copartnerno = c.copartnerno ";
	    String condition = "";
	    if (u != null)
		{
			if (isNotEmpty(u.getCopartnerno()))
			{
				condition += " u.copartnerno like '%" + StringTools.escapeSql(u.getCopartnerno())
				    + "%' and ";
			}
			if (isNotEmpty(u.getUserlogno()))
			{
				condition += " u.userlogno like '%" + StringTools.escapeSql(u.getUserlogno())
				    + "%' and ";
			}
			if (isNotEmpty(u.getTruename()))
			{
				condition += " u.truename like '%" + StringTools.escapeSql(u.getTruename())
				    + "%' and ";
			}
			if (isNotEmpty(condition))
			{
				sql += " where " + condition.substring(0, condition.length() - 4);
			}
		}
	    // The text before this point always ends in a space, so "order by" joins cleanly. An empty
	    // sortColumn falls back to UserLogNo ascending; any other value is inserted as given.
	    sql+="order by " + (isEmpty(sortColumn) ? "UserLogNo asc " : sortColumn);
	    // The paging arguments are handed to the base class, which appends the limit to the
	    // finished statement.
	    sql=addLimitToSql(sql, rowcount, pagesize, pageno);
		getJdbcTemplate().query(sql,new RowCallbackHandler() {			
			public void processRow(ResultSet rs) throws SQLException {
				// Copies only the listing columns. Password, truename, login type and the up-user
				// fields stay unset on these objects.
				Users data = new Users();
				data.setSeqid(rs.getLong("seqid"));
				data.setUserlogno(rs.getString("userlogno"));
				data.setSuperman(rs.getShort("superman"));
				data.setCopartnerno(rs.getString("copartnerno"));
				data.setBindip(rs.getString("bindip"));
				data.setCopartnername(rs.getString("copartnername"));
				data.setInuse(rs.getShort("inuse"));
				data.setTel(rs.getString("tel"));
				data.setQq(rs.getString("qq"));
				data.setEmail(rs.getString("email"));
				data.setStartvaliddate(rs.getString("startvaliddate"));
				data.setEndvaliddate(rs.getString("endvaliddate"));
				datas.add(data);
			}
		});
		return datas;
	}

	public List<Users> getCopartnerNoNameForUsers(Short checkstatus)
	{
		final List<Users> datas = new ArrayList<Users>();
		String sql = "";
		// A null checkstatus drops the check-status filter entirely; otherwise the number is
		// concatenated into the SQL.
		if(checkstatus == null) {
		  sql = "select seqid,chooseflag,copartnerno,copartnername from copartners where inuse=1 and deletestatus=0 order by copartnername";
		} else {
			sql = "select seqid,chooseflag,copartnerno,copartnername from copartners where inuse=1 and deletestatus=0 and checkstatus = "+ checkstatus +" order by copartnername";
		}
		
					getJdbcTemplate().query(sql,new RowCallbackHandler() {						public void processRow(ResultSet rs) throws SQLException {
							Users data = new Users();
							data.setSeqid(rs.getLong("seqid"));
							data.setCopartnerno(rs.getString("copartnerno"));
							data.setCopartnername(rs.getString("copartnername"));
							String chooseflag=rs.getString("chooseflag");
							// The flag is upper-cased and prefixed to the name. Flag "a" with name
							// "X" gives "A - X", and a null flag gives " - X".
							if(chooseflag==null)
								chooseflag="";
							else
								chooseflag=chooseflag.toUpperCase();
							data.setCopartnername(chooseflag+" - "+data.getCopartnername());
							datas.add(data);
						}
					});
		return datas;
	}

	public boolean getIfMyDataOnly(String userlogno)
	{
		// True when any SYS-type role assigned to the user has DataControl = 1. A null userlogno
		// is concatenated as the text null, so it is compared against the literal 'null'.
		String sql="select count(*) from roles where RoleNo in ( select RoleNo from usertorole where UserLogNo='"+(userlogno==null?null:StringTools.escapeSql(userlogno))+"' and RoleType='SYS') and DataControl = 1 ";
		return super.getSingleInt(sql)>0;
	}
	
	public List<String> getAllUserLogo()
	{
		final List<String> datas=new ArrayList<String>();
		// Only users with INUSE = 1 are returned, in userlogno order.
		String sql="select u.userlogno from users u where u.INUSE= 1  order by u.userlogno ";
		getJdbcTemplate().query(sql,new RowCallbackHandler() {			public void processRow(ResultSet rs) throws SQLException {
				
				        datas.add(rs.getString("userlogno"));
			}
		});
		return datas;
	}
	
	
	
	
	public Sheet<Users> querySysUsers(Users u, PagedFliper fliper)
	{
		// "1=1 and" lets the optional login-number clause end in "and", which the CopartnerNo
		// clause always completes. Only users without a partner number are counted and listed.
		String where=" where 1=1 and ";
		if (u!=null&&isNotEmpty(u.getUserlogno()))
		{
			where += " UserLogNo like '%" + StringTools.escapeSql(u.getUserlogno()) + "%' and ";
		}
		where+=" (CopartnerNo is null or CopartnerNo='') ";
		String countsql = " select count(*) from users " + where;
		int rowcount = super.getSingleInt(countsql);
		// A zero count returns the shared empty sheet and skips the row query.
		if (rowcount == 0)
			return Sheet.EMPTY;
		String sql = "select * from users " + where;
		if (fliper != null)
		{
			if (fliper.isNotEmptySortColumn())
			{
				sql += " order by " + fliper.getSortColumn();
			}
			// limitsql receives the row count so the fliper can work out the page from the total.
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Users>(rowcount, query(Users.class, sql));
	}
	
	
	public Sheet<Users> queryAllUsers(Users u, PagedFliper fliper)
	{
		// Optional filters each start with "and", so they can follow "1=1" in any combination.
		String where=" where 1=1  ";
		if (u!=null){
			if(isNotEmpty(u.getUserlogno()))
				where +=" and u.UserLogNo like '%" + StringTools.escapeSql(u.getUserlogno()) + "%' ";			
			if(isNotEmpty(u.getTruename()))
				where +=" and u.truename like '%" + StringTools.escapeSql(u.getTruename()) + "%' ";
		}
		// Counts on the same left join and WHERE as the row query below, so users without a
		// partner are included in both.
		String countsql = " select count(u.SeqId) from users u left join copartners c "
		    + " on  u.CopartnerNo =c.CopartnerNo " + where;
		int rowcount = super.getSingleInt(countsql);
		if (rowcount == 0)
			return Sheet.EMPTY;
		String sql = " select u.*, c.copartnername from users u left join copartners c " +
				" on  u.CopartnerNo =c.CopartnerNo "+ where;
		if (fliper != null)
		{
			if (fliper.isNotEmptySortColumn())
			{
				sql += " order by " + fliper.getSortColumn();
			}
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Users>(rowcount, query(Users.class, sql,"copartnername"));
	}
	
	
	public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow onlineUserInfoShow, PagedFliper fliper)
	{
		StringBuilder where = new StringBuilder(" where 1=1  ");
		if (onlineUserInfoShow!=null)
		{
			if(isNotEmpty(onlineUserInfoShow.getUsername()))
			{
				where.append(" and u.UserLogNo like '%").append(StringTools.escapeSql(onlineUserInfoShow.getUsername())).append("%' ");
			}
			
			// Status 2 keeps users whose useronline row has isonline=2. Status 1 keeps users with
			// no such row, including users with no useronline row at all. Any other status adds no
			// filter.
			if(onlineUserInfoShow.getStatus()==2)
			{
				where.append(" and uo.isonline=2 ");
			} else if(onlineUserInfoShow.getStatus()==1)
			{
				where.append(" and u.userlogno not in(select userlogno from useronline where isonline=2) ");
			}
		}
		// The column aliases give the names under which each value is mapped onto
		// OnlineUserInfoShow. updatetime is always the empty string.
		String sql = " select u.userlogno as username," +
			"uo.isonline as status," +
			"uo.lastlogintime as lastlogintime," +
			"uo.lastlogouttime as lastlogouttime," +
			"uo.lastloginip as ips," +
			"'' as updatetime " +
			"from users u left join useronline uo on u.userlogno=uo.userlogno " + where;
		// The count uses the same join and WHERE as the row query, so the total matches what the
		// pages show.
		String countsql = " select count(1) from users u left join useronline uo on u.userlogno=uo.userlogno " + where;
		int rowcount = super.getSingleInt(countsql);
		if (rowcount == 0)
			return Sheet.EMPTY;
		if (fliper != null)
		{
			if (fliper.isNotEmptySortColumn())
			{
				sql += " order by " + fliper.getSortColumn();
			}
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<OnlineUserInfoShow>(rowcount, query(OnlineUserInfoShow.class, sql));
	}
	
	
	public Sheet<Users> queryCopUsers(Users u, PagedFliper fliper)
	{
		// Works as an inner join written in the WHERE clause. Only users with a non-empty
		// CopartnerNo that matches an existing partner are returned.
		String where=" where u.CopartnerNo =c.CopartnerNo and u.CopartnerNo is not null and u.CopartnerNo != '' ";
		if (u!=null){
			if(isNotEmpty(u.getUserlogno()))
				where +=" and u.UserLogNo like '%" + StringTools.escapeSql(u.getUserlogno()) + "%' ";			
			if(isNotEmpty(u.getCopartnername()))
				where +=" and c.copartnername like '%" + StringTools.escapeSql(u.getCopartnername()) + "%' ";
		}
		// Counts with the same join condition and filters as the row query below.
		String countsql = " select count(u.SeqId) from users u, copartners c "
		    + where;
		int rowcount = super.getSingleInt(countsql);
		if (rowcount == 0)
			return Sheet.EMPTY;
		String sql = " select u.*, c.copartnername from users u, copartners c " + where;
		if (fliper != null)
		{
			if (fliper.isNotEmptySortColumn())
			{
				sql += " order by " + fliper.getSortColumn();
			}
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Users>(rowcount, query(Users.class, sql,"copartnername"));
	}

	public int getCountUsers(Users data)
	{
		 // Unlike the list methods, the filters here are exact equality matches. A null or empty
		 // filter counts every user.
		 String sql="select count(1) from users u";
		  String condition="";
		  if(data!=null)
		  {
		    if(isNotEmpty(data.getCopartnerno()))
		    {
		    	condition+=" u.copartnerno = '"+StringTools.escapeSql(data.getCopartnerno())+"' and ";
		    }
		    if(isNotEmpty(data.getUpuserlogno()))
		    {
		    	condition+=" u.upuserlogno = '"+StringTools.escapeSql(data.getUpuserlogno())+"' and ";
		    }
		    if(isNotEmpty(condition))
		    {
		      sql+=" where "+condition.substring(0,condition.length()-4);
		    }
		  }
	    return super.getSingleInt(sql);
	}
	
	public boolean isSuperMan(Users u)
	{
		// Returns false without a query when there is nothing to match on. If both login number
		// and truename are given, a single row must match both.
		if(u==null||(isEmpty(u.getUserlogno())&&isEmpty(u.getTruename())))
			return false;
		String sql="select count(*) from users u";
		String condition=" where u.superman =1 ";
		if(isNotEmpty(u.getUserlogno()))
	      condition+=" and u.userlogno = '"+StringTools.escapeSql(u.getUserlogno())+"'  ";
	    if(isNotEmpty(u.getTruename()))
	      condition+=" and u.truename = '"+StringTools.escapeSql(u.getTruename()) + "' ";
	    
	    sql+=condition;
	    return super.getSingleInt(sql)>0;
	}

	public Users findAUsers(Users users) {
		return findObjectByCondition(users);
	}

	public Users getAUsers(Users user) {
		return findObject(user);
	}

	public Sheet<Users> queryUsers(Users user, PagedFliper paged) {
		return findPagedObjects(user, null, paged);
	}

	/**
	 * Each entry is "userlogno|truename", e.g. "u1|Ann". A null truename gives "u1|null".
	 */
	public String[] getFrontUsersLognoAndTrueName() {
		String sql = "select userlogno,truename from users where userlogintype='B'";
		final List<String> list = new ArrayList<String>();
		getJdbcTemplate().query(sql,new RowCallbackHandler() {			public void processRow(ResultSet rs) throws SQLException {
				String str = rs.getString("userlogno") + "|";
				str += rs.getString("truename");
				list.add(str);
			}
		});
		return list.toArray(new String[list.size()]);
	}
}
