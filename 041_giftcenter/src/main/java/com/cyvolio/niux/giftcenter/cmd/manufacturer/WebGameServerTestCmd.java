/*
 * Serves manufacturer (channel) requests to list, submit and edit server-test entries, plus one
 * list of reviewed entries that needs no login. Each manufacturer endpoint first rejects a
 * manufactorerId below 1, then asks ManufacturerUtils.check about the logged-in user and that id,
 * and goes on only when it returns "0". getWebGameServerTest copies request parameters onto a new
 * or stored PackageWebGameServerTest, and check then enforces the required fields before a save.
 * Every save stamps applyTime, sets platformId to the request's manufactorerId and resets status
 * to 0. Exceptions in the manufacturer endpoints are logged and answered with code 4.
 */
package com.cyvolio.niux.giftcenter.cmd.manufacturer;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.DefaultCmd;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageManufacturer;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebGameServerTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 服务器开测管理
 */
@Service
public class WebGameServerTestCmd extends DefaultCmd {

    private static final Logger LOGGER = LoggerFactory.getLogger(WebGameServerTestCmd.class);

    /**
     * Returns the literal "0" when every rule passes, otherwise the ready-made error JSON for the
     * first failing field, tested in the order gameid, giftid, testtime, testday, url; serverid
     * and type are optional.
     */
    private String check(PackageWebGameServerTest open) {
        if (open == null) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数错误");
        }
        // A new entity whose request lacked a positive gameId still has a null gameid here, so a
        // missing parameter fails at this step.
        if (open.getGameid() == null || open.getGameid() < 1) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入游戏id");
        }
        if (open.getGiftid() == null || open.getGiftid() < 1) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入礼包id");
        }
        if (StringUtils.isEmpty(open.getTesttime())) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开测时间");
        }
        if (StringUtils.isEmpty(open.getTestday())) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入开测日期");
        }
        if (StringUtils.isEmpty(open.getUrl())) {
            return JsonObjectUtil.getRtnAndDataJsonObject(-2, "请输入官网URL");
        }
        // Callers compare against "0" with equals and return any other string to the client
        // unchanged.
        return "0";
    }

    @CmdMapper("/webGameServer/testServerList.do")
    public Object testServerList(XLHttpRequest request, XLHttpResponse response) {
        response.setInnerContentType(XLHttpResponse.ContentType.plain);
        try {
            // Missing paging parameters give page 1 of 20 rows, ordered newest applyTime first.
            int pageSize = request.getParameterInteger("pageSize", 20) ;
            int pageNo = request.getParameterInteger("pageNo", 1); //第几页
            Page page = new Page();
            page.setPageNo(pageNo);
            page.setPageSize(pageSize);
            page.addOrder("applyTime", OrderType.DESC);
            Long manufactorerId = request.getParameterLong("manufactorerId", -1L); //渠道id
            // The -1 default means an absent manufactorerId is rejected here, before any login or
            // database work.
            if (manufactorerId < 1) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确"); //没有渠道id
            }
            final MainParam mainParam = getMainParam(request, response, true);
            String account = mainParam.getUserid() + "";
            // Looks up a manufacturer row for this user with status 1; only this list endpoint
            // makes that lookup before ManufacturerUtils.check.
            PackageManufacturer manufacturer = new PackageManufacturer();
            manufacturer.setUserid(account);
            manufacturer.setStatus(1);
            manufacturer = FacadeFactory.INSTANCE.getBaseSo().findObject(manufacturer);
            if (manufacturer == null) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-1, "没有权限"); //没有权限
            }
            String check = ManufacturerUtils.check(mainParam, account, manufactorerId);
            if (!check.equals("0")) {
                return check;
            }
            // The query is built from filter parameters plus platformId, so the list and count
            // are narrowed to manufactorerId.
            PackageWebGameServerTest open = getWebGameServerTest(request, null);
            open.setPlatformId(manufactorerId);
            // The same filter object drives both calls, but only findObjects gets the page, so
            // count is the total across all pages.
            List<PackageWebGameServerTest> list = FacadeFactory.INSTANCE.getBaseSo().findObjects(open, page);
            int count = FacadeFactory.INSTANCE.getBaseSo().countObject(open);  //这里只用得到数字
            Map<String, Object> map = new HashMap<>();
            map.put("count", count);
            map.put("list", list);
            // Success here is code 1, with the page under "list" and the total under "count".
            return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("testServerList.do异常：" + e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
        }
    }

    @CmdMapper("/webGameServer/testServer.do")
    public Object testServer(XLHttpRequest request, XLHttpResponse response) {
        response.setInnerContentType(XLHttpResponse.ContentType.plain);
        try {
            final MainParam mainParam = getMainParam(request, response, true);
            String userId = mainParam.getUserid() + "";
            Long manufactorerId = request.getParameterLong("manufactorerId", -1L); //渠道id
            if (manufactorerId < 1) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确"); //没有渠道id
            }
            String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
            if (!check.equals("0")) {
                return check;
            }
            // Passing null builds a fresh entity, so every required field must come from this
            // request or check rejects it.
            PackageWebGameServerTest test = getWebGameServerTest(request, null);
            String checkStr = check(test);
            if (!checkStr.equals("0")) {
                return checkStr;
            }
            // Status 0 marks the entry unreviewed; platformId comes from the checked request
            // parameter, not from the client's other fields.
            test.setApplyTime(ManufacturerUtils.now());
            test.setPlatformId(manufactorerId);
            test.setStatus(0); //未审核
            FacadeFactory.INSTANCE.getBaseSo().addObject(test);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("testServer.do异常：" + e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
        }
    }

    @CmdMapper("/webGameServer/alterTestServer.do")
    public Object AlterTestServer(XLHttpRequest request, XLHttpResponse response) {
        response.setInnerContentType(XLHttpResponse.ContentType.plain);
        try {
            final MainParam mainParam = getMainParam(request, response, true);
            String userId = mainParam.getUserid() + "";
            Long manufactorerId = request.getParameterLong("manufactorerId", -1L); //渠道id
            if (manufactorerId < 1) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-2, "参数不正确"); //没有渠道id
            }
            String check = ManufacturerUtils.check(mainParam, userId, manufactorerId);
            if (!check.equals("0")) {
                return check;
            }
            // seqid has no default, so an absent value is null and rejected together with 0.
            Long seqId = request.getParameterLong("seqid"); //修改的id
            if (seqId == null || seqId == 0) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-2, "条件不足");
            }
            PackageWebGameServerTest byId = FacadeFactory.INSTANCE.getBaseSo().findById(PackageWebGameServerTest.class, seqId);
            if (byId == null) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-2, "没有该条记录");
            }
            // Ownership rule: the stored record's platformId must equal the caller's
            // manufactorerId, otherwise -5. Comparing longValue avoids comparing Long objects by
            // identity; a stored null platformId throws and ends in the code 4 reply.
            if (byId.getPlatformId().longValue() != manufactorerId.longValue()) {
                return JsonObjectUtil.getRtnAndDataJsonObject(-5, "没有该记录权限");
            }
            // Passing the stored record means only supplied parameters overwrite it, so a partial
            // edit keeps the other stored values and still passes check.
            PackageWebGameServerTest open = getWebGameServerTest(request, byId);
            String checkStr = check(open);
            if (!checkStr.equals("0")) {
                return checkStr;
            }
            // Any edit refreshes applyTime and resets status to 0, so a previously reviewed entry
            // must be reviewed again.
            open.setApplyTime(ManufacturerUtils.now());
            open.setPlatformId(manufactorerId);
            open.setStatus(0); //未审核
            FacadeFactory.INSTANCE.getBaseSo().updateObjectById(open);
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("alterTestServer.do异常：" + e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(4, "服务器异常");
        }
    }

    /**
     * Merges request values onto the given entity, or onto a new one when it is null. Numeric
     * parameters default to -9 and are applied only when above 0, strings only when non-empty, so
     * a request can never clear a field or set it to zero or below; for example gameId=0 leaves
     * the existing gameid unchanged.
     */
    private PackageWebGameServerTest getWebGameServerTest(XLHttpRequest request, PackageWebGameServerTest test) {
        if (test == null) {
            test = new PackageWebGameServerTest();
        }
        Long gameId = request.getParameterLong("gameId", -9L);
        if (gameId != null && gameId > 0) {
            test.setGameid(gameId);
        }
        Integer serverid = request.getParameterInteger("serverid", -9);
        if (serverid != null && serverid > 0) {
            test.setServerid(serverid);
        }
        String testday = request.getParameter("testday");
        if (StringUtils.isNotEmpty(testday)) {
            test.setTestday(testday);
        }
        String testtime = request.getParameter("testtime");
        if (StringUtils.isNotEmpty(testtime)) {
            test.setTesttime(testtime);
        }

        Integer type = request.getParameterInteger("type", -9); //游戏类型
        if (type != null && type > 0) {
            test.setType(type);
        }
        Long giftId = request.getParameterLong("giftid", -9L);
        if (giftId != null && giftId > 0) {
            test.setGiftid(giftId);
        }
        String url = request.getParameter("url");
        if (StringUtils.isNotEmpty(url)) {
            test.setUrl(url);
        }
        return test;
    }



    /**
     * Has no login or manufacturer check and no try/catch, so an exception leaves this method
     * uncaught. The count covers entities with status 1, and success is code 0 rather than the 1
     * used by the manufacturer list.
     */
    @CmdMapper("/webGameServer/testServerTimeList.do")
    public Object openServerTimeList(XLHttpRequest request, XLHttpResponse response) {
        // pageNo defaults to 0 here, unlike the default of 1 in testServerList.
        int pageNo = request.getParameterInteger("pageNo", 0); //第几页
        int pageSize = request.getParameterInteger("pageSize", 20); //每页数据量
        List<Map<String, Object>> webGameServerTests = FacadeFactory.INSTANCE.getPackageWebGameServerTestBo().getWebGameServerTests(pageNo, pageSize, null);
        PackageWebGameServerTest packageWebGameServerTest = new PackageWebGameServerTest();
        packageWebGameServerTest.setStatus(1); //已审核
        int count = FacadeFactory.INSTANCE.getBaseSo().countObject(packageWebGameServerTest);  //这里只用得到数字
        Map<String, Object> map = new HashMap<>();
        map.put("count", count);
        map.put("list", webGameServerTests);
        return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
    }

}
