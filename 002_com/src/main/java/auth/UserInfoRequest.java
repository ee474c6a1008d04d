/*
 * Loads the current user's avatar, nickname and user id and keeps them in a static cache that
 * getAvatar and getNickname read. requestUserInfo returns the cached profile without a network
 * call once one is stored. Otherwise it sends a signed request, parses a code-0 reply into a
 * UserProfile, caches it and passes it to the callback, while any other outcome gives null.
 * clearCache forces the next request back to the network.
 */
package auth;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import model.UserProfile;

import org.json.JSONObject;

public class UserInfoRequest extends PurgeJsonRequestBase {

    public interface UserInfoCallback {
        void onResult(UserProfile profile);
    }

    public static void requestUserInfo(final UserInfoCallback callback) {
        // A null callback skips the cache check and still sends a request, which fills the cache
        // for later reads.
        if (callback != null && cachedUserInfo != null) {
            callback.onResult(cachedUserInfo);
            return;
        }
        UserInfoRequest request = new UserInfoRequest();
        request.setListener(new Response.Listener<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                try {
                    JSONObject json = new JSONObject(response.body);
                    // A missing code defaults to -1 and ends in a null callback.
                    int code = json.optInt("code", -1);
                    XLLog.d("XLUserInfoRequest", "code " + code);
                    if (code == 0) {
                        // A code-0 reply without data makes the next lines throw, which is caught
                        // and reported as null.
                        JSONObject data = json.optJSONObject("data");
                        UserProfile bean = new UserProfile();
                        bean.avatar = data.optString("avatar");
                        bean.nickname = data.optString("nickname");
                        bean.userId = data.optString("userid");
                        cacheUserInfo(bean);
                        if (callback != null) {
                            callback.onResult(bean);
                        }
                        // Returning here skips the null callback for the failure path below.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFail(NetworkException exception) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
        request.sendSigned(true);
    }

    /**
     * Null until a request has succeeded, and again after clearCache.
     */
    public static String getAvatar() {
        if (cachedUserInfo != null) {
            return cachedUserInfo.avatar;
        }
        return null;
    }

    public static String getNickname() {
        if (cachedUserInfo != null) {
            return cachedUserInfo.nickname;
        }
        return null;
    }

    public static void clearCache() {
        cachedUserInfo = null;
    }

    public static UserProfile cachedUserInfo;
    public static final String USER_INFO_URL = "https://api-game-ssl.example/user/info";

    public UserInfoRequest() {
        super(0, USER_INFO_URL);
    }

    public static UserProfile cacheUserInfo(UserProfile profile) {
        cachedUserInfo = profile;
        return cachedUserInfo;
    }
}
