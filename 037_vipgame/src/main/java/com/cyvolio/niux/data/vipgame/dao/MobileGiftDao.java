/*
 * Declares a lookup that returns the gift records for one user id.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.MobileGiftDto;

import java.util.List;

public interface MobileGiftDao{

    /**
     * 获取用户的礼物
     * @param userId :用户ID
     * @return
     */
    List<MobileGiftDto> getMyGift(long userId);
}
