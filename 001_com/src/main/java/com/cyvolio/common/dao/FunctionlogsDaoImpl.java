/*
 * Reads, searches, adds and removes rows of functionlogs, the per-function operation log. The
 * paged search joins each log to functions and libclassd to add funcname and modulename, counts
 * first, then appends sort and limit. Single lookups and deletes are keyed on seqid, and
 * delFunctionLogsByDate purges by edit time with a bound parameter.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functionlogs;

import org.springframework.stereotype.Component;

@Component
public class FunctionlogsDaoImpl extends JdbcBaseDao implements IFunctionlogsDao {

	

	@Override
	public Functionlogs findFunctionlogs(Functionlogs data) {
		String sql = "select * from functionlogs" ;
		String countsql = "select count(1) from functionlogs";
		StringBuilder where = new StringBuilder(" where 1=1");
		if(data!=null){
			// A positive seqid short-circuits to a by-id lookup. Otherwise the where clause has no
			// conditions, so a row is returned only when the table holds exactly one row, and null
			// in every other case, including a null data.
			if(data.getSeqid()>0){
				return this.getFunctionlogsById(data.getSeqid());
			}
			countsql = countsql+where.toString();
			sql = sql+where.toString();
			if(this.getSingleInt(countsql)==1){
				return this.queryOne(Functionlogs.class, sql);
			}
		}
		return null;
	}

	@Override
	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs data,
			PagedFliper fliper) {
		String sql = "select a.*,b.funcname as funcname,c.itemname as modulename from functionlogs a , functions b,libclassd c " ;
		String countsql = "select count(1) from functionlogs a ,functions b ,libclassd c ";
		// Join conditions live in the where clause because the tables are listed with commas.
		StringBuilder where = new StringBuilder(" where a.funcno = b.funcno and a.moduleno = classitemid ");
		if(data!=null){
			if(this.isNotEmpty(data.getFuncno())){
				where.append(" and a.funcno = '").append(StringTools.escapeSql(data.getFuncno())).append("'");
			}
			if(this.isNotEmpty(data.getModuleno())){
				where.append(" and a.moduleno = '").append(StringTools.escapeSql(data.getModuleno())).append("'");
			}
			if(this.isNotEmpty(data.getUserlogno())){
				where.append(" and a.userlogno like '%").append(StringTools.escapeSql(data.getUserlogno())).append("%'");
			}
			// Date strings get " 00:00:00" or " 23:59:59" appended, so both bound days are fully
			// included.
			if(this.isNotEmpty(data.getFromdate())){
				where.append(" and a.edittime >='").append(StringTools.escapeSql(data.getFromdate())).append(" 00:00:00'");
			}
			if(this.isNotEmpty(data.getTodate())){
				where.append(" and a.edittime <='").append(StringTools.escapeSql(data.getTodate())).append(" 23:59:59'");
			}
		}
		countsql = countsql+where.toString();
		int rowcount = this.getSingleInt(countsql);
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql = sql+where.toString();
		if(fliper!=null){
			// The sort text is checked after trimming but appended untrimmed, which only differs
			// by surrounding spaces. Anything other than column names with optional asc/desc is
			// ignored, and the limit is still applied.
			if(this.isNotEmpty(fliper.getSortColumn())
					&& fliper.getSortColumn().trim().matches("[\\w.]+(\\s+(?i:asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(?i:asc|desc))?)*")){
				sql = sql+" order by "+fliper.getSortColumn();
			}
			sql = sql + fliper.limitsql(rowcount);
		}
		return new Sheet<Functionlogs>(rowcount,this.query(Functionlogs.class, sql,"funcname","modulename"));
	}

	@Override
	public void deleteFunctionlogs(Functionlogs data) {
		// Null data or a seqid of zero or less deletes nothing.
		if(data!=null && data.getSeqid()>0){
			this.deleteFunctionlogsById(data.getSeqid());
		}
	}

	@Override
	public Functionlogs getFunctionlogsById(long seqid) {
		Functionlogs logs = new Functionlogs();
		logs.setSeqid(seqid);
		return this.findObject(logs);
	}

	@Override
	public void delFunctionLogsByDate(String theDate) {
		String sql="delete from functionlogs where edittime <= ?";
		// Bound as a parameter, the cut-off is midnight at the start of theDate, so rows from
		// earlier days and rows stamped exactly at that midnight are removed.
		this.getJdbcTemplate().update(sql, theDate+" 00:00:00");		
	}

	@Override
	public void insertFunctionlogs(Functionlogs data) {
		this.insertObject(data);
	}

	@Override
	public void updateFunctionlogs(Functionlogs data) {
		this.updateObject(data);
	}

	@Override
	public void deleteFunctionlogsById(long... seqids) {
		// The table name is fixed, and with no ids the call forwards a zero-length array.
		this.deleteObject("functionlogs", seqids);
	}

}
