/*
 * Maintains user-to-function links and answers function-permission checks. Plain CRUD goes to the
 * JdbcBaseDao helpers. getModelNoBySubuser maps a user's linked functions to libclassd module
 * entries. authFunctionOperate first requires a direct usertofunction link, then checks the
 * rolerights of the given system roles. Both of those queries concatenate escaped values into SQL.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertofunction;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class UsertofunctionDaoImpl extends JdbcBaseDao implements IUsertofunctionDao {

	@Override
	public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
		return saveObject(usertofunction);
	}

	@Override
	public void updateUsertofunction(Usertofunction usertofunction) {
		updateObject(usertofunction);
	}

	@Override
	public void deleteUsertofunction(Usertofunction usertofunction) {
		// Deletes every row matching the set fields of the probe.
		deleteObjectByCondition(usertofunction, null);
	}

	@Override
	public void deleteUsertofunctionById(long seqid) {
		// A probe holding only seqid limits the delete to that id.
		Usertofunction p = new Usertofunction();
		p.setSeqid(seqid);
		this.deleteUsertofunction(p);

	}

	@Override
	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction, PagedFliper fliper) {
		StringBuilder exWhere = new StringBuilder();
		return findPagedObjects(usertofunction, exWhere.toString(), fliper);
	}

	@Override
	public Usertofunction getUsertofunctionById(long seqid) {
		Usertofunction p = new Usertofunction();
		p.setSeqid(seqid);
        return findObject(p);
	}
	
	@Override
	public List<LibClassD> getModelNoBySubuser(Users user) {
		// Returns null, not an empty list, when there is no user or neither login number nor true
		// name is set.
		if(user != null && ( !isEmpty(user.getUserlogno()) || !isEmpty(user.getTruename()) )){
			
			final String userlogno = user.getUserlogno();
			final String truename  = user.getTruename();
			final List<LibClassD> datas = new ArrayList<LibClassD>();
			String sql = "select classitemid, itemname,itemno from libclassd where classitemid in (select distinct ModuleNo from usertofunction uf left join  functions f on uf.FuncNo = f.FuncNo and uf.UserLogNo in(select UserLogNo from users u ";
			String condition = "";
			// Clauses end in "and ", and the last four characters are trimmed. With both fields
			// set the two are ANDed.
			if(isNotEmpty(userlogno))
				condition += "  u.UserLogNo ='" + StringTools.escapeSql(userlogno) + "' and ";	
			if(isNotEmpty(truename))
				condition += " u.truename ='" + StringTools.escapeSql(truename) + "' and ";
			
			if(isNotEmpty(condition))
				sql += " where " + condition.substring(0, condition.length() - 4);
			// The first parenthesis closes the users subquery. The order by and the final
			// parenthesis close the ModuleNo subquery.
			sql +=")  order by ModuleNo asc)";
			logger.debug("sql="+sql);
			getJdbcTemplate().query(sql, new RowCallbackHandler() {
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
		return null;
	}
	
	@Override
	public boolean authFunctionOperate(String username,String funcno,String operate,String[] sysroles){
		String sql = null;
		sql = "select count(1) from usertofunction where userlogno='"+StringTools.escapeSql(username)+"' and funcno='"+StringTools.escapeSql(funcno)+"'";
		int c = (int)getSingleInt(sql);
		// Without a direct usertofunction row for this user and function, access is denied before
		// any role is checked.
		if(c<=0 ){
			return false;
		}
		//是否常规操作权限
		if(StringTools.isCommonOperate(operate)){
			// A common operation names its own column, so operate "Add" reads enableadd. A sum
			// above zero means at least one listed role enables it.
			sql = "select sum(enable"+operate.toLowerCase()+") from rolerights where funcno='"+StringTools.escapeSql(funcno)+"' and ROLENO in "+uniteForIn(sysroles);
		}else{
			// Other operations are looked up as text inside enableplus. Any listed role whose
			// enableplus contains the operation grants it.
			sql = "select count(1) from rolerights where funcno='"+StringTools.escapeSql(funcno)+"' and ROLENO in "+uniteForIn(sysroles)+" and enableplus like '%"+StringTools.escapeSql(operate)+"%'";
		}
		if(getSingleInt(sql)>0){
			return true;
		}
		return false;
	}

	@Override
	public List<Usertofunction> getUsertofunction(Usertofunction data) {
		return findObjects(data, null, null);
	}


}
