package com.zenriro.common.new_ptl.member.support;

/** Stand-in for the in-house member library: which server answered a task. */
public class ServerInfo {
	public String domain;
	public String ip;
	public int retryCount;
}
