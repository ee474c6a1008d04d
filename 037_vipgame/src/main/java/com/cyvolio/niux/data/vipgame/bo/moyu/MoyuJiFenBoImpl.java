/*
 * Stores per-activity points balances and grows them as recharges arrive. addJiFen locks the
 * balance row, then either inserts it with both totals set to the amount or increments both totals
 * in SQL and rereads the row. find, insert, update and execute pass straight to the injected
 * BaseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 魔域活动积分（myjifen）：每期活动、每个区服、每个用户一条，jifenid 为 actno_serverId_userid。
 * jifennum 为可兑换的积分，rechargeMoney 为本期累计充值所得的积分，addJiFen 两者同加
 */
public class MoyuJiFenBoImpl implements MoyuJiFenBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<MoyuJiFen> find(MoyuJiFen jiFen) {
		return baseDao.findByObject(MoyuJiFen.class, jiFen, new Page());
	}

	@Override
	public void insert(MoyuJiFen jiFen) {
		baseDao.insert(jiFen);
	}

	@Override
	public void update(MoyuJiFen jiFen) {
		baseDao.updateById(jiFen);
	}

	@Override
	public MoyuJiFen addJiFen(String actno, String userid, String serverId, Integer rechargeMoney, String userName) {
		String jifenid = actno + "_" + serverId + "_" + userid;
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		List<Object> args = new ArrayList<Object>();
		args.add(jifenid);
		// 行锁：同一用户的积分并发到达时依次累加
		List<MoyuJiFen> list = baseDao.findBySql(MoyuJiFen.class, "select * from myjifen where jifenid = ? for update", args);
		if (list.isEmpty()) {
			MoyuJiFen jiFen = new MoyuJiFen();
			jiFen.setJifenid(jifenid);
			jiFen.setActno(actno);
			jiFen.setUserid(userid);
			jiFen.setServerid(serverId);
			jiFen.setUsername(userName);
			jiFen.setJifennum(rechargeMoney);
			jiFen.setRechargeMoney(rechargeMoney);
			jiFen.setEdittime(now);
			baseDao.insert(jiFen);
			return jiFen;
		}
		// A zero amount on an existing row returns that row unchanged and keeps its edittime. The
		// amount must be non-null here, because the comparison unboxes it.
		if (rechargeMoney == 0) {
			return list.get(0);
		}
		List<Object> values = new ArrayList<Object>();
		values.add(rechargeMoney);
		values.add(rechargeMoney);
		values.add(now);
		values.add(jifenid);
		// Adding in SQL rather than on a loaded copy keeps concurrent increments. With jifennum
		// 50, rechargeMoney 120 and an amount of 30, the row becomes 80 and 150; a negative amount
		// lowers both.
		baseDao.execute("update myjifen set jifennum = jifennum + ?, rechargeMoney = rechargeMoney + ?, edittime = ? where jifenid = ?", values);
		// Reread so the returned object holds the database totals after the increment.
		return baseDao.findById(MoyuJiFen.class, jifenid);
	}

	@Override
	public void execute(String sql, List<Object> args) {
		baseDao.execute(sql, args);
	}
}
