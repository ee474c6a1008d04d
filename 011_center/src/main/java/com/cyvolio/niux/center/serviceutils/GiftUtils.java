/*
 * Grants one gift to a user for an activity and counts earlier grants. releaseGift checks its
 * arguments, the per-user limit through alreadyGotGiftCount, the VIP level, and the gift's
 * existence and type. It then builds a GiftRecord, sets its expiry from the gift's package and
 * stores it. Each failed check throws RuntimeException before anything is stored.
 */
package com.cyvolio.niux.center.serviceutils;

import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.UserUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;

import org.apache.commons.lang.StringUtils;

public class GiftUtils {
    /**
     *    派发礼品并记录
     * @Title: releaseGift
     * @return GiftRecord
     */
    public static GiftRecord releaseGift(String actNo, long giftId, String giftType, long userId, int limitCount, int jinKaLevelLimit)throws RuntimeException{
        if(StringUtils.isEmpty(actNo) || giftId <= 0 || userId <= 0){
            throw new RuntimeException("参数错误：actNo="+actNo+", giftId="+giftId+",userId="+userId);
        }
        //检验限制，奖品限领次数校验
        int count = alreadyGotGiftCount(actNo, giftId, userId);
        // A limitCount of 0 or less disables the limit; with a limit of 1 and one earlier record,
        // 1 >= 1 refuses the grant.
        if(limitCount >0 && count >= limitCount){
            throw new RuntimeException("已经领过礼包，不能再领取了！");
        }
        //校验金卡级别限制
        int jinKaLevel = UserUtil.getJinKaLevelNum(userId);
        // The limit is the lowest level that passes, so with a limit of 3, level 2 is refused and
        // level 3 passes.
        if(jinKaLevelLimit >0 && jinKaLevel < jinKaLevelLimit){
            throw new RuntimeException("抱歉，您的VIP等级不够！");
        }

        Gift gift = (Gift) FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, giftId);
        if(gift == null){
            throw new RuntimeException("礼品不存在：giftId：" + giftId);
        }
        // An empty giftType accepts any type; otherwise the stored type must match exactly.
        if(StringUtils.isNotEmpty(giftType) && !gift.getGiftType().equals(giftType)){
            throw new RuntimeException("礼品的类型不是：" + giftType);
        }
        //礼品发放记录
        GiftRecord detailGiftRecord = new GiftRecord();
        detailGiftRecord.setActNo(actNo);
        // The game, role and server fields are set to blank values instead of being left unset.
        detailGiftRecord.setGameId("");
        detailGiftRecord.setGiftId(giftId);
        detailGiftRecord.setGiftNum(1.0);
        detailGiftRecord.setRoleId("");
        detailGiftRecord.setServerId("");
        // The third-party id joins gift, user and activity: giftId 5, userId 42 and actNo "A1"
        // give "5_42_A1", so repeat grants of one gift share the same id.
        detailGiftRecord.setThirdRecordId(giftId+"_"+userId +"_"+actNo);
        detailGiftRecord.setUserId(String.valueOf(userId));
        detailGiftRecord.setIsShow(true);
        
        //获取礼包批次
        GiftPackage giftPackage = (GiftPackage) FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
        // Without a matching package, the record is stored with no expiry date.
        if(giftPackage != null){
            detailGiftRecord.setExpireDate(DateUtil.calExpireDate(giftPackage.getExpireDays()));
        }
       
        FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(detailGiftRecord);
        return detailGiftRecord;
    }

    /**
     *    获取已经领取了多少个奖品
     * @Title: alreadyGotGiftCount
     * @param actNo
     * @param giftId
     * @param userId
     * @return int
     */
    public static int alreadyGotGiftCount(String actNo, long giftId, Long userId){
        // Invalid arguments give 0 instead of an exception.
        if(StringUtils.isEmpty(actNo) || giftId <= 0 || userId <= 0){
            return 0;
        }
        //检验限制
        GiftRecord query = new GiftRecord();
        query.setActNo(actNo);
        query.setUserId(String.valueOf(userId));
        query.setGiftId(giftId);
        // Counts stored records that match the activity, the user id as a string and the gift, the
        // same three fields that releaseGift writes.
        int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
        
        return count;
    }
}
