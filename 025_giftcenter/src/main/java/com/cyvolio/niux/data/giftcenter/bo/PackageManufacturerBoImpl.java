/*
 * Implements the PackageManufacturerBo interface as a plain class with no fields and no
 * annotations.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;

public class PackageManufacturerBoImpl implements PackageManufacturerBo {

    @Override
    public void insert(PackageManufacturer packageManufacturer) {
    }
    
    

}
