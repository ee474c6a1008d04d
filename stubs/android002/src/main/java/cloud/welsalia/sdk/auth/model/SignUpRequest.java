package cloud.welsalia.sdk.auth.model;

/** Stand-in for the in-house OAuth client's sign-up request. */
public class SignUpRequest {
	public String username;
	public String password;
}
