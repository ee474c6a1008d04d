/*
 * Holds one sub-operation row as a serializable bean: an id, an operation number and name, a
 * display order, a remark and an in-use flag, each with a plain getter and setter. The inuse short
 * also has a boolean view, and toString hands the whole object to StringTools.listingString.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.StringTools;

import java.io.Serializable;

/**
 * 子操作信息表。
 * 
 */
public class PlusOperation implements Serializable {

    /*
     * 数据区
     */
    private long seqid = 0;
    private String operateno;
    private String operatename;
    private int displayorder;
    private String remark;
    private short inuse = 0;

    public PlusOperation() {
    }

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(final long value) {
        this.seqid = value;
    }

    public String getOperateno() {
        return this.operateno;
    }

    public void setOperateno(final String value) {
        this.operateno = value;
    }

    public String getOperatename() {
        return this.operatename;
    }

    public void setOperatename(final String value) {
        this.operatename = value;
    }

    public int getDisplayorder() {
        return this.displayorder;
    }

    public void setDisplayorder(final int value) {
        this.displayorder = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(final String value) {
        this.remark = value;
    }

    public short getInuse() {
        return this.inuse;
    }

    public void setInuse(final short value) {
        this.inuse = value;
    }

    /**
     * Any positive inuse reads as true; 0, the default, and any negative value read as false.
     */
    public boolean isBoolinuse() {
        if (inuse > 0) {
            return true;
        }
        return false;
    }

    public void setBoolinuse(final boolean value) {
        // Writes only 1 or 0, so a stored value such as 3 becomes 1 after a boolean round trip.
        inuse = value ? (short) 1 : 0;
    }

    public String toString() {
        return StringTools.listingString(this);
    }

}
