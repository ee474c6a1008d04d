package com.zenriro.common.new_ptl.member.task.transmit;

/** Stand-in for the in-house member library: the host's handler of a sign-in state a page hands over. */
public interface LoginStateTransmitHandler {
	void onLoginStateTransmit(String command, int errorCode, String errorDesc, String resultJson, Object userData);
}
