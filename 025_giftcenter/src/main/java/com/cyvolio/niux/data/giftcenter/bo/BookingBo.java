package com.cyvolio.niux.data.giftcenter.bo;

import com.cyvolio.niux.data.giftcenter.vo.BookingGiftRecord;

import java.util.List;

/**
 * 批量预订礼包接口类
 */
public interface BookingBo {
	/**
	 * 获取应该显示的批量预订礼包记录列表
	 */
	public List<BookingGiftRecord> getAllBooking();
	/**
	 * 批量预订礼包定时过期操作
	 */
	public void expired();
}
