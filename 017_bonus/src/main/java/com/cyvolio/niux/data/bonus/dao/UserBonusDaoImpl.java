/*
 * SQL for the userbonus table on top of BaseDaoImpl; single-user lookups go through first(), which
 * returns null when no row matches, and updates go by id.
 */
package com.cyvolio.niux.data.bonus.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.bonus.vo.BonusLevel;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分表 userbonus，每个用户一行
 */
public class UserBonusDaoImpl extends BaseDaoImpl implements UserBonusDao {

	@Override
	public void update(UserBonus userBonus) {
		updateById(userBonus);
	}

	@Override
	public void insert(UserBonus userBonus) {
		super.insert(userBonus);
	}

	@Override
	public UserBonus find(String userId) {
		return first(findBySql(UserBonus.class, "select * from userbonus where userId=?", params(userId)));
	}

	/**
	 * SqlLock.UPDATE 时加行锁（select ... for update），须在更新它的事务内调用
	 */
	@Override
	public UserBonus find(String userId, SqlLock sqlLock) {
		// Any other lock value, including null, gives a plain read.
		String sql = "select * from userbonus where userId=?" + (sqlLock == SqlLock.UPDATE ? " for update" : "");
		return first(findBySql(UserBonus.class, sql, params(userId)));
	}

	@Override
	public List<BonusLevel> getBonusLevelUserNum(int bonusStatus) {
		// Rows map to BonusLevel through the userNum alias; a level with no accounts of the given
		// status produces no row at all.
		return findBySql(BonusLevel.class,
				"select bonusLevel,count(*) userNum from userbonus where bonusStatus=? group by bonusLevel order by bonusLevel",
				params(bonusStatus));
	}

	@Override
	public List<UserBonus> getTopBonusUser(int topnum, int bonusStatus) {
		// The limit is bound as a parameter after the status, matching the order of the two
		// placeholders.
		return findBySql(UserBonus.class, "select * from userbonus where bonusStatus=? order by bonusNum desc limit ?",
				params(bonusStatus, topnum));
	}

	/**
	 * Copies the varargs into a mutable list in argument order, which must match the order of the
	 * ? marks in the SQL.
	 */
	private static List<Object> params(Object... values) {
		List<Object> params = new ArrayList<Object>();
		for (Object value : values) {
			params.add(value);
		}
		return params;
	}

	private static UserBonus first(List<UserBonus> list) {
		return (list == null || list.isEmpty()) ? null : list.get(0);
	}
}
