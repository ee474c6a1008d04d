/*
 * Re-validates an account by login number alone, with no password, and returns null as soon as any
 * check fails. Checks cover lookup errors, an unknown user, a non-empty upuserlogno, a bound
 * address differing from request.getRemoteAddr(), in-use not 1, and the date window. Unlike
 * LoginManagedBean.login, it does not check userlogintype. On success it builds the UserInfo with
 * the same role split and facade lookups.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 用于登录的工具类
 *
 */
public abstract class LoginTool {

	/**
	 * 登录工具方法，校验不通过时返回null
	 * 
	 * @param request
	 * @param userlogo
	 * @return
	 */
	public static UserInfo login(HttpServletRequest request, String userlogo) {
		Users user = null;
		try {
			user = IFacadeCommon.INSTANCE.getUsersByUserLogNo(userlogo);
		}catch(Exception ex) {
			return null;
		}
		
		if (user == null) {
			return null;
		}

		if(StringTools.isNotEmpty(user.getUpuserlogno())) {
			return null;
		}
		
		if(StringTools.isNotEmpty(user.getBindip())) {
			String[] strs = user.getBindip().split(",");
			// Matches against getRemoteAddr, while LoginManagedBean.login uses getClientAddr.
			String ip = request.getRemoteAddr();
			boolean illed = true;
			//验证是否规范内的IP地址
			for(String s : strs) {
				if(ip.equals(s.trim())) {
					illed = false;
					break;
				}
			}
			if(illed) {
				return null;
			}
		}
		
		if (user.getInuse() != 1) {
			return null;
		}
		
		if (StringTools.isNotEmpty(user.getStartvaliddate()) && user.getStartvaliddate().compareTo(DatetimeUtil.today()) > 0) {
			return null;
		}

		if (StringTools.isNotEmpty(user.getEndvaliddate()) && user.getEndvaliddate().compareTo(DatetimeUtil.today()) < 0) {
			return null;
		}
		
		List<String> sysroles = new ArrayList<String>(3);
		List<String> recroles = new ArrayList<String>(3);
		for(UserToRole utr : user.getRoles()) {
			if("SYS".equals(utr.getRoletype())) {
				sysroles.add(utr.getRoleno());
			} else if("REC".equals(utr.getRoletype())) {
				recroles.add(utr.getRoleno());
			}
		}
		
		UserInfo userinfo = new UserInfo(userlogo, user
				.getTruename(), sysroles.toArray(new String[sysroles.size()]), recroles.toArray(new String[recroles.size()]),
				user.getSuperman() > 0, IFacadeCommon.INSTANCE.getIfMyDataOnly(userlogo), user.getWorkingplatform(),user.isBoolsinglelogin());
		
		String[] usermailclassid = IFacadeCommon.INSTANCE.queryMailclassidbyusername(userlogo);
		userinfo.setMailclassids(usermailclassid);
		
		return userinfo;
	}
}
