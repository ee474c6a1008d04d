/*
 * Handles the daily sign-in HTTP commands. /onesign/sign.do asks JinZuanClient about the caller
 * and sends the request to one of two paths. signJinzuan signs through the external SignInClient
 * and allows make-up signs for earlier days of the current month. signJifen writes a local
 * SignRecord, starts background follow-up work and reports the sign. Both paths then call oneSign,
 * which appends a OneSignLog row, increments the per-day counter and maintains the per-user
 * MonthSign row, whose tickets are granted by MonthSignConf rules. getSignCount and getUidTimes
 * read that counter and that row back, and every date string comes from the shared formatter used
 * through formatDate.
 */
package com.cyvolio.niux.center.cmd.onesign;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.bonus.thread.AfterSignUpdateThread;
import com.cyvolio.niux.center.cmd.jinzuan.thread.AddSignInRecordThread;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.LogReportUtil;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.client.jinzuan.SignInClient;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.niux.data.vipgame.vo.onesign.MonthSign;
import com.cyvolio.niux.data.vipgame.vo.onesign.MonthSignConf;
import com.cyvolio.niux.data.vipgame.vo.onesign.OneSignDaycount;
import com.cyvolio.niux.data.vipgame.vo.onesign.OneSignLog;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 签到体系
 */
