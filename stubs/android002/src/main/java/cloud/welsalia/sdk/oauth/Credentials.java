package cloud.welsalia.sdk.oauth;

/**
 * Stand-in for the in-house OAuth client's credentials, as its token endpoint answers them (Utils.GSON reads
 * access_token, refresh_token, token_type, expires_in, user_id).
 */
public class Credentials {
	public String accessToken;
	public String refreshToken;
	public String tokenType;
	public long expiresIn;
	public String userId;

	public boolean checkIsValid() {
		return accessToken != null && accessToken.length() > 0 && userId != null && userId.length() > 0;
	}

	@Override
	public String toString() {
		return "Credentials{userId=" + userId + ", tokenType=" + tokenType + ", expiresIn=" + expiresIn + "}";
	}
}
