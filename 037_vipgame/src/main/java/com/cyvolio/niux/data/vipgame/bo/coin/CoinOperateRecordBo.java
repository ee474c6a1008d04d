/*
 * Declares count, paged search and insert of coin operation records; count and search take a
 * CoinOperateRecord example object as their filter.
 */
package com.cyvolio.niux.data.vipgame.bo.coin;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.coin.CoinOperateRecord;

import java.util.List;

public interface CoinOperateRecordBo {

    int count(CoinOperateRecord coinOperateRecord);

    List<CoinOperateRecord> findCoinOperateRecord(CoinOperateRecord coinOperateRecord, Page page);

    void insert(CoinOperateRecord record);

}
