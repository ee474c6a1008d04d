/*
 * Fetches web game server openings from the DAO, either for a date range or for one day, and
 * updates each returned row in place. Rows gain an "openServerTime" label (month-day plus
 * hour:minute) and a "type" status that getType computes against the current clock. The time-array
 * variant then groups the page of rows into hourly buckets keyed like the opentime column, so
 * paging happens before grouping.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageWebGameServerOpenDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageWebGameServerOpenBoImpl implements PackageWebGameServerOpenBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Autowired
	private PackageWebGameServerOpenDao packageWebGameServerOpenDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public PackageWebGameServerOpenDao getPackageWebGameServerOpenDao() {
		return packageWebGameServerOpenDao;
	}

	public void setPackageWebGameServerOpenDao(
			PackageWebGameServerOpenDao packageWebGameServerOpenDao) {
		this.packageWebGameServerOpenDao = packageWebGameServerOpenDao;
	}

	@Override
	public List<Map<String, Object>> getWebGameServerOpens(String startDay,
			String endDay, int pageNo, int pageSize) {
		return packageWebGameServerOpenDao.getWebGameServerOpens(startDay,
				endDay, pageNo, pageSize);
	}

	@Override
	public Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(
			String day, int startTime, int endTime, int pageNo, int pageSize) {

		// The same day as both start and end limits the query to that one day; only this page of
		// rows is bucketed.
		List<Map<String, Object>> opens = packageWebGameServerOpenDao
				.getWebGameServerOpens(day, day, pageNo, pageSize);
		Map<String, List<Map<String, Object>>> map = new HashMap<String, List<Map<String, Object>>>();

		// Creates one empty list per whole hour, both ends included; the defaults 8 to 22 give 15
		// keys, and the HashMap keeps no key order.
		for (int i = startTime; i <= endTime; i++) {
			String stri = i + "";
			// Pads single-digit hours, so 8 becomes "08:00:00" and 14 becomes "14:00:00".
			String time = (stri.length() == 1 ? "0" + stri : stri) + ":00:00";
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			map.put(time, list);
		}

		for (Map open : opens) {
			String openTime = (String) open.get("opentime");
			open.put("openServerTime",
					open.get("openday").toString().substring(5, 10) + " "
							+ openTime.substring(0, 5));
			open.put("type", getType(open));

			// A row is kept only if its opentime exactly matches a bucket key such as "08:00:00";
			// a row at "08:30:00", or one outside the hour range, is annotated but left out of the
			// result.
			List<Map<String, Object>> list = map.get(openTime);
			if (list != null) {
				list.add(open);
			}
		}
		return map;
	}

	@Override
	public Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(
			String day, int pageNo, int pageSize) {
		return getWebGameServerOpensByTimeArray(day, 8, 22, pageNo, pageSize);
	}

	@Override
	public List<Map<String, Object>> getWebGameServerOpensByTime(String day,
			String time, int pageNo, int pageSize) {
		List<Map<String, Object>> byTime = packageWebGameServerOpenDao
				.getWebGameServerOpensByTime(day, time, pageNo, pageSize);
		for (Map open : byTime) {
			String openTime = (String) open.get("opentime");
			open.put("openServerTime",
					open.get("openday").toString().substring(5, 10) + " "
							+ openTime.substring(0, 5));
			open.put("type", getType(open));
		}

		return byTime;
	}

	// Not yet open, opened within the last hour, or opened earlier
	private String getType(Map open) {
		String type = "";
		Date now = new Date();

		try {
			Date openServerTime = DateUtils.parseDate(
					open.get("openday") + " " + open.get("opentime"),
					new String[] { "yyyy-MM-dd HH:mm:ss" });
			long l = now.getTime() - openServerTime.getTime();
			if (l < 0) {
				type = "即将开服";
			} else if (l <= 1000 * 60 * 60) {
				type = "火爆开服";
			} else {
				type = "已经开服";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return type;
	}

}
