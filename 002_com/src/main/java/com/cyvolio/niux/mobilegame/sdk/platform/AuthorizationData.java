/*
 * Plain holder of real-name results. isAuth starts at -1, so an object that was never filled can
 * be told apart.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

/**
 * 实名认证结果, as the game gets it in onAuthorizationReal.
 */
public class AuthorizationData {
    public int isAuth = -1;
    public int ageStage;
    public int age;
    public String birthday;
    public String id;
    public int idType;
    public boolean oversea;
}
