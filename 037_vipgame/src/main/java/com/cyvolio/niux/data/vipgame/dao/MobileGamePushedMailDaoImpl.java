/*
 * Extends BaseDaoImpl. The mail count and both list queries, by game and type or by game alone,
 * throw UnsupportedOperationException on every call. Each message names the method and overload,
 * so a stack trace shows which one was reached.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.mobile.MobileGamePushedMail;

import java.util.List;

/**
 * mobilegamepushedmail 的查询；没有调用方
 */
public class MobileGamePushedMailDaoImpl extends BaseDaoImpl implements MobileGamePushedMailDao {

	@Override
	public int countVailMail(String gameNo, String mailType) {
		throw new UnsupportedOperationException("MobileGamePushedMailDao.countVailMail");
	}

	@Override
	public List<MobileGamePushedMail> getVailMail(String gameNo, String mailType) {
		throw new UnsupportedOperationException("MobileGamePushedMailDao.getVailMail(String, String)");
	}

	@Override
	public List<MobileGamePushedMail> getVailMail(String gameNo) {
		throw new UnsupportedOperationException("MobileGamePushedMailDao.getVailMail(String)");
	}
}
