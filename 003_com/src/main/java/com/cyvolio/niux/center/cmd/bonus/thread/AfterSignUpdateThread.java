/*
 * After a user signs in, this task either recounts that day's sign-ins into a LiveCount row
 * (normal sign-in) or reports a re-sign to two remote backpack endpoints, then credits bonus
 * points and marks the record as paid. All state is fixed by the constructor, so one instance
 * serves one sign event. Bonus crediting always runs after the branch, and the status update runs
 * only when crediting did not throw.
 */
package com.cyvolio.niux.center.cmd.bonus.thread;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 签到之后更新签到数据(签到总人数或补签)，推送相应接口
 * 
 */
public class AfterSignUpdateThread implements Runnable {
    private static Logger logger = Log.getLogger(AfterSignUpdateThread.class.getName());

    /**
     * Base URL ends in '?', so the query parameters are appended directly; the property value
     * overrides this default.
     */
    private static final String BUQIAN_DATA_URL = EnvPropertyUtil.loadProperty("niuxclient", "BuQianRecord_url", "http://bag.example:9090/sign/addBuQianRecord.do?"); // 背包补签数据记录
    private static final String PRIVILEGE_USE_URL = EnvPropertyUtil.loadProperty("niuxclient", "PrivilegeUse_url", "http://bag.example:9090/privilege/use.do?"); // 背包使用道具接口

    /**
     * Secret passed to SignUtil.sign for privilege-use requests; the server must hold the same key
     * to verify.
     */
    private static final String PRIVILEGE_USE_KEY = "PRIVILEGE_USE_KEY_PLACEHOLDER";
    private static final String BUQIAN_DATA_KEY = "BUQIAN_DATA_KEY_PLACEHOLDER";

    private String date;
    private long signSeqId;
    private SignRecord signRecord;
    private boolean isReSign;

    /**
     * date drives both the day count and the re-sign dayTime; signSeqId selects the LiveCount row
     * to overwrite.
     */
    public AfterSignUpdateThread(SignRecord signRecord, String date, long signSeqId, boolean isReSign) {
        this.date = date;
        this.signSeqId = signSeqId;
        this.signRecord = signRecord;
        this.isReSign = isReSign;
    }

    @Override
    public void run() {
        if (!isReSign) {// 普通签到更新签到总人数
            SignRecord allQuery = new SignRecord();
            allQuery.setSignDate(date);
            // Counts every record for the date, and the total is written as an absolute value
            // rather than incremented, so running twice gives the same count.
            long allcount = FacadeFactory.INSTANCE.getSignRecordBo().count(allQuery);

            LiveCount liveCount = FacadeFactory.INSTANCE.getLiveCountBo().find(signSeqId);
            liveCount.setLiveCount(allcount);
            FacadeFactory.INSTANCE.getLiveCountBo().update(liveCount);
        } else {// 用户补签时处理额外逻辑
            // Both calls log and swallow their own failures, so bonus crediting below still
            // happens even if the backpack service is down.
            privilegeUseCount();
            buQianLog();
        }
        // signNo serves as the bonus transaction number and signDate as the balance date.
        boolean flag = giveOutBonus(signRecord.getUserId(), signRecord.getUserName(), signRecord.getBonusNum(), signRecord.getSignNo(), signRecord.getSignDate());
        // On failure the status stays unchanged; nothing here retries.
        if (flag) {// 发放积分成功，更新积分发放状态
            updateSignStatus(signRecord);
        }
    }

