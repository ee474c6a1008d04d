/*
 * Reads and writes the per-user coupon table through the framework base DAO. find can add a row
 * lock; the level and top-user queries look only at normal accounts (coinStatus=0). The small
 * helper params turns its arguments into the bind list that findBySql takes.
 */
package com.cyvolio.niux.data.coin.dao;

import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.vo.CoinLevel;
import com.cyvolio.niux.data.coin.vo.UserCoin;
import com.syriza.common.dao.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户欢乐券表 usercoin，每个用户一行；coinStatus 为 0 正常，大于 0 冻结
 */
public class UserCoinDaoImpl extends BaseDaoImpl implements UserCoinDao {

	@Override
	public void update(UserCoin userCoin) {
		updateById(userCoin);
	}

	@Override
	public void insert(UserCoin so) {
		super.insert(so);
	}

	@Override
	public UserCoin find(String userId) {
		// Plain read with no lock.
		return find(userId, null);
	}

	/**
	 * SqlLock.UPDATE 时加行锁（select ... for update），须在更新它的事务内调用
	 */
	@Override
	public UserCoin find(String userId, SqlLock lock) {
		String sql = "select * from usercoin where userId=?" + (lock == SqlLock.UPDATE ? " for update" : "");
		List<UserCoin> list = findBySql(UserCoin.class, sql, params(userId));
		// Returns null when the user has no row; since there is one row per user, at most one is
		// expected.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 正常账户中等级不低于 level 的各等级用户数，按等级排列
	 */
	@Override
	public List<CoinLevel> getCoinLevelUserNum(int level) {
		// Each row maps to CoinLevel through the alias userNum; levels with no normal accounts do
		// not appear.
		return findBySql(CoinLevel.class,
				"select coinLevel,count(*) userNum from usercoin where coinStatus=0 and coinLevel>=? group by coinLevel order by coinLevel",
				params(level));
	}

	/**
	 * 正常账户按欢乐券数从多到少，自第 topNum 名之后取 pageSize 个（topNum 为 0 时从第一名起）
	 */
	@Override
	public List<UserCoin> getTopCoinUser(int topNum, int pageSize) {
		// seqId breaks ties between equal coinNum values, so the order is stable from page to
		// page; topNum 20 with pageSize 10 returns ranks 21 to 30.
		return findBySql(UserCoin.class, "select * from usercoin where coinStatus=0 order by coinNum desc, seqId limit ?,?",
				params(topNum, pageSize));
	}

	/**
	 * Keeps the arguments in the order given, which must match the order of the ? marks in the
	 * SQL.
	 */
	private static List<Object> params(Object... values) {
		List<Object> params = new ArrayList<Object>();
		for (Object value : values) {
			params.add(value);
		}
		return params;
	}
}
