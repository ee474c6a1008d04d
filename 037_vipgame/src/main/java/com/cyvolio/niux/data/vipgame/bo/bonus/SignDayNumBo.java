package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.vo.bonus.SignDayNum;

/**
 * Access to the per-day sign-in statistics record, one record per signDate.
 */
public interface SignDayNumBo{
	
	/**
	 * 按签到日期查询签到统计记录
	 * @param signDate 签到日期
	 * @return 签到统计记录
	 */
	public SignDayNum find(String signDate);
	
	/**
	 * 按签到日期查询签到统计记录,并锁定数据库记录
	 * @param signDate 签到日期
	 * @return 签到统计记录
	 */
	public SignDayNum findAndUpdateLock(String signDate);
	
	/**
	 * 对日签到统计记录进行插入操作
	 * @param signDayNum 日签到统计记录
	 */
	public void insert(SignDayNum signDayNum);
	
	/**
	 * 对日签到统计记录进行更新操作
	 * @param signDayNum 日签到统计记录
	 */
	public void update(SignDayNum signDayNum);
}