    /**
     * 调用背包API记录使用道具
     */
    private void privilegeUseCount() {
        // Seconds, not milliseconds; the same value goes into the signature and the URL so the
        // receiver can rebuild the signed text.
        long timeStamp = System.currentTimeMillis() / 1000;
        // Concatenates uid, "6" (ptype), "1" (usedValue) and the timestamp with no separators,
        // e.g. uid 123 at timestamp 1000 gives "123611000".
        String content = new StringBuilder().append(signRecord.getUserId()).append("6").append("1").append(timeStamp).toString();
        String sign = SignUtil.sign(content, PRIVILEGE_USE_KEY);
        StringBuffer buffer = new StringBuffer(PRIVILEGE_USE_URL);
        buffer.append("uid=").append(signRecord.getUserId()).append("&usedValue=1").append("&ptype=6").append("&timestamp=").append(timeStamp)
                .append("&sign=").append(sign);
        logger.info("privilegeUseCount uid=" + signRecord.getUserId());
        try {
            String responseText = HttpClientUtil.get(buffer.toString());
            JsonObject jsonObject = new JsonParser().parse(responseText).getAsJsonObject();
            // A response without "rtn" or with non-JSON text throws and lands in the catch below.
            int code = jsonObject.get("rtn").getAsInt();
            logger.info("privilegeUseCount uid=" + signRecord.getUserId() + ",rtn=" + code);
            if (code == 0) {
                logger.info("privilegeUseCount success uid=" + signRecord.getUserId());
            } else {
                logger.info("privilegeUseCount failure uid=" + signRecord.getUserId() + ",rtn=" + code);
            }
        } catch (Exception e) {
            logger.error("privilegeUseCount error uid=" + signRecord.getUserId(), e);
        }
    }

    /**
     * 推送背包补签数据记录
     */
    private void buQianLog() {
        long timeStamp = System.currentTimeMillis() / 1000;
        // 签名内容: uid + signWay + dayTime + bonus + growValue + timeStamp
        String content = signRecord.getUserId() + "1" + date + "10" + timeStamp;
        String sign = SignUtil.sign(content, BUQIAN_DATA_KEY);
        StringBuffer buffer = new StringBuffer(BUQIAN_DATA_URL);
        buffer.append("uid=").append(signRecord.getUserId()).append("&signWay=").append("1").append("&dayTime=").append(date).append("&bonus=1")
                .append("&growValue=0").append("&timeStamp=").append(timeStamp).append("&sign=").append(sign);

        logger.info("buQianLog uid=" + signRecord.getUserId());
        try {
            String responseText = HttpClientUtil.get(buffer.toString());
            JsonObject jsonObject = new JsonParser().parse(responseText).getAsJsonObject();
            int code = jsonObject.get("rtn").getAsInt();
            logger.info("buQianLog uid=" + signRecord.getUserId() + ",rtn=" + code);
            if (code == 0) {
                logger.info("buQianLog success uid=" + signRecord.getUserId());
            }
        } catch (Exception e) {
            logger.error("buQianLog error uid=" + signRecord.getUserId(), e);
        }
    }

    /**
     * 发放积分
     * 
     * @return 发放成功返回true
     */
    private boolean giveOutBonus(String userId, String userName, Integer transNum, String transNo, String balanceDate) {
        try {
            // Success means recharge returned without throwing; a null bonus number throws here
            // and also yields false.
            BonusClient.recharge(userId, userName, transNum.intValue(), transNo, balanceDate, "nxqiandao");
            return true;
        } catch (Exception e) {
            logger.error("userId[" + userId + "]transNo[" + transNo + "]transNum[" + transNum + "]发放积分出现异常", e);
            return false;
        }
    }

    /**
     * 更新签到积分发放状态
     */
    private void updateSignStatus(SignRecord signRecord) {
        try {
            // Reloads the stored row by user and date instead of saving the passed object; a
            // missing row or a failed update is only logged.
            SignRecord sr = FacadeFactory.INSTANCE.getSignRecordBo().find(signRecord.getUserId(), signRecord.getSignDate());
            sr.setGiveOutBonusStatus("1");
            FacadeFactory.INSTANCE.getSignRecordBo().update(sr);
        } catch (Exception e) {
            logger.error("更新用户[" + signRecord.getUserId() + "]签到发放积分状态失败", e);
        }
    }

}
