/*
 * Reads the seckill configuration through the injected baseDao. The lookup by activity number
 * throws UnsupportedOperationException.
 */
package com.cyvolio.niux.data.vipgame.bo.activity.secondkill;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 秒杀配置 secondkillconfig：一个活动编号可有多条（每天不同的释放时间），startDate/endDate 为 yyyy-MM-dd。
 */
public class SecondKillConfigBoImpl implements SecondKillConfigBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 有效（isValid）且尚未结束（endDate 不早于今天）的全部配置；没有时返回空列表。
	 */
	@Override
	public List<SecondKillConfigDTO> getAllValidSecondKillConfigs() {
		List<Object> params = new ArrayList<Object>();
		// Today's date as a yyyy-MM-dd string in the JVM's default time zone. The fixed-width,
		// zero-padded format makes the string comparison in SQL follow the calendar, and >= keeps
		// a config whose endDate is today.
		params.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return baseDao.executeQuery(SecondKillConfigDTO.class,
				"select * from secondkillconfig where isValid = 1 and endDate >= ? order by actNo, releaseTime", params);
	}

	@Override
	public SecondKillConfigDTO findSecondKillConfigByActNo(String actNo) {
		throw new UnsupportedOperationException("findSecondKillConfigByActNo");
	}
}
