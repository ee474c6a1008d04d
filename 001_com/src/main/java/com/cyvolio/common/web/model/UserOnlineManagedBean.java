/*
 * Lists all users with their online status and fills in the IP addresses of those currently logged
 * in. The getOnlineUsers getter runs the paged query, takes live session data from the
 * LoginUserContainer in the servlet context, and builds an HTML summary line. The page should read
 * that getter before getQueryTotal, since the summary is only set there.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.OnlineUserInfo;
import com.cyvolio.common.vo.OnlineUserInfoShow;

/**
 * 监控用户在线情况
 * 
 */
@FunRef("UserOnline")
public class UserOnlineManagedBean extends AbstractManagedBean 
{
	private String queryTotal;
	public String getOnlineUsers() 
	{
		authenticateRun();
		OnlineUserInfoShow onlineuserinfocond = findBean(OnlineUserInfoShow.class);
		PagedFliper fliper = getFliper();
		// When the page gives no sort, the order is status descending and then user name.
		fliper.setSortColumnIfEmpty(" status desc,username");
		int nonline=0;	//符合条件的在线用户数
		
		Sheet<OnlineUserInfoShow> users = commfacade.queryAllUsersWithOnlineInfo(onlineuserinfocond,fliper);			
		// The container is looked up in the application scope under "LoginUserContainer" and is
		// used without a null check.
		LoginUserContainer luc = (LoginUserContainer)getHttpServletRequest().getSession().getServletContext().getAttribute("LoginUserContainer");
		
		//遍历查询的结果为IP赋值
		if (users.getRowcount()>0 && users.getDatas()!=null)
		{
			for (OnlineUserInfoShow u:users.getDatas())
			{
				OnlineUserInfo currentOnlineUserInfo = luc.getOnlineUserInfo(u.getUsername());
				if (currentOnlineUserInfo!=null) 
				{
					u.setIps(currentOnlineUserInfo.toIpString());
					// Only rows that the container knows as logged in get IPs and are counted as
					// online.
					nonline++;
				}
			}		
		}
		
		// Offline is the total row count minus the online rows found. With 10 rows and 3 found in
		// the container, the line reads 3 online, 7 offline, 10 total.
		queryTotal = "<div style='display:block;text-align:left;padding:5px;border-bottom:1px solid #ccc;margin-bottom:3px'>合计： " +
				"在线用户数："+ nonline +"，离线用户数："+(users.getRowcount()- nonline)+"，总用户数："+users.getRowcount()+"</div>";
		mergePagedDataModel(users, fliper);
		
		// Returns an empty string so the page can trigger the query by reading a property value.
		return "";
	}

	public String getQueryTotal() {
		return queryTotal;
	}	
	
}
