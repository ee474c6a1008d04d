/*
 * Declares customer-service caller queries: paged detail and summary lists, each paired with a
 * count over the same filter. It also covers reading and updating the last call time, and batch
 * deletion of call demands.
 */
package com.cyvolio.niux.data.vipgame.bo.customerService;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerDTO;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerSumDTO;

import java.util.List;

public interface CsCallerBo {
    
    /**
     * 获取呼叫人的信息
     * @param caller
     * @return
     */
    List<CsCallerDTO> getCsCallerDTO( CsCallerDTO caller,Page page);
    
    int getCsCallerDTOCount( CsCallerDTO caller);

    String getLastCallTime(Long id);
    
    List<CsCallerSumDTO> getCsCallerSumDTO( CsCallerSumDTO caller,Page page);
    
    int getCsCallerSumDTOCount( CsCallerSumDTO caller);
    
    /**
     * Takes varargs ids, so a single call can remove several entries.
     */
    public void deleteCsCallDemandBatch(final Long ...id);

    void updateLastCallTimeByUid(Long uid, String lastCallTime);
}
