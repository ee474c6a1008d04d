/*
 * Exposes getters for six service objects, so callers can reach promoter, cash, generation-record,
 * league statistics, promoter profit and generic data operations from one reference.
 */
package com.cyvolio.niux.data.league.facade;

import com.cyvolio.niux.data.league.bo.BaseSo;
import com.cyvolio.niux.data.league.bo.LeagueStatSo;
import com.cyvolio.niux.data.league.bo.NiuxCashBo;
import com.cyvolio.niux.data.league.bo.NiuxCashGenerateRecordBo;
import com.cyvolio.niux.data.league.bo.PromoterBo;
import com.cyvolio.niux.data.league.bo.PromoterProfitSo;

public interface IFacade {
    
    public PromoterBo getPromoterBo();
    
    public NiuxCashGenerateRecordBo getNiuxCashGenerateRecordBo();

    public NiuxCashBo getNiuxCashBo();
    
    public LeagueStatSo getLeagueStatSo();
    
    public PromoterProfitSo getPromoterProfitSo();
    
    public BaseSo getBaseSo();
}
