package com.zenriro.common.auth;

/** Stand-in for the in-house OAuth (companion app / browser) library: its settings. */
public class Config {
	public String clientId;
	public String clintSecret;
	public String peerId;
	public String clientVersion;
	/** the URL scheme the authorization answers to; empty keeps the library's own */
	public String schemeCallback;
}
