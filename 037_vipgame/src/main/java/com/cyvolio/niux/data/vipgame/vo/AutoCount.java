/*
 * Maps the autocount table: one row holds a seqid key, a productNo and a Long count, exposed
 * through plain getters and setters that have no increment logic of their own.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="autocount",pkFieldName="seqid",pkFieldAssign=false)
public class AutoCount {
    
    private Long seqid;
    
    private String productNo;
    
    private Long count;
    
    public Long getSeqid() {
        return seqid;
    }
    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }
    public String getProductNo() {
        return productNo;
    }
    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
    public Long getCount() {
        return count;
    }
    public void setCount(Long count) {
        this.count = count;
    }

}
