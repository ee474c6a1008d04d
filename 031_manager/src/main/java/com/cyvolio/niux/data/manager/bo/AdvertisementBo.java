package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.AdvSeat;
import com.cyvolio.niux.data.manager.vo.Advertisement;

/**
 * Service contract for advertisements and advertisement seats; an advertisement must reference an
 * existing seat.
 */
public interface AdvertisementBo {
	/**
	 * 更新广告
	 * @param adv
	 * @throws Exception 
	 */
	public void updateAdv(Advertisement adv) throws Exception;
	
	/**
	 * 新增广告
	 * @param adv
	 */
	public Advertisement addAdvs(Advertisement adv) throws Exception;
	
	/**
	 * Advertisements are keyed by a Long number, while seats use a String number.
	 */
	public Advertisement queryAdvById(Long advNo);
	
	public Sheet<Advertisement> queryAdv(Advertisement adv,PagedFliper page);
	
	/**
	 * 更新广告位
	 * @param advSeat
	 * @throws Exception 
	 */
	public void updateAdvSeat(AdvSeat advSeat) throws Exception;
	
	/**
	 * 新增广告位
	 * @param adv
	 * @throws Exception 
	 */
	public AdvSeat addAdvSeat(AdvSeat adv) throws Exception;
	
	public AdvSeat queryAdvSeatById(String seatNo);
	
	public Sheet<AdvSeat> queryAdvSeats(AdvSeat advSeat,PagedFliper page);
	
}
