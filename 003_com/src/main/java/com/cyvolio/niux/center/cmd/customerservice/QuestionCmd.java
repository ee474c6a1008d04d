/*
 * Serves the customer-service question endpoints of an HTTP command server: each method tagged
 * with CmdMapper handles one path, reads request parameters, checks that the uid parameter matches
 * the logged-in user from checkMainParam, and reads or writes question, question item and reply
 * rows through FacadeFactory business objects. Submitting a question or a reply does not answer
 * directly but redirects the browser to a caller-given proxy page, with a URL-encoded JSON result
 * appended as rtnData. Read endpoints return the JSON object itself. Game and question-type names
 * come from two shared caches that updateCache reloads. Shared helpers cap daily submissions,
 * throttle repeat posts by timestamp difference, prefix uploaded image names and escape HTML in
 * returned text.
 */
package com.cyvolio.niux.center.cmd.customerservice;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cache.GameCategoryCache;
import com.cyvolio.niux.center.cache.QuestionTypeCache;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.RetData;
import com.cyvolio.niux.center.thirdclient.SmsClient;
import com.cyvolio.niux.center.util.JdbcUtil;
import com.cyvolio.niux.data.vipgame.bo.QuestionSettingsBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.Question;
import com.cyvolio.niux.data.vipgame.vo.QuestionItem;
import com.cyvolio.niux.data.vipgame.vo.QuestionReply;
import com.cyvolio.niux.data.vipgame.vo.QuestionSettings;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_sec;
import com.cyvolio.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 问题详情CMD类
 */
