/*
 * Stores activity periods through the injected BaseDao and answers which period is running at a
 * given moment. findInvalid without arguments delegates with the current time, so the rule lives
 * only in the overload that takes a time.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuAct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 魔域活动：当前有效的活动为开始时间已到、结束时间未到的一期（myact 的 starttime/endtime，格式 yyyy-MM-dd HH:mm:ss），
 * 多期同时有效时取最后录入的一期
 */
public class MoyuActBoImpl implements MoyuActBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<MoyuAct> find(MoyuAct moyuAct, int start, int limit) {
		return baseDao.findByObject(MoyuAct.class, moyuAct, new Page(start, limit));
	}

	/**
	 * Looks up by the actno field through an example query, not by primary key; returns null when
	 * nothing matches.
	 */
	@Override
	public MoyuAct findById(String actno) {
		MoyuAct query = new MoyuAct();
		query.setActno(actno);
		List<MoyuAct> list = baseDao.findByObject(MoyuAct.class, query, new Page());
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void insert(MoyuAct moyuAct) {
		baseDao.insert(moyuAct);
	}

	@Override
	public void update(MoyuAct moyuAct) {
		baseDao.updateById(moyuAct);
	}

	@Override
	public int count(MoyuAct moyuAct) {
		return baseDao.count(moyuAct);
	}

	@Override
	public MoyuAct findInvalid() {
		return findInvalid(new Date());
	}

	@Override
	public MoyuAct findInvalid(Date time) {
		// The same timestamp binds to both placeholders. Start is inclusive and end exclusive, so
		// a period ending at 12:00:00 is no longer returned at exactly 12:00:00.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
		List<Object> args = new ArrayList<Object>();
		args.add(now);
		args.add(now);
		List<MoyuAct> list = baseDao.findBySql(MoyuAct.class,
				"select * from myact where starttime <= ? and endtime > ? order by seqId desc limit 1", args);
		return list.isEmpty() ? null : list.get(0);
	}
}
