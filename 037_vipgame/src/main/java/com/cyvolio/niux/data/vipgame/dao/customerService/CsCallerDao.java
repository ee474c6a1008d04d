/*
 * Declares customer-service caller queries: paged caller lists and per-caller summaries, each with
 * a count over the same DTO filter. It also covers reading and updating one user's last call time,
 * and deleting call demands in a batch by ids.
 */
package com.cyvolio.niux.data.vipgame.dao.customerService;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerDTO;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerSumDTO;

import java.util.List;

public interface CsCallerDao extends BaseDao {

	public List<CsCallerDTO> getCsCallerDTO(CsCallerDTO dto, Page page);
	public int getCsCallerDTOCount(CsCallerDTO dto);
	

	public String getLastCallTime(Long uid);


	public List<CsCallerSumDTO> getCsCallerSumDTO(CsCallerSumDTO dto, Page page);
	public int getCsCallerSumDTOCount(CsCallerSumDTO dto);


	public void deleteCsCallDemandBatch(Long ... ids);


	public void updateLastCallTimeByUid(Long uid, String lastCallTime);
	
}
