/*
 * Maps a row of the topgames_w table: a game id with a Long login_users value, keyed by seqId with
 * pkFieldAssign false. TopGamesDay has the same fields against topgames_d.
 */
package com.cyvolio.niux.data.vipgame.vo.topgames;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "topgames_w", pkFieldName = "seqId", pkFieldAssign = false)
public class TopGamesWeek {

    private Long seqId;

    private String gameId;
    private Long login_users;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public Long getLogin_users() {
        return login_users;
    }

    public void setLogin_users(Long login_users) {
        this.login_users = login_users;
    }

    public Long getSeqId() {
        return seqId;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }
}
