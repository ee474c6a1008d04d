package com.cyvolio.niux.data.giftcenter.bo;

import com.cyvolio.niux.data.giftcenter.dto.PackageMobilegameGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.PackageWebgameGiftDTO;
import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;

import java.util.List;

/**
 * Gift center operations for web game and mobile game packages; several methods take a type that
 * selects between the two gift kinds.
 */
public interface XLGiftCenterBo {

	/**  
	 * 依据关键字查询包裹游戏条数  
	 * @param keyword 关键字
	 */
	public int countPackageWebgameGift(String keyword);
	
	/**  
	 * 依据关键字查询包裹手游条数  
	 * @param keyword 关键字
	 */
	public int countPackageMobilegameGift(String keyword);
	
	/**  
	 * 依据关键字查询包裹游戏  
	 * @param keyword 关键字
	 * @param pageNo 第几页
	 * @param pageSize 每页显示数量
	 */
	public List<PackageWebgameGiftDTO> getPackageWebgameGift(String keyword, int pageNo, int pageSize);
	
	/**  
	 * 依据关键字查询包裹手游  
	 * @param keyword 关键字
	 * @param pageNo 第几页
	 * @param pageSize 每页显示数量
	 */
	public List<PackageMobilegameGiftDTO> getPackageMobilegameGift(String keyword, int pageNo, int pageSize);
	
	/**  
	 * 释放packagewebgamegiftkey
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 */
	public PackageWebgameGiftKey releaseWebKey(Long userId, Long giftId);
	
	/**  
	 * 释放packagemobilegamegiftkey
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 */
	public PackageMobilegameGiftKey releaseMobileKey(Long userId, Long giftId);
	
	/**  统计领取了指定类型礼包记录总数
	 * @param userId  用户ID
	 * @param type 大类型
	 */
	public int countUserGiftRecord(Long userId, Integer type);
	
	/**  取出领取的指定类型礼包记录分页
	 * @param userId 用户ID
	 * @param type 大类型
	 * @param pageNo 第几页
	 * @param pageSize 每页要显示的记录数
	 */
	public List<UserGiftRecordDTO> getUserGiftRecord(Long userId, Integer type, int pageNo,  int pageSize);
	
	/**  返回是否已经领取了指定礼包
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 * @param type 手游  网游
	 */
	public boolean hasUserGiftRecord(Long userId, Long giftId, Integer type);
	
	
	/**  网游礼包领取
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 */
	public PackageWebgameGiftKey pickupWebKey(Long userId, Long giftId);
	
	/**  手游礼包领取
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 */
	public PackageMobilegameGiftKey pickupMobileKey(Long userId, Long giftId);
	
	/**  预约礼包领取记录
	 * @param userId 用户ID
	 * @param giftId 礼包ID
	 * @param type 大类型
	 */
	public void addBookingGiftRecord(Long userId, Long giftId, Integer type);

	/**  查询礼包接口
	 * @param gameName 游戏名称
	 */
	public List<SearchPackageDTO> searchGift(String gameName);
	

	/**  判断包裹中是否还有剩余礼包数
	 * @param giftId 礼包id
	 * @param type 大类型
	 * @return true 还有<br/>false 没有
	 */
	public boolean hasGiftNum(Long giftId, Integer type);
	/**
	 * Declared with no parameters or return value; implementations decide its behaviour.
	 */
	public void test();
}
