/*
 * Looks up a present type by its number.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.currency.vo.PresentType;

import java.util.Arrays;
import java.util.List;

public class PresentTypeDaoImpl extends BaseDaoImpl implements IPresentTypeDao {

	@Override
	public PresentType find(String presentTypeNo) {
		List<PresentType> list = findBySql(PresentType.class, "select * from present_type where presentTypeNo=?",
				Arrays.<Object> asList(presentTypeNo));
		// Returns null for an unknown number.
		return list.isEmpty() ? null : list.get(0);
	}
}
