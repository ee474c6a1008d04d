/*
 * Serves HTTP commands for in-app notice messages: one lists the messages a logged-in user sees in
 * a page section, and updateTriggerStatus, the only method here mapped with CmdMapper, records
 * which messages the user has read. The listing checks login through checkMainParam and picks one
 * of three SQL builders by section. It binds game and server filters to the builder's
 * placeholders, runs a page query and a count query through the trigger-message business object,
 * and returns a JSON map with messageList and totalcount. The builders merge public messages with
 * messages assigned to the user through triggeruser, and two of them filter on read state from
 * triggerreader, the table updateTriggerStatus inserts into. Two private helpers check a user's
 * membership level through an HTTP service and purchase history through a customer query.
 */
package com.cyvolio.niux.center.cmd.message;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.TriggerMessage;
import com.cyvolio.niux.data.vipgame.vo.TriggerReader;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 触达信息处理
 */
@Service
public class TriggerMessageCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(TriggerMessageCmd.class);

	/**
	 * Ends in "?" so that isMemeber can append its query parameters directly.
	 */
	private static String userTypeUrl ="http://usertype.example:8001/cache?";

	/**
	 * 获取触达消息数据
	 * 
	 * @param request
	 * @param response
	 * @return
	 * (/message/gettriggermessages.do is served by 003's newer TriggerTipsCmd)
	 */
	public Object getTriggerMessages(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam param = checkMainParam(request, response, true);
			String uid = param.getUserid() + "";
			String pagesizestr = request.getParameter("pagesize"); //指定每页查询数量
			String pagenostr = request.getParameter("pageno"); //指定第几页开始
			String typestr = request.getParameter("type"); //0=未读;1=已读
			String locationType = request.getParameter("locationType"); //查询的消息所在的列表1：官方首页;2=金卡服务;3=游戏首页
			String gameid = request .getParameter("gameid");//游戏id
			String serverid = request .getParameter("serverid");//区服id
			// An absent or empty locationType selects section 2. A non-numeric value throws
			// NumberFormatException, which the catch block turns into the error response.
			int type = 0;
			if(locationType==null||"".equals(locationType)){
				type = 2;
			} else {
				type = Integer.parseInt(locationType);
			}
			int pageSize = 0;
			int pageNo = 0;
			// A given pagesize of zero or less is clamped to 0, while a missing one defaults to 5.
			// The pageno value is clamped up to 1.
			if (pagesizestr != null && !"".equals(pagesizestr)) {
				pageSize = Integer.parseInt(pagesizestr);
				if (pageSize <= 0)
					pageSize = 0;
			} else {
				pageSize = 5;
			}

			if (pagenostr != null && !"".equals(pagenostr)) {
				pageNo = Integer.parseInt(pagenostr);
				if (pageNo <= 1)
					pageNo = 1;
			} else {
				pageNo = 1;
			}
			// Only the exact string "0" selects unread messages; a missing or any other type value
			// selects read ones.
			boolean isreaded = "0".equals(typestr)?false:true;
			//起始条数
			long start = (pageNo - 1) * pageSize;
			StringBuffer sb = new StringBuffer();
			StringBuffer countsb = new StringBuffer();
			// params feeds the page query and objs feeds the count query. Both must list values in
			// the same order as the placeholders in the built SQL: gameid, gameid, serverid,
			// serverid, repeated once for each filtered branch.
			List<String> params = new ArrayList<String>(); //参数列表
			//未指定游戏/区服时传入1/0，使sql中的(1=? or gameid=?)、(0=? or serverid=?)条件恒成立
			Object[] objs = null;
			if(type==1){
				//查询官方首页数据
				//查询未过期的官方首页数据
				sb.append(officalIndexSql(uid, gameid, serverid, false));
				// The section 1 SQL has two filtered branches, so it needs eight values. It gets
				// no paging suffix because the builder already ends in LIMIT 1.
				objs = new Object[8];
				if(StringTools.isEmpty(gameid)){
					params.add("1");
					params.add("1");
					objs[0] = 1;
					objs[1] = 1;
				} else {
					params.add(gameid);
					params.add(gameid);
					objs[0]=gameid;
					objs[1]=gameid;
				}
				if(StringTools.isEmpty(serverid)){
					params.add("0");
					params.add("0");
					objs[2]=0;
					objs[3]=0;
				} else {
					params.add(serverid);
					params.add(serverid);
					objs[2]=serverid;
					objs[3]=serverid;
				}
				if(StringTools.isEmpty(gameid)){
					params.add("1");
					params.add("1");
					objs[4]=1;
					objs[5]=1;
				} else {
					params.add(gameid);
					params.add(gameid);
					objs[4]=gameid;
					objs[5]=gameid;
				}
				if(StringTools.isEmpty(serverid)){
					params.add("0");
					params.add("0");
					objs[6]=0;
					objs[7]=0;
				} else {
					params.add(serverid);
					params.add(serverid);
					objs[6]=serverid;
					objs[7]=serverid;
				}
				
				//查询总条数
				countsb.append(officalIndexSql(uid, gameid, serverid, true));
			} else if(type == 2){
				// Sections 2 and 3 filter only their public branch by game and server, so four
				// values suffice. The user-targeted branch has no placeholders.
				objs = new Object[4];
				if(StringTools.isEmpty(gameid)){
					params.add("1");
					params.add("1");
					objs[0] = 1;
					objs[1] = 1;
				} else {
					params.add(gameid);
					params.add(gameid);
					objs[0]=gameid;
					objs[1]=gameid;
				}
				if(StringTools.isEmpty(serverid)){
					params.add("0");
					params.add("0");
					objs[2]=0;
					objs[3]=0;
				} else {
					params.add(serverid);
					params.add(serverid);
					objs[2]=serverid;
					objs[3]=serverid;
				}
				
				//查询金卡服务板块数据
				sb.append(jinKaSql(uid, gameid, serverid, isreaded, false));
				//获取消息总数
				countsb.append(jinKaSql(uid, gameid, serverid, isreaded, true));
				// The limit is added only to the page query. The count query stays unpaged so that
				// totalcount covers every matching row.
				sb.append("  limit ").append(start).append(",")
						.append(pageSize);
			} else if(type==3){
				objs = new Object[4];
				if(StringTools.isEmpty(gameid)){
					params.add("1");
					params.add("1");
					objs[0] = 1;
					objs[1] = 1;
				} else {
					params.add(gameid);
					params.add(gameid);
					objs[0]=gameid;
					objs[1]=gameid;
				}
				if(StringTools.isEmpty(serverid)){
					params.add("0");
					params.add("0");
					objs[2]=0;
					objs[3]=0;
				} else {
					params.add(serverid);
					params.add(serverid);
					objs[2]=serverid;
					objs[3]=serverid;
				}
				
				//查询游戏首页数据
				//按游戏id、区服及是否已读过滤

				sb.append(gameSql(uid, gameid, serverid, isreaded, false));
				//获取消息总数
				countsb.append(gameSql(uid, gameid, serverid, isreaded, true));
				//分页获取
				sb.append("  limit ").append(start).append(",")
						.append(pageSize);
			}
			List<TriggerMessage> tmlist = FacadeFactory.INSTANCE.getTriggerMessageBo().executeQuery(TriggerMessage.class, sb.toString(),
					params);
			int count = FacadeFactory.INSTANCE.getTriggerMessageBo().getMessageCount(countsb.toString(), objs);
			System.out.println("count:"+count);

			List<Map<String, String>> resultlist = new ArrayList<Map<String, String>>();
			if (tmlist != null && tmlist.size() > 0) {
				// Section 1 rows additionally expose triggerType as "1" or "0". Sections 2 and 3
				// leave that key out.
				if(type==2 || type==3){
					for (TriggerMessage mes : tmlist) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("id", mes.getSeqid() + "");
						map.put("title", mes.getTitle());
						map.put("inputTime", mes.getInputTime());
						map.put("content", mes.getContent());
						map.put("linkurl", mes.getLinkUrl());
						resultlist.add(map);
					}
				} else {
					for (TriggerMessage mes : tmlist) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("id", mes.getSeqid() + "");
						map.put("title", mes.getTitle());
						map.put("inputTime", mes.getInputTime());
						map.put("triggerType", mes.getTriggerType() ? "1" : "0");
						map.put("content", mes.getContent());
						map.put("linkurl", mes.getLinkUrl());
						resultlist.add(map);
					}
				}
			}

			// An empty result still returns an empty messageList along with the count.
			Map<String, Object> backdata = new HashMap<String, Object>();
			backdata.put("messageList", resultlist);
			backdata.put("totalcount", count);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
		} catch (Exception e) {
			// Failures in parameter parsing, login checking or either query all end here and are
			// answered with return code 1 and a generic message.
			logger.info("用户触达消息查询失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}
	/**
	 * 获取官方首页的消息查询sql
	 * @param uid 用户uid
	 * @param gameid 游戏id
	 * @param serverid 区服id
	 * @param iscount 是否查询总数
	 * @return
	 * @throws Exception
	 */
	private String officalIndexSql(String uid, String gameid, String serverid,boolean iscount) throws Exception{
		// Only the public branch receives this time-window condition. Messages assigned to the
		// user through triggeruser are not limited by startTime or endTime.
		String param = "";
		String nowtime = now();
		// Only the part before the first space of now() is used for the end of the window, which is
		// compared at day granularity. A message shows when startTime is not after the current time
		// and endTime is today or later.
		String time = nowtime.split(" ")[0];
		param=param+" and startTime <='"+nowtime+"' and endTime>='"+time+"'";
		StringBuffer sb = new StringBuffer();
		// The UNION merges public messages in section 1 with messages linked to this uid through
		// triggeruser. Sorting by displayOrder ascending, then newest inputTime, with LIMIT 1
		// yields at most one message. In count mode the same limit applies to the single count
		// row.
		sb.append("  SELECT  "+(iscount?"count(*)":"*")+" FROM ")
		.append(" ((SELECT * FROM triggermessage  WHERE locationtype=1  AND isuser=0 "+param+"  and  (1=? or gameid=?) and (0=? or serverid=?)) " )
		.append( " UNION  ")
		.append(" ((SELECT s1.*  FROM (SELECT * FROM triggermessage  WHERE locationtype=1 AND isuser=1  and (1=? or gameid=?) and (0=? or serverid=?)) s1   ")
		.append(" INNER JOIN (SELECT * FROM triggeruser WHERE uid='"+uid+"') s2  ")
		.append("  ON s1.seqid = s2.tmid)))"+" s3    ")
		.append( " ORDER BY s3.displayOrder ASC, s3.inputTime DESC  ")
		.append( "  LIMIT 1; ");
		return sb.toString();
	}
	
	/**
	 * 获取金卡服务的消息查询sql
	 * @param uid 用户uid
	 * @param gameid 游戏id
	 * @param serverid 区服id
	 * @param isreaded 是否已读
	 * @param iscount 是否查询总数
	 * @return
	 * @throws Exception
	 */
	private String jinKaSql(String uid, String gameid, String serverid, boolean isreaded,boolean iscount) throws Exception{
		StringBuffer sb = new StringBuffer();
		// The LEFT JOIN against this user's triggerreader rows decides read state. When no reader
		// row exists, IFNULL gives 0, so "=0" keeps unread messages and ">0" keeps read ones. Both
		// union branches apply the same read test, and the caller appends any paging.
		sb.append("  SELECT  "+(iscount?"count(*)":"*")+"  from  ((SELECT s7.* FROM  ")
				.append(" (SELECT * FROM triggermessage s8  WHERE locationtype=2 AND  isuser=0 and (1=? or gameid=?) and (0=? or serverid=?))  s7 ")
				.append(" LEFT JOIN (select  * from triggerreader where uid='"+uid+"') s6 ON s7.seqid = s6.tmid   ")
				.append(" WHERE IFNULL(s6.seqid,0) "+(isreaded?">0":"=0")+" )  ")
				.append( " UNION  ")
				.append(" (SELECT s1.*  FROM (SELECT * FROM triggermessage  WHERE locationtype=2 AND  isuser=1) s1   ")
				.append(" INNER JOIN (SELECT * FROM triggeruser WHERE uid='"+uid+"') s2  ")
				.append("  ON s1.seqid = s2.tmid   ")
				.append("  LEFT JOIN (select * from triggerreader where uid='"+uid+"') s4 ON s1.seqid = s4.tmid   ")
				.append("  WHERE IFNULL(s4.seqid,0) "+(isreaded?">0":"=0")+" )"+") s5")
				.append( " ORDER BY s5.displayOrder ASC, s5.inputTime DESC  ");
		return sb.toString();
	}
	
	/**
	 * 获取游戏详情页的消息查询sql
	 * @param uid 用户uid
	 * @param gameid 游戏id
	 * @param serverid 区服id
	 * @param isreaded 是否已读
	 * @param iscount 是否查询总数
	 * @return
	 * @throws Exception
	 */
	private String gameSql(String uid, String gameid, String serverid,boolean isreaded,boolean iscount) throws Exception{
		StringBuffer sb = new StringBuffer();
		// Same structure as the section 2 builder, but with locationtype=3. The public branch is
		// filtered by game and server, the user-targeted branch is not, and both apply the read
		// test through triggerreader.
		sb.append("  SELECT  "+(iscount?"count(*)":"*")+"  from  ((SELECT s7.* FROM  ")
				.append(" (SELECT * FROM triggermessage s8  WHERE locationtype=3 AND isuser=0 and (1=? or gameid=?) and (0=? or serverid=?))  s7 ")
				.append(" LEFT JOIN (select * from triggerreader where uid = '"+uid+"') s6 ON s7.seqid = s6.tmid   ")
				.append(" WHERE IFNULL(s6.seqid,0) "+(isreaded?">0":"=0")+" )  ")
				.append( " UNION  ")
				.append(" (SELECT s1.*  FROM (SELECT * FROM triggermessage  WHERE locationtype=3 AND isuser=1) s1   ")
				.append(" INNER JOIN (SELECT * FROM triggeruser WHERE uid='"+uid+"') s2  ")
				.append("  ON s1.seqid = s2.tmid   ")
				.append("  LEFT JOIN (select * from triggerreader where uid='"+uid+"') s4 ON s1.seqid = s4.tmid   ")
				.append("  WHERE IFNULL(s4.seqid,0) "+(isreaded?">0":"=0")+" )"+") s5")
				.append( " ORDER BY s5.displayOrder ASC, s5.inputTime DESC  ");
		return sb.toString();
	}
	
	/**
	 * 判断是否是会员。
	 * @param uid
	 * @return 返回为true，表示是会员。
	 * @throws Exception
	 */
	private boolean isMemeber(String uid) throws Exception{
		// The service reply is read by taking the last "&"-separated segment and the text after
		// its first "=". That text is parsed as a long, and values of 2 or more count as a member.
		// For example, a last segment "k=3" returns true and "k=1" returns false.
		String url = userTypeUrl+"userid="+uid+"&protocol_version=110&secure=true";
		try{
			String responseStr = HttpClientUtil.get(url);
			logger.info("uid:"+uid+",isMemeber url========================>"+url);
			// A null reply means not a member. A segment without "=" or with a non-numeric value
			// throws, and the exception is rethrown to the caller.
			if(responseStr == null){
				return false;
			}
			String temp[]=responseStr.split("&");
			responseStr=temp[temp.length-1];
			if(responseStr == null){
				return false;
			}
			responseStr = responseStr.split("=")[1];
			if(responseStr == null || "".equals(responseStr)) {
				return false;
			}
			responseStr = responseStr.trim();
			logger.info("uid:"+uid+",isMemeber========================>"+responseStr);
			long ii = Long.parseLong(responseStr);
			
			if(ii < 2){
				return false;
			}else{
				return true;
			}
		}catch(Exception e){
			throw e;
		}
		
	}
	
	/**
	 * 判断是否购买过
	 * @param uid
	 * @return 返回true，表示购买过。
	 */
	private boolean isPay(String uid){
		CustomerDetailQuery cdq = new CustomerDetailQuery();
		cdq.setUid(uid);
		
		// Any matching customer-detail row, fetched with a default Page, counts as a purchase. A
		// null or empty list returns false.
		List<CustomerDetailQuery> cdqlist= FacadeFactory.INSTANCE.getCustomerDetailQueryBo().find(cdq, new Page());
		if(cdqlist==null || cdqlist.size()<=0){
			return false;
		}else{
			return true;
		}
	}
	
	
	
	/**
	 * 更新用户阅读状态
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/message/updatetriggerstatus.do")
	public Object updateTriggerStatus(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始触达消息阅读状态更新");
		
		// Runs before the try block, so the RuntimeException thrown by checkMainParam propagates
		// to the caller instead of producing the error JSON.
		MainParam param = checkMainParam(request, response, true);
		//seqid可能是多个，如果有多个的话中间用_隔开。
		String seqid = request.getParameter("seqid");
		String uid = param.getUserid() + "";
		try {
			BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
			// Ids are joined by "_". For example, "12_15" records reads for 12 and 15 in that
			// order. An empty or non-numeric piece throws NumberFormatException and ends the loop
			// with the error response. A missing seqid throws here and is answered the same way.
			if(seqid.indexOf("_")>-1){
				String sids[] = seqid.split("_");
				for(String id:sids){
					TriggerReader reader = new TriggerReader();
					reader.setUid(uid);
					reader.setTmid(Long.parseLong(id));
					
					// An id that already has a record is skipped, and the remaining ids are still
					// added.
					TriggerReader tr = baseSo.findObject(reader);
					if(tr!=null){
						//应该取到唯一一条数据。如果有多条，应该是不对的了。
						continue;
					}
					baseSo.addObject(reader);
				}
			}else{
				TriggerReader reader = new TriggerReader();
				reader.setUid(uid);
				reader.setTmid(Long.parseLong(seqid));
				
				// A single id that already has a reader row returns success without inserting, so
				// repeating the call does not add duplicate rows.
				TriggerReader tr = baseSo.findObject(reader);
				if(tr!=null){
					//应该取到唯一一条数据。如果有多条，应该是不对的了。
					return JsonObjectUtil.getOnlyOkJson();
				}
				baseSo.addObject(reader);
			}
		} catch (Exception e) {
		 
			logger.info("触达消息阅读状态更新失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
		return JsonObjectUtil.getOnlyOkJson();
	}

	
	
	
	
	
	/**
	 * 验证登录状态和参数合法性
	 * 
	 * @param request
	 * @param response
	 * @param isSeccode
	 * @return
	 */
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		try {
			// Passes isSeccode through to getMainParam and rewraps any checked failure as a
			// RuntimeException that keeps the original message and cause.
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

}
