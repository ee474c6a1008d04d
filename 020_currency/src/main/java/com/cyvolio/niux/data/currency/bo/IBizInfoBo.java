/*
 * Declares lookup and upkeep of BizInfo records, found by example, by example with a Page, by Long
 * id or by number string, plus DeductType lookups.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.BizInfo;
import com.cyvolio.niux.data.currency.vo.DeductType;

import java.util.List;

public interface IBizInfoBo {

	public void insert(BizInfo info);

	public List<BizInfo> find(BizInfo info);

	public List<BizInfo> find(BizInfo info, Page page);

	public BizInfo find(Long id);

	public BizInfo find(String bizNo);

	public void update(BizInfo info);

	public List<DeductType> findDeductType(DeductType dt);

	public DeductType getDeductTypeByNo(String deductTypeNo);

}
