/*
 * Implements the activity service over an ActivityDao that must be set through setActivityDao
 * before any call. Each write first fills defaults on the passed object and then validates its
 * required fields. Only adding also rejects an activity number that is already stored. The same
 * mutated object then goes to the DAO, and reads pass straight through.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.manager.dao.ActivityDao;
import com.cyvolio.niux.data.manager.vo.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityBoImpl implements ActivityBo {
	/**
	 * One formatter shared by all instances; it produces the text stored as the update time.
	 */
	private static SimpleDateFormat timeformat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ActivityDao activityDao;
	public ActivityDao getActivityDao() {
		return activityDao;
	}

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	public void updateActivity(Activity activity) throws Exception
	{
		// Defaults run before validation, so a null activity passes through here and is then
		// rejected by checkActivityParam.
		setDefaultActivity(activity);
		//验证专题活动属性值是否符合要求
		checkActivityParam(activity);	
		activityDao.updateObject(activity);
	}
	
	public Activity addActivity(Activity activity) throws Exception
	{
		setDefaultActivity(activity);
		//验证专题活动属性值是否符合要求
		checkActivityParam(activity);	
		checkActivityNoExisted(activity.getActNo());
		activityDao.insertObject(activity);
		return activity;
	}
	
	public Activity queryActivityById(String actNo)
	{
		return activityDao.findObjectById(Activity.class, actNo);
	}
	
	public Sheet<Activity> queryActivities(Activity activity,PagedFliper page)
	{
		return activityDao.queryActivities(activity, page);
	}
	
	/**
	 * Mutates the activity in place and ignores null. Show status is overwritten with "01" on
	 * every save, while link type and end dates are filled only when empty.
	 */
	private void setDefaultActivity(Activity activity)
	{
		if(activity==null)
			return;
		if(StringTools.isEmpty(activity.getOpenLinkType()))
		{
			activity.setOpenLinkType("01");
		}
		Date t = new Date();
		String now =timeformat.format(t);
		activity.setShowStatus("01");
		if(activity.getShowEndDate()==null || "".equals(activity.getShowEndDate()))
		{
			// The show end date is derived by passing the show begin date to DatetimeUtil.addDate
			// with unit "Y" and amount 1; checkActivityParam never checks that begin date.
			activity.setShowEndDate(DatetimeUtil.addDate(activity.getShowBeginDate(), "Y", 1));
		}
		if(activity.getActEndDate()==null || "".equals(activity.getActEndDate()))
		{
			activity.setActEndDate(DatetimeUtil.addDate(activity.getActBeginDate(), "Y", 1));
		}
		activity.setUpdateTime(now);
	}
	
	private void checkActivityNoExisted(String actNo) throws Exception
	{
		Activity vo=null;
		// A lookup failure is wrapped with its cause, while the duplicate error is thrown after
		// the try and so is not wrapped.
		try {
			vo = activityDao.findObjectById(Activity.class, actNo);
		} catch (Exception e) {
			throw new Exception("验证活动编号是否存在出现异常",e);
		}
		if(vo!=null)
		{
			throw new Exception("活动编号["+actNo+"]已存在");
		}
	}
	
	/**
	 * Fields are checked in order and the first empty one throws, so each message names only that
	 * one field.
	 */
	private void checkActivityParam(Activity activity) throws Exception
	{
		if(activity==null) throw new Exception("专题活动为空");
		
		if(StringTools.isEmpty(activity.getActNo())) throw new Exception("活动编号为空");
		
		if(StringTools.isEmpty(activity.getActName())) throw new Exception("活动名称为空");
		
		if(StringTools.isEmpty(activity.getParticipator())) throw new Exception("活动对象为空");
		
		if(StringTools.isEmpty(activity.getActBeginDate())) throw new Exception("活动开始日期为空");
		
		if(StringTools.isEmpty(activity.getPicPath())) throw new Exception("活动图片为空");
		
		if(StringTools.isEmpty(activity.getLinkPath())) throw new Exception("连接地址为空");
		
		if(StringTools.isEmpty(activity.getHomePageShow())) throw new Exception("推荐到首页为空");
	}
}
