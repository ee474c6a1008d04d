/*
 * Stand-in for the center API's reply message (outside the project): result code and the guild games found.
 */
package com.cyvolio.niux.center.api.protobuf;

import java.util.List;

public final class MobileGuildGameDTOResponse {

	private final int rtn;

	private final List<MobileGuildGameDTO> mobileGuildGame;

	public MobileGuildGameDTOResponse(int rtn, List<MobileGuildGameDTO> mobileGuildGame) {
		this.rtn = rtn;
		this.mobileGuildGame = mobileGuildGame;
	}

	public int getRtn() {
		return rtn;
	}

	public int getMobileGuildGameCount() {
		return mobileGuildGame.size();
	}

	public MobileGuildGameDTO getMobileGuildGame(int index) {
		return mobileGuildGame.get(index);
	}
}
