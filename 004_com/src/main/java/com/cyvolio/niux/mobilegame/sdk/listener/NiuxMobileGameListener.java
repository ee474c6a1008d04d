package com.cyvolio.niux.mobilegame.sdk.listener;

import com.cyvolio.niux.mobilegame.sdk.vo.User;

/**
 * Callbacks from the SDK to the game. Every method has an empty default body.
 */
abstract public class NiuxMobileGameListener {
	/**
	 * Called when the SDK has been initialized.
	 * 
	 * @param code result code
	 */
	public void onSDKInitialized(int code) {

	};

	/**
	 * Called when an SDK activity finishes.
	 * 
	 * @param loginInterfaceExit whether the login screen was left
	 */
	public void onAcitvityFinish(boolean loginInterfaceExit) {

	}
	/**
	 * Called when an SDK activity finishes.
	 */
	@Deprecated
	public void onAcitvityFinish() {

	};

	/**
	 * Called when a login attempt has finished.
	 * 
	 * @param code result code
	 * @param user the logged-in user
	 */
	public void onLoginFinish(int code, User user) {

	};

	/**
	 * Called when a charge starts.
	 * 
	 * @param code result code
	 * @param sessionId session id
	 * @param tag tag
	 */
	public void onChargeStart(int code, String sessionId, String tag) {

	}

	/**
	 * Called when a charge has finished.
	 * 
	 * @param code result code
	 * @param sessionId session id
	 * @param tag tag
	 */
	public void onChargeFinish(int code, String sessionId, String tag) {

	}

	/**
	 * Called when the SDK finishes.
	 */
	public void onSDKFinish() {

	}
	/**
	 * Called when the user logs out.
	 */
	public void onLogout() {

	}

	/**
	 * Called when the login ad dialog has been closed.
	 */
	public void onLoginAdDialogClosed() {

	}
}
