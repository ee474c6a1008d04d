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
    public boolean onUserMobileRegister(int a, String b, String c, boolean d, XLUserInfo e, Object f, int g) { return false; }
    public boolean onUserLogin(int a, String b, String c, XLUserInfo d, Object e, int f) { return false; }
    public boolean onUserThirdLogin(int a, String b, String c, XLUserInfo d, int e, int f, Object g, int h) { return false; }
    public boolean onUserTokenLogin(int a, String b, String c, XLUserInfo d, Object e, int f) { return false; }
    public boolean onUserSessionidLogin(int a, String b, String c, XLUserInfo d, Object e, int f) { return false; }
    public boolean onUserMobileLogin(int a, String b, String c, XLUserInfo d, Object e, int f) { return false; }
    public boolean onUserLogout(int a, String b, String c, XLUserInfo d, String e, Object f, int g) { return false; }
    public boolean onUserInfoCatched(int a, String b, String c, XLUserInfo d, Object e, int f) { return false; }
    public boolean onUserSuspended(int a) { return false; }
    public boolean onUserResumed(int a) { return false; }
    public boolean onUserRecvChannelMessage(int a, JSONArray b) { return false; }
    public boolean onUserAqBindMobile(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserMailRegister(int a, String b, String c, boolean d, XLUserInfo e, Object f, int g) { return false; }
    public boolean onUserMobileSendMessage(int a, String b, String c, String d, Object e, int f) { return false; }
    public boolean onUserMailSendVerifyCode(int a, String b, String c, String d, Object e, int f) { return false; }
    public boolean onUserReviewPanel(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserModifyPassWord(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserVerifyedCode(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserIsRealNameCertificated(int a, String b, String c, boolean d, Object e, int f) { return false; }
    public boolean onUserRealNameCertificated(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserGetCityCodeByIp(int a, String b, String c, JSONObject d, Object e, int f) { return false; }
    public boolean onUserGetCityInfo(int a, String b, String c, JSONObject d, Object e, int f) { return false; }
    public boolean onUserSetInfo(int a, String b, String c, Object d, int e) { return false; }
    public boolean onHighSpeedCatched(int a, String b, String c, XLUserInfo d, XLHspeedCapacity e, Object f, int g) { return false; }
    public boolean onLixianCatched(int a, String b, String c, XLUserInfo d, XLLixianCapacity e, Object f, int g) { return false; }
    public boolean onUserVerifyCodeUpdated(int a, String b, String c, String d, int e, byte[] f, Object g, int h) { return false; }
    public boolean onUserPreVerifyedCode(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserSetAvatar(int a, String b, String c, Object d, int e) { return false; }
    public boolean onUserGetBindedOtherAccount(int a, String b, String c, XLBindedOtherAccountItem[] d, Object e, int f) { return false; }
    public boolean onUserBindedOtherAccount(int a, String b, String c, int d, XLThirdUserInfo e, Object f, int g) { return false; }
    public boolean onUserUnBindeOtherAccount(int a, String b, String c, int d, Object e, int f) { return false; }
    public boolean onUserGetOtherAccountInfo(int a, String b, String c, int d, XLThirdUserInfo e, Object f, int g) { return false; }
    public boolean onCaptchaToken(int a, String b, CaptchaTokenRsp c, Object d, int e) { return false; }
}
