/*
 * Reads a user's points-task reward records in two forms: the fixed set of one-time reward types,
 * and today's records of the daily types. Both queries get their IN list from typeParams. That
 * helper writes one placeholder per reward type and appends that type's value to the same
 * parameter list, so values always line up with placeholders by position.
 */
package com.cyvolio.niux.data.vipgame.bo.jifenshop;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.enums.jifenshop.JiFenRewardType;
import com.cyvolio.niux.data.vipgame.vo.jifenshop.JiFenRewardRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 积分任务奖励的领取记录。一次性任务（注册、绑定手机、充值、金钻、玩游戏）领过即不再领；
 * 每日任务只看当天（recordTime 以当天日期开头）的记录。
 */
@Service
public class JiFenRewardRecordBoImpl implements JiFenRewardRecordBo {

	/**
	 * These arrays decide which rewardType values each query matches. Adding a type to an array
	 * widens its IN clause automatically, because typeParams emits one placeholder per element.
	 */
	private static final JiFenRewardType[] ONCE_TYPES = { JiFenRewardType.RegisterReward, JiFenRewardType.BindMobileReward,
			JiFenRewardType.ChargeReward, JiFenRewardType.JinZuanReward, JiFenRewardType.GameReward };
	private static final JiFenRewardType[] DAILY_TYPES = { JiFenRewardType.DailyChargeReward, JiFenRewardType.DailyChargeMoreThan100Reward,
			JiFenRewardType.DailyGetGiftReward, JiFenRewardType.DailyLotteryReward, JiFenRewardType.DailyGetProductReward };

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public List<JiFenRewardRecord> getUserJiFenRewardRecord(long userId) {
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		String sql = "select * from jifenrewardrecord where userId=? and rewardType in (" + typeParams(ONCE_TYPES, params) + ")";
		return baseDao.executeQuery(JiFenRewardRecord.class, sql, params);
	}

	@Override
	public List<JiFenRewardRecord> getUserDailyJiFenRewardRecord(long userId) {
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		String sql = "select * from jifenrewardrecord where userId=? and rewardType in (" + typeParams(DAILY_TYPES, params) + ") and recordTime like ?";
		// typeParams has already run while the previous statement built the SQL, so this pattern
		// binds to the final placeholder. A fresh SimpleDateFormat per call avoids sharing that
		// non-thread-safe formatter, and "today" follows the JVM default time zone.
		params.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "%");
		return baseDao.executeQuery(JiFenRewardRecord.class, sql, params);
	}

	private static String typeParams(JiFenRewardType[] types, List<Object> params) {
		StringBuilder sb = new StringBuilder();
		for (JiFenRewardType type : types) {
			sb.append(sb.length() == 0 ? "?" : ",?");
			params.add(type.getValue());
		}
		return sb.toString();
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
