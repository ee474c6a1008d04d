package com.zenriro.common.new_ptl.member.base.listener;

import com.zenriro.common.new_ptl.member.XLBindedOtherAccountItem;
import com.zenriro.common.new_ptl.member.XLHspeedCapacity;
import com.zenriro.common.new_ptl.member.XLLixianCapacity;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLThirdUserInfo;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.task.verifycode.CaptchaTokenRsp;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the in-house member library: a listener that handles nothing (a subclass picks its events). */
public class BaseLoginListener implements XLOnUserListener {
    public boolean onUserMobileRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserThirdLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, int thirdType, int firstLogin, Object userData, int taskId) { return false; }
    public boolean onUserTokenLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserSessionidLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserMobileLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserLogout(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, String peerId, Object userData, int taskId) { return false; }
    public boolean onUserInfoCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserSuspended(int errorCode) { return false; }
    public boolean onUserResumed(int errorCode) { return false; }
    public boolean onUserRecvChannelMessage(int errorCode, JSONArray messages) { return false; }
    public boolean onUserAqBindMobile(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserMailRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo userInfo, Object userData, int taskId) { return false; }
    public boolean onUserMobileSendMessage(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId) { return false; }
    public boolean onUserMailSendVerifyCode(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId) { return false; }
    public boolean onUserReviewPanel(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserModifyPassWord(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserIsRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, boolean certificated, Object userData, int taskId) { return false; }
    public boolean onUserRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserGetCityCodeByIp(int errorCode, String errorDesc, String errorDescUrl, JSONObject city, Object userData, int taskId) { return false; }
    public boolean onUserGetCityInfo(int errorCode, String errorDesc, String errorDescUrl, JSONObject city, Object userData, int taskId) { return false; }
    public boolean onUserSetInfo(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onHighSpeedCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, XLHspeedCapacity capacity, Object userData, int taskId) { return false; }
    public boolean onLixianCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, XLLixianCapacity capacity, Object userData, int taskId) { return false; }
    public boolean onUserVerifyCodeUpdated(int errorCode, String errorDesc, String errorDescUrl, String codeId, int codeType, byte[] code, Object userData, int taskId) { return false; }
    public boolean onUserPreVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserSetAvatar(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) { return false; }
    public boolean onUserGetBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, XLBindedOtherAccountItem[] accounts, Object userData, int taskId) { return false; }
    public boolean onUserBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo thirdUserInfo, Object userData, int taskId) { return false; }
    public boolean onUserUnBindeOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, Object userData, int taskId) { return false; }
    public boolean onUserGetOtherAccountInfo(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo thirdUserInfo, Object userData, int taskId) { return false; }
    public boolean onCaptchaToken(int errorCode, String errorDesc, CaptchaTokenRsp rsp, Object userData, int taskId) { return false; }
}
