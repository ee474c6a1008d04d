/*
 * Runs a filtered, optionally sorted and paged search over the activity table and returns the
 * total match count with one page of rows in a Sheet. Each non-empty field of the probe Activity
 * adds one AND condition to a shared where clause. That clause is used first in a count query and
 * then, only when the count is positive, in the select itself. Sort text is appended only after it
 * matches SORT_PATTERN.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.vo.Activity;

public class ActivityDaoImpl extends BaseDaoImpl implements ActivityDao {

	/**
	 * A null probe throws a RuntimeException. A probe whose fields are all empty leaves only the
	 * 1=1 condition, so every row matches.
	 */
	@SuppressWarnings("unchecked")
	public Sheet<Activity> queryActivities(Activity activity,
			PagedFliper fliper) {
		if (activity == null) {
			throw new RuntimeException("activity为空");
		}
		// The constant 1=1 lets each optional filter begin with ' and' whichever ones are present;
		// for actName a'b the clause becomes where 1=1 and actname='a''b'.
		StringBuilder where = new StringBuilder();
		where.append(" where 1=1");
		if (StringTools.isNotEmpty(activity.getActNo())) {
			where.append(" and actno='").append(escape(activity.getActNo())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getActName())) {
			where.append(" and actname='").append(escape(activity.getActName())).append(
					"'");
		}
		// Lower date bounds use > and upper bounds use <=, so each range excludes its start value
		// and includes its end value, compared as quoted literals.
		if (StringTools.isNotEmpty(activity.getFromactBeginDate())) {
			where.append(" and actbegindate>'").append(
					escape(activity.getFromactBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getToactBeginDate())) {
			where.append(" and actbegindate<='").append(
					escape(activity.getToactBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getFromactEndDate())) {
			where.append(" and actenddate>'").append(
					escape(activity.getFromactEndDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getToactEndDate())) {
			where.append(" and actenddate<='").append(
					escape(activity.getToactEndDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getFromshowBeginDate())) {
			where.append(" and showbegindate>'").append(
					escape(activity.getFromshowBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getToshowBeginDate())) {
			where.append(" and showbegindate<='").append(
					escape(activity.getToshowBeginDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getFromshowEndDate())) {
			where.append(" and showenddate>'").append(
					escape(activity.getFromshowEndDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getToshowEndDate())) {
			where.append(" and showenddate<='").append(
					escape(activity.getToshowEndDate())).append("'");
		}
		if (StringTools.isNotEmpty(activity.getPrizeNo())) {
			where.append(" and prizeno='").append(escape(activity.getPrizeNo())).append(
					"'");
		}
		// The count uses the same where clause, so the total matches the filtered rows; a zero
		// count returns Sheet.EMPTY and skips the select.
		int rowcount = getSingleInt("select count(*) from activity "
				+ where.toString());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		String selectsql = "select * from activity " + where.toString();
		if (fliper != null) {
			if (fliper.getSortColumn() != null
					&& !"".equals(fliper.getSortColumn())
					&& fliper.getSortColumn().trim().matches(SORT_PATTERN)) {
				selectsql += " order by " + fliper.getSortColumn().trim();
			}
			// rowcount is passed to limitsql, which builds the paging suffix. The suffix goes
			// after the order by so paging follows the chosen order.
			selectsql += fliper.limitsql(rowcount);
		}
		System.out.println(selectsql);
		return new Sheet<Activity>(rowcount, query(Activity.class,
				selectsql));
	}

	/**
	 * Accepts one or more comma-separated columns, each a word or table.word, optionally followed
	 * by asc or desc in any case. For example, 'actno desc, a.actname' matches, while 'actno)'
	 * fails and the sort is dropped.
	 */
	private static final String SORT_PATTERN = "(?i)\\w+(\\.\\w+)?(\\s+(asc|desc))?"
			+ "(\\s*,\\s*\\w+(\\.\\w+)?(\\s+(asc|desc))?)*";

	/**
	 * Doubles every backslash and every single quote so the value stays inside its quoted literal;
	 * O'Hara becomes O''Hara.
	 */
	private static String escape(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
