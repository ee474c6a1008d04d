/*
 * Lists and expires batch-booking gift records. A record counts only while it is unexpired and its
 * package and game type appear in index_page_recommended at indexPosition 6. expired() is the
 * sweep that flags rows that should stop showing, and getAllBooking() lists what is left after a
 * further time filter.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.vo.BookingGiftRecord;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 批量预订礼包接口类实现
 */
@Service
public class BookingBoImpl implements BookingBo {
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	/**
	 * 获取应该显示的批量预订礼包记录列表
	 * (过滤条件，必须是主推批量预订礼包，
	 * 并且礼包相关的开始结束时间必须有一个时间是有效的)
	 */
	@Override
	public List<BookingGiftRecord> getAllBooking() {
		String sql = "SELECT r.* FROM booking_gift_record r\n" +
				"WHERE r.expired=0\n" + 
				"AND EXISTS (SELECT * FROM index_page_recommended i WHERE i.indexPosition=6 AND r.packageId=i.packageId AND r.gameType=i.gameType)\n" + 
				"AND (r.packageStartTime<=NOW() OR r.packageEndTime>=NOW())";
		// Once expired() has run, any unexpired row has packageStartTime in the future. Such a row
		// can then pass the time test here only through packageEndTime>=NOW().
		return baseDao.findBySql(BookingGiftRecord.class, sql);
	}

	/**
	 * 如果一条批量预订礼包在配置表中不存在，或其相应礼包的开始时间已到，则记录改成过期状态(无需展现)
	 */
	@Override
	@Transactional
	public void expired() {
		String sql_1 = "UPDATE booking_gift_record SET expired=1 WHERE expired=0 AND packageStartTime<=NOW()";
		String sql_2 = "UPDATE booking_gift_record r SET expired=1 \n" +
				"WHERE NOT EXISTS (SELECT * FROM index_page_recommended i WHERE i.indexPosition=6 AND r.packageId=i.packageId AND r.gameType=i.gameType)\n" + 
				"AND expired=0";
		// The list is empty because neither statement has placeholders. Both updates only turn
		// expired from 0 to 1, so their order does not change the outcome, and the transaction
		// applies them together.
		List<Object> list = new ArrayList<Object>();
		baseDao.execute(sql_1, list);
		baseDao.execute(sql_2, list);
	}
}
