/*
 * Extends the gift-code client with a result wrapper. getResult turns the inherited call reply
 * into a code, a result and a message, and getCardCode turns an empty code into null.
 */
package com.cyvolio.niux.center.thirdclient;

/**
 * 领取游戏礼包码/卡号：礼包码接口见 {@link com.cyvolio.niux.client.card.CardClient}，这里另给出接口的应答码
 */
public class CardClient extends com.cyvolio.niux.client.card.CardClient {

	/** 礼包码接口应答：code 0 成功，result 为礼包码，message 为说明 */
	public static class CardClientResult {
		private int code;
		private String result;
		private String message;

		public CardClientResult(int code, String result, String message) {
			this.code = code;
			this.result = result;
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getResult() {
			return result;
		}

		public String getMessage() {
			return message;
		}
	}

	public static CardClientResult getResult(String gameId, String serverId, String type, String lot, Long userId,
			String userName, boolean isGift) {
		String[] reply = call(gameId, serverId, type, lot, userId, userName, isGift);
		// A null reply becomes code -1 with an empty result, so callers always receive an object.
		if (reply == null) {
			return new CardClientResult(-1, "", "礼包码接口无应答");
		}
		// Reply fields are read by position: [0] is the int code, [1] the result and [2] the
		// message.
		return new CardClientResult(Integer.parseInt(reply[0]), reply[1], reply[2]);
	}

	/**
	 * 礼包码，没有领到时为 null
	 */
	public static String getCardCode(String gameId, String serverId, String type, String lot, Long userId,
			String userName, boolean isGift) {
		String code = getCardCode22(gameId, serverId, type, lot, userId, userName, isGift);
		// An empty string from getCardCode22 means no code was obtained.
		return code.length() == 0 ? null : code;
	}
}
