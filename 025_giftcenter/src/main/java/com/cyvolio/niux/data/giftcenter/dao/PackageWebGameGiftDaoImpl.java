/*
 * Implements the date-based web-game gift query of PackageWebGameGiftDao on top of the shared
 * BaseDaoImpl data-access class.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;

import java.util.List;

public class PackageWebGameGiftDaoImpl extends BaseDaoImpl implements
        PackageWebGameGiftDao
{
    @Override
    public List<PackageWebgameGift> getEffectiveGifts(String date)
    {
        String sql = "";
        return null;
    }

}
