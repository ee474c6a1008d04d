/*
 * Handles the gift-center business rules for web and mobile gift packages. These are: counting and
 * paging packages by whether they are active or ended, giving keys to users, checking stock and
 * earlier claims, and storing bookings. Each web method has a mobile twin that differs only in
 * tables, DTO or entity classes, and the gameType value (1 for web, 2 for mobile). Key release
 * runs in one transaction: it locks the package's rows in a sharded key table, assigns a key to
 * the uid, reads it back, and writes a user gift record. baseDao, advBaseDao, packageKeyDao and
 * userDao split the data access between them.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.giftcenter.dao.AdvBaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageKeyDao;
import com.cyvolio.niux.data.giftcenter.dao.UserDao;
import com.cyvolio.niux.data.giftcenter.dto.PackageMobilegameGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.PackageWebgameGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.newGift.util.KeyIndexUtils;
import com.cyvolio.niux.data.giftcenter.vo.BookingGiftRecord;
import com.cyvolio.niux.data.giftcenter.vo.PackageGames;
import com.cyvolio.niux.data.giftcenter.vo.PackageGiftNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.UserGiftRecord;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XLGiftCenterBoImpl implements XLGiftCenterBo {
	/**
	 * Used for entity lookups by id, for positional-parameter queries on the sharded key tables,
	 * and for the booking insert.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;
	
	@Autowired
	private PackageKeyDao packageKeyDao;
	/**
	 * Runs the named-parameter SQL in the counting, listing and user-record check methods.
	 */
	@Autowired
	private AdvBaseDao advBaseDao;
	@Autowired
	private UserDao userDao;

	@Override
	public int countPackageWebgameGift(String queryType) {
		// queryType "1" limits the count to gifts whose start/end window covers now, and "2" to
		// gifts that have already ended. Any other value, null included, counts every gift with
		// packageStatus=1.
		String selSql = " SELECT count(1) FROM package_webgame_gift WHERE 1=1 and packageStatus=1 ";
    	StringBuilder sql = new StringBuilder();
    	sql.append(selSql);
    	if("1".equals(queryType)){
    		sql.append(" AND startTime<=NOW() AND endTime>=NOW() ");
    	}else if("2".equals(queryType)){
    		sql.append(" AND endTime<NOW() ");
    	}
    	sql.append(" order by startTime desc ");
		return advBaseDao.count(sql.toString());
	}

	@Override
	public int countPackageMobilegameGift(String queryType) {
		// Same query rules as countPackageWebgameGift, run against the mobile gift table.
		String selSql = " SELECT count(1) FROM package_mobilegame_gift WHERE 1=1 and packageStatus=1 ";
    	StringBuilder sql = new StringBuilder();
    	sql.append(selSql);
    	if("1".equals(queryType)){
    		sql.append(" AND startTime<=NOW() AND endTime>=NOW() ");
    	}else if("2".equals(queryType)){
    		sql.append(" AND endTime<NOW() ");
    	}
    	sql.append(" order by startTime desc ");
		return advBaseDao.count(sql.toString());
	}

	@Override
	public List<PackageWebgameGiftDTO> getPackageWebgameGift(String queryType,int pageNo, int pageSize) {
    	List<PackageWebgameGiftDTO> data = new ArrayList<PackageWebgameGiftDTO>();
    	// Each gift is joined to its number row and its game row. Because num.gameType=1 sits in
    	// WHERE, only gifts with a number row of gameType 1 (the web value in this class) are
    	// returned.
    	String selSql = " SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.activationTips, gift.gameUrl, \n" +
		    	"gift.packageStatus, gift.startTime, gift.endTime, gift.needXLVip, gift.needPhone, \n" +
		    	"game.gameType, game.logo, game.gameName, game.description, num.total, num.used \n" +
		    	"FROM package_webgame_gift gift \n" +
		    	"LEFT JOIN package_gift_number num ON num.packageId=gift.seqid\n" +
		    	"LEFT JOIN package_games game ON gift.gameId=game.seqid\n" +
		    	"WHERE 1=1 AND gift.packageStatus=1 and num.gameType=1";
    	StringBuilder sql = new StringBuilder();
    	sql.append(selSql);
    	if("1".equals(queryType)){
    		sql.append(" AND gift.startTime<=NOW() AND gift.endTime>=NOW() ");
    	}else if("2".equals(queryType)){
    		sql.append(" AND gift.endTime<NOW() ");
    	}
    	sql.append(" order by gift.startTime desc ");
    	// pageNo is 1-based and becomes a row offset: pageNo 3 with pageSize 10 gives limit 20,
    	// 10.
    	sql.append(" limit :pageNo, :pageSize");
    	Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", (pageNo - 1) * pageSize);
		params.put("pageSize", pageSize);
		// queryList returns an untyped list, so each row is cast into the typed result.
		List<?> list = advBaseDao.queryList(PackageWebgameGiftDTO.class, sql.toString(), params);
		for(Object obj : list){
			data.add((PackageWebgameGiftDTO) obj);
		}
		return data;
	}

	@Override
	public List<PackageMobilegameGiftDTO> getPackageMobilegameGift(String queryType, int pageNo, int pageSize) {
    	List<PackageMobilegameGiftDTO> data = new ArrayList<PackageMobilegameGiftDTO>();
    	// Mobile version of the web query. The number row must carry gameType 2, and iosUrl and
    	// androidUrl take the place of gameUrl.
    	String selSql = " SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.activationTips, gift.iosUrl, gift.androidUrl, \n" +
		    	"gift.packageStatus, gift.startTime, gift.endTime, gift.needXLVip, gift.needPhone, \n" +
		    	"game.gameType, game.logo, game.gameName, game.description,  num.total, num.used \n" +
		    	"FROM package_mobilegame_gift gift \n" +
		    	"LEFT JOIN package_gift_number num ON num.packageId=gift.seqid\n" +
		    	"LEFT JOIN package_games game ON gift.gameId=game.seqid\n" +
		    	"WHERE 1=1 AND gift.packageStatus=1 and num.gameType=2 ";
    	StringBuilder sql = new StringBuilder();
    	sql.append(selSql);
    	if("1".equals(queryType)){
    		sql.append(" AND gift.startTime<=NOW() AND gift.endTime>=NOW() ");
    	}else if("2".equals(queryType)){
    		sql.append(" AND gift.endTime<NOW() ");
    	}
    	sql.append(" order by gift.startTime desc ");
    	sql.append(" limit :pageNo, :pageSize");
    	Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", (pageNo - 1) * pageSize);
		params.put("pageSize", pageSize);
		List<?> list = advBaseDao.queryList(PackageMobilegameGiftDTO.class, sql.toString(), params);
		for(Object obj : list){
			data.add((PackageMobilegameGiftDTO) obj);
		}
		return data;
	}

	/**
	 * Gives one key of a web package to uid inside one transaction. The package must exist, then
	 * its key rows are locked, a key is marked used for uid, and that key is read back and logged
	 * in the user's gift record.
	 */
	@Override
	@Transactional
	public PackageWebgameGiftKey releaseWebKey(Long uid, Long packageId) {
		PackageWebgameGift gift = baseDao.findById(PackageWebgameGift.class, packageId);
		if(gift==null){
			throw new XLRuntimeException("not found web packageId="+packageId);
		}
		
		// Key rows are spread across package_webgame_gift_key_N tables, and KeyIndexUtils picks N
		// from packageId.
		int index = KeyIndexUtils.getKeyTableIndex(packageId);
		// FOR UPDATE locks this package's key rows until the transaction ends, so concurrent
		// releases for the same package run one after another. The rows themselves are not used.
		// An empty result means the package has no keys, and null is returned.
		String findKeySql = "select * from package_webgame_gift_key_" + index + " where packageId=? for update";
		List<Object> params = new ArrayList<Object>();
		params.add(packageId);
		List<PackageWebgameGiftKey> list  = baseDao.executeQuery(PackageWebgameGiftKey.class, findKeySql, params);
		if(list==null || list.size()==0){
			return null;
		}
		
		// The DAO returns a count, and the uid is passed as a string. Zero ends in the exception
		// at the bottom of the method.
		int used = packageKeyDao.usePackageWebgameGiftKey(packageId, uid+"");
		if(used!=0){
			// Reads back the key now tied to this uid string. It supplies the giftKey for the
			// record.
			PackageWebgameGiftKey key = packageKeyDao.queryPackageWebgameGiftKey(packageId,uid+"");
			
			if(key!=null){
				UserGiftRecord record = new UserGiftRecord();
				record.setUid(uid);
				record.setRecordTime(DateUtil.formatNowByDefault());
				record.setGiftKey(key.getGiftKey());
				record.setPlatformId(gift.getPlatformId());
				record.setGameId(gift.getGameId());
				// gameType 1 marks a web package throughout this class; the mobile path writes 2.
				record.setGameType(1);
				record.setPackageId(gift.getSeqid());
				// The record is written only after a key was both updated and found again.
				userDao.insertUserTable(record);
				return key;
			}else{
				throw new XLRuntimeException("fatal update web key. uid="+uid+" packageId="+packageId);
			}
		}
		
		throw new XLRuntimeException("fatal use web key. uid="+uid+" packageId="+packageId);
	}

	/**
	 * Mobile twin of releaseWebKey. It uses the package_mobilegame_gift_key_N tables, the mobile
	 * key DAO methods and gameType 2.
	 */
	@Override
	@Transactional
	public PackageMobilegameGiftKey releaseMobileKey(Long uid, Long packageId) {
		PackageMobilegameGift gift = baseDao.findById(PackageMobilegameGift.class, packageId);
		if(gift==null){
			throw new XLRuntimeException("not found mobile packageId="+packageId);
		}
		
		int index = KeyIndexUtils.getKeyTableIndex(packageId);
		String findKeySql = "select * from package_mobilegame_gift_key_" + index + " where packageId=? for update";
		List<Object> params = new ArrayList<Object>();
		params.add(packageId);
		List<PackageMobilegameGiftKey> list  = baseDao.executeQuery(PackageMobilegameGiftKey.class, findKeySql, params);
		if(list==null || list.size()==0){
			return null;
		}
		
		int used = packageKeyDao.usePackageMobilegameGiftKey(packageId, uid+"");
		if(used!=0){
			PackageMobilegameGiftKey key = packageKeyDao.queryPackageMobilegameGiftKey(packageId,uid+"");
			if(key!=null){
				UserGiftRecord record = new UserGiftRecord();
				record.setUid(uid);
				record.setRecordTime(DateUtil.formatNowByDefault());
				record.setGiftKey(key.getGiftKey());
				record.setPlatformId(gift.getPlatformId());
				record.setGameId(gift.getGameId());
				record.setGameType(2);
				record.setPackageId(gift.getSeqid());
				userDao.insertUserTable(record);
				return key;
			}else{
				throw new XLRuntimeException("fatal update mobile key. uid="+uid+" packageId="+packageId);
			}
		}
		
		throw new XLRuntimeException("fatal use mobile key. uid="+uid+" packageId="+packageId);
	}

	@Override
	public boolean hasGiftNum(Long packageId, Integer gameType) {
		// Looks up number rows by packageId and gameType and uses the first one. Stock remains
		// while total > used: total 100 with used 99 gives true, and used 100 gives false. If no
		// row is found, the method throws instead of returning false.
		PackageGiftNumber queryNum = new PackageGiftNumber();
		queryNum.setPackageId(packageId);
		queryNum.setGameType(gameType);
		List<PackageGiftNumber> numList = baseDao.findByObject(PackageGiftNumber.class, queryNum, new Page());
		if(numList!=null && numList.size()!=0){
			PackageGiftNumber num = numList.get(0);
			return num.getTotal() > num.getUsed();
		}else{
			throw new XLRuntimeException("None gift or Error num of gift, pacakgeId="+packageId+", gameType="+gameType);
		}
	}

	@Override
	public int countUserGiftRecord(Long uid, Integer gameType) {
		return userDao.countUserGiftRecord(uid, gameType);
	}

	@Override
	public List<UserGiftRecordDTO> getUserGiftRecord(Long uid,
			Integer gameType, int pageNo, int pageSize) {
		return userDao.getUserGiftRecord(uid, gameType, pageNo, pageSize);
	}

	@Override
	public boolean hasUserGiftRecord(Long uid, Long packageId, Integer gameType) {
		// Returning early avoids querying a per-user table that does not exist. A user without a
		// table has no records.
		if (userDao.isNotExistsUserTable(uid)) return false;	
		
		// The table suffix comes from uid, so all of one user's records sit in one
		// user_gift_record_N table.
		int index = KeyIndexUtils.getUserTableIndex(uid);
		String sql = "select count(1) from user_gift_record_" + index + " where uid=:uid and packageId=:packageId and gameType=:gameType";
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("uid", uid);
		map.put("packageId", packageId);
		map.put("gameType", gameType);
		
        // True when at least one record matches uid, packageId and gameType.
        return advBaseDao.count(sql,map) > 0;
	}
	
	/**
	 * Chooses one web key from those with keyStatus=1 whose receivedTime is at least one day old.
	 * The key is picked at random, and the package's pickup number is then raised.
	 * raisePackagePickupNumber gets 1 here, where the mobile path passes 2.
	 */
	@Override
	@Transactional
	public PackageWebgameGiftKey pickupWebKey(Long uid, Long packageId) {
		PackageWebgameGift gift = baseDao.findById(PackageWebgameGift.class, packageId);
		if(gift==null){
			throw new XLRuntimeException("not found web packageId="+packageId);
		}
		
		int index = KeyIndexUtils.getKeyTableIndex(packageId);
		String findKeySql = new StringBuilder()
        						.append(" SELECT * FROM package_webgame_gift_key_" + index + " \n")
        						.append("WHERE packageId=? AND keyStatus=1 AND (receivedTime <= NOW() - INTERVAL 1 DAY)  ")
        						.toString();
		List<Object> params = new ArrayList<Object>();
		params.add(packageId);
		List<PackageWebgameGiftKey> list  = baseDao.executeQuery(PackageWebgameGiftKey.class, findKeySql, params);
		// When no key qualifies, null is returned before the pickup number is touched.
		if(list==null || list.size()==0){
			return null;
		}
		
		Random random = new Random();
		// nextInt(size) yields 0 to size-1, and size is at least 1 here, so any eligible key can
		// be chosen.
		PackageWebgameGiftKey key = list.get(random.nextInt(list.size()));
		packageKeyDao.raisePackagePickupNumber(packageId,1);
		return key;
	}

	/**
	 * Mobile twin of pickupWebKey, working over the mobile key tables.
	 */
	@Override
	@Transactional
	public PackageMobilegameGiftKey pickupMobileKey(Long uid, Long packageId) {
		PackageMobilegameGift gift = baseDao.findById(PackageMobilegameGift.class, packageId);
		if(gift==null){
			throw new XLRuntimeException("not found mobile packageId="+packageId);
		}
		
		int index = KeyIndexUtils.getKeyTableIndex(packageId);
		String findKeySql = new StringBuilder()
        						.append(" SELECT * FROM package_mobilegame_gift_key_" + index + " \n")
        						.append("WHERE packageId=? AND keyStatus=1 AND (receivedTime <= NOW() - INTERVAL 1 DAY)  ")
        						.toString();
		
		List<Object> params = new ArrayList<Object>();
		params.add(packageId);
		List<PackageMobilegameGiftKey> list  = baseDao.executeQuery(PackageMobilegameGiftKey.class, findKeySql, params);
		if(list==null || list.size()==0){
			return null;
		}
		
		Random random = new Random();
		PackageMobilegameGiftKey key = list.get(random.nextInt(list.size()));
		packageKeyDao.raisePackagePickupNumber(packageId,2);
		return key;
	}

	/**
	 * Builds a booking record with expired 0 and the current time as the booking time. The
	 * package's game id, game name, start and end time and name are copied into it. gameType 1
	 * reads the web package, 2 reads the mobile one, and any other value throws. A null gameType
	 * fails when it is unboxed for the comparison. The insert runs only after the package and its
	 * game were both found.
	 */
	@Override
	public void addBookingGiftRecord(Long uid, Long packageId, Integer gameType) {
		BookingGiftRecord bookingGiftRecord = new BookingGiftRecord();
		bookingGiftRecord.setUid(uid);
		bookingGiftRecord.setBookTime(DateUtil.formatNowByDefault());
		bookingGiftRecord.setPackageId(packageId);
		bookingGiftRecord.setGameType(gameType);
		bookingGiftRecord.setExpired(0);
		if(gameType == 1){
			PackageWebgameGift gift = baseDao.findById(PackageWebgameGift.class, packageId);
			if(gift==null){
				throw new XLRuntimeException("not found web packageId="+packageId);
			}
			// The game row supplies gameName, so a gift that points to a missing game is rejected.
			PackageGames games = baseDao.findById(PackageGames.class, gift.getGameId());
			if(games==null){
				throw new XLRuntimeException("not found gameId="+gift.getGameId());
			}
			bookingGiftRecord.setGameId(gift.getGameId());
			bookingGiftRecord.setGameName(games.getGameName());
			bookingGiftRecord.setPackageStartTime(gift.getStartTime());
			bookingGiftRecord.setPackageEndTime(gift.getEndTime());
			bookingGiftRecord.setPackageName(gift.getPackageName());
		}else if(gameType == 2){
			PackageMobilegameGift gift = baseDao.findById(PackageMobilegameGift.class, packageId);
			if(gift==null){
				throw new XLRuntimeException("not found mobile packageId="+packageId);
			}
			PackageGames games = baseDao.findById(PackageGames.class, gift.getGameId());
			if(games==null){
				throw new XLRuntimeException("not found gameId="+gift.getGameId());
			}
			bookingGiftRecord.setGameId(gift.getGameId());
			bookingGiftRecord.setGameName(games.getGameName());
			bookingGiftRecord.setPackageStartTime(gift.getStartTime());
			bookingGiftRecord.setPackageEndTime(gift.getEndTime());
			bookingGiftRecord.setPackageName(gift.getPackageName());
		}else{
			throw new XLRuntimeException("not found packageid="+packageId+", gameType="+gameType);
		}
		baseDao.insert(bookingGiftRecord);
	}

	@Override
	public List<SearchPackageDTO> searchGift(String keyword) {
		return userDao.searchGift(keyword);
	}
	
	/**
	 * Prints whether this bean is a Spring AOP proxy and of which kind. It then calls
	 * userDao.test1, waits ten seconds and calls userDao.test2.
	 */
	@Override
	public void test(){
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		System.out.println(AopUtils.isAopProxy(this));
		System.out.println(AopUtils.isCglibProxy(this));
		System.out.println(AopUtils.isJdkDynamicProxy(this));
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		userDao.test1();
		
		try {
			Thread.sleep(10*1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		userDao.test2();
	}

	public AdvBaseDao getAdvBaseDao() {
		return advBaseDao;
	}

	public void setAdvBaseDao(AdvBaseDao advBaseDao) {
		this.advBaseDao = advBaseDao;
	}

	public UserDao getUserDao() {
		return userDao;
	}

	public void setUserDao(UserDao userDao) {
		this.userDao = userDao;
	}

	public PackageKeyDao getPackageKeyDao() {
		return packageKeyDao;
	}

	public void setPackageKeyDao(PackageKeyDao packageKeyDao) {
		this.packageKeyDao = packageKeyDao;
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
