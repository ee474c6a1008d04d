/*
 * Fetches user info by user id through UserClient, with cached single and batch variants backed by
 * CacheProxy under one key prefix. On a hit the single cached lookup reads a JSON string back with
 * Gson; on a miss it calls the uncached lookup and caches only successful results. The batch
 * lookup reads all ids at once with mget and falls back to the single cached lookup for each blank
 * entry. Blank or empty input throws, and later failures are logged and yield null.
 */
package com.cyvolio.niux.data.currency.domain;

import com.google.gson.Gson;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.data.currency.exception.CurrencyErrorCode;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.util.CacheProxy;
import com.cyvolio.niux.data.currency.util.account.UserClient;
import com.cyvolio.niux.data.currency.util.account.XLUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>描述：用户领域模型</p>
 */
public class UserDomain {
	
	private static UserDomain userDomain = new UserDomain();
	private static Logger logger = LoggerFactory.getLogger(UserDomain.class.getName());
	
	private static final String userInfoCacheKey = "currency_userinfo_";
	private static final int cacheTime = 86400;
	
	public static UserDomain getInstance(){
		return userDomain;
	}
	
	/**
	 * 获取迅雷用户信息
	 */
	public XLUserInfo getXLUserInfo(final String userId){
		
		XLUserInfo userInfo = null;
		
		if(StringUtils.isBlank(userId)){
			throw new CurrencyRuntimeException(CurrencyErrorCode.CURRENCY_CODE_1000, "userId为空！");
		}
		
		try{
			userInfo = UserClient.getInstance().getUserInfoByUserId(userId);
		}catch(Exception e){
			logger.error("获取迅雷用户信息[UserDomain.getXLUserInfo]", e);
		}
		
		return userInfo;
	}
	
	/**
	 * 获取迅雷用户信息_缓存版
	 */
	public XLUserInfo getXLUserInfoCache(final String userId){
		
		XLUserInfo userInfo = null;
		
		if(StringUtils.isBlank(userId)){
			throw new CurrencyRuntimeException(CurrencyErrorCode.CURRENCY_CODE_1000, "userId为空！");
		}
		
		try{
			boolean isExist = CacheProxy.getInstance().exists(userInfoCacheKey, userId);
			if(isExist){
				String jsonObject = CacheProxy.getInstance().get(userInfoCacheKey, userId);
				Gson gson = new Gson();
				userInfo = gson.fromJson(jsonObject, XLUserInfo.class);
			}else{
				// A null or unsuccessful result is still returned to the caller but is not cached,
				// so the next call asks UserClient again.
				userInfo = this.getXLUserInfo(userId);
				if(userInfo != null && userInfo.isSuccess()){
					CacheProxy.getInstance().set(userInfoCacheKey, userId, JsonObjectUtil.getDataJsonObject(userInfo), cacheTime);
				}
			}
		}catch(Exception e){
			logger.error("获取迅雷用户信息_缓存版[UserDomain.getXLUserInfoCache]", e);
		}
		
		return userInfo;
	}
	
	/**
	 * 批量获取迅雷用户信息_缓存版
	 */
	public List<XLUserInfo> getXLUserInfoListCache(final List<String> userIdList){
		
		List<XLUserInfo> userInfoList = null;
		
		if(userIdList == null || userIdList.size() == 0){
			throw new CurrencyRuntimeException(CurrencyErrorCode.CURRENCY_CODE_1000, "userIdList为空！");
		}
		
		try{
			String[] userIds = userIdList.toArray(new String[userIdList.size()]);
			List<String> jsonObjectList = CacheProxy.getInstance().mget(userInfoCacheKey, userIds);
			// mget results are matched to ids by position, so a list of a different size is not
			// used and the method returns null.
			if(jsonObjectList != null && jsonObjectList.size() == userIdList.size()){
				userInfoList = new ArrayList<XLUserInfo>(userIdList.size());
				for(int i=0; i<userIdList.size(); i++){
					String jsonObject = jsonObjectList.get(i);
					if(StringUtils.isNotBlank(jsonObject)){
						Gson gson = new Gson();
						userInfoList.add(gson.fromJson(jsonObject, XLUserInfo.class));
					}else{
						// A miss goes through the single cached lookup, which caches the result on
						// success; a null result is added as is, keeping the output aligned with
						// userIdList by index.
						userInfoList.add(this.getXLUserInfoCache(userIdList.get(i)));
					}
				}
			}
		}catch(Exception e){
			// An exception part-way through the loop returns the list built so far, shorter than
			// the input.
			logger.error("批量获取迅雷用户信息_缓存版[UserDomain.getXLUserInfoListCache]", e);
		}
		
		return userInfoList;
	}

}
