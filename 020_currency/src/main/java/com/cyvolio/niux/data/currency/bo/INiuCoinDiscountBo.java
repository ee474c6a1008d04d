/*
 * Declares a yes-or-no check for an agent id and a start and end number.
 */
package com.cyvolio.niux.data.currency.bo;

public interface INiuCoinDiscountBo {
	public boolean hasRegionNum(String agentId, int startNum, int endNum);
}
