/*
 * Maps a row of the lychat_operation table, holding an id and its event text. The
 * OPERATION_SEQID_* constants in LyChatConstant use the same Long type as its seqId.
 */
package com.cyvolio.niux.data.vipgame.vo.lychat;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="lychat_operation",pkFieldName="seqId",pkFieldAssign=false)
public class LyChatOperationVO {

    private Long seqId;

    private String event;

    public Long getSeqId() {
        return seqId;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
