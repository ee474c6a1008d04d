/*
 * Declares read-only access to base products: lookup by id and paged query by example.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.BaseProduct;

import java.util.List;

public interface BaseProductBo {
	
	public BaseProduct findOne(long baseProductId);
	public List<BaseProduct> finds(BaseProduct query,Page page);
}