@Deprecated
@Service
public class QuestionCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(QuestionCmd.class);
	/**
	 * Daily cap on new questions per user; leaveCount subtracts today's count from it, and
	 * addQuestion refuses a new question when the result is zero or less.
	 */
	private static final int QUESTIONCOUNT = 3;

	/**
	 * Script name that sync starts from /usr/local/bin.
	 */
	private static final String syncPiccommand = "synchronphoto.sh";

	/**
	 * Base address that formatUploadPath puts in front of every uploaded image name before it is
	 * stored with a question or reply.
	 */
	private static final String photopath = "http://img.question.example/question/";
	private static final String path = "/tmp/question/";

	/**
	 * Read once when the class loads; addQuestion splits it on commas into receiver entries for
	 * the urgent-question SMS.
	 */
	private static String receivers = EnvPropertyUtil.loadProperty("niux",
			"smsreceivers");

	/**
	 * Title keywords that make isImportant mark a new question as urgent; a match anywhere in the
	 * title counts.
	 */
	private final static String[] words = new String[] { "登录", "充值" };

	/**
	 * 获得问题详细信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/questioninfo.do")
	public Object getQuestionInfo(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始问题信息查询");
		try {
			QuestionSettingsBo settingsBo = FacadeFactory.INSTANCE
					.getQuestionSettingsBo();
			// A missing settings business object ends the request with code 1 before any cache or
			// query work.
			if (settingsBo == null) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "网络异常",
						null);
			}

			// The cached type list is returned unchanged as typelist; the loop below only reshapes
			// the settings rows.
			List<Map<String, String>> questiontypelist = QuestionTypeCache
					.getInstance().getQuestionTypeList();
			List<String> paramList = new ArrayList<String>();
			String sql = "select * from questionsettings";
			// Every settings row is loaded; each row describes, for one game and question
			// category, which items a form must require and which it may offer.
			List settingsList = settingsBo.findBySql(QuestionSettings.class,sql,paramList);
			
			List settings = new ArrayList();
			List gameList = GameCategoryCache.getInstance()
			.getGameCategoryList();//获得所有游戏
			Map backdata = new HashMap();
			backdata.put("gamelist", gameList);
			backdata.put("typelist", questiontypelist);
			for (Object obj : settingsList) {
				Map map = new HashMap();
				QuestionSettings qs = (QuestionSettings) obj;
				// Ids are comma-separated while labels are semicolon-separated, and they are
				// paired by index, so a row needs at least as many labels as ids. A label such as
				// "3.Account" becomes "Account：" once the text up to its first dot is dropped.
				String[] requiredids = qs.getRequireditemids().split(",");
				String[] requiredItems = qs.getRequireditems().split(";");
				List requiredList = new ArrayList();
				for (int i = 0; i < requiredids.length; i++) {
					Map rmap = new HashMap();
					rmap.put("id", requiredids[i]);
					String name = requiredItems[i];
					if (name.indexOf(".") > -1) {
						name = name.substring(name.indexOf(".") + 1);
					}
					rmap.put("reqname", name + "：");
					// The flag is tested on the full label, before the dot prefix is removed, and
					// marks items whose label mentions a screenshot so the page can show an upload
					// control.
					if (requiredItems[i].indexOf("截图") != -1) {
						rmap.put("isphoto", true);// 用来进行上传图片的标识
					} else {
						rmap.put("isphoto", false);
					}
					requiredList.add(rmap);
				}
				String optionalitemids = qs.getOptionalitemids();
				List optionalList = new ArrayList();
				// Optional items are skipped when the id string is null or empty, leaving an empty
				// optionallist; unlike required items, they carry no photo flag.
				if (optionalitemids != null && !"".equals(optionalitemids)) {
					String[] optionalids = optionalitemids.split(",");
					String[] optionalitems = qs.getOptionalitems().split(";");
					for (int i = 0; i < optionalids.length; i++) {
						Map rmap = new HashMap();
						String name = optionalitems[i];
						if (name.indexOf(".") > -1) {
							name = name.substring(name.indexOf(".") + 1);
						}
						rmap.put("id", optionalids[i]);
						rmap.put("optname", name + "：");
						optionalList.add(rmap);
					}

				}
				// Each entry is keyed by game id and question category id, so the page can pick
				// the form that matches the chosen pair.
				map.put("gcid", qs.getGameid());
				map.put("qcid", qs.getQuestioncategoryid());
				map.put("requirelist", requiredList);
				map.put("optionallist", optionalList);
				settings.add(map);
			}
			backdata.put("settings", settings);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
		} catch (Exception e) {
			logger.info("获得问题配置信息失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		} 
	}

	/**
	 * 获得问题列表，返回游戏名称+问题标题,分页查询没做。
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/getquestions.do")
	public Object getQuestions(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始问题列表查询");
		try{
			// checkMainParam throws if the login check fails, which lands in the catch below as
			// code 1. A uid that is missing or differs from the logged-in user gives code 3, with
			// the account name as errmsg.
			MainParam param = checkMainParam(request, response, true);
			String uid = request.getParameter("uid");
			if(uid == null || "".equals(uid)|| param.getUserid() != Long.parseLong(uid)){
				RetData data = new RetData();
				data.setErrmsg(param.getUserAccount());
				return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
			}
			
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String now = sdf.format(cal.getTime()) + " 00:00:00";
			cal.add(Calendar.DAY_OF_MONTH, 1);
			String tomorrow = sdf.format(cal.getTime()) + " 00:00:00";
			
			// Loads all of the user's questions, newest first, with no paging.
			String sql = "select * from question where userid = ? order by committime desc";
			List paramList = new ArrayList();
			paramList.add(uid);
			List list = FacadeFactory.INSTANCE.getQuestionItemBo()
					.findBySql(Question.class, sql, paramList);
			paramList.clear();
			// Today's remaining submissions are sent as qcount so the page can show them.
			int questionCount = leaveCount(uid);
			Map backdata = new HashMap();
			List gameList = GameCategoryCache.getInstance().getGameCategoryList();//获得所有游戏
			for(Object obj : list){
				Question question = (Question)obj;
				Map map = new HashMap();
				map.put("gameid", question.getGameid());//游戏id
				map.put("questionid", question.getQuestionid());//问题id
				// The game name is resolved from the cached list; an unknown id yields an empty
				// name.
				map.put("game", getGameName(gameList, question.getGameid()));//游戏名字
				// The title is HTML-escaped because users type it freely.
				map.put("title", HTMLEncode(question.getTitle()));//问题标题
				map.put("committime", question.getCommittime());//提交时间
				map.put("readstatus", question.getReadStatus());
				// paramList is reused as the output list after being cleared, since its query has
				// already run.
				paramList.add(map);
			}
			backdata.put("questionList", paramList);
			backdata.put("qcount", questionCount);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
		}catch(Exception e){
			logger.info("获得问题列表失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}
	
	/**
	 * 获得游戏名字
	 * @param gameList
	 * @param gameid
	 * @return
	 */
	public String getGameName(List gameList,String gameid){
		// Scans the cached game maps in order, trimming both the stored gid and the argument, so "
		// 12 " matches "12". Returns the first match's gname, or an empty string when nothing
		// matches.
		for(Object game : gameList){
			Map map = (Map)game;
			if(((String)map.get("gid")).trim().equals(gameid.trim())){
				return (String)map.get("gname");
			}
		}
		
		return "";
		
	}
	/**
	 * 获得问题类型名字
	 * @param questionTypeList
	 * @param questionType
	 * @return
	 */
	public String getQuestionTypeName(List<Map<String, String>> questionTypeList,String questionType){
		// Only the cached qcid is trimmed; the argument is compared as given, and addQuestion
		// passes the numeric question type as a string. Returns an empty string when no entry
		// matches.
		for(Map<String, String> map : questionTypeList){
			if(map.get("qcid").trim().equals(questionType)){
				return map.get("tname");
			}
		}
		
		return "";
		
	}
	
	/**
	 * 获得用户信息
	 * @param userInfoProxy
	 * @param uid
	 * @return
	 */
	public static Resp_getuserinfo_sec getUserInfo(UserInfoProxy userInfoProxy, String uid){
		// Thin wrapper so addQuestion can read the user's mobile and telephone fields; the second
		// argument is passed through as written.
		Resp_getuserinfo_sec userinfosec = userInfoProxy.getuserinfo_sec(uid,
				(byte) 2);
		return userinfosec;
	}
	
	
	
	
	/**
	 * 跳转
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/redirect.do")
	public Object redirect(XLHttpRequest request, XLHttpResponse response){
		// Sends a redirect to a fixed external address and returns null, so no JSON body is
		// written.
		response.redirect("http://www.baidu.com");
		return null;
	}
	
	/**
	 * 新增问题
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/addquestion.do")
	public Object addQuestion(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始问题添加");
		// This first check runs outside the try block, so a failed login surfaces as the
		// RuntimeException from checkMainParam rather than as a redirect.
		checkMainParam(request, response, true);
		
		String url = request.getParameter("proxyUrl");
		String requestType = request.getParameter("requestType");
		String documentDomain = request.getParameter("documentDomain");
		// The proxy page is validated before any redirect is built, because every later outcome,
		// success or failure, is reported by redirecting to it.
		if (!isFrontDomainUrl(url)) {//跳转地址只能是本站域名下的代理页
			RetData data = new RetData();
			data.setErrmsg("proxyUrl错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
		//使用json的方式进行返回，因为要返回非常复杂的信息
		StringBuffer sb = new StringBuffer();
		// Prefix shared by every outcome: requestType and documentDomain are echoed back escaped,
		// and each branch appends its URL-encoded JSON after rtnData=. A null requestType is sent
		// as the text "null" because of String.valueOf.
		sb.append(url).append("?").append("requestType=").append(encodeUrlParam(String.valueOf(requestType)))
		.append("&").append("documentDomain=")
		.append(encodeUrlParam(documentDomain==null?"":documentDomain)).append("&").append("rtnData=");
		try {
			MainParam param = checkMainParam(request, response, true);
			String uid = request.getParameter("uid");
			if (uid == null || "".equals(uid)
					|| param.getUserid() != Long.parseLong(uid)) {
				RetData data = new RetData();
				data.setErrmsg(param.getUserAccount());
				return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
			}
			// A value of 0 or less means the user has already filed QUESTIONCOUNT questions since
			// midnight; code 2 carries that value back.
			int leavecount = leaveCount(uid);//今天剩余提交问题
			if (leavecount <= 0) {
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("leavecount", leavecount);
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(2, map), "utf8"));
				response.redirect(sb.toString());
				return null;
			}
			String gameid = request.getParameter("gid");//游戏id
			String username = request.getParameter("uname");//游戏内用户名
			String questiontype = request.getParameter("tid");//问题类型id
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String nowtime = sdf.format(new Date());
			String title = request.getParameter("title");//问题标题
			// Every % is first turned into %25, so decoding keeps percent signs and only turns +
			// into spaces. For example, "50%+off" becomes "50%25+off" and then "50% off".
			title = URLDecoder.decode(title.replaceAll("%","%25"), "utf8");
			String questioncontent = request.getParameter("desc");//问题描述
			questioncontent = URLDecoder.decode(
					questioncontent.replaceAll("%","%25"), "utf8");
			String image = request.getParameter("image");//问题图片(如果有)
			// Image names are decoded without the percent escaping used for text; an absent image
			// is stored as an empty string through formatUploadPath.
			if (image == null) {
				image = "";
			} else {
				image = URLDecoder.decode(image, "utf8");
			}
			
			Question question = new Question();
			question.setUserid(uid);
			question.setGameid(gameid);
			// A missing or non-numeric tid throws NumberFormatException, which the catch below
			// reports as code 4.
			question.setQuestiontype(Integer.parseInt(questiontype));
			question.setCommittime(nowtime);
			question.setTitle(title);
			question.setUsername(username);
			question.setQuestioncontent(questioncontent);
			question.setImage(formatUploadPath(image));
			// New questions start with questionstatus 1 and upgradestatus 0; updateStatus later
			// sets questionstatus 3, and addReply refuses replies once it is 3 or 4.
			question.setQuestionstatus(1);
			question.setUpgradestatus(0);
			UserInfoProxy userInfoProxy = ProxyFactory.getInstance()
					.getUserInfoProxy();
			Resp_getuserinfo_sec userinfo = getUserInfo(userInfoProxy, uid);
			// The stored phone is the mobile number when it is non-zero, otherwise the telephone
			// field.
			question.setPhone(userinfo.getMobile() == 0 ? userinfo
					.getTelphone()
					: userinfo.getMobile() + "");
			question.setIsnew(1);
			question.setReadStatus(1);// 将读状态给初始化为1
			CustomerDetailQuery customer = new CustomerDetailQuery();
			customer.setUid(uid);
			// The first matching customer record supplies the VIP grade; when there is no record,
			// the grade is 0.
			List<CustomerDetailQuery> cdqlist = FacadeFactory.INSTANCE
					.getCustomerDetailQueryBo().find(customer, new Page());
			if (cdqlist == null || cdqlist.size() == 0) {
				question.setVipGrade(0);
			} else {
				CustomerDetailQuery cdq = cdqlist.get(0);
				question.setVipGrade(cdq.getVipGrade());
			}

			// Throttle: the user's latest question is fetched, and if it was committed 5 seconds
			// or less before now, the request ends with code 5 and nothing is inserted.
			String csql = "SELECT * FROM question WHERE userid= ? ORDER BY committime DESC LIMIT 0,1;";
			logger.info("5s commit question sql ====>" + csql);
			List<String> paramlist = new ArrayList<String>();
			paramlist.add(uid);
			List qqlist = FacadeFactory.INSTANCE.getQuestionBo().findBySql(
					Question.class, csql, paramlist);
			if (qqlist != null && qqlist.size() == 1) {
				Question qq = (Question) qqlist.get(0);
				String time1 = nowtime;
				String time2 = qq.getCommittime();
				if (compareTime(time1, time2) <= 5) {
					RetData data = new RetData();
					sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(5, data), "utf8"));
					response.redirect(sb.toString());
					return null;
				}
			}
			
			
			boolean smsFlag = false;// 紧急信短信发送发送标识符
			// Urgency depends only on the title; an urgent question gets status 2 and triggers the
			// SMS alert after the redirect.
			if (isImportant(title)) {
				question.setStatus(2);// 将紧急问题状态置为2
				smsFlag = true;// 标识符为true
			} else {
				question.setStatus(1);// 将紧急问题状态置为1-普通
			}
			
			// The insert does not hand back the new id here, so the row is read again below by
			// user id and the exact commit-time string.
			FacadeFactory.INSTANCE.getQuestionBo().insert(question);

			String sql = "select * from question where userid=? and committime=?";
			List<String> paramList = new ArrayList<String>();
			paramList.add(uid);
			paramList.add(nowtime);
			List list = FacadeFactory.INSTANCE.getQuestionBo().findBySql(
					Question.class, sql, paramList);
			// If the row just inserted is not found, the request ends with code 3, and the
			// question row stays stored without items or a system reply.
			if (list == null || list.size() == 0) {
				RetData data = new RetData();
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(3, data), "utf8"));
				response.redirect(sb.toString());
				return null;
			}
			Question ques = (Question) list.get(0);

			// Item ids and values are '|'-separated lists paired by index; for example, rids "4|7"
			// with rvals "abc|def" stores item 4 = abc and item 7 = def. This check runs after the
			// question is inserted, so missing rids or rvals leaves a question with no items and
			// ends with code 1.
			String requiredids = request.getParameter("rids");// 选中的必填项id
			String requiredValues = request.getParameter("rvals");
			String optionalids = request.getParameter("oids");
			String optionalValues = request.getParameter("ovals");
			if (requiredids == null || requiredValues == null) {
				RetData data = new RetData();
				data.setErrmsg("问题添加失败，必填项为空");
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(1, data), "utf8"));
				response.redirect(sb.toString());
				return null;
			}
			requiredids = URLDecoder.decode(requiredids, "utf8");
			requiredValues = URLDecoder.decode(requiredValues.replaceAll("%","%25"),
					"utf8");
			String[] rnames = requiredids.split("\\|");
			String[] rvalues = requiredValues.split("\\|");
			String[] onames = null;
			String[] ovalues = null;
			// Optional items are stored only when both oids and ovals are present; otherwise
			// onames stays null and the optional loop is skipped.
			if (!(optionalids == null || optionalValues == null)) {
				optionalids = URLDecoder.decode(optionalids, "utf8");
				optionalValues = URLDecoder.decode(
						optionalValues.replaceAll("%","%25"), "utf8");
				onames = optionalids.split("\\|");// 选中的选填项类型
				ovalues = optionalValues.split("\\|");// 选中的所有选填项的值
			}
			// Each required item becomes a type 1 row. split drops trailing empty values, so a
			// values list shorter than the id list throws ArrayIndexOutOfBoundsException, which is
			// reported as code 4, and rows inserted before it are kept.
			for (int i = 0; i < rnames.length; i++) {
				QuestionItem item = new QuestionItem();
				item.setQuestionid(ques.getQuestionid());// 问题id
				item.setItemid(rnames[i]);// 来自什么问题发布配置中
				item.setItemcontent(rvalues[i]);// 来自什么问题发布配置中
				item.setType(1);// 必填
				FacadeFactory.INSTANCE.getQuestionItemBo().insert(item);
			}
			if (onames != null) {
				for (int i = 0; i < onames.length; i++) {
					QuestionItem item = new QuestionItem();
					item.setQuestionid(ques.getQuestionid());
					item.setItemid(onames[i]);
					item.setItemcontent(ovalues[i]);
					item.setType(2);// 选填项
					FacadeFactory.INSTANCE.getQuestionItemBo().insert(item);
				}
			}

			// Every new question gets an automatic system reply (type 3) stamped with the commit
			// time, so getreply lists it right after the question.
			QuestionReply reply = new QuestionReply();
			reply.setQuestionid(ques.getQuestionid());
			reply
					.setReplycontent("亲，您的问题已成功提交,客服会在3个工作日内答复，请耐心等待...");
			reply.setReplytype(3);// 系统
			reply.setDealtime(nowtime);
			FacadeFactory.INSTANCE.getQuestionReplyBo().insert(reply);
			
			Map<String,Long> m = new HashMap<String,Long>();
			m.put("qid", ques.getQuestionid());
			// On success, the new question id is returned as qid.
			sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(0, m), "utf8"));
			logger.info("url===================>" + sb.toString());
			response.redirect(sb.toString());

			// The alert is built and sent only after the browser has been redirected; the message
			// names the question id, plus the game name and question type name looked up from the
			// caches.
			if (smsFlag) {
				List<Map<String, String>> gamesList = GameCategoryCache
						.getInstance().getGameCategoryList();
				List<Map<String, String>> questiontypelist = QuestionTypeCache
						.getInstance().getQuestionTypeList();
				StringBuffer smsmes = new StringBuffer("");
				smsmes
						.append(
								"亲，你有一张紧急工单要处理喔，单号为：")
						.append(ques.getQuestionid())
						.append(
								"，游戏：")
						.append(getGameName(gamesList, question.getGameid()))
						.append(
								"，问题类型：")
						.append(
								getQuestionTypeName(questiontypelist,
										question.getQuestiontype() + ""))
						.append(
								"，记得登录牛x后台管理系统及时跟进喔~   【示例科技】");
				// Each receiver entry is split on underscores, and its second part is the number
				// texted; an entry "x_y" sends to y.
				String[] smsreceivers = receivers.split(",");
				for (String recieve : smsreceivers) {
					SmsClient.sendSms(recieve.split("_")[1], smsmes.toString());
				}
			}
		} catch (Throwable e) {
			// Any Throwable, including errors from parsing or the proxies, is reported through the
			// redirect as code 4. The encode here uses the one-argument URLEncoder form, which
			// takes the platform default charset.
			logger.info("问题添加失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(4, data)));
			response.redirect(sb.toString());
			logger.info("url===================>" + sb.toString());
			response.redirect(sb.toString());
		}
		return null;
	}

	/**
	 * 判断是否紧急
	 * 
	 * @return
	 */
	private static boolean isImportant(String content) {

		// A null or empty title is never urgent; otherwise the first keyword found as a substring
		// returns true.
		if (content == null || "".equals(content)) {
			return false;
		}
		for (String word : words) { // 对所有的“出现的词条情况”语句进行循环处理
			if (content.indexOf(word) != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 文件路径格式
	 * 
	 * @param path
	 * @return
	 */
	public static String formatUploadPath(String path) {
		// Null or empty input gives an empty string. A comma-separated list gets the prefix on
		// every name, so "a.png,b.png" becomes prefix+"a.png," followed by prefix+"b.png"; a
		// single name gets one prefix.
		if (path == null || "".equals(path)) {
			return "";
		}
		if (path.indexOf(",") != -1) {
			String str[] = path.split(",");
			path = "";
			for (int i = 0; i < str.length - 1; i++) {
				path += photopath + str[i] + ",";
			}
			path += photopath + str[str.length - 1];
			return path;
		}
		return photopath + path;
	}

	/**
	 * 同步图片
	 */
	public void sync() {
		// Starts the sync script as a separate process without waiting for it; only an IOException
		// raised while starting it is logged.
		Runtime run = Runtime.getRuntime();
		try {
			logger.info("开始同步图片,地址:/usr/local/bin/" + syncPiccommand);
			run.exec("/usr/local/bin/" + syncPiccommand);
		} catch (IOException e) {
			logger.info(e.getMessage());
		}
	}

	
	
	
	/**
	 * 查询剩余次数
	 * 
	 * @param uid
	 * @return int
	 */
	public int leaveCount(String uid){

		// Today's window runs from 00:00:00 today to 00:00:00 tomorrow, compared as text. This
		// matches because addQuestion stores committime in the same yyyy-MM-dd HH:mm:ss form.
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String now = sdf.format(cal.getTime());
		cal.add(Calendar.DAY_OF_MONTH, 1);
		String tomorrow = sdf.format(cal.getTime());

		String sql = "select count(*) from question where userid=? and committime>=? and committime<?";
		int count = FacadeFactory.INSTANCE.getQuestionBo().count(sql,
				new Object[] { uid, now + " 00:00:00", tomorrow + " 00:00:00" });
		// With one question filed today, the result is 3 - 1 = 2; more than three filings give a
		// negative value, which addQuestion treats like 0.
		return QUESTIONCOUNT - count;
	}

	/**
	 * 问题回复添加
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/addreply.do")
	public Object addReply(XLHttpRequest request, XLHttpResponse response){
		logger.info("开始问题回复添加");
		
		String url = request.getParameter("proxyUrl");
		String requestType = request.getParameter("requestType");
		String documentDomain = request.getParameter("documentDomain");

		// Unlike addQuestion, the login and uid checks run before the proxyUrl check, and a
		// mismatch is returned as plain JSON with code 3.
		MainParam param = checkMainParam(request, response, true);
		String uid = request.getParameter("uid");
		if(uid == null || "".equals(uid)|| param.getUserid() != Long.parseLong(uid)){
			RetData data = new RetData();
			data.setErrmsg(param.getUserAccount());
			return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
		}
		if (!isFrontDomainUrl(url)) {//跳转地址只能是本站域名下的代理页
			RetData data = new RetData();
			data.setErrmsg("proxyUrl错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
		//使用json的方式进行返回，因为要返回非常复杂的信息
		StringBuffer sb = new StringBuffer();
		sb.append(url).append("?").append("requestType=").append(encodeUrlParam(String.valueOf(requestType)))
		.append("&").append("documentDomain=")
		.append(encodeUrlParam(documentDomain==null?"":documentDomain)).append("&").append("rtnData=");
		
		try {
			String questionid = request.getParameter("questionid");
			// A missing question id, or a question that does not exist or belongs to another user,
			// ends with code 3 and a null data part.
			if (questionid == null || "".equals(questionid)) {
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(3, null), "utf8"));
				response.redirect(sb.toString());
				return null;
			}

			Question question = FacadeFactory.INSTANCE.getQuestionBo().findById(
					Long.parseLong(questionid));
			if (question == null || !uid.equals(question.getUserid())) {
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(3, null), "utf8"));
				response.redirect(sb.toString());
				return null;
			}
			// Statuses 3 and 4 close the question to further user replies; updateStatus sets
			// status 3 when the user rates it.
			if (question.getQuestionstatus() == 3
					|| question.getQuestionstatus() == 4) {
				sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(2, null), "utf8"));
				response.redirect(sb.toString());
				return null;
			}
			
			String replycontent = request.getParameter("replycontent");
			replycontent = URLDecoder.decode(replycontent.replaceAll("%","%25"),
					"utf8");
			// The image is passed to formatUploadPath without decoding, unlike in addQuestion.
			String image = request.getParameter("image");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String nowtime = sdf.format(new Date());
			
			QuestionReply reply = new QuestionReply();
			reply.setQuestionid(Long.valueOf(questionid));
			reply.setReplycontent(replycontent);
			reply.setReplytype(1);// 用户
			reply.setDealtime(nowtime);
			reply.setImage(formatUploadPath(image));//如果该问题回复有截图
			
			// Per-question throttle: if the question's latest reply, from anyone, was made 2
			// seconds or less ago, the reply is refused with code 5.
			String csql  = "SELECT * FROM questionreply WHERE questionid = ? ORDER BY dealtime DESC LIMIT 0,1";
			List<String> paramList = new ArrayList<String>();
			paramList.add(questionid);
			List qqlist = FacadeFactory.INSTANCE.getQuestionReplyBo().findBySql(QuestionReply.class, csql, paramList);
			if(qqlist!= null && qqlist.size() == 1){
				String time1 = nowtime;
				QuestionReply qr = (QuestionReply)qqlist.get(0);
				String time2 = qr.getDealtime();
				if(compareTime(time1, time2) <= 2){
					RetData data = new RetData();
					sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(5, data), "utf8"));
					response.redirect(sb.toString());
					return null;
				}
			}
			
			// After the reply is stored, the question is marked new again and the whole loaded
			// question row is written back.
			FacadeFactory.INSTANCE.getQuestionReplyBo().insert(reply);
			question.setIsnew(1);
			FacadeFactory.INSTANCE.getQuestionBo().update(question);
			Map<String,Object> m = new HashMap<String,Object>();
			sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(0, m),"utf8"));
			logger.info("url===================>"+sb.toString());
			response.redirect(sb.toString());
		} catch (Throwable e) {
			logger.info("问题回复添加失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			// Failures here report code 1, not the code 4 used by addQuestion.
			sb.append(URLEncoder.encode(JsonObjectUtil.getRtnAndDataJsonObject(1, data)));
			response.redirect(sb.toString());
		}
		return null;
	}

	/**
	 * 用户评价更新
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/updatestatus.do")
	public Object updateStatus(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始用户评价更新");
		MainParam param = checkMainParam(request, response, true);
		String uid = request.getParameter("uid");
		if(uid == null || "".equals(uid) || param.getUserid() != Long.parseLong(uid)){
			RetData data = new RetData();
			data.setErrmsg(param.getUserAccount());
			return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
		}
		try {
			String questionid = request.getParameter("questionid");
			String estimate = request.getParameter("estimate");
			// A missing estimate defaults to 2; a non-numeric one throws and returns code 1.
			int status = 0;
			if (estimate != null && !"".equals(estimate)) {
				status = Integer.parseInt(estimate);
			} else {
				status = 2;
			}
			// Sets status 3 and the rating in one statement. Because it matches on both questionid
			// and userid, another user's question is left unchanged without any error, and the OK
			// JSON is still returned.
			String sql = "update question set questionstatus = 3 , estimate = ? where questionid=? and userid=?";
			List paramList = new ArrayList();
			paramList.add(status);
			paramList.add(questionid);
			paramList.add(uid);
			FacadeFactory.INSTANCE.getQuestionBo().execute(sql, paramList);
		} catch (Exception e) {
			logger.info("问题评价更新失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
		return JsonObjectUtil.getOnlyOkJson();
	}

	
	
	/**
	 * 得到未阅读信息数量
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/getnotreadcount.do")
	public Object getNotReadCount(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得未阅读信息数");
		MainParam param = checkMainParam(request, response, true);
		// Uses the logged-in user id directly instead of a uid parameter, so no match check is
		// needed.
		String uid = param.getUserid()+"";
		try {
			// Counts the user's questions whose readStatus is 0; getreply sets it back to 1 when
			// the user opens a question.
			String sql = "select count(*) from question where userid=? and readStatus=0";
			int count = FacadeFactory.INSTANCE.getQuestionBo().count(sql,
					new Object[] { uid });
			Map<String, Integer> backdata = new HashMap<String, Integer>();
			backdata.put("ncount", count);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, backdata);
		} catch (Exception e) {
			logger.info("获得未阅读信息数失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}

	/**
	 * 跨域文件
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/crossdomain.xml")
	public Object getDomain(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始跨域转换");
		BufferedReader br = null;
		String str = null;
		String outline = "";
		try {

			// The resource is located on the classpath and opened as a file; if the resource is
			// missing, getResource returns null, the chained call throws, and the method returns
			// code 1.
			File file = new File(Thread.currentThread().getContextClassLoader()
					.getResource(
							"com/cyvolio/niux/center/config/crossdomain.xml")
					.getFile());
			br = new BufferedReader(new InputStreamReader(new FileInputStream(
					file)));
			// 只读取第一行内容
			str = br.readLine();
			// Only the first line is sent, so the policy file has to fit on one line; the method
			// then returns null because the body has already been set.
			response.setHeader("Content-Type", "application/xml");
			response.setContentString(str);

		} catch (Exception e) {
			logger.info("获得跨域文件失败,原因：" + e.getMessage());
			e.printStackTrace();
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		} finally {
			// A failure while closing the reader returns code 1 from finally, replacing whatever
			// the try block produced.
			try {
				if (br != null) {
					br.close();
					br = null;
				}
			} catch (Exception e) {
				logger.info("读取跨域文件流关闭失败,原因：" + e.getMessage());
				e.printStackTrace();
				RetData data = new RetData();
				data.setErrmsg("内部错误");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
			}
		}
		return null;
	}

	
	
	/**
	 * 获得问题回复列表
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/getreply.do")
	public Object getreply(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始获得问题回复");
		MainParam param = checkMainParam(request, response, true);
		String uid = request.getParameter("uid");
		if(uid == null || "".equals(uid) || param.getUserid() != Long.parseLong(uid)){
			RetData data = new RetData();
			data.setErrmsg(param.getUserAccount());
			return JsonObjectUtil.getRtnAndDataJsonObject(3, data);
		}
		try {
			String questionid = request.getParameter("questionid");
			// Errors in this endpoint use the message form of the JSON helper with code 1, not a
			// RetData.
			if (questionid == null || "".equals(questionid)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1,
						"网络异常", null);
			}
			
			Question question = FacadeFactory.INSTANCE.getQuestionBo()
			.findById(Long.parseLong(questionid));
			if (question == null || !uid.equals(question.getUserid())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1,
						"网络异常", null);
			}
			
			String sql = "select * from questionreply where questionid = ? order by dealtime ASC";
			List paramsList = new ArrayList();
			paramsList.add(questionid);
			List list = FacadeFactory.INSTANCE.getQuestionReplyBo()
					.findBySql(QuestionReply.class, sql, paramsList);
			paramsList.clear();
			// The question itself becomes the first entry, shown as a user message (replytype 1)
			// with its content, commit time and image. All replies follow, oldest first.
			Map m = new HashMap();
			m.put("content", HTMLEncode(question.getQuestioncontent()));
			m.put("replytype", 1);
			m.put("replytime", question.getCommittime());
			m.put("img", question.getImage() == null ? "" : question.getImage());
			paramsList.add(m);
			
			for (Object obj : list) {
				QuestionReply qr = (QuestionReply) obj;
				Map map = new HashMap();
				// Reply text is HTML-escaped, with null content sent as an empty string; image
				// addresses are sent as stored.
				map.put("content", qr.getReplycontent() == null ? "" : HTMLEncode(qr.getReplycontent()));
				map.put("replytype", qr.getReplytype());
				map.put("replytime", qr.getDealtime());
				map.put("img", qr.getImage() == null ? "" : qr.getImage());
				paramsList.add(map);
			}
			Map result = new HashMap();
			result.put("replylist", paramsList);
			result.put("title", HTMLEncode(question.getTitle()));
			result.put("committime", question.getCommittime());
			result.put("questionstatus", question.getQuestionstatus());
			
			// Opening the replies marks the question as read and writes the row back before the
			// result is returned.
			question.setReadStatus(1);// 将状态更改为1，即已阅读
			FacadeFactory.INSTANCE.getQuestionBo().update(question);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.info("获得问题回复列表失败,原因：" + e.getMessage());
			e.printStackTrace();
			return JsonObjectUtil.getRtnAndDataJsonObject(1,
					"网络异常", null);
		}
	}

	/**
	 * 更新缓存
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/question/updatecache.do")
	public Object updateCache(XLHttpRequest request, XLHttpResponse response) {
		logger.info("开始更新问题详情");
		try {
			// Reloads both caches used by getQuestionInfo, getQuestions and the SMS text; any
			// exception returns code 1.
			QuestionTypeCache.getInstance().updateCache();
			GameCategoryCache.getInstance().updateCache();
			return JsonObjectUtil.getOnlyOkJson();
		} catch (Exception e) {
			RetData data = new RetData();
			data.setErrmsg("内部错误");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, data);
		}
	}

	/**
	 * HTMLEncode
	 * 
	 * @param text
	 * @return
	 */
	private static String HTMLEncode(String text) {

		// Escapes <, > and & as entities, drops NUL characters and copies everything else in runs.
		// The buffer is only created at the first special character, so text without one is
		// returned as the same object. For "a<b", index 1 copies the run "a", appends "&lt;" and
		// sets beg to 2; the tail "b" is added after the loop.
		if (text == null) {
			return "";
		}

		StringBuffer results = null;
		char[] orig = null;
		int beg = 0;
		int len = text.length();
		for (int i = 0; i < len; i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
			case '>':
			case '&':
			case '\0':
				if (results == null) {
					orig = text.toCharArray();
					results = new StringBuffer(len + 10);
				}
				if (i > beg) {
					results.append(orig, beg, i - beg);
				}
				// beg moves past the special character in every case, so a NUL, which has no case
				// in the inner switch, is left out of the output.
				beg = i + 1;
				switch (c) {
				case '<':
					results.append("&lt;");
					break;
				case '>':
					results.append("&gt;");
					break;
				case '&':
					results.append("&amp;");
					break;
				}
				break;
			}
		}
		if (results == null) {
			return text;
		}
		results.append(orig, beg, len - beg);
		return results.toString();
	}

	public static void main(String[] args) {
		// Standalone check that prints the contentno column of every row in contents, using a JDBC
		// connection from JdbcUtil, then closes the result set and the connection.
		Connection conn = JdbcUtil.getConnection();
		String sql = "select * from contents";
		ResultSet rs = JdbcUtil.getResultSet(conn, sql);
		try {
			while (rs.next()) {
				System.out.println("data==>" + rs.getString("contentno"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 计算两个时间的时间差（秒）
	 * 
	 * @param time1
	 * @param time2
	 * @return
	 */
	public long compareTime(String time1, String time2) {
		// Returns time1 minus time2 in whole seconds, truncated toward zero; with time2 five
		// seconds before time1 the result is 5. A time2 later than time1 gives a negative value,
		// which both throttles treat as too soon. If parsing fails, the trace is printed and the
		// null date makes getTime throw.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d1 = null;
		Date d2 = null;
		try {
			d1 = df.parse(time1);
			d2 = df.parse(time2);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		long diff = d1.getTime() - d2.getTime();
		return diff / 1000;
	}
	
	private MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		try {
			// Wraps any exception from the inherited getMainParam in a RuntimeException, so
			// handlers need no throws clause; callers outside a try block let it propagate.
			return getMainParam(request, response, isSeccode);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

}
