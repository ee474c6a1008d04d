/*
 * Tracks the users who are currently logged in, keyed by username, with one OnlineUserInfo per
 * user holding the latest session id, a login count, a per-session IP map and a single-login flag.
 * addUser records a login and removeUser records a session ending; both report to
 * IFacadeCommon.INSTANCE and dump the table at debug level. isOnline and isOtherLogin are the
 * per-request checks. When the single-login flag is set, only the most recently registered session
 * id counts; otherwise every session of the user passes. Every public method is synchronized on
 * the instance, which guards the plain HashMap.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.OnlineUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class LoginUserContainer implements Serializable {
	private static Logger logger = Logger.getLogger(FunctionManagedBean.class);
	
	/**
	 * Holds one entry per username, never one per session, so several sessions of a user share an
	 * entry.
	 */
	Map<String, OnlineUserInfo> loginUsersMap = new HashMap<String, OnlineUserInfo>();
	
	public LoginUserContainer() {
		logger.debug("LoginUserContainer init");
	}
	
	/**
	 * Counts distinct usernames, not sessions: a user with three open sessions counts once.
	 */
	public synchronized int getTotalUsers(){
		return loginUsersMap.size();
	}
	
	/**
	 * Empty usernames are ignored. With singlelogin true, any existing entry is thrown away and
	 * replaced, so its count and IP map start over from this login alone. Otherwise an existing
	 * entry keeps its count and IP map, takes the new session id and flag, and gets one more
	 * increateCount call on top of its earlier ones.
	 */
	public synchronized void addUser(String username,String sessionid,String ip,boolean singlelogin){
		if(StringTools.isEmpty(username))
			return;
		
		OnlineUserInfo onlineUserInfo = loginUsersMap.get(username);
		//如果当前用户信息为null或为单点登录，则重置登陆信息
		if(onlineUserInfo == null || singlelogin){
			onlineUserInfo = new OnlineUserInfo();
			logger.debug("新增用户："+username+",sessionid："+sessionid+",singlelogin:"+singlelogin);
			
			onlineUserInfo.setUsername(username);
			onlineUserInfo.setSessionid(sessionid);
			onlineUserInfo.setSinglelogin(singlelogin);
			onlineUserInfo.refreshTime();
			onlineUserInfo.increateCount();
			onlineUserInfo.putIpMap(sessionid, ip);
			
			loginUsersMap.put(username, onlineUserInfo);
		} else { //说明此用户已存在，则将sessionid替换
			logger.debug("用户："+username+"，新sessionid:"+sessionid+"替换旧sessionid:"+onlineUserInfo.getSessionid());
			
			onlineUserInfo.setSessionid(sessionid);
			onlineUserInfo.setSinglelogin(singlelogin);
			onlineUserInfo.refreshTime();
			onlineUserInfo.increateCount();
			onlineUserInfo.putIpMap(sessionid, ip);
			
			loginUsersMap.put(username, onlineUserInfo);
		}
		//更新用户登入
		IFacadeCommon.INSTANCE.updateUserlogin(username, ip);
		
		// Runs after the facade call, still under this lock.
		printDebugList();
	}
	
	/**
	 * An unknown user is registered on the spot through addUser, which is a reentrant call on the
	 * same lock, and the user is reported online. A non-single-login user passes with any session,
	 * and that session's IP is recorded.
	 */
	public synchronized boolean isOnline(String username,String sessionid,boolean singlelogin,String ip){
		if(StringTools.isEmpty(username))
			return false;
		
		OnlineUserInfo onlineUserInfo = loginUsersMap.get(username);
		if(onlineUserInfo == null){
			//在线用户中没有此用户，则添加此用户
			this.addUser(username, sessionid, ip, singlelogin);
			return true;
		}
		
		logger.debug("存在的sessionid："+onlineUserInfo.getSessionid());
		
		//如果是同时登录，直接返回true
		if(!onlineUserInfo.isSinglelogin()){
			onlineUserInfo.refreshTime();
			onlineUserInfo.putIpMap(sessionid, ip);
			return true;
		}
		
		// With single login, only the stored session id passes. For example, with "A" stored, a
		// request from "B" returns false and leaves the entry's time and IP map unchanged.
		boolean isOnline = onlineUserInfo.getSessionid().equals(sessionid);
		if(isOnline){
			onlineUserInfo.refreshTime();
			onlineUserInfo.putIpMap(sessionid, ip);
		}
		
		return isOnline;
	}
	
	/**
	 * Never adds a user. An unknown user or a non-single-login user gives false. With single
	 * login, true means the stored session id differs from the given one. Unlike isOnline, this
	 * method records no IP.
	 */
	public synchronized boolean isOtherLogin(String username,String sessionid){
		OnlineUserInfo onlineUserInfo = loginUsersMap.get(username);
		if(onlineUserInfo == null)
			return false;
		
		logger.debug("存在的sessionid："+onlineUserInfo.getSessionid());
		
		//如果是同时登录，直接返回false
		if(!onlineUserInfo.isSinglelogin()){
			onlineUserInfo.refreshTime();
			return false;
		}
		
		boolean isOtherLogin = !onlineUserInfo.getSessionid().equals(sessionid);
		if(!isOtherLogin){
			onlineUserInfo.refreshTime();
		}
		
		return isOtherLogin;
	}
	
	/**
	 * Returns null for an unknown user; otherwise the formatting is left to toIpString, with
	 * ipTail passed through.
	 */
	public synchronized String getLoginIp(String username,String ipTail){
		OnlineUserInfo onlineUserInfo = loginUsersMap.get(username);
		if(onlineUserInfo == null)
			return null;
		
		return onlineUserInfo.toIpString(ipTail);
	}
	
	/**
	 * Called when a session ends. If a newer single-login session has replaced this one, the
	 * expiry is ignored so it cannot decrement the new login. Otherwise the count drops and the
	 * entry is removed at zero or below. For example, two non-single sessions: the first expiry
	 * leaves count 1 and reports true, and the second removes the entry and reports false.
	 */
	public synchronized void removeUser(String username,String sessionid){
		OnlineUserInfo onlineUserInfo = loginUsersMap.get(username);
		
		logger.debug(""+username+"的session过期，进行在线用户列表更新");
		//如果用户不存在，或为单点登录且userinfo的sessionid不等于当前session，则忽略此操作
		if(onlineUserInfo == null || 
				(onlineUserInfo.isSinglelogin() && !onlineUserInfo.getSessionid().equals(sessionid)))
			return;
		
		boolean isOnline = true;
		onlineUserInfo.decreaseCount();
		onlineUserInfo.removeIpMap(sessionid);
		
		if(onlineUserInfo.getCount() <= 0){
			logger.debug("删除"+username+"的sessionid："+sessionid+"记录");
			
			isOnline = false;
			loginUsersMap.remove(username);
		} else {
			logger.debug("" + username + "的sessionid："+sessionid+",count数为："+onlineUserInfo.getCount());
		}
		//更新用户登出
		IFacadeCommon.INSTANCE.updateUserlogout(username, isOnline);
		
		printDebugList();
	}
	
	
	/**
	 * Returns the stored entry itself rather than a copy, or null if the user is not in the map.
	 */
	public synchronized OnlineUserInfo getOnlineUserInfo(String username) {
		return loginUsersMap.get(username);
	}
	
	/**
	 * Only called from synchronized methods, so iterating the HashMap is never interleaved with
	 * other calls on this container.
	 */
	private void printDebugList(){
		if(logger.isDebugEnabled()){
			for (String u : loginUsersMap.keySet()) {
				OnlineUserInfo ou = loginUsersMap.get(u);
				logger.debug(ou);
			}
		}
	}

}
