/*
 * Takes a report of a gift handed out elsewhere and stores it as one GiftRecord. The record has
 * status SUCCESS, a quantity of 1 and a showLocNo that defaults to "myproduct". Unlike the other
 * gift endpoints, it takes userId from a request parameter rather than from the login parameters.
 * It returns rtn 0 on insert, 13 when a required value is empty, and 99 with the exception message
 * when the insert fails.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GiftReportCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(GiftReportCmd.class.getName());
	/**
	 * Static and shared by all threads, so each format call below is wrapped in
	 * synchronized(sdftime).
	 */
	private static SimpleDateFormat sdftime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * 上报领取礼包信息
	 */
	@CmdMapper("/gift/report.do")
	public Object report(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String userId = request.getParameter("userId", "");
		long giftId = request.getParameterLong("giftId");
		String actNo = request.getParameter("actNo"); // 礼包所属的活动编号
		String gameId = request.getParameter("gameId", "");
		String serverId = request.getParameter("serverId", "");
		String serialNumber = request.getParameter("serialNumber", "");
		String thirdRecordId = request.getParameter("thirdRecordId", "");
		String showLocNo = request.getParameter("showLocNo","myproduct");//展示位置，默认myproduct
		//验证参数不为空
		if("".equals(userId)||"".equals(actNo)||"".equals(thirdRecordId)){
			return JsonObjectUtil.getRtnAndDataJsonObject(13,"参数错误",null);
		}
		GiftRecord giftRecord = new GiftRecord();
		giftRecord.setUserId(userId); giftRecord.setActNo(actNo);
		// dealTime and recordTime are formatted in two separate calls, so the two can differ if a
		// second boundary passes between them.
		synchronized (sdftime) { giftRecord.setDealTime(sdftime.format(new Date())); }
		giftRecord.setExpireDate(""); giftRecord.setFailCause("");
		giftRecord.setGameId(gameId); giftRecord.setGiftNum(1d);
		giftRecord.setGiftStatus("SUCCESS"); 
		giftRecord.setIsShow(true); giftRecord.setMobile("");
		// Parent id 0 stores the report as its own top-level record.
		giftRecord.setParentRecordId(0L); synchronized (sdftime) { giftRecord.setRecordTime(sdftime.format(new Date())); }
		giftRecord.setRoleId(""); 
		giftRecord.setSerialNumber(serialNumber);
		giftRecord.setServerId(serverId); giftRecord.setThirdRecordId(thirdRecordId);
		giftRecord.setUserId(userId); 
		// The VIP status is not checked here, so the fixed value "UNKOWN" is written as it stands.
		giftRecord.setXunleiVipType("UNKOWN"); 
		giftRecord.setGiftId(giftId);
		giftRecord.setShowLocNo(showLocNo);
		try {
			// Any insert failure is caught, logged with userId, thirdRecordId and giftId, and
			// returned as rtn 99 instead of being rethrown.
			FacadeFactory.INSTANCE.getBaseSo().addObject(giftRecord);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", null);
		}catch(Exception e){
			logger.error("userId["+userId+"]thirdOrderId["+thirdRecordId+"]gift["+giftId+"] exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99,e.getMessage(),null);
		}
	}
}
