/*
 * Declares the data-access method that reads web-game gift packages by date, returning
 * PackageWebgameGift objects.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;

import java.util.List;

public interface PackageWebGameGiftDao
{
    /**
     * 查询指定日期内有效的礼包
     */
    public List<PackageWebgameGift> getEffectiveGifts(String date);
    
}
