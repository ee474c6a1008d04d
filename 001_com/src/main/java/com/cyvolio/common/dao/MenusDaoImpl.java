/*
 * Spring JDBC data access for the menus table, used to build navigation lists and keep menu
 * numbering in order. Most reads join menus to functions and, when filtered by user, also to
 * rolerights through the usertorole subquery. Each read fills a local list or goes through an
 * inherited query helper, so no state is shared between calls. Write operations delegate to
 * JdbcBaseDao. Helpers derive the next child menu number and display order, and swap the display
 * order prefixes of two siblings.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Menus;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component; getJdbcTemplate, query, getSingleInt, findObjectByCondition
 * and the save, update and delete helpers come from JdbcBaseDao.
 */
@Component
public class MenusDaoImpl extends JdbcBaseDao implements IMenusDao {
	
	/**
	 * A null inuse returns menus in every state. Otherwise the Short value is appended as a number
	 * literal. The left join keeps menus that have no matching function, and funcname is then
	 * null.
	 */
	public List<Menus> getAllMenus(Short inuse) {
		final List<Menus> datas = new ArrayList<Menus>();
		String sql ="select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,m.menutarget,m.funcno,f.funcname,m.displayorder,m.inuse from menus m " +
				"left join functions f on m.funcno = f.funcno ";
		if(inuse != null) {
			sql = sql + "where m.inuse = " + inuse ;
		}
		
		// CONCAT('',displayorder) turns the order into text, so sorting is lexicographic and
		// children follow their parent. Example: 101, 10101, 102 sort in that order, while numeric
		// sorting would put 10101 last.
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		// The callback runs once per row and appends to the final list, so an empty result returns
		// an empty list, not null.
		getJdbcTemplate().query(sql,new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				Menus data = new Menus();
				data.setSeqid(rs.getLong("seqid"));
				data.setMenuno(rs.getString("menuno"));
				data.setMenuname(rs.getString("menuname"));
				data.setPmenuno(rs.getString("pmenuno"));
				data.setMenuid(rs.getString("menuid"));
				data.setMenuurl(rs.getString("menuurl"));
				data.setMenuhint(rs.getString("menuhint"));
				data.setMenutarget(rs.getString("menutarget"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				// A SQL NULL displayorder is read as 0 by ResultSet.getInt.
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
			datas.add(data);
			}});
		return datas;
	}
	
	/**
	 * 根据用户获取后台可执行的菜单
	 * @param userlogo
	 * @return
	 */
	public List<Menus> getRunMenusByUserLogo(String userlogo) {
		// Returns enabled, in-use menus whose function is granted with ENABLERUN=1 to any role of
		// the user. DISTINCT removes the duplicates that appear when several roles grant the same
		// function.
		final List<Menus> datas = new ArrayList<Menus>();
		String sql ="select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse " +
				" from menus m, functions f, rolerights rr " +
				" where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) " +
				" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and " +
				" m.funcno = f.funcno and m.inuse =1 ";
		
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		logger.debug(sql);
		// The user logon number is bound as a parameter, not concatenated.
		getJdbcTemplate().query(sql, new Object[]{userlogo}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Menus data = new Menus();
				data.setSeqid(rs.getLong("seqid"));
				data.setMenuno(rs.getString("menuno"));
				data.setMenuname(rs.getString("menuname"));
				data.setPmenuno(rs.getString("pmenuno"));
				data.setMenuid(rs.getString("menuid"));
				data.setMenuurl(rs.getString("menuurl"));
				data.setMenuhint(rs.getString("menuhint"));
				data.setMenutarget(rs.getString("menutarget"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
				datas.add(data);
				
			}
		});
		return datas;
	}
	/**
	 * 获取所有父菜单
	 * @return
	 */
	public List<Menus> getAllPMenus() {
		// Top-level menus are those with PMenuNo '0' that are in use and admin-visible. Columns
		// from both tables are mapped by the inherited query helper.
		String sql ="select *  from menus m " +
				"left join functions f on m.funcno = f.funcno where m.inuse = 1 and m.adminvisible=1 and PMenuNo='0' ";
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		return query(Menus.class, sql);
	}
	
