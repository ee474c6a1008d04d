/*
 * Searches the advertisement and advseat tables by example and returns a Sheet with the total
 * match count and one page of rows. Both queries follow the same steps. They build an AND-joined
 * where clause from the probe's non-empty fields, count with it, and stop with Sheet.EMPTY at
 * zero. Otherwise they select with an optional checked sort and the fliper's paging suffix. String
 * values pass through esc, and sort text must pass isSafeSort before it is used.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.vo.AdvSeat;
import com.cyvolio.niux.data.manager.vo.Advertisement;

public class AdvertisementDaoImpl extends BaseDaoImpl implements
		AdvertisementDao {

	public Sheet<Advertisement> queryAdv(Advertisement adv, PagedFliper fliper) {
		if (adv == null) {
			throw new RuntimeException("activity为空");
		}
		StringBuilder where = new StringBuilder();
		where.append(" where 1=1");

		// advNo is checked for null rather than emptiness and is appended without quotes or
		// escaping, so its string form stands as a bare SQL value.
		if (adv.getAdvNo() != null) {
			where.append(" and advno=").append(adv.getAdvNo());
		}
		if (StringTools.isNotEmpty(adv.getSeatNo())) {
			where.append(" and seatno='").append(esc(adv.getSeatNo())).append("'");
		}
		// Show-date bounds exclude the lower value (>) and include the upper value (<=).
		if (StringTools.isNotEmpty(adv.getFromshowBeginDate())) {
			where.append(" and showbegindate>'").append(
					esc(adv.getFromshowBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(adv.getToshowBeginDate())) {
			where.append(" and showbegindate<='").append(
					esc(adv.getToshowBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(adv.getFromshowEndDate())) {
			where.append(" and showenddate>'")
					.append(esc(adv.getFromshowEndDate())).append("'");
		}
		if (StringTools.isNotEmpty(adv.getToshowEndDate())) {
			where.append(" and showenddate<='").append(esc(adv.getToshowEndDate()))
					.append("'");
		}
		int rowcount = getSingleInt("select count(*) from advertisement "
				+ where.toString());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		String selectsql = "select * from advertisement " + where.toString();
		if (fliper != null) {
			// The sort is checked in its trimmed form but appended untrimmed. A sort that fails
			// the check is dropped, while paging still applies.
			if (fliper.getSortColumn() != null
					&& !"".equals(fliper.getSortColumn())
					&& isSafeSort(fliper.getSortColumn())) {
				selectsql += " order by " + fliper.getSortColumn();
			}
			selectsql += fliper.limitsql(rowcount);
		}
		System.out.println(selectsql);
		return new Sheet<Advertisement>(rowcount, query(
				Advertisement.class, selectsql));
	}

	/**
	 * Filters advseat by exact seat number and seat name. A null probe throws, and an empty probe
	 * matches every seat.
	 */
	public Sheet<AdvSeat> queryAdvSeats(AdvSeat seats, PagedFliper fliper) {
		if (seats == null) {
			throw new RuntimeException("activity为空");
		}
		StringBuilder where = new StringBuilder();
		where.append(" where 1=1");

		if (StringTools.isNotEmpty(seats.getSeatNo())) {
			where.append(" and seatno='").append(esc(seats.getSeatNo())).append("'");
		}
		if (StringTools.isNotEmpty(seats.getSeatName())) {
			where.append(" and seatname='").append(
					esc(seats.getSeatName())).append("'");
		}
		int rowcount = getSingleInt("select count(*) from advseat "
				+ where.toString());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		String selectsql = "select * from advseat " + where.toString();
		if (fliper != null) {
			if (fliper.getSortColumn() != null
					&& !"".equals(fliper.getSortColumn())
					&& isSafeSort(fliper.getSortColumn())) {
				selectsql += " order by " + fliper.getSortColumn();
			}
			selectsql += fliper.limitsql(rowcount);
		}
		return new Sheet<AdvSeat>(rowcount, query(
				AdvSeat.class, selectsql));
	}

	/**
	 * Doubles each backslash and each single quote, so a'b is written as a''b inside the literal.
	 */
	private static String esc(String s) {
		return s.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Matches a comma-separated column list, each entry optionally followed by asc or desc in any
	 * case. 'seatno desc, a.seatname' passes; 'seatno desc limit 1' fails because the text after
	 * desc fits no comma group.
	 */
	private static boolean isSafeSort(String col) {
		return col.trim().matches(
				"\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?(\\s*,\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?)*");
	}
}
