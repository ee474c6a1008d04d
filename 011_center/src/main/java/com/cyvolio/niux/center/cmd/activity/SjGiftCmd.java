/*
 * Hands a logged-in user an activation code for one of two gift types, provided the configured
 * activity is running. The giftType parameter is mapped through GiftType to a batch id, which is
 * sent to CardClient along with the user id and account. VIP-only gifts are refused when the VIP
 * proxy does not report the user as VIP. SjGift rows record each user's claims: an existing row
 * for the same user and type leads to the "already claimed" reply, and a new row is inserted after
 * a successful issue. Every failure is returned as JSON with return code 1 and a message.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.SjGift;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.http.VipProxy;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class SjGiftCmd extends DefaultCmd {

    private static Logger logger = Log.getLogger(SjGiftCmd.class);
    /**
     * Activity number read from the "niux" resource bundle under key sjGiftActNo;
     * ActivityUtil.getActStatus uses it to decide whether requests are accepted.
     */
    private final String sjGiftActNo = RBundleUtil.getString("niux", "sjGiftActNo");
    
    
    /**
     * Maps the numeric giftType request parameter to the card batch id passed to CardClient; type
     * 1 is open to all players and type 2 to VIP users only.
     */
    private enum GiftType{
        ALL(1,"48"),
        VIP(2,"49");
        
        GiftType(int type,String batid){
            this.type = type;
            this.batid = batid;
        }
    
        public int getType() {
            return type;
        }
        public void setType(int type) {
            this.type = type;
        }
        public String getBatid() {
            return batid;
        }
        public void setBatid(String batid) {
            this.batid = batid;
        }
        
        
        /**
         * Linear scan over the constants; returns null when no constant has the given type, and
         * the caller turns that into a "type error" reply.
         */
        public static GiftType valueOfType(int type){
            GiftType giftType = null;
            for (GiftType temp : GiftType.values()) {
                if(type == temp.getType()){
                    giftType = temp;
                    break;
                }
            }
            return giftType;
        }

        /**
         * 激活码类型（1:全部玩家领取；2:VIP领取）
         */
        private int type;
        
        /**
         * 激活码批次ID
         */
        private String batid;
        
    }
    
    @CmdMapper("/activity/getSjGift.do")
    public Object getPrize(XLHttpRequest request, XLHttpResponse response) {
        // A status of 0 or less is answered with ACT_PREPARE and 2 or more with ACT_END, so only
        // status 1 gets past both checks.
        int status = ActivityUtil.getActStatus(sjGiftActNo);
        if (status <= 0) {
            return error(Message.ACT_PREPARE);
        }
        if (status >= 2) {
            return error(Message.ACT_END);
        }
        String giftType = request.getParameter("giftType");
        
        if(StringUtil.isEmpty(giftType)){
            return error("缺少参数");
        }
        
        try {
            // Integer.valueOf throws NumberFormatException on non-numeric input, and the outer
            // catch turns it into Message.ERROR; for example "abc" gives the generic error, while
            // "3" parses but maps to null.
            GiftType gType = GiftType.valueOfType(Integer.valueOf(giftType));
            if(gType == null){
                return error("类型错误");
            }

        MainParam mainParam = getMainParam(request, response, true);
        long userid = mainParam.getUserid();
        // VIP state is looked up for every type, not only VIP, because it is also stored in the
        // claim record by logInfo.
        boolean isVip = isVip(userid);
        if(gType == GiftType.VIP && !isVip){
            return error(Message.getMessage("SJ_ACT_GIFT_LIMINT"));
        }
        
        //先判断是有过领取记录
        int count = countByIdAndType(userid,gType.type);
        // When a claim row already exists, CardClient is called again with the same batch and its
        // result is shown inside the "already claimed" message; no new row is inserted on this
        // path.
        if(count > 0){
            CardClient.CardClientResult code = getCode(userid,mainParam.getUserAccount(),gType.getBatid());

            return error(Message.getMessage("SJ_ACT_HAS_GIFT") + "激活码为：" + code.getResult());
        }
        
        // Result codes are handled as follows: 0 is success, 2 maps to the already-claimed message
        // with the returned code, -99 maps to SJ_ACT_GIFT_NONE, and -2 asks the user to create a
        // game role first; anything else, or a null result, gives the generic error.
        CardClient.CardClientResult code = getCode(userid,mainParam.getUserAccount(),gType.getBatid());
        
        if(code != null){
            if(code.getCode() == 0){
                
                //添加记录
                logInfo(userid,isVip,gType.getType());

                // The success reply has return code 0 and a data map whose only key "code" holds
                // the activation code.
                Map<String,String> data = new HashMap<String, String>();                
                data.put("code", code.getResult());
                return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
                
            }else if(code.getCode() == 2){

                return error(Message.getMessage("SJ_ACT_HAS_GIFT") + "激活码为：" + code.getResult());
            }else if(code.getCode() == -99){
                
                return error(Message.getMessage("SJ_ACT_GIFT_NONE"));
            }else if(code.getCode() == -2){
                return error("请您先建立游戏角色后，再来领取礼包。");
            }else{

            return error(Message.ERROR);
            }
        } else{

            return error(Message.ERROR);
        }
        } catch (Exception e) {
            logger.error("神将三国活动异常", e);
            return error(Message.ERROR);
        }
    }

    /**
     * Counts as VIP only when the proxy reports VIP and payid is below 1000; for example, an
     * active VIP with payid 1200 is treated as non-VIP.
     */
    private boolean isVip(long userid) {
        VipProxy.VipState vipState = ProxyFactory.getInstance()
                    .getVipProxy().getVipState(userid);
        return vipState.isVip() && vipState.getPayid() < 1000;
    }

    /**
     * Counts SjGift rows matching both this user id and this gift type, using the filled object as
     * the query example.
     */
    private int countByIdAndType(long userid, int type) {
        SjGift sjGift = new SjGift();
        sjGift.setUserid(userid);
        sjGift.setGifttype(type);
        return FacadeFactory.INSTANCE.getSjGiftBo().count(sjGift);
    }
    
    /**
     * Error reply with return code 1, the message, and null data.
     */
    private String error(String errmsg) {
        return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
    }

    
    /**
     * 领取激活码
     */
    private CardClient.CardClientResult getCode(long userid, String username,String batid) {
        
        // Only the batch id, user id and account change between calls; the other arguments are
        // literals.
        CardClient.CardClientResult result = CardClient.getResult("00087", "1", "gift", batid,userid, username,false);
        return result;
    }

    /**
     * 添加日志
     */
    private void logInfo(long userid, boolean isVip, int giftType) {
        
        // The record keeps the user, the gift type, the claim time and the VIP flag as it was when
        // the code was issued.
        SjGift sjGift = new SjGift();
        sjGift.setUserid(userid);
        sjGift.setGifttype(giftType);
        sjGift.setGifttime(new Date());
        sjGift.setVip(isVip);
        
        FacadeFactory.INSTANCE.getSjGiftBo().insert(sjGift);
        
    }
}
