/*
 * Date and string helpers: Sunday-to-Saturday week numbering within a month, a check for any empty
 * string, and a splitter that returns a list.
 */
package com.cyvolio.niux.center.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StringUtil {
	
	/**
	 * 返回该时间点的第几周
	 * @param date
	 * @return 年_月_第几周
	 * @throws ParseException
	 */
	public static String getYearMonthWeek (Date date) throws ParseException{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		String dateArr[] = dateStr.split("-");
		int year = Integer.valueOf(dateArr[0]);
		int month = Integer.valueOf(dateArr[1]);
		int day = Integer.valueOf(dateArr[2]);
		
		Date monthFirstDate = sdf.parse(dateArr[0]+"-" + dateArr[1]+"-01");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(monthFirstDate);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. When the 1st is not a Sunday, the
		// 8 - dow days up to the first Saturday count as the last week of the previous month.
		int monthFirstDateXiqiji = calendar.get(Calendar.DAY_OF_WEEK);
		boolean thismonthweek = true;
		int notthismonthweekdays = 0;
		if(monthFirstDateXiqiji == 1){
			thismonthweek = true;
			// 不在本月应该的天数
			notthismonthweekdays = 0;
		}else{
			if(day>= (8-monthFirstDateXiqiji + 1)){
				thismonthweek = true;
				// 不在本月应该的天数
				notthismonthweekdays = (8-monthFirstDateXiqiji);
			}else{
				thismonthweek = false;
			}
		}
		if(thismonthweek){
			// 不在本月的天数算在前一个月
			int tempday = day - notthismonthweekdays;
			int weeknum = tempday/7;
			if(tempday%7>0){
				weeknum ++;
			}
			return (year+"_"+month+"_"+weeknum);
		}else{
			int lastmonthyear = year;
			int lastmonth = month-1;
			if(month==1){
				// 如果是1月份，减去上一年的12月份
				lastmonth = 12;
				lastmonthyear = year -1;
			}else{
				lastmonth = month-1;
			}
			
			String lastmonthStr = lastmonth<10 ? "0"+lastmonth : ""+lastmonth;
			Date lastmonthfirstdate = sdf.parse(lastmonthyear+"-" + lastmonthStr+"-01");
			calendar.setTime(lastmonthfirstdate);
			int lastmonthfirstdatexiqiji = calendar.get(Calendar.DAY_OF_WEEK);
			//最后一天
			int lastmonthweekdays = calendar.getActualMaximum(Calendar.DATE);
			// The previous month's week count is its day total minus its own leading partial days,
			// rounded up. A 30-day month starting on a Tuesday (3) gives 30 - 5 = 25, so week 4.
			if(lastmonthfirstdatexiqiji>1){
				lastmonthweekdays -= (8-lastmonthfirstdatexiqiji);
			}
		
			int weeknum = lastmonthweekdays/7;
			if(lastmonthweekdays%7>0){
				weeknum ++;
			}
			return (lastmonthyear+"_"+lastmonth+"_"+weeknum);
		}
		
	}

	public static boolean isEmpty(String... strs) {
		if(strs == null || strs.length == 0)
			return true;
		for(String str : strs){
			if(str == null || str.length() == 0)
				return true;
		}
		return false;
	}
	
	
	/**
	 * 将字符串拆分为队列
	 * 
	 * @param source  需要拆分的字符串
	 * @param separator   分隔符
	 * @return
	 */
	public static List<String> getListFromString(String source, String separator) {
		if (StringUtils.isEmpty(source)) {
			return  new ArrayList<String>();
		}
		
		List<String> result = null;
		
		if (StringUtils.isBlank(separator)) {
			result = new ArrayList<String>();
			result.add(source);
			return result;
		}
		
		// split treats separator as a regular expression and drops trailing empty strings.
		// Arrays.asList returns a fixed-size list, so callers cannot add to it.
		result = Arrays.asList(source.split(separator));
		
		return result;
	}
}