	/**
	 * 获取用户可执行的父菜单
	 */
	public List<String> getRunPMenusByUserLogo(String userlogo) {
		// Collects the distinct parent numbers of every menu the user may run, so a caller can
		// tell which parents have runnable children.
		final List<String> datas = new ArrayList<String>();
		String sql ="select distinct m.pmenuno  from menus m, functions f, rolerights rr " +	
				" where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) " +
				" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and " +
				" m.funcno = f.funcno and m.inuse =1 ";
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		getJdbcTemplate().query(sql,new Object[]{userlogo},new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
			datas.add(rs.getString("pmenuno"));
			}});
		return datas;
	}
	
	
	public List<Menus> getAllMenusByPMenuno(String pMenuno) {
		String sql = "select m.seqid as seqid,m.menuno as menuno,m.menuname as menuname,m.pmenuno as pmenuno,m.menuid as menuid,";
		sql += "m.menuurl as menuurl,m.menuhint as menuhint,m.menutarget as menutarget,m.funcno as funcno,f.funcname as funcname,";
		sql += "m.displayorder as displayorder,m.inuse as inuse,m.adminvisible as adminvisible from menus m ";
		sql += "left join functions f on m.funcno = f.funcno ";
		// Prefix match on the parent number. Parent "01" matches children of "01" and of deeper
		// parents such as "0101". Quotes and backslashes are escaped before concatenation.
		sql += "where m.inuse = 1 and m.adminvisible=1 and m.pmenuno like '" + escapeLiteral(pMenuno);
		sql += "%' order by CONCAT('',m.displayorder),m.menuno";
		return query(Menus.class,sql,"funcname");
	}
	
	public List<Menus> getRunMenusByPMenuno(String userlogo,String pMenuno) {
		final List<Menus> datas = new ArrayList<Menus>();
		String sql ="select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse " +
				" from menus m, functions f, rolerights rr " +
				" where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) " +
				" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and " +
				" m.funcno = f.funcno and m.inuse =1 and m.pmenuno like ?";
			
		sql += " order by CONCAT('',m.displayorder),m.menuno";
		logger.debug(sql);
		// The prefix pattern is built in Java and bound, so "01" becomes "01%". A null pMenuno
		// becomes "null%" through string concatenation.
		getJdbcTemplate().query(sql, new Object[]{userlogo, pMenuno + "%"}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Menus data = new Menus();
				data.setSeqid(rs.getLong("seqid"));
				data.setMenuno(rs.getString("menuno"));
				data.setMenuname(rs.getString("menuname"));
				data.setPmenuno(rs.getString("pmenuno"));
				data.setMenuid(rs.getString("menuid"));
				data.setMenuurl(rs.getString("menuurl"));
				data.setMenuhint(rs.getString("menuhint"));
				data.setMenutarget(rs.getString("menutarget"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
			datas.add(data);
			}
		});
		return datas;
	}
	
	
	/**
	 * Same role-based filter as getRunMenusByUserLogo, narrowed to functions of one module.
	 */
	public List<Menus> getRunMenusByUserModule(String userlogo,String moduleno) {
		final List<Menus> datas = new ArrayList<Menus>();
		String sql ="select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse " +
				" from menus m, functions f, rolerights rr " +
				" where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) " +
				" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and " +
				" m.funcno = f.funcno and m.inuse =1 and f.moduleNo=? ";
		
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		getJdbcTemplate().query(sql, new Object[]{userlogo, moduleno}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Menus data = new Menus();
				data.setSeqid(rs.getLong("seqid"));
				data.setMenuno(rs.getString("menuno"));
				data.setMenuname(rs.getString("menuname"));
				data.setPmenuno(rs.getString("pmenuno"));
				data.setMenuid(rs.getString("menuid"));
				data.setMenuurl(rs.getString("menuurl"));
				data.setMenuhint(rs.getString("menuhint"));
				data.setMenutarget(rs.getString("menutarget"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
			datas.add(data);
			}
		});
		return datas;
	}
	
	/**
	 * Lists in-use menus of a module for any user. The inner join drops menus without a matching
	 * function.
	 */
	public List<Menus> getMenusByModule(String moduleno) {
		final List<Menus> datas = new ArrayList<Menus>();
		String sql ="select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse " +
				" from menus m, functions f " +
				" where m.funcno = f.funcno and m.inuse =1 and f.moduleNo=? ";
		
		sql = sql + " order by CONCAT('',m.displayorder),m.menuno";
		getJdbcTemplate().query(sql,new Object[]{moduleno},new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				Menus data = new Menus();
				data.setSeqid(rs.getLong("seqid"));
				data.setMenuno(rs.getString("menuno"));
				data.setMenuname(rs.getString("menuname"));
				data.setPmenuno(rs.getString("pmenuno"));
				data.setMenuid(rs.getString("menuid"));
				data.setMenuurl(rs.getString("menuurl"));
				data.setMenuhint(rs.getString("menuhint"));
				data.setMenutarget(rs.getString("menutarget"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
			datas.add(data);
			}});
		return datas;
	}
	public void insertMenus(Menus data) {
		saveObject(data);
	}

	public void updateMenus(Menus data) {
		updateObject(data);
	}
	public void removeMenus(Menus data) {
		deleteObject(data);
	}
	/**
	 * Deletes from the "menus" table by key, without loading the object.
	 */
	public void removeMenus(long seqid) {
		deleteObject("menus",seqid);
	}
	public void removeMenus(long[] seqids) {
		deleteObject("menus",seqids);
	}
	/**
	 * Returns -1 when menu is null and runs no query. The "1=1" lets each optional condition begin
	 * with "and". A menu with an empty number, seqid 0 and displayorder 0 counts every row.
	 */
	public int countMenus(Menus menu) {
		StringBuilder sql = new StringBuilder("select count(*) from menus ");
		StringBuilder where = new StringBuilder(" where 1=1 ");					
		int rowcount = -1;
		if(menu != null){
			if(isNotEmpty(menu.getMenuno()))where.append(" and menuno='").append(escapeLiteral(menu.getMenuno())).append("'");
			if(menu.getSeqid() > 0)where.append(" and seqid=").append(menu.getSeqid());
			if(menu.getDisplayorder() > 0)where.append(" and displayorder=").append(menu.getDisplayorder());
			rowcount=getSingleInt(sql.append(where).toString());
		}
		return rowcount;
	}
	
	/**
	 * Distinct numbers of in-use menus, sorted as text.
	 */
	public List<String> getAllMenuNos(){
	final List<String> datas = new ArrayList<String>();
		String sql ="select distinct m.menuno from menus m where m.inuse = 1 order by m.menuno ";
		getJdbcTemplate().query(sql,new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
			   datas.add(rs.getString("menuno"));
			}});
		return datas;
	}
	
	/**
	 * Menus with an empty-string url are listed as "menuno|menuname", for example "01|System". An
	 * empty name becomes a single space. Rows whose url is NULL do not match ='' in SQL.
	 */
	public List<String> getAllParentMenuString(){
		final List<String> datas = new ArrayList<String>();
		String sql ="select distinct m.menuno,m.menuname from menus m where  menuurl='' order by m.menuno ";
		getJdbcTemplate().query(sql,new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				  datas.add(rs.getString("menuno")+"|"+(isEmpty(rs.getString("menuname"))?" ":rs.getString("menuname")));
			}});
		return datas;
	}

	/**
	 * Returns a page of menus filtered by menu number prefix, plus the total row count.
	 */
	public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper) {
		String where = "";
		if(menu != null && isNotEmpty(menu.getMenuno())){
			where = new StringBuilder("where menuno like '").append(escapeLiteral(menu.getMenuno())).append("%' ").toString();
		}
		String countsql = new StringBuilder(" select count(*) from menus ").append(where).toString();
		int rowcount = super.getSingleInt(countsql);
		// A zero count returns the shared empty sheet and skips the main query.
		if(rowcount==0)return Sheet.EMPTY;
		String sql = "select m.*,f.funcname from menus m left join functions f on m.funcno = f.funcno " + where;
		if(fliper != null){
			// The sort column is concatenated into SQL, so it is used only when isSortColumn
			// accepts it. Otherwise the default text order applies.
			if (fliper.isNotEmptySortColumn() && isSortColumn(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}else{
				sql += "order by  CONCAT('',m.displayorder), m.menuno ";
			}
			
			// limitsql receives the total count, so paging can be bounded by it. With a null
			// fliper the query runs unsorted and unpaged.
			sql += fliper.limitsql(rowcount);			
		}
		return new Sheet<Menus>(rowcount,query(Menus.class,sql,"funcname"));
	}
	
	/**
	 * Accepts a comma-separated list of word and dot identifiers, each optionally followed by asc
	 * or desc in any case. "m.menuno desc, displayorder" passes, "menuno)" fails. A null input
	 * throws from trim.
	 */
	private static boolean isSortColumn(String s){
		return s.trim().matches("[\\w.]+(\\s+(?i:asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(?i:asc|desc))?)*");
	}
	
	/**
	 * Doubles backslashes and single quotes, so a'b becomes a''b. Null stays null, and callers
	 * then concatenate the text "null".
	 */
	private static String escapeLiteral(String s){
		if (s == null) return null;
		return s.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * 计算父菜单下一个子菜单的编号（父菜单编号加两位序号）
	 */
	public String getMaxSubMenuNo(final String pMenuNo){
		final List<String> datas = new ArrayList<String>(1);
		// MAX over no rows yields one row holding NULL, so the callback always runs exactly once
		// and datas.get(0) exists. Menu number '99' is excluded from the maximum.
		String sql = "select ifnull(max(m.menuno),null) from menus m where  m.menuno != '99' and m.PMenuNo =? ";
		getJdbcTemplate().query(sql,new Object[]{pMenuNo},new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				  String s = rs.getString(1);
				  if (s==null) {
					  // With no children, top-level parent "0" starts at "01", and any other
					  // parent appends "01", so "03" gives "0301".
					  s = "0".equals(pMenuNo) ? "01": pMenuNo+"01";
				  }else{
					  String p = pMenuNo;
					if ("0".equals(p)) p = "";
					 // Strips the parent prefix, increments, and pads to two digits. Parent "03"
					 // with max "0307" takes "07", gives 8 and returns "0308". If parsing fails,
					 // the maximum itself is returned unchanged.
					 try{ s = p + fomartLong(Long.parseLong(s.substring(p.length())) + 1L);
					 }catch(NumberFormatException ex){
						 ex.printStackTrace();
					 }
				  }
				  datas.add(s);
			}});
		return datas.get(0);
	}
	
	/**
	 * Throws once the next number reaches 99, so two-digit sequences end at 98. Padding takes the
	 * last two chars of "00"+i, so 8 gives "008" and then "08".
	 */
	private static String fomartLong(long i){
		if (i >= 99L) {
			throw new XLRuntimeException("父菜单编号的最大值已到99！");
		}
		String s = "00"+i;
		return s.substring(s.length()-2);
	}
	
	/**
	 * Swaps a menu with its nearest sibling of the same order length under the same parent. way
	 * "1" picks the next smaller order, and any other value picks the next larger one. Returns
	 * false, changing nothing, when no such sibling exists.
	 */
	public boolean exchangeMenuOrder(final String menuno, final String pmenuno,
			final String displayno,final String way) {
		int len = displayno.length();
		// An order of exactly "1000" is rejected. The message asks for every order to be reset to
		// "1" plus the menu number.
		if ("1000".equals(displayno)) {
			throw new XLRuntimeException("显示顺序的值错误, 请执行SQL脚本 update menus set DisplayOrder = CONCAT('1',MenuNo) 后重试.");
		}
		String nextsql = "select CONCAT('',DisplayOrder) from menus where LENGTH(CONCAT('',DisplayOrder)) = "+len+" and PMenuNo=?"
		+ " and DisplayOrder "+ ("1".equals(way)?" < ":" > ") + "?" +" order by CONCAT('',DisplayOrder) "+("1".equals(way)?" desc ": " asc ")+" limit 1";
		final List<String> datas = new ArrayList<String>(1);
		getJdbcTemplate().query(nextsql,new Object[]{pmenuno, displayno},new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				  datas.add(rs.getString(1));
			}});
		if(datas.size()==0)return false;
		// swap the two order prefixes through a temporary prefix of '2's
		String fuzhi2 = copy2(len);
		String nextno = datas.get(0);
		// Replaces the first len characters of each order starting with the given prefix, so
		// descendants move together with their parent.
		String updatesql = "update menus set  DisplayOrder = CONCAT(?,substring(CONCAT('',DisplayOrder),"+(len+1)+")) where DisplayOrder like ? ";
		// Example with len 3, current "102" and next "103". Rows 103 and 10301 become 222 and
		// 22201, then 102 and 10201 become 103 and 10301, then 222 and 22201 become 102 and 10201.
		// Without the temporary step, the second update would merge both groups.
		getJdbcTemplate().update(updatesql, new Object[]{fuzhi2, nextno + "%"});
		getJdbcTemplate().update(updatesql, new Object[]{nextno, displayno + "%"});
		getJdbcTemplate().update(updatesql, new Object[]{displayno, fuzhi2 + "%"});
		return true;
	}
	/**
	 * Builds a string of len '2' characters, so copy2(3) gives "222".
	 */
	private static String copy2(int len){
		StringBuilder sb = new StringBuilder(len);
		for(int i=0;i<len;i++)sb.append('2');
		return sb.toString();
	}
	
	
	/**
	 * 根据子菜单中最大的显示顺序计算下一个显示顺序
	 * @param pMenuNo
	 * @return
	 */
	public Integer getMaxSubDisplayOrder(final String pMenuNo){
		// Returns the display order for a new child, one above the largest in-use sibling,
		// excluding menu number '99'.
		final List<String> datas = new ArrayList<String>(1);
		String sql = "select ifnull(max(m.displayorder),null) from menus m where m.inuse = 1 and m.menuno != '99' and m.PMenuNo =? ";
		logger.debug("sql:" + sql);
		getJdbcTemplate().query(sql,new Object[]{pMenuNo},new RowCallbackHandler(){
			  public void processRow(ResultSet rs) throws SQLException{
				  String s = rs.getString(1);
				  // With no children, the order is the parent's own order plus "01", so parent
				  // order 101 gives 10101.
				  if (s==null) {
					  Menus m = getMenusByMenuNo(pMenuNo);
					  s = String.valueOf(m.getDisplayorder())+"01";
				  }else{
					  String p = pMenuNo;
					  // The kept prefix is "1" plus the parent number (empty for a top-level
					  // parent), to match orders shaped like "1" plus the menu number. Example:
					  // parent "01" with max 10103 keeps "101" and gives 10104.
					  if ("0".equals(p)) p = "";
					  p = "1"+p;
					 try{ s = s.substring(0,p.length()) + fomartLong(Long.parseLong(s.substring(p.length())) + 1L);
					 }catch(NumberFormatException ex){
						 ex.printStackTrace();
					 }
				  }
				  datas.add(s);
			}});
		// The result is parsed from text, so a failed increment above returns the current maximum.
		return Integer.valueOf(datas.get(0));
	}
	
	/**
	 * 根据菜单代码查找菜单对象
	 * @param menuNo
	 * @return
	 */
	public Menus getMenusByMenuNo(String menuNo){
		// Builds a probe object with only the menu number set and lets the inherited finder match
		// on it.
		Menus m = new Menus();
		m.setMenuno(menuNo);
		return findObjectByCondition(m);
		
	}
	
	
	/**
	 * 根据条件查找菜单对象
	 * @param m
	 * @return
	 */
	public Menus getAMenus(Menus m){
		return findObjectByCondition(m);
		
	}
	
	/**
	 * 根据主账户的UserLogNo取其角色对应的前台功能菜单列表
	 */
	@Override
	public List<Menus> getFrontFatherAccountMenus(String account) {
		// Front-end menus (adminvisible=0) granted to the main account through its roles. The
		// escaped account is inlined, and funcname is not selected.
		String sql = "select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, m.displayorder,m .inuse,m.adminvisible " +
				" from menus m, functions f, rolerights rr " +
				" where rr.RoleNo in (select RoleNo from usertorole where UserLogNo='" + escapeLiteral(account) +"') " +
				" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and " +
				" m.funcno = f.funcno and m.inuse =1 and m.adminvisible=0 " +
				" order by CONCAT('',m.displayorder),m.menuno";
		
		return query(Menus.class, sql);
	}

	/**
	 * 根据子账户的UserLogNo取子账户对应的功能菜单列表
	 */
	@Override
	public List<Menus> getFrontSubAccountMenus(String subaccount) {
		// Sub-accounts are granted functions directly through usertofunction rather than through
		// roles, and no DISTINCT is applied.
		String sql = "select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint," +
				" m.menutarget, m.funcno, m.displayorder,m .inuse,m.adminvisible " +
				" from menus m, usertofunction uf " +
				" where m.funcno = uf.funcno and uf.userlogno='" + escapeLiteral(subaccount) +"' " +
				" and m.inuse =1 and m.adminvisible=0 " +
				" order by CONCAT('',m.displayorder),m.menuno";
		
		return query(Menus.class, sql);
	}
	
}
