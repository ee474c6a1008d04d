/*
 * Builds and stores one handout log row for a user's gift package when run as a Callable. It
 * copies the name, validity period, game and platform from the web or mobile gift that gameType
 * selects. It then adds the game name and the package's total and used counts before inserting the
 * row. An unknown gameType or a missing gift throws, so nothing is written.
 */
package com.cyvolio.niux.giftcenter.task;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.giftcenter.bo.BaseSo;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageGames;
import com.cyvolio.niux.data.giftcenter.vo.PackageGiftNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageHandoutLog;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.util.Log;

import java.util.concurrent.Callable;

import org.slf4j.Logger;

public class HandoutLogCaller implements Callable{
	private static Logger logger = Log.getLogger(HandoutLogCaller.class);
	
	//game_type 1网游，2手游
	private Long uid;
	private Long packageId;
	private Integer gameType;
	private String giftKey;
	
	public HandoutLogCaller(Integer gameType ,Long packageId,Long uid,String giftKey) {
		this.gameType = gameType;
		this.packageId = packageId;
		this.uid = uid;
		this.giftKey = giftKey;
	}
	
	@Override
	public Object call() throws Exception {
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		PackageHandoutLog log = new PackageHandoutLog();
		log.setUid(uid);
		// Stamped when call runs, not when the task is created, so a task that waits in a queue
		// records its run time.
		log.setLogTime(DateUtil.formatNowByDefault());
		log.setPackageId(packageId);
		log.setGameType(gameType);
		log.setGiftKey(giftKey);
		// Unboxing makes this a value comparison; a null gameType throws NullPointerException
		// here.
		if(gameType==1){
			PackageWebgameGift gift = baseSo.findById(PackageWebgameGift.class, packageId);
			if(gift==null){
				throw new XLRuntimeException("not found packageId="+packageId+", gameType="+gameType);
			}
			log.setPackageName(gift.getPackageName());
			log.setPackageStartTime(gift.getStartTime());
			log.setPackageEndTime(gift.getEndTime());
			log.setGameId(gift.getGameId());
			log.setPlatformId(gift.getPlatformId());
		}else if(gameType==2){
			PackageMobilegameGift gift = baseSo.findById(PackageMobilegameGift.class, packageId);
			if(gift==null){
				throw new XLRuntimeException("not found packageId="+packageId+", gameType="+gameType);
			}
			log.setPackageName(gift.getPackageName());
			log.setPackageStartTime(gift.getStartTime());
			log.setPackageEndTime(gift.getEndTime());
			log.setGameId(gift.getGameId());
			log.setPlatformId(gift.getPlatformId());
		}else{
			throw new XLRuntimeException("bad gameType packageId="+packageId+", gameType="+gameType);
		}
		
		// A missing game or number row throws NullPointerException and no row is written.
		PackageGames game = baseSo.findById(PackageGames.class, log.getGameId());
		log.setGameName(game.getGameName());
		
		PackageGiftNumber queryNum = new PackageGiftNumber();
		queryNum.setGameType(gameType);
		queryNum.setPackageId(packageId);
		// Looked up by gameType and packageId, so the counts are those at run time and include any
		// handouts made while the task waited.
		PackageGiftNumber num = baseSo.findObject(queryNum);
		log.setLogNumTotal(num.getTotal());
		log.setLogNumUsed(num.getUsed());
		baseSo.addObject(log);

		// The empty string carries no information; the row insert is the only effect.
		return "";
	}

}
