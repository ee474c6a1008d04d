/*
 * Gives CRUD access to advs rows and a hand-built paged search joined to advplace, adding
 * placename to each row. The search counts first, then appends the same where clause, an optional
 * checked sort and the fliper's limit to the row query. newAdvid derives the next four-digit
 * advertisement number from the current maximum.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Advs;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class AdvsDaoImpl extends JdbcBaseDao implements IAdvsDao {

	@Override
	public Advs getAdvsById(long seqid) {
		Advs p = new Advs();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public Advs insertAdvs(Advs data) {
		return this.saveObject(data);
	}

	@Override
	public void updateAdvs(Advs data) {
		this.updateObject(data);
	}

	@Override
	public void deleteAdvsById(long seqid) {
		Advs p = new Advs();
		p.setSeqid(seqid);
		this.deleteAdvs(p);
	}

	@Override
	public void deleteAdvs(Advs data) {
		this.deleteObjectByCondition(data, null);
	}

	@Override
	public Sheet<Advs> queryAdvs(Advs data, PagedFliper fliper) {
		String sql = "select a.*,p.placename from advs a left join advplace p on a.placeid = p.placeid and a.flatno = p.flatno ";
		String countsql = "select count(a.seqid) from advs a left join advplace p on a.placeid = p.placeid and a.flatno = p.flatno ";
		// Starting with "where 1=1" lets every optional filter begin with " and ", whichever
		// filters are present.
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if(data!=null){
			if(this.isNotEmpty(data.getFlatno())){
				where.append(" and a.flatno = '").append(StringTools.escapeSql(data.getFlatno())).append("'");
			}
			if(this.isNotEmpty(data.getPlaceid())){
				where.append(" and a.placeid = '").append(StringTools.escapeSql(data.getPlaceid())).append("'");
			}
			if(this.isNotEmpty(data.getAdvtitlelike())){
				where.append(" and advtitle like '%").append(StringTools.escapeSql(data.getAdvtitlelike())).append("%' ");
			}
		}
		countsql = countsql+where.toString();
		// The count runs first. Zero or fewer rows returns the shared Sheet.EMPTY without running
		// the data query.
		int rowcount = this.getSingleInt(countsql);
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql = sql+where.toString();
		if(fliper!=null){
			// Only comma-separated column names with optional asc/desc, in any letter case, reach
			// the order by. For example, "a.seqid desc, advtitle" is used, while "seqid;x" is
			// skipped, though paging is still applied.
			if(this.isNotEmpty(fliper.getSortColumn()) && fliper.getSortColumn().matches("(?i)\\s*[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*")){
				sql = sql+" order by "+fliper.getSortColumn();
			}
			sql = sql + fliper.limitsql(rowcount);
		}
		return new Sheet<Advs>(rowcount,this.query(Advs.class, sql,"placename"));

	}

	@Override
	public synchronized String newAdvid(){
		final String sql="select max(advId) as advId from advs";
		final List<Integer> maxAdvId=new ArrayList<Integer>();
		// A null maximum from an empty table makes parseInt throw. The exception is swallowed, so
		// the list stays empty and the zero default below applies.
		this.getJdbcTemplate().query(sql,new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				try {
					maxAdvId.add(Integer.parseInt(rs.getString("advId")));
					
				} catch (Exception e) {
				}
			}
		});
		if(maxAdvId.size()==0){
			maxAdvId.add(new Integer(0));
		}
		int advId=maxAdvId.get(0);
		// Padding with four zeros and keeping the last four characters gives a fixed width. A
		// maximum of 17 becomes "000018", which is cut to "0018", and 9999 gives "0000".
		String idstr="0000"+(++advId);
		
		return idstr.substring(idstr.length()-4);
	}
	
}
