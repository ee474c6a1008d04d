/*
 * Plain mutable holder for a user's credentials and anti-addiction state. signedInAt is fixed at
 * construction, so the token ends at signedInAt + expiresIn * 1000 milliseconds.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

/**
 * 登录用户: the OAuth credentials of the signed-in user and what the anti-addiction replies tell of them.
 */
public class LoginUser {
    public String userId;
    public String userName;
    public String accessToken;
    public String refreshToken;
    public String tokenType;
    /** 有效期(秒), from signedInAt */
    public long expiresIn;
    public final long signedInAt = System.currentTimeMillis();
    public boolean isAutoLogin;
    /** 实名认证状态, 1 为已认证, -1 未知 */
    public int isAuth = -1;
    /** 年龄段 */
    public int age;
}
