/*
 * Keeps a game's scoring baseline in gamepointinitiation, keyed on an Integer id. It holds two
 * totals and a full-mark value for each of five categories (picture, sound, gameplay, operation,
 * feature), plus input and edit audit strings. The accessors are pass-throughs, so no method here
 * adds the category maxima into either total or checks that the totals agree with them.
 */
package com.cyvolio.niux.data.vipgame.vo.gamepoint;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "gamepointinitiation",pkFieldName = "id",pkFieldAssign = false)
public class GamePoint {

    private Integer id;
    private String gameId;
    //初始总分
    private Double initTotalPoint;
    //计算总分
    private Double calculateTotalPoint;
    //画面满分
    private  Integer initPicPoint;
    //音效满分
    private Integer initSoundPoint;
    //玩法满分
    private Integer initDutyPoint;
    //操作满分
    private Integer initOperatePoint;
    //特色满分
    private Integer initFeaturePoint;

    /**
     * Audit strings; no time format is parsed.
     */
    private String inputBy;
    private String inputTime;
    private String editBy;
    private String editTime;


    public Double getInitTotalPoint() {
        return initTotalPoint;
    }

    public void setInitTotalPoint(Double initTotalPoint) {
        this.initTotalPoint = initTotalPoint;
    }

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

    public Double getCalculateTotalPoint() {
        return calculateTotalPoint;
    }

    public void setCalculateTotalPoint(Double calculateTotalPoint) {
        this.calculateTotalPoint = calculateTotalPoint;
    }

    public Integer getInitPicPoint() {
        return initPicPoint;
    }

    public void setInitPicPoint(Integer initPicPoint) {
        this.initPicPoint = initPicPoint;
    }

    public Integer getInitSoundPoint() {
        return initSoundPoint;
    }

    public void setInitSoundPoint(Integer initSoundPoint) {
        this.initSoundPoint = initSoundPoint;
    }

    public Integer getInitDutyPoint() {
        return initDutyPoint;
    }

    public void setInitDutyPoint(Integer initDutyPoint) {
        this.initDutyPoint = initDutyPoint;
    }

    public Integer getInitOperatePoint() {
        return initOperatePoint;
    }

    public void setInitOperatePoint(Integer initOperatePoint) {
        this.initOperatePoint = initOperatePoint;
    }

    public Integer getInitFeaturePoint() {
        return initFeaturePoint;
    }

    public void setInitFeaturePoint(Integer initFeaturePoint) {
        this.initFeaturePoint = initFeaturePoint;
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
