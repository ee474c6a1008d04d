/*
 * Serves two HTTP commands on a user's VIP messages: a paged list and marking messages as read.
 * Both take the user id from the wrapped login parameters and bind it into every query. The list
 * runs a count query and a page query built from the same filter, and returns entries and a total
 * only when the user has a customer detail record. Failures inside the try blocks are logged and
 * answered with code 1 and an internal-error message.
 */
package com.cyvolio.niux.center.cmd.message;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.Message;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class MessageCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(MessageCmd.class);

	@Deprecated
	@CmdMapper("/message/getmessages.do")
	public Object getMessages(XLHttpRequest request, XLHttpResponse response) {
		try {
			MainParam param = checkMainParam(request, response, true);
			String uid = param.getUserid()+"";
			String pagesizestr = request.getParameter("pagesize");
			String pagenostr = request.getParameter("pageno");
			String typestr = request.getParameter("type");
			int pageSize = 0 ;
			int pageNo = 0 ;
			// -1 means no type was given; the queries below then do not filter on status.
			int status = -1 ;
			// Missing or empty paging values default to page 1 with 5 rows. Non-numeric values
			// throw and end in the error reply.
			if(pagesizestr!=null && !"".equals(pagesizestr)){
				pageSize = Integer.parseInt(pagesizestr);
			}else{
				pageSize = 5;
			}
			if(pagenostr!=null && !"".equals(pagenostr)){
				pageNo = Integer.parseInt(pagenostr);
			}else{
				pageNo = 1;
			}
			if(typestr!=null && !"".equals(typestr)){
				status = Integer.parseInt(typestr);
			}
			Message message = new Message();
			if (status!=-1) {
				message.setStatus(status);
			}
			message.setUid(uid);
			CustomerDetailQuery customer = new CustomerDetailQuery();
			customer.setUid(uid);
			// Used only to check whether the user has any customer detail row; the rows themselves
			// are not read.
			List<CustomerDetailQuery> cdqlist = FacadeFactory.INSTANCE
					.getCustomerDetailQueryBo().find(customer, new Page());
			StringBuffer csb = new StringBuffer();
			// status is bound twice in "(status=? or ?=-1)", so a status of -1 makes the second
			// test true and switches the status filter off.
			csb.append("SELECT count(*)  FROM ( ")
					.append(" (SELECT * FROM message WHERE messageType = 1 AND uid = ? and (status=? or ?=-1))")
					.append("  ) s").append(" ORDER BY s.inputTime DESC ");
			int count = FacadeFactory.INSTANCE.getMessageBo().getMessageCount(
					csb.toString(), new Object[] { uid, status, status });
			Page page = new Page();
			page.setPageNo(pageNo);
			page.setPageSize(pageSize);
			// This is the zero-based LIMIT offset. For example, page 3 with size 5 gives start 10,
			// which returns rows 11 to 15.
			long start = (pageNo-1)*pageSize;
			long end = pageNo*pageSize;
			page.addOrder("inputTime", OrderType.DESC);
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT *  FROM ( ")
					.append(" (SELECT * FROM message WHERE messageType = 1 AND uid = ? and (status=? or ?=-1))")
					.append("  ) s").append(" ORDER BY s.inputTime DESC ")
					.append("  limit ?,?");
			List paramList = new ArrayList() ;
			paramList.add(0, uid) ;
			paramList.add(1, status) ;
			paramList.add(2, status) ;
			paramList.add(3, start) ;
			// LIMIT takes the offset and then the row count, so the last parameter is the page
			// size, not end.
			paramList.add(4, pageSize);
			List<Message> list = FacadeFactory.INSTANCE.getMessageBo()
					.findBySql(Message.class, sb.toString(), paramList);
			List<Map<String, Object>> resultlist = new ArrayList<Map<String, Object>>();
			// Without a customer detail row the reply has a total of 0 and an empty list, even if
			// the user has messages.
			if (cdqlist == null || cdqlist.size() <= 0) {
				count = 0;
			} else {
				for (Message mes : list) {
					Map map = new HashMap();
					map.put("id", mes.getSeqid());
					map.put("title", mes.getTitle());
					// Keeps only the text before the first space of inputTime.
					map.put("inputTime", mes.getInputTime().split(" ")[0]);
					map.put("status", mes.getStatus());
					resultlist.add(map);
				}
			}
			Map backdata = new HashMap();
			backdata.put("messageList", resultlist);
			backdata.put("totalcount", count);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
		} catch (Exception e) {
			logger.info("获得VIP特权消息列表失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}

	@CmdMapper("/message/updatestatus.do")
	public Object updateStatus(XLHttpRequest request, XLHttpResponse response) {
		// This call sits outside the try block, so a failure here propagates as a RuntimeException
		// instead of producing the error reply.
		MainParam param = checkMainParam(request, response, true);
		String seqid = request.getParameter("seqid");
		String uid = param.getUserid()+"";
		try {
			String sql = "update message set status = 1 where seqid=? and uid=?";
			List paramList = new ArrayList();
			// Several ids joined by underscores, such as "12_15", are updated one at a time with
			// the same uid. The list is cleared on each pass so every execute gets exactly two
			// parameters. A null seqid throws and gets the error reply.
			if (seqid.indexOf("_")>-1) {
				String[] sids = seqid.split("_");
				for (String id : sids) {
					paramList.clear();
					paramList.add(id);
					paramList.add(uid);
					FacadeFactory.INSTANCE.getMessageBo().execute(sql, paramList);
				}
			} else {
				paramList.add(seqid);
				paramList.add(uid);
				FacadeFactory.INSTANCE.getMessageBo().execute(sql, paramList);
			}
		} catch (Exception e) {
			logger.info("消息阅读状态更新失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}

		return JsonObjectUtil.getOnlyOkJson();
	}	
	
	
	
	/**
	 * 包装后的参数对象
	 */
	private MainParam checkMainParam(XLHttpRequest request,
			XLHttpResponse response, boolean isSeccode) {
		// Wraps any checked failure from getMainParam in a RuntimeException that keeps the message
		// and cause.
		try {
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
}
