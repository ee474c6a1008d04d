/*
 * Holds one row of the usertaskrecord table: a user's record for a task on one server, with record
 * and expiry times and four separate reward flags. taskConfSeqId points at a task configuration,
 * but it is a Long while TaskDutyConfig keys its rows by an Integer seqId, so a lookup across the
 * two must convert between the types. The four reward flags are Boolean objects, not boolean, so
 * each can be null as well as true or false. All other members are plain getters and setters.
 */
package com.cyvolio.niux.data.vipgame.vo.tasks;

import com.syriza.common.dao.annotation.Table;

/**
 * 用户任务记录
 */
@Table(tableName = "usertaskrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class UserTaskRecord {

    /** 序列号 */
    private Long seqId;
    /** 任务配置ID */
    private Long taskConfSeqId;
    /** 所属区服 */
    private String serverId;
    /** 用户ID */
    private String userId;
    /** 记录时间 */
    private String recordTime;
    /** 过期时间 */
    private String expireTime;
    /** 奖励1状态 */
    private Boolean reward1Status;
    /** 奖励2状态 */
    private Boolean reward2Status;
    /** 奖励3状态 */
    private Boolean reward3Status;
    /** 奖励4状态 */
    private Boolean reward4Status;

    public Long getSeqId() {
        return seqId;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public Long getTaskConfSeqId() {
        return taskConfSeqId;
    }

    public void setTaskConfSeqId(Long taskConfSeqId) {
        this.taskConfSeqId = taskConfSeqId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the flag unchanged; an unset flag comes back null, and testing it directly in an if
     * throws NullPointerException.
     */
    public Boolean getReward1Status() {
        return reward1Status;
    }

    public void setReward1Status(Boolean reward1Status) {
        this.reward1Status = reward1Status;
    }

    public Boolean getReward2Status() {
        return reward2Status;
    }

    public void setReward2Status(Boolean reward2Status) {
        this.reward2Status = reward2Status;
    }

    public Boolean getReward3Status() {
        return reward3Status;
    }

    public void setReward3Status(Boolean reward3Status) {
        this.reward3Status = reward3Status;
    }

    public Boolean getReward4Status() {
        return reward4Status;
    }

    public void setReward4Status(Boolean reward4Status) {
        this.reward4Status = reward4Status;
    }
}
