/*
 * Holds the avatar, nickname and user id that UserInfoRequest parses and caches.
 */
package model;

public class UserProfile {

    public String avatar;
    public String nickname;

    public String userId;
}
