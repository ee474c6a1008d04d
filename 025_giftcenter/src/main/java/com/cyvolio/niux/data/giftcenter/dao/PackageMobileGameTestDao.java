/*
 * Declares a paged, optionally ordered listing of mobile-game test entries returned as maps.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

public interface PackageMobileGameTestDao
{
    public List<Map<String, Object>> getMobileGameTest(int pageNo, int pageSize,String orderStr);
}
