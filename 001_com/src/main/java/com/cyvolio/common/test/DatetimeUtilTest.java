/*
 * Command-line driver for DatetimeUtil: the first argument picks one of 24 numbered cases, each
 * calling a single helper with fixed sample inputs or the current time and printing the result.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.util.DatetimeUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * DatetimeUtilTest.java
 */
public class DatetimeUtilTest {
	
	public static void main(String[] args) throws Exception {
		
		// Without an argument, case 22 runs and prints DatetimeUtil.now(); a non-numeric argument
		// makes parseInt throw NumberFormatException before any case runs.
		int s = 22;
		if(args.length > 0) {
			s = Integer.parseInt(args[0]);
		}
		
		String day = "2008-12-10";
		String yearmonth = "2008-12";
		String time = "2008-12-10 23:34:00";
		
		// Both are taken once at start, so cases 8, 9 and 11 format the moment main began, not the
		// moment of the helper call.
		Date d = new Date();
		Calendar cal = Calendar.getInstance();
		String addpart = "H";
		String addpart2 = "M";
		// Passed with part H to addTime in case 20, and with part M to addDate in case 21.
		int num = -2;//减小2
		
		// There is no default branch, so any number outside 1 to 24 prints nothing and main ends
		// normally.
		switch(s){
		case 1:
			Date date = DatetimeUtil.formatDayTime(day);
			System.out.println("date=" + date);
			break;
		case 2:
			Date date1 = DatetimeUtil.formatMonthTime(yearmonth);
			System.out.println("date=" + date1);
			break;
		case 3:
			// Cases 3 and 4 print the long that the helpers return for the fixed day string and
			// the fixed time string.
			long len = DatetimeUtil.parseDayByYYYYMMDD(day);
			System.out.println("len=" + len);
			break;
		case 4:
			long len1 = DatetimeUtil.parseTimeByYYYYMMDDHHMMSS(time);
			System.out.println("len=" + len1);
			break;
		case 5:
			String datestr = DatetimeUtil.foreDay(day);
			System.out.println("datestr=" + datestr);
			break;
		case 6:
			int paratime = 1228923240;
			String date2 = DatetimeUtil.parseDay(paratime);
			System.out.println("date2=" + date2);
			break;
		case 7:
			long millseconds = 1228923L;
			String displayTime = DatetimeUtil.displayTime(millseconds);
			System.out.println("displayTime=" + displayTime);
			break;
		case 8:
			String datastr = DatetimeUtil.formatDay(d);
			System.out.println("datastr=" + datastr);
			break;
		case 9:
			String datastr1 = DatetimeUtil.formatDay(cal);
			System.out.println("datastr1=" + datastr1);
			break;
		case 10:
			// Millisecond value for the long overload of formatyyyyMMddHHmmss; case 11 passes a
			// Date to the other overload instead.
			long time2 = 1228923240000L;
			String timetr = DatetimeUtil.formatyyyyMMddHHmmss(time2);
			System.out.println("timetr=" + timetr);
			break;
		case 11:
			String timetr1 = DatetimeUtil.formatyyyyMMddHHmmss(d);
			System.out.println("timetr1=" + timetr1);
			break;
		case 12:
			System.out.println("today=" + DatetimeUtil.today());
			break;
		case 13:
			System.out.println("today=" + DatetimeUtil.otherdateofnow());
			break;
		case 14:
			System.out.println("yesterday=" + DatetimeUtil.yesterday());
			break;
		case 15:
			System.out.println("tomorrow=" + DatetimeUtil.tomorrow());
			break;
		case 16:
			System.out.println("currmonth1day=" + DatetimeUtil.currmonth1day());
			break;
		case 17:
			System.out.println("lastdayofmonth=" + DatetimeUtil.lastdayofmonth());
			break;
		case 18:
			System.out.println("firstdayofyear=" + DatetimeUtil.firstdayofyear());
			break;
		case 19:
			System.out.println("lastdayofyear=" + DatetimeUtil.lastdayofyear());
			break;
		case 20:
			System.out.println("newtime=" + DatetimeUtil.addTime(time, addpart, num));
			break;
		case 21:
			System.out.println("lastdayofyear=" + DatetimeUtil.addDate(day, addpart2, num));
			break;
		case 22:
			System.out.println("now=" + DatetimeUtil.now());
			break;
		case 23:
			System.out.println("timeofnow=" + DatetimeUtil.timeofnow());
			break;
		case 24:
			System.out.println("othertimeofnow=" + DatetimeUtil.othertimeofnow());
			break;
		}
	}

}
