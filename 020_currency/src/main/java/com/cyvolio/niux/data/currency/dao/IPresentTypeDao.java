/*
 * Looks up a present type by its number, or returns null.
 */
package com.cyvolio.niux.data.currency.dao;

import com.cyvolio.niux.data.currency.vo.PresentType;

/**
 * 赠送类型表 present_type
 */
public interface IPresentTypeDao {

	public PresentType find(String presentTypeNo);
}
