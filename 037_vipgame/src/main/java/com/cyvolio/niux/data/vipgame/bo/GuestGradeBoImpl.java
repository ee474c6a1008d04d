/*
 * Implements GuestGradeBo by delegation. The paged find goes to BaseDao with the GuestGrade entity
 * class, and the uid lookup goes to GuestGradeDao. Both DAOs are plain fields assigned through
 * setters, so each must be set before its method runs, or that call throws NullPointerException.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.guest.GuestGradeDao;
import com.cyvolio.niux.data.vipgame.vo.GuestGrade;

import java.util.List;

public class GuestGradeBoImpl implements GuestGradeBo {
	
	private BaseDao baseDao;
	private GuestGradeDao guestGradeDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public GuestGradeDao getGuestGradeDao() {
		return guestGradeDao;
	}

	public void setGuestGradeDao(GuestGradeDao guestGradeDao) {
		this.guestGradeDao = guestGradeDao;
	}

	@Override
	public List<GuestGrade> findGuestGrades(GuestGrade guestGrade, Page page) {
		return this.baseDao.findByObject(GuestGrade.class, guestGrade, page);
	}

	@Override
	public GuestGrade queryGuestGradeByUid(String uid) {
		return this.guestGradeDao.queryGuestGradeByUid(uid);
	}
}
