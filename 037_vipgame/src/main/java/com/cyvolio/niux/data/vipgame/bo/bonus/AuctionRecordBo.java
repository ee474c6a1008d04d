/*
 * Declares the auction-record operations. These cover querying and counting records, checking a
 * bid against a product, placing a bid, recording the outcome of the points deduction for a bid by
 * its auction number, and finding a user's latest active records for a product.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord;

import java.util.List;

public interface AuctionRecordBo {
	 public List<AuctionRecord> finds(AuctionRecord query,Page page);

	 public int count(AuctionRecord query);
	 
	public void checkProductCanAuctionUseTheBonusNum(
			AuctionProduct aProduct, Integer bonusNum);

	public AuctionRecord insertAuctionRecord(AuctionRecord aRecord);
	
	/**
	 * 更新扣除积分结果
	 * @param auctionNo
	 */
	public AuctionRecord updateConsumeBonusResult(String auctionNo,boolean success,String failCause);

	public void update(AuctionRecord auctionRecord);
	
	public AuctionRecord findOne(String auctionNo);
	
	public long updateTimestamp(long seqId);
	public AuctionRecord getUserLastValidAuctionRecord(String userId,Long auctionProductId);
	
	public AuctionRecord getUserLastValidAndBiddedAuctionRecord(String userId,Long auctionProductId);
}
