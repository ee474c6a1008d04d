/*
 * Stores one per-user, per-date visit tally in the customervisit table, keyed on seqid, with plain
 * accessors and no logic.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "customervisit",pkFieldName ="seqid",pkFieldAssign = false)
public class CustomerVisit {

    private Long seqid;
    private Long uid;
    /**
     * The date is kept as a String, and no format is parsed or enforced here.
     */
    private String visitDate;
    //当日客户遍历总数
    private Integer visitNum;
    //当日完整回访总数
    private int confirmNum;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public int getConfirmNum() {
        return confirmNum;
    }

    public void setConfirmNum(int confirmNum) {
        this.confirmNum = confirmNum;
    }
}
