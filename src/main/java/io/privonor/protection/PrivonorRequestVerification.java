/*
 * Entry point for request verification. getInstance builds an Auth for the host, reads the app's
 * version name, wraps both into ClientCredentials, and creates a ClickHandler with the given
 * timeout. requestVerification packs the ids and the package name into a parameter object and
 * passes it to verify. verify hands the work to the ClickHandler with an adapted callback, or
 * reports an error immediately when no handler exists.
 */
package io.privonor.protection;

import android.content.Context;

import androidx.annotation.Nullable;

import io.privonor.protection.core.ClientCredentials;

public final class PrivonorRequestVerification {

	public static PrivonorRequestVerification getInstance(final Context context, final String host, final String platform,
	                                                   final long timeout)
	{
		final Auth auth = Auth.create(host);
		// reading this field triggers the static initialization of DeviceUtils
		int initState = DeviceUtils.initState;
		// Stays null if the package lookup fails for any reason, and ClientCredentials is then
		// built with a null version.
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Throwable ignored) {
		}
		final ClientCredentials clientCredentials = new ClientCredentials(platform, versionName);
		final ClickHandler clickHandler = ClickHandler.create(auth, clientCredentials, timeout);
		return new PrivonorRequestVerification(clickHandler);
	}

	public interface RequestVerificationCallback {
		void onSuccess(final String token);
		void onError(final Exception e);
	}

	private final ClickHandler verifier;

	private PrivonorRequestVerification(final ClickHandler verifier) {
		this.verifier = verifier;
	}

	public final void requestVerification(
			final Context context, final String userId, final String requestId, @Nullable final String timestamp, final String referrer, final RequestVerificationCallback requestVerificationCallback)
	{
		final String packageName = context.getPackageName();
		// requestId fills both of the first two constructor arguments.
		final ComicEpisodesViewModel params = new ComicEpisodesViewModel(requestId, requestId, userId, timestamp, packageName);

		verify(context, params, referrer, requestVerificationCallback);
	}

	public final void verify(
			final Context context, final ComicEpisodesViewModel params, final String referrer, final RequestVerificationCallback requestVerificationCallback)
	{
		// Reachable through create(null). The caller gets an immediate "not initialized" error,
		// and no work is started.
		if (verifier == null) {
			if (null != requestVerificationCallback) {
				requestVerificationCallback.onError(
						new PrivonorProtectionException("not initialized", 0));
			}
			return;
		}

		// The callback is wrapped so that errors reach the caller as PrivonorProtectionException.
		verifier.verify(context, params, referrer, new CallbackAdapter(requestVerificationCallback));
	}

	/**
	 * Allows wrapping an existing ClickHandler without the host and credential setup done in
	 * getInstance.
	 */
	public static PrivonorRequestVerification create(final ClickHandler verifier) {
		return new PrivonorRequestVerification(verifier);
	}
}
