/*
 * Answers pushed-mail queries by passing each call straight to the autowired
 * MobileGamePushedMailDao. It adds no filtering or conversion of its own.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dao.MobileGamePushedMailDao;
import com.cyvolio.niux.data.vipgame.vo.mobile.MobileGamePushedMail;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileGamePushedMailBoImpl implements MobileGamePushedMailBo {
	private BaseDao baseDao;
	@Autowired
	private MobileGamePushedMailDao mobileGamePushedMailDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	public int countVailMail(String gameId, String dateTime) {
		
		return mobileGamePushedMailDao.countVailMail(gameId, dateTime);
	}
	public List<MobileGamePushedMail> getVailMail(String  gameId,String dateTime) {
		
		return mobileGamePushedMailDao.getVailMail(gameId, dateTime);
	}
	/**
	 * Same query as the two-argument overload but without a game id, handled by the matching
	 * one-argument DAO overload.
	 */
	public List<MobileGamePushedMail> getVailMail(String dateTime) {
		
		return mobileGamePushedMailDao.getVailMail(dateTime);
	}

	
}
