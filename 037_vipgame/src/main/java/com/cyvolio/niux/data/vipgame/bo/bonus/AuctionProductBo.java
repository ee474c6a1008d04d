/*
 * Declares the data operations on auction products: paged queries and counts matched against an
 * example object, lookup and delete by id, insert, and an update limited to certain fields.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;

import java.util.List;

public interface AuctionProductBo {
	
 public List<AuctionProduct> finds(AuctionProduct query,Page page);
 
 public AuctionProduct findOne(long auctionProductId);
 
 public int count(AuctionProduct query);

 public void insert(AuctionProduct info);

 
 /**
  * 更新信息，只允许指定字段
  * @param newInfo
  */
 public void updateSomeInfo(AuctionProduct newInfo);
 
 public void delete(long auctionProductId);
}
