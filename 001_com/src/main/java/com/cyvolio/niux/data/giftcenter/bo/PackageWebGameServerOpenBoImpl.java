/*
 * Serves lists of game server openings. Each list comes from PackageWebGameServerOpenDao, and each
 * returned row map is then changed in place: it gets a display time and a status label. The hourly
 * method sorts rows into buckets keyed by their exact open time. The per-day method also adds a
 * numeric status and sorts by it. The count methods pass straight through to the DAO. Status is
 * worked out from the clock at call time, so the same row can get a different label on a later
 * call.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageWebGameServerOpenDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageWebGameServerOpenBoImpl implements PackageWebGameServerOpenBo{
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	/**
	 * Source of every list and count below. Paging is applied there, before any grouping or
	 * sorting done in this class.
	 */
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

	public void setPackageWebGameServerOpenDao(PackageWebGameServerOpenDao packageWebGameServerOpenDao) {
		this.packageWebGameServerOpenDao = packageWebGameServerOpenDao;
	}

	/**
	 * 获取开服信息列表
	 * @param startDay
	 * @param endDay
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<Map<String, Object>> getWebGameServerOpens(String startDay, String endDay, int pageNo, int pageSize) {
		return packageWebGameServerOpenDao.getWebGameServerOpens(startDay, endDay, pageNo, pageSize);
	}
	
	/**
	 * 获取开服信息列表--按时段分组
	 * @param day
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(String day,int startTime, int endTime, int pageNo, int pageSize){
		// Start and end day are both day, so this is one day's rows. Only the requested page is
		// grouped, not the whole day.
		List<Map<String,Object>> opens = packageWebGameServerOpenDao.getWebGameServerOpens(day, day, pageNo, pageSize);
		Map<String,List<Map<String,Object>>> map = new HashMap<String,List<Map<String,Object>>>();
		//按时分
		for (int i = startTime; i <= endTime; i++) {
			String stri = i+"";
			// The bucket key is the zero-padded hour plus ":00:00", so 8 gives "08:00:00" and 22
			// gives "22:00:00". Every hour from startTime to endTime inclusive gets a list, even
			// an empty one.
			String time = ((stri.length() == 1) ? "0" + stri : stri)+":00:00";
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			map.put(time, list);
		}
		for (Map open : opens) {
			String openTime = (String)open.get("opentime");
			// Takes chars 5 to 10 of a yyyy-MM-dd openday (MM-dd) and the first five chars of an
			// HH:mm:ss opentime (HH:mm), giving "MM-dd HH:mm". Shorter strings throw
			// StringIndexOutOfBoundsException, and a missing openday throws NullPointerException.
			open.put("openServerTime",open.get("openday").toString().substring(5, 10)+" "+openTime.substring(0, 5));
			open.put("type", getType(open));
			List<Map<String,Object>> list = map.get(openTime);
			// A row is grouped only when its opentime equals a bucket key exactly. A row at
			// "08:30:00", or at an hour outside the range, is left out of the map, though it was
			// still changed above.
			if (list != null){
				list.add(open);
			}
		}
		return map;
	}
	
	/**
	 * 获取开服信息列表--按时段分组
	 * @param day
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(String day, int pageNo, int pageSize) {
		// The default window is 08:00 to 22:00, which gives 15 hourly buckets.
		return getWebGameServerOpensByTimeArray(day,8,22,pageNo,pageSize);
	}

	/**
	 * 获取开服信息列表--指定时段
	 * @param day
	 * @param time
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<Map<String, Object>> getWebGameServerOpensByTime(String day, String time, int pageNo, int pageSize) {
		//按时
		List<Map<String,Object>> byTime = packageWebGameServerOpenDao.getWebGameServerOpensByTime(day, time, pageNo, pageSize);
		for (Map open : byTime) {
			String openTime = (String)open.get("opentime");
			open.put("openServerTime",open.get("openday").toString().substring(5, 10)+" "+openTime.substring(0, 5));
			open.put("type", getType(open));
		}
		return byTime;
	}
	
	/**
	 * Parses openday + " " + opentime as yyyy-MM-dd HH:mm:ss and subtracts that time from now. A
	 * negative gap gives the first label, a gap up to 3,600,000 ms (one hour) gives the second,
	 * and anything later gives the third. For example, a server opened 30 minutes ago gives
	 * 1,800,000, so the second label. If parsing fails, the stack trace is printed and "" is
	 * returned.
	 */
	private String getType(Map open){
		String type = "";
		Date now = new Date();
		try {
			Date openServerTime = DateUtils.parseDate(open.get("openday") + " " + open.get("opentime"), new String[] { "yyyy-MM-dd HH:mm:ss" }); 
			long l = now.getTime() - openServerTime.getTime(); 
			if (l < 0) { 
				type = "即将开服";
			} else if (l <= 60 * 60 * 1000) { 
				type = "火爆开服";
			} else { 
				type = "已经开服";
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return type;
	}
	
	/**
	 * Uses the same time windows as getType, mapped to numbers for sorting. Within the first hour
	 * is 1, not yet open is 2, opened earlier is 3, and a parse failure leaves 0.
	 */
	private int getTypeNum(Map open){
		int type = 0;
		Date now = new Date();
		try {
			Date openServerTime = DateUtils.parseDate(open.get("openday") + " " + open.get("opentime"), new String[] { "yyyy-MM-dd HH:mm:ss" }); 
			long l = now.getTime() - openServerTime.getTime(); 
			if (l < 0) { 
				type = 2;
			} else if (l <= 60 * 60 * 1000) { 
				type = 1;
			} else { 
				type = 3;
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return type;
	}

	/**
	 * 获取开服信息列表--指定日期
	 * @param day
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<Map<String, Object>> getWebGameServerOpensByDay(String day, int pageNo, int pageSize) {
		List<Map<String,Object>> byTime = packageWebGameServerOpenDao.getWebGameServerOpensByDay(day, pageNo, pageSize);
		for (Map open : byTime) {
			String openTime = (String)open.get("opentime");
			open.put("openServerTime",open.get("openday").toString().substring(5, 10)+" "+openTime.substring(0, 5));
			open.put("type", getType(open));
			// typeNum is stored on the row so the comparator below can read it.
			open.put("typeNum", getTypeNum(open));
		}
		// Sorts ascending by typeNum: unparsable rows (0), then just opened, then upcoming, then
		// older openings. Collections.sort is stable, so rows with equal typeNum keep the DAO's
		// order. Only the current page is reordered. Values lie in 0 to 3, so the subtraction
		// cannot overflow.
		Collections.sort(byTime, new Comparator<Map<String,Object>>(){
			@Override
			public int compare(Map map1, Map map2) {
				return (Integer) map1.get("typeNum") - (Integer) map2.get("typeNum");
			}

            @Override
            public boolean equals(Object obj) {
                return false;
            }
		});
		return byTime;
	}
	
	/**
	 * 获取开服信息列表--指定时段--总数
	 * @param day
	 * @param time
	 * @return
	 */
	@Override
	public int getWebGameServerOpensByTimeCount(String day, String time) {
		return packageWebGameServerOpenDao.getWebGameServerOpensByTimeCount(day, time);
	}

	/**
	 * 获取开服信息列表--指定日期--总数
	 * @param day
	 * @return
	 */
	@Override
	public int getWebGameServerOpensByDayCount(String day) {
		return packageWebGameServerOpenDao.getWebGameServerOpensByDayCount(day);
	}
}
