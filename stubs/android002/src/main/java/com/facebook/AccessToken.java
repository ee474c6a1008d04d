package com.facebook;

import java.util.Date;

/** Stand-in for Facebook login (a sign-in service: the stand-in refuses): a token (there is never a current one). */
public class AccessToken {
	private final String token;
	private final String userId;
	private final String applicationId;
	private final Date expires;

	AccessToken(String token, String userId, String applicationId, Date expires) {
		this.token = token;
		this.userId = userId;
		this.applicationId = applicationId;
		this.expires = expires;
	}

	/**
	 * Always null here, unlike Facebook's SDK, which gives the current user's token.
	 */
	public static AccessToken getCurrentAccessToken() {
		return null;
	}

	public boolean isExpired() {
		return new Date().after(expires);
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public Date getExpires() {
		return expires;
	}
}
