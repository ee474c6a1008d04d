package com.zenriro.common.new_ptl.member.task.code;

/** Stand-in for the in-house member library: marks a task that sends a verification code. */
public interface VerifyCodeTask {
}
