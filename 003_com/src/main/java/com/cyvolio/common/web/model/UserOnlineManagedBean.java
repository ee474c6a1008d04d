/*
 * Lists every user matching the form bean in a paged table and marks the users who are logged in,
 * using the application-scope LoginUserContainer. It also builds a summary line with online,
 * offline and total counts; getOnlineUsers must run before getQueryTotal for that line to exist.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.OnlineUserInfo;
import com.cyvolio.common.vo.OnlineUserInfoShow;

@FunRef("UserOnline")
public class UserOnlineManagedBean extends AbstractManagedBean 
{
	private String queryTotal; 
	
	public String getOnlineUsers() 
	{
		authenticateRun();
		OnlineUserInfoShow onlineUserInfoShow = findBean(OnlineUserInfoShow.class);
		PagedFliper fliper = getFliper();
		// Online users sort first, then by user name, but only when the page has not chosen its
		// own sort column.
		fliper.setSortColumnIfEmpty(" status desc,username");
		Sheet<OnlineUserInfoShow> users = commfacade.queryAllUsersWithOnlineInfo(onlineUserInfoShow, fliper);
		LoginUserContainer luc = (LoginUserContainer)getHttpServletRequest().getSession().getServletContext().getAttribute("LoginUserContainer");
		int onlineByCondition = 0;
		if(users.getRowcount() > 0 && users.getDatas() != null)
		{
			for(OnlineUserInfoShow user : users.getDatas())
			{
				// Online status comes from the live container, not from the query; a user it holds
				// gets its IP string.
				OnlineUserInfo currentOnlineUserInfo = luc.getOnlineUserInfo(user.getUsername());
				if(currentOnlineUserInfo != null)
				{
					user.setIps(currentOnlineUserInfo.toIpString());
					++onlineByCondition;
				}
			}
		}
		// Offline is the row count minus the users found online, e.g. 50 rows with 8 found gives
		// 42 offline.
		queryTotal = "<div style='display:block;text-align:left;padding:5px;border-bottom:1px solid #ccc;margin-bottom:3px'>合计： 在线用户数：" + onlineByCondition + "，离线用户数："+ (users.getRowcount() - onlineByCondition)+"，总用户数："+users.getRowcount()+"</div>";
		mergePagedDataModel(users, fliper);
		return "";
	}
	
	public String getQueryTotal() {
		return queryTotal;
	}
}
