package com.cmic.sso.sdk;

import com.cmic.sso.sdk.utils.rglistener.CustomInterface;

/** Stand-in for the carrier one-click login SDK: a view the host adds to the vendor's page. */
public class AuthRegisterViewConfig {
	public final int rootViewId;
	public final CustomInterface customInterface;

	AuthRegisterViewConfig(Builder b) {
		rootViewId = b.rootViewId;
		customInterface = b.customInterface;
	}

	public static class Builder {
		int rootViewId;
		CustomInterface customInterface;

		public Builder setRootViewId(int id) {
			rootViewId = id;
			return this;
		}

		public Builder setCustomInterface(CustomInterface c) {
			customInterface = c;
			return this;
		}

		public AuthRegisterViewConfig build() {
			return new AuthRegisterViewConfig(this);
		}
	}
}
