package com.zenriro.common.auth.base;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the in-house OAuth library: the authorization request and its answer. */
public class SendAuth {

	public static class Req {
		public String scope;
		public String state;
		public String responseType;

		public void toBundle(Bundle bundle) {
			bundle.putString("_xlauth_scope", scope);
			bundle.putString("_xlauth_state", state);
			bundle.putString("_xlauth_response_type", responseType);
		}
	}

	public static class Resp {
		/** 0 answered, -1 the user cancelled, -2 the library failed */
		public int errCode;
		public String errStr;
		public String errDescription;
		public String code;
		public String state;
		public boolean mFirstAuth;
		public final Map<String, String> valuesMap = new HashMap<String, String>();

		public Resp() {
		}

		public Resp(String errStr, String errDescription) {
			this.errCode = -2;
			this.errStr = errStr;
			this.errDescription = errDescription;
		}

		/** the answer the companion app sends back in its intent */
		public Resp(Bundle bundle) {
			errCode = bundle.getInt("_xlauth_errcode", 0);
			errStr = bundle.getString("_xlauth_errstr");
			errDescription = bundle.getString("_xlauth_errdesc");
			code = bundle.getString("_xlauth_code");
			state = bundle.getString("_xlauth_state");
			mFirstAuth = bundle.getBoolean("_xlauth_first_auth", false);
		}
	}
}
