/*
 * Declares the operations on NiuxCash records: batch insert, lookup by cash number, filtered
 * counts and pages, state updates, expiry warning sums, and per-account summaries returned as
 * NiuxCashInfoDTO lists.
 */
package com.cyvolio.niux.data.league.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.league.dto.NiuxCashInfoDTO;
import com.cyvolio.niux.data.league.vo.NiuxCash;

import java.util.List;

public interface NiuxCashBo {
    /**
     * 批量插入礼金
     */
    public void insertBatch(List<NiuxCash> niuxCashs);
    
    /**
     * 通过礼金流水号获取礼金对象
     */
    public NiuxCash findOne(String cashNo);
    
    /**
     * 礼金总数
     * @param condition：condition是可能为null
     */
    public int count(NiuxCash condition);
    
    /**
     * 获取礼金列表
     */
    public List<NiuxCash> finds(NiuxCash condition, Page page);
    
    /**
     * 更新礼金的领取状况
     */
    public void updateUseCash(NiuxCash condition);
    
    /**
     * 将过期的礼金对应的禮金包邮件标识改成false
     */
    public void updateEmailStat();
    
    public void updateUnfreeze(String promoterAccount, String cashNo);
    
    public double findExpireWarnMoney(String promoterAccount, int expireDays);
    
    public List<NiuxCashInfoDTO> getNiuxCashInfo(String account);

    public List<NiuxCashInfoDTO> getNiuxCashInfo(String account, String useStat);

    public List<NiuxCashInfoDTO> getJinzuanNiuxCashInfo(String account, String useStat, Integer pageIndex, Integer pageSize);
    
    /**
     * Takes the same account and useStat as getJinzuanNiuxCashInfo but no paging arguments, so it
     * can supply the total that goes with those pages.
     */
    public int countJinzuanNiuxCashInfo(String account, String useStat);

    /**
     * 本月领取次数
     * @return
     *      int >= 0
     *      这个账号使用这个礼金码领取的次数
     */
    public int getCashReceivedTimesCurMonth(String account, String generateNo);
    
    
    /**
     * Takes an array of cash numbers and returns their NiuxCash records in one call, instead of
     * one findOne call per number.
     */
    public List<NiuxCash> getNiuxCashStatus(String[] cashnos);
    
}
