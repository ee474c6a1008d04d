/*
 * Records one user's scores for one game in usergradepoint, keyed on an Integer id. It holds five
 * category scores, the game and user ids, and a creation time string. Values pass straight through
 * the accessors with no range check, so a negative score, or one above the matching maximum in
 * GamePoint, is stored as given.
 */
package com.cyvolio.niux.data.vipgame.vo.gamepoint;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "usergradepoint",pkFieldName = "id",pkFieldAssign = false)
public class UserGradePoint {
    private Integer id;
    private String gameId;
    //用户Id
    private Integer userId;
    /**
     * Each of the five scores is a nullable Integer, so an unset category stays null. Adding the
     * scores up unboxes each one, which throws on null.
     */
    private Integer picPoint;
    private Integer soundPoint;
    private Integer dutyPoint;
    private Integer operatePoint;
    private Integer featurePoint;
    //评分时间
    private String createTime;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getPicPoint() {
        return picPoint;
    }

    public void setPicPoint(Integer picPoint) {
        this.picPoint = picPoint;
    }

    public Integer getSoundPoint() {
        return soundPoint;
    }

    public void setSoundPoint(Integer soundPoint) {
        this.soundPoint = soundPoint;
    }

    public Integer getDutyPoint() {
        return dutyPoint;
    }

    public void setDutyPoint(Integer dutyPoint) {
        this.dutyPoint = dutyPoint;
    }

    public Integer getOperatePoint() {
        return operatePoint;
    }

    public void setOperatePoint(Integer operatePoint) {
        this.operatePoint = operatePoint;
    }

    public Integer getFeaturePoint() {
        return featurePoint;
    }

    public void setFeaturePoint(Integer featurePoint) {
        this.featurePoint = featurePoint;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
