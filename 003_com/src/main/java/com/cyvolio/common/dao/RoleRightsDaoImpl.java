/*
 * Loads and maintains role rights, meaning which functions a role may run, add, edit, delete or
 * extend, with JdbcBaseDao handling plain saves, updates, deletes and probe lookups. The query
 * methods join rolerights with functions and choose roles in one of three ways: by a role number,
 * by the roles a user holds through usertorole, or by the roles of a user's up-user, in which case
 * functions are also limited to that user's usertofunction entries. Every joined row goes through
 * the same mapping, which stores -1 in an enable flag whenever the function itself does not offer
 * that action. Callers can therefore tell "not offered" apart from a stored flag. Another method
 * lists the libclassd modules reachable through a user's roles, and one fetches rights for a list
 * of roles.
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

/**
 * RoleRights数据处理操作
 * 
 */
@Component
public class RoleRightsDaoImpl extends JdbcBaseDao implements IRoleRightsDao {

    public List<RoleRights> getRoleRights(RoleRights roleRights) {

        return findObjects(roleRights, null, null);
    }

    public void insertRoleRights(RoleRights data) {

        saveObject(data);

    }

    public void updateRoleRights(RoleRights data) {
        updateObject(data);
    }

    public void removeRoleRights(RoleRights data) {
        deleteObject(data);
    }

    public RoleRights getARoleRights(RoleRights roleRights) {

        return findObjectByCondition(roleRights);
    }

