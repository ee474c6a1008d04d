/*
 * Fifteen callbacks, each returning a boolean and given an int code; all but onUserSuspended and
 * onUserResumed also get the caller's userData or a task id.
 */
package com.cyvolio.common.member;

import java.util.List;

/**
 * Stand-in for the old member SDK's user callback interface (not served by any registry): the
 * callbacks XLUserUtil makes to the SDK's listeners.
 */
public interface XLOnUserListener {
	boolean onUserLogin(int returnCode, XLUserInfo info, Object userData, String sessionId, int taskId);

	boolean onUserThirdLogin(int returnCode, XLUserInfo info, int type, Object userData, String message, int taskId);

	boolean onUserTokenLogin(int returnCode, XLUserInfo info, Object userData, String message, int taskId);

	boolean onUserSessionidLogin(int returnCode, String sessionId, XLUserInfo info, Object userData, int taskId);

	boolean onUserLogout(int returnCode, XLUserInfo info, Object userData, int taskId);

	boolean onUserInfoCatched(int returnCode, List<XLUserInfo.USERINFOKEY> keys, XLUserInfo info, Object userData,
			int taskId);

	boolean onUserActivated(int returnCode, XLUserInfo info, Object userData, String message, int taskId);

	boolean onUserPing(int returnCode, Object userData, String message, int taskId);

	boolean onUserVerifyCodeUpdated(int code, String sessionId, int type, byte[] byteArray, Object userData, int taskId);

	boolean onUserPreVerifyedCode(int returnCode, Object userData, String message, int taskId);

	boolean onUserVerifyedCode(int returnCode, Object userData, String message, int taskId);

	boolean onHighSpeedCatched(int returnCode, XLUserInfo info, XLHspeedCapacity capacity, Object userData, int taskId);

	boolean onLixianCatched(int returnCode, XLUserInfo info, XLLixianCapacity capacity, Object userData, int taskId);

	boolean onUserSuspended(int returnCode);

	boolean onUserResumed(int returnCode);
}
