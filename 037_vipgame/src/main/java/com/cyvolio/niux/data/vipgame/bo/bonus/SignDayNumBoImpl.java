/*
 * Reads and writes the sign-in statistics row for each date through BaseDao. find matches by
 * signDate and returns the first row or null; insert writes directly, and update writes by id.
 * findAndUpdateLock reads the same row under a row lock, so a read followed by an update of the
 * count can be serialised.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignDayNum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SignDayNumBoImpl implements SignDayNumBo{
	
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	/**
	 * 按签到日期查询签到统计记录
	 * @param signDate 签到日期
	 * @return 签到统计记录
	 */
	@Override
	public SignDayNum find(String signDate){
		SignDayNum signDayNum = new  SignDayNum();
		signDayNum.setSignDate(signDate);
		List<SignDayNum> list = baseDao.findByObject(SignDayNum.class,signDayNum,new Page());
		return list == null || list.size() == 0  ? null : list.get(0);
	}
	
	/**
	 * 对日签到统计记录进行插入操作
	 * @param signDayNum 日签到统计记录
	 */
	@Override
	public void insert(SignDayNum signDayNum){
		baseDao.insert(signDayNum);
	}
	
	/**
	 * 对日签到统计记录进行更新操作
	 * @param signDayNum 日签到统计记录
	 */
	@Override
	public void update(SignDayNum signDayNum){
		baseDao.updateById(signDayNum);
	}
	
	/**
	 * 按签到日期查询签到统计记录,并锁定数据库记录
	 * @param signDate 签到日期
	 * @return 签到统计记录
	 */
	@Override
	public SignDayNum findAndUpdateLock(String signDate){
		StringBuilder sb = new StringBuilder();
		// FOR UPDATE holds the lock only until the enclosing transaction ends, so the read and the
		// later update must share one transaction. With no matching row, the method returns null.
		sb.append("select * from signdaynum where signDate=? for update");
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(signDate);
		List<SignDayNum> list = baseDao.executeQuery(SignDayNum.class,sb.toString(),paramList);
		return list == null || list.size() == 0  ? null : list.get(0);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
}
