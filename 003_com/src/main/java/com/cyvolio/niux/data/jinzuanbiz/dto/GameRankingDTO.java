/*
 * Holds a game id and an int total count with plain accessors; an unset total reads as 0, while an
 * unset gameId stays null.
 */
package com.cyvolio.niux.data.jinzuanbiz.dto;

public class GameRankingDTO {

    private String gameId;
    private int totalCount;
    public String getGameId() {
        return gameId;
    }
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    
    
    @Override
    public String toString() {
        // A null gameId prints as gameId='null', because string concatenation turns null into the
        // text null.
        return "GameRankingDTO{" +
                "gameId='" + gameId + '\'' +
                ", totalCount=" + totalCount +
                '}';
    }
}
