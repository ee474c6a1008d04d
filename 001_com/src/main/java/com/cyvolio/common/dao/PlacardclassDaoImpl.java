/*
 * Reads and writes placard class records, with single-record lookups and deletes matching on a
 * Placardclass that carries only a seqid, and generic save, update and paging inherited from
 * JdbcBaseDao. The two getFlatnoAndName overloads build a distinct select over caller-supplied
 * table and column names, aliasing them to flatno, flatname and chooseflag so that one row
 * callback can turn each row into a Flatnofieldvalue whose display name is "chooseflag -
 * flatname". getNewClassId derives the next four-digit class code from the table's current maximum
 * ClassId, and calls to it are serialized on this instance.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.Placardclass;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Component;

@Component
public class PlacardclassDaoImpl extends JdbcBaseDao implements IPlacardclassDao {
	@Override
	public Placardclass getPlacardclassById(long seqid) {
		Placardclass p = new Placardclass();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public Placardclass insertPlacardclass(Placardclass data) {
		return this.saveObject(data);
	}

	@Override
	public void updatePlacardclass(Placardclass data) {
		this.updateObject(data);
	}

	@Override
	public void deletePlacardclassById(long seqid) {
		Placardclass p = new Placardclass();
		p.setSeqid(seqid);
		this.deletePlacardclass(p);
	}

	@Override
	public void deletePlacardclass(Placardclass data) {
		this.deleteObjectByCondition(data, null);
	}

	@Override
	public Sheet<Placardclass> queryPlacardclass(Placardclass data,
			PagedFliper fliper) {
		// An empty extra-where string is passed, so no clause is added beyond what
		// findPagedObjects builds from data.
		StringBuilder exWhere = new StringBuilder();
		return this.findPagedObjects(data, exWhere.toString(), fliper);
	}

	@Override
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,
			String flatid, String flatname, String flatindex) {
		final List<Flatnofieldvalue> datas = new ArrayList<Flatnofieldvalue>();
		String sql = "";
		// With an index column, that column fills chooseflag and is the primary sort key; without
		// one, chooseflag is an empty literal and rows sort by name only. For example, an index
		// value "A" with name "North" becomes "A - North".
		if (StringTools.isNotEmpty(flatindex)) {
			sql = new StringBuilder("select distinct ").append(flatid)
					.append(" as flatno, ").append(flatname).append(" as flatname, ").append(flatindex)
					.append(" as chooseflag from ").append(flattable).append(" order by ").append(flatindex)
					.append(" asc, ").append(flatname).append(" asc ").toString();
		} else {
			sql = new StringBuilder("select distinct ").append(flatid)
					.append(" as flatno, ").append(flatname).append(" as flatname, '' as chooseflag from ").append(flattable)
					.append(" order by ").append(flatname).append(" asc ")
					.toString();
		}
		this.getJdbcTemplate().query(sql, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Flatnofieldvalue gmdata = new Flatnofieldvalue();
				gmdata.setFlatno(rs.getString("flatno"));
				String chooseflag = rs.getString("chooseflag");
				// A NULL index value becomes empty, so the display name reads " - North" rather
				// than "null - North".
				if (chooseflag == null)
					chooseflag = "";
				gmdata.setFlatname(new StringBuilder(chooseflag).append(" - ").append(rs.getString("flatname")).toString());
				datas.add(gmdata);
			}
		});
		return datas;
	}

	@Override
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable, String flatid,
			String flatname, String flatindex, String recnofield,
			String[] roleno) {
		// A null or empty role array returns an empty list without querying, because an IN list
		// with no placeholders could not be built.
		if (roleno != null && roleno.length > 0) {
			String sql = "";
			final List<Flatnofieldvalue> datas = new ArrayList<Flatnofieldvalue>();
			String roles = "";
			// One placeholder is added per role. For example, three roles give "?,?,?,", and the
			// substring below trims this to "?,?,?".
			for (int i = 0; i < roleno.length; i++) {
				roles += "?,";
			}
			roles = roles.substring(0,roles.length() - 1);
			if (StringTools.isNotEmpty(flatindex)) {
				sql = new StringBuilder("select distinct ").append(flatid)
						.append(" as flatno, ").append(flatname).append(" as flatname, ").append(flatindex)
						.append(" as chooseflag from ").append(flattable).append(" where ").append(recnofield)
						.append(" in (").append(roles).append(") order by ").append(flatindex)
						.append(" asc, ").append(flatname).append(" asc ")
						.toString();
			} else {
				sql = new StringBuilder("select distinct ").append(flatid)
						.append(" as flatno, ").append(flatname).append(" as flatname, '' as chooseflag from ").append(flattable)
						.append(" where ").append(recnofield).append(" in (").append(roles).append(") order by ")
						.append(flatname).append(" asc ").toString();
			}
			// The role numbers are bound positionally to the placeholders, in array order.
			this.getJdbcTemplate().query(sql, (Object[]) roleno, new RowCallbackHandler() {
				@Override
				public void processRow(ResultSet rs) throws SQLException {
					Flatnofieldvalue gmdata = new Flatnofieldvalue();
					gmdata.setFlatno(rs.getString("flatno"));
					String chooseflag = rs.getString("chooseflag");
					if (chooseflag == null)
						chooseflag = "";
					gmdata.setFlatname(new StringBuilder(chooseflag).append(" - ").append(rs.getString("flatname")).toString());
					datas.add(gmdata);
				}
			});
			return datas;
		}else{
			return new ArrayList<Flatnofieldvalue>();
		}
	}

	@Override
	public Placardclass findAPlacardclass(Placardclass data) {
		return this.findObjectByCondition(data);
	}
	/**
	 * 获取新的classid 公告类型代码
	 */
	@Override
	public synchronized String getNewClassId(){
		String sql = "select max(ClassId) as ClassId from placardclass";
		final List<Integer> maxClassId = new ArrayList<Integer>();
		this.getJdbcTemplate().query(sql, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				try {
					// On an empty table max returns NULL, so parseInt throws; that exception, and
					// one from any non-numeric value, is swallowed and leaves the list empty, so
					// the 0 below is used.
					maxClassId.add(Integer.parseInt(rs.getString("ClassId")));
				} catch (Exception ex) {
				}
			}
		});
		if(maxClassId.size() == 0){
			maxClassId.add(new Integer(0));
		}
		int placeId = maxClassId.get(0);
		// The code is zero-padded and then cut to its last four characters. For example, a maximum
		// of 12 becomes 13, then "000013", then "0013"; an empty table yields "0001".
		String idstr = new StringBuilder("0000").append(++placeId).toString();
		return idstr.substring(idstr.length()-4);
	}

}
