/*
 * Persistence for Advs. Get, insert, update and delete use JdbcBaseDao's generic object methods.
 * queryAdvs hand-builds a left join with advplace to add placename and returns the rows one page
 * at a time. It counts matches first, and only for a positive count does it build the data query,
 * using the same where clause, an optional checked sort and the page limit. newAdvid returns the
 * next four-character advertisement id.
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
        return findObject(p);
	}

	@Override
    public Advs insertAdvs(Advs data) {
        return saveObject(data);
	}

	@Override
    public void updateAdvs(Advs data) {
        updateObject(data);
	}

	@Override
    public void deleteAdvsById(long seqid) {
        Advs p = new Advs();
        p.setSeqid(seqid);
        deleteAdvs(p);
	}

	@Override
    public void deleteAdvs(Advs data) {
        deleteObjectByCondition(data, null);
	}

	@Override
    public Sheet<Advs> queryAdvs(Advs data, PagedFliper fliper) {
        String sql = "select a.*,p.placename from advs a left join advplace p on a.placeid = p.placeid and a.flatno = p.flatno ";
		String countsql = "select count(a.seqid) from advs a left join advplace p on a.placeid = p.placeid and a.flatno = p.flatno ";
		// The constant 1=1 lets every filter start with "and". With null data, or with all filter
		// fields empty, every row matches.
		StringBuilder where = new StringBuilder(" where 1=1 ");
        if (null != data) {
            // Each filter value is passed through StringTools.escapeSql before it is quoted. The
            // title filter is a contains match, so "sale" becomes like '%sale%'.
            if(isNotEmpty(data.getFlatno())){
				where.append(" and a.flatno = '").append(StringTools.escapeSql(data.getFlatno())).append("'");
			}
			if(isNotEmpty(data.getPlaceid())){
				where.append(" and a.placeid = '").append(StringTools.escapeSql(data.getPlaceid())).append("'");
			}
			if(isNotEmpty(data.getAdvtitlelike())){
				where.append(" and advtitle like '%").append(StringTools.escapeSql(data.getAdvtitlelike())).append("%' ");
			}
        }
        countsql += where.toString();
        int rowcount = getSingleInt(countsql);
        // A zero count returns the shared Sheet.EMPTY and skips the data query entirely.
        if (rowcount <= 0) {
            return Sheet.EMPTY;
        }
        sql += where.toString();
        if (null != fliper) {
            // The sort text is appended only when it is a comma list of word or dotted names, each
            // with an optional asc or desc, in any letter case. For example, "a.seqid desc,
            // placename" passes. Text with quotes or parentheses is dropped silently, and then no
            // order by is added.
            if (isNotEmpty(fliper.getSortColumn()) && fliper.getSortColumn().matches("(?i)\\s*[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*")) {
                sql += " order by " + fliper.getSortColumn();
            }
            // The limit text comes from the fliper, given the total count. Without a fliper, all
            // matching rows come back with no order by.
            sql += fliper.limitsql(rowcount);
        }

        return new Sheet<Advs>(rowcount, query(Advs.class, sql, "placename"));
	}

    @Override
    public synchronized String newAdvid() {
        String sql = "select max(advId) as advId from advs";
        final List<Integer> maxAdvId = new ArrayList<Integer>();

        getJdbcTemplate().query(sql,new RowCallbackHandler(){
             @Override
             public void processRow(ResultSet rs) throws SQLException {
                 try{
                    // A null or non-numeric max makes parseInt throw. The exception is swallowed
                    // and the list stays empty, which later counts as 0.
                    maxAdvId.add(Integer.parseInt(rs.getString("advId")));
                 }catch(Exception ex){}
             }
        });
        if(maxAdvId.size()==0){
            maxAdvId.add(new Integer(0));
        }
        // For example, a max of 12 gives 13, then "000013", and the last four characters "0013".
        // With no parseable max the result is "0001".
        int advId = maxAdvId.get(0)+1;
        String idstr = "0000"+advId;
        return idstr.substring(idstr.length()-4);
    }
}
