/*
 * Reads and maintains rows of the menus table through Spring's JdbcTemplate and the helpers
 * inherited from JdbcBaseDao. It joins functions for the function name and, for per-user lookups,
 * usertorole and rolerights to keep only functions the user's roles may run. Most readers copy the
 * same twelve columns into Menus objects inside a RowCallbackHandler that appends to a final list
 * declared in the enclosing method. Menu numbers and display orders are digit strings in which a
 * child carries its parent's digits as a prefix, and the prefix LIKE filters, the number
 * generators and the order swap all depend on that.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Menus;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class MenusDaoImpl extends JdbcBaseDao implements IMenusDao {	
	/**
	 * 获取所有菜单信息
	 * @return
	 */
	public List<Menus> getAllMenus(Short inuse){
		final List<Menus> datas = new ArrayList<Menus>();
		// The left join keeps menus whose funcno matches no function, leaving funcname null for
		// them, unlike the role-based readers below, which use inner joins.
		String sql = "select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,m.menutarget,m.funcno,f.funcname,m.displayorder,m.inuse from menus m left join functions f on m.funcno = f.funcno ";
		// A null inuse leaves out the WHERE clause, so menus in every state are returned.
		if(inuse!=null){
			sql += "where m.inuse = " + inuse;
		}
		//这里的排序必须和其他方法的排序统一
		sql += " order by CONCAT('',m.displayorder),m.menuno";
		// The display order is sorted as text, so a child order such as 11001 lands right after
		// its parent 110 and before the sibling 111, where a numeric sort would put it after 111.
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){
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
				// getInt and getShort return 0 for SQL NULL, so a missing displayorder or inuse
				// reads as 0.
				data.setDisplayorder(rs.getInt("displayorder"));
				data.setInuse(rs.getShort("inuse"));
				
				datas.add(data);
			}
		}); 
		return datas;
	}
	
	/**
	 * 取得对应用户有运行权限的所有菜单
	 * @param userlogo
	 * @return
	 */
	public List<Menus> getRunMenusByUserLogo(String userlogo) {
		final List<Menus> datas = new ArrayList<Menus>();
		// The inner joins keep only in-use menus whose function has ENABLERUN=1 for at least one
		// role of the user, and DISTINCT collapses the duplicates that arise when several roles
		// grant the same function.
		String sql = new StringBuilder()
			.append("select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse ")
			.append(" from menus m, functions f, rolerights rr ")
			.append("  where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) ")
			.append(" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and  m.funcno = f.funcno and m.inuse =1 ")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		logger.debug(sql);
		
		// The user number is bound as a parameter, and rows are appended in the text display order
		// the query returns.
		this.getJdbcTemplate().query(sql, new Object[]{userlogo}, new RowCallbackHandler(){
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
	 * 获取所有一级菜单信息
	 * @return
	 */
	public List<Menus> getAllPMenus(){

		// Top-level rows are those with PMenuNo '0', further limited to in-use, admin-visible
		// menus, and select * hands the columns of both tables to the inherited query helper.
		String sql = "select *  from menus m left join functions f on m.funcno = f.funcno " +
				"where m.inuse = 1 and m.adminvisible=1 and PMenuNo='0' ";

		//这里的排序必须和其他方法的排序统一
		sql += " order by CONCAT('',m.displayorder),m.menuno";

		return this.query(Menus.class,sql);
	}
	
	/**
	 * 取得对应用户有运行权限的所有一级菜单
	 * @param userlogo
	 * @return
	 */
	public List<String> getRunPMenusByUserLogo(String userlogo) {
		final List<String> datas = new ArrayList<String>();
		// This returns one entry per distinct parent number among the menus the user may run, so a
		// parent with several runnable children appears once.
		String sql = new StringBuilder()
		.append("select distinct m.pmenuno  from menus m, functions f, rolerights rr ")
		.append("  where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) ")
		.append(" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and  m.funcno = f.funcno and m.inuse =1 ")
		.append(" order by CONCAT('',m.displayorder),m.menuno")
		.toString();
		this.getJdbcTemplate().query(sql, new Object[]{userlogo}, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				datas.add(rs.getString("pmenuno"));
			}
		}); 
		return datas;
	}
	
	/**
	 * 按照父菜单编号获取所有菜单信息
	 * @return
	 */
	public List<Menus> getAllMenusByPMenuno(String pMenuno){
		String sql = "select m.seqid as seqid,m.menuno as menuno,m.menuname as menuname,m.pmenuno as pmenuno,m.menuid as menuid,m.menuurl as menuurl,m.menuhint as menuhint," +
		"m.menutarget as menutarget,m.funcno as funcno,f.funcname as funcname,m.displayorder as displayorder,m.inuse as inuse,m.adminvisible as adminvisible from menus m left join functions f on m.funcno = f.funcno ";
		// The LIKE prefix also matches deeper levels, so pMenuno 10 selects rows whose pmenuno is
		// 10 or 1001. The escaped value is spliced into the text, and the closing %' is appended
		// on the next statement.
		sql += "where m.inuse = 1 and m.adminvisible=1 and m.pmenuno like '"+StringTools.escapeSql(pMenuno); //inuse 和adminvisible 为应用于后台显示的条件
		//这里的排序必须和其他方法的排序统一
		sql += "%' order by CONCAT('',m.displayorder),m.menuno";
		return this.query(Menus.class, sql, "funcname");
	}
	
	/**
	 * 取得对应用户有运行权限的按照父菜单编号获取所有菜单信息
	 * @param userlogo
	 * @return
	 */
	public List<Menus> getRunMenusByPMenuno(String userlogo, String pMenuno) {
		final List<Menus> datas = new ArrayList<Menus>();
		String sql = new StringBuilder()
			.append("select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse ")
			.append(" from menus m, functions f, rolerights rr ")
			.append("  where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) ")
			.append(" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and  m.funcno = f.funcno and m.inuse =1 and m.pmenuno like ?")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		logger.debug(sql);
		
		// pMenuno with a trailing % is bound as the LIKE pattern, so children and deeper
		// descendants of that parent are returned.
		this.getJdbcTemplate().query(sql, new Object[]{userlogo, pMenuno + "%"}, new RowCallbackHandler(){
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
	 * 取得对应用户有运行权限的按照模块编号获取所有菜单信息
	 * @param userlogo
	 * @param moduleno
	 * @return
	 */
	public List<Menus> getRunMenusByUserModule(String userlogo, String moduleno) {
		final List<Menus> datas = new ArrayList<Menus>();
		// This uses the same role and run-right filter as getRunMenusByUserLogo, narrowed to
		// functions whose moduleNo equals the given module.
		String sql = new StringBuilder()
			.append("select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse ")
			.append(" from menus m, functions f, rolerights rr ")
			.append("  where rr.RoleNo in (select RoleNo from usertorole where UserLogNo=?) ")
			.append(" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and  m.funcno = f.funcno and m.inuse =1 and f.moduleNo=? ")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		
		this.getJdbcTemplate().query(sql, new Object[]{userlogo, moduleno}, new RowCallbackHandler(){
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
	 * 取得一个模块所有的菜单权限
	 * @param moduleno
	 * @return
	 */
	public List<Menus> getMenusByModule(String moduleno) {
		final List<Menus> datas = new ArrayList<Menus>();
		// No user or role tables are involved here: it returns every in-use menu tied to a
		// function of the module.
		String sql = new StringBuilder()
			.append("select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, f.funcname, m.displayorder,m .inuse ")
			.append(" from menus m, functions f")
			.append("  where m.funcno = f.funcno and m.inuse =1")
			.append(" and f.moduleNo=? ")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		
		this.getJdbcTemplate().query(sql, new Object[]{moduleno}, new RowCallbackHandler(){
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
	
	public void insertMenus(Menus data) {
		this.saveObject(data);
	}
	
	public void updateMenus(Menus data) {
		this.updateObject(data);
	}
	
	public void removeMenus(Menus data) {
		this.deleteObject(data);
	}
	
	public void removeMenus(long seqid) {
		this.deleteObject("menus", seqid);
	}
	
	public void removeMenus(long[] seqids) {
		this.deleteObject("menus", seqids);
	}
	
	
	/**
	 * 取得菜单信息条数
	 * @param menu
	 * @return
	 */
	public int countMenus(Menus menu){
		StringBuilder sql = new StringBuilder("select count(*) from menus ");
		StringBuilder where = new StringBuilder(" where 1=1 ");
		// The method returns -1 when menu is null. Otherwise only a non-empty menuno, a positive
		// seqid and a positive displayorder become filters, so a Menus with none of these counts
		// the whole table.
		int rowcount = -1;	
		if(menu!=null){
			if(this.isNotEmpty(menu.getMenuno())){
				where.append(" and menuno='").append(StringTools.escapeSql(menu.getMenuno())).append("'");
			}
			if(menu.getSeqid()>0){
				where.append(" and seqid=").append(menu.getSeqid());
			}	
			
			if(menu.getDisplayorder()>0){
				where.append(" and displayorder=").append(menu.getDisplayorder());
			}	
			
			sql.append(where);
			rowcount =  getSingleInt(sql.toString());
		}
		return rowcount;
	};
	
	/**
	 * 取得所有菜单编号
	 * @return
	 */
	public List<String> getAllMenuNos(){
		final List<String> datas = new ArrayList<String>();
		// Only in-use menus are included, and DISTINCT keeps each number once.
		String sql = "select distinct m.menuno from menus m where m.inuse = 1 order by m.menuno ";
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				datas.add(rs.getString("menuno"));
			}
		}); 
		return datas;
	}
	
	/**
	 * 取得所有父菜单信息字符串：10|开通帐号
	 * @return
	 */
	public List<String> getAllParentMenuString(){
		final List<String> datas = new ArrayList<String>();
		
		String sql = "select distinct m.menuno,m.menuname from menus m where  menuurl='' order by m.menuno ";
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				// Each entry is menuno|menuname, for example 10|name. A blank name becomes a
				// single space, so the part after the bar is never empty.
				datas.add(rs.getString("menuno") + "|" + (isEmpty(rs.getString("menuname"))?" ":rs.getString("menuname")));
			}
		}); 
		
		return datas;
	}
	
	public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper) {
		String where = "";
		// Only a menuno prefix can be filtered. With no menu or an empty menuno, the where string
		// stays empty and both queries cover the whole table.
		if(menu != null && this.isNotEmpty(menu.getMenuno())) {
			where = "where menuno like '" + StringTools.escapeSql(menu.getMenuno()) + "%' ";
		} 
		String countsql = " select count(*) from menus "+ where;
		int rowcount = super.getSingleInt(countsql);
		// A zero count returns the shared empty sheet without running the data query.
		if (rowcount == 0) {
			return Sheet.EMPTY;
		}
		
		String sql = "select m.*,f.funcname from menus m left join functions f on m.funcno = f.funcno "+ where;
		
		// Without a fliper the rows come back unsorted and unlimited. With one, limitsql is given
		// the total count when it builds the limit clause.
		if (fliper != null) {
			if (fliper.isNotEmptySortColumn()) {
				sql += " order by " + fliper.getSortColumn();
			}else{
				//这里的排序必须和其他方法的排序统一
				sql += "order by  CONCAT('',m.displayorder), m.menuno ";
			}
			sql += fliper.limitsql(rowcount);
		}
		// The sheet pairs the total matching count with the rows of the possibly limited query.
		return new Sheet<Menus>(rowcount, this.query(Menus.class, sql, "funcname"));
	}
	
	/**
	 * 取得指定父菜单编号pMenuNo的最大子菜单编号(系统菜单管理中增加子菜单时使用 )
	 * @param pMenuNo
	 * @return
	 */
	public String getMaxSubMenuNo(final String pMenuNo){
		final List<String> datas = new ArrayList<String>(1);
		
		// An aggregate without GROUP BY always yields one row, holding NULL when nothing matches,
		// so the callback runs once and datas.get(0) has an entry. Menu number 99 is left out of
		// the maximum.
		String sql = "select ifnull(max(m.menuno),null) from menus m where  m.menuno != '99' and m.PMenuNo =? ";
		this.getJdbcTemplate().query(sql, new Object[]{pMenuNo}, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				String s = rs.getString(1);
				if(s == null){
					// When there are no children yet, the first child is 01 under the root 0;
					// otherwise it is the parent number plus 01, so parent 10 gives 1001.
					s = "0".equals(pMenuNo)?"01":pMenuNo+"01";
				}else{
					String p = pMenuNo;
					if("0".equals(p)){p = "";}
					try {
						// The parent prefix is stripped, the tail is incremented and re-padded,
						// and the prefix is reattached. For example, parent 10 with maximum 1003
						// gives tail 03, then 4, then 1004; under the root the prefix is empty, so
						// 07 becomes 08. A non-numeric tail is printed and the current maximum is
						// kept as the result.
						s = p + fomartLong(Long.parseLong(s.substring(p.length())) + 1L);
					} catch (NumberFormatException ex) {
						ex.printStackTrace();
					}
				}
				datas.add(s);
			}
		});
		return datas.get(0);
	}
	/**
	 * Left-pads a child number to two digits, so 4 gives 004 and then 04. It throws once the value
	 * reaches 99, so 98 is the largest number it returns.
	 */
	private static String fomartLong(long i) {
		if(i >= 99L ) {throw new XLRuntimeException("父菜单编号的最大值已到99！");}
		String s = "00" + i;
		return s.substring(s.length()-2);
	}
	
	/**
	 * 菜单排序，way为1代表向上, way为0代表向下 
	 * @param menuno  菜单编号
	 * @param pmenuno 父菜单编号
	 * @param displayno 显示顺序
	 * @param way 1 为向上，0为向下
	 */
	public boolean exchangeMenuOrder(final String menuno, final String pmenuno, 
			String displayno, String way) {
		// The length of displayno fixes the level: only orders with the same number of digits
		// under the same parent are candidates for the swap.
		final int len = displayno.length();
		// The value 1000 is rejected with a message asking for the display orders to be rebuilt
		// from the menu numbers before retrying.
		if("1000".equals(displayno)) {
			throw new XLRuntimeException("显示顺序的值错误, 请执行SQL脚本 update menus set DisplayOrder = CONCAT('1',MenuNo) 后重试.");
		}
		//查询同级相邻可交换的显示顺序,way为1往上走，否则往下走
		String nextsql = "select CONCAT('',DisplayOrder) from menus where LENGTH(CONCAT('',DisplayOrder)) = " + len +
			" and PMenuNo=? and DisplayOrder " + ("1".equals(way)?" < ":" > ") +
			" ? order by CONCAT('',DisplayOrder) " + ("1".equals(way)? " desc " : " asc ") + " limit 1";
		final List<String> datas = new ArrayList<String>(1);
		// way 1 picks the nearest smaller sibling (descending, first row); any other value picks
		// the nearest larger one.
		this.getJdbcTemplate().query(nextsql, new Object[]{pmenuno, displayno}, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				datas.add(rs.getString(1));
			}
		});
		// If there is no neighbour in that direction, for example the menu is already first when
		// moving up, nothing changes and false is returned.
		if(datas.size() == 0) {return false;} 
		//由len个'2'组成的中间编号，交换时临时使用
		final String fuzhi2 = copy2(len);
		final String nextno = datas.get(0) ;
		//借助中间编号交换相邻菜单及其子菜单的显示顺序前缀
		String updatesql = "update menus set  DisplayOrder = CONCAT(?,substring(CONCAT('',DisplayOrder)," + (len+1) + ")) where DisplayOrder like ? ";
		// Three prefix rewrites swap two subtrees, each keeping its digits from position len+1.
		// With displayno 110, neighbour 105 and len 3, rows 105 and 10501 first become 222 and
		// 22201, then 110 and 11001 become 105 and 10501, and finally the 222 rows become 110 and
		// 11001. Without the temporary prefix, the second step would merge both groups.
		this.getJdbcTemplate().update(updatesql, new Object[]{fuzhi2, nextno + "%"});
		this.getJdbcTemplate().update(updatesql, new Object[]{nextno, displayno + "%"});
		this.getJdbcTemplate().update(updatesql, new Object[]{displayno, fuzhi2 + "%"});
		return true;
	}
	/**
	 * Builds the temporary prefix of len copies of the digit 2, so 3 gives 222. The swap relies on
	 * no existing order starting with that run.
	 */
	private static String copy2(int len) {
		StringBuilder sb = new StringBuilder(len);
		for(int i=0;i<len;i++) {
			sb.append('2');
		}
		return sb.toString();
	}
	
	/**
	 * 取得指定父菜单编号pMenuNo下子菜单的最大显示顺序的下一个值
	 * @param pMenuNo
	 * @return
	 */
	public Integer getMaxSubDisplayOrder(final String pMenuNo){
		final List<String> datas = new ArrayList<String>(1);
		
		// As in getMaxSubMenuNo, the aggregate always yields one row. Only in-use rows count, and
		// menu number 99 is left out.
		String sql = "select ifnull(max(m.displayorder),null) from menus m where m.inuse = 1 and m.menuno != '99' and m.PMenuNo =? ";
		logger.debug("sql:" + sql);
		this.getJdbcTemplate().query(sql, new Object[]{pMenuNo}, new RowCallbackHandler(){
			public void processRow(ResultSet rs) throws SQLException {
				String s = rs.getString(1);
				if(s == null){
					//直接用父菜单的编号追加01
					Menus m = getMenusByMenuNo(pMenuNo);
					s = m.getDisplayorder()+"01";
				}else{
					String p = pMenuNo;
					// The kept prefix length is the parent number with a leading 1. Parent 10
					// gives 3 characters, so a maximum of 11003 keeps 110, increments 03 to 04 and
					// yields 11004; under root 0, only one leading character is kept.
					p = "0".equals(p) ? "1" : "1"+p;
					try {
						s = s.substring(0, p.length()) + fomartLong(Long.parseLong(s.substring(p.length())) + 1L);
					} catch (NumberFormatException ex) {
						ex.printStackTrace();
					}
				}
				datas.add(s);
			}
		});
		// The string is parsed into an Integer, so a display order must fit in an int.
		return Integer.valueOf(datas.get(0));
	}
	
	/**
	 * 取得menus对象，主要获取显示排序displayorder
	 * @param menuNo
	 * @return
	 */
	public Menus getMenusByMenuNo(String menuNo){
		// Only menuno is set on the probe handed to findObjectByCondition.
		Menus m = new Menus();
		m.setMenuno(menuNo);
		return findObjectByCondition(m); 
	}
	
	/**
	 * 根据条件取得单个menus对象
	 * @param m
	 * @return
	 */
	public Menus getAMenus(Menus m){
		return findObjectByCondition(m); 
	}
	
	/**
	 * 获取父帐号前台所有菜单信息
	 * @param account
	 * @return
	 */
	public List<Menus> getFrontFatherAccountMenus(String account){
		// This returns menus with adminvisible 0 reached through the account's roles with run
		// rights. The escaped account is spliced into the text rather than bound, and funcname is
		// not selected.
		String sql = new StringBuilder()
			.append("select distinct m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, m.displayorder,m .inuse,m.adminvisible ")
			.append(" from menus m, functions f, rolerights rr ")
			.append("  where rr.RoleNo in (select RoleNo from usertorole where UserLogNo='").append(StringTools.escapeSql(account)).append("') ")
			.append(" and rr.FUNCNO =f.funcno and rr.ENABLERUN =1 and  m.funcno = f.funcno and m.inuse =1 and m.adminvisible=0 ")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		return this.query(Menus.class, sql);
	}
	
	/**
	 * 取得子帐号前台菜单信息
	 * @param subaccount
	 * @return
	 */
	public List<Menus> getFrontSubAccountMenus(String subaccount){
		// Sub-accounts do not go through roles: menus come from functions granted directly in
		// usertofunction, with the same in-use and adminvisible 0 filters and no DISTINCT.
		String sql = new StringBuilder()
			.append("select m.seqid,m.menuno,m.menuname,m.pmenuno,m.menuid,m.menuurl,m.menuhint,")
			.append("  m.menutarget, m.funcno, m.displayorder,m .inuse,m.adminvisible ")
			.append(" from menus m, usertofunction uf ")
			.append("  where m.funcno = uf.funcno and uf.userlogno='").append(StringTools.escapeSql(subaccount)).append("'")
			.append(" and m.inuse =1 and m.adminvisible=0 ")
			.append(" order by CONCAT('',m.displayorder),m.menuno")
			.toString();
		 return this.query(Menus.class, sql);
	}

}
