/*
 * Serves the gift search, booking, booking-hint and booking-cancel endpoints. Each one catches all
 * exceptions and answers code 99, so exceptions such as a non-numeric parameter failing to parse
 * end up as 99. Booking is accepted only for the one package and game type that getBookingGift
 * currently reports, and only once per user. The hint endpoint first refreshes, at most every
 * CACHE_TIME, a Redis map of uid to "packageId-gameType" built from all bookings. It then reports
 * whether the caller's uid has an entry.
 */
package com.cyvolio.niux.giftcenter.cmd.gift;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.BookingGiftRecord;
import com.cyvolio.niux.giftcenter.cmd.DefaultAbstractCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 礼包的查询
 */
@Service
public class GiftCmd extends DefaultAbstractCmd {
	
	/**
	 * 300000 ms, the same span as the 5*60 expiry passed to setByPipeline.
	 */
	private static final long CACHE_TIME = 5 * 60 * 1000;  //缓存5分钟
	
	/**
	 * Starts at 0 so the first bookingHint call always triggers a refresh.
	 */
	private AtomicLong lastUpdateCacheTime  = new AtomicLong(0);
	
	/**
	 * The uid is appended to form each user's cache key.
	 */
	private static final String REDIS_KEY_PREFIX = "COM_XUNLEI_NIUX_GIFTCENTER_CMD_GIFT_GIFTCMD_";	
	
	private static Logger logger = Log.getLogger(GiftCmd.class.getName());
	
