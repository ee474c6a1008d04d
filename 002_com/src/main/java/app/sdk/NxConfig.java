/*
 * Plain holder of the game's integration values, filled by the game and handed to
 * NiuxMobileGame.init, which stores it on the proxy.
 */
package app.sdk;

/**
 * 游戏接入参数: what a game hands the SDK at init (issued with its game id).
 */
public class NxConfig {
    /** 游戏 ID */
    public String gameId;
    /** 实名认证(防沉迷)应用 ID 与业务 ID */
    public String appID;
    public String bizID;
    /** OAuth 客户端 ID 与密钥 */
    public String clientId;
    public String clintSecret;
    /** 授权回调的 URL scheme, 空则用授权库自己的 */
    public String schemeCallback;
    /** 帐号库的 appKey */
    public String xlPayKey;
}
