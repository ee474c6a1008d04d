/*
 * Stores and lists placard records, with seqid-keyed CRUD done by the generic JdbcBaseDao helpers.
 * queryPlacards assembles a filtered, paged listing joined to placardclass on both classid and
 * flatno, which brings in each placard's classname and previewurl. getMaxserialnum reports the
 * highest serial number recorded under one serial id, and calls to it are serialized on this
 * instance.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Placards;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class PlacardsDaoImpl extends JdbcBaseDao implements IPlacardsDao {

	@Override
	public Placards getPlacardsById(long seqid) {
		Placards p = new Placards();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public Placards insertPlacards(Placards data) {
		return this.saveObject(data);
	}

	@Override
	public void updatePlacards(Placards data) {
		this.updateObject(data);
	}

	@Override
	public void deletePlacardsById(long seqid) {
		Placards p = new Placards();
		p.setSeqid(seqid);
		this.deletePlacards(p);
	}

	@Override
	public void deletePlacards(Placards data) {
		this.deleteObjectByCondition(data, null);
	}

	@Override
	public Sheet<Placards> queryPlacards(Placards data, PagedFliper fliper) {
		String sql = "select p.*,pc.classname,pc.previewurl from placards p left join placardclass pc on p.classid = pc.classid and p.flatno = pc.flatno ";
		String countsql = "select count(p.seqid) from placards p left join placardclass pc on p.classid = pc.classid and p.flatno = pc.flatno ";
		// "1=1" lets every optional filter below be appended uniformly as " and ...", whichever of
		// them are present.
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			if (isNotEmpty(data.getFlatno())) {
				where.append(" and p.flatno = '").append(StringTools.escapeSql(data.getFlatno())).append("'");
			}
			if (isNotEmpty(data.getClassid())) {
				where.append(" and p.classid = '").append(StringTools.escapeSql(data.getClassid())).append("'");
			}
			if (isNotEmpty(data.getPlacardid())) {
				where.append(" and p.placardid = '").append(StringTools.escapeSql(data.getPlacardid())).append("'");
			}
			if (isNotEmpty(data.getTitlelike())) {
				where.append(" and title like '%").append(StringTools.escapeSql(data.getTitlelike())).append("%' ");
			}
			// The inuse, contentflag and deleted filters are tri-state. A query value of -1
			// selects 0, a value of 1 selects 1, and any other value, such as 0, adds no
			// condition.
			if (data.getQueryinuse()==-1) {
				where.append(" and p.inuse=0");
			}else if (data.getQueryinuse()==1) {
				where.append(" and p.inuse=1");
			}
			if (data.getQuerycontentflag()==-1) {
				where.append(" and p.contentflag=0");
			}else if (data.getQuerycontentflag()==1) {
				where.append(" and p.contentflag=1");
			}
			
			if (data.getQuerydeletedtype()==-1) {
				where.append(" and deleted=0");
			} else if (data.getQuerydeletedtype()==1) {
				where.append(" and deleted=1");
			}
			if (isNotEmpty(data.getSerialid())) {
				where.append(" and p.serialid = '").append(StringTools.escapeSql(data.getSerialid())).append("'");
			}
			// serialnum is filtered only when queryserialnumtype is 1, and it is then compared as
			// an unquoted numeric literal.
			if (data.getQueryserialnumtype()==1) {
				where.append(" and serialnum=").append(data.getSerialnum()).append("");
			}
		}
		// The count runs first with the same where clause. A zero count returns Sheet.EMPTY
		// without running the data query, and a positive count is handed to limitsql for paging.
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}

		sql += where.toString();
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Placards>(rowcount, this.query(Placards.class, sql,"classname","previewurl"));
	}
	/**
	 * 获取最大的serialnum
	 */
	@Override
	public synchronized int getMaxserialnum(String serialid){
		String sql = "select max(SerialNum) as serialsum from placards where SerialId=?";
		final List<Integer> maxSerialNum = new ArrayList<Integer>();
		this.getJdbcTemplate().query(sql, new Object[] { serialid }, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				try {
					// When no placard has this serial id, max yields one row holding NULL, and
					// JDBC getInt maps that to 0, so the result is 0. The empty-list fallback
					// below also gives 0.
					maxSerialNum.add(rs.getInt("serialsum"));
				} catch (Exception ex) {

				}
			}
		});
		if(maxSerialNum.size() == 0){
			maxSerialNum.add(new Integer(0));
		}
		int result = maxSerialNum.get(0);
		return result;
	}

}
