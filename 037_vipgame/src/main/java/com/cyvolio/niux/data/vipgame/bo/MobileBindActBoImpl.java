/*
 * Spring service over the bean named "BaseDao". find(String) builds a sample record holding only
 * the user id, runs the paged find with a default Page and keeps the first hit.
 * checkUserBindMobile builds on that lookup.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MobileBindAct;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MobileBindActBoImpl implements MobileBindActBo{
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	public void insert(MobileBindAct mobileBindAct) {
		baseDao.insert(mobileBindAct);
	}

	public MobileBindAct find(String userId) {
		MobileBindAct mobileBindAct = new MobileBindAct();
		mobileBindAct.setUserId(userId);
		List<MobileBindAct> list = find(mobileBindAct, new Page());
		// A null or empty result yields null, so callers get null rather than an exception when
		// there is no record; if several match, only the first is returned.
		return (list == null || list.size() == 0)? null: list.get(0);
	}

	public List<MobileBindAct> find(MobileBindAct mobileBindAct, Page page) {
		return baseDao.findByObject(MobileBindAct.class, mobileBindAct, page);
	}

	public int count(MobileBindAct mobileBindAct) {
		return baseDao.count(mobileBindAct);
	}

	public void update(MobileBindAct mobileBindAct) {
		baseDao.updateById(mobileBindAct);
	}

	public boolean checkUserBindMobile(String userId) {
		// The result is true exactly when find(userId) returns a record.
		MobileBindAct mobileBindAct = find(userId);
		if(mobileBindAct == null)
			return false;
		return true;
	}

}
