/*
 * Handles back-office sign-in. login reads credentials from request parameters and checks the
 * account step by step; it then builds a UserInfo, stores it in the session, may write a cookie,
 * runs login plugins and builds menus. Outcomes go to the "jsmessage" bean as "code|text" strings,
 * with -1 for a refusal, -2 for a wrong password and 1 for success. The other-login checks ask the
 * LoginUserContainer held in the application context. Cookie login re-validates the stored user
 * through LoginTool.
 */
package com.cyvolio.common.web.model;

import com.mysql.jdbc.CommunicationsException;
import com.cyvolio.common.plugin.LoginPluginable;
import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.Constants;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.UserCookie;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class LoginManagedBean extends AbstractManagedBean {

	private static Logger logger = Logger.getLogger(LoginManagedBean.class);
	
	/**
	 * 后台登录用方法
	 * 如果启用了cookie就生成对应的cookie信息，并回写到客户端
	 * 
	 * @return
	 */
	public String login() {
		// userlogo is merged back right away, so the login form still has it when any later check
		// fails.
		String userlogo = this.findParameter("userlogo");
		String password = this.findParameter("password");
		String cookiev = this.findParameter("cookie");
		this.mergeBean(userlogo, "userlogo");
		Users user = null;
		try {
			user = commfacade.getUsersByUserLogNo(userlogo);
		} catch(XLRuntimeException ex) {
			this.mergeErrorMessage("-1|"+ex.getMessage());
			logger.error(ex);
			return "";			
		} catch (Exception ex) {
			// An exact class match is used, so a subclass of CommunicationsException gets the
			// generic message. The communication failure itself is not logged.
			if(ex.getClass() == CommunicationsException.class) {
				this.mergeErrorMessage("-1|系统与数据库通信失败，请稍后重试。");
			} else {
				this.mergeErrorMessage("-1|查询数据库时发生错误，请稍后重试。");
				logger.error(ex);
			}
			
			return "";
		}
		
		if (user == null) {
			this.mergeErrorMessage("-1|帐号(" + userlogo + ") 不存在.");
			return "";
		}

		if(!user.getUserlogintype().equals("A")){
			this.mergeErrorMessage("-1|此帐号不允许登录后台.");
			return "";
		}
		
		//IP地址绑定的限制
		if(StringTools.isNotEmpty(user.getBindip())) {
			// bindip is a comma-separated list, and the client address must equal one entry after
			// trimming. With no bindip, any address passes.
			String[] strs = user.getBindip().split(",");
			String ip = this.getClientAddr();
			boolean illed = true;
			//验证是否规范内的IP地址
			for(String s : strs) {
				if(ip.equals(s.trim())) {
					illed = false;
					break;
				}
			}
			if(illed) {
				this.mergeErrorMessage("-1|非法客户端登录.");
				return "";
			}
		}
		
		// Password is checked after type and address but before in-use and dates, and only this
		// failure reports -2.
		if (!user.getDecodePassword().equals(password)) {
			this.mergeErrorMessage("-2|密码错误.");
			return "";
		}
		
		if (user.getInuse() != 1) {
			this.mergeErrorMessage("-1|帐号(" + userlogo + ")未生效.");
			return "";
		}

		logger.debug(Boolean.valueOf((StringTools.isNotEmpty(user.getStartvaliddate()) && user.getStartvaliddate().compareTo(DatetimeUtil.today())>0)));		
		// Dates are compared as strings against DatetimeUtil.today(), so they must share its
		// format. A start after today means not yet valid; an end before today means expired, and
		// the end day itself still passes.
		if (StringTools.isNotEmpty(user.getStartvaliddate()) && user.getStartvaliddate().compareTo(DatetimeUtil.today()) > 0) {
			this.mergeErrorMessage("-1|帐号(" + userlogo + ")未生效.");
			return "";
		}

		logger.debug(Boolean.valueOf((StringTools.isNotEmpty(user.getEndvaliddate()) && user.getEndvaliddate().compareTo(DatetimeUtil.today())<0)));
		if (StringTools.isNotEmpty(user.getEndvaliddate()) && user.getEndvaliddate().compareTo(DatetimeUtil.today()) < 0) {
			this.mergeErrorMessage("-1|帐号(" + userlogo + ")已失效.");
			return "";
		}

		List<String> sysroles = new ArrayList<String>(3);
		List<String> recroles = new ArrayList<String>(3);
		// Roles are split by type into SYS and REC; any other type is dropped.
		for(UserToRole utr : user.getRoles()) {
			if("SYS".equals(utr.getRoletype())) {
				sysroles.add(utr.getRoleno());
			} else if("REC".equals(utr.getRoletype())) {
				recroles.add(utr.getRoleno());
			}
		}
		
		UserInfo userinfo = new UserInfo(userlogo, user
				.getTruename(), sysroles.toArray(new String[sysroles.size()]), recroles.toArray(new String[recroles.size()]),
				user.getSuperman() > 0, this.commfacade.getIfMyDataOnly(userlogo), user.getWorkingplatform(),user.isBoolsinglelogin());
		
		String[] usermailclassid = commfacade.queryMailclassidbyusername(userlogo);
		userinfo.setMailclassids(usermailclassid);
		
		this.mergeBean(userinfo, "userinfo");
		HttpSession session = this.getHttpServletRequest().getSession(true);
		session.setAttribute("loginclientip", this.getHttpServletRequest().getRemoteAddr());
		session.setAttribute("userinfo", userinfo);
		//登录成功之后清除特殊的无用的功能纪录
		commfacade.deleteFunctionLogsdaily();

		// The cookie parameter must be numeric and is used as an index into Constants.COOKIE_TIME;
		// for example "1" picks COOKIE_TIME[1]. A value at or past the array length is used as a
		// raw max age, and a missing value leaves -1.
		if (ApplicationConfigUtil.isCookies()){
			int maxage = -1;
		    if(this.isNotEmpty(cookiev)) {
		    	maxage = Integer.valueOf(cookiev);
		    	if(maxage < Constants.COOKIE_TIME.length) {
		    		maxage = Constants.COOKIE_TIME[maxage];
		    	}
		    }
		    
			String contextPath = this.getContextPath();
			if(StringTools.isEmpty(contextPath)) {
				contextPath = "/";
			}
			UserCookie userCookie = new UserCookie(this.getHttpServletRequest(), this.getHttpServletResponse(),contextPath,null);
			userCookie.addCByObject(userinfo,maxage);			
		}
		//执行不同业务提供的登录插件
		String result=null;
		try{
			// Every plugin runs, but only the last one's return value is kept. A non-null value is
			// returned as the outcome, skipping the login marker and menu build. An exception
			// stops login after userinfo is already in the session.
			ServiceLoader<LoginPluginable> loader = ServiceLoader.load(LoginPluginable.class);
			for (Iterator<LoginPluginable> it = loader.iterator(); it.hasNext();){ 
				result=it.next().run();
			} 
		}catch(Exception ex){
			this.mergeErrorMessage(ex.getMessage());
			return "";			
		}
		if (null!=result) return result; 
		
		//记录登录状态到session中
		this.getHttpServletRequest().getSession(true).setAttribute("gleam_logined", "logined");
				
		//生成菜单
		MenuManagedBean menumb = new MenuManagedBean();
		menumb.constantMenus();
		this.mergeBean("1|success", "jsmessage");
		return "";
	}
	
	//查询当前用户是否在别处登录
	public String getOtherLoginStatus(){
		// Only with a valid password does it report another login and its address, as a script
		// object literal in jsmessage.
		String userlogo = this.findParameter("userlogo");
		String password = this.findParameter("password");
		Users user = commfacade.getUsersByUserLogNo(userlogo);
		if(user != null && user.getDecodePassword().equals(password) && isOtherLogin(userlogo)){
			String ip = getLoginIp(userlogo);
			this.mergeBean("var t={otherLogin:true,ip:'"+ip+"',username:'"+userlogo+"'}","jsmessage");
		}else{
			this.mergeBean("var t={otherLogin:false}","jsmessage");
		}
		return "";
	}
	/**
	 * 判断时候有其它（Session）登陆了该用户
	 * @param userlogo  用户账号
	 * @return
	 */
	private boolean isOtherLogin(String userlogo) {
		// 根据登陆用户存放容器,判断是否有其它人登陆
		LoginUserContainer luc = (LoginUserContainer) getContext().getAttribute("LoginUserContainer");
		// Passes the current session id along with the account to the container.
		return luc.isOtherLogin(userlogo, this.getHttpServletRequest().getSession(true).getId());
	}
	//获取用户的登录IP
	private String getLoginIp(String userlogo) {
		LoginUserContainer luc = (LoginUserContainer) getContext().getAttribute("LoginUserContainer");
		return luc.getLoginIp(userlogo,"");
	}

	/**
	 * 查询cookie中的用户是否在别处登录
	 * @return
	 */
	public String canLoginFromCookie(){
		// Reads the UserInfo stored in the cookie and reports whether that user is logged in
		// elsewhere.
		UserCookie userCookie = new UserCookie(this.getHttpServletRequest(),this.getHttpServletResponse(),null,null);
		UserInfo userinfo = (UserInfo)userCookie.getCByobject(UserInfo.class);
		if(userinfo != null && isOtherLogin(userinfo.getUserlogno())){
			String ip = getLoginIp(userinfo.getUserlogno());
			this.mergeBean("var t={cookieLogin:true,ip:'"+ip+"',username:'"+userinfo.getUserlogno()+"'}","jsmessage");
		}else{
			this.mergeBean("var t={cookieLogin:false}","jsmessage");
		}
		return "";
	}
	/**
	 * 使用cookie信息进行自动登录
	 * @return
	 */
	public String loginByCookie(){
		UserCookie userCookie = new UserCookie(this.getHttpServletRequest(),this.getHttpServletResponse(),null,null);
		UserInfo userinfo = (UserInfo)userCookie.getCByobject(UserInfo.class);
		if(userinfo != null) {
			// Accepted only if LoginTool rebuilds the user and same() matches; the session then
			// gets the cookie's object, not the rebuilt one.
			UserInfo newUserInfo = LoginTool.login(this.getHttpServletRequest(),userinfo.getUserlogno());
			if(newUserInfo != null && newUserInfo.same(userinfo)) {
				this.getHttpServletRequest().getSession(true).setAttribute("userinfo", userinfo);
				this.mergeBean("1|success", "jsmessage");
				return "";
			}
		}
		this.mergeBean("-1|使用Cookie信息进行登录失败", "jsmessage");
		return "";
	}
	
	
	/**
	 * 桥接在脚本上出现的时候， 进行错误的信息设定
	 * @param msg
	 */
	private void mergeErrorMessage(String msg) {
		//返回到登录画面用====
		String jsmessage = StringTools.encodeURL(msg);
		// The URL-encoded message is kept in the session as login_error_msg and also merged as
		// jsmessage.
		this.getHttpServletRequest().getSession(true).setAttribute("login_error_msg", jsmessage);	
		this.mergeBean(jsmessage, "jsmessage");
	}
	
}
