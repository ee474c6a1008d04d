/*
 * Holds the 64-character Base64 alphabet and its '=' padding character.
 */
package com.cyvolio.util.codec;

class Shared {

	static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	static char pad = '=';
}
