package com.zenriro.common.new_ptl.member;

import com.zenriro.common.new_ptl.member.task.verifycode.CaptchaTokenRsp;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the in-house member library's listener: every event of its tasks (errorCode 0 is success). */
public interface XLOnUserListener {
    boolean onUserMobileRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserThirdLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, int thirdType, int firstLogin, Object userData, int taskId);
    boolean onUserTokenLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserSessionidLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserMobileLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserLogout(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, String peerId, Object userData, int taskId);
    boolean onUserInfoCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserSuspended(int errorCode);
    boolean onUserResumed(int errorCode);
    boolean onUserRecvChannelMessage(int errorCode, JSONArray messages);
    boolean onUserAqBindMobile(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserMailRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo userInfo, Object userData, int taskId);
    boolean onUserMobileSendMessage(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId);
    boolean onUserMailSendVerifyCode(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId);
    boolean onUserReviewPanel(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserModifyPassWord(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserIsRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, boolean certificated, Object userData, int taskId);
    boolean onUserRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserGetCityCodeByIp(int errorCode, String errorDesc, String errorDescUrl, JSONObject city, Object userData, int taskId);
    boolean onUserGetCityInfo(int errorCode, String errorDesc, String errorDescUrl, JSONObject city, Object userData, int taskId);
    boolean onUserSetInfo(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onHighSpeedCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, XLHspeedCapacity capacity, Object userData, int taskId);
    boolean onLixianCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, XLLixianCapacity capacity, Object userData, int taskId);
    boolean onUserVerifyCodeUpdated(int errorCode, String errorDesc, String errorDescUrl, String codeId, int codeType, byte[] code, Object userData, int taskId);
    boolean onUserPreVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserSetAvatar(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId);
    boolean onUserGetBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, XLBindedOtherAccountItem[] accounts, Object userData, int taskId);
    boolean onUserBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo thirdUserInfo, Object userData, int taskId);
    boolean onUserUnBindeOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, Object userData, int taskId);
    boolean onUserGetOtherAccountInfo(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo thirdUserInfo, Object userData, int taskId);
    boolean onCaptchaToken(int errorCode, String errorDesc, CaptchaTokenRsp rsp, Object userData, int taskId);
}
