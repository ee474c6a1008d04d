/*
 * Serves a list of recent lottery winners built from the prize table and cached in a static field.
 * The first request fills the cache and starts a timer that rebuilds it every five minutes until
 * the activity status reaches 2 or more; later requests return the cached list. The list takes the
 * newest winner of each VIP prize, up to two TWO winners, then up to eight entries in total by
 * adding ONE winners, and shuffles the result.
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PlatformGameActPrizeListCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(PlatformGameActPrizeListCmd.class);
    /**
     * Cache shared by all instances; null until the first request, then replaced whole by each
     * timer run.
     */
    private static List<GetPrizeInfo> prizeList;
    private List<GetPrizeInfo> prizeLists;

    /**
     * 获取平台游戏抽奖列表
     */
    @CmdMapper("/platformgame/getPrizeList.do")
    public Object getPrizeList(XLHttpRequest request, XLHttpResponse response) {
        try {
            // Filled on the first call, which also starts the refresh timer; after that only the
            // timer replaces the list.
            if (prizeList == null) {
                prizeList = getPrizeLists();
                updateTask();
            }
            Map<String,Object> result = new HashMap<String,Object>();
            result.put("prizeList",prizeList);
            
            return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
        } catch (Exception e) {
            return error("网络忙,请稍后再试！");
        }
    }

    private void updateTask() {
        // Five minutes, 300000 ms, used both as the initial delay and as the period.
        long period = 1000 * 60 * 5;
        final Timer timer = new Timer("getPlatformGameActPrizeList");
        timer.schedule(new TimerTask() {
            
            @Override
            public void run() {
                try {
                    // The rebuild runs before the status check, so one final refresh happens once
                    // the activity has ended, and then the timer stops.
                    prizeList=getPrizeLists();
                    if (ActivityUtil.getActStatus(RBundleUtil.getString("niux", "platformGameActBo")) >= 2) {
                        timer.cancel();
                    } 
                } catch (Exception e) {
                    logger.error("定时更新大全抽奖名单异常",e);
                } 
            }
        }
                , period// 延迟
                , period // 周期
        );
    }

    public List<GetPrizeInfo> getPrizeLists() {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.ONE.name());
        List<GetPrizeInfo> list = new ArrayList<GetPrizeInfo>();
        // One Page is reused for every query: page 1 sorted by prizetime descending, with only the
        // page size changed, so each query returns the newest rows of one prize type.
        Page page = new Page(1, 10);
        page.addOrder("prizetime", OrderType.DESC);
        platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_HALF_YEAR.name());
        page.setPageSize(1);
        for (PlatformGamePrize temp : FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize,
                page)) {
            list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
        }
        platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.TWO.name());
        page.setPageSize(2);
        for (PlatformGamePrize temp : FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize,
                page)) {
            list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
        }
        platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_QUARTER_YEAR.name());
        page.setPageSize(1);
        for (PlatformGamePrize temp : FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize,
                page)) {
            list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
        }
        platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.VIP_MONTH.name());
        page.setPageSize(1);
        for (PlatformGamePrize temp : FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize,
                page)) {
            list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
        }
        // Tops the list up to eight entries with ONE winners; for example, 1 half-year, 2 TWO, 0
        // quarter-year and 1 month winners give 4 entries, so up to 4 ONE rows are added. Nothing
        // is added when 8 or more entries are already present.
        int liftSize = 8 - list.size();
        if (liftSize > 0) {
            platformGamePrize = new PlatformGamePrize();
            platformGamePrize.setPrizetype(PlatformGameActPrizeEnum.ONE.name());
            page.setPageSize(liftSize);
            for (PlatformGamePrize temp : FacadeFactory.INSTANCE.getPlatformGamePrizeBo().find(platformGamePrize,
                    page)) {
                list.add(new GetPrizeInfo(temp.getUsername(), temp.getPrizetype()));
            }
        }
        // The shuffle makes the entry order random instead of grouped by prize type.
        Collections.shuffle(list);
        return list;
    }

    /**
     * Entry of the winners list holding the winner's account name and the prize constant name as
     * stored in the row.
     */
    private static class GetPrizeInfo {
        private GetPrizeInfo() {
        }

        private GetPrizeInfo(String userName, String prizeType) {
            this.prizeType = prizeType;
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

        private String userName;
        private String prizeType;
    }

    /**
     * This error reply wraps the message in a map under "msg", unlike the bare-string error
     * replies of the other commands.
     */
    private String error(String errmsg) {
    	Map<String,String> error = new HashMap<String, String>();
    	error.put("msg",errmsg);
        return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
    }
}
