/*
 * Two HTTP commands return one page of a user's prizes, fetched through VipClient, as JSON. The
 * first takes the userid from the login main parameters and the second takes it straight from a
 * request parameter; after that both run the same steps. They compute the total page count and
 * turn each prize into a string map whose use and image links are built from two configured base
 * URLs. Each prize's source activity name and link come from the first activity whose prize number
 * matches. Results go into RetData with rtn 0, and any exception is answered with rtn 1 and its
 * message.
 */
package com.cyvolio.niux.center.cmd.prize;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.vip.VipClient;
import com.cyvolio.niux.center.thirdclient.vip.vo.PrizeResponse;
import com.cyvolio.niux.data.manager.facade.FacadeFactory;
import com.cyvolio.niux.data.manager.vo.Activity;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 福利中心礼包查询
 */
@Service
public class GetUserPrizeList extends DefaultCmd{
	private static final Logger logger = Log.getLogger(GetUserPrizeList.class.getName());
	
	/**
	 * Both base URLs are read once, at class load, from the VipClient property group and shared by
	 * both handlers.
	 */
	private static final String jinkuuseurl = EnvPropertyUtil.loadProperty("VipClient", "jinkuuseurl");
	private static final String jinkuimgurl = EnvPropertyUtil.loadProperty("VipClient", "jinkuimgurl");
	/**
	 * 卷列表
	 */

	@CmdMapper("/getUserPrizeList.do")
	public Object getUserPriz(XLHttpRequest request,XLHttpResponse response){
		try {
			setInnerContentType(request, response);
			// Here the userid comes from the logged-in user's main parameters, unlike the server
			// variant below.
			MainParam mainParam = getMainParam(request, response, true);
			long userid =  mainParam.getUserid();
			int pageNo = request.getParameterInteger("pageno");
			int pageSize = request.getParameterInteger("pagesize");
			PrizeResponse pr = VipClient.getPrize(userid, pageNo, pageSize);
			RetData data = new RetData();
			int count = pr.getCount();
			// With no prizes the empty RetData is returned with rtn 0: totalpage 0, an empty data
			// list and errmsg "".
			if(count <= 0){
				logger.info("userid:"+userid+",pageno:"+pageNo+"中奖信心为0");
				return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
			}
			// Ceiling division: count 23 with pageSize 10 gives 2, and the remainder 3 raises it
			// to 3. A pageSize of 0 throws ArithmeticException here, which the catch answers with
			// rtn 1.
			int totalpage = count/pageSize;
			if(count%pageSize > 0){
				totalpage++;
			}
			List<Map<String,String>> mList = new ArrayList<Map<String,String>>();
			// The loop covers the prizes VipClient returned for this page, while totalpage comes
			// from the overall count.
			List<PrizeResponse.Prize> list = pr.getPrizes();
			for(PrizeResponse.Prize p:list){
				Map<String,String> m = new HashMap<String, String>();
				//立即使用的链接
				String uselink = jinkuuseurl+"/jinkutool/douse/"+p.getFid()+"/1?callback=callback";
				//图片链接
				String piclink =  jinkuimgurl+"/img/jinku/"+p.getFpic();
				m.put("prizepic", piclink);
				m.put("prizename", p.getFtitle());
				// Keeps the first ten characters of the expiry string. A shorter string throws,
				// which fails the whole request with rtn 1.
				m.put("usedate", p.getFexpire().substring(0, 10));
				// Every listed prize is reported as unused.
				m.put("isuse", "0");
				m.put("uselink", uselink);
				PagedFliper pf = new PagedFliper();
				Activity activity = new Activity();
				activity.setPrizeNo(p.getFact());
				// One activity query runs per prize, with a default PagedFliper and the prize's
				// fact value as the prize number.
				Sheet<Activity> sheet = FacadeFactory.INSTANCE.getActivityBo().queryActivities(activity, pf);
				if(sheet != null && sheet.getDatas() != null && sheet.getDatas().size()>0){
					List<Activity> kalist = (List<Activity>) sheet.getDatas();
					// When several activities match, only the first is used.
					Activity kqc = kalist.get(0);
					m.put("actlink", kqc.getLinkPath());
					m.put("prizefrom", kqc.getActName());					
				}else{
					// Empty strings keep the same keys in every map when no activity matches.
					m.put("actlink", "");
					m.put("prizefrom", "");
				}

				mList.add(m);
			}
			data.setTotalpage(totalpage);
			data.setData(mList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		}catch(Exception e){
			logger.info("查询中奖信息出现异常",e);
			RetData retData = new RetData();
			retData.setErrmsg(e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, retData);			
		}

	}
	
	@CmdMapper("/getUserPrizeListByServer.do")
	public Object getUserPrizeByServer(XLHttpRequest request,XLHttpResponse response){
		try {
			setInnerContentType(request, response);
			// The userid is read from the request itself; this method does not resolve the
			// logged-in user.
			long userid =  request.getParameterLong("userid");
			int pageNo = request.getParameterInteger("pageno");
			int pageSize = request.getParameterInteger("pagesize");
			PrizeResponse pr = VipClient.getPrize(userid, pageNo, pageSize);
			RetData data = new RetData();
			int count = pr.getCount();
			if(count <= 0){
				logger.info("userid:"+userid+",pageno:"+pageNo+"中奖信心为0");
				return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
			}
			// Same ceiling calculation as above, e.g. count 20 with pageSize 10 gives exactly 2.
			int totalpage = count/pageSize;
			if(count%pageSize > 0){
				totalpage++;
			}
			List<Map<String,String>> mList = new ArrayList<Map<String,String>>();
			List<PrizeResponse.Prize> list = pr.getPrizes();
			for(PrizeResponse.Prize p:list){
				Map<String,String> m = new HashMap<String, String>();
				//立即使用的链接
				String uselink = jinkuuseurl+"/jinkutool/douse/"+p.getFid()+"/1?callback=callback";
				//图片链接
				String piclink =  jinkuimgurl+"/img/jinku/"+p.getFpic();
				m.put("prizepic", piclink);
				m.put("prizename", p.getFtitle());
				m.put("usedate", p.getFexpire().substring(0, 10));
				m.put("isuse", "0");
				m.put("uselink", uselink);
				PagedFliper pf = new PagedFliper();
				Activity activity = new Activity();
				activity.setPrizeNo(p.getFact());
				Sheet<Activity> sheet = FacadeFactory.INSTANCE.getActivityBo().queryActivities(activity, pf);
				if(sheet != null && sheet.getDatas() != null && sheet.getDatas().size()>0){
					List<Activity> kalist = (List<Activity>) sheet.getDatas();
					Activity kqc = kalist.get(0);
					m.put("actlink", kqc.getLinkPath());
					m.put("prizefrom", kqc.getActName());					
				}else{
					m.put("actlink", "");
					m.put("prizefrom", "");
				}

				mList.add(m);
			}
			data.setTotalpage(totalpage);
			data.setData(mList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		}catch(Exception e){
			logger.info("查询中奖信息出现异常",e);
			RetData retData = new RetData();
			retData.setErrmsg(e.getMessage());
			return JsonObjectUtil.getRtnAndDataJsonObject(1, retData);			
		}

	}	

	
	/**
	 * The defaults (errmsg "", totalpage 0, an empty list) are what the client receives for an
	 * empty result or an error.
	 */
	public static class RetData{
		private String errmsg="";
		private int totalpage=0;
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
