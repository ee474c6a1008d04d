/*
 * Holds the class-name prefix that LYGameSelector joins with a game ID to load implementations.
 */
package com.cyvolio.niux.data.lychat.constant;

public interface Constants {
	
	public static final String CLASS_CHAT_GAME_PREFIX="ChatGame";

}
