/*
 * Reads and writes activity rows through a setter-injected BaseDao, using key lookups,
 * find-by-example with or without a Page, counts, and two hand-written SQL queries.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动表 activity 的读写；积分商城活动是 activity_category 中 is_bonusshop=1 的活动编号。
 */
public class ActivityBoImpl implements ActivityBo {

	/**
	 * Has no annotation, so it is set through setBaseDao; every method dereferences it and throws
	 * NullPointerException if it was never set.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void insert(Activity activity) {
		baseDao.insert(activity);
	}

	public void delete(long activityId) {
		baseDao.deleteById(Activity.class, activityId);
	}

	public void update(Activity activity) {
		baseDao.updateById(activity);
	}

	public int count(Activity activity) {
		return baseDao.count(activity);
	}

	public List<Activity> find(Activity activity, Page page) {
		return baseDao.findByObject(Activity.class, activity, page);
	}

	public List<Activity> find(Activity activity) {
		// Runs the same query as the paged find, with a default-constructed Page in place of a
		// caller's.
		return baseDao.findByObject(Activity.class, activity, new Page());
	}

	public Activity find(long activityId) {
		return baseDao.findById(Activity.class, activityId);
	}

	public Activity findByActno(String actno) {
		List<Object> params = new ArrayList<Object>();
		params.add(actno);
		// limit 1 has no order by, so when several rows share an actno, the database decides which
		// one comes back.
		List<Activity> list = baseDao.executeQuery(Activity.class, "select * from activity where actno = ? limit 1", params);
		// No match gives null rather than an empty object.
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Activity> getJiFenShopActivity(Class<Activity> ac) {
		String sql = "select a.* from activity a where a.actno in (select c.actNo from activity_category c where c.is_bonusshop = 1)";
		// The caller supplies the row class; the SQL has no placeholders, so the parameter list
		// stays empty.
		return baseDao.executeQuery(ac, sql, new ArrayList<Object>());
	}
}
