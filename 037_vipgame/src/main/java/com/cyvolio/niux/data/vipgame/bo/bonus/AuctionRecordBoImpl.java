/*
 * Runs a points auction in which each product has a fixed number of winning slots, ranked by bid
 * amount. A bid goes through insertAuctionRecord, which locks the product row and checks the time
 * window and price. It then supersedes the user's previous record, inserts a new record that
 * already holds a slot, and refreshes the product's winner count and cutoff price. The deduction
 * outcome later arrives through updateConsumeBonusResult. On success it confirms the record; on
 * failure it voids the record and makes the user's latest remaining slot-holding record valid
 * again. Both paths then demote confirmed bidders ranked past the slot count, with all persistence
 * going through the shared BaseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AuctionRecordBoImpl implements AuctionRecordBo {

	/**
	 * Shared by every instance and thread, so all use goes through formatDate.
	 */
	private static SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Formats under a lock on the shared formatter, because SimpleDateFormat keeps mutable state
	 * and concurrent calls can corrupt the output. The pattern sorts as text in time order, which
	 * the start and end checks and the auctionTime ordering depend on.
	 */
	private static String formatDate(Date date){
		synchronized(sdf){
			return sdf.format(date);
		}
	}
	/**
	 * Injected as the Spring bean named "BaseDao"; the setter can also replace it.
	 */
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/**
	 * 竞拍流程
	 * 1.查找产品
	 * 2.检查产品的竞拍时间及出价是否合法
	 * 3.检查是否存在未处理的竞拍流程
	 * 4.计算本次需扣除的积分
	 * 5.更新上次竞拍记录
	 * 6.插入竞拍记录
	 * 7.更新产品数据信息，包括当前中标人数，产品中标价格等
	 */
	public AuctionRecord insertAuctionRecord(AuctionRecord aRecord){
		// Locking the product first makes concurrent bids and result updates on one product wait
		// for each other. The checks below therefore read its current bidder count and cutoff
		// price.
		AuctionProduct aProduct  = lockAndFindAuctionProduct(aRecord.getAuctionProductId());
 
		//检查产品中的积分要求是否合理
		checkProductCanAuctionUseTheBonusNum(aProduct,aRecord.getBonusNum());
		
		//判断是否还存在未处理的竞价流程，需要等待其处理
		AuctionRecord lastAuctionRecord = getUserLastValidAuctionRecord(aRecord.getUserId(),aRecord.getAuctionProductId());
		// A new bid is refused while the user's previous active record still holds a slot and its
		// status is not "2", which only the success path sets. A record that no longer holds a
		// slot (isBidded false) does not block.
		if(lastAuctionRecord!=null && lastAuctionRecord.getIsBidded() && !"2".equals(lastAuctionRecord.getBonusStatus())){
			throw new NiuRuntimeException("1051","存在待处理的单据");
		}
		 
		//计算本次出价积分，为实际扣除的积分数
		int thisBonusNum=aRecord.getBonusNum();
		// Only the increase over a still-winning previous bid is charged: previous 100 and new 150
		// gives 50. If the previous record was outbid, the full amount is charged.
		if(lastAuctionRecord!=null && lastAuctionRecord.getIsBidded() ){
			thisBonusNum = aRecord.getBonusNum() - lastAuctionRecord.getBonusNum();
		}
		// Rejects a bid that does not raise the user's winning bid (new 100 against previous 100
		// gives 0), and any non-positive amount.
		if(thisBonusNum<=0){
			throw new NiuRuntimeException("1050","积分不能中标");
		}
		 
		//更新上次竞拍记录
		if(lastAuctionRecord!=null){
			// The superseded record stays stored but drops out of the valid-record lookups. The
			// fail path can make it valid again.
			lastAuctionRecord.setIsValid(false);
			baseDao.updateById(lastAuctionRecord);
		}
		
		//插入竞拍记录
		AuctionRecord thisAuctionRecord = new AuctionRecord();
		// This generated number is the key that updateConsumeBonusResult later uses to find the
		// record.
		thisAuctionRecord.setAuctionNo(OrderNoUtil.getOrderNo());
		// Stored as a formatted string, so ordering by auctionTime sorts chronologically only in
		// this format.
		thisAuctionRecord.setAuctionTime(formatDate(new Date()));
		thisAuctionRecord.setUserId(aRecord.getUserId());
		thisAuctionRecord.setBonusNum(aRecord.getBonusNum());
		thisAuctionRecord.setThisBonusNum(thisBonusNum);
		thisAuctionRecord.setBaseUnitNum(aProduct.getBaseUnitNum());
		thisAuctionRecord.setAuctionProductId(aRecord.getAuctionProductId());
		// Null product fields are stored as empty strings.
		thisAuctionRecord.setProductLot(aProduct.getProductLot()==null?"":aProduct.getProductLot());
		thisAuctionRecord.setGameId(aProduct.getGameId()==null?"":aProduct.getGameId());
		thisAuctionRecord.setProductType(aProduct.getProductType()==null?"":aProduct.getProductType());
		thisAuctionRecord.setRoleId(aRecord.getRoleId());
		thisAuctionRecord.setRemark("");
		thisAuctionRecord.setAuctionIp(aRecord.getAuctionIp());
		thisAuctionRecord.setIsValid(true);
		// The record holds a slot at once, before any points are deducted, so it is included in
		// the bidder count computed below.
		thisAuctionRecord.setIsBidded(true);
		// Starts at status "1"; the result update later moves it to "2" or "5".
		thisAuctionRecord.setBonusStatus("1");
		
		
		thisAuctionRecord.setGiveOutProductStatus("1");
		thisAuctionRecord.setGiveOutFailCause("");
		thisAuctionRecord.setActNo(aRecord.getActNo());
		thisAuctionRecord.setUserName(aRecord.getUserName());
		baseDao.insert(thisAuctionRecord);
		//更新产品数据信息
		aProduct = setBidderUserNumAndMinBiddedBonus(aProduct);
 
		//返回最终结果
		return findOne(thisAuctionRecord.getAuctionNo());
	}
	
	
	public AuctionRecord updateConsumeBonusResult(String auctionNo,boolean success,String failCause){
		if(success){
			return updateConsumeBonusResult_success(auctionNo);
		}else{
			return updateConsumeBonusResult_fail(auctionNo,failCause);
		}
	}
	/**
	 * Confirms the deduction. It sets status "2", counts one more auction on the product, and then
	 * demotes confirmed bids ranked beyond the slot count.
	 */
	public AuctionRecord updateConsumeBonusResult_success(String auctionNo){
		AuctionRecord actionRecord = findOne(auctionNo);
		// The product is locked before the record is written, as in the fail path, so a call that
		// holds the lock never waits for this record's row.
		AuctionProduct product = lockAndFindAuctionProduct(actionRecord.getAuctionProductId());
		// Status "2" makes this record eligible for the demotion query and stops it blocking the
		// user's next bid.
		actionRecord.setBonusStatus("2");
		baseDao.updateById(actionRecord);
		
		//更新竞拍产品竞拍次数
		// Only confirmed deductions count toward the product's auction count.
		product.setAuctionTimes(product.getAuctionTimes() + 1);
		baseDao.updateById(product);
		
		//将超出指定名次的竞拍记录更新为不中标
		updatePassAuctionNumRecordSetNotBid(product);
		
		return actionRecord;
	}
	
	/**
	 * Voids the failed bid, makes the user's latest remaining slot-holding record valid, and then
	 * recounts and reranks the product.
	 */
	public AuctionRecord updateConsumeBonusResult_fail(String auctionNo,String failCause){
		AuctionRecord actionRecord = findOne(auctionNo);
		AuctionProduct product  = lockAndFindAuctionProduct(actionRecord.getAuctionProductId());
		
		// Clearing both flags removes the record from the bidder count and from the lookup below.
		actionRecord.setBonusStatus("5");
		actionRecord.setIsValid(false);
		actionRecord.setIsBidded(false);
		failCause=failCause==null?"":failCause;
		// A null cause becomes empty, and a longer cause is cut to its first 255 characters.
		failCause=failCause.length()>255?failCause.substring(0,255):failCause;
		actionRecord.setGiveOutFailCause(failCause);
		baseDao.updateById(actionRecord);
		
		//将用户最新的竞拍记录更新为有效
		AuctionRecord userLastAuctionRecord = getUserLastBiddedAuctionRecord(actionRecord.getUserId(),product.getAuctionProductId());
		if(userLastAuctionRecord!=null){
			userLastAuctionRecord.setIsValid(true);
			baseDao.updateById(userLastAuctionRecord);
		}
		
		//更新产品信息
		product = setBidderUserNumAndMinBiddedBonus(product);
 		
		//将超出指定名次的竞拍记录更新为不中标
		updatePassAuctionNumRecordSetNotBid(product);
		
		return actionRecord;
	}	
	
	/**
	 * 查询用户对产品最新的有效且中标的竞拍记录，或空
	 */
	public  AuctionRecord getUserLastValidAndBiddedAuctionRecord(String userId,Long auctionProductId){
		AuctionRecord arQuery = new AuctionRecord();
		arQuery.setUserId(userId);
		arQuery.setAuctionProductId(auctionProductId);
		arQuery.setIsBidded(true);
		arQuery.setIsValid(true);
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("auctionTime", OrderType.DESC);
		List<AuctionRecord> list = finds(arQuery, page);
		return list==null||list.size()==0?null:list.get(0);
	}
	/**
	 * 获取用户竞拍同一产品的最后一次未被覆盖的竞拍记录，或空（未竞拍过）
	 */
	public  AuctionRecord getUserLastValidAuctionRecord(String userId,Long auctionProductId){
		AuctionRecord arQuery = new AuctionRecord();
		arQuery.setUserId(userId);
		arQuery.setAuctionProductId(auctionProductId);
		arQuery.setIsValid(true);
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("auctionTime", OrderType.DESC);
		List<AuctionRecord> list = finds(arQuery, page);
		return list==null||list.size()==0?null:list.get(0);
	}
	/**
	 * 获取用户竞拍同一产品的最后一次中标竞拍记录，或空
	 */
	public  AuctionRecord getUserLastBiddedAuctionRecord(String userId,Long auctionProductId){
		AuctionRecord arQuery = new AuctionRecord();
		arQuery.setUserId(userId);
		arQuery.setAuctionProductId(auctionProductId);
		// Unlike the two valid-record lookups, this one also finds records invalidated by a later
		// bid, which is what lets the fail path restore them.
		arQuery.setIsBidded(true);
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("auctionTime", OrderType.DESC);
		List<AuctionRecord> list = finds(arQuery, page);
		return list==null||list.size()==0?null:list.get(0);
	}
	
	
	/**
	 * 更新竞拍产品的中标人数和当前最低中标价格
	 */
	private AuctionProduct setBidderUserNumAndMinBiddedBonus(AuctionProduct product){
		AuctionRecord ar = new AuctionRecord();
		ar.setAuctionProductId(product.getAuctionProductId());
		ar.setIsValid(true);
		ar.setIsBidded(true);
		// Counts every record that is valid and holds a slot, including records still awaiting
		// deduction.
		int count = baseDao.count(ar);
		
		// The bidder count is capped at the slot count. For example, 5 records and 3 slots give 3,
		// and 2 records and 3 slots give 2.
		int biddedUserNum = count>product.getAuctionProductNum()?product.getAuctionProductNum():count;
		
		int biddedMinBonusNum = product.getBaseBonusNum();
		// Only when the slots are full does the cutoff become the Nth-ranked bid; otherwise it
		// stays at the base price. For example, with 3 slots and bids 300, 250, 200 and 150 the
		// cutoff is 200.
		if(count>=product.getAuctionProductNum()){
			//如已满员，则中标价为第N名的出价
			AuctionRecord findSortLastestBiddedRecord = findSortLastestBiddedRecord(product);
			biddedMinBonusNum = findSortLastestBiddedRecord.getBonusNum();
		}
		
		product.setBiddedMinBonusNum(biddedMinBonusNum);
		product.setBiddedUserNum(biddedUserNum);
		// Persists both the cutoff price and the bidder count on the product.
		baseDao.updateById(product);
		
		return product;
	}
	
	
	/**
	 * 将当前剩余的中标且需要充值超过指定排名人数的竞拍流程设置为不中标
	 * @param product
	 */
	public void updatePassAuctionNumRecordSetNotBid(AuctionProduct product){
		AuctionRecord query = new AuctionRecord();
		query.setAuctionProductId(product.getAuctionProductId());
		query.setIsValid(true);
		query.setIsBidded(true);
		// Only confirmed records (status "2") are fetched. Records still awaiting deduction are
		// not demoted here even when they rank past the slot count.
		query.setBonusStatus("2");
		Page page = new Page();
		// Page 2 with a page size of N takes the records ranked after the first N. For example,
		// with 3 slots it takes ranks 4 to 6, where higher bids come first and an earlier
		// auctionTime wins on equal amounts.
		page.setPageNo(2);
		page.setPageSize(product.getAuctionProductNum());
		page.addOrder("bonusNum", OrderType.DESC);
		page.addOrder("auctionTime", OrderType.ESC);
		List<AuctionRecord> arlist = baseDao.findByObject(AuctionRecord.class, query,page);
		if(arlist!=null && arlist.size()!=0){
			for(AuctionRecord ar:arlist){
				//更新为不中标，更新为重排位状态，
				StringBuilder sb=new StringBuilder();
				// Demotes every slot-holding record the user has on this product, not only the
				// fetched one, and sets its status to '3'.
				sb.append("update auctionrecord set isBidded=false,bonusStatus='3' where userId=? and isBidded=true and auctionProductId=?");
				List<Object> params = new ArrayList<Object>();
				params.add(ar.getUserId());
				params.add(ar.getAuctionProductId());
				
				baseDao.execute(sb.toString(), params);
			}
		}
	}
	
	
 
	/**
	 * @param query
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.AuctionRecordBo#count(com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord)
	 */
	public int count(AuctionRecord query) {
		return baseDao.count(query);
	}

	/**
	 * @param auctionRecord
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.AuctionRecordBo#update(com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord)
	 */
	public void update(AuctionRecord auctionRecord) {
		baseDao.updateById(auctionRecord);
	}
	
	public void checkProductCanAuctionUseTheBonusNum(AuctionProduct product,Integer bonusNum){
		checkProudctInAuctionValidate(product);
		
		// With free slots the minimum bid is the base price.
		Integer biddedMinBonusNum = product.getBaseBonusNum();
		
		if(product.getBiddedUserNum()>=product.getAuctionProductNum()){
			//已满员时，出价需不低于当前最低中标价加一个加价幅度
			biddedMinBonusNum = product.getBiddedMinBonusNum() + product.getOneAddBonusNum();
		}
		
		//最低竞价规则
		if(biddedMinBonusNum>bonusNum){
			throw new NiuRuntimeException("1050","出价["+bonusNum+"]低于最低中标价");
		}
		//加价幅度验证
		if(product.getOneAddBonusNum()>0 && (bonusNum-product.getBaseBonusNum())%(product.getOneAddBonusNum())>0){
			throw new NiuRuntimeException("1060","非法价格");
		}
		
	}
	
	/**
	 * Compares the formatted current time with the stored start and end times as strings, so those
	 * must use the same yyyy-MM-dd HH:mm:ss format. Both ends are inclusive.
	 */
	private void checkProudctInAuctionValidate(AuctionProduct product){
		Date now = new Date();
		String nowStr = formatDate(now);
		
		if(nowStr.compareTo(product.getStartAuctionTime())<0){
			throw new NiuRuntimeException("1052","产品["+product.getProductName()+"]竞拍未开始，开始时间["+product.getStartAuctionTime()+"]");
		}
		if(nowStr.compareTo(product.getEndAuctionTime())>0){
			throw new NiuRuntimeException("1053","产品["+product.getProductName()+"]竞拍已结束，结束时间["+product.getEndAuctionTime()+"]");
		}
	}
	
	/**
	 * 获取用户竞拍同一产品的最后一次竞拍记录，或空
	 */
	public  AuctionRecord getUserlastAuctionRecord(String userId,Long auctionProductId){
		// Matches on user and product only, so voided and demoted records are included.
		AuctionRecord arQuery = new AuctionRecord();
		arQuery.setUserId(userId);
		arQuery.setAuctionProductId(auctionProductId);
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("auctionTime", OrderType.DESC);
		List<AuctionRecord> list = finds(arQuery, page);
		return list==null||list.size()==0?null:list.get(0);
	}
	
	/**
	 * @param query
	 * @param page
	 * @return
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.AuctionRecordBo#finds(com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord, com.syriza.common.dao.vo.Page)
	 */
	public List<AuctionRecord> finds(AuctionRecord query, Page page) {
		return baseDao.findByObject(AuctionRecord.class, query, page);
	}
	
	public AuctionRecord findOne(String auctionNo){
		AuctionRecord query=new AuctionRecord();
		query.setAuctionNo(auctionNo);
		// Uses a default Page and returns the first match, or null when no record has this auction
		// number.
		List<AuctionRecord> arlist = finds(query,new Page());
		return (arlist == null || arlist.size() == 0) ? null : arlist.get(0);
	}
	
	/**
	 * 找某产品按出价排名第N（N为产品数量）的有效中标竞拍记录，或空
	 */
	public AuctionRecord findSortLastestBiddedRecord(AuctionProduct product){
		AuctionRecord query = new AuctionRecord();
		query.setAuctionProductId(product.getAuctionProductId());
		query.setIsValid(true);
		query.setIsBidded(true);
		Page page = new Page();
		
		// Page N with a page size of 1 selects the Nth record in bid order, where an earlier
		// auctionTime wins on equal bids. For example, 3 slots give the third-highest bid.
		page.setPageNo(product.getAuctionProductNum());
		page.setPageSize(1);
		page.addOrder("bonusNum", OrderType.DESC);
		page.addOrder("auctionTime", OrderType.ESC);
		
		List<AuctionRecord> list = finds(query, page);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}
	
	public AuctionProduct lockAndFindAuctionProduct(long auctionProductId){
		// for update 的行锁在调用方的事务内有效，同一产品的竞拍与扣分结果依次处理
		List<Object> params = new ArrayList<Object>();
		params.add(auctionProductId);
		List<AuctionProduct> list = baseDao.executeQuery(AuctionProduct.class, "select * from auctionproduct where auctionProductId=? for update", params);
		// Returns null when no product has this id.
		return list == null || list.size() == 0 ? null : list.get(0);
	}
	
	public long updateTimestamp(long seqId){
		long timestamp = System.currentTimeMillis();
		AuctionRecord record = baseDao.findById(AuctionRecord.class, seqId);
		// Rejects a call within 10 seconds of the stored timestamp. For example, a stored value of
		// 1,000 ms and a current time of 8,000 ms give 7,000, which is below 10,000. A null stored
		// timestamp passes.
		if(null != record.getTimestamp() && (timestamp - record.getTimestamp()) < (10 * 1000)){//兑换太频繁
			throw new NiuRuntimeException("1059", "兑换太频繁");
		}
		// The current time is stored and returned only after the check passes.
		record.setTimestamp(timestamp);
		baseDao.updateById(record);
		return timestamp;
	}	
}
