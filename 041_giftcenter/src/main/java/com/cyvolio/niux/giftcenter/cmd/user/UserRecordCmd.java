/*
 * Answers a logged-in user's requests for their gift records and their booking records. Both
 * endpoints take the user id from getMainParam, page with pageNo defaulting to 1 and pageSize to
 * 20, and reply with rtn 0, the total count and the page under "data". Any exception is logged and
 * answered with rtn 99.
 */
package com.cyvolio.niux.giftcenter.cmd.user;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.json.JSONUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.BookingGiftRecord;
import com.cyvolio.niux.giftcenter.cmd.DefaultAbstractCmd;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 用户个人所有的记录
 */
@Service
public class UserRecordCmd extends DefaultAbstractCmd {

	private static Logger logger = Log.getLogger(UserRecordCmd.class.getName());

	/**
	 * 我的礼包
	 *
	 * @param request
	 *            请求
	 * @param response
	 *            返回
	 * @return json
	 */
	@CmdMapper("/user/myGift.do")
	public Object myGift(XLHttpRequest request, XLHttpResponse response){
		try {
			long uid = getMainParam(request, response, true).getUserid();
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize", 20);
			// gameType is optional: missing or empty means 0; a non-numeric value throws in
			// Integer.valueOf and ends in the rtn 99 reply.
			String gameTypeStr = request.getParameter("gameType");
			int gameType = 0;
			if(StringUtils.isNotEmpty(gameTypeStr)){
				gameType = Integer.valueOf(gameTypeStr);
			}
			List<UserGiftRecordDTO> list = new ArrayList<UserGiftRecordDTO>();
			// The count is taken first and the page is fetched only when it is positive, so a user
			// with no records gets an empty list without a second query.
			int cnt = FacadeFactory.INSTANCE.getXlGiftCenterBo().countUserGiftRecord(uid, gameType);
			if (cnt > 0) {
				list = FacadeFactory.INSTANCE.getXlGiftCenterBo().getUserGiftRecord(uid, gameType, pageNo, pageSize);
			}
			Map<String, Object> object = new HashMap<String, Object>();
			object.put("rtn", 0);
			object.put("count", cnt);
			object.put("data", list);
			// The reply map is serialized directly so it can carry rtn, count and data side by
			// side.
			return JSONUtil.fromObject(object);
		} catch (Exception e) {
			logger.error("Exception:", e);
		}
		// Reached only after an exception, since both success paths return inside the try.
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
	}

	/**
	 * 我的预订
	 *
	 * @param request
	 *            请求
	 * @param response
	 *            返回
	 * @return json
	 */
	@CmdMapper("/user/myBooking.do")
	public Object myBooking(XLHttpRequest request, XLHttpResponse response){
		try {
			long uid = getMainParam(request, response, true).getUserid();
			int pageNo = request.getParameterInteger("pageNo", 1);
			int pageSize = request.getParameterInteger("pageSize", 20);
			// Query by example on uid alone; the page is ordered by bookTime newest first.
			BookingGiftRecord query = new BookingGiftRecord();
			query.setUid(uid);
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			page.addOrder("bookTime", OrderType.DESC);
			// count uses the same query without the page, so it is the total across pages; unlike
			// myGift, the list is fetched even when the count is 0.
			int cnt = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			List<BookingGiftRecord> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
			Map<String, Object> object = new HashMap<String, Object>();
			object.put("rtn", 0);
			object.put("count", cnt);
			object.put("data", list);
			return JSONUtil.fromObject(object);
		} catch (Exception e) {
			logger.error("Exception:", e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
	}
}
