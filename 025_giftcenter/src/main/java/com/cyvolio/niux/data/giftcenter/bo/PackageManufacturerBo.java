/*
 * Declares one operation, insert, taking a PackageManufacturer and returning nothing.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;

public interface PackageManufacturerBo {
    
    
    void insert(PackageManufacturer packageManufacturer);
    
    
    
    
}
