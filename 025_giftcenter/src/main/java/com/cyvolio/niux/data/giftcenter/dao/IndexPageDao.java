package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

/**
 * 首页接口
 *
 */
public interface IndexPageDao {
	/**
	 * 置顶礼包
	 * 
	 * @return
	 */
	public Map<String, Object> getTopGift();

	/**
	 * 置顶开服/推荐游戏
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getTopGiftOpenServer();

	/**
	 * 置顶其他
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getTopGiftOthers();

	/**
	 * 限时礼包
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebTimeGift();

	/**
	 * 火热礼包
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebHotGift();

	/**
	 * 手游专享
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getMobileGift();

	/**
	 * 开服表
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebOpen();

	/**
	 * 测试表
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebTest();
	
	/**
	 * Test list for mobile games, in the same row shape as the web test list.
	 */
	public List<Map<String, Object>> getMobileTest();

	/**
	 * 搜索
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getSearchGift();

	/**
	 * 预定
	 * 
	 * @return
	 */
	public Map<String, Object> getBookingGift();

}
