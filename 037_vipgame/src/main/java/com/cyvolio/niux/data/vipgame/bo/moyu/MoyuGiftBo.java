/*
 * Declares a single lookup that returns one MoyuGift for a string id.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuGift;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuGiftBo.java 
 * @Description: 抽取接口
 *
 */
public interface MoyuGiftBo {

	public MoyuGift findById(String id);
}
