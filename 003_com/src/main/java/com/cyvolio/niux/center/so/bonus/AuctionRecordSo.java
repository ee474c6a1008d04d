/*
 * Places a player's bid on an auction product, then delivers prizes to winners. auction() runs a
 * fixed sequence: it loads the product and applies the range rule, then checks the player's
 * spendable points. It then inserts the bid, deducts the points, refunds this product's status "3"
 * records, and only then throws when the deduction code is not "00". The static checkAuctionEnd
 * and giveOutProduct are separate entry points: one compares the current time with the product's
 * end time, the other delivers a prize by product type and marks the record "2". The class-level
 * formatter is shared, so it is used only under its own lock.
 */
package com.cyvolio.niux.center.so.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.client.chouma.ChouMaClient;
import com.cyvolio.niux.client.daijinquan.DaiJinQuanClient;
import com.cyvolio.niux.client.xiubi.XiuBiClient;
import com.cyvolio.niux.client.yuanbao.YuanBaoClient;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

/**
 * 玩家竞拍操作
 * 
 */
public class AuctionRecordSo {

    /**
     * The shared formatter is only used inside a block synchronized on itself. Its "yyyy-MM-dd
     * HH:mm:ss" output is compared as a string with the product end time, so that comparison is
     * only meaningful when the end time uses the same pattern.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // 代金券参数
    private static String daijinquanbizno = EnvPropertyUtil.loadProperty("niux", "daijinquanbizno");
    /**
     * Both values are loaded once when the class initialises. They are passed to
     * DaiJinQuanClient.giveOut for "cash" prizes only.
     */
    private static String daijinquanbizpwd = EnvPropertyUtil.loadProperty("niux", "daijinquanbizpwd");

    private static Logger logger = Log.getLogger(AuctionRecordSo.class.getName());

    /*
     * 竞拍流程： 1、检查当前产品是否允许区间竞拍，若是，则检查区间积分是否可以竞拍该产品； 2、检查玩家积分是否足够竞拍；
     * 3、插入竞拍记录表并获取竞拍编号； 4、扣除积分报文； 5、更新扣除积分结果状态； 6、退还未中标订单的积分
     */
    public void auction(AuctionRecord ar) {
        // 获取产品信息
        AuctionProduct product = FacadeFactory.INSTANCE.getAuctionProductBo().findOne(ar.getAuctionProductId());
        // 1、检查竞拍产品是否区间产品，若是，检查竞拍积分是否可以参与区间竞拍
        FacadeFactory.INSTANCE.getAuctionRecordBo().checkProductCanAuctionUseTheBonusNum(product, ar.getBonusNum());
        // 2、检查积分是够足够竞拍
        checkBonusEnoughAuction(ar.getUserId(), ar.getAuctionProductId(), ar.getBonusNum());
        // 3、插入最新的竞拍记录数据
        ar = FacadeFactory.INSTANCE.getAuctionRecordBo().insertAuctionRecord(ar);
        // 4、扣除当前竞拍积分
        String code = consumeBonusAndUpdateResult(ar);// 04、05步
        // 6、退还未中标的订单
        returnNotBidAuctionRecord(ar.getAuctionProductId());
        // 判断积分支付是否成功，若否，抛出错误码
        if ("00".equals(code)) {
            // Outbid records are refunded before this check, so the refund pass runs whether or
            // not this bid's own deduction succeeded.
            return;
        } else {
            // The code is the points service's reply, or "99" if the call threw. By now the record
            // has been inserted and its consume result stored as unsuccessful.
            throw new NiuRuntimeException(code, "竞拍失败");
        }
    }

    /**
     * 退还未中标的竞拍订单，主要是解冻积分
     * 
     * @param auctionProductId
     */
    private void returnNotBidAuctionRecord(long auctionProductId) {
        // Only the first page of at most 100 status "3" records is handled per bid; any beyond
        // that wait for a later bid on the same product. Any exception is logged and swallowed, so
        // a refund problem never fails the bid itself.
        try {
            AuctionRecord ar = new AuctionRecord();
            ar.setAuctionProductId(auctionProductId);
            // Status "3" marks outbid records whose frozen points still have to be returned.
            ar.setBonusStatus("3"); // 未中标且需要回退积分
            Page page = new Page();
            page.setPageNo(1);
            page.setPageSize(100);
            List<AuctionRecord> arList = FacadeFactory.INSTANCE.getAuctionRecordBo().finds(ar, page);
            for (AuctionRecord auctionRecord : arList) {
                returnNotBidAuctionRecord(auctionRecord);
            }
        } catch (Exception e) {
            logger.error("竞拍产品[" + auctionProductId + "]退还为中标的产品出现异常", e);
        }
    }

    /**
     * 退还竞拍积分并更新状态
     * 
     * @param auctionRecord
     */
    private void returnNotBidAuctionRecord(AuctionRecord auctionRecord) {
        // Null records and records not in status "3" are skipped, so a record already moved to "4"
        // is not refunded twice.
        if (auctionRecord == null || !"3".equals(auctionRecord.getBonusStatus())) {
            return;
        }
        try {
            // The date argument is the first ten characters of the auction time, which is the
            // yyyy-MM-dd part when the time is stored in the full date-time form.
            BonusClient.returnconsume(auctionRecord.getUserId(), auctionRecord.getThisBonusNum(), auctionRecord.getAuctionNo(), auctionRecord.getAuctionTime().substring(0, 10),
                    auctionRecord.getActNo(), auctionRecord.getGameId());
            // The status becomes "4" only if returnconsume returned without throwing. Otherwise
            // the record stays "3" and is picked up again on the next bid for this product.
            auctionRecord.setBonusStatus("4");
            FacadeFactory.INSTANCE.getAuctionRecordBo().update(auctionRecord);
        } catch (Exception e) {
            logger.error("竞拍订单[" + auctionRecord.getAuctionNo() + "]退单失败", e);
        }
    }

