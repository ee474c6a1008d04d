/*
 * Handles customer self-service HTTP commands. It checks whether a QQ number is listed as official
 * support, stores bug reports, suggestions, complaints and item-loss appeals, and returns one
 * user's merged complaint and appeal history. The submit handlers share one flow: take the user id
 * from getMainParam and a time string from now(), both inherited from DefaultCmd. They then read
 * parameters, return code 1 if any required one is empty, fill a VO and save it through
 * FacadeFactory.INSTANCE.getBaseSo().addObject. Any exception is logged and returned as code 99.
 * The history handler merges two query results and orders them with sortClass, which parses
 * submitTime as "yyyy-MM-dd HH:mm:ss".
 */
package com.cyvolio.niux.center.cmd.customer;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.customer.AutomaticServiceBug;
import com.cyvolio.niux.data.vipgame.vo.customer.AutomaticServiceComplaint;
import com.cyvolio.niux.data.vipgame.vo.customer.AutomaticServiceGameitems;
import com.cyvolio.niux.data.vipgame.vo.customer.AutomaticServiceQq;
import com.cyvolio.niux.data.vipgame.vo.customer.AutomaticServiceSuggestion;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AutomaticServiceCmd extends DefaultCmd{
	/** 日志处理类 **/
	private static Logger logger = Log.getLogger(AutomaticServiceCmd.class);
	
	/**
	 * 检查QQ是否为客服
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 返回JSON，code=0表示是客服，1表示非客服。
	 */
	@CmdMapper("/autosvc/check_qq.do")
	public Object checkQQ(XLHttpRequest request, XLHttpResponse response) {
		// A missing qq returns code 10, which keeps it apart from code 1, meaning a valid query
		// with no match.
		try {		
			String qq = request.getParameter("qq");
			if(StringUtils.isEmpty(qq)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(10, "参数错误");
			}
			// Only the qq field is set on this VO before it is passed to countObject as the
			// filter.
			AutomaticServiceQq query = new AutomaticServiceQq();
			query.setQq(qq);
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			// Any positive count counts as official, so duplicate rows for the same QQ still give
			// code 0.
			if(count > 0) {
				return JsonObjectUtil.getOnlyOkJson();
			} else {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "非官方客服QQ");
			}
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * 提交Bug
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 返回JSON，成功返回 success。
	 */
	@CmdMapper("/autosvc/submit_bug.do")
	public Object submitBug(XLHttpRequest request, XLHttpResponse response) {
		try {
			// The user id is fetched before parameter validation. Any exception from this call is
			// caught below and reported as code 99, not code 1.
			Long uid = this.getMainParam(request, response, true).getUserid();
			// Stored as a string. getServiceRecord later sorts merged records by parsing this
			// value with the pattern "yyyy-MM-dd HH:mm:ss".
			String submitTime = now();
			String account = request.getParameter("account");
			String gameid = request.getParameter("gameid");
			// The request parameter is "serverid" but the VO field is servierid. The history map
			// turns it back into the key "serverid".
			String servierid = request.getParameter("serverid");
			String rolename = request.getParameter("rolename");
			String email = request.getParameter("email");
			String mobile = request.getParameter("mobile");
			String detail = request.getParameter("detail");
			// pic is not in the required check below, so it may be stored as null.
			String pic = request.getParameter("pic");
			if(StringUtils.isEmpty(account)
					|| StringUtils.isEmpty(gameid)
					|| StringUtils.isEmpty(servierid)
					|| StringUtils.isEmpty(rolename)
					|| StringUtils.isEmpty(email)
					|| StringUtils.isEmpty(mobile)
					|| StringUtils.isEmpty(detail)) {	
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数异常");
			}
			AutomaticServiceBug asBug = new AutomaticServiceBug();
			asBug.setUid(uid);
			asBug.setSubmitTime(submitTime);
			asBug.setAccount(account);
			asBug.setGameid(gameid);
			asBug.setServierid(servierid);
			asBug.setRolename(rolename);
			asBug.setEmail(email);
			asBug.setMobile(mobile);
			asBug.setDetail(detail);
			asBug.setPic(pic);
			// New bug reports start with isDone 0.
			asBug.setIsDone(0);
			FacadeFactory.INSTANCE.getBaseSo().addObject(asBug);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * 提交意见建议
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 返回JSON，成功返回 success。
	 */
	@CmdMapper("/autosvc/submit_suggestion.do")
	public Object submitSuggestion(XLHttpRequest request, XLHttpResponse response) {
		try {
			// Same flow as submitBug. Here suggestion is the required text field, and no picture
			// is read.
			Long uid = this.getMainParam(request, response, true).getUserid();
			String submitTime = now();
			String account = request.getParameter("account");
			String gameid = request.getParameter("gameid");
			String servierid = request.getParameter("serverid");
			String rolename = request.getParameter("rolename");
			String email = request.getParameter("email");
			String mobile = request.getParameter("mobile");
			String suggestion = request.getParameter("suggestion");
			
			if(StringUtils.isEmpty(account)
					|| StringUtils.isEmpty(gameid)
					|| StringUtils.isEmpty(servierid)
					|| StringUtils.isEmpty(rolename)
					|| StringUtils.isEmpty(email)
					|| StringUtils.isEmpty(mobile)
					|| StringUtils.isEmpty(suggestion)) {	
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数异常");
			}
			AutomaticServiceSuggestion sug = new AutomaticServiceSuggestion();
			sug.setUid(uid);
			sug.setSubmitTime(submitTime);
			sug.setAccount(account);
			sug.setGameid(gameid);
			sug.setServierid(servierid);
			sug.setRolename(rolename);
			sug.setEmail(email);
			sug.setMobile(mobile);
			sug.setSuggestion(suggestion);
			// New suggestions start with isDone 0.
			sug.setIsDone(0);
			FacadeFactory.INSTANCE.getBaseSo().addObject(sug);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * 提交游戏投诉建议
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 返回JSON，成功返回 success。
	 */
	@CmdMapper("/autosvc/submit_complaint.do")
	public Object submitComplaint(XLHttpRequest request, XLHttpResponse response) {
		try {
			Long uid = this.getMainParam(request, response, true).getUserid();
			String submitTime = now();
			String tstype = request.getParameter("tstype");//投诉建议类型：1.投诉，2.建议
			String realname = request.getParameter("realname");
			String account = request.getParameter("account");
			String gameid = request.getParameter("gameid");
			String servierid = request.getParameter("serverid");
			String rolename = request.getParameter("rolename");
			String email = request.getParameter("email");
			String mobile = request.getParameter("mobile");
			String detail = request.getParameter("detail");
			String pic = request.getParameter("pic");
		
			// tstype is only checked for emptiness here. Its numeric conversion comes later.
			if(StringUtils.isEmpty(tstype)
					|| StringUtils.isEmpty(realname)
					|| StringUtils.isEmpty(account)
					|| StringUtils.isEmpty(gameid)
					|| StringUtils.isEmpty(servierid)
					|| StringUtils.isEmpty(rolename)
					|| StringUtils.isEmpty(email)
					|| StringUtils.isEmpty(mobile)
					|| StringUtils.isEmpty(detail)) {	
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数异常");
			}
			AutomaticServiceComplaint complaint = new AutomaticServiceComplaint();
			complaint.setUid(uid);
			// A non-numeric tstype such as "abc" makes Integer.valueOf throw
			// NumberFormatException. The catch then returns code 99, not code 1.
			complaint.setTstype(Integer.valueOf(tstype));
			complaint.setRealname(realname);
			complaint.setSubmitTime(submitTime);
			complaint.setAccount(account);
			complaint.setGameid(gameid);
			complaint.setServierid(servierid);
			complaint.setRolename(rolename);
			complaint.setEmail(email);
			complaint.setMobile(mobile);
			complaint.setDetail(detail);
			complaint.setPic(pic);
			// New complaints start with statusid 0. The history response returns this value under
			// both "statusis" and "statusid".
			complaint.setStatusid(0);
			// The order id is the current millisecond count and the uid joined as text, not added.
			// For example, millis 1234567890123 and uid 42 give "123456789012342".
			complaint.setOrderid(""+System.currentTimeMillis() + uid);
			
			FacadeFactory.INSTANCE.getBaseSo().addObject(complaint);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * 游戏道具申诉
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 返回JSON，成功返回 success。
	 */
	@CmdMapper("/autosvc/appeal_game_items.do")
	public Object appealGameItems(XLHttpRequest request, XLHttpResponse response) {
		try {
			Long uid = this.getMainParam(request, response, true).getUserid();
			String submitTime = now();
			String realname = request.getParameter("realname");
			String email = request.getParameter("email");
			String mobile = request.getParameter("mobile");
			String account = request.getParameter("account");
			String useAccount = request.getParameter("useAccount");
			String gameid = request.getParameter("gameid");
			String servierid = request.getParameter("serverid");
			String rolename = request.getParameter("rolename");
			
			String regEmail = request.getParameter("regEmail");
			String regMobile = request.getParameter("regMobile");
			// regTime and pic are read but left out of the required check below, so either may be
			// stored as null.
			String regTime = request.getParameter("regTime");
			String regAddress = request.getParameter("regAddress");
			String regIDCard = request.getParameter("regIDCard");
			String questionOne = request.getParameter("questionOne");
			String ansewerOne = request.getParameter("ansewerOne");
			String questionTwo = request.getParameter("questionTwo");
			String ansewerTwo = request.getParameter("ansewerTwo");
			String accountIDCard = request.getParameter("accountIDCard");
			String accountLoginPlaceOne = request.getParameter("accountLoginPlaceOne");
			String accountLoginPlaceTwo = request.getParameter("accountLoginPlaceTwo");
			String pic = request.getParameter("pic");
			String lostTime = request.getParameter("lostTime");
			String lostReason = request.getParameter("lostReason");
			String lostItemName = request.getParameter("lostItemName");
			String lostPayRecord = request.getParameter("lostPayRecord");
			// Every other appeal field is required. Any empty value returns code 1 before anything
			// is saved.
			if(StringUtils.isEmpty(realname)
					|| StringUtils.isEmpty(email)
					|| StringUtils.isEmpty(mobile)
					|| StringUtils.isEmpty(account)
					|| StringUtils.isEmpty(useAccount)
					|| StringUtils.isEmpty(gameid)
					|| StringUtils.isEmpty(servierid)
					|| StringUtils.isEmpty(rolename)
					|| StringUtils.isEmpty(regEmail)
					|| StringUtils.isEmpty(regMobile)
					|| StringUtils.isEmpty(regAddress)
					|| StringUtils.isEmpty(regIDCard)
					|| StringUtils.isEmpty(questionOne)
					|| StringUtils.isEmpty(ansewerOne)
					|| StringUtils.isEmpty(questionTwo)
					|| StringUtils.isEmpty(ansewerTwo)
					|| StringUtils.isEmpty(accountIDCard)
					|| StringUtils.isEmpty(accountLoginPlaceOne)
					|| StringUtils.isEmpty(accountLoginPlaceTwo)
					|| StringUtils.isEmpty(lostTime)
					|| StringUtils.isEmpty(lostReason)
					|| StringUtils.isEmpty(lostItemName)
					|| StringUtils.isEmpty(lostPayRecord)
					) {	
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数异常");
			}
			AutomaticServiceGameitems gi = new AutomaticServiceGameitems();
			gi.setUid(uid);
			gi.setSubmitTime(submitTime);
			gi.setRealname(realname);
			gi.setEmail(email);
			gi.setMobile(mobile);
			gi.setAccount(account);
			gi.setUseAccount(useAccount);
			gi.setGameid(gameid);
			gi.setServierid(servierid);
			gi.setRolename(rolename);
			gi.setRegEmail(regEmail);
			gi.setRegMobile(regMobile);
			gi.setRegTime(regTime);
			gi.setRegAddress(regAddress);
			gi.setRegIDCard(regIDCard);
			gi.setQuestionOne(questionOne);
			gi.setQuestionTwo(questionTwo);
			gi.setAnsewerOne(ansewerOne);
			gi.setAnsewerTwo(ansewerTwo);
			gi.setAccountIDCard(accountIDCard);
			gi.setAccountLoginPlaceOne(accountLoginPlaceOne);
			gi.setAccountLoginPlaceTwo(accountLoginPlaceTwo );
			gi.setPic(pic);
			gi.setLostTime(lostTime);
			gi.setLostItemName(lostItemName);
			gi.setLostReason(lostReason);
			gi.setLostPayRecord(lostPayRecord);
			// Appeals start with statusid 0, and their order id is built the same way as in
			// submitComplaint.
			gi.setStatusid(0);
			gi.setOrderid(""+System.currentTimeMillis() + uid);
			
			FacadeFactory.INSTANCE.getBaseSo().addObject(gi);
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * 获取投诉建议和游戏道具申诉
	 * @param request 附带客户端传值
	 * @param response 返回客户端结果
	 * @return 按请求时间(submitTime)降序，tstype为投诉建议类型：1.投诉，2.建议，100申诉。
	 */
	@CmdMapper("/autosvc/get_service_record.do")
	public Object getServiceRecord(XLHttpRequest request, XLHttpResponse response) {
		try {
			Long uid = this.getMainParam(request, response, true).getUserid();
			// A single page of 100 rows, newest first, is reused for both queries. Each list is
			// capped at 100, so the merged result holds at most 200 entries.
			Page page = new Page();
			page.setPageNo(1);
			page.setPageSize(100);
			page.addOrder("submitTime", OrderType.DESC);
			AutomaticServiceComplaint query = new AutomaticServiceComplaint();
			query.setUid(uid);
			// Complaints and appeals are queried separately with only uid set. They are then
			// turned into maps with different key sets, so clients tell them apart by tstype.
			List<AutomaticServiceComplaint> compList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, page);
			AutomaticServiceGameitems query2 = new AutomaticServiceGameitems();
			query2.setUid(uid);
			List<AutomaticServiceGameitems> giList = FacadeFactory.INSTANCE.getBaseSo().findObjects(query2, page);
			List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
			Map<String,Object> map = null;
			// Complaint maps carry the stored tstype, 1 or 2, plus contact and role fields. The
			// same status value is put under both "statusis" and "statusid".
			for(AutomaticServiceComplaint comp : compList) {
				map = new HashMap<String,Object>();
				map.put("uid", comp.getUid());
				map.put("result", comp.getResult());
				map.put("tstype", comp.getTstype());
				map.put("detail", comp.getDetail());
				map.put("submitTime", comp.getSubmitTime());
				map.put("statusis", comp.getStatusid());
				map.put("statusid", comp.getStatusid());
				map.put("pic", comp.getPic());
				map.put("gameid", comp.getGameid());
				map.put("rolename", comp.getRolename());
				map.put("email", comp.getEmail());
				map.put("editTime", comp.getEditTime());
				map.put("account", comp.getAccount());
				map.put("orderid", comp.getOrderid());
				map.put("realname", comp.getRealname());
				map.put("serverid", comp.getServierid());
				map.put("mobile", comp.getMobile());
				result.add(map);
			}
			for(AutomaticServiceGameitems gi : giList) {
				Map<String,Object> giMap = new HashMap<String,Object>();
				giMap.put("orderid", gi.getOrderid());
				// The fixed tstype 100 marks an item appeal, next to the complaint values 1 and 2.
				// Appeal maps carry the loss details but no contact fields.
				giMap.put("tstype", 100);
				giMap.put("submitTime", gi.getSubmitTime());
				giMap.put("editTime", gi.getEditTime());
				giMap.put("statusid", gi.getStatusid());
				giMap.put("lostTime", gi.getLostTime());
				giMap.put("lostItemName", gi.getLostItemName());
				giMap.put("lostReason", gi.getLostReason());
				giMap.put("lostPayRecord", gi.getLostPayRecord());
				giMap.put("result", gi.getResult());
				
				result.add(giMap);
			}
			// With no appeals, the list holds only complaints, which already come back in
			// submitTime descending order from the page. Only a merge needs re-sorting.
			if(giList.size()>0){
				Collections.sort(result, new sortClass());
			}
			// Code 0 with the list as data, which is empty when the user has no records.
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("服务异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "服务异常");
		}
	}
	
	/**
	 * Orders record maps newest first by their "submitTime" string. It is a raw Comparator, so
	 * each argument is cast to a map. If either time is empty or cannot be parsed, the pair counts
	 * as equal and keeps its relative position in the stable Collections.sort.
	 */
	class sortClass implements Comparator{
		@Override
		public int compare(Object o1, Object o2) {
			Map<String,Object> map1 = (Map<String, Object>) o1;
			Map<String,Object> map2 = (Map<String, Object>) o2;
			 
			String submitTime1 = (String) map1.get("submitTime");
			String submitTime2 = (String) map2.get("submitTime");
			// An empty or missing time on either side ends the comparison with 0 before any
			// parsing.
			if(StringUtils.isEmpty(submitTime1) || StringUtils.isEmpty(submitTime2)){
					return 0;
			}
			// A new formatter is made for each comparison rather than held in a field, since
			// SimpleDateFormat keeps mutable parse state.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date one =  df.parse(submitTime1);
				Date two =  df.parse(submitTime2);
				long time1 = one.getTime();
				long time2 = two.getTime();
				// The time gap is reduced to its sign instead of being cast to int, which keeps
				// large gaps from overflowing. For example, o1 at 1000 ms and o2 at 5000 ms give
				// diff 4000 and return 1, so o1 sorts after the newer o2.
				long diff = time2 - time1;
				return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// Reached only after a ParseException. The stack trace is printed, and the two records
			// are treated as equal.
			return 0;
		}
	}
	
}
