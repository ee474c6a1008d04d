/*
 * Picks the IActivityBiz for an actNo. An actNo accepted by CheckUtil.checkInclude against the
 * activityNos setting is instantiated by reflection from this package; any other actNo gets
 * CommonActivityBizImpl.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.niux.pay.util.CheckUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;

/**
 * 根据数据库actNo，获取对应的活动处理类
 */
public class ActivityFactory extends AbstractActivityFactory{
	
	private static final String ACTIVITY_NOS=RBundleUtil.getString("pay", "activityNos");

	@Override
	public IActivityBiz getIActivityBiz(String actNo) {
		if(checkActNo(actNo)){
			String className = getActivityClassName(actNo);
			if(className==null){
				return null;
			}
			Class classz;
			try {
				// For actNo "vipsell" this loads
				// com.cyvolio.niux.pay.activity.VipsellActivityBizImpl; a missing class or a
				// failed no-arg construction is printed and yields null.
				classz = Class.forName("com.cyvolio.niux.pay.activity."+className);
				if(classz==null){
					return null;
				}
				return (IActivityBiz)classz.newInstance();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			return null;
		}else{
			return new CommonActivityBizImpl();
		}
	}
	
	//true 代表需要进行活动处理，false代表为普通充值
	private boolean checkActNo(String actNo){
		return CheckUtil.checkInclude(ACTIVITY_NOS, actNo);
	}

}
