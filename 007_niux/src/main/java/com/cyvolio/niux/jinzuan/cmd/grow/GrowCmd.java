/*
 * Handles /grow/use.do. It checks the caller IP, the required parameters and an MD5 signature,
 * then maps ptype to a RewardEnum value and passes a parameter map to RewardFactory to grant the
 * reward. Replies use code 0 for success, 1 for a missing parameter, 2 for a reward error, 3 for a
 * bad signature, 4 for any other failure, 5 for an expired request, 6 for an unknown type and 7
 * for a rejected IP.
 */
package com.cyvolio.niux.jinzuan.cmd.grow;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.jinzuan.cmd.DefaultCmd;
import com.cyvolio.niux.jinzuan.so.RewardEnum;
import com.cyvolio.niux.jinzuan.so.RewardFactory;
import com.cyvolio.niux.jinzuan.util.IpUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 增长类型相关操作
 * 
 */
@Service
public class GrowCmd extends DefaultCmd {

    private static Logger logger = Log.getLogger(GrowCmd.class.getName());

    /**
     * Key appended last to the text whose MD5 must match the caller's sign parameter.
     */
    private static final String growkey = "GROW_SIGN_KEY_PLACEHOLDER";

    /**
     * 按增长类型发放奖励
     */
    @CmdMapper("/grow/use.do")
    public Object usePrivilege(XLHttpRequest request, XLHttpResponse response) {

        // Read before the try so both catch blocks can log the uid.
        String uid = request.getParameter("uid");
        try {
            String ptype = request.getParameter("ptype");// 增长类型
            String sourceId = request.getParameter("sourceId");// 来源id
            String money = request.getParameter("money");// 支付的钱
            String growValue = request.getParameter("growValue");// 赠送值
            String timestamp = request.getParameter("timestamp");// 调用时间
            String months = request.getParameter("months");// 开通月数
            String sign = request.getParameter("sign");// 数字签名
            response.setInnerContentType(XLHttpResponse.ContentType.plain);
            String ip = request.getRemoteIP();
            logger.info("jinzuan grow use.do ptype=" + ptype + ",uid=" + uid + ",sourceId=" + sourceId + ",money=" + money
                    + ",ip=" + ip + ",timestamp=" + timestamp + ",sign=" + sign);
            // The IP check runs before the parameter checks, so a rejected caller gets code 7 even
            // when parameters are empty.
            if (!IpUtil.getInstance().validateIp(ip, 1)) {
                return JsonObjectUtil.getRtnAndDataJsonObject(7, "无效ip");
            }
            if (StringTools.isEmpty(uid) || StringTools.isEmpty(ptype) || StringTools.isEmpty(sign) || StringTools.isEmpty(timestamp)) {
                return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
            }
            // A non-numeric ptype throws NumberFormatException here, which reaches the generic
            // catch and returns code 4.
            int type = Integer.parseInt(ptype);
            // Only uid, ptype and timestamp are signed, in that order. For uid "7", ptype "3" and
            // timestamp "900" the hashed text is "73900" followed by the key. money, months,
            // growValue and sourceId are not signed.
            String msg = uid + ptype + timestamp + growkey;
            String mysign = Md5Encrypt.md5(msg);
            if (!sign.trim().equals(mysign)) {
                return JsonObjectUtil.getRtnAndDataJsonObject(3, "数字签名错误");
            }
            // Types 1 and 5 skip the age check. Otherwise a request is rejected once it is 900
            // seconds old: with now at 2000 and timestamp 1100 the difference is 900 and code 5 is
            // returned, while 1101 passes.
            if(type != 1&&type != 4&&type != 5){
                long mytimestamp = System.currentTimeMillis() / 1000;//当前s
                long timestampl = Long.parseLong(timestamp);
                if(mytimestamp - timestampl >=15*60){
                    return JsonObjectUtil.getRtnAndDataJsonObject(5, "该请求已超时");
                }
            }
            // Every reward gets uid as a long plus sourceId and the caller IP. The cases below add
            // their own value.
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("uid", Long.parseLong(uid));
            map.put("sourceId", sourceId);
            map.put("ip", ip);
            // Cases 2, 3 and 6 return code 1 before any reward is requested if their extra
            // parameter is empty. A value that fails to parse returns code 4.
            switch (type) {
                case 1://每日登录
                    RewardFactory.getInstance().getReward(RewardEnum.DailyReward, map);
                    break;
                case 2://开通会员
                    if (StringTools.isEmpty(months)) {
                        return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
                    }
                    map.put("months", Integer.parseInt(months));
                    RewardFactory.getInstance().getReward(RewardEnum.FirstPayReward, map);
                    break;
                case 3://支付
                    if (StringTools.isEmpty(money)) {
                        return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
                    }
                    map.put("money", Double.parseDouble(money));
                    RewardFactory.getInstance().getReward(RewardEnum.PayReward, map);
                    break;
                case 5:
                    RewardFactory.getInstance().getReward(RewardEnum.ExpireReward, map);
                    break;
                case 6://增加成长值
                    if (StringTools.isEmpty(growValue)) {
                        return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
                    }
                    map.put("growValue", Long.parseLong(growValue));
                    RewardFactory.getInstance().getReward(RewardEnum.ActAward, map);
                    break;
                default:
                    return JsonObjectUtil.getRtnAndDataJsonObject(6, "增长类型不正确");
            }
            logger.info("jinzuan grow use.do success ptype=" + ptype + ",uid=" + uid + ",sourceId=" + sourceId + ",money="
                    + money + ",timestamp=" + timestamp + ",sign=" + sign);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, "使用成功");
        } catch (XLRuntimeException ee) {
            logger.error("use.do exception.uid=" + uid + ",reason:" + ee.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(2, ee.getMessage());
        } catch (Exception e) {
            logger.error("use.do exception.uid=" + uid + ",reason:" + e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(4, "网络异常");
        }
    }
}
