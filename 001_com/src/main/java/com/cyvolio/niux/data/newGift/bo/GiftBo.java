package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.vo.Gift;

import java.util.List;
import java.util.Map;

/**
 * 礼包有关方法
 *
 */
public interface GiftBo {

	/**
	 * 根据活动编码查找map 礼包名和id  key启用和停用
	 * @param actNo 活动编码
	 * @param status 1启用2停用
	 * @return
	 */
	public Map<String, Object> getGiftMap(String actNo,int status);
	
	/**
	 * 根据活动编码查找礼包
	 * @param actNo 活动编码
	 * @param status 1启用2停用
	 * @return
	 */
	public List<Gift> getGiftsByActNo(String actNo,int status);

	/**
	 *  根据活动编号查找所有周礼包 
	 *  @param actNo 活动编码
	 *  @param status  需要的状态
	 */
	public List<Map<String, Object>> getMobileWeekGifts(String actNo,int status);
	
	/**
	 * 获取礼包名 根据礼包id
	 * @param giftId
	 * @return key: leftNm 剩余数量  giftName 礼包名称
	 */
	public Map<String,Object> takeOffGiftNm(long giftId);

}
