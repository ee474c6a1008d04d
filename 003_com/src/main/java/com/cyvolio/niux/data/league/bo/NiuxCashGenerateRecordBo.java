/*
 * Declares the operations on generation records: insert, filtered listing and count, and lookup by
 * generate number. It also declares issuing one NiuxCash to an account under a record, checking a
 * receiver, and handing out cash to arrays of accounts and game ids.
 */
package com.cyvolio.niux.data.league.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.league.vo.NiuxCash;
import com.cyvolio.niux.data.league.vo.NiuxCashGenerateRecord;

import java.util.List;

public interface NiuxCashGenerateRecordBo {
    
    public void insert(NiuxCashGenerateRecord niuxCashGenerateRecord);
    
    public List<NiuxCashGenerateRecord> finds(NiuxCashGenerateRecord condition, Page page);
    
    public int count(NiuxCashGenerateRecord condition);
    
    public NiuxCashGenerateRecord findOneByGenerateNo(String generateNo);
    
    public NiuxCash addOneCash(String generateNo, String account, String gameId);

    public NiuxCash addOneCash(String generateNo, String account, String gameId, String recommendAccount);

    public boolean checkReceiver(String generateNo, String account);
    
    public void handoutNiuxCash(String[] accounts, String[] gameIds, String handoutReason,String inputBy);
}
