/*
 * Carries extra per-game settings for a game box, stored in boxgamesextinfo with seqid as its key:
 * a game number, a style code, a containment flag, a status and edit audit strings. The class only
 * stores and returns values and enforces no allowed set for style or status.
 */
package com.cyvolio.niux.data.vipgame.vo.gamebox;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "boxgamesextinfo",pkFieldName ="seqid",pkFieldAssign = false)
public class BoxGameExtInfo {

    private Long seqid;
    private String gameNo;
    private Integer style;
    /**
     * A boxed Boolean has three states: true, false and unset null. Unboxing it into a boolean
     * throws when it is null.
     */
    private Boolean isContain;
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    private String editBy;
    private String editTime;


    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public String getGameNo() {
        return gameNo;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Boolean getIsContain() {
        return isContain;
    }

    public void setIsContain(Boolean contain) {
        isContain = contain;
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
