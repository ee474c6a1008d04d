package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of table advice_synch_game keyed by seqId; pkFieldAssign is false, so seqId is not set by
 * the caller and stays null on a new object until the table layer supplies it.
 */
@Table(tableName = "advice_synch_game", pkFieldName = "seqId", pkFieldAssign = false)
public class AdviceSynchGame {
    /** 序列ID */
    private Long seqId;
    /** 接口ID */
    private Long aseqId;
    /** 父节点ID */
    private Long parentId;
    /** vipgame编号 */
    private String gameId;
    /**
     * @return 返回seqId的值.<br>
     */
    public Long getSeqId() {
        return seqId;
    }
    /**
     * @param seqId 设置seqId的值给属性 seqId.<br>
     */ 
    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }
    /**
     * @return 返回aseqId的值.<br>
     */
    public Long getAseqId() {
        return aseqId;
    }
    /**
     * @param aseqId 设置aseqId的值给属性 aseqId.<br>
     */ 
    public void setAseqId(Long aseqId) {
        this.aseqId = aseqId;
    }
    /**
     * @return 返回parentId的值.<br>
     */
    public Long getParentId() {
        return parentId;
    }
    /**
     * @param parentId 设置parentId的值给属性 parentId.<br>
     */ 
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
    /**
     * @return 返回gameId的值.<br>
     */
    public String getGameId() {
        return gameId;
    }
    /**
     * @param gameId 设置gameId的值给属性 gameId.<br>
     */ 
    public void setGameId(String gameId) {
        // No check is made here, so gameId may be null or empty; it is stored as given.
        this.gameId = gameId;
    }
}
