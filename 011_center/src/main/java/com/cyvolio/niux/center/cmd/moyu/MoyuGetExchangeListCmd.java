/*
 * Lists recent gift redemptions for the current Moyu activity, for display in the exchange center.
 * It looks up the running activity and fetches redemption records with status true for that
 * activity. Each record becomes an Exchange row holding a masked username and the gift's message.
 * The response is rtn 0 with the rows under "list", or rtn 1 with an "errmsg" when there is no
 * activity or any step throws.
 */
package com.cyvolio.niux.center.cmd.moyu;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuAct;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 获取兑换信息接口（兑换中心中使用）
 * @see MoyuExchange
 *
 */
@Service
public class MoyuGetExchangeListCmd extends DefaultCmd {

    /**
     * <pre>
     * 获取兑换列表返回状态
     * <pre>
     * 0：成功
     * 1：失败
     */
    @CmdMapper("/moyu/getExchangeList.do")
    public Object getExchange(XLHttpRequest request, XLHttpResponse response) {
        try {
            // The result of findInvalid is treated as the current activity; null means no activity
            // is open, so the method returns rtn 1 without querying exchanges.
            MoyuAct act = FacadeFactory.INSTANCE.getMoyuActBo().findInvalid();
            if(act==null){
                Map<String, Object> error = new HashMap<String, Object>();
                error.put("errmsg", "抱歉，本次活动已经结束或尚未开启，请参加我们的其它活动！");
                return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
            }
            MoyuExchange exchange1 = new MoyuExchange();
            exchange1.setStatus(true);
            exchange1.setActno(act.getActno());
            // The query filters on status true and the activity's actno; the trailing 1 and 20 are
            // passed to find unchanged.
            List<MoyuExchange> list = FacadeFactory.INSTANCE.getMoyuExchangeBo().find(exchange1, 1, 20);
            List<Exchange> dataList = new ArrayList<Exchange>();
            for (MoyuExchange moyuExchange : list) {
                Exchange exchange = new Exchange(moyuExchange.getUsername(), moyuExchange.getGiftno());
                dataList.add(exchange);
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("list", dataList);
            return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
        } catch (Exception e) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("errmsg", e.getMessage());
            return JsonObjectUtil.getRtnAndDataJsonObject(1, map);
        }

    }

    /**
     * Only the masked username and the gift message reach the response; giftno itself is not
     * copied into the row.
     */
    private static class Exchange {
        private String username;
        private String msg;

        private Exchange(final String username, final String giftNo) {
            this.username = changeStr(username);
            // msg is whatever MoyuConstant.GIFT holds for this giftNo.
            this.msg = MoyuConstant.GIFT.get(giftNo);
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        // 保留首尾各两个字符，中间以*遮挡
        private static String changeStr(String str) {
            // null, empty and any name shorter than 6 characters all become 未知, so names of length
            // 6 or more are the only ones that get masked.
            if (str == null || str.length() == 0 || str.length() < 6) {
                return "未知";
            }
            int length = str.length();
            String s = "";
            // For "abcdefgh" the length is 8, so 4 stars are built and the result is "ab****gh".
            int sLength = length - 4;
            while (sLength-- > 0) {
                s += "*";
            }
            str = str.substring(0, 2) + s + str.substring(length - 2);
            return str;
        }
    }
}
