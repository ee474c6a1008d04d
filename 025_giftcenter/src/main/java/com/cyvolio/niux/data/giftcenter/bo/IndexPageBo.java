package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;
import java.util.Map;

/**
 *	礼包中心首页显示数据提取
 */
public interface IndexPageBo {
	/**
	 * 获取期待有礼
	 */
	public Map<String, Object> getTopGift();
	/**
	 * 获取开服有礼礼包列表，最多10条
	 */
	public List<Map<String, Object>> getTopGiftOpenServer();
	/**
	 * 获取走心特典 除了期待有礼、开服有礼、批量预订礼包，最多10条
	 */
	public List<Map<String, Object>> getTopGiftOthers();
	/**
	 * 获取限时网游礼包，最多6个
	 */
	public List<Map<String, Object>> getWebTimeGift();
	/**
	 * 获取热门网游礼包，最多6个
	 */
	public List<Map<String, Object>> getWebHotGift();
	/**
	 * 获取手游热门礼包，最多6个
	 */
	public List<Map<String, Object>> getMobileGift();
	/**
	 * 获取网游开服表，最多3条
	 */
	public List<Map<String, Object>> getWebOpen();
	/**
	 * 获取网游测试表，最多3条
	 */
	public List<Map<String, Object>> getWebTest();
	/**
	 * 获取手游测试表，最多3条
	 */
	public List<Map<String, Object>> getMobileTest();
	/**
	 * 获取搜索栏，除了主推（批量预订礼包和开服有礼），最多3条， 
	 * 从8个礼包里随机获取，如果不足3条以热门网游礼包补足，再不足以限时网游礼包补足。
	 */
	public List<Map<String, Object>> getSearchGift();
	/**
	 * 获取网游礼包排行榜，最多5条， 
	 * 根据当前使用率和历史使用率（占60%：占40%）计算出实际使用率，进行排序。
	 * 规则取网游、开服有礼、限时礼包提供的礼包的历史使用率+当前使用率。
	 * 月份最大天数为30天。
	 */
	public List<Map<String, Object>> getRankingListWebGift();
	/**
	 * 获取手游礼包排行榜，最多5条， 
	 * 根据当前使用率和历史使用率（占60%：占40%）计算出实际使用率，进行排序。
	 * 规则取手游的历史使用率+当前使用率。
	 * 月份最大天数为30天。
	 */
	public List<Map<String, Object>> getRankingListMobileGift();
	/**
	 * 获取首页链接显示的信息
	 */
	public List<Map<String, Object>> getIndexPageLinks();
	/**
	 * 获取首页左测批量预订礼包板块显示的信息
	 */
	public Map<String, Object> getBookingGift();
}
