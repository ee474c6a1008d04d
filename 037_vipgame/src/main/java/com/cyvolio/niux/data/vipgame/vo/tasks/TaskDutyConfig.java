/*
 * Holds one row of the taskdutyconfig table: a game's task, its type and target value, the gift
 * given as reward, and who created and last edited the row and when. The @Table annotation makes
 * seqId the key field with pkFieldAssign false, as in the other seqId-keyed classes here; TipsInfo
 * and TipsSkin set it true for their string codes. Every member is a plain getter or setter over a
 * private field with no checks, so any field may be null. Times are kept as strings, not date
 * types, so their format is whatever the caller writes.
 */
package com.cyvolio.niux.data.vipgame.vo.tasks;

import com.syriza.common.dao.annotation.Table;

/**
 * 任务配置信息
 */
@Table(tableName = "taskdutyconfig", pkFieldName = "seqId", pkFieldAssign = false)
public class TaskDutyConfig {

    /** 序列号 */
    private Integer seqId;
    /** 游戏ID */
    private String gameId;
    /** 任务描述 */
    private String dutyDesc;
    /** 任务类型 */
    private Integer dutyType;
    /** 任务值 */
    private Integer dutyValue;
    /** 奖励礼包ID */
    private String rewardGiftId;
    /** 奖励礼包描述 */
    private String rewardDesc;
    /** 创建者 */
    private String inputBy;
    /** 创建时间 */
    private String inputTime;
    /** 修改者 */
    private String editBy;
    /** 修改时间 */
    private String editTime;

    public Integer getSeqId() {
        return seqId;
    }

    public void setSeqId(Integer seqId) {
        this.seqId = seqId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getDutyDesc() {
        return dutyDesc;
    }

    public void setDutyDesc(String dutyDesc) {
        this.dutyDesc = dutyDesc;
    }

    public Integer getDutyType() {
        return dutyType;
    }

    public void setDutyType(Integer dutyType) {
        this.dutyType = dutyType;
    }

    /**
     * Returns the Integer as stored, so an unset value comes back null, and unboxing it into an
     * int throws NullPointerException.
     */
    public Integer getDutyValue() {
        return dutyValue;
    }

    public void setDutyValue(Integer dutyValue) {
        this.dutyValue = dutyValue;
    }

    public String getRewardGiftId() {
        return rewardGiftId;
    }

    public void setRewardGiftId(String rewardGiftId) {
        this.rewardGiftId = rewardGiftId;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public String getInputBy() {
        return inputBy;
    }

    public void setInputBy(String inputBy) {
        this.inputBy = inputBy;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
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
}
