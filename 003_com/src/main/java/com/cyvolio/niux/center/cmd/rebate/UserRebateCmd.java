/*
 * Exposes HTTP commands for game-payment rebates: a signed server callback stores a rebate earned
 * on a payment, logged-in users spend rebates as in-game currency, and users list their rebate and
 * spend records or a summary of totals. All three spend commands take the same path:
 * checkGiftGameInfoValid checks the target game, calRebateUseMoney validates the chosen rebate
 * numbers and sums them, addRebateUseRecord stores the spend, and giveOutGameYuanBao grants the
 * currency and stores status S or F. On F the spend is handed to updateFailUseRecord, the same
 * call rebackUsedRebate exposes to callers on the IP list. The static key and IP list come from
 * the "viprebate" properties, and the shared date formatter is only used under a lock.
 */
package com.cyvolio.niux.center.cmd.rebate;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.center.thirdclient.SmsClient;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.common.util.Arith;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserRebateInfo;
import com.cyvolio.niux.data.vip.vo.UserRebateRecord;
import com.cyvolio.niux.data.vip.vo.UserRebateUseRecord;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserRebateCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(UserRebateCmd.class.getName());
    /**
     * Shared by every request, so today() locks on it because SimpleDateFormat keeps mutable parse
     * and format state. The zero-padded yyyy-MM-dd form means plain string comparison orders dates
     * correctly, which the expiry checks rely on.
     */
    private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Secret passed to SignUtil.sign when addRebateRecord recomputes the caller's signature.
     */
    private static String rebateKey = EnvPropertyUtil.loadProperty("viprebate", "rebateKey");
    /**
     * Pipe-delimited allowlist of caller IPs, used by addRebateRecord and rebackUsedRebate. A
     * match needs the IP wrapped in pipes, so the property must start and end with "|", as in
     * "|A|B|", or the first and last entries never match.
     */
    private static String rebateIps = EnvPropertyUtil.loadProperty("viprebate", "rebateIps");


    /**
     * 添加返利记录
     * 参数:
     * actno:活动编号 orderid:支付订单号 userid:用户ID gameid:游戏ID serverid:服务器ID
     * totalmoney:支付订单总金额 payMoney:实际支付金额 vipfate:返利比率 time:时间戳秒单位 roleid:角色ID sign:签名
     *
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/rebate/addrebaterecord.do")
    public Object addRebateRecord(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        String actNo = request.getParameter("actno", "");
        String payOrderNo = request.getParameter("orderid", "");

        String userId = request.getParameter("userid", "");
        String gameId = request.getParameter("gameid", "");
        String serverId = request.getParameter("serverid", "");
        // The raw text of totalmoney and payMoney is kept because the signature is built from
        // these strings, not from the parsed doubles.
        String totalMoneyStr = request.getParameter("totalmoney");
        String payMoneyStr = request.getParameter("payMoney");
        double totalMoney = request.getParameterDouble("totalmoney");
        double payMoney = request.getParameterDouble("payMoney");
        double vipfate = request.getParameterDouble("vipfate");
        // Caller time in seconds since the epoch, checked against the server clock below.
        long timestamp = request.getParameterLong("time");
        String roleId = request.getParameter("roleid", "");
        // Records created by this callback always carry an empty role name.
        String roleName = "";
        String sign = request.getParameter("sign", "");

        Map<String, Object> resultMap = new HashMap<String, Object>();

        String ip = getClientIp(request);//获的客户端的IP
        // Rejects any caller whose IP is not on the rebateIps list, before any other validation
        // runs.
        if (!rebateIps.contains("|" + ip + "|")) {
            resultMap.put("code", 1);
            resultMap.put("msg", "ip[" + ip + "]非法");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        // Rejects callbacks signed more than 300 seconds ago. A timestamp ahead of the server
        // clock gives a negative difference and passes.
        if (System.currentTimeMillis() / 1000 - timestamp > 300) {//时间差大于了300秒则结束并返回回调链接无效
            resultMap.put("code", 1);
            resultMap.put("msg", "回调链接无效");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        // Only these two activity numbers are accepted.
        if (!actNo.equals("niuxzfzx") && !"daojupay".equals(actNo)) {
            resultMap.put("code", 1);
            resultMap.put("msg", "活动编号错误");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        // serverid and roleid may be empty. An empty serverid later yields an empty server name.
        if ("".equals(payOrderNo) || "".equals(userId) || "".equals(gameId) || "".equals(sign)) {
            resultMap.put("code", 1);
            resultMap.put("msg", "参数为空");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }
        // The paid amount must be positive and no larger than the order total. For example, total
        // 100 with pay 80 passes, while pay 120 or pay 0 is rejected.
        if (totalMoney < payMoney || payMoney <= 0) {//实际支付金额不能大于总金额
            resultMap.put("code", 1);
            resultMap.put("msg", "支付金额错误");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }
        // A rate of 0 passes and produces a record with a rebate of 0.
        if (vipfate < 0) {
            resultMap.put("code", 1);
            resultMap.put("msg", "返利比率错误");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        // The signed string concatenates the fields in this fixed order, so the caller must use
        // the same order. vipfate enters as Double.toString of the parsed value, so a sent "1" is
        // signed as "1.0". roleid is not part of the signature.
        String newSign = SignUtil.sign(actNo + payOrderNo + userId + gameId + serverId + totalMoneyStr + payMoneyStr + vipfate + timestamp, rebateKey);
        if (!newSign.equals(sign)) {
            resultMap.put("code", 1);
            resultMap.put("msg", "签名错误");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        //5位的游戏ID前补0
        gameId = gameId.length() == 5 ? "0" + gameId : gameId;

        //订单已经存在，订单不能重复做返利。
        UserRebateRecord queryUserRebateRecord = new UserRebateRecord();
        // The zero-padding above runs after the signature check, so callers sign the unpadded id,
        // while the stored record gets the padded one (for example, 12345 becomes 012345). The
        // lookup relies on pay order numbers being unique.
        queryUserRebateRecord.setPayOrderNo(payOrderNo);
        //支付订单号是唯一的
        queryUserRebateRecord = FacadeFactory.INSTANCE.getBaseBo().findObject(queryUserRebateRecord);
        // A repeat callback from the same user returns code 0, so the caller sees a retried
        // notification as done and no second rebate is created. The same order under another user
        // is reported as an error.
        if (queryUserRebateRecord != null && userId.equals(queryUserRebateRecord.getUserId())) {
            resultMap.put("code", 0);
            resultMap.put("msg", "重复订单");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }
        //重复订单，且分属不同用户。
        else if (queryUserRebateRecord != null && !userId.equals(queryUserRebateRecord.getUserId())) {
            resultMap.put("code", 1);
            resultMap.put("msg", "重复异常订单（分属不同的用户）");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }

        // The rebate is the product of amount paid and rate, truncated toward zero by the int
        // cast. For example, pay 99 at rate 0.05 gives 4.95, stored as 4.
        int rebateMoney = (int) Arith.mul(payMoney, vipfate);
        try {
            UserRebateRecord rebateRecord = new UserRebateRecord();
            rebateRecord.setUserId(userId);
            rebateRecord.setServerId(serverId);
            rebateRecord.setRoleId(roleId);
            rebateRecord.setRoleName(roleName);
            // Each rebate gets a fresh number from OrderNoUtil. Spend requests later refer to
            // rebates by this number.
            rebateRecord.setRebateNo(OrderNoUtil.getOrderNo());
            rebateRecord.setRebateMoney(rebateMoney);
            rebateRecord.setPayOrderNo(payOrderNo);
            // The stored payment amount is truncated to an int, so 99.9 becomes 99.
            rebateRecord.setPayOrderMoney(Double.valueOf(payMoney).intValue());
            rebateRecord.setJinKaVipLevel(0);
            rebateRecord.setGameId(gameId);
            // A missing server entry is only logged, and the record is still saved with an empty
            // server name.
            String serverName = getServerName(gameId, serverId);
            if (serverName.equals("")) {
                logger.error("取不到分区信息：gameId:" + gameId + ",serverid=" + serverId);
            }
            rebateRecord.setServerName(serverName);
            // Any exception while storing is caught below and its message is returned to the
            // caller with code 1.
            FacadeFactory.INSTANCE.getUserRebateBo().addRebateRecord(rebateRecord);
            resultMap.put("code", 0);
            resultMap.put("msg", "success");
            return JsonObjectUtil.getDataJsonObject(resultMap);
        } catch (Exception e) {
            logger.error("用户[" + userId + "]支付订单[" + payOrderNo + "]返利失败，原因：" + e.getMessage(), e);
            resultMap.put("code", 1);
            resultMap.put("msg", e.getMessage());
            return JsonObjectUtil.getDataJsonObject(resultMap);
        }
    }

    private String getServerName(String gameId, String serverId) {
        // Skips the lookup for an empty serverId, because getFenQuName throws on empty input.
        return "".equals(serverId) ? "" : getFenQuName(gameId, serverId);
    }

    private static String today() {
        // The lock serialises all use of the shared formatter across request threads.
        synchronized (sdfDate) {
            return sdfDate.format(new Date());
        }
    }

    /**
     * 使用返利
     */
    @CmdMapper("/rebate/userebate.do")
    @Deprecated
    public Object useRebate(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        // The user id comes from the session parameters, never from a request field, so users can
        // only spend their own rebates.
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());
        String rebateNos = request.getParameter("rebateNos", "");
        String gameId = request.getParameter("gameId", "");
        String serverId = request.getParameter("serverId", "");
        String roleId = request.getParameter("roleId", "");
        String roleName = request.getParameter("roleName", "");
        // The client states the total it expects to spend. This value is only compared against the
        // server-side sum of the selected rebates, never used directly.
        int useMoney = request.getParameterInteger("useMoney");
        request.getCookieValue("usrname");

        // A zero amount is refused before any rebate lookup.
        if (useMoney == 0) {//使用金额为零
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用金额为零", null);
        }
        try {

            //校验游戏信息并计算返利单的总金额
            checkGiftGameInfoValid(gameId, serverId, roleId);
            // rebateNos is "|"-separated. Empty pieces are skipped by calRebateUseMoney, so
            // "R1||R2|" selects R1 and R2.
            String[] rebateNoArray = rebateNos.split("\\|");
            int useMoneyTemp = calRebateUseMoney(rebateNoArray, userId);

            // The stated amount must equal the computed sum exactly. For example, rebates of 5 and
            // 8 need useMoney 13.
            if (useMoney != useMoneyTemp) {
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "金额非法", null);
            }

            //添加使用记录
            UserRebateUseRecord rebateUseRecord = new UserRebateUseRecord();
            rebateUseRecord.setGameId(gameId);
            rebateUseRecord.setServerId(serverId);
            rebateUseRecord.setRoleId(roleId);
            rebateUseRecord.setUseRecordNo(OrderNoUtil.getOrderNo());
            rebateUseRecord.setUserId(userId);
            rebateUseRecord.setUseMoney(useMoneyTemp);
            rebateUseRecord.setRoleName(roleName);
            // The gameId has already passed checkGiftGameInfoValid, so getFenQuName cannot throw
            // for an empty game here.
            String serverName = getServerName(gameId, serverId);

            if (serverName.equals("")) {
                logger.error("取不到分区信息：gameId:" + gameId + ",serverid=" + serverId);
            }
            rebateUseRecord.setServerName(serverName);

            // These two games need at least 10. giveOutGameYuanBao also rounds their grant down to
            // a multiple of 10, so a spend of 25 grants 20 while the record keeps 25.
            if ("000001".equals(gameId) || "000004".equals(gameId)) {
                if (rebateUseRecord.getUseMoney() < 10) {//这两个游戏使用金额最少为10
                    return JsonObjectUtil.getRtnAndDataJsonObject(99, "游戏[" + gameId + "]金额非法", null);
                }
            }
            rebateUseRecord.setUseMoney(rebateUseRecord.getUseMoney());
            //添加使用记录，并修改相关返利接口
            FacadeFactory.INSTANCE.getUserRebateBo().addRebateUseRecord(rebateUseRecord, rebateNoArray);
            //发放游戏币
            rebateUseRecord = giveOutGameYuanBao(rebateUseRecord);
            // S means the currency call returned without an exception. Otherwise the spend goes to
            // updateFailUseRecord with its user and use-record number.
            if ("S".equals(rebateUseRecord.getUseStatus())) {
                return JsonObjectUtil.getRtnAndDataJsonObject(0, "success", null);
            } else {
                FacadeFactory.INSTANCE.getUserRebateBo().updateFailUseRecord(rebateUseRecord.getUserId(), rebateUseRecord.getUseRecordNo());
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "发放失败", null);
            }
        } catch (Exception e) {
            // Validation failures from calRebateUseMoney and checkGiftGameInfoValid also end here,
            // so the client gets one generic message and the reason appears only in the log.
            logger.error("用户[" + userId + "]使用返利[" + rebateNos + "]出现异常", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用失败", null);
        }
    }

    /********
     * 使用返利，成功后短信通知用户
     * *********/
    @CmdMapper("/rebate/userebatenew.do")
    @Deprecated
    public Object useRebatenew(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        // The flow matches useRebate, except that the zero check sits inside the try and a
        // successful grant triggers a text message.
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());
        String rebateNos = request.getParameter("rebateNos", "");
        String gameId = request.getParameter("gameId", "");
        String serverId = request.getParameter("serverId", "");
        String roleId = request.getParameter("roleId", "");
        String roleName = request.getParameter("roleName", "");
        int useMoney = request.getParameterInteger("useMoney");
        request.getCookieValue("usrname");
        try {
            if (useMoney == 0) {//使用金额为零
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用金额为零", null);
            }

            //校验游戏信息并计算返利单的总金额
            checkGiftGameInfoValid(gameId, serverId, roleId);
            // Same splitting rule as useRebate: empty pieces between pipes are ignored.
            String[] rebateNoArray = rebateNos.split("\\|");
            int useMoneyTemp = calRebateUseMoney(rebateNoArray, userId);

            // Every selected rebate has already been validated, so a mismatch here can only come
            // from the client's stated total.
            if (useMoney != useMoneyTemp) {
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "金额非法", null);
            }

            //添加使用记录
            UserRebateUseRecord rebateUseRecord = new UserRebateUseRecord();
            rebateUseRecord.setGameId(gameId);
            rebateUseRecord.setServerId(serverId);
            rebateUseRecord.setRoleId(roleId);
            rebateUseRecord.setUseRecordNo(OrderNoUtil.getOrderNo());
            rebateUseRecord.setUserId(userId);
            rebateUseRecord.setUseMoney(useMoneyTemp);
            rebateUseRecord.setRoleName(roleName);
            String serverName = getServerName(gameId, serverId);

            if (serverName.equals("")) {
                logger.error("取不到分区信息：gameId:" + gameId + ",serverid=" + serverId);
            }
            rebateUseRecord.setServerName(serverName);

            if ("000001".equals(gameId) || "000004".equals(gameId)) {
                if (rebateUseRecord.getUseMoney() < 10) {//这两个游戏使用金额最少为10
                    return JsonObjectUtil.getRtnAndDataJsonObject(99, "游戏[" + gameId + "]金额非法", null);
                }
            }
            rebateUseRecord.setUseMoney(rebateUseRecord.getUseMoney());
            //添加使用记录，并修改相关返利接口
            FacadeFactory.INSTANCE.getUserRebateBo().addRebateUseRecord(rebateUseRecord, rebateNoArray);
            //发放游戏币
            rebateUseRecord = giveOutGameYuanBao(rebateUseRecord);
            // Only after a successful grant is the user's first customer record looked up. The
            // message is sent only when that record has a non-empty phone.
            if ("S".equals(rebateUseRecord.getUseStatus())) {
                //使用返利发短信
                CustomerInfo info = new CustomerInfo();
                info.setUid(userId);
                List<CustomerInfo> infolist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerInfoBo().find(info
                        , new Page());
                if (infolist != null && infolist.size() > 0) {
                    CustomerInfo customer = infolist.get(0);
                    if (customer != null && !StringTools.isEmpty(customer.getPhone())) {
                        Games games = new Games();
                        games.setGameId(gameId);
                        List<Games> gamelist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getGamesBo().findGames(games, new Page());
                        // By this point the currency is already granted and stored as S, so this
                        // 99 reply does not undo the grant.
                        if (gamelist == null || gamelist.size() == 0) {
                            return JsonObjectUtil.getRtnAndDataJsonObject(99, "该游戏不存在", null);
                        }
                        Games game = gamelist.get(0);
                        StringBuffer buffer = new StringBuffer();
                        // The message states the recorded spend amount, which for the two games
                        // rounded to tens can exceed the amount actually granted.
                        buffer.append("尊贵的金卡用户，您好：您于")
                                .append(now()).append("在牛x平台金卡专区成功提取返利：").append(rebateUseRecord.getUseMoney())
                                .append("元，返利使用游戏：").append(game.getGameName());
                        SmsClient.sendSms(customer.getPhone(), buffer.toString());
                    }
                }
                return JsonObjectUtil.getRtnAndDataJsonObject(0, "success", null);
            } else {
                FacadeFactory.INSTANCE.getUserRebateBo().updateFailUseRecord(rebateUseRecord.getUserId(), rebateUseRecord.getUseRecordNo());
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "发放失败", null);
            }
        } catch (Exception e) {
            logger.error("用户[" + userId + "]使用返利[" + rebateNos + "]出现异常", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用失败", null);
        }
    }

    @CmdMapper("/rebate/userebatejinzuan.do")
    public Object useRebateJinZuan(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        // Same spend flow as useRebatenew, but it first requires JinZuanClient to accept the user.
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());
        String rebateNos = request.getParameter("rebateNos", "");
        String gameId = request.getParameter("gameId", "");
        String serverId = request.getParameter("serverId", "");
        String roleId = request.getParameter("roleId", "");
        String roleName = request.getParameter("roleName", "");
        int useMoney = request.getParameterInteger("useMoney");
        request.getCookieValue("usrname");
        try {

            //调用接口判断 是否是金钻
            int jinzuanflag = JinZuanClient.isJinZuanUser(userId);
            // The JinZuanClient status decides access: -1 means the lookup failed, and 1, 2 and 3
            // are refusals with their own codes. Any other value, such as 0, lets the spend
            // continue.
            if (jinzuanflag == -1) {
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "金钻信息查询失败", null);
            }
            if (jinzuanflag == 1) {
                return JsonObjectUtil.getRtnAndDataJsonObject(2, "非金钻用户", null);
            }
            if (jinzuanflag == 2) {
                return JsonObjectUtil.getRtnAndDataJsonObject(3, "该金钻用户已过期", null);
            }
            if (jinzuanflag == 3) {
                return JsonObjectUtil.getRtnAndDataJsonObject(3, "体验会员不享有该项特权", null);
            }
            // The amount check runs only after the JinZuanClient check, so non-qualifying users
            // get the status reply even when the amount is 0.
            if (useMoney == 0) {//使用金额为零
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用金额为零", null);
            }
            //校验游戏信息并计算返利单的总金额
            checkGiftGameInfoValid(gameId, serverId, roleId);
            // Same "|"-separated rebate list as the other spend commands.
            String[] rebateNoArray = rebateNos.split("\\|");
            int useMoneyTemp = calRebateUseMoney(rebateNoArray, userId);

            // The stated amount must equal the sum calRebateUseMoney returns.
            if (useMoney != useMoneyTemp) {
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "金额非法", null);
            }

            //添加使用记录
            UserRebateUseRecord rebateUseRecord = new UserRebateUseRecord();
            rebateUseRecord.setGameId(gameId);
            rebateUseRecord.setServerId(serverId);
            rebateUseRecord.setRoleId(roleId);
            rebateUseRecord.setUseRecordNo(OrderNoUtil.getOrderNo());
            rebateUseRecord.setUserId(userId);
            rebateUseRecord.setUseMoney(useMoneyTemp);
            rebateUseRecord.setRoleName(roleName);
            String serverName = getServerName(gameId, serverId);

            if (serverName.equals("")) {
                logger.error("取不到分区信息：gameId:" + gameId + ",serverid=" + serverId);
            }
            rebateUseRecord.setServerName(serverName);

            // Same minimum of 10 for these two games, matching the rounding in giveOutGameYuanBao.
            if ("000001".equals(gameId) || "000004".equals(gameId)) {
                if (rebateUseRecord.getUseMoney() < 10) {//这两个游戏使用金额最少为10
                    return JsonObjectUtil.getRtnAndDataJsonObject(99, "游戏[" + gameId + "]金额非法", null);
                }
            }
            rebateUseRecord.setUseMoney(rebateUseRecord.getUseMoney());
            //添加使用记录，并修改相关返利接口
            FacadeFactory.INSTANCE.getUserRebateBo().addRebateUseRecord(rebateUseRecord, rebateNoArray);
            //发放游戏币
            rebateUseRecord = giveOutGameYuanBao(rebateUseRecord);
            // On success the flow sends the same text message as useRebatenew.
            if ("S".equals(rebateUseRecord.getUseStatus())) {
                //使用返利发短信
                CustomerInfo info = new CustomerInfo();
                info.setUid(userId);
                List<CustomerInfo> infolist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerInfoBo().find(info
                        , new Page());
                if (infolist != null && infolist.size() > 0) {
                    CustomerInfo customer = infolist.get(0);
                    if (customer != null && !StringTools.isEmpty(customer.getPhone())) {
                        Games games = new Games();
                        games.setGameId(gameId);
                        List<Games> gamelist = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getGamesBo().findGames(games, new Page());
                        if (gamelist == null || gamelist.size() == 0) {
                            return JsonObjectUtil.getRtnAndDataJsonObject(99, "该游戏不存在", null);
                        }
                        Games game = gamelist.get(0);
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("尊贵的金卡用户，您好：您于")
                                .append(now()).append("在牛x平台金卡专区成功提取返利：").append(rebateUseRecord.getUseMoney())
                                .append("元，返利使用游戏：").append(game.getGameName());
                        SmsClient.sendSms(customer.getPhone(), buffer.toString());
                    }
                }
                return JsonObjectUtil.getRtnAndDataJsonObject(0, "success", null);
            } else {
                // A failed grant is passed to updateFailUseRecord with the stored user and
                // use-record number.
                FacadeFactory.INSTANCE.getUserRebateBo().updateFailUseRecord(rebateUseRecord.getUserId(), rebateUseRecord.getUseRecordNo());
                return JsonObjectUtil.getRtnAndDataJsonObject(99, "发放失败", null);
            }
        } catch (Exception e) {
            logger.error("用户[" + userId + "]使用返利[" + rebateNos + "]出现异常", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, "使用失败", null);
        }
    }

    /**
     * 给用户发放游戏币
     */
    private UserRebateUseRecord giveOutGameYuanBao(UserRebateUseRecord useRecord) {
        //更新使用记录的时间戳
        useRecord = FacadeFactory.INSTANCE.getUserRebateBo().updateRebateUseRecordTimestamp(useRecord.getUseRecordNo());
        //发放游戏币需要用户名
        String userName = UserUtility.getUserNameByUserId(useRecord.getUserId());
        //这两个游戏只按10的整数倍发放
        int userMoney = useRecord.getUseMoney();
        // useRecord is the copy reloaded by updateRebateUseRecordTimestamp, so the fields read
        // here come from the stored spend, not from the caller's object.
        if ("000001".equals(useRecord.getGameId())
                || "000004".equals(useRecord.getGameId())) {
            // Integer division rounds down to a multiple of 10, so 37 becomes 30 and 9 would
            // become 0.
            userMoney = (userMoney / 10) * 10;
        }
        try {
            // The use-record number serves as the order number for the currency grant, tying the
            // grant back to this spend.
            YuanBaoClient.giveOutYuanBao(userName, useRecord.getGameId(), useRecord.getServerId(),
                    useRecord.getUseRecordNo(), "VipUser", userMoney, useRecord.getRoleId());
            // Status S is set only when giveOutYuanBao returns without an exception. Any exception
            // gives F instead.
            useRecord.setUseStatus("S");
        } catch (Exception e) {
            logger.error("返利使用记录[" + useRecord.getUseRecordNo() + "]发放游戏币出现异常", e);
            useRecord.setUseStatus("F");
        }
        // The status is written back on both outcomes before the record is returned for the caller
        // to check.
        FacadeFactory.INSTANCE.getBaseBo().updateObjectById(useRecord);
        return useRecord;
    }

    /**
     * 验证返利单号并计算可使用的返利总金额
     */
    private int calRebateUseMoney(String[] rebateNoArray, String userId) {
        // Running sum of the rebate amounts. An input with no non-empty numbers returns 0.
        int useMoneyTemp = 0;
        // Tracks numbers already seen in this request, so one rebate cannot be counted twice, as
        // in "R1|R1".
        Set<String> seenRebateNos = new HashSet<String>();

        for (String rebateNo : rebateNoArray) {
            // Empty pieces from leading, trailing or doubled pipes are skipped.
            if (rebateNo != null && !"".equals(rebateNo)) {
                if (!seenRebateNos.add(rebateNo)) {
                    throw new RuntimeException("返利单号[" + rebateNo + "]重复");
                }
                //验证返利记录
                UserRebateRecord rebateRecord = FacadeFactory.INSTANCE
                        .getBaseBo().findById(UserRebateRecord.class, rebateNo);
                // Checks run in order (exists, belongs to the user, is WAITUSE, not expired), and
                // the first failure throws. The caller then catches it and returns its generic
                // failure reply.
                if (rebateRecord == null) {
                    throw new RuntimeException("返利单号[" + rebateNo + "]不存在");
                }
                if (!userId.equals(rebateRecord.getUserId())) {
                    throw new RuntimeException("返利单号[" + rebateNo + "]非法");
                }
                // Only rebates in WAITUSE status can be spent.
                if (!"WAITUSE".equals(rebateRecord.getRebateStatus())) {
                    throw new RuntimeException("返利单号[" + rebateNo + "]不能使用");
                }
                String date = today();
                // Uses string comparison on yyyy-MM-dd dates. A rebate is still usable on its
                // expire date itself and expires from the next day.
                if (date.compareTo(rebateRecord.getExpireDate()) > 0) {
                    throw new RuntimeException("返利单号[" + rebateNo + "]已过期");
                }
                useMoneyTemp += rebateRecord.getRebateMoney();
            }
        }
        // The sum is compared against the client's stated useMoney by every caller.
        return useMoneyTemp;
    }

    /**
     * 查找返利记录
     * 参数：pageNo pageSize rebateStatus[WAITUSE可提取 EXPIRED已过期 其他状态按原值查询]
     *
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/rebate/getrebaterecords.do")
    public Object getRebateRecords(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());

        // The page number defaults to 1 and the page size to 10 when the parameters are absent.
        int pageNo = request.getParameterInteger("pageNo", 1);
        int pageSize = request.getParameterInteger("pageSize", 10);
        String rebateStatus = request.getParameter("rebateStatus", "");

        UserRebateRecord queryRebateRecord = new UserRebateRecord();
        queryRebateRecord.setUserId(userId);
        String date = today();

        // EXPIRED is not a stored status. It is queried as WAITUSE records filtered with
        // setLeExpireDate against today.
        if ("EXPIRED".equals(rebateStatus)) {//EXPIRED过期
            queryRebateRecord.setRebateStatus("WAITUSE");
            queryRebateRecord.setLeExpireDate(date);
        } else if ("WAITUSE".equals(rebateStatus)) {//WAITUSE可提取
            queryRebateRecord.setRebateStatus("WAITUSE");
            queryRebateRecord.setGeExpireDate(date);
        } else {//其他状态直接按原值查询
            // Any other value, including an empty one, is passed to the query unchanged.
            queryRebateRecord.setRebateStatus(rebateStatus);
        }
        queryRebateRecord.setGtRebateMoney(0);

        Page page = new Page();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.addOrder("recordTime", OrderType.DESC);

        // The count is taken first. Records are fetched only when it is positive, so the "records"
        // key is absent when count is 0.
        int count = FacadeFactory.INSTANCE.getBaseBo().countObject(queryRebateRecord);
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("count", count);
        if (count > 0) {
            List<UserRebateRecord> list = FacadeFactory.INSTANCE.getBaseBo().findObjects(queryRebateRecord, page);
            for (UserRebateRecord record : list) {
                // WAITUSE records whose expire date is before today are relabelled EXPIRED in the
                // reply objects only. Nothing here saves the change.
                if ("WAITUSE".equals(record.getRebateStatus()) && record.getExpireDate().compareToIgnoreCase(date) < 0) {
                    record.setRebateStatus("EXPIRED");
                }
            }
            resultMap.put("records", list);
        }
        return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
    }

    /**
     * 查找返利使用记录
     * 参数：pageNo pageSize
     *
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/rebate/getrebateuserecords.do")
    public Object getUserRebateUseRecord(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        MainParam mainParam = getMainParamSafe(request, response, true);
        String userId = String.valueOf(mainParam.getUserid());

        // Same paging defaults as getRebateRecords. Use records come newest first by useTime.
        int pageNo = request.getParameterInteger("pageNo", 1);
        int pageSize = request.getParameterInteger("pageSize", 10);

        UserRebateUseRecord queryRebateUseRecord = new UserRebateUseRecord();
        queryRebateUseRecord.setUserId(userId);
        Page page = new Page();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.addOrder("useTime", OrderType.DESC);
        Map<String, Object> resultMap = new HashMap<String, Object>();
        int count = FacadeFactory.INSTANCE.getBaseBo().countObject(queryRebateUseRecord);
        resultMap.put("count", count);
        // As in getRebateRecords, "records" is present only when the count is positive.
        if (count > 0) {
            resultMap.put("records", FacadeFactory.INSTANCE.getBaseBo().findObjects(queryRebateUseRecord, page));
        }
        return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
    }

    /**
     * 查询用户返利信息
     *
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/rebate/getrebateinfo.do")
    public Object getUserRebateInfo(XLHttpRequest request, XLHttpResponse response) {
        setInnerContentType(request, response);
        MainParam mainParam = getMainParamSafe(request, response, true);

        // A user with no rebate records gets null from the helper, which is replaced below by an
        // all-zero summary.
        UserRebateInfo rebateInfo = getUserRebateInfo(mainParam.getUserid());

        if (rebateInfo == null) {
            rebateInfo = new UserRebateInfo();
            rebateInfo.setCanUseRebateSum(0);
            rebateInfo.setExpiredRebateSum(0);
            rebateInfo.setLatestRebateSum(0);
            rebateInfo.setRebateSum(0);
            rebateInfo.setUsedRebateSum(0);
            rebateInfo.setUserId(String.valueOf(mainParam.getUserid()));
        }
        return JsonObjectUtil.getRtnAndDataJsonObject(0, rebateInfo);
    }

    /**
     * 实时计算用户的返利总数
     */
    private UserRebateInfo getUserRebateInfo(long userId) {
        // Today's date as yyyy-MM-dd, the string against which expire dates are compared.
        String date = today();
        Calendar calendar = Calendar.getInstance();
        // The recent window is exactly seven days back from the current moment, not from midnight.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date latestDate = calendar.getTime();
        UserRebateRecord queryRebateRecord = new UserRebateRecord();
        queryRebateRecord.setUserId(String.valueOf(userId));
        List<UserRebateRecord> rebateList = FacadeFactory.INSTANCE.getBaseBo().findObjects(queryRebateRecord, new Page());
        // With no records at all the method returns null, and the endpoint then builds an all-zero
        // summary.
        if (CollectionUtils.isEmpty(rebateList)) {
            return null;
        }
        int rebateSum = 0; //总返利金额
        int canUseRebateSum = 0;//可用返利金额
        int expiredRebateSum = 0;//已过期返利金额
        int usedRebateSum = 0;//已使用返利金额
        int latestRebateSum = 0;//最近7天内记录的返利金额

        for (UserRebateRecord rebateRecord : rebateList) {
            // NOREBATE records are left out of every total, including rebateSum.
            if ("NOREBATE".equals(rebateRecord.getRebateStatus())) {//非返利金额不加
                continue;
            }
            Date recordDate;
            try {
                //记录时间
                recordDate = sdf_time.parse(rebateRecord.getRecordTime());
            } catch (ParseException e) {
                // A record whose time cannot be parsed is dropped from every total, not only from
                // the seven-day sum.
                logger.error("getUserRebateInfo ParseException", e);
                continue;
            }
            // rebateSum counts every parsed record that is not NOREBATE. For example, WAITUSE 10
            // (not expired), WAITUSE 5 (expired) and USED 7 give rebateSum 22, canUse 10, expired
            // 5 and used 7.
            rebateSum += rebateRecord.getRebateMoney();
            // Only records strictly after the seven-day cutoff count as recent.
            if (recordDate.after(latestDate)) {//最近7天内记录的返利
                latestRebateSum += rebateRecord.getRebateMoney();
            }
            if ("WAITUSE".equals(rebateRecord.getRebateStatus())) {//待使用
                // A rebate counts as usable through its expire date, the same rule
                // calRebateUseMoney applies when spending.
                if (rebateRecord.getExpireDate().compareToIgnoreCase(date) >= 0) {//没有过期
                    canUseRebateSum += rebateRecord.getRebateMoney();
                } else {
                    expiredRebateSum += rebateRecord.getRebateMoney();
                }
            } else if ("USED".equals(rebateRecord.getRebateStatus())) {//已使用
                usedRebateSum += rebateRecord.getRebateMoney();
            }
        }

        UserRebateInfo userRebateInfo = new UserRebateInfo();
        userRebateInfo.setUserId(String.valueOf(userId));
        userRebateInfo.setRebateSum(rebateSum);
        userRebateInfo.setCanUseRebateSum(canUseRebateSum);
        userRebateInfo.setExpiredRebateSum(expiredRebateSum);
        userRebateInfo.setUsedRebateSum(usedRebateSum);
        userRebateInfo.setLatestRebateSum(latestRebateSum);
        return userRebateInfo;
    }
    /***********************************************************************************
     * 判断返利时填的游戏信息是否正确
     *****************************************************************/
    private void checkGiftGameInfoValid(String gameId, String serverId, String roleId) throws NiuExceptionAndCode {
        // An empty game id fails with code 2004 before any lookup.
        if ("".equals(gameId)) {
            throw new NiuExceptionAndCode("2004", "游戏为空");
        }
        GamePayInfo query = new GamePayInfo();
        query.setGameid(gameId);
        //查询游戏的支付信息
        GamePayInfo getGamePayInfo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
        /*检查游戏是否需要选择分区*/
        boolean isNeedSelectServer = (getGamePayInfo == null || getGamePayInfo.getFormType().contains("s"));
        /*检查游戏是否需要选择角色*/
        boolean isNeedSelectRole = (getGamePayInfo == null || getGamePayInfo.getFormType().contains("r"));

        // Server and role are validated only for presence, not checked against stored servers or
        // roles.
        if (isNeedSelectServer && "".equals(serverId)) {
            throw new NiuExceptionAndCode("2005", "区服为空");
        }
        if (isNeedSelectRole && "".equals(roleId)) {
            throw new NiuExceptionAndCode("2006", "角色为空");
        }
    }
    /**
     * 查询游戏区服名称
     * @param gameId
     * @param serverId
     * @return
     */
    private String getFenQuName(String gameId, String serverId) {
        // Throws on null or empty input. Callers avoid this because getServerName skips empty
        // server ids and the game id has been checked as non-empty beforehand.
        if (serverId == null || "".equals(serverId) || gameId == null || "".equals(gameId)) {
            throw new NullPointerException("gameId or serverId is null");
        }
        GameServers queryGameServes = new GameServers();
        queryGameServes.setGameId(gameId);
        queryGameServes.setServerId(serverId);
        GameServers gs = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(queryGameServes);
        // An unknown game and server pair yields an empty name, which callers log and store as is.
        if (gs == null) {
            return "";
        }
        return gs.getFenQuName();
    }
    
    private static String getClientIp(XLHttpRequest request) {
        // The X-Real-IP header, when present, decides the IP checked against rebateIps. The
        // connection's remote address is used only when the header is missing or empty.
        String clientIp = request.getHeader("X-Real-IP");
        if (clientIp == null || "".equals(clientIp)) {
            clientIp = request.getRemoteIP();
        }
        return clientIp;
    }
    /**
     * 回滚已使用的返利
     * userId
     * useRecordNo
     *
     * @param request
     * @param response
     * @return
     * @see #giveOutGameYuanBao(com.cyvolio.niux.data.vip.vo.UserRebateUseRecord)
     */
    @CmdMapper("/rebate/rebackusedrebate.do")
    public Object rebackUsedRebate(XLHttpRequest request, XLHttpResponse response) {
        String userId = request.getParameter("userId");
        String useRecordNo = request.getParameter("useRecordNo");

        String ip = getClientIp(request);
        // Access is decided by the same rebateIps list used for the add callback. There is no
        // signature or timestamp check here.
        if (!rebateIps.contains("|" + ip + "|")) {
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "ip[" + ip + "]非法", null);
        }
        try {
            // The same call the spend commands make when a grant fails. Its exception message is
            // returned to the caller with code 99.
            FacadeFactory.INSTANCE.getUserRebateBo().updateFailUseRecord(userId, useRecordNo);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", null);
        } catch (Exception e) {
            logger.error("userId[" + userId + "]useRecordNo[" + useRecordNo + "]reback user record exception", e);
            return JsonObjectUtil.getRtnAndDataJsonObject(99, e.getMessage(), null);
        }
    }
}
