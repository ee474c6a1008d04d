/*
 * Maps Usertofunction records through JdbcBaseDao's entity helpers and adds two hand-written
 * queries. One lists the module classes a user's functions belong to. The other checks whether a
 * user may perform an operation on a function, in two stages. In the first stage the user needs a
 * usertofunction row for that function; in the second, one of the given system roles must enable
 * the operation in rolerights. Values spliced into the SQL text are passed through
 * StringTools.escapeSql.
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
public class UsertofunctionDaoImpl extends JdbcBaseDao implements
		IUsertofunctionDao {
	public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
		return saveObject(usertofunction);
	}

	public void updateUsertofunction(Usertofunction usertofunction) {
		updateObject(usertofunction);
	}

	public void deleteUsertofunction(Usertofunction usertofunction) {
		deleteObjectByCondition(usertofunction, null);
	}

	public void deleteUsertofunctionById(long seqid) {
		Usertofunction p = new Usertofunction();
		p.setSeqid(seqid);
		deleteUsertofunction(p);
	}

	public Sheet<Usertofunction> queryUsertofunction(
			Usertofunction usertofunction, PagedFliper fliper) {
		StringBuilder exWhere = new StringBuilder();
		return findPagedObjects(usertofunction, exWhere.toString(), fliper);
	}

	public Usertofunction getUsertofunctionById(long seqid) {
		Usertofunction p = new Usertofunction();
		p.setSeqid(seqid);
		return findObject(p);
	}

	public List<LibClassD> getModelNoBySubuser(Users user) {
		// Returns null, not an empty list, when there is neither a login number nor a truename to
		// match on.
		if (user == null
				|| (isEmpty(user.getUserlogno()) && isEmpty(user.getTruename())))
			return null;
		String userlogno = user.getUserlogno();
		String truename = user.getTruename();

		final List<LibClassD> datas = new ArrayList<LibClassD>();
		// Lists the libclassd items whose classitemid appears as a ModuleNo of the functions
		// joined from usertofunction. The user restriction is opened here as a subquery that the
		// lines below complete.
		String sql = "select classitemid, itemname,itemno from libclassd where classitemid in "
				+ "(select distinct ModuleNo from usertofunction uf left join  functions f"
				+ " on uf.FuncNo = f.FuncNo and uf.UserLogNo"
				+ " in(select UserLogNo from users u ";
		String condition = "";
		if (isNotEmpty(userlogno)) {
			condition += "  u.UserLogNo ='" + StringTools.escapeSql(userlogno) + "' and ";
		}
		if (isNotEmpty(truename)) {
			condition += " u.truename ='" + StringTools.escapeSql(truename) + "' and ";
		}
		if (isNotEmpty(condition)) {
			// Drops the trailing "and " from the last clause, as in " u.truename ='Ann' and "
			// becoming " u.truename ='Ann' ".
			sql += " where " + condition.substring(0, condition.length() - 4);
		}
		// First closes the users subquery, then adds the ordering inside the outer IN list and
		// closes it.
		sql += ")  order by ModuleNo asc" + ")";
		logger.debug("sql=" + sql);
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

	public boolean authFunctionOperate(String username, String funcno,
			String operate, String[] sysroles) {
		String sql = null;
		// 1 判断登录用户是否有这个权限
		sql = "select count(1) from usertofunction where "
				+ "userlogno='"+StringTools.escapeSql(username)+"'"
				+ " and funcno='"+StringTools.escapeSql(funcno)+"'";
		// Without a usertofunction row for this user and function, the method returns false and
		// the role query never runs.
		int c = getSingleInt(sql);
		if (c <= 0)
			return false;
		// 2 判断角色的权限
		if (StringTools.isCommonOperate(operate)) {
			// For a common operation, the column name is built from its text: "Add" reads the
			// enableadd column. Its sum over the given roles is positive when any role enables it.
			sql = "select sum(enable" + operate.toLowerCase()
					+ ") from rolerights where funcno='" + StringTools.escapeSql(funcno)
					+ "' and ROLENO in " + uniteForIn(sysroles);
		} else {
			// For other operations, counts the given roles whose enableplus text contains the
			// operation name. uniteForIn builds the IN list from sysroles.
			sql = "select count(1) from rolerights where funcno='"
					+ StringTools.escapeSql(funcno)
					+ "' and ROLENO in "
					+ uniteForIn(sysroles)
					+ " and enableplus like '%"
					+ (operate == null ? null : StringTools.escapeSql(operate))
					+ "%'";
		}
		return getSingleInt(sql) > 0;
	}

	public List<Usertofunction> getUsertofunction(Usertofunction data) {
		return findObjects(data, null, null);
	}
}
