package cloud.welsalia.sdk.oauth;

/** Stand-in for the in-house OAuth client's result callback. */
public interface Callback<T> {
	void onSuccess(T result);

	void onError(ErrorException exception);
}