    /**
     * 调用报文扣除积分
     * 
     * @param newAuctionRecord
     * @return
     */
    private String consumeBonusAndUpdateResult(AuctionRecord newAuctionRecord) {
        // The code stays "" only if consume neither returns nor throws. A thrown call sets it to
        // "99" and carries the exception message into msg.
        String code = "";
        String msg = "";
        try {
            code = BonusClient.consume(newAuctionRecord.getUserId(), newAuctionRecord.getUserName(), newAuctionRecord.getThisBonusNum(), newAuctionRecord.getAuctionNo(),
                    newAuctionRecord.getAuctionTime().substring(0, 10), newAuctionRecord.getActNo(), newAuctionRecord.getGameId());
        } catch (Exception e) {
            code = "99";
            msg = e.getMessage();
            logger.error("竞拍订单[" + newAuctionRecord.getAuctionNo() + "]扣除积分失败", e);
        }
        boolean isSuccess = "00".equals(code);
        // 更新扣除结果
        FacadeFactory.INSTANCE.getAuctionRecordBo().updateConsumeBonusResult(newAuctionRecord.getAuctionNo(), isSuccess, msg);
        return code;
    }

    /**
     * 竞拍是依据玩家积分和当前竞拍订单积分和来对比
     * 
     * @param userId
     *            当前竞拍的玩家Id
     * @param auctionProductId
     *            竞拍产品ID
     * @param bonusNum
     *            当前竞拍的积分数
     */
    private void checkBonusEnoughAuction(String userId, long auctionProductId, int bonusNum) {
        // Points already frozen by this player's last valid winning bid on the product are added
        // to their free balance. For example, 300 locked plus 200 free allows a bid of up to 500,
        // and a bid of 501 raises 1054.
        AuctionRecord userlateAuctionRecord = FacadeFactory.INSTANCE.getAuctionRecordBo().getUserLastValidAndBiddedAuctionRecord(userId, auctionProductId);
        int lockBonusNum = 0;
        if (userlateAuctionRecord != null && userlateAuctionRecord.getBonusNum() != null) {
            lockBonusNum = userlateAuctionRecord.getBonusNum();
        }

        BonusClient.UserBonus userBonus = BonusClient.queryBonus(userId);
        int canAuctionBonusNum = lockBonusNum;
        // When the balance query returns null, only the locked points count.
        if (userBonus != null) {
            canAuctionBonusNum += userBonus.getBonusNum();
        }
        if (bonusNum > canAuctionBonusNum) { // 积分不够，不能竞拍
            throw new NiuRuntimeException("1054", "积分不够竞拍");
        }
        return;
    }

    /**
     * 判断是否竞拍结束
     * 
     * @param product
     * @return
     */
    public static boolean checkAuctionEnd(AuctionProduct product) {
        String now;
        synchronized (sdf) {
            now = sdf.format(new Date());
        }
        // The comparison is true only when now is strictly later than the end time. An identical
        // string returns false, so the auction is still open at that exact second.
        if (now.compareTo(product.getEndAuctionTime()) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 发放商品
     * 
     * @param auctionRecord
     */
    public static AuctionRecord giveOutProduct(AuctionRecord auctionRecord, AuctionProduct product) {
        String productType = auctionRecord.getProductType();
        if ("gift".equals(productType)) {
            String gameId = auctionRecord.getGameId();
            // Only the last five characters of a longer game id are sent; for example "ABCDEFG"
            // becomes "CDEFG".
            gameId = gameId.length() > 5 ? gameId.substring(gameId.length() - 5) : gameId;
            // Long.valueOf throws NumberFormatException for a non-numeric user id. Nothing here
            // catches it, so the caller receives it and the status is not updated.
            String tempserialNum = CardClient.getCardCode22(gameId, auctionRecord.getServerId(), auctionRecord.getProductType(), auctionRecord.getProductLot(),
                    Long.valueOf(auctionRecord.getUserId()), auctionRecord.getUserName(),true);
            auctionRecord.setSerialNum(tempserialNum);
        } else if ("xiubi".equals(productType)) {
            XiuBiClient.giveXiuBi(Long.valueOf(auctionRecord.getUserId()));
        } else if ("cash".equals(productType)) {
            // For cash, chips and yuanbao, the amount comes from the product's base unit count
            // rather than from the record.
            DaiJinQuanClient.giveOut(auctionRecord.getUserId(), auctionRecord.getAuctionNo(), auctionRecord.getProductType(), product.getBaseUnitNum().longValue(), daijinquanbizno, daijinquanbizpwd);
        } else if ("chouma".equals(productType)) {
            ChouMaClient.rechargeChip(auctionRecord.getUserId(), product.getBaseUnitNum().intValue());
        } else if ("yuanbao".equals(productType)) {
            YuanBaoClient.giveOutYuanBao(auctionRecord.getUserName(), auctionRecord.getGameId(), auctionRecord.getServerId(), auctionRecord.getRoleId(),
                    auctionRecord.getAuctionNo(), auctionRecord.getActNo(), Integer.valueOf(product.getBaseUnitNum().intValue()));
        } else {
            // An unknown type throws before the status update, so the record is not marked
            // delivered.
            throw new NiuRuntimeException("99", "非法产品类型[" + productType + "]");
        }
        // Status "2" is set only after the delivery call returned normally.
        auctionRecord.setGiveOutProductStatus("2");
        // 更新发放状态
        FacadeFactory.INSTANCE.getAuctionRecordBo().update(auctionRecord);
        return auctionRecord;
    }
}
