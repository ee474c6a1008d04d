/*
 * Adds no methods. All behavior comes from BaseDaoImpl.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

import com.syriza.common.dao.BaseDaoImpl;

public class FinancialPackagesDaoImpl extends BaseDaoImpl implements
		FinancialPackagesDao {

}
