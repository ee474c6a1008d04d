/*
 * Builds the activity report tables by running fixed SQL through one injected BaseDao, passing
 * empty argument lists so the database does every join and sum. Each method sends one INSERT ...
 * SELECT, and the total report sends a TRUNCATE before it. The day and detail reports take only
 * status 1 exchanges made yesterday by the database clock. The total report takes every status 1
 * exchange. Every statement maps the same seven giftno codes to the gift1 to gift7 slots in the
 * same order.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class MoyuReportBoImpl implements MoyuReportBo {
	/**
	 * Every report method uses this DAO. It stays null until setBaseDao runs, so setBaseDao must
	 * be called before any exec method.
	 */
	private BaseDao baseDao;


	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void execDayReport() {
		// DAY_SQL's window runs from yesterday 00:00:00 inclusive to today 00:00:00 exclusive, so
		// a run at any hour today covers exactly yesterday. Yesterday's status 1 exchanges,
		// grouped per jifenid, drive the rows. money is the sum of positive thisjifennum from
		// myjifenhistory in the same window. It is LEFT JOINed, so a user with exchanges but no
		// such history adds 0. Nothing is cleared first, so each call appends one row per actno,
		// stamped with yesterday's date.
		baseDao.execute(DAY_SQL,new ArrayList<Object>());
	}

	@Override
	public void execTotalReport(String actno) {
		// One empty list serves both statements, since neither has placeholders.
		List<Object> args=new ArrayList<Object>();
		// Clearing mytotalreport first makes each call a full rebuild. Without it, a second run
		// would add a second row per actno.
		baseDao.execute("TRUNCATE TABLE mytotalreport", args);
		// TOTAL_SQL inner-joins myjifen to exchange counts grouped by jifenid, so only users with
		// at least one status 1 exchange count. Each myjifen row meets at most one grouped row,
		// which keeps SUM(rechargeMoney) from being multiplied. Example: a user with rechargeMoney
		// 100, two '1501417' exchanges and one '1501411' exchange gives usernum 1, money 100,
		// gift1 2, gift3 1, and 0 elsewhere.
		baseDao.execute(TOTAL_SQL,args);

	}

	@Override
	public void execGiftDetail() {
		// Appends without clearing, as execDayReport does, so each call adds yesterday's rows
		// again.
		baseDao.execute(DETAIL_SQL,new ArrayList<Object>());

	}

	// 按活动汇总全部已兑换礼包，写入总报表
	private static final String TOTAL_SQL = "INSERT INTO mytotalreport (   actno,   usernum,   money,   gift1,   gift2,   gift3,   gift4,   gift5,   gift6,   gift7 ) "
			+ " SELECT  " 
			+"  j.actno actno,  "
			+"  COUNT(DISTINCT j.userid) AS usernum,  "
			+"  SUM(j.rechargeMoney) AS money,  "
			+"  IFNULL(SUM(exchange.gift1), 0) AS gift1,  "
			+"  IFNULL(SUM(exchange.gift2), 0) AS gift2,  "
			+"  IFNULL(SUM(exchange.gift3), 0) AS gift3,  "
			+"  IFNULL(SUM(exchange.gift4), 0) AS gift4,  "
			+"  IFNULL(SUM(exchange.gift5), 0) AS gift5,  "
			+"  IFNULL(SUM(exchange.gift6), 0) AS gift6,  "
			+"  IFNULL(SUM(exchange.gift7), 0) AS gift7  "
			+"FROM  "
			+"  myjifen j,  "
			+"  (SELECT   "
			+"     t.jifenid AS jifenid,  "
			+"    SUM(t.gift1) AS gift1,  "
			+"    SUM(t.gift2) AS gift2,  "
			+"    SUM(t.gift3) AS gift3,  "
			+"    SUM(t.gift4) AS gift4,  "
			+"    SUM(t.gift5) AS gift5,  "
			+"    SUM(t.gift6) AS gift6,  "
			+"    SUM(t.gift7) AS gift7  "
			+"   FROM  "
			+"    (SELECT   "
			+"       jifenid,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501417'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift1,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501416'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift2,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501411'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift3,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501412'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift4,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501413'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift5,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501414'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS gift6,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501415'  "
			+"         THEN 1  "
			+"         ELSE 0  "
			+"       END AS 'gift7'  "
			+"     FROM  "
			+"      myexchange  "
			+"     WHERE STATUS = 1) AS t  "
			+"   GROUP BY t.jifenid) exchange  "
			+" WHERE j.jifenid = exchange.jifenid  "
			+" GROUP BY j.actno";
	

	// 按活动汇总昨日的兑换与充值，写入日报表
	private static final String DAY_SQL = "INSERT INTO mydayreport (   reporttime,   actno,   usernum,   money,   gift1,   gift2,   gift3,   gift4,   gift5,   gift6,   gift7 ) "
			+ " SELECT  " 
			+"  DATE_FORMAT(SUBDATE(NOW(), 1), '%Y-%m-%d') TIME,  "
			+"  j.actno actno,  "
			+"  COUNT(DISTINCT j.userid) AS usernum,  "
			+"  SUM(t.money) money,  "
			+"  SUM(t.gift1) AS gift1,  "
			+"  SUM(t.gift2) AS gift2,  "
			+"  SUM(t.gift3) AS gift3,  "
			+"  SUM(t.gift4) AS gift4,  "
			+"  SUM(t.gift5) AS gift5,  "
			+"  SUM(t.gift6) AS gift6,  "
			+"  SUM(t.gift7) AS gift7  "
			+"FROM  "
			+"  (SELECT   "
			+"     exchange.*,  "
			+"    IFNULL(h.num, 0) money  "
			+"   FROM  "
			+"    (SELECT   "
			+"       t.jifenid AS jifenid,  "
			+"      SUM(t.gift1) AS gift1,  "
			+"      SUM(t.gift2) AS gift2,  "
			+"      SUM(t.gift3) AS gift3,  "
			+"      SUM(t.gift4) AS gift4,  "
			+"      SUM(t.gift5) AS gift5,  "
			+"      SUM(t.gift6) AS gift6,  "
			+"      SUM(t.gift7) AS gift7  "
			+"     FROM  "
			+"      (SELECT   "
			+"         jifenid,  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501417'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift1',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501416'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift2',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501411'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift3',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501412'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift4',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501413'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift5',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501414'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift6',  "
			+"        CASE   "
			+"          giftno  "
			+"           WHEN '1501415'  "
			+"           THEN 1  "
			+"           ELSE 0  "
			+"         END AS 'gift7'  "
			+"       FROM  "
			+"        myexchange  "
			+"       WHERE exchangetime >= CONCAT(  "
			+"          DATE_FORMAT(SUBDATE(NOW(), 1), '%Y-%m-%d'),  "
			+"          ' 00:00:00'  "
			+"        )  "
			+"         AND exchangetime < CONCAT(  "
			+"          DATE_FORMAT(NOW(), '%Y-%m-%d'),  "
			+"          ' 00:00:00'  "
			+"        )  "
			+"         AND STATUS = 1) AS t  "
			+"     GROUP BY t.jifenid) exchange  "
			+"     LEFT JOIN  "
			+"       (SELECT   "
			+"         jifenid,  "
			+"        SUM(thisjifennum) num  "
			+"       FROM  "
			+"        myjifenhistory  "
			+"       WHERE recordtime >= CONCAT(  "
			+"          DATE_FORMAT(SUBDATE(NOW(), 1), '%Y-%m-%d'),  "
			+"          ' 00:00:00'  "
			+"        )  "
			+"         AND recordtime < CONCAT(  "
			+"          DATE_FORMAT(NOW(), '%Y-%m-%d'),  "
			+"          ' 00:00:00'  "
			+"        )  "
			+"         AND thisjifennum > 0  "
			+"       GROUP BY jifenid) h  "
			+"       ON exchange.jifenid = h.jifenid) t,  "
			+"  myjifen j  "
			+"WHERE t.jifenid = j.jifenid  "
			+"GROUP BY j.actno ";
	
	/**
	 * Yields one row per jifenid with status 1 exchanges made yesterday, using the same window as
	 * DAY_SQL. The CASE turns each listed giftno into a gift name, and GROUP_CONCAT joins a user's
	 * names with commas in no set order. An unlisted giftno gives NULL, which GROUP_CONCAT skips.
	 * The inner join to myserver on serverid supplies areaname as servername and drops users whose
	 * serverid has no match. Example: two '1501411' exchanges yield gift '135新魔石,135新魔石'.
	 */
	private static final String DETAIL_SQL ="INSERT INTO mydetailreport (   reporttime,   actno,   username,   servername,   LEVEL,   gift ) "
			+"(SELECT  "
			+"  DATE_FORMAT(SUBDATE(NOW(), 1), '%Y-%m-%d') reporttime,  "
			+"  j.actno,  "
			+"  j.username,  "
			+"  s.areaname,  "
			+"  j.levelnum,  "
			+"  g.gift  "
			+"FROM  "
			+"  myjifen j,  "
			+"  (SELECT   "
			+"     t.jifenid jifenid,  "
			+"    GROUP_CONCAT(t.gift) gift  "
			+"   FROM  "
			+"    (SELECT   "
			+"       jifenid,  "
			+"      CASE   "
			+"        giftno  "
			+"         WHEN '1501417'  "
			+"         THEN '暗夜魔晶礼包'  "
			+"         WHEN '1501416'  "
			+"         THEN '勇者特权礼包'  "
			+"         WHEN '1501411'  "
			+"         THEN '135新魔石'  "
			+"         WHEN '1501412'  "
			+"         THEN '405点新魔石'  "
			+"         WHEN '1501413'  "
			+"         THEN '1650点新魔石'  "
			+"         WHEN '1501414'  "
			+"         THEN '4140点新魔石'  "
			+"         WHEN '1501415'  "
			+"         THEN '8280点新魔石'  "
			+"       END AS gift  "
			+"     FROM  "
			+"      myexchange  "
			+"     WHERE exchangetime >= CONCAT(  "
			+"       DATE_FORMAT(SUBDATE(NOW(), 1), '%Y-%m-%d'),  "
			+"       ' 00:00:00'  "
			+"     )  "
			+"      AND exchangetime < CONCAT(  "
			+"       DATE_FORMAT(NOW(), '%Y-%m-%d'),  "
			+"       ' 00:00:00'  "
			+"     ) AND status = 1  "
			+"     ) t  "
			+"   GROUP BY t.jifenid) g,  "
			+"  myserver s  "
			+"WHERE g.jifenid = j.jifenid  "
			+"  AND j.serverid = s.serverid)";
}
