/*
 * Records and reports the top-up state of paying customers: a static routine and an IP-restricted
 * endpoint write a customer's live pay total and VIP grade, while other endpoints read them back.
 * `updateCustomerPay` inserts or updates the customer detail row and, on an upgrade, also writes a
 * per-day change record and queues a trigger. The VIP-info endpoint adds live login counters, the
 * customer's per-user attempt record, a rank percentage and progress toward the next grade. The
 * game VIP lookup resolves an internal account and counts games played and paid over HTTP before
 * reading the stored total. Both outbound calls go through `getInfoForHttpGetMothed`, which
 * returns an empty string on any failure.
 */
package com.cyvolio.niux.center.cmd.customer;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.data.vipgame.bo.CustomerChangeInfoBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerDetailQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CounterAttack;
import com.cyvolio.niux.data.vipgame.vo.CustomerChangeInfo;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;
import com.cyvolio.niux.data.vipgame.vo.TriggerUser;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CustomerPayCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(CustomerPayCmd.class);
	
	/**
	 * Loaded once at class initialisation; query parameters are appended directly after it, so the
	 * configured value must already end where a parameter can start.
	 */
	private static String bigCustomerInterface = EnvPropertyUtil.loadProperty("niux", "payloginrecordurl");
	
	/**
	 * Base URL for the account-to-uid lookup in `getUidFromAccount`; parameters are concatenated
	 * onto it with no separator added.
	 */
	private static String URL = EnvPropertyUtil.loadProperty("niux", "gameuserinfourl");
	
	/** 可调用更新客户充值信息接口的ip(同客服查询接口的ip限制) */
	private static String validIps = EnvPropertyUtil.loadProperty("niux", "validips");
	
	private static final long beginmesid = 12;
	
	/**
	 * Adds a customer (type 1) or updates their live pay total and grade (type 2), with any other
	 * type rejected. Every failure, including the rejections below, is logged and rethrown as a
	 * RuntimeException, so callers see only unchecked exceptions.
	 */
	public static void updateCustomerPay(String uid,int vipGrade,long payAmt,String gameid,long orderAmt,int type){
		logger.info("开始更新客户充值信息");
		CustomerDetailQueryBo customerDetailQueryBo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
		CustomerChangeInfoBo customerChangeInfoBo = FacadeFactory.INSTANCE.getCustomerChangeInfoBo();
		CustomerDetailQuery cdq=new CustomerDetailQuery();
		// optime keeps only the date part of nowtime, e.g. "2020-01-02 10:00:00" gives
		// "2020-01-02"; it is the day key for change records.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowtime = sdf.format(new Date());
		String optime = nowtime.split(" ")[0];
		// Five-character game ids are left-padded to six, e.g. "12345" becomes "012345"; other
		// lengths and null pass through unchanged.
		if(gameid != null && gameid.length()==5){
			gameid="0"+gameid;
		}
		try {
			
			if(type == 1){//添加
				// Rejects a second insert for the same uid; the exception is caught below and
				// rethrown wrapped.
				int count = customerDetailQueryBo.queryForInt("select count(*) from customerdetailquery where uid=?",new Object[]{uid});
				if(count>=1){
					throw new XLRuntimeException("该用户已存在，不能重复添加");
				}
				cdq.setUid(uid);
				// Both the live and the daily columns start from the same grade and amount, so a
				// new customer begins with no difference between them.
				cdq.setLiveVipGrade(vipGrade);//实时等级
				cdq.setLivePayTotalAmt(payAmt);//实时充值
				cdq.setVipGrade(vipGrade);//当日等级
				cdq.setPayTotalAmt(payAmt);//当日充值
				cdq.setVipStatus(1);//有效
				cdq.setIsNew(true);//是否新用户
				cdq.setIsBack(false);//是否回流用户
				cdq.setIsPromote(false);//是否当日升级
				cdq.setVipStatus(1);
				cdq.setBvipGrade(0);
				cdq.setUpGameId(gameid);
				cdq.setLastModifyAmt(payAmt);
				cdq.setLoginGameIds("1");
				cdq.setOrderTotalAmt(orderAmt);
				cdq.setOptime(optime);
				cdq.setRebateCount(new Integer(0));
				cdq.setRebateMoney(new Long(0));
				logger.info("updatecustomerpay.do add user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",time="+nowtime+")");
				customerDetailQueryBo.insert(cdq);	
				
				// A new customer also gets a change record for today, marked new and not promoted,
				// with previous grade 0.
				CustomerChangeInfo cci = new CustomerChangeInfo();
				cci.setUid(uid);
				cci.setIsnew(true);
				cci.setIspromote(false);
				cci.setDaytime(optime);
				cci.setBvipGrade(0);
				customerChangeInfoBo.insert(cci);
				logger.info("updatecustomerpay.do add customerchangeinfo (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",time="+nowtime+")");
			
				
			}else if(type == 2){//修改
				// Looks the customer up by uid; if nothing matches, get(0) throws and the catch
				// below rewraps the error.
				CustomerDetailQuery customerdetailquery = new CustomerDetailQuery();
				customerdetailquery.setUid(uid);
				List<CustomerDetailQuery> cdqlist=customerDetailQueryBo.find(customerdetailquery, new Page());
				CustomerDetailQuery customer = cdqlist.get(0);
				// Only a strictly higher grade counts as an upgrade; an equal or lower grade goes
				// to the plain update, which still overwrites liveVipGrade with the value passed
				// in.
				if(customer.getLiveVipGrade()<vipGrade){//升级
					String sql = "update customerdetailquery set livePayTotalAmt=?,liveVipGrade=?," +
							"upGameId=?,orderTotalAmt=?,ispromote=?,optime=? where uid = ?";
					// Values are added in the same order as the placeholders in sql, with uid last
					// for the where clause.
					List<Object> list = new ArrayList<Object>();
					list.add(0, payAmt);
					list.add(1, vipGrade);
					list.add(2, gameid);
					list.add(3, orderAmt);
					list.add(4, 1);
					list.add(5, optime);
					list.add(6, uid);
					logger.info("updatecustomerpay.do update user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",upGameId="+gameid+",orderTotalAmt="+orderAmt+",time="+nowtime+")");
					customerDetailQueryBo.execute(sql,list);
					
					CustomerChangeInfo cci = new CustomerChangeInfo();
					cci.setUid(uid);
					cci.setDaytime(optime);
					// Finds today's change record for this uid, so all upgrades on one day
					// accumulate in a single record.
					List<CustomerChangeInfo> ccilist = customerChangeInfoBo.findCustomerChangeInfo(cci, new Page());
					if(ccilist != null && ccilist.size()>0){
						CustomerChangeInfo info = ccilist.get(0);
						info.setIspromote(true);
						info.setBvipGrade(customer.getLiveVipGrade());
						// Appends "old>new" to the description, e.g. a null description and a move
						// from grade 3 to 5 give ",3>5"; a second upgrade to 6 later that day
						// gives ",3>5,5>6".
						info.setChangeDesc((info.getChangeDesc()==null?"":info.getChangeDesc()) + "," + customer.getLiveVipGrade()+">"+vipGrade);
						customerChangeInfoBo.update(info);
						logger.info("updatecustomerpay.do update customerchangeinfo  (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",upGameId="+gameid+",orderTotalAmt="+orderAmt+",time="+nowtime+")");
					}else{
						// With no record for today a new one is inserted; here bvipGrade is set to
						// the new grade, whereas the branch above stores the grade held before the
						// upgrade.
						cci = new CustomerChangeInfo();
						cci.setUid(uid);
						cci.setIsnew(false);
						cci.setIspromote(true);
						cci.setDaytime(optime);
						cci.setBvipGrade(vipGrade);
						customerChangeInfoBo.insert(cci);
						logger.info("updatecustomerpay.do add customerchangeinfo  (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",upGameId="+gameid+",orderTotalAmt="+orderAmt+",time="+nowtime+")");
					}
					
					// Every upgrade queues a TriggerUser carrying the uid, the current timestamp
					// and the id from findMessgeId.
					TriggerUser user = new TriggerUser();
					user.setTmid(findMessgeId(vipGrade));
					user.setUid(uid);
					user.setTime(nowtime);
					FacadeFactory.INSTANCE.getBaseSo().addObject(user);
					
				}else{//不升级
					// A non-upgrade touches only the live total and grade; upGameId, orderTotalAmt
					// and optime keep their earlier values.
					String sql = "update customerdetailquery set livePayTotalAmt=?,liveVipGrade=? where uid = ?";
					List<Object> list = new ArrayList<Object>();
					list.add(0, payAmt);
					list.add(1, vipGrade);
					list.add(2, uid);
					logger.info("updatecustomerpay.do update user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",upGameId="+gameid+",orderTotalAmt="+orderAmt+",time="+nowtime+")");
					customerDetailQueryBo.execute(sql,list);
				}
				
			}else{//出错
				throw new XLRuntimeException("type参数错误");
			}
			
		}catch (Throwable e) {
			logger.error(e.getMessage());
			logger.error("updatecustomerpay.do error user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",time="+nowtime+")");
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns 0 for every grade, so each queued TriggerUser carries tmid 0.
	 */
	private static long findMessgeId(int vipgrade){
		return 0;
	}
	
	/**
	 * 	更新客户的充值信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/customer/updatecustomerpay.do")
	public Object updatecustomerpay(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始更新客户充值信息");
		try {
			// Spaces are stripped from the configured list and it is split on commas; the caller's
			// address must match one entry exactly, otherwise code 2 is returned before any
			// parameter is read.
			if (!Arrays.asList(validIps.replace(" ", "").split(",")).contains(request.getRemoteIP())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(2, "ip限制");
			}
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String nowtime = sdf.format(new Date());
			String uid = request.getParameter("uid");
			String vipGrade = request.getParameter("vipGrade");
			String payAmt = request.getParameter("payAmt");
			String type = request.getParameter("type");
			// Missing type fails fast; like every other error here, it ends in the catch below and
			// returns code 1.
			if(type == null || "".equals(type))
				throw new XLRuntimeException("type不能为空");
			CustomerDetailQueryBo customerDetailQueryBo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
			// A non-numeric type, vipGrade or payAmt throws NumberFormatException, which the catch
			// also turns into code 1.
			int mytype = Integer.parseInt(type);
			CustomerDetailQuery cdq=new CustomerDetailQuery();
			// Unlike `updateCustomerPay`, this insert sets no game id, order total, optime or
			// rebate fields, and writes no change record.
			if(mytype==1){//添加
				int count = customerDetailQueryBo.queryForInt("select count(*) from customerdetailquery where uid=?",new Object[]{uid});
				if(count>=1){
					throw new XLRuntimeException("该用户已存在，不能重复添加");
				}
				cdq.setUid(uid);
				cdq.setLiveVipGrade(Integer.parseInt(vipGrade));//实时等级
				cdq.setLivePayTotalAmt(Long.parseLong(payAmt));//实时充值
				cdq.setVipGrade(Integer.parseInt(vipGrade));
				cdq.setPayTotalAmt(Long.parseLong(payAmt));
				cdq.setVipStatus(1);//有效
				cdq.setIsNew(true);//是否新用户
				cdq.setIsBack(false);//是否回流用户
				cdq.setIsPromote(false);//是否当日升级
				cdq.setVipStatus(1);
				logger.info("updatecustomerpay.do add user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",time="+nowtime+")");
				customerDetailQueryBo.insert(cdq);	
			}else if(mytype==2){//修改
				// No existence check here: for an unknown uid the update matches zero rows and the
				// call still returns success.
				String sql = "update customerdetailquery set livePayTotalAmt=?,liveVipGrade=? where uid = ?";
				List list = new ArrayList<Object>();
				list.add(0, Long.parseLong(payAmt));
				list.add(1, Integer.parseInt(vipGrade));
				list.add(2, uid);
				logger.info("updatecustomerpay.do update user (uid="+uid+",payAmt="+payAmt+",vipGrade="+vipGrade+",time="+nowtime+")");
				customerDetailQueryBo.execute(sql,list);
			}else{//出错
				throw new XLRuntimeException("type参数错误");
			}
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			logger.info("更新客户充值信息失败,原因："+e.getMessage());
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			JsonObjectUtil.getRtnAndDataJsonObject(1,data);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
		}
	}
	
	/**
	 * 获得实时牛线登陆成功和失败数据
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/customer/getlivecount.do")
	public Object getUserLiveCount(XLHttpRequest request, XLHttpResponse response) {
		
		Map<String,Object> userMap=new HashMap<String, Object>();
		try {
			
			// Row 1 of the live count store holds the total of logins and row 2 the successful
			// ones; the same pair is read in `getUserVipInfo`.
			LiveCount lc1 = FacadeFactory.INSTANCE.getLiveCountBo().find(1L);
			long NXLoginNum = lc1.getLiveCount();
			LiveCount lc2 = FacadeFactory.INSTANCE.getLiveCountBo().find(2L);
			long NXLoginOkNum = lc2.getLiveCount();
			userMap.put("NXLoginNum", NXLoginNum);
			userMap.put("NXLoginOkNum", NXLoginOkNum);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, userMap);
		} catch (Exception e) {
			e.printStackTrace();
			String MsgCode = "网络异常";
			return JsonObjectUtil.getRtnAndDataJsonObject(1, MsgCode);
		}
	}
	
	@CmdMapper("/customer/getuservipinfo.do")
	public Object getUserVipInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得VIP特权信息");
		try {
			// Failures while reading the logged-in user are rethrown unchecked by
			// `checkMainParam`, so they end in this method's catch and return code 1.
			MainParam param = this.checkMainParam(request, response, true);
			long userid = param.getUserid();
			Map<String,Object> userMap=new HashMap<String, Object>();
			
			LiveCount lc1 = FacadeFactory.INSTANCE.getLiveCountBo().find(1L);
			long NXLoginNum = lc1.getLiveCount();
			LiveCount lc2 = FacadeFactory.INSTANCE.getLiveCountBo().find(2L);
			long NXLoginOkNum = lc2.getLiveCount();
			userMap.put("NXLoginNum", NXLoginNum);
			userMap.put("NXLoginOkNum", NXLoginOkNum);
			
			String uid = String.valueOf(userid);
			String viplogin = request.getParameter("viplogin");
			int loginStatus = 0;
			// An absent or empty viplogin counts as 0; a non-numeric value throws and returns code
			// 1.
			if(viplogin != null && !"".equals(viplogin)){
				loginStatus = Integer.parseInt(viplogin);
			}
			// Each call with viplogin=1 inserts another record with count 0; the reads below and
			// in `updateCounterAttack` use only the first record returned.
			if(loginStatus == 1){//牛线登陆，添加逆袭记录
				CounterAttack counter = new CounterAttack();
				counter.setCount(0);
				counter.setIsSuccess(false);
				counter.setUid(uid);
				FacadeFactory.INSTANCE.getCounterAttackBo().insert(counter);
			}
			
			CustomerDetailQuery cdq=new CustomerDetailQuery();
			cdq.setUid(uid);
			CustomerDetailQueryBo customerDetailQueryBo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
			CustomerGradeBo customerGradeBo = FacadeFactory.INSTANCE.getCustomerGradeBo();
			List<CustomerDetailQuery> cdqlist=customerDetailQueryBo.find(cdq, new Page());
			
			CounterAttack ca = new CounterAttack();
			ca.setUid(uid);
			List<CounterAttack> calist = FacadeFactory.INSTANCE.getCounterAttackBo().find(ca, new Page());
			// With no attempt record the user is reported as never having logged in this way, with
			// 0 failures.
			if(calist == null || calist.size() == 0){
				userMap.put("isNXLogin", false);
				userMap.put("NXLoginLoseTime", 0);
				userMap.put("isNXLoginOk", false);
			}else{
				CounterAttack attact = calist.get(0);
				userMap.put("isNXLogin", true);
				userMap.put("NXLoginLoseTime", attact.getCount());
				userMap.put("isNXLoginOk", attact.getIsSuccess());
			}
			
			// A user without a customer detail row is answered with code 0, isVip false, and the
			// login fields only.
			if(cdqlist==null||cdqlist.size()==0){
				userMap.put("isVip", false);
				// 返回成功码
				return JsonObjectUtil.getRtnAndDataJsonObject(0, userMap);
			}else{
				CustomerDetailQuery customer = cdqlist.get(0);
				long livePayTotalAmt = customer.getLivePayTotalAmt();//实时总充值金额
				int liveVipGrade = customer.getLiveVipGrade();//实时vip等级
				// percent is the share of customers whose live total is strictly below this
				// user's, truncated to an int: 30 lower out of 200 gives 15.0, returned as 15.
				String sql = "SELECT COUNT(*) FROM customerdetailquery WHERE livePayTotalAmt< ?";
				int livecount = customerDetailQueryBo.count(sql, new Object[]{livePayTotalAmt});
				sql = "SELECT COUNT(*) FROM customerdetailquery";
				int count = customerDetailQueryBo.count(sql, null);
				double percent = (new Double(livecount)/new Double(count))*100;
				int percentint = (int)percent;
				CustomerGrade grade = new CustomerGrade();
				grade.setVipGrade(liveVipGrade);//VIP等级
				// The grade table must hold a row for the user's grade; an empty result makes
				// get(0) throw and the request returns code 1.
				List<CustomerGrade> cglist = customerGradeBo.find(grade, new Page());
				CustomerGrade cg=cglist.get(0);//当前VIP等级信息
				long leaveTotalAmt = (livePayTotalAmt - cg.getAmountFrom());//超出当前级别起点的已充值金额
				// Progress inside the current grade: a total of 15000 in a grade spanning 10000 to
				// 20000 gives 5000 / 10000 = 0.5.
				double num = (new Double(leaveTotalAmt)/new Double(cg.getAmountTo()-cg.getAmountFrom()));//当前级别内的充值进度
				// Rounding to three decimals and parsing back limits rangePercent to three decimal
				// places, e.g. 0.33333 becomes 0.333.
				DecimalFormat df = new DecimalFormat("0.000");
				String f = df.format(num);
				float rangePercent = new Float(f);
				
				// Selects valid links at location "268" whose ext1 equals the uid; each becomes a
				// contact entry with name from the title, tel from ext2 and qq from ext3.
				LinkInfo qli = new LinkInfo();
				qli.setIsvalid(true);
				qli.setLinklocid("268");
				qli.setExt1(uid);
				List<LinkInfo> list = FacadeFactory.INSTANCE.getLinkInfoBo().find(qli);
				List customerlist = new ArrayList();
				for(LinkInfo info : list){
					Map mm = new HashMap();
					mm.put("name", info.getLinktitle());
					mm.put("tel", info.getExt2());
					mm.put("qq", info.getExt3());
					customerlist.add(mm);
				}
				userMap.put("kf", customerlist);
				userMap.put("isVip", true);
				userMap.put("vipGrade", liveVipGrade);//用户实时的VIP等级
				userMap.put("percent", percentint);//充值金额低于该用户的用户百分比
				// Grade 10 has no next grade, so the remaining amount and progress are 0 and
				// nextTotalAmt repeats the current grade's starting amount.
				if(liveVipGrade==10){//最高VIP等级
					userMap.put("leaveTotalAmt", 0);//距离下一级别还有多少钱（分）
					userMap.put("rangePercent", 0);//从当前级别到下一级别的进度,0代表没有进度，1代表已经达到下一个级别
					userMap.put("allTotalAmt", customer.getLivePayTotalAmt());//累计充值的总金额（分）
					userMap.put("nextTotalAmt", cg.getAmountFrom());//当前级别的起始充值金额
				}else{
					// Reuses the query object to fetch grade + 1; a missing next-grade row throws
					// and returns code 1.
					grade.setVipGrade(liveVipGrade + 1);//VIP等级
					cglist = customerGradeBo.find(grade, new Page());
					cg=cglist.get(0);//下一VIP等级信息
					// Amount still needed: a next grade starting at 20000 and a total of 15000
					// gives 5000.
					userMap.put("leaveTotalAmt", (cg.getAmountFrom()-customer.getLivePayTotalAmt()));//距离下一级别还有多少钱（分）
					userMap.put("rangePercent", rangePercent);//从当前级别到下一级别的进度,0代表没有进度，1代表已经达到下一个级别
					userMap.put("allTotalAmt", customer.getLivePayTotalAmt());//累计充值的总金额（分）
					userMap.put("nextTotalAmt", cg.getAmountFrom());//下一级别的起始充值金额
				}
				return JsonObjectUtil.getRtnAndDataJsonObject(0, userMap);
			}
		} catch (Exception e) {
			logger.info("获得VIP特权信息失败,原因："+e.getMessage());
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			JsonObjectUtil.getRtnAndDataJsonObject(4,data);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常");
		}
	}
	
	private String getUidFromAccount(String account) {
		// The reply is parsed by hand: braces and quotes are removed and the text is split on
		// commas, so the first field must hold the uids and the second the status. For
		// {"a":"x|y","s":"0"} the fields become "a:x|y" and "s:0"; status "0" passes and "x" is
		// returned.
		String responseText = getInfoForHttpGetMothed(URL + "gameid=000069&type=600&accounts="+account);
		responseText = responseText.replace("{", "").replace("}", "").replace("\"", "");
		String []strs = responseText.split(",");
		// An empty reply (any HTTP failure) has no second field, so this index throws;
		// `getVipInfo` catches it and returns code 4.
		String []statuesText = strs[1].split(":");
		// Any status other than "0" means no account was found.
		if (!"0".equals(statuesText[1]))
			return null;
		String []resultText = strs[0].split(":");
		String uidsText = resultText[1].trim();
		// Several uids are separated by "|"; only the first is returned.
		if (uidsText.indexOf("|") == -1)
			return uidsText;
		return uidsText.split("\\|")[0];
	}
	
	/**
	 * 更新用户的逆袭状态
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/customer/updatestatus.do")
	public Object updateCounterAttack(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始更新用户的逆袭状态");
		// Called outside the try, so a failure to read the logged-in user propagates instead of
		// returning code 2.
		MainParam param = this.checkMainParam(request, response, true);
		String uid = param.getUserid()+"";
		try {
			if(uid == null || "".equals(uid)){
				RetData data = new RetData();
				data.setErrmsg("更新逆袭状态失败，该用户没有登录");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
			}
			String success = request.getParameter("isSuccess");
			if(success == null || "".equals(success)){
				RetData data = new RetData();
				data.setErrmsg("更新逆袭状态失败，参数错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			}
			CounterAttack ca = new CounterAttack();
			ca.setUid(uid);
			List<CounterAttack> calist = FacadeFactory.INSTANCE.getCounterAttackBo().find(ca, new Page());
			if(calist == null || calist.size() == 0){
				RetData data = new RetData();
				data.setErrmsg("更新逆袭状态失败，该用户没有逆袭过");
				return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
			}
            CounterAttack attack = calist.get(0);
			// A non-numeric isSuccess throws and is answered by the catch with code 2.
			int isSuccess = Integer.parseInt(success);
			// 0 records a failed attempt and adds one to the failure count; 1 marks success and
			// leaves the count unchanged; any other number returns code 2.
			if(isSuccess == 0){//逆袭失败
				attack.setIsSuccess(false);
				attack.setCount(attack.getCount()+1);
				FacadeFactory.INSTANCE.getCounterAttackBo().update(attack);
				return JsonObjectUtil.getOnlyOkJson();
			}else if(isSuccess == 1){
				attack.setIsSuccess(true);
				FacadeFactory.INSTANCE.getCounterAttackBo().update(attack);
				return JsonObjectUtil.getOnlyOkJson();
			}
			RetData data = new RetData();
			data.setErrmsg("更新逆袭状态失败，参数错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
		} catch (Exception e) {
			RetData data = new RetData();
			data.setErrmsg("更新逆袭状态失败，参数错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
		}
	}
	
	/**
	 * 获得VIP用户信息   账号、充值金额和VIP等级
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/gamepm/gamevipinfo.jsp")
	public Object getVipInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始查询客户的VIP等级");
		try {
			// The xlno parameter serves both as the account text resolved below and as the uid for
			// the pay-record query and the customer lookup.
			String uid = request.getParameter("xlno");
			if(uid == null || "".equals(uid)){
				RetData data = new RetData();
				data.setErrmsg("参数为空");
				// A missing parameter is answered with code 0; success is reported with code 1 at
				// the end of this method.
				return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
			}
			CustomerDetailQueryBo customerDetailQueryBo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
			String account = getUidFromAccount(uid.trim());
			// A resolved value containing "=" keeps only the text after the first "=".
			if(account != null && account.indexOf("=")>-1){
				account = account.split("=")[1];
			}
			logger.info("account====================>"+account);
			if(account == null){
				RetData data = new RetData();
				data.setErrmsg("没有对应的游戏内部账号");
				return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			}
			Map<String, Integer> countMap = new HashMap<String, Integer>();
			// countMap stays empty when the HTTP reply is empty, cannot be parsed or holds no
			// records; that case is treated the same as a missing account.
			getGameAndPayCount(countMap,uid);
			if(countMap.size() == 0){
				RetData data = new RetData();
				data.setErrmsg("没有对应的游戏内部账号");
				return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			}
			// Both keys are present whenever the map is non-empty, so the unboxing here always
			// finds a value; no paid games with some played games gives code 3, none at all gives
			// code 2.
			if(countMap.get("payGameCount")==0){
				if(countMap.get("gameCount")>0){
					RetData data = new RetData();
					data.setErrmsg("游戏内部账号，无充值信息");
					return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
				}else{
					RetData data = new RetData();
					data.setErrmsg("没有对应的游戏内部账号");
					return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
				}
			}
			
			CustomerDetailQuery cdq=new CustomerDetailQuery();
			cdq.setUid(uid);
			
			// The stored live grade and total are answered, not figures from the HTTP reply.
			List<CustomerDetailQuery> cdqlist=customerDetailQueryBo.find(cdq, new Page());
			if(cdqlist==null||cdqlist.size()==0){
				RetData data = new RetData();
				data.setErrmsg("该账号没有充值记录");
				return JsonObjectUtil.getRtnAndDataJsonObject(2, data);
			}
			
			CustomerDetailQuery customer = cdqlist.get(0);
		    int vipGrade = customer.getLiveVipGrade();//实时vip等级
		    long totalAmt = customer.getLivePayTotalAmt();
		    
		    Map<String, Object> result = new HashMap<String, Object>();
		    result.put("account", account);
		    result.put("total", totalAmt);
		    result.put("vipGrade", vipGrade);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, result);
		} catch (Exception e) {
			logger.info("查询客户的VIP等级失败,原因："+e.getMessage());
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			JsonObjectUtil.getRtnAndDataJsonObject(4,data);
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(4, "网络异常");
		}
	}
	
	/**
	 * 	统计游戏数量和充值游戏数量
	 * 
	 * @param map
	 * @param uid
	 */
	private void getGameAndPayCount(Map<String, Integer> map,String uid){
		// Clearing first means the caller sees an empty map on every early return and every parse
		// error below.
		if (map != null){
			map.clear();
		}
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Records are requested for yesterday's date, formatted as yyyy-MM-dd.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		String beforetime = sdf.format(cal.getTime());
		String jsonStr = getInfoForHttpGetMothed(bigCustomerInterface + "uid=" + uid + "&date=" + beforetime);
		if (jsonStr == null) {
			return ;
		}
		ObjectMapper mapper = new ObjectMapper();
		try {
			// The reply is bound to JsonRecord; only its list is used here.
			JsonRecord record = mapper.readValue(jsonStr, JsonRecord.class);
			List<Record> recordList = record.getList();
			if(recordList == null || recordList.size() == 0){
				return ;
			}
			Integer gameCount = 0;
			Integer payGameCount = 0;
			Set<String> game = new HashSet<String>();
			Set<String> pay = new HashSet<String>();

			// Counts distinct game ids: one with a non-empty first login time counts as played,
			// one with a non-empty first pay time as paid. Records (A login+pay), (A login), (B
			// login) give gameCount 2 and payGameCount 1.
			for (Record rec : recordList) {
				if (rec.getFirstLoginTime() != null && !"".equals(rec.getFirstLoginTime())) {
					game.add(rec.getGameId());
				}
				if (rec.getFirstPayTime() != null && !"".equals(rec.getFirstPayTime())) {
					pay.add(rec.getGameId());
				}
			}
			gameCount = game.size();
			payGameCount = pay.size();
			logger.info("gamecount==========>"+gameCount+",payGameCount============>"+payGameCount);
			map.put("gameCount", gameCount);
			map.put("payGameCount", payGameCount);

		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getInfoForHttpGetMothed(String url) {
		try {
			logger.info(" " + "Get/URL :" + url);
			HttpGet httpget = new HttpGet(url);
			// A new client is created for each call.
			HttpClient client = new DefaultHttpClient();
			String backStr = "";
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			// BasicResponseHandler returns the body as text and throws for non-success status
			// codes; that exception is caught below.
			backStr = client.execute(httpget, responseHandler);
			return backStr;
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure yields an empty string rather than null, so callers test for "" or
			// parse it and fail.
			return "";
		}
	}
	
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response,boolean isSeccode) {
		try {
			// Turns any exception from getMainParam into an unchecked RuntimeException that keeps
			// the message and cause.
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Jackson binding target for the pay-record reply in `getGameAndPayCount`; its property names
	 * must match the JSON fields, and only list is read here.
	 */
	public static class JsonRecord {
		private String account;
		private String uid;
		private Integer vipGrade;
		private String phone;
		private long totalAmt;
		/**
		 * One entry per game record; null or an empty list leaves the counts unset.
		 */
		private List<Record> list;

		public List<Record> getList() {
			return list;
		}

		public void setList(List<Record> list) {
			this.list = list;
		}

		public String getAccount() {
			return account;
		}

		public void setAccount(String account) {
			this.account = account;
		}

		public Integer getVipGrade() {
			return vipGrade;
		}

		public void setVipGrade(Integer vipGrade) {
			this.vipGrade = vipGrade;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public long getTotalAmt() {
			return totalAmt;
		}

		public void setTotalAmt(long totalAmt) {
			this.totalAmt = totalAmt;
		}
		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}
	
	/**
	 * One game entry of the pay-record reply; only gameId, firstLoginTime and firstPayTime are
	 * used to count played and paid games.
	 */
	public static class Record {
		private String gameName;//游戏名称
		private String gameId;//游戏编码
		private String serverId;//服务器编号
		private double payAmt;//充值金额
		private long payTimes;//充值次数
		/**
		 * Used only as a present-or-absent flag: any non-empty value marks the game as played.
		 */
		private String firstLoginTime;//首次登陆时间
		private String firstPayTime;//首次充值时间
		private String lastPayTime;//最近充值时间
		private String lastLoginTime;//最近登陆时间

		public String getGameName() {
			return gameName;
		}
		public void setGameName(String gameName) {
			this.gameName = gameName;
		}

		public String getServerId() {
			return serverId;
		}

		public void setServerId(String serverId) {
			this.serverId = serverId;
		}

		public double getPayAmt() {
			return payAmt;
		}

		public void setPayAmt(double payAmt) {
			this.payAmt = payAmt;
		}

		public long getPayTimes() {
			return payTimes;
		}

		public void setPayTimes(long payTimes) {
			this.payTimes = payTimes;
		}

		public String getGameId() {
			return gameId;
		}

		public void setGameId(String gameId) {
			this.gameId = gameId;
		}

		public String getFirstLoginTime() {
			return firstLoginTime;
		}

		public void setFirstLoginTime(String firstLoginTime) {
			this.firstLoginTime = firstLoginTime;
		}

		public String getFirstPayTime() {
			return firstPayTime;
		}

		public void setFirstPayTime(String firstPayTime) {
			this.firstPayTime = firstPayTime;
		}

		public String getLastPayTime() {
			return lastPayTime;
		}

		public void setLastPayTime(String lastPayTime) {
			this.lastPayTime = lastPayTime;
		}

		public String getLastLoginTime() {
			return lastLoginTime;
		}

		public void setLastLoginTime(String lastLoginTime) {
			this.lastLoginTime = lastLoginTime;
		}
	}
}
