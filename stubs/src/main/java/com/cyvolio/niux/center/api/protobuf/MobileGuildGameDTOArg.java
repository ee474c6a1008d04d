/*
 * Stand-in for the center API's request message (outside the project): the game id, built as the project builds it.
 */
package com.cyvolio.niux.center.api.protobuf;

public final class MobileGuildGameDTOArg {

	private final String gameId;

	private MobileGuildGameDTOArg(String gameId) {
		this.gameId = gameId;
	}

	public String getGameId() {
		return gameId;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {
		private String gameId = "";

		public Builder setGameId(String gameId) {
			this.gameId = gameId;
			return this;
		}

		public MobileGuildGameDTOArg build() {
			return new MobileGuildGameDTOArg(gameId);
		}
	}
}
