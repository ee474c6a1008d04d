/*
 * Looks up a user by username and reports three values: a VIP flag, a bonus-point figure and a
 * rebate amount, with only one of the two amounts ever non-zero. The username is resolved to a
 * numeric user id through the user-info proxy. The Jinzuan client's result then chooses the
 * branch. For non-VIP results, the bonus balance and the usable rebate sum are compared with two
 * thresholds read from configuration at class load.
 */
package com.cyvolio.niux.center.cmd.jinzuan;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserRebateInfo;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.bin.resp.Resp_getuserinfo_base;
import com.cyvolio.util.StringTools;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserInfoCmd extends DefaultCmd {

    /**
     * Both thresholds are stored as strings and parsed in the static block. A missing or
     * non-numeric value makes class initialisation fail, so the endpoint cannot load at all.
     */
    private static String MAXBONUSE = EnvPropertyUtil.loadProperty("niux", "maxUsedBonus");

    private static String MAXREBATEMONEY = EnvPropertyUtil.loadProperty("niux", "maxrebateMoney");
    private static int maxBonus = 0;
    private static long maxRebateMoney = 0;
    private static final Page page = new Page();

    static{
        maxBonus = Integer.parseInt(MAXBONUSE); maxRebateMoney = Long.parseLong(MAXREBATEMONEY);
    }
    /**
     * 根据用户名查询userid，然后根据userid查询金钻状态、积分和返利金额
     * @param request
     * @param response
     * @return
     */
    @CmdMapper("/user/getuserinfo.do")
    public Object doSignIn(XLHttpRequest request, XLHttpResponse response) {
        Map<String, Object> result = new HashMap<String, Object>();

        String username = request.getParameter("username");

        if (StringTools.isEmpty(username)) {
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
        }

        // This call is outside the try block. A proxy exception comes back wrapped in
        // XLRuntimeException and is not turned into a rtn 1 or rtn 2 response here.
        String userid = getUserIdByName(username);

        // A failed lookup gives null. A user number of 0 is also treated as unknown, and both
        // return the same parameter error as an empty username.
        if (StringTools.isEmpty(userid) || "0".equals(userid)) {
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");

        }

        try {
            int level = getJinZuanMemberInfo(userid);

            // A Jinzuan result of 0 reports isVip true with bonus and rebate both 0. Any other
            // result reports isVip false and goes on to the threshold checks.
            if (level == 0) {
                result.put("isVip", true);
                result.put("bonus", 0);
                result.put("rebate", 0);
            } else {
                result.put("isVip", false);
                int bonus = getBonus(userid);
                
                // At most one amount is reported, and bonus comes first. For example, with
                // thresholds 100 and 50, bonus 150 reports bonus 150. Bonus 80 with rebate 60
                // reports rebate 60. Bonus 80 with rebate 30 reports both as 0.
                if(bonus<maxBonus){				
					// 如果积分不超过最大值，就再看金额
            	 long money = getRebateMoney(userid);
            	 if(money<maxRebateMoney){
            		 result.put("bonus", 0);
                     result.put("rebate", 0);
            	 }else{
            		 result.put("bonus", 0);
                     result.put("rebate", money);
            	 }
                }else{
                	   result.put("bonus", bonus);
                       result.put("rebate", 0);
				}
            }

        } catch (NumberFormatException nfe) {
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
        } catch (Exception e) {
            return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");

        }

        return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
    }

    private String getUserIdByName(String username) {
        UserInfoProxy userInfoProxy = ProxyFactory.getInstance().getUserInfoProxy();
        String userid = null;
        try {
            // The byte -1 argument is passed unchanged to the proxy. Only a response where isOk()
            // is true produces a user id; otherwise null is returned.
            Resp_getuserinfo_base userInfo = userInfoProxy.getuserinfo_base(username, (byte) -1);
            if (userInfo.isOk()) {
                userid = String.valueOf(userInfo.getUserno());
            }
            return userid;
        } catch (Exception e) {
            throw new XLRuntimeException(e);
        }
    }

    private int getJinZuanMemberInfo(String userid) throws Exception {
        return JinZuanClient.isJinZuanUser(userid);
    }

    private int getBonus(String userid) {
        BonusClient.UserBonus userBonus = BonusClient.queryBonus(userid);
        // A missing bonus record counts as 0 points, so such a user falls through to the rebate
        // check.
        if (userBonus == null) {
            return 0;
        }
        return userBonus.getBonusNum();
    }

    private long getRebateMoney(String userid) {

        UserRebateInfo queryRebateInfo = new UserRebateInfo();
        queryRebateInfo.setUserId(String.valueOf(userid));
        // The user id is the record's only search key. Either a missing record or a null
        // usable-rebate sum reads as 0.
        UserRebateInfo rebateInfo = FacadeFactory.INSTANCE.getBaseBo().findObject(queryRebateInfo);
        if (rebateInfo == null || rebateInfo.getCanUseRebateSum() == null) {
            return 0;
        }

        // The sum goes through intValue() before widening to long, so the long return type never
        // holds more than an int's range.
        return rebateInfo.getCanUseRebateSum().intValue();
    }

}
