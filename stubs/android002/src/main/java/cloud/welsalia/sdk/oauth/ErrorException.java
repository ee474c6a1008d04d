package cloud.welsalia.sdk.oauth;

/** Stand-in for the in-house OAuth client's error: an OAuth error code and its description. */
public class ErrorException extends Exception {
	private final String error;
	private final String errorDescription;

	public ErrorException(String error, String errorDescription) {
		super(error + ": " + errorDescription);
		this.error = error;
		this.errorDescription = errorDescription;
	}

	public String getError() {
		return error;
	}

	public String getErrorDescription() {
		return errorDescription;
	}
}