	@CmdMapper("/gift/search.do")
	public Object search(XLHttpRequest request, XLHttpResponse response){

		try {
			String keyword = request.getParameter("keyword");
			if(StringUtils.isEmpty(keyword)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");	
			}
			keyword = keyword.trim();
		    // Matching uses case-sensitive substring search, so "SELECT" passes while "world" is
		    // rejected with code 2 because it contains "or".
		    Set<String> sensitiveSet = new HashSet<String>();
			sensitiveSet.add("=");
			sensitiveSet.add(";");
			sensitiveSet.add("\"");
			sensitiveSet.add("<");
			sensitiveSet.add(">");
			sensitiveSet.add("and");
			sensitiveSet.add("or");
			sensitiveSet.add(",");
			sensitiveSet.add("select");
			sensitiveSet.add("insert");
			sensitiveSet.add("update");
			sensitiveSet.add("delete");
			sensitiveSet.add("exec");
			sensitiveSet.add("@");
			sensitiveSet.add(".");
			
			for(String sensitiveWord : sensitiveSet){
				if(keyword.contains(sensitiveWord)){
					return JsonObjectUtil.getRtnAndDataJsonObject(2, "非法字符");
				}
			}
			
			List<SearchPackageDTO> list = FacadeFactory.INSTANCE.getXlGiftCenterBo().searchGift(keyword);
			// Each DTO becomes a property map with an added showStatus field.
			return JsonObjectUtil.getRtnAndDataJsonObject(0, polishing(list));	
			
		} catch (Exception e) {
			logger.error("Exception:",e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");	
	}

	
	@CmdMapper("/gift/booking.do")
	public Object booking(XLHttpRequest request, XLHttpResponse response){
		try {
			long uid = getMainParam(request, response, true).getUserid();
			String pacakgeIdStr = request.getParameter("packageId");
			String gameTypeStr = request.getParameter("gameType");
			if(StringUtils.isEmpty(pacakgeIdStr)||StringUtils.isEmpty(gameTypeStr)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");	
			}
			Long packageId = Long.valueOf(pacakgeIdStr);
			Integer gameType = Integer.valueOf(gameTypeStr);
			if(gameType != 1 && gameType != 2){
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "游戏类型错误");	
			}
			
			Map<String, Object> bookMap =FacadeFactory.INSTANCE.getIndexPageBo().getBookingGift();
			
			if(bookMap == null || bookMap.size() ==0){
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "改礼包无法预订");		
			}
			
			// The raw request strings are compared with toString of the stored values, so
			// packageId "007" does not match a stored 7 and gets code 4.
			String bookPackageId = bookMap.get("packageId").toString();
			String bookGameType = bookMap.get("gameType").toString();
			
			if(!pacakgeIdStr.equals(bookPackageId) || !gameTypeStr.equals(bookGameType)){
				return JsonObjectUtil.getRtnAndDataJsonObject(4, "改礼包无法预订");		
			}
			
			BookingGiftRecord queryBook = new BookingGiftRecord();
			queryBook.setUid(uid);
			queryBook.setPackageId(packageId);
			queryBook.setGameType(gameType);
			// Any existing record for the same uid, package and game type counts as a duplicate.
			if(FacadeFactory.INSTANCE.getBaseSo().countObject(queryBook)>0){
				return JsonObjectUtil.getRtnAndDataJsonObject(5, "重复预订礼包");	
			}
			
			FacadeFactory.INSTANCE.getXlGiftCenterBo().addBookingGiftRecord(uid, packageId, gameType);

			return JsonObjectUtil.getOnlyOkJson();	
		} catch (Exception e) {
			logger.error("Exception:",e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");	
	}

	
	@CmdMapper("/gift/bookingHint.do")
	public Object bookingHint(XLHttpRequest request, XLHttpResponse response){
		try {
			long uid = getMainParam(request, response, true).getUserid();
			checkCache();
			// Only the presence of a non-empty value matters here, not its contents.
			String record = JRedisProxy.getInstance().get(REDIS_KEY_PREFIX+uid);
			
			if(StringUtils.isNotEmpty(record)){
				return JsonObjectUtil.getOnlyRtnJson(1);//有预约通知
			}else{
				return JsonObjectUtil.getOnlyOkJson();//没有有预约通知
			}
		} catch (Exception e) {
			logger.error("Exception:",e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
	}
	
	@CmdMapper("/gift/bookingCancel.do")
	public Object bookingCancel(XLHttpRequest request, XLHttpResponse response){
		try {
			long uid = getMainParam(request, response, true).getUserid();
			
			String pacakgeIdStr = request.getParameter("packageId");
			String gameTypeStr = request.getParameter("gameType");
			
			if(StringUtils.isEmpty(pacakgeIdStr)||StringUtils.isEmpty(gameTypeStr)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");	
			}
			
			Long packageId = Long.valueOf(pacakgeIdStr);
			Integer gameType = Integer.valueOf(gameTypeStr);
			
			if(gameType != 1 && gameType != 2){
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "游戏类型错误");	
			}
			
			BookingGiftRecord query = new BookingGiftRecord();
			query.setPackageId(packageId);
			query.setGameType(gameType);
			query.setUid(uid);
			// Only a record with expired 0 is found, so a booking already marked expired gets code
			// 3.
			query.setExpired(0);
			BookingGiftRecord  record =FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			
			if(record ==null){
				return JsonObjectUtil.getRtnAndDataJsonObject(3, "没有预定该礼包");	
			}
					
			// The Redis entry for this uid is not touched here, so bookingHint can still report it
			// until the cache is rebuilt or the entry expires.
			FacadeFactory.INSTANCE.getBaseSo().deleteById(BookingGiftRecord.class, record.getSeqid());
							
			return JsonObjectUtil.getOnlyOkJson();	
		} catch (Exception e) {
			logger.error("Exception:",e);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");			
	}
	
	/**
	 * BeanUtils.describe turns each DTO's readable properties into map entries. showStatus is
	 * derived from the start and end times and the total and used counts.
	 */
	public List<Map<String, Object>> polishing(List<SearchPackageDTO> dtoList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{ 
		List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
		 for (SearchPackageDTO dto : dtoList) {
			 Map<String, Object> map = BeanUtils.describe(dto);
			 map.put("showStatus", GiftUtils.getShowStatus(dto.getStartTime(), dto.getEndTime(), dto.getTotal(), dto.getUsed()));
			 list.add(map);
		}
		return list;
	}
	
	/**
	 * The timestamp is stored only after the refresh returns, so concurrent callers that all see
	 * an old stamp each run a refresh, one after another through the synchronized method.
	 */
	private void checkCache(){
		long cur = System.currentTimeMillis();
		long nextUpdateCacheTimes = lastUpdateCacheTime.get()+CACHE_TIME;
		
		// For example, with lastUpdateCacheTime 0 the next time is 300000, which is always below
		// the current clock, so a refresh runs.
		if(nextUpdateCacheTimes < cur){
			updateBookingCache();
			lastUpdateCacheTime.set(cur);
		}
	}
	
	private synchronized void updateBookingCache() {	
		// expired() runs before the bookings are read, so the cache is built from the state left
		// by that call.
		FacadeFactory.INSTANCE.getBookingBo().expired();	
		List<BookingGiftRecord> list = FacadeFactory.INSTANCE.getBookingBo().getAllBooking();
		Map<String, String> map = new HashMap<String, String>();
		for(BookingGiftRecord record : list){
			// One key per uid, so a later record for the same uid overwrites an earlier one; e.g.
			// package 12, game type 2 gives "12-2".
			map.put(REDIS_KEY_PREFIX+record.getUid(),record.getPackageId()+"-"+record.getGameType());
		}
		JRedisProxy.getInstance().setByPipeline(map, 5*60);
	}
}
