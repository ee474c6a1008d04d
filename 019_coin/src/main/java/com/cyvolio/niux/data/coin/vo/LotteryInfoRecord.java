/*
 * Mirrors the lotteryinforecord table with the coin, rate, cash, voucher and limit fields of
 * LotteryInfo under the same names, so values can be copied field by field through matching
 * getters and setters. It has no succsessMoney, failRate, failMoney, inputBy or inputTime; only
 * editBy and editTime remain for who changed a row and when. Everything except seqId and coin is a
 * String, and this class neither parses nor checks any of it. toString prints every field the
 * class holds.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "lotteryinforecord", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryInfoRecord {
    /**
     * This is the table's own key; no field in this class refers to a LotteryInfo seqId, so
     * nothing here links a record back to its configuration row.
     */
    private java.lang.Long seqId;
    private Integer coin;
    /**
     * With no failRate field, only the success rate is carried over from LotteryInfo.
     */
    private String succsessRate;//成功率
    /**
     * The low and high values of each pair are separate Strings. Nothing keeps the low one at or
     * below the high one, or checks that either is a number.
     */
    private String succsessCash;//中奖最低现金金额
    private String succsessCashMoney;//中奖最高现金
    private String succsessVoucher;//中奖最低us代金券金额
    private String succsessVoucherMoney;//中奖最高us代金券
    /**
     * The limit text is kept exactly as set; no code here reads or validates it.
     */
    private String succsessVoucherLimitMoney;//有效期以小于等于最低~最高库存显示
    private String failCash;//未中奖最低现金金额
    private String failCashMoney;//未中奖最高现金金额
    private String failVoucher;//未中奖最低us代金券
    private String failVoucherMoney;//未中奖最高us代金券
    private String failVoucherLimitMoney;//未中奖最高us代金券有效期
    /**
     * editBy and editTime are the only audit fields, so a record filled from LotteryInfo keeps the
     * last editor but not the original input data.
     */
    private String editBy;
    private String editTime;


    public String getSuccsessVoucherLimitMoney() {
        return succsessVoucherLimitMoney;
    }

    public void setSuccsessVoucherLimitMoney(String succsessVoucherLimitMoney) {
        this.succsessVoucherLimitMoney = succsessVoucherLimitMoney;
    }

    public String getFailVoucherLimitMoney() {
        return failVoucherLimitMoney;
    }

    public void setFailVoucherLimitMoney(String failVoucherLimitMoney) {
        this.failVoucherLimitMoney = failVoucherLimitMoney;
    }
    /**
     * All accessors store or return the field as it is, so a null set stays null on read.
     */
    public Long getSeqId() {
        return seqId;
    }
    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public Integer getCoin() {
        return coin;
    }
    public void setCoin(Integer coin) {
        this.coin = coin;
    }
    public String getSuccsessRate() {
        return succsessRate;
    }
    public void setSuccsessRate(String succsessRate) {
        this.succsessRate = succsessRate;
    }
    public String getSuccsessCash() {
        return succsessCash;
    }
    public void setSuccsessCash(String succsessCash) {
        this.succsessCash = succsessCash;
    }
    public String getSuccsessCashMoney() {
        return succsessCashMoney;
    }
    public void setSuccsessCashMoney(String succsessCashMoney) {
        this.succsessCashMoney = succsessCashMoney;
    }
    public String getSuccsessVoucher() {
        return succsessVoucher;
    }
    public void setSuccsessVoucher(String succsessVoucher) {
        this.succsessVoucher = succsessVoucher;
    }
    public String getSuccsessVoucherMoney() {
        return succsessVoucherMoney;
    }
    public void setSuccsessVoucherMoney(String succsessVoucherMoney) {
        this.succsessVoucherMoney = succsessVoucherMoney;
    }
    public String getFailCash() {
        return failCash;
    }
    public void setFailCash(String failCash) {
        this.failCash = failCash;
    }
    public String getFailCashMoney() {
        return failCashMoney;
    }
    public void setFailCashMoney(String failCashMoney) {
        this.failCashMoney = failCashMoney;
    }
    public String getFailVoucher() {
        return failVoucher;
    }
    public void setFailVoucher(String failVoucher) {
        this.failVoucher = failVoucher;
    }
    public String getFailVoucherMoney() {
        return failVoucherMoney;
    }
    public void setFailVoucherMoney(String failVoucherMoney) {
        this.failVoucherMoney = failVoucherMoney;
    }


    public String getEditBy() {
        return editBy;
    }
    public void setEditBy(String editBy) {
        this.editBy = editBy;
    }
    public String getEditTime() {
        return editTime;
    }
    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }
    @Override
    public String toString() {
        // Unset fields print as "null". For example, coin 3 with nothing else set gives
        // "LotteryInfoRecord [seqId=null, coin=3, succsessRate=null, ...".
        return "LotteryInfoRecord [seqId=" + seqId + ", coin=" + coin
                + ", succsessRate=" + succsessRate
                + ", succsessCash=" + succsessCash + ", succsessCashMoney="
                + succsessCashMoney + ", succsessVoucher=" + succsessVoucher
                + ", succsessVoucherMoney=" + succsessVoucherMoney
                + ", succsessVoucherLimitMoney=" + succsessVoucherLimitMoney
                + ", failCash=" + failCash
                + ", failCashMoney=" + failCashMoney + ", failVoucher="
                + failVoucher + ", failVoucherMoney=" + failVoucherMoney
                + ", failVoucherLimitMoney=" + failVoucherLimitMoney
                + ", editBy=" + editBy + ", editTime=" + editTime + "]";
    }

}
