/*
 * Grants one unit of a gift to a user for an activity. It first checks the arguments, the
 * per-activity claim count from alreadyGotGiftCount, the user's JinKa level and the gift's
 * existence and optional type. It then persists the record with an expiry taken from the gift's
 * package. Every refusal is a RuntimeException whose message states the reason.
 */
package com.cyvolio.niux.center.serviceutils;

import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;

import org.apache.commons.lang.StringUtils;

public class GiftUtils {
    /**
     * 发放礼包
     * @throws RuntimeException 如果已经抢过礼包了，也抛出异常
     */
    public static GiftRecord releaseGift(String actNo, long giftId, String giftType, long userId, int limitCount, int jinKaLevelLimit)
            throws RuntimeException {
        GiftRecord result = null;
        if (StringUtils.isEmpty(actNo) || giftId <= 0 || userId <= 0) {
            throw new RuntimeException("参数错误：actNo=" + actNo + ", giftId=" + giftId + ",userId=" + userId);
        }
        int count = alreadyGotGiftCount(actNo, giftId, userId);
        // A limitCount of 0 or less means no limit; with a limit of 2, a user who already holds 2
        // records is refused.
        if (limitCount > 0 && count >= limitCount) {
            throw new RuntimeException("已经领过礼包，不能再领取了！");
        }
        //判断是否达到金卡限制
        int jinKaLevel = JinKaUtils.getJinKaLevelNum(userId);
        // The limit is the lowest level that passes: with jinKaLevelLimit 3, a level-2 user is
        // refused and level 3 passes.
        if (jinKaLevelLimit > 0 && jinKaLevel < jinKaLevelLimit) {
            throw new RuntimeException("抱歉，您的VIP等级不够！");
        }
        //判断礼包是否存在
        Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftId);
        if (gift == null) {
            throw new RuntimeException("礼品不存在：giftId：" + giftId);
        }
        // An empty giftType skips the type check.
        if (StringUtils.isNotEmpty(giftType)) {
            if (!gift.getGiftType().equals(giftType)) {
                throw new RuntimeException("礼品的类型不是：" + giftType);
            }
        }
        GiftRecord detailGiftRecord = new GiftRecord();
        detailGiftRecord.setActNo(actNo);
        detailGiftRecord.setGameId("");
        detailGiftRecord.setGiftId(giftId);
        detailGiftRecord.setGiftNum(1d);
        detailGiftRecord.setRoleId("");
        detailGiftRecord.setServerId("");
        // Combines gift, user and activity: giftId 7, userId 42 and actNo A1 give "7_42_A1".
        detailGiftRecord.setThirdRecordId(giftId + "_" + userId + "_" + actNo);
        detailGiftRecord.setUserId(String.valueOf(userId));
        detailGiftRecord.setIsShow(true);
        //确定过期时间
        GiftPackage giftPackage = FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
        // Without a package, the record is saved with no expiry date set.
        if (giftPackage != null) {
            detailGiftRecord.setExpireDate(DateUtil.calExpireDate(giftPackage.getExpireDays()));
        }
        FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(detailGiftRecord);
        result = detailGiftRecord;
        return result;
    }

    /**
     * 用户在该活动中已领取该礼品的次数
     */
    public static int alreadyGotGiftCount(String actNo, long giftId, Long userId) {
        // Invalid arguments return 0 without querying; userId is unboxed in the > 0 test, so a
        // null value throws NullPointerException.
        int count = 0;
        if (!StringUtils.isEmpty(actNo) && giftId > 0 && userId > 0) {
            GiftRecord query = new GiftRecord();
            query.setActNo(actNo);
            query.setUserId(String.valueOf(userId));
            query.setGiftId(giftId);
            // Counts the stored records that match this activity, user and gift.
            count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
        }
        return count;
    }
}
