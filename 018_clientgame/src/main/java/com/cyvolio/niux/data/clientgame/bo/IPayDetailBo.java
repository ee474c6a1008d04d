/*
 * Business contract for paged PayDetail queries, matching an example record against a PagedFliper
 * page.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;

public interface IPayDetailBo {
	public Sheet<PayDetail> queryPayDetail(PayDetail payDetail, PagedFliper fliper);
}
