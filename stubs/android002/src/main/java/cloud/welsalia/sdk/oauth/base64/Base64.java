package cloud.welsalia.sdk.oauth.base64;

/** Stand-in for the in-house OAuth client's Base64: android.util.Base64 without line breaks. */
public final class Base64 {

	private Base64() {
	}

	public static byte[] decode(String s) {
		return android.util.Base64.decode(s, android.util.Base64.NO_WRAP);
	}

	public static byte[] encode(byte[] data) {
		return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
	}
}
