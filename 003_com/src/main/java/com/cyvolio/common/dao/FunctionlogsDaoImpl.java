/*
 * Stores and queries operation-log rows in functionlogs. Single records go through JdbcBaseDao's
 * object methods. The paged listing uses hand-built SQL joined to functions and libclassd to add
 * function and module names. Rows can be removed in bulk by id or by date. Both the lookup and the
 * listing count first and fetch rows only when the count allows. Filter values are escaped before
 * they are quoted into SQL, while the date delete uses a bound parameter.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functionlogs;

import org.springframework.stereotype.Component;

/**
 * 操作日志定义的持久化操作.
 *
 */
@Component
public class FunctionlogsDaoImpl extends JdbcBaseDao implements IFunctionlogsDao {
    /**
     * A positive seqid goes straight to the id lookup. Otherwise no field is added to the where
     * clause, so the whole table is counted and a row is returned only when the table holds
     * exactly one row. Null data, or any other count, gives null.
     */
    public Functionlogs findFunctionlogs(Functionlogs data) {
        String sql = "select * from functionlogs";
        String countsql = "select count(1) from functionlogs";
        StringBuilder where = new StringBuilder(" where 1=1");

        if (null != data) {
            if (data.getSeqid() > 0) {
                return this.getFunctionlogsById(data.getSeqid());
            }
            countsql += where.toString();
            sql += where.toString();
            int rowcount = getSingleInt(countsql);
            if (rowcount == 1) {
                return queryOne(Functionlogs.class, sql);
            }

        }
        return null;
    }

    public Sheet<Functionlogs> queryFunctionlogs(Functionlogs data, PagedFliper fliper) {
        String sql = "select a.*,b.funcname as funcname,c.itemname as modulename from functionlogs a , functions b,libclassd c ";
        String countsql = "select count(1) from functionlogs a ,functions b ,libclassd c ";
        // The join conditions sit in the base where clause so each optional filter can follow with
        // "and".
        StringBuilder where = new StringBuilder(" where a.funcno = b.funcno and a.moduleno = classitemid ");

        if (null != data) {
            if (isNotEmpty(data.getFuncno())) {
                where.append(" and a.funcno = '").append(StringTools.escapeSql(data.getFuncno())).append("'");
            }
            if (isNotEmpty(data.getModuleno())) {
                where.append(" and a.moduleno = '").append(StringTools.escapeSql(data.getModuleno())).append("'");
            }
            // userlogno is a contains match, wrapped in % on both sides.
            if (isNotEmpty(data.getUserlogno())) {
                where.append(" and a.userlogno like '%").append(StringTools.escapeSql(data.getUserlogno())).append("%'");
            }
            // Dates are widened to whole days: fromdate gets 00:00:00 and todate gets 23:59:59, so
            // both ends of the range are inclusive.
            if (isNotEmpty(data.getFromdate())) {
                where.append(" and a.edittime >='").append(StringTools.escapeSql(data.getFromdate())).append(" 00:00:00'");
            }
            if (isNotEmpty(data.getTodate())) {
                where.append(" and a.edittime <='").append(StringTools.escapeSql(data.getTodate())).append(" 23:59:59'");
            }
        }
        countsql += where.toString();
        int rowcount = getSingleInt(countsql);
        // No matches returns Sheet.EMPTY without running the joined data query.
        if (rowcount <= 0) {
            return Sheet.EMPTY;
        }
        sql += where.toString();
        if (null != fliper) {
            // The pattern is tested on the trimmed text, but the text appended to the SQL is the
            // untrimmed original.
            if (isNotEmpty(fliper.getSortColumn())
                    && fliper.getSortColumn().trim().matches("(?i)[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*")) {
                sql += " order by " + fliper.getSortColumn();
            }
            sql += fliper.limitsql(rowcount);
        }

        // The two alias names are passed as extra args to query, next to the target class.
        return new Sheet<Functionlogs>(rowcount, query(Functionlogs.class, sql, "funcname", "modulename"));
    }

    public void deleteFunctionlogs(Functionlogs data) {
        // Only a positive seqid triggers a delete; null data or an unset id does nothing.
        if (null != data && data.getSeqid() > 0) {
            deleteFunctionlogsById(data.getSeqid());
        }
    }

    @Override
    public Functionlogs getFunctionlogsById(long seqid) {
        Functionlogs logs = new Functionlogs();
        logs.setSeqid(seqid);
        return this.findObject(logs);
    }

    @Override
    /**
     * 删除指定日期(含当天零点)之前的日志数据.
     */
    public void delFunctionLogsByDate(String theDate) {
        // Because the cut is at midnight, rows from later on theDate are kept.
        String sql = "delete from functionlogs where edittime <= ?";
        getJdbcTemplate().update(sql, theDate + " 00:00:00");
    }

    @Override
    /**
     * 添加操作日志
     */
    public void insertFunctionlogs(Functionlogs data) {
        this.insertObject(data);
    }

    @Override
    /**
     * 更新操作日志
     */
    public void updateFunctionlogs(Functionlogs data) {
        this.updateObject(data);
    }

    @Override
    /**
     * 删除操作日志
     */
    public void deleteFunctionlogsById(long... seqids) {
        // The ids go out with the fixed table name. A call with no ids sends an empty array.
        this.deleteObject("functionlogs", seqids);
    }

}
