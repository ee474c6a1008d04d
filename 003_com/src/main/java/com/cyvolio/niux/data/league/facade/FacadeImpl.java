/*
 * Groups six service objects behind IFacade so that callers reach all of them through one object.
 * Spring field injection fills each reference by type, and each getter returns that same shared
 * instance rather than a copy.
 */
package com.cyvolio.niux.data.league.facade;

import com.cyvolio.niux.data.league.bo.BaseSo;
import com.cyvolio.niux.data.league.bo.LeagueStatSo;
import com.cyvolio.niux.data.league.bo.NiuxCashBo;
import com.cyvolio.niux.data.league.bo.NiuxCashGenerateRecordBo;
import com.cyvolio.niux.data.league.bo.PromoterBo;
import com.cyvolio.niux.data.league.bo.PromoterProfitSo;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Package-private, so code outside this package can use it only through IFacade.
 */
class FacadeImpl implements IFacade {
    
    @Autowired
    private PromoterBo promoterBo;
    @Autowired
    private NiuxCashGenerateRecordBo niuxCashGenerateRecordBo;
    @Autowired
    private NiuxCashBo niuxCashBo;
    @Autowired
    private LeagueStatSo leagueStatSo;
    @Autowired
    private PromoterProfitSo promoterProfitSo;
    @Autowired
    private BaseSo baseSo;
    
    @Override
    public BaseSo getBaseSo() {
        return baseSo;
    }

    /**
     * The setters are not part of IFacade, so only code that holds the concrete class can replace
     * a service.
     */
    public void setBaseSo(BaseSo baseSo) {
        this.baseSo = baseSo;
    }

    @Override
    public PromoterProfitSo getPromoterProfitSo() {
        return promoterProfitSo;
    }

    public void setPromoterProfitSo(PromoterProfitSo pps) {
        this.promoterProfitSo = pps;
    }

    @Override
    public LeagueStatSo getLeagueStatSo() {
        return leagueStatSo;
    }

    public void setLeagueStatSo(LeagueStatSo leagueStatSo) {
        this.leagueStatSo = leagueStatSo;
    }
    
    @Override
    public NiuxCashBo getNiuxCashBo() {
        return niuxCashBo;
    }

    public void setNiuxCashBo(NiuxCashBo niuxCashBo) {
        this.niuxCashBo = niuxCashBo;
    }

    @Override
    public NiuxCashGenerateRecordBo getNiuxCashGenerateRecordBo() {
        return niuxCashGenerateRecordBo;
    }

    public void setNiuxCashGenerateRecordBo(NiuxCashGenerateRecordBo niuxCashGenerateRecordBo) {
        this.niuxCashGenerateRecordBo = niuxCashGenerateRecordBo;
    }

    @Override
    public PromoterBo getPromoterBo() {
        return promoterBo;
    }

    public void setPromoterBo(PromoterBo promoterBo) {
        this.promoterBo = promoterBo;
    }

}
