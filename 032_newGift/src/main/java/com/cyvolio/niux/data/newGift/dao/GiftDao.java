package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.newGift.vo.Gift;

import java.util.List;
import java.util.Map;

/***
 * 类名称：GiftDao.java 
 * 功能摘要：
 * 1、根据礼包key获取礼包
 * 2、根据活动编号、登录状态获取礼包列表
 * 3、根据广告编号、登录状态获取礼包列表
 *
 */
public interface GiftDao {

	/**
	 * 根据礼包key获取礼包map
	 * @param key
	 * @param left
	 * @return
	 */
	public Map<String,Object> getGiftMap(String key,int left) ;
	/**
	 * 根据活动编号、登录状态获取礼包列表
	 * @param actNo
	 * @param isLogin
	 * @return
	 */
	public List<Gift> getGiftsByActNo(String actNo,int isLogin);
	/**
	 * 根据广告编号、登录状态获取礼包列表
	 * @param advNo
	 * @param isLogin
	 * @return
	 */
	public List<Map<String,Object>> getGiftsByAdvNo(String advNo,int isLogin);
	/**
	 * 根据活动编号、登录状态获取礼包列表
	 * @param actNo
	 * @param isLogin
	 * @return
	 */
	public List<Map<String,Object>> getMobileWeekGifts(String actNo,int isLogin);
	
	/**
	 * 根据礼包编号获取有效的礼包信息(加数据库锁)
	 * @param giftId 礼包编号
	 * @return
	 */
	public Gift getGiftByLock(long giftId);
	
	/**
	 * 根据广告编号、登录状态获取礼包列表
	 * @param advNo
	 * @param isLogin
	 * @return
	 */
	public List<Map<String,Object>> getExtGifts(String advNo,int isLogin);
	
	
	/**
	 *  根据广告编号、登录状态获取礼包列表（Gift礼包 Map映射）
	 * @param advNo
	 * @param isLogin
	 * @return
	 */
	public List<Map<String,Object>> getExtMapGifts(String advNo,int isLogin);
	
	/**
	 * 礼包列表-特权礼包（登录显示）
	 * @param gift
	 * @param page
	 * @param userId
	 * @return
	 */
	public List<Gift> getGiftsByLogin(Gift gift, Page page, String userId);
	
	/**
	 * 特权礼包列表 总数（登录显示）
	 * @param gift
	 * @param userId
	 * @return
	 */
	public int countGiftsByLogin(Gift gift, String userId);
	
	
	/**
	 * 根据礼包id获取礼包信息Map
	 * @param giftId 礼包id
	 * @return
	 */
	public Map<String,Object> getGiftInfoMap(Long giftId);
	
	/**
	 * 根据礼包id批量获取礼包相关信息Map
	 * @param giftIds 礼包id
	 * @return
	 */
	public List<Map<String,Object>> getGiftInfoByBath(Long... giftIds);
	
}
