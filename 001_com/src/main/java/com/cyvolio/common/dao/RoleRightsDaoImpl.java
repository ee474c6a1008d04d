/*
 * Reads and writes role-to-function permission rows in the rolerights table. The simple create,
 * read, update and delete methods hand the object to the inherited JdbcBaseDao helpers. The lookup
 * methods join rolerights with functions and build the SQL string and its parameter list together,
 * so each placeholder's value is appended at the same step. Three lookups share one row mapping
 * that reports a right as -1 when the function does not offer that operation. User-keyed lookups
 * return null on missing input, while the role-list lookup returns an empty list.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Users;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class RoleRightsDaoImpl extends JdbcBaseDao implements IRoleRightsDao {
	
	public List<RoleRights> getRoleRights(RoleRights roleRights) {
		return findObjects(roleRights,null,null);
	}

	public void insertRoleRights(RoleRights roleRights) {
		saveObject(roleRights);
	}

	public void updateRoleRights(RoleRights roleRights) {
		updateObject(roleRights);
	}

	public void removeRoleRights(RoleRights roleRights) {
		deleteObject(roleRights);
	}

	public RoleRights getARoleRights(RoleRights roleRights) {
		return findObjectByCondition(roleRights);
	}

	/**
	 * Lists one role's rights limited to one module's functions; the parameters are bound as
	 * roleno, then moduleno.
	 */
	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno, String moduleno, String sortColumn) {
		final List<RoleRights> datas = new ArrayList<RoleRights>();
		// The left join alone would keep rights rows with no functions match, but the f.moduleno
		// test then drops them, since a null module never equals the bound value.
		String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus',"
			+" rr.enabledel,rr.enableplus from rolerights rr left join functions f on rr.funcno = f.funcno where rr.roleno = ? and f.moduleno = ? ";
		if(this.isNotEmpty(sortColumn)){
			sql += "order by " + sortColumn;
		}
		Object[] params = { roleno, moduleno };
		logger.debug(sql);
		getJdbcTemplate().query(sql, params, new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				RoleRights data = new RoleRights();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				// A right the function does not support (have flag 0 or less) is reported as -1
				// instead of the stored value, e.g. haveadd=0 with enableadd=1 gives enableadd -1;
				// edit and delete follow the same rule.
				if(rs.getShort("haverun")>0){
					data.setEnablerun(rs.getShort("enablerun"));
				}else {
					data.setEnablerun((short) -1);
				}
               
				if(rs.getShort("haveadd")>0){
					data.setEnableadd(rs.getShort("enableadd"));
				}else{
					data.setEnableadd((short) -1);
				}
				if(rs.getShort("haveedit") > 0){
					data.setEnableedit(rs.getShort("enableedit"));
				}else{
					data.setEnableedit((short)-1);
				}
				if(rs.getShort("havedel")> 0){
					data.setEnabledel(rs.getShort("enabledel"));
				}else{
					data.setEnabledel((short) -1);
				}
				
				
				data.setEnableplus(rs.getString("enableplus"));
				data.setFuncfullplus(rs.getString("fullplus"));
				datas.add(data);
			}
		});
		return datas;
	}
	
	/**
	 * Finds the user's rights in one module through the roles linked to the user in usertorole;
	 * returns null when the user is null or the module number is empty.
	 */
	public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user ,String moduleno,String sortColumn){
		if(user == null || this.isEmpty(moduleno)){
			return null;
		}
		String userlogno = user.getUserlogno();
		String truename = user.getTruename();
		 String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus', rr.enabledel,"
         +"rr.enableplus from rolerights rr left join functions f on rr.funcno = f.funcno where rr.roleno in ( select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo ";
		 String condition = "";
		 List<Object> params = new ArrayList<Object>();
		 // Each identifier that is present adds its placeholder and its value in the same order;
		 // moduleno goes last because its placeholder follows the subquery.
		 if(this.isNotEmpty(userlogno)){
			 condition += " u.UserLogNo =? and ";
			 params.add(userlogno);
		 }
		 if(this.isNotEmpty(truename)){
			 condition += " u.TrueName =? and ";
			 params.add(truename);
		 }
		 // Dropping the last four characters removes the trailing "and ", e.g. " u.UserLogNo =?
		 // and " becomes " u.UserLogNo =? "; with neither identifier set, the subquery has no
		 // where clause and takes the roles of every user.
		 if(this.isNotEmpty(condition)){
			 sql += " where "+condition.substring(0,condition.length()-4);
		 }
		 sql += ") and f.moduleno = ? ";
		 params.add(moduleno);
		 final List<RoleRights>datas = new ArrayList<RoleRights>();
		 if(this.isNotEmpty(sortColumn)){
			 sql += "order by "+sortColumn;
		 }
		 getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
			
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				// Same row mapping as in getRoleRightsByRoleNoAndModuleNo; a change to the -1 rule
				// must be made in all three handlers.
				RoleRights data = new RoleRights();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				if(rs.getShort("haverun")>0){
					data.setEnablerun(rs.getShort("enablerun"));
				}else {
					data.setEnablerun((short) -1);
				}
               
				if(rs.getShort("haveadd")>0){
					data.setEnableadd(rs.getShort("enableadd"));
				}else{
					data.setEnableadd((short) -1);
				}
				if(rs.getShort("haveedit") > 0){
					data.setEnableedit(rs.getShort("enableedit"));
				}else{
					data.setEnableedit((short)-1);
				}
				if(rs.getShort("havedel")> 0){
					data.setEnabledel(rs.getShort("enabledel"));
				}else{
					data.setEnabledel((short) -1);
				}
				
				
				data.setEnableplus(rs.getString("enableplus"));
				data.setFuncfullplus(rs.getString("fullplus"));
				datas.add(data);
			}
		});
		 return datas;
	}

	/**
	 * Returns rights in one module from the roles of the user named in the matched user's
	 * UpUserLogNo, kept only for functions listed for the matched user in usertofunction; null on
	 * a null user or an empty module.
	 */
	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user,
			String moduleno, String sortColumn) {
		if(user == null || this.isEmpty(moduleno)){
			return null;
		}
		String userlogno = user.getUserlogno();
		String truename = user.getTruename();
		 String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus', "
			 + " rr.enabledel,rr.enableplus from rolerights rr left join functions f on  rr.funcno = f.funcno where rr.roleno in ( select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo " +
			 		" where u.UserLogNo in( select UpUserLogNo from users u1 ";
		 String condition = "";
		 List<Object> params = new ArrayList<Object>();
		 if(this.isNotEmpty(userlogno)){
			 condition += " u1.UserLogNo =? and ";
			 params.add(userlogno);
		 }
		 if(this.isNotEmpty(truename)){
			 condition += " u1.TrueName =? and ";
			 params.add(truename);
		 }
		 if(this.isNotEmpty(condition)){
			 sql += " where "+condition.substring(0,condition.length()-4);
		 }
		 // Closes both nested subqueries; the where 1=1 opened here lets each later usertofunction
		 // filter start with and.
		 sql += "))" +
		 		" and f.moduleno = ?" +
		 		" and f.funcno in (select FuncNo from usertofunction uf where 1=1 ";
		 params.add(moduleno);
	 if(this.isNotEmpty(userlogno)){
			 sql += " and  uf.UserLogNo =?";
			 params.add(userlogno);
	}
	 // The true name filters usertofunction only when no login number is given, so at most one
	 // placeholder is added here; with neither, every usertofunction row qualifies.
	 if(this.isEmpty(userlogno) && this.isNotEmpty(truename)){
		 sql += " and  uf.UserLogNo in( select UserLogNo from users u2 where TrueName= ?)";
		 params.add(truename);
	 }
	 		 sql += ") ";
		 final List<RoleRights>datas = new ArrayList<RoleRights>();
		 if(this.isNotEmpty(sortColumn)){
			 sql += "order by "+sortColumn;
		 }
		 logger.debug("sql="+sql);
		 getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
			
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				RoleRights data = new RoleRights();
				data.setSeqid(rs.getLong("seqid"));
				data.setRoleno(rs.getString("roleno"));
				data.setFuncno(rs.getString("funcno"));
				data.setFuncname(rs.getString("funcname"));
				if(rs.getShort("haverun")>0){
					data.setEnablerun(rs.getShort("enablerun"));
				}else {
					data.setEnablerun((short) -1);
				}
               
				if(rs.getShort("haveadd")>0){
					data.setEnableadd(rs.getShort("enableadd"));
				}else{
					data.setEnableadd((short) -1);
				}
				if(rs.getShort("haveedit") > 0){
					data.setEnableedit(rs.getShort("enableedit"));
				}else{
					data.setEnableedit((short)-1);
				}
				if(rs.getShort("havedel")> 0){
					data.setEnabledel(rs.getShort("enabledel"));
				}else{
					data.setEnabledel((short) -1);
				}
				
				
				data.setEnableplus(rs.getString("enableplus"));
				data.setFuncfullplus(rs.getString("fullplus"));
				datas.add(data);
			}
		});
		 return datas;
	}

	/**
	 * Lists the libclassd entries whose classitemid is a module number reached from the user's
	 * roles through rolerights and functions; returns null when the user is missing or has neither
	 * login number nor true name.
	 */
	public List<LibClassD> getModelNoByUser(Users user) {
		if(user == null || (this.isEmpty(user.getUserlogno()) && this.isEmpty(user.getTruename()) )){
			return null;
		}
		String userlogno = user.getUserlogno();
		String truename = user.getTruename();
		final List<LibClassD> datas = new ArrayList<LibClassD>();
		String sql = "select classitemid, itemname,itemno from libclassd where classitemid in " +
				"(select distinct ModuleNo from rolerights r left join  functions f on r.FuncNo = f.FuncNo" +
				" where RoleNo in ( select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo   "; 
		    String condition = "";
		    List<Object> params = new ArrayList<Object>();
			 if(this.isNotEmpty(userlogno)){
				 condition += "  u.UserLogNo =? and ";
				 params.add(userlogno);
			 }
			 if(this.isNotEmpty(truename)){
				 condition += " u.truename =? and ";
				 params.add(truename);
			 }
			 // Same trailing-and trim as above; the guard at the top ensures at least one
			 // condition exists here.
			 if(this.isNotEmpty(condition)){
				 sql += " where "+condition.substring(0,condition.length()-4);
			 }
			 sql +=" ) order by ModuleNo asc)";
		 getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				LibClassD data = new LibClassD();
				data.setItemname(rs.getString("itemname"));
				data.setClassitemid(rs.getString("classitemid"));
				data.setItemno(rs.getString("itemno"));
				datas.add(data);
			}
		});
		return datas;
	}

	/*
	 * 根据多个role得到相关权限。
	 */
	@Override
	public List<RoleRights> getRoleRightsByRoleList(String[] roles) {
		// Unlike the user-keyed lookups, a null or empty role array gives an empty list rather
		// than null.
		if (roles == null || roles.length == 0) {
			return new ArrayList<RoleRights>();
		}

		// The inner join drops rights whose function row is missing, and this path does not apply
		// the -1 masking.
		String sql = "SELECT rr.seqid as seqid,roleno,rr.funcno as funcno,rr.enablerun as enablerun,rr.enableadd as enableadd,rr.enableedit as enableedit,rr.enabledel as enabledel,rr.enableplus as enableplus,f.funcname as funcname " +
			         "FROM rolerights rr Inner Join functions f ON rr.FuncNo = f.FuncNo " +
			         // 增加对角色的筛选
			         "where rr.roleno in " + uniteForIn(roles);

		return this.query(RoleRights.class, sql, "funcname");
	}
	
	
}
