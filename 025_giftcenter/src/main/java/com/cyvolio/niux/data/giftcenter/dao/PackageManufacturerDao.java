/*
 * Declares one data-access lookup from an account string to its PackageManufacturer record.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;

public interface PackageManufacturerDao
{
    /**
     * 判断用户是否是渠道或游戏商。若是，返回渠道或游戏商信息；否则返回null
     */
    public PackageManufacturer isManufacturer(String account);
}
