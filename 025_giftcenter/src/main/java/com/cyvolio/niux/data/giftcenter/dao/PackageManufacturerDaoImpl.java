/*
 * Implements the account-to-manufacturer lookup of PackageManufacturerDao as a subclass of the
 * shared BaseDaoImpl data-access class.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;

public class PackageManufacturerDaoImpl extends BaseDaoImpl implements
        PackageManufacturerDao
{

    @Override
    public PackageManufacturer isManufacturer(String account)
    {
        return null;
    }
}
