/*
 * Returns one page of activities for today, filtered by acttype and ordered by displayorder
 * descending. Each Activity becomes a map of string fields, with the picture path prefixed by a
 * configured static path. The result is wrapped in RetData with a total page count. Any exception
 * produces outer code 1 with the message in errmsg.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.manager.facade.FacadeFactory;
import com.cyvolio.niux.data.manager.vo.Activity;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 获取活动信息
 */
@Service
public class GetActive extends DefaultCmd {

	private static final Logger logger = Log.getLogger(GetActive.class.getName());
	/**
	 * Cloned before each use below because SimpleDateFormat is not thread-safe.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Prepended directly to each activity's picture path with no separator added.
	 */
	private static final String picpathpre = EnvPropertyUtil.loadProperty("niux", "niuxstaticpicpath");

	@CmdMapper("/getActive.do")
	public Object getActiveList(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始查询活动");
		try {
			String acttype = request.getParameter("acttype");
			int pageno = request.getParameterInteger("pageno");
			int pagesize = request.getParameterInteger("pagesize");

			Activity act = new Activity();
			String nowDate = ((SimpleDateFormat) sdf.clone()).format(new Date());
			// Every query constrains the show-date fields with today. acttype then decides which
			// activity-date fields also get today: "0" sets only the act-end bound, "1" sets both
			// act-begin and act-end bounds, and anything else, including a missing acttype, sets
			// only the act-begin bound.
			act.setToshowBeginDate(nowDate);
			act.setFromshowEndDate(nowDate);
			if ("0".equals(acttype)) {
				act.setToactEndDate(nowDate);
			} else if ("1".equals(acttype)) {
				act.setToactBeginDate(nowDate);
				act.setFromactEndDate(nowDate);
			} else {
				act.setFromactBeginDate(nowDate);
			}

			PagedFliper fliper = new PagedFliper();
			fliper.setPageNo(pageno);
			fliper.setPageSize(pagesize);
			// The sort column string carries its own direction.
			fliper.setSortColumn("displayorder desc");

			Sheet<Activity> sheet = FacadeFactory.INSTANCE.getActivityBo().queryActivities(act, fliper);
			int count = sheet.getRowcount();
			// Ceiling division: count 25 and pagesize 10 gives 2, remainder 5 bumps it to 3. A
			// pagesize of 0 throws here and is caught as code 1.
			int totalpage = count / pagesize;
			if (count % pagesize > 0) {
				totalpage++;
			}

			List<Map<String, String>> data = new ArrayList<Map<String, String>>();
			// When nothing matches, data stays an empty list and totalpage is 0.
			if (count > 0 && sheet.getDatas() != null && sheet.getDatas().size() > 0) {
				@SuppressWarnings("unchecked")
				List<Activity> list = (List<Activity>) sheet.getDatas();
				for (Activity ka : list) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("link", ka.getLinkPath());
					map.put("actname", ka.getActName());
					map.put("actdesc", ka.getActDesc());
					map.put("onlinetime", ka.getActBeginDate());
					map.put("partiobj", ka.getParticipator());
					map.put("actpic", picpathpre + ka.getPicPath());

					data.add(map);
				}
			}
			RetData retData = new RetData();
			retData.setTotalpage(totalpage);
			retData.setData(data);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, retData);

		} catch (Exception e) {
			logger.error("查询活动出现异常", e);
			RetData retData = new RetData();
			retData.setErrmsg(e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, retData);
		}
	}

	/**
	 * JSON payload for both outcomes. Defaults of an empty errmsg and an empty data list mean a
	 * success reply has a blank errmsg, and an error reply has totalpage 0 and no rows.
	 */
	public static class RetData {
		private String errmsg = "";
		private int totalpage;
		private List<Map<String, String>> data = new ArrayList<Map<String, String>>();

		public String getErrmsg() {
			return errmsg;
		}

		public void setErrmsg(String errmsg) {
			this.errmsg = errmsg;
		}

		public int getTotalpage() {
			return totalpage;
		}

		public void setTotalpage(int totalpage) {
			this.totalpage = totalpage;
		}

		public List<Map<String, String>> getData() {
			return data;
		}

		public void setData(List<Map<String, String>> data) {
			this.data = data;
		}

	}
}