@Service
public class OneSignCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(OneSignCmd.class.getName());

    /**
     * SimpleDateFormat holds mutable state, so callers must go through formatDate, which locks on
     * this instance. It yields "yyyy-MM-dd", and the substring(0, 7) and substring(0, 8) slices
     * elsewhere depend on that layout.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 一个ip每天最多签到次数
     */
    private static int IP_DAY_SIGN_MAX_TIMES = 10;

    /**
     * Passed unchanged to AfterSignUpdateThread by signJifen.
     */
    private static final long signSeqId = 4L;


    @CmdMapper("/onesign/sign.do")
    public Object sign(XLHttpRequest request, XLHttpResponse response) {
        try {
            MainParam mainParam = getMainParam(request, response, true);
            // A result of 0 or 3 goes to the external sign path with signType 2, and every other
            // value goes to the local path with signType 1.
            int rtn = JinZuanClient.isJinZuanUser(mainParam.getUserid()+"");
            if(rtn==0||rtn==3){
                return signJinzuan(request,response);
            }else{
                return signJifen(request,response);
            }
        } catch (Exception e) {
            logger.error("sign Error:", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
        }
    }

    /**
     * Runs two duplicate guards before writing anything, checking first the OneSignLog table and
     * then the SignRecord store for today. Either hit returns rtn 90 with jz "0". oneSign runs
     * last, after the SignRecord insert, the thread start and the report. If oneSign throws, the
     * catch below returns rtn 99 although those earlier steps have already happened.
     */
    private Object signJifen(XLHttpRequest request, XLHttpResponse response) throws Exception{
        try {
            MainParam mainParam = getMainParam(request, response, true);
            SignRecord signRecord = new SignRecord();
            signRecord.setSignIp(request.getRemoteIP());
            signRecord.setUserId(mainParam.getUserid() + "");
            signRecord.setUserName(getUserName(request));
            String daytime = formatDate(new Date());
            OneSignLog one = new OneSignLog();
            one.setUid(mainParam.getUserid() + "");
            one.setSignDate(formatDate(new Date()));
            // The probe carries only uid and today's date, so it matches the log rows written by
            // either sign path for today.
            if (FacadeFactory.INSTANCE.getBaseSo().countObject(one) > 0) {
                Map<String, Object> resMap = new HashMap<String, Object>();
                resMap.put("jz", "0");
                resMap.put("msg", "该日期您已经签到过了！");
                return JsonObjectUtil.getRtnAndDataJsonObject(90, resMap);
            }
            SignRecord todaySignRecord = FacadeFactory.INSTANCE.getSignRecordBo().find(signRecord.getUserId(), daytime);
            if (todaySignRecord != null) {
                Map<String, Object> resMap = new HashMap<String, Object>();
                resMap.put("jz", "0");
                resMap.put("msg", "该日期您已经签到过了！");
                return JsonObjectUtil.getRtnAndDataJsonObject(90, resMap);
            }
            signRecord.setSignDate(daytime);
            // The returned record supplies the series, sum, index and bonus figures placed in the
            // response below.
            todaySignRecord = FacadeFactory.INSTANCE.getSignRecordBo().insert(signRecord, false);
            // 后续签到成功后的其他操作
            new Thread(new AfterSignUpdateThread(todaySignRecord, daytime, signSeqId, false)).start();
            // 签到成功后的各种上报
            report(todaySignRecord, request.getParameter("channelNo", ""));
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("code", "00");
            result.put("jz", "0");
            result.put("seriesSignDays", todaySignRecord.getSeriesSignDays());
            result.put("sumSignDays", todaySignRecord.getSignSumDays());
            result.put("todaySignIndex", todaySignRecord.getTodaySignIndex());
            result.put("totalSignBonusNum", todaySignRecord.getSignTotalBonusNum());
            result.put("msg", "签到成功");
            // Adds both the current and the previous month's sign days to the response, as built
            // by getSignMap.
            Map<String, Object> historyRecord = getSignMap(mainParam.getUserid());
            result.put("historyRecord", historyRecord);

            //记录用户签到记录
            String actNo = request.getParameter("actNo", "signLottery");
            String moduleId = request.getParameter("moduleId", "sign1");
            oneSign(mainParam.getUserid()+"", daytime, 1, actNo, moduleId);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            logger.error("sign error", e);
            Map<String, Object> resMap = new HashMap<String, Object>();
            resMap.put("jz", "0");
            resMap.put("msg", "网络异常");
            return JsonObjectUtil.getRtnAndDataJsonObject(99, resMap);
        }
    }

    /**
     * 完成用户签到记录
     * @param uid uid
     * @param nowDate 当前日期
     * @param signType 签到类型 1：免费签到 2：精准签到
     */
    private void oneSign(String uid, String nowDate, int signType, String actNo, String moduleId) {
        // The steps run in a fixed order: log row, then daily counter, then month row. The month
        // recount further down includes the log row added here.
        BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
        OneSignLog one = new OneSignLog();
        one.setUid(uid);
        one.setSignDate(nowDate);
        one.setSignType(signType);

        // 新增用户签到记录
        baseSo.addObject(one);
        // 签到总次数+1
        OneSignDaycount query = new OneSignDaycount();
        query.setSignDate(nowDate);
        // Uses read-then-write: the first sign of a day creates the counter at 1, and later signs
        // add 1 and update by id.
        OneSignDaycount daycount = baseSo.findObject(query);
        if (daycount == null) {
            query.setSignCount(1);
            baseSo.addObject(query);
        } else {
            daycount.setSignCount(daycount.getSignCount() + 1);
            baseSo.updateObjectById(daycount);
        }
        // 查询用户月签到表中是否存在该月数据，不存在添加，存在更新全月签到次数，
        // 并按配置的签到天数判断是否增加神券
        MonthSign queryMs = new MonthSign();
        queryMs.setUid(uid);
        Page page = new Page();
        page.addOrder("lastSignDate", OrderType.DESC);
        // Rows are sorted newest lastSignDate first, so the loop below finds this month's row
        // early.
        List<MonthSign> monthSignList = baseSo.findObjects(queryMs, page);
        // The user's first-ever sign creates a row with 1 day and 0 tickets and skips the ticket
        // rules entirely.
        if (monthSignList == null || monthSignList.size() == 0) {
            queryMs.setMonthSignDays(1);
            queryMs.setLastSignDate(nowDate);
            queryMs.setTicketNumber(0);
            baseSo.addObject(queryMs);
        } else {
            MonthSign monthSign = null;
            // nowDate is "yyyy-MM-dd", so the first 7 characters give "yyyy-MM". A make-up sign
            // passes the filled-in day, which is always in the current month.
            String nowMonth = nowDate.substring(0, 7);
            for (MonthSign ms : monthSignList) {
                // Rows with a missing or short lastSignDate cannot be compared by month, so they
                // are skipped.
                if(StringUtils.isEmpty(ms.getLastSignDate()) || ms.getLastSignDate().length() < 7){
                    continue;
                }
                String month = ms.getLastSignDate().substring(0, 7);
                if (nowMonth.equals(month)) {
                    monthSign = ms;
                    break;
                }
            }
            // A user's first sign in a new month inserts a fresh row with 1 day and 0 tickets and
            // returns, so it never reaches the ticket rules. queryMs still holds only the uid
            // before these fields are set.
            if(monthSign==null){
                System.out.println("iiiinnnn");
                queryMs.setMonthSignDays(1);
                queryMs.setLastSignDate(nowDate);
                queryMs.setTicketNumber(0);
                baseSo.addObject(queryMs);
                return;
            }
            //重新计算本月签到数
            String sql = "select count(distinct uid,signDate) from onesign_log where uid=? and date_format(signDate,'%Y-%m')=?";
            List<String> params = new ArrayList<String>();
            params.add(uid + "");
            params.add(nowMonth);
            int monthSignDays = baseSo.count(sql, params.toArray());
            monthSign.setMonthSignDays(monthSignDays);

            int ticketNumber = monthSign.getTicketNumber();
            //查询配置的送神券签到天数
            MonthSignConf queryMSC = new MonthSignConf();
            queryMSC.setActNo(actNo);
            queryMSC.setModuleId(moduleId);
            // The configuration is chosen by the actNo and moduleId pair. If it is missing, an
            // XLRuntimeException propagates to the calling path, and the MonthSign row is not
            // updated.
            MonthSignConf monthSignConf = baseSo.findObject(queryMSC);
            if(monthSignConf==null){
                logger.error("MonthSignConf not found {},{}", actNo, moduleId);
                throw new XLRuntimeException("服务器错误");
            }
            Set<String> jzDays = new HashSet<String>();
            Set<String> njzDays = new HashSet<String>();
            // Both lists are comma-separated and kept as strings, so each entry must exactly match
            // the decimal day count with no spaces.
            for(String days : monthSignConf.getJinzuanSignDays().split(",")){
                jzDays.add(days);
            }
            for(String days : monthSignConf.getNotJinzuanSignDays().split(",")){
                njzDays.add(days);
            }
            // signType 2 uses the jinzuan list, 1 uses the other list, and any other type grants
            // nothing. The else-if allows at most one ticket per sign. For example, with "7,15,99"
            // in a 30-day month, tickets are granted at counts 7, 15 and 30.
            if(signType==2){
                // The value "99" stands for the last day: it matches when the count equals the
                // number of days in the current calendar month.
                if(jzDays.contains("99") && monthSignDays == getCurrentMonthLastDay()){
                    //该月最后一天
                    ++ticketNumber;
                    monthSign.setTicketNumber(ticketNumber);
                }else if(jzDays.contains(monthSignDays+"")){
                    ++ticketNumber;
                    monthSign.setTicketNumber(ticketNumber);
                }
            }else if(signType==1){
                if(njzDays.contains("99") && monthSignDays == getCurrentMonthLastDay()){
                    //该月最后一天
                    ++ticketNumber;
                    monthSign.setTicketNumber(ticketNumber);
                }else if(njzDays.contains(monthSignDays+"")){
                    ++ticketNumber;
                    monthSign.setTicketNumber(ticketNumber);
                }
            }

            // Saves the day count, the ticket count and the date together in one update by id. For
            // a make-up sign the stored date is the filled-in day.
            monthSign.setLastSignDate(nowDate);
            baseSo.updateObjectById(monthSign);

        }
    }

    /**
     * Flow: validate day, check for a duplicate, consume one FillCheck privilege for a make-up
     * sign, then call SignInClient. On success it runs oneSign with type 2. On a failed code or an
     * exception it returns the privilege with -1.
     */
    private Object signJinzuan(XLHttpRequest request, XLHttpResponse response) throws Exception {
        logger.info("开始执行用户签到");
        boolean isReSign = false;
        setInnerContentType(request, response);
        MainParam mainParam = getMainParamSafe(request, response, true);
        Long userId = mainParam.getUserid(); // 用户ID
        // An empty value means today (0). Integer.parseInt throws on non-numeric text, and sign
        // then returns 99.
        String dayStr = request.getParameter("day", "");
        String remoteIp = request.getRemoteIP();
        String userIdStr = String.valueOf(userId);
        int day = 0;
        if (StringUtils.isNotEmpty(dayStr)) {
            day = Integer.parseInt(dayStr);
        }
        Calendar calendar = Calendar.getInstance();
        int curDay = calendar.get(Calendar.DATE);
        // The allowed range is 0 to today's day of month; anything outside returns rtn 201. Only 1
        // to curDay-1 counts as a make-up sign, so a day equal to curDay is treated as today.
        if (day < 0 || day > curDay) {
            String msg = "day参数错误";
            return JsonObjectUtil.getRtnAndDataJsonObject(201, msg);
        }
        if (day > 0 && day < curDay) {
            isReSign = true;
        }
        OneSignLog one = new OneSignLog();
        one.setUid(mainParam.getUserid() + "");
        if(isReSign) {
            // substring(0, 8) keeps "yyyy-MM-", and changeDay pads the day, so day "5" checks
            // "yyyy-MM-05".
            one.setSignDate(formatDate(new Date()).substring(0, 8)+changeDay(dayStr));
        }else{
            one.setSignDate(formatDate(new Date()));
        }
        // This duplicate reply uses rtn 90 but, unlike signJifen's, carries no jz key.
        if (FacadeFactory.INSTANCE.getBaseSo().countObject(one) > 0) {
            Map<String, Object> resMap = new HashMap<String, Object>();
            resMap.put("msg", "该日期您已经签到过了！");
            return JsonObjectUtil.getRtnAndDataJsonObject(90, resMap);
        }
        if (isReSign) {
            try {
                // The privilege is consumed before signing. A non-zero rtn of r returns 100 + r,
                // for example rtn 3 gives 103, and a thrown call returns 302. In both cases
                // nothing has been signed.
                String result = PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, 1);
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                int code = jsonObject.get("rtn").getAsInt();
                if (code != 0) {
                    String msg = "使用特权失败：" + jsonObject.get("data").toString();
                    return JsonObjectUtil.getRtnAndDataJsonObject(100 + code, msg);
                }
            } catch (Exception e) {
                logger.error("usePrivilege调用失败，原因：" + e);
                return JsonObjectUtil.getRtnAndDataJsonObject(302, "usePrivilege调用失败" + e.getMessage());
            }
        }
        String resp = "";
        // True only while a consumed privilege is unsettled. It is cleared when the sign succeeds
        // (the privilege is kept) or just before the -1 return, so the catch returns the privilege
        // at most once.
        boolean privilegeHeld = isReSign;
        try {
            // dayStr is passed as received, so for a normal sign it may be empty or equal to
            // today's day.
            resp = SignInClient.doSign(userIdStr, remoteIp, dayStr);
            JsonObject jsonObject = new JsonParser().parse(resp).getAsJsonObject();
            int code = jsonObject.get("rtn").getAsInt();
            if (code == 0) {
                privilegeHeld = false;
                // Each success builds a new cached pool for this one task, which is not awaited.
                Executors.newCachedThreadPool().submit(new AddSignInRecordThread(userId));
                // 签到成功后的执行的业务逻辑
                String actNo = request.getParameter("actNo", "signLottery");
                String moduleId = request.getParameter("moduleId", "sign1");
                String toDate = formatDate(new Date());
                if(isReSign){
                    // Builds the same shape as the duplicate probe: this month's "yyyy-MM" plus
                    // the padded day.
                    toDate = new SimpleDateFormat("yyyy-MM").format(new Date())+ "-"+changeDay(dayStr);
                }
                oneSign(mainParam.getUserid()+"",toDate, 2, actNo, moduleId);
            } else if (isReSign) {
                privilegeHeld = false;
                PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, -1);
            }
            // The external service's raw response string goes back unchanged for success and
            // failure alike. Exceptions from oneSign come after the flag is cleared, so they
            // return 99 without returning the privilege.
            return resp;
        } catch (Exception e) {
            logger.error("doSignIn Error:", e);
            if (privilegeHeld) {
                try {
                    PrivilegeClient.usePrivilege(userIdStr, PrivilegeType.FillCheck, -1);
                } catch (Exception ex) {
                    logger.error("usePrivilege return Error:", ex);
                }
            }
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
        }
    }

    /**
     * 签到成功后的各种上报
     */
    private void report(SignRecord signRecord, String channelNo) {
        // A null record is skipped, so no log entry is produced.
        if (signRecord == null) {
            return;
        }
        LogReportUtil.LogReport logReport = new LogReportUtil.LogReport();
        logReport.logTime = new Date();
        logReport.actId = "nxqiandao";
        logReport.userId = signRecord.getUserId();
        logReport.operatorId = "4";
        logReport.productId = "bonus";
        logReport.bonusNum = signRecord.getBonusNum();
        // str1 carries the running bonus total and str2 the request's channelNo, with "" when
        // absent.
        logReport.str1 = signRecord.getSignTotalBonusNum() + "";
        logReport.str2 = channelNo == null ? "" : channelNo;
        LogReportUtil.report(logReport);
    }

    /**
     * 获取用户签到信息
     */
    private Map<String, Object> getSignMap(long uid) {
        SignRecord signRecord = new SignRecord();
        signRecord.setUserId(uid + "");
        String nowShort = formatDate(new Date());
        SignRecord todaySignRecord = FacadeFactory.INSTANCE.getSignRecordBo().find(signRecord.getUserId(), nowShort);
        // This string must begin with "yyyy-MM", because its first 7 characters are used as the
        // current month and it bounds the query.
        String daytime = DateUtil.getCurDateStr();
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("daytime", daytime);
        if (todaySignRecord == null) {
            result.put("isSign", 0);
        } else {
            result.put("isSign", 1);
        }
        Calendar cal = Calendar.getInstance();
        // Only the year-month of the shifted date is kept, so Calendar clamping on days like the
        // 31st does not matter. The window starts on the 1st of the previous month.
        cal.add(Calendar.MONTH, -1);
        String beforetime = formatDate(cal.getTime());
        String beforeMonth = beforetime.substring(0, 7);
        String month = daytime.substring(0, 7);
        beforetime = beforeMonth + "-01";
        String sql = "select * from signrecord where userId=? and  signDate>=? and signDate<=?  order by signTime asc";
        List<Object> list = new ArrayList<Object>();
        list.add(uid);
        list.add(beforetime);
        list.add(daytime);
        List<SignRecord> shlist = FacadeFactory.INSTANCE.getBaseSo().executeQuery(SignRecord.class, sql, list);
        List<Integer> beforeList = new ArrayList<Integer>();
        List<Integer> nowList = new ArrayList<Integer>();
        for (SignRecord sh : shlist) {
            String mydaytime = sh.getSignDate();
            // Records whose signDate contains the previous month's "yyyy-MM" go to beforeList and
            // all others to nowList. Both hold day numbers in signTime order.
            if (mydaytime.indexOf(beforeMonth) != -1) {
                beforeList.add(getDays(mydaytime));
            } else {
                nowList.add(getDays(mydaytime));
            }
        }
        // A TreeMap orders the "y" + year + month keys as strings. Because both parts are fixed
        // width, the previous month sorts first even across a year change.
        Map<String, Object> monthMap = new TreeMap<String, Object>();
        monthMap.put(formatMonth(beforeMonth), beforeList);
        monthMap.put(formatMonth(month), nowList);
        result.put("signHistory", monthMap);

        return result;
    }

    private int getDays(String daytime) {
        // Takes "dd" from "yyyy-MM-dd". Integer.parseInt accepts the leading zero, so "07" gives
        // 7.
        daytime = daytime.substring(8);
        if (daytime.charAt(0) == 0) {
            daytime = daytime.substring(1);
        }

        return Integer.parseInt(daytime);
    }

    private String formatMonth(String month) {
        if (StringTools.isEmpty(month)) {
            return "";
        }

        // Turns "yyyy-MM" into "y" + yyyy + MM. Empty input returns "" above.
        String[] strs = month.split("-");
        return "y" + strs[0] + strs[1];
    }

    /**
     * 获取当天的所有签到人次
     */
    @CmdMapper("/onesign/getSignCount.do")
    public Object getSignCount(XLHttpRequest request, XLHttpResponse response){
        try {
            getMainParam(request, response, true);
            String daytime = formatDate(new Date());
            OneSignDaycount query = new OneSignDaycount();
            query.setSignDate(daytime);
            // No counter row for today yet means nobody has signed in, so the count is reported as
            // 0.
            OneSignDaycount oneSignDaycount = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
            Map<String, Object> result = new HashMap<String, Object>();
            int cnt  = 0;
            if(oneSignDaycount!=null){
                 cnt = oneSignDaycount.getSignCount();
            }
            result.put("date", daytime);
            result.put("count", cnt);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            logger.error("sign Error:", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
        }
    }

    /**
     * 获取用户本月签到次数
     */
    @CmdMapper("/onesign/getUidTimes.do")
    public Object getUidTimes(XLHttpRequest request, XLHttpResponse response){
        try {
            MainParam mainParam = getMainParam(request, response, true);
            long uid = mainParam.getUserid();
            MonthSign queryMS = new MonthSign();
            queryMS.setUid(uid + "");
            Page page = new Page();

            page.addOrder("lastSignDate", OrderType.DESC);

            // Reports the day count from the row with the latest lastSignDate, or 0 when the user
            // has no rows.
            List<MonthSign> monthSignList = FacadeFactory.INSTANCE.getBaseSo().findObjects(queryMS, page);
            Map<String, Object> map = new HashedMap();
            if(monthSignList==null || monthSignList.size()==0){
                map.put("times", 0);
            }else{
                map.put("times", monthSignList.get(0).getMonthSignDays());
            }
            return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
        } catch (Exception e) {
            logger.error("sign Error:", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络异常");
        }
    }

    /**
     * 获取当前月份的最后一天
     */
    public static  int getCurrentMonthLastDay(){
        Calendar calendar = Calendar.getInstance();
        // Moves to the 1st, then rolls the date back by one. Roll wraps within the same month, so
        // the result is that month's last day (28 to 31).
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    private String changeDay(String day) {
        // Pads the original string rather than the parsed number, so "5" becomes "05" while "05"
        // becomes "005". Non-numeric input throws NumberFormatException.
        int dayInt = Integer.parseInt(day);
        if (dayInt<=9) {
            return "0"+day;
        }
        return   day;
    }

    private static String formatDate(Date date) {
        // Locks the shared formatter because concurrent format calls on one SimpleDateFormat can
        // corrupt its output.
        synchronized (sdf) {
            return sdf.format(date);
        }
    }
}
