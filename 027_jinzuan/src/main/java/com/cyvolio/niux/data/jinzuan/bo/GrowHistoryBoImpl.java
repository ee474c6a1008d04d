/*
 * Applies growth points to a member. Each change is stored as a GrowHistory row and added to
 * growthValue in jinzuan_membership with an in-place update, after which the level is recomputed
 * from jinzuan_level. signGrowHistory is the daily check-in path: it refuses a second check-in on
 * the same day and writes a SigninHistory row with its consecutive-day count. It then creates or
 * updates the member's Signin totals and finally calls addGrowHistory. All work goes through the
 * injected BaseDao, which must be set before any call.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.Level;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.Signin;
import com.cyvolio.niux.data.jinzuan.vo.SigninHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 成长值流水：记流水、累加会员成长值，并按 jinzuan_level 重算会员等级
 */
public class GrowHistoryBoImpl implements GrowHistoryBo {
	private static Logger logger = LoggerFactory.getLogger(GrowHistoryBoImpl.class.getName());
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 成长值在库里原子累加，等级取 levelNeedValue 不超过新成长值的最高等级，都达不到时为1级
	 */
	public void addGrowHistory(GrowHistory growHistory, MemberShip memberShip) throws Exception {
		if (memberShip == null) {
			throw new XLRuntimeException("不是金钻用户");
		}
		baseDao.insert(growHistory);
		List<Object> params = new ArrayList<Object>();
		params.add(growHistory.getGrowValue());
		params.add(memberShip.getUserId());
		// growthValue+? is computed by the database rather than from a value read earlier, so
		// concurrent additions for the same user all count.
		baseDao.execute("update jinzuan_membership set growthValue=growthValue+? where userId=?", params);

		params = new ArrayList<Object>();
		params.add(memberShip.getUserId());
		List<MemberShip> ships = baseDao.findBySql(MemberShip.class, "select * from jinzuan_membership where userId=?", params);
		// Reads the total back after the update, so the level is based on the stored sum rather
		// than on memberShip's copy.
		long growthValue = ships.get(0).getGrowthValue();

		params = new ArrayList<Object>();
		params.add(growthValue);
		List<Level> levels = baseDao.findBySql(Level.class,
				"select * from jinzuan_level where levelNeedValue<=? order by levelNeedValue desc,levelNum desc", params);
		// Rows are sorted by need in descending order, so the first row is the highest level
		// reached; ties on levelNeedValue go to the larger levelNum. For example, if levels 1, 2
		// and 3 need 0, 100 and 500 and the total is 320, the rows for 100 and 0 qualify and level
		// 2 is chosen. When no row qualifies, the member gets level 1.
		int levelNum = levels.size() == 0 ? 1 : levels.get(0).getLevelNum();

		params = new ArrayList<Object>();
		params.add(levelNum);
		params.add(memberShip.getUserId());
		baseDao.execute("update jinzuan_membership set levelNum=? where userId=?", params);
		memberShip.setGrowthValue(growthValue);
		memberShip.setLevelNum(levelNum);
		logger.info("addGrowHistory uid={} growValue={} growthValue={} levelNum={}",
				new Object[] { memberShip.getUserId(), growHistory.getGrowValue(), growthValue, levelNum });
	}

	/**
	 * 签到：记签到流水（ip、签到时间，供按ip限次）和累计签到，再加成长值。每人每天一次
	 */
	public void signGrowHistory(GrowHistory growHistory, MemberShip memberShip, String ip, String time)
			throws XLRuntimeException, Exception {
		if (memberShip == null) {
			throw new XLRuntimeException("不是金钻用户");
		}
		Long uid = memberShip.getUserId();
		Date now = new Date();
		// Days are compared as yyyyMMdd text in the default time zone. Calendar rolls month and
		// year boundaries, so the first of a month yields the last day of the month before.
		SimpleDateFormat daysdf = new SimpleDateFormat("yyyyMMdd");
		String today = daysdf.format(now);
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		String yesterday = daysdf.format(cal.getTime());

		SigninHistory query = new SigninHistory();
		query.setUserId(uid);
		query.setDayTime(today);
		if (baseDao.count(query) > 0) {
			throw new XLRuntimeException("您今天已经签到过了");
		}
		query.setDayTime(yesterday);
		List<SigninHistory> last = baseDao.findByObject(SigninHistory.class, query, new Page());

		Signin signinQuery = new Signin();
		signinQuery.setUserId(uid);
		List<Signin> signins = baseDao.findByObject(Signin.class, signinQuery, new Page());
		String signTime = new SimpleDateFormat("yyyyMMddHHmmss").format(now);
		Signin signin = signins.size() == 0 ? null : signins.get(0);
		// total counts check-ins including this one: 1 for a first check-in, otherwise the stored
		// count plus one, so 9 becomes 10.
		long total = signin == null ? 1 : signin.getTotalSignInCount() + 1;

		SigninHistory history = new SigninHistory();
		history.setUserId(uid);
		history.setIp(ip);
		history.setSignInTime(signTime);
		history.setDayTime(today);
		history.setSignIndex(total);
		history.setIsContinue(last.size() > 0);
		// A row for yesterday extends its streak by one, so continueDays 4 becomes 5; without such
		// a row the streak restarts at 1.
		history.setContinueDays(last.size() > 0 ? last.get(0).getContinueDays() + 1 : 1L);
		history.setIsReplenish(false);
		baseDao.insert(history);

		if (signin == null) {
			signin = new Signin();
			signin.setUserId(uid);
			signin.setLastSignInDate(today);
			signin.setTotalSignInCount(total);
			signin.setRecordTime(signTime);
			baseDao.insert(signin);
		} else {
			signin.setLastSignInDate(today);
			signin.setTotalSignInCount(total);
			signin.setRecordTime(signTime);
			baseDao.updateById(signin);
		}
		addGrowHistory(growHistory, memberShip);
	}

	public void update(GrowHistory vo) {
		baseDao.updateById(vo);
	}

	public void insert(GrowHistory vo) {
		baseDao.insert(vo);
	}
}
