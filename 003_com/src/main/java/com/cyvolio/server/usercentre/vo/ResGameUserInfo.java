/*
 * Pairs a result code with the game user record found by a query.
 */
package com.cyvolio.server.usercentre.vo;

//游戏用户基础信息查询结果
public class ResGameUserInfo {
	private int retcode;//状态码
	private GameUserInfo gameUserInfo;
	
	public int getRetcode() {
		return retcode;
	}
	public void setRetcode(int retcode) {
		this.retcode = retcode;
	}
	public GameUserInfo getGameUserInfo() {
		return gameUserInfo;
	}
	public void setGameUserInfo(GameUserInfo gameUserInfo) {
		this.gameUserInfo = gameUserInfo;
	}
	
	public String toString(){
		StringBuilder str=new StringBuilder();
		str.append("retcode:").append(retcode);
		// The record is added only for code 1, the success code, and it follows the retcode value
		// with no separator in between.
		if(retcode == 1 && gameUserInfo !=null ){
			str.append(gameUserInfo.toString());
		}
		return str.toString();
	}	
}
