/*
 * Two HTTP commands for a bonus activity: one records that the logged-in user took a reward id,
 * stamped with the current time, through the base persistence facade; the other takes a
 * comma-separated id list and returns how many users took each id, read through the in-process
 * CacheManager before falling back to the business object. Both return a JSON object whose rtn is
 * 0 on success, -1 for a missing parameter and 100 on any exception, including a non-numeric id.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.GameJiaChengRecord;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 加成活动相关的接口
 * 
 */
@Service
@SuppressWarnings({ "unchecked", "rawtypes" })
public class GameJiaChengCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(GameJiaChengCmd.class);
	
	// SimpleDateFormat is not thread-safe, so this shared instance is only used inside
	// synchronized(sdf_time).
	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * 添加加成记录
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper(value = "/jinzuan/addJiaChengRecord.do")
	public Object addJiaChengRecord(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();// 用户ID
		try {
			String rewardIdStr = request.getParameter("id");
			if (StringUtils.isEmpty(rewardIdStr)) {
				String msg = "参数不能为空";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
			}
			
			// A non-numeric id throws NumberFormatException, which the catch turns into rtn 100
			// rather than -1.
			int rewardId = Integer.parseInt(rewardIdStr);
			
			GameJiaChengRecord record = new GameJiaChengRecord();
			record.setRewardId(rewardId);
			record.setUserId(userId);
			synchronized (sdf_time) {
				record.setRecordTime(sdf_time.format(new Date()));
			}
			
			FacadeFactory.INSTANCE.getBaseSo().addObject(record);
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功");
		} catch (Exception e) {
			logger.error("addJiaChengRecord Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络错误");
		}
	}
	
	/**
	 * 查询各奖励ID对应的领取人数
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper(value = "/jinzuan/queryJiaChengCount.do")
	public Object queryJiaChengCount(XLHttpRequest request, XLHttpResponse response) {
		this.setInnerContentType(request, response);
		try {
			String idsStr = request.getParameter("ids");
			if (StringUtils.isEmpty(idsStr)) {
				String msg = "参数不能为空";
				logger.error(msg);
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, msg);
			}
			
			List result = new ArrayList();
			// For example "3,7" yields [{id:3,num:..},{id:7,num:..}] in input order, and a
			// repeated id gives a repeated entry. "3,,7" has an empty segment, so parseInt fails
			// and the whole response becomes rtn 100. A trailing comma is dropped by split and
			// does no harm.
			List<String> idList = Arrays.asList(idsStr.split(","));
			for (String idStr : idList) {
				Map map = new HashMap();
				int id = Integer.parseInt(idStr);
				
				int count = this.getUserCountByRewardId(id);
				
				map.put("id", id);
				map.put("num", count);
				result.add(map);
			}
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("addJiaChengRecord Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(100, "网络错误");
		}
	}
	
	// Returns the user count for one reward id, read from the cache key
	// "gamejiachengrecord_rewardId_" plus the id, or queried and cached with expiry 5l on a miss.
	private int getUserCountByRewardId(int rewardId) {
		CacheManager cacheManager = CacheManager.GetInstance();
		
		String cacheKey = "gamejiachengrecord_rewardId_" + rewardId;
		Object obj = cacheManager.get(cacheKey);
		int count;
		if (obj == null) {
			count = FacadeFactory.INSTANCE.getGameJiaChengBo().getUserCountByRewardId(rewardId);
			// Because a zero count is never stored, every request for an id with no takers goes to
			// the business object again.
			if (count > 0) { // 如果查询不到值即0个人领取就不写入缓存
				cacheManager.put(cacheKey, count, 5l);
			}
		} else {
			// The value is parsed through toString, so this works whether the cache holds an
			// Integer or a String.
			count = Integer.parseInt(obj.toString());
		}
		
		return count;
	}
	
}
