/*
 * Runs a lottery for users who voted in the platform-game activity. A request passes the activity
 * status check and a daily per-IP cap; then, under a per-user lock, it checks that today's votes
 * exceed today's draws. A user's first draw ever is forced to ONE; later draws use the weighted
 * pick in PlatformGameActPrizeEnum, subject to per-prize hourly and daily caps. Every draw,
 * including WELCOME, is inserted into the prize table, and all the counts here read those rows.
 * Prizes other than WELCOME are then delivered through VipUtil.sender with the prize's VipEnum.
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.center.util.VipEnum;
import com.cyvolio.niux.center.util.VipUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;
import com.cyvolio.niux.data.active.vo.PlatformGameVote;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PlatformGameActPrizeCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(PlatformGameActPrizeCmd.class);
    /**
     * Activity number read from the "niux" bundle under key platformGameActBo; only the status
     * check uses it.
     */
    private final String sjGiftActNo = RBundleUtil.getString("niux", "platformGameActBo");

    /**
     * Maximum number of draws recorded from one remote IP since the start of today; with 10 rows
     * already present, the eleventh request is refused.
     */
    private static final int DAY_MAX_IP_NUM = 10;

    @CmdMapper("/platformgame/getPrize.do")
    public Object getPrize(XLHttpRequest request, XLHttpResponse response) {
        int status = ActivityUtil.getActStatus(sjGiftActNo);
        if (status <= 0) {
            return error(Message.ACT_PREPARE);
        }
        if (status >= 2) {
            return error(Message.ACT_END);
        }
        try {
            MainParam mainParam = getMainParam(request, response, true);
            long userId = mainParam.getUserid();
            String userIp = request.getRemoteIP();
            String userName = mainParam.getUserAccount();

            // The IP count covers prize rows of all users and runs outside the per-user lock.
            if (countPrizeByIp(userIp) >= DAY_MAX_IP_NUM) {
                return error("您访问过于频繁，请明天再来投票吧!");
            }

            final PlatformGameActPrizeEnum prize;
            // The lock is on an interned string, so all requests for the same user in this JVM
            // share one monitor and the count-then-insert sequence runs one at a time per user;
            // without it, two parallel requests could both see one remaining chance and both draw.
            synchronized (userLock(userId)) {
                int voteTimes = countVoteTimes(userId);
                if (voteTimes == 0) {
                    return error("您还未获得抽奖机会，请参与投票再来哟！");
                }

                // Remaining chances are today's votes minus today's draws; for example, 3 votes
                // and 3 draws leave 0, so the request is refused.
                if (voteTimes - countPrizeByUserIdy(userId) <= 0) {
                    return error("非常抱歉，您的抽奖机会已用完，参与投票，即可获得抽奖机会：）");
                }
                // isFirstPrize has no date filter, so only the first draw a user ever makes is
                // forced to ONE, and that draw is logged before leaving the lock.
                if (isFirstPrize(userId)) {
                    logPrize(userId, (prize = PlatformGameActPrizeEnum.ONE),userIp,userName);
                } else {
                    prize = getPrize(userId,userIp,userName);
                }
            }
            // A WELCOME draw was already logged, so it used up a chance even though nothing is
            // sent.
            if (prize == PlatformGameActPrizeEnum.WELCOME) {
                return error("运气太坏了，这次您没有抽中奖励。可以继续试试手气。");
            }
            // The reward is sent after the user lock is released; the prize row was written inside
            // the lock.
            VipUtil.sender(ActivityConstant.BIG_ACT_NO, userId, prize.getVipEnum());
            Map<String,Object> map = new HashMap<String,Object>();
            // The reply carries the prize constant's name, for example "VIP_MONTH".
            map.put("prizeType", prize.name());
            return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
        } catch (Exception e) {
            logger.error("平台游戏投票抽奖异常", e);
            return error(Message.ERROR);
        }
    }

    /**
     * intern returns one canonical instance per distinct string, so the same user id always yields
     * the same lock object.
     */
    private static String userLock(long userId) {
        return ("platformGamePrize_" + userId).intern();
    }

    /**
     * True when the user has no prize row at all, of any day or type.
     */
    private boolean isFirstPrize(long userId) {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setUserid(userId);
        return FacadeFactory.INSTANCE.getPlatformGamePrizeBo().count(platformGamePrize) == 0;
    }

    private int countPrizeByIp(String userIp) {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setUserip(userIp);
        platformGamePrize.setFromPrizeTime(DateUtil.getTodayStartTime());
        return countPlatformGamePrize(platformGamePrize);
    }

    private int countVoteTimes(long userId) {
        PlatformGameVote vote = new PlatformGameVote();
        vote.setUserid(userId);
        vote.setFromVotetime(DateUtil.getTodayStartTime());
        return FacadeFactory.INSTANCE.getPlatformGameVoteBo().count(vote);
    }

    /**
     * Counts this user's draws since the start of today; subtracted from the vote count to give
     * the remaining chances.
     */
    private int countPrizeByUserIdy(long userId) {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setUserid(userId);
        platformGamePrize.setFromPrizeTime(DateUtil.getTodayStartTime());
        return countPlatformGamePrize(platformGamePrize);
    }

    /**
     * Prizes with a daily cap are checked and logged while synchronized on the enum constant, so
     * concurrent draws of the same prize in this JVM cannot pass the cap together; ONE and TWO
     * have cap 0 and are logged without that lock. A draw over its cap becomes WELCOME and is
     * stored as WELCOME. For example, VIP_MONTH with 5 already this hour (hour cap 5) turns into
     * WELCOME even if the day total is below 60.
     */
    private static PlatformGameActPrizeEnum getPrize(long userId, String userIp, String userName) {
        PlatformGameActPrizeEnum prize = PlatformGameActPrizeEnum.getPrize();
        if (prize.getDayLimitNum() > 0) {
            /* 线程锁，控制机会 */
            synchronized (prize) {
                if (countPrizeByDay(prize) >= prize.getDayLimitNum()) {
                    prize = PlatformGameActPrizeEnum.WELCOME;
                } /* VIP月份是有时间控制机会 */
                else if (prize.getHourLimitNum() > 0) {
                    if (countPrizeByHour(prize) >= prize.getHourLimitNum()) {
                        prize = PlatformGameActPrizeEnum.WELCOME;
                    }
                }
                logPrize(userId, prize,userIp,userName);
            }
        } else {
            logPrize(userId, prize,userIp,userName);
        }
        return prize;
    }

    private static int countPrizeByHour(PlatformGameActPrizeEnum prize) {
        // The window runs from the start of the current hour to the start of the next, built as
        // strings and parsed back; at 14:37 it is 14:00:00 to 15:00:00. Calendar.add rolls 23:xx
        // into the next day.
        String startHour = DateUtil.formatNow("yyyy-MM-dd HH") + ":00:00";
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        String endHour = DateUtil.format(calendar.getTime(), "yyyy-MM-dd HH") + ":00:00";
        try {
            Date startTime = DateUtil.parseByDefault(startHour);
            Date endTime = DateUtil.parseByDefault(endHour);
            return countPrizeByDate(prize, startTime, endTime);
        } catch (ParseException e) {
            // The pattern is built in this method, so a ParseException is rethrown unchecked
            // instead of declared.
            throw new RuntimeException("This should never happen, I make sure this parse style is right", e);
        }
    }

    /**
     * Counts rows of this prize type from the start of today, passing no end date.
     */
    private static int countPrizeByDay(PlatformGameActPrizeEnum prize) {
        Date fromDate = DateUtil.getTodayStartTime();
        return countPrizeByDate(prize, fromDate, null);
    }

    private static int countPrizeByDate(PlatformGameActPrizeEnum prize, Date fromDate, Date toDate) {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setPrizetype(prize.name());
        platformGamePrize.setFromPrizeTime(fromDate);
        platformGamePrize.setToPrizeTime(toDate);
        return countPlatformGamePrize(platformGamePrize);
    }

    private static int countPlatformGamePrize(PlatformGamePrize platformGamePrize) {
        return FacadeFactory.INSTANCE.getPlatformGamePrizeBo().count(platformGamePrize);
    }

    /**
     * The stored prize name comes from the VipEnum when the prize has one, otherwise from the
     * enum's own name, which only WELCOME sets.
     */
    private static void logPrize(long userId, PlatformGameActPrizeEnum prize, String userIp,String userName) {
        PlatformGamePrize platformGamePrize = new PlatformGamePrize();
        platformGamePrize.setUserid(userId);
        platformGamePrize.setPrizetime(new Date());
        platformGamePrize.setUsername(userName);
        platformGamePrize.setPrizetype(prize.name());
        VipEnum vip = prize.getVipEnum();
        if (vip != null) {
            platformGamePrize.setPrizename(vip.getName());
        } else {
            platformGamePrize.setPrizename(prize.getName());
        }
        platformGamePrize.setUserip(userIp);
        FacadeFactory.INSTANCE.getPlatformGamePrizeBo().insert(platformGamePrize);
    }

    /**
     * Error reply with return code 1, the message, and null data.
     */
    private String error(String errmsg) {
        return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
    }

}