    public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno, String moduleno, String sortColumn) {
        final List<RoleRights> datas = new ArrayList<RoleRights>();
        // HAVEPLUS is read back under the alias fullplus; although functions is left joined, the
        // f.moduleno = ? test drops any right whose function row is missing, since NULL never
        // equals the bound value.
        String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus', rr.enabledel,rr.enableplus from rolerights rr left join functions f on rr.funcno = f.funcno where rr.roleno = ? and f.moduleno = ? ";

        if (isNotEmpty(sortColumn)) {
            // sortColumn is added as raw text after the trailing space of the base query.
            sql += "order by " + sortColumn;
        }
        // Bound in placeholder order: role first, module second.
        Object[] params = new Object[] { roleno, moduleno };
        logger.debug(sql);
        getJdbcTemplate().query(sql, params, new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                RoleRights data = new RoleRights();
                data.setSeqid(Long.valueOf(rs.getLong("seqid")));
                data.setRoleno(rs.getString("roleno"));
                data.setFuncno(rs.getString("funcno"));
                data.setFuncname(rs.getString("funcname"));
                // A have flag of zero or less means the function lacks the action, so -1 is stored
                // instead of the role's value; haveadd 0 with enableadd 1 gives enableadd -1,
                // while haveadd 1 with enableadd 0 gives 0. The same rule applies to run, edit and
                // delete.
                if (rs.getShort("haverun") > 0){
                    data.setEnablerun(Short.valueOf(rs.getShort("enablerun")));
                }else{
                    data.setEnablerun(Short.valueOf("-1"));
                }

                if (rs.getShort("haveadd") > 0){
                    data.setEnableadd(Short.valueOf(rs.getShort("enableadd")));
                }else{
                    data.setEnableadd(Short.valueOf("-1"));
                }

                if (rs.getShort("haveedit") > 0){
                    data.setEnableedit(Short.valueOf(rs.getShort("enableedit")));
                }else{
                    data.setEnableedit(Short.valueOf("-1"));
                }

                if (rs.getShort("havedel") > 0){
                    data.setEnabledel(Short.valueOf(rs.getShort("enabledel")));
                }else{
                    data.setEnabledel(Short.valueOf("-1"));
                }

                // The plus rights are copied as strings with no -1 rule, and the function's own
                // set goes to funcfullplus so both can be compared.
                data.setEnableplus(rs.getString("enableplus"));
                data.setFuncfullplus(rs.getString("fullplus"));

                datas.add(data);
            }

        });

        return datas;

    }

    public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user, String moduleno, String sortColumn) {

        // A null result, not an empty list, signals a missing user or module.
        if (user == null || isEmpty(moduleno)) {
            return null;
        }
        String userlogno = user.getUserlogno();
        String truename = user.getTruename();
        String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus', rr.enabledel,rr.enableplus from rolerights rr left join functions f on rr.funcno = f.funcno where rr.roleno in ( "
                + "select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo ";
        String condition = "";
        List<Object> params = new ArrayList<Object>();

        // If neither login nor true name is set, the inner select has no where and every role in
        // usertorole qualifies.
        if (isNotEmpty(userlogno)) {
            condition += " u.UserLogNo =? and ";
            params.add(userlogno);
        }

        if (isNotEmpty(truename)) {
            condition += " u.TrueName =? and ";
            params.add(truename);
        }

        if (isNotEmpty(condition)) {
            // Dropping the last four characters removes the trailing "and "; with both fields set
            // the filter reads " u.UserLogNo =? and  u.TrueName =? ".
            sql += " where "
                    + condition.substring(0, condition.length() - 4);
        }

        // The module placeholder comes after the user placeholders in the text, so moduleno is
        // added to params last.
        sql += ") and f.moduleno = ?";
        params.add(moduleno);

        final List<RoleRights> datas = new ArrayList<RoleRights>();
        if (isNotEmpty(sortColumn)) {
            sql += "order by " + sortColumn;
        }
        getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                RoleRights data = new RoleRights();
                data.setSeqid(Long.valueOf(rs.getLong("seqid")));
                data.setRoleno(rs.getString("roleno"));
                data.setFuncno(rs.getString("funcno"));
                data.setFuncname(rs.getString("funcname"));

                if (rs.getShort("haverun") > 0){
                    data.setEnablerun(Short.valueOf(rs.getShort("enablerun")));
                }else{
                    data.setEnablerun(Short.valueOf("-1"));
                }

                if (rs.getShort("haveadd") > 0){
                    data.setEnableadd(Short.valueOf(rs.getShort("enableadd")));
                }else{
                    data.setEnableadd(Short.valueOf("-1"));
                }

                if (rs.getShort("haveedit") > 0){
                    data.setEnableedit(Short.valueOf(rs.getShort("enableedit")));
                }else{
                    data.setEnableedit(Short.valueOf("-1"));
                }

                if (rs.getShort("havedel") > 0){
                    data.setEnabledel(Short.valueOf(rs.getShort("enabledel")));
                }else{
                    data.setEnabledel(Short.valueOf("-1"));
                }

                data.setEnableplus(rs.getString("enableplus"));
                data.setFuncfullplus(rs.getString("fullplus"));

                datas.add(data);
            }

        });

        return datas;

    }

    /**
     * Rights come from the roles of the users named as UpUserLogNo of the matched user, and only
     * for functions that usertofunction grants to that user; rows use the same mapping as the
     * other queries.
     */
    public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user, String moduleno, String sortColumn) {

        if (user == null || isEmpty(moduleno)) {
            return null;
        }
        String userlogno = user.getUserlogno();
        String truename = user.getTruename();
        String sql = "select rr.seqid,rr.roleno,rr.funcno,f.funcname,rr.enablerun,rr.enableadd, rr.enableedit, f.haverun,f.haveadd,f.haveedit,f.havedel, f.HAVEPLUS as 'fullplus',  rr.enabledel,rr.enableplus from rolerights rr left join functions f on  rr.funcno = f.funcno where rr.roleno in ( "
                + "select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo  where u.UserLogNo in( select UpUserLogNo from users u1 ";
        String condition = "";
        List<Object> params = new ArrayList<Object>();
        // These filters act on the innermost users alias u1, which picks whose UpUserLogNo is
        // taken.
        if (isNotEmpty(userlogno)) {
            condition += " u1.UserLogNo =? and ";
            params.add(userlogno);
        }
        if (isNotEmpty(truename)) {
            condition += " u1.TrueName =? and ";
            params.add(truename);
        }
        if (isNotEmpty(condition)) {
            sql += " where "
                    + condition.substring(0, condition.length() - 4);
        }
        // The two closing parentheses end the UpUserLogNo select and the role select; the
        // usertofunction subquery starts with 1=1 so each filter can be appended with "and".
        sql += ")) and f.moduleno = ?"
                + " and f.funcno in (select FuncNo from usertofunction uf where 1=1 ";
        // Params must follow placeholder order: the user filters, then moduleno, then the single
        // usertofunction value.
        params.add(moduleno);
        // The function filter uses the login when present; the true name is used only when the
        // login is empty, and then matches every login with that name. If both are empty, every
        // function in usertofunction passes.
        if (isNotEmpty(userlogno)) {
            sql += " and  uf.UserLogNo =?";
            params.add(userlogno);
        }
        if (isEmpty(userlogno) && isNotEmpty(truename)) {
            sql += " and  uf.UserLogNo in( select UserLogNo from users u2 where TrueName= ?)";
            params.add(truename);
        }
        // Closes the usertofunction subquery before any order by is appended.
        sql += ") ";

        final List<RoleRights> datas = new ArrayList<RoleRights>();
        if (isNotEmpty(sortColumn)) {
            sql += "order by " + sortColumn;
        }

        logger.debug("sql=" + sql);

        getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
            public void processRow(ResultSet rs) throws SQLException {
                RoleRights data = new RoleRights();
                data.setSeqid(Long.valueOf(rs.getLong("seqid")));
                data.setRoleno(rs.getString("roleno"));
                data.setFuncno(rs.getString("funcno"));
                data.setFuncname(rs.getString("funcname"));
                if (rs.getShort("haverun") > 0){
                    data.setEnablerun(Short.valueOf(rs.getShort("enablerun")));
                }else{
                    data.setEnablerun(Short.valueOf("-1"));
                }

                if (rs.getShort("haveadd") > 0){
                    data.setEnableadd(Short.valueOf(rs.getShort("enableadd")));
                }else{
                    data.setEnableadd(Short.valueOf("-1"));
                }

                if (rs.getShort("haveedit") > 0){
                    data.setEnableedit(Short.valueOf(rs.getShort("enableedit")));
                }else{
                    data.setEnableedit(Short.valueOf("-1"));
                }

                if (rs.getShort("havedel") > 0){
                    data.setEnabledel(Short.valueOf(rs.getShort("enabledel")));
                }else{
                    data.setEnabledel(Short.valueOf("-1"));
                }

                data.setEnableplus(rs.getString("enableplus"));
                data.setFuncfullplus(rs.getString("fullplus"));

                datas.add(data);
            }

        });
        return datas;

    }

    public List<LibClassD> getModelNoByUser(Users user) {

        // This guard ensures at least one user filter is set, so the where below is always added.
        if (user == null || (isEmpty(user.getUserlogno()) && isEmpty(user.getTruename()))) {
            return null;
        }
        String userlogno = user.getUserlogno();
        String truename = user.getTruename();

        final List<LibClassD> datas = new ArrayList<LibClassD>();

        String sql = "select classitemid, itemname,itemno from libclassd "
                + "where classitemid in (select distinct ModuleNo from rolerights r left join  functions f on r.FuncNo = f.FuncNo where RoleNo in ( select RoleNo from usertorole ur left join users u on ur.UserLogNo = u.UserLogNo   ";
        String condition = "";
        List<Object> params = new ArrayList<Object>();

        if (isNotEmpty(userlogno)) {
            condition += "  u.UserLogNo =? and ";
            params.add(userlogno);
        }
        if (isNotEmpty(truename)) {
            condition += " u.truename =? and ";
            params.add(truename);
        }
        if (isNotEmpty(condition)) {
            sql += " where " + condition.substring(0, condition.length() - 4);
        }

        // Closes the role select, orders the distinct module numbers and closes the classitemid in
        // list.
        sql += " ) order by ModuleNo asc)";

        getJdbcTemplate().query(sql, params.toArray(), new RowCallbackHandler() {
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

    public List<RoleRights> getRoleRightsByRoleList(String[] roles){
        // Returns a new empty list rather than null, unlike the user-based methods.
        if(roles == null || roles.length==0){
            return new ArrayList<RoleRights>();
        }
        // Every column gets a plain alias; the inner join drops rights whose function is missing,
        // and no have flags are read, so the -1 rule of the other queries does not apply here. The
        // in list text comes from uniteForIn.
        String sql = "SELECT rr.seqid as seqid,roleno,rr.funcno as funcno,rr.enablerun as enablerun,rr.enableadd as enableadd,rr.enableedit as enableedit,rr.enabledel as enabledel,rr.enableplus as enableplus,f.funcname as funcname FROM rolerights rr Inner Join functions f ON rr.FuncNo = f.FuncNo where rr.roleno in "
            + uniteForIn(roles);
        return query(RoleRights.class, sql, "funcname");
    }
}
