/*
 * Adds exit and real-name callbacks to the login callbacks. NiuxMobileGame.init registers the
 * game's implementation with LoginHelper for login results.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

import android.content.Context;

/**
 * 游戏实现的回调: login results, the player leaving the game from the SDK's dialogs, and real-name results
 * (isAuth -2: the player closed the certification dialog).
 */
public interface NiuxGameListener extends NiuxMobileGameLoginListener {
    void onExitGame(Context context);

    void onAuthorizationReal(int isAuth, int ageStage, AuthorizationData data);
}
