/*
 * Declares the bonus lot record service: insert, update, single lookup by seqId or by example,
 * example lists with or without a Page, and count.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BonusLotRecord;

import java.util.List;

/**
 * 批大红包记录
 *
 */
public interface BonusLotRecordBo {

	public void insert(BonusLotRecord blr);

	public void update(BonusLotRecord blr);

	public BonusLotRecord find(Long seqId);

	public BonusLotRecord find(BonusLotRecord blr);

	public List<BonusLotRecord> finds(BonusLotRecord blr, Page page);

	public List<BonusLotRecord> finds(BonusLotRecord blr);

	public int count(BonusLotRecord blr);
}
