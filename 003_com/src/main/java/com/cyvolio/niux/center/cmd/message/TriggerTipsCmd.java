/*
 * Serves "trigger tips" messages over HTTP: tips are selected when the current time falls within
 * their start and end times, their display page and level match, and the user is not excluded by
 * the per-uid target table. Each endpoint first resolves the user id, mostly through getMainParam,
 * and fetches the user's level from JinZuanClient. It then runs one of four query helpers and
 * shapes the rows with getRtnData. Read state lives in the triggertipsreader table, written by
 * addTriggerReader. Pull throttling lives in redis keys that pullOK sets according to the tip's
 * trigger type.
 */
package com.cyvolio.niux.center.cmd.message;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.TriggerTips;
import com.cyvolio.niux.data.vipgame.vo.TriggerTipsReader;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class TriggerTipsCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(TriggerTipsCmd.class);
	private static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd");
	
	// 用户未读的信息
	private List<TriggerTips> getUnreadTriggerTips(Long uid, String dispalyPage,Integer jzLvl)
	{
		String curDt = now();
		// 有效的消息
		String sql = "select * from triggertips tt where tt.starttime<= ? and tt.endtime >= ? and tt.displayPage like ?  and (tt.jinzuanLevel like ? or (tt.jinzuanLevel='uid' and exists (select 1 from triggertips_uid ttu where tt.seqid=ttu.triggertipsid and ttu.uid=? ))) and not exists (select 1 from triggertipsreader ttr where tt.seqid=ttr.ttid and ttr.uid=? )  order by tt.startTime desc";			
		// Bind order must follow the placeholders: the current time twice for the start and end
		// bounds, then the page pattern, the level pattern, and the uid twice (per-uid target
		// table, then reader table). Wrapping in % makes page and level substring matches, so
		// level 3 matches any jinzuanLevel value containing '3'.
		List<Object> params = new ArrayList<Object>();
		params.add(curDt);
		params.add(curDt);
		params.add("%"+dispalyPage+"%");
		params.add("%"+jzLvl+"%");
		params.add(uid);
		params.add(uid);		
		return FacadeFactory.INSTANCE.getBaseSo().executeQuery(TriggerTips.class, sql, params);		
	}
	
	// 用户已读的信息
	private List<TriggerTips> getReadTriggerTips(Long uid, String dispalyPage,Integer jzLvl)
	{
		String curDt = now();
		// 有效的消息
		String sql = "select * from triggertips tt where tt.starttime<= ? and tt.endtime >= ? and tt.displayPage like ?  and (tt.jinzuanLevel like ? or (tt.jinzuanLevel='uid' and exists (select 1 from triggertips_uid ttu where tt.seqid=ttu.triggertipsid and ttu.uid=? ))) and exists (select 1 from triggertipsreader ttr where tt.seqid=ttr.ttid and ttr.uid=? )  order by tt.startTime desc";			
		// Same bindings as the unread query; the SQL differs only by exists instead of not exists
		// on triggertipsreader, so for one user, page and level the two results split the
		// currently valid tips between them.
		List<Object> params = new ArrayList<Object>();
		params.add(curDt);
		params.add(curDt);
		params.add("%"+dispalyPage+"%");
		params.add("%"+jzLvl+"%");
		params.add(uid);
		params.add(uid);		
		return FacadeFactory.INSTANCE.getBaseSo().executeQuery(TriggerTips.class, sql, params);		
	}
	
	
	/**
	 * Unread variant without a display-page filter. It has one placeholder fewer, so the level
	 * pattern is the third bind and the uid fills the last two.
	 */
	private List<TriggerTips> getAllUnreadTriggerTips(Long uid,Integer jzLvl)
	{
		
		String curDt = now();
		// 有效的消息
		String sql = "select * from triggertips tt where tt.starttime<= ? and tt.endtime >= ?  and (tt.jinzuanLevel like ? or (tt.jinzuanLevel='uid' and exists (select 1 from triggertips_uid ttu where tt.seqid=ttu.triggertipsid and ttu.uid=? ))) and not exists (select 1 from triggertipsreader ttr where tt.seqid=ttr.ttid and ttr.uid=? )  order by tt.startTime desc";			
		List<Object> params = new ArrayList<Object>();
		params.add(curDt);
		params.add(curDt);
		params.add("%"+jzLvl+"%");
		params.add(uid);
		params.add(uid);		
		return FacadeFactory.INSTANCE.getBaseSo().executeQuery(TriggerTips.class, sql, params);		
		
	}
	
	/**
	 * Read counterpart of the page-less query; a tip appears here once addTriggerReader has stored
	 * a reader row for this uid.
	 */
	private List<TriggerTips> getAllReadTriggerTips(Long uid,Integer jzLvl)
	{
		String curDt = now();
		// 有效的消息
		String sql = "select * from triggertips tt where tt.starttime<= ? and tt.endtime >= ?  and (tt.jinzuanLevel like ? or (tt.jinzuanLevel='uid' and exists (select 1 from triggertips_uid ttu where tt.seqid=ttu.triggertipsid and ttu.uid=? ))) and exists (select 1 from triggertipsreader ttr where tt.seqid=ttr.ttid and ttr.uid=? )  order by tt.startTime desc";			
		List<Object> params = new ArrayList<Object>();
		params.add(curDt);
		params.add(curDt);
		params.add("%"+jzLvl+"%");
		params.add(uid);
		params.add(uid);		
		return FacadeFactory.INSTANCE.getBaseSo().executeQuery(TriggerTips.class, sql, params);		
		
	}
	
	/**
	 * Requires both xsym and type; any type other than 0 or 1 returns code 98. An empty result
	 * returns code 0 with an empty string as data, not an empty messageList map, so clients see
	 * two data shapes.
	 */
	@CmdMapper("/message/gettriggertips.do")
	public Object gettriggertips(final XLHttpRequest request, XLHttpResponse response)
	{
		try{
			// 显示页面
			String dispalyPage = request.getParameter("xsym");
			// 是否读过 0: 未读, 1: 已读
			String isread = request.getParameter("type");
			
			if(StringUtils.isEmpty(dispalyPage)||StringUtils.isEmpty(isread))
			{
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			Long uid = getMainParam(request, response, true).getUserid();
			// The level is fetched on every request and becomes the LIKE pattern in the query
			// helpers.
			int jzLvl = JinZuanClient.getJinzuanLevel(uid+"");
			
			if("1".equals(isread))
			{
				List<TriggerTips> list = getReadTriggerTips(uid,dispalyPage,jzLvl);
				if(list==null||list.isEmpty())
				{
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getRtnData(list));	
			}else if("0".equals(isread)){
				List<TriggerTips> list = getUnreadTriggerTips(uid,dispalyPage,jzLvl);
				if(list==null||list.isEmpty())
				{
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getRtnData(list));	
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(98, "服务异常2");
			}
		}catch(Exception e)
		{
			logger.info("用户触达消息查询失败,原因："+e.getMessage(),e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}		
	}
	
	// 无会话的消息提示, 仅识别用户ID
	@CmdMapper("/message/gettriggermessages.do")
	public Object gettriggertipsWithoutSession(final XLHttpRequest request, XLHttpResponse response)
	{
		try{
			// The display page is fixed to 2, so only tips whose displayPage contains '2' are
			// considered.
			String dispalyPage = "2";
			String resptype = request.getParameter("resptype");
			Long uid = 0L;
			// Unless resptype is exactly plain, the user comes from getMainParam. With plain, the
			// response switches to plain content type and the user id is read directly from the
			// userid parameter.
			if(StringTools.isEmpty(resptype) || !"plain".equals(resptype)) {
				uid = getMainParam(request, response, true).getUserid();				
			} else {
				response.setInnerContentType(XLHttpResponse.ContentType.plain);
				uid = request.getParameterLong("userid");
			}
			int jzLvl = JinZuanClient.getJinzuanLevel(uid+"");
			List<TriggerTips> list = getUnreadTriggerTips(uid,dispalyPage,jzLvl);
			
			// Only whether some unread tip may be pulled matters. On the first tip pullOK accepts,
			// the method returns an empty messageList with totalcount set to the size of the whole
			// unread list, not the number of pullable tips. Tips after it are not passed to
			// pullOK, so their redis markers stay unset on this call.
			if(list!=null && list.size()>0) {
				for(TriggerTips tt:list) {
					if(pullOK(uid,tt)) {
						logger.info("[FOR BOX]pulling to uid="+uid+",msg: id="+tt.getSeqid()+", title="+tt.getTitle());
						Map<String, Object> backData = new HashMap<String, Object>();
						backData.put("messageList", new ArrayList<Map<String, Object>>());
						backData.put("totalcount", list.size());
						
						return JsonObjectUtil.getRtnAndDataJsonObject(0, backData);
					}
				}
			}

			// Reached when nothing is unread or pullOK rejects every tip; totalcount 0 means
			// nothing to show.
			Map<String, Object> emptyData = new HashMap<String, Object>();
			emptyData.put("messageList", new ArrayList<Map<String, Object>>());
			emptyData.put("totalcount", 0);			
			
			return JsonObjectUtil.getRtnAndDataJsonObject(0, emptyData);	
			
		}catch(Exception e)
		{
			logger.info("用户触达消息查询失败,原因："+e.getMessage(),e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}		
	}
	
	/**
	 * Same flow as gettriggertips across all display pages, so only type is required.
	 */
	@CmdMapper("/message/getalltriggertips.do")
	public Object getalltriggertips(final XLHttpRequest request, XLHttpResponse response)
	{
		try{

			// 是否读过 0: 未读, 1: 已读
			String isread = request.getParameter("type");
			
			if(StringUtils.isEmpty(isread))
			{
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
			}
			Long uid = getMainParam(request, response, true).getUserid();
			int jzLvl = JinZuanClient.getJinzuanLevel(uid+"");
			if("1".equals(isread))
			{
				List<TriggerTips> list = getAllReadTriggerTips(uid,jzLvl);
				if(list==null||list.isEmpty())
				{
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getRtnData(list));	
			}else if("0".equals(isread)){
				List<TriggerTips> list = getAllUnreadTriggerTips(uid,jzLvl);
				if(list==null||list.isEmpty())
				{
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, getRtnData(list));	
			}else{
				return JsonObjectUtil.getRtnAndDataJsonObject(98, "服务异常2");
			}
		}catch(Exception e)
		{
			logger.info("用户触达消息查询失败,原因："+e.getMessage(),e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}		
	}
	
	/**
	 * Builds one map per tip in query order, newest start time first, with the id converted to a
	 * string; totalcount always equals the list size.
	 */
	private Map<String, Object> getRtnData(List<TriggerTips> list) throws Exception
	{
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for(TriggerTips mes : list)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("id", mes.getSeqid()+"");
			map.put("title", mes.getTitle());
			map.put("inputTime", mes.getInputTime());
			map.put("content", mes.getContent());
			map.put("linkurl", mes.getLinkUrl());
			map.put("bgPicUrl", mes.getBgPicUrl());
			data.add(map);
		}
		Map<String, Object> rtnMap = new HashMap<String, Object>();
		rtnMap.put("messageList", data);
		rtnMap.put("totalcount", data.size());
		return rtnMap;
	}
	
	// 用户标识已读
	@CmdMapper("/message/readtriggertips.do")
	public Object readtriggertips(final XLHttpRequest request, XLHttpResponse response)
	{
		String seqid = request.getParameter("seqid");
		
		if(StringUtils.isEmpty(seqid))
		{
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空！");
		}
		
		try{
			Long uid = getMainParam(request, response, true).getUserid();
			
			// 如果含有"_"号, 那么需要做全部更新
			if(seqid.indexOf("_")>-1){
				// Ids joined by underscores, e.g. 12_15_20, are recorded one at a time. Processing
				// stops at the first id with no matching tip and returns -1 naming that id, while
				// reader rows already added for earlier ids stay stored.
				String[] sids = seqid.split("_");
				for(String id : sids) {
					if (!addTriggerReader(uid, id)) {
						return JsonObjectUtil.getRtnAndDataJsonObject(-1, id+":更新失败");
					}
				}
				return JsonObjectUtil.getOnlyOkJson();
			} else {
				// 执行写入
				if(addTriggerReader(uid, seqid)) {
					return JsonObjectUtil.getOnlyOkJson();
				}				
			}
		}catch(Exception e)
		{
			logger.info("触达tips阅读状态更新失败",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
		// Reached only when a single id matches no tip, since the underscore branch always returns
		// inside the try block.
		return JsonObjectUtil.getRtnAndDataJsonObject(-1, "更新失败");
		
	}

	/**
	 * Returns true whenever the tip exists, whether or not a row is inserted, so marking an
	 * already-read tip again succeeds without adding a duplicate reader row. A non-numeric id
	 * makes Long.valueOf throw, and the calling endpoint turns that into code 99.
	 */
	private boolean addTriggerReader(Long uid,String seqidStr) throws Exception {
		Long seqid = Long.valueOf(seqidStr);
		BaseSo bs = FacadeFactory.INSTANCE.getBaseSo();
		TriggerTips tt = new TriggerTips();
		tt.setSeqid(seqid);
		if(bs.countObject(tt)>0) 
		{
			TriggerTipsReader ttr = new TriggerTipsReader();
			ttr.setTtid(seqid);
			ttr.setUid(uid);
			if(bs.countObject(ttr)==0) {
				bs.addObject(ttr);
			}			
			return true;
		}
		return false;
	}

	/**
	 * Return codes: 2 when the page has no unread tips for the user, ok when pullOK accepts one,
	 * and 3 when pullOK rejects every unread tip. Checking stops at the first accepted tip.
	 */
	@CmdMapper("/message/pulltriggertips.do")
	public Object pulltriggertips(final XLHttpRequest request, XLHttpResponse response)
	{		
		String dispalyPage = request.getParameter("xsym");
		if(StringUtils.isEmpty(dispalyPage))
		{
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		
		try{
			Long uid = getMainParam(request, response, true).getUserid();
			int jzLvl = JinZuanClient.getJinzuanLevel(uid+"");
			List<TriggerTips> list = getUnreadTriggerTips(uid,dispalyPage,jzLvl);
			
			if(list==null||list.isEmpty())
			{
				return JsonObjectUtil.getOnlyRtnJson(2);
			}

			// 是否已推送
			for(TriggerTips tt : list) {
				if(pullOK(uid,tt)) {
					logger.info("pulling to uid="+uid+",msg: id="+tt.getSeqid()+", title="+tt.getTitle());
					return JsonObjectUtil.getOnlyOkJson();
				}				
			}			
			return JsonObjectUtil.getOnlyRtnJson(3);
		}catch(Exception e)
		{
			logger.info("触达tips阅读状态更新失败",e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	private boolean pullOK(Long uid,TriggerTips tt) throws Exception
	{
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String key = "TRIGGERTIPSCMD_PULLTRIGGERTIPS_"+uid+"_"+tt.getSeqid();
		String keyToday = "TRIGGERTIPSCMD_PULLTRIGGERTIPS_"+uid+"_"+tt.getSeqid()+"_"+today;

		Calendar calendar = Calendar.getInstance();
		// Seconds left until midnight, used as the expiry of the daily key; at 18:30:00 this is
		// 86400 - (64800 + 1800 + 0) = 19800.
		Integer restSecondOfToday = 24*60*60-((calendar.get(Calendar.HOUR_OF_DAY)*3600) + (calendar.get(Calendar.MINUTE)*60)+calendar.get(Calendar.SECOND));
		
		// The type is compared after unboxing, so a null triggerType throws and the caller's catch
		// returns 99. Type 2 never writes a redis key, so it is pullable on every request.
		Integer type = tt.getTriggerType();
		JRedisProxy redis = JRedisProxy.getInstance();
		// 类型2直接放行
		if(type==2) return true;
		
		// 类型1每天推送一次, 类型3只推送一次, 未推送过则写入redis
		if(type==1)
		{
			// The daily key carries today's date, so each day starts a fresh allowance and the old
			// key expires at midnight; the result of set decides the answer.
			if(redis.exists(keyToday)) return false;
			return redis.set(keyToday, "1", restSecondOfToday);
		}else if(type==3)
		{
			// This key has no date and expires only after Integer.MAX_VALUE seconds, so the first
			// pull blocks every later pull of this tip for this user.
			if(redis.exists(key)) return false;
			return redis.set(key, "1", Integer.MAX_VALUE);
		}
		// Trigger types other than 1, 2 and 3 are never pullable.
		return false;
	}
}
