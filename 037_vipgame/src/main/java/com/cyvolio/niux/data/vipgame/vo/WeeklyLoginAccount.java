/*
 * Maps one row of the busi_login_account_w table, keyed by seqId, holding a count for a game and a
 * date value.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "busi_login_account_w", pkFieldName = "seqId", pkFieldAssign = false)
public class WeeklyLoginAccount
{
    private Long seqId;

    /**
     * 时间
     */
    private Integer fdate;

    /**
     * 游戏
     */
    private String gameid;

    /**
     * 登录账户数
     */
    private Integer login_account_w;

    public Long getSeqId()
    {
        return seqId;
    }

    public void setSeqId(Long seqId)
    {
        this.seqId = seqId;
    }

    public Integer getFdate()
    {
        return fdate;
    }

    public void setFdate(Integer fdate)
    {
        this.fdate = fdate;
    }

    public String getGameid()
    {
        return gameid;
    }

    public void setGameid(String gameid)
    {
        this.gameid = gameid;
    }

    /**
     * The underscore in login_account_w carries into the accessor names getLogin_account_w and
     * setLogin_account_w, so callers must use those exact names.
     */
    public Integer getLogin_account_w()
    {
        return login_account_w;
    }

    public void setLogin_account_w(Integer login_account_w)
    {
        this.login_account_w = login_account_w;
    }
}
