/*
 * Starts passkey creation and sign-in through CredentialManager's async API, turning the caller's
 * request JSON into the matching AndroidX request. Results come back through
 * CreateCredentialCallback or GetCredentialCallback, which run on the given executor. Either flow
 * can be stopped through the CancellationSignal. Neither method blocks or returns a result itself.
 */
package io.privonor.foundation

import android.app.Activity
import android.os.CancellationSignal
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import collections.toSingletonList
import io.privonor.executor.JoExecutor

/**
 * Gateway for interacting with the AndroidX Credential Manager API.
 */
internal class CredentialGateway(
    private val manager: CredentialManager,
) {
    /**
     * For registration, the JSON is wrapped in a public-key creation request, and the outcome
     * arrives later in CreateCredentialCallback.
     */
    fun createCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal,
        onResult: CredentialResultCallback,
        onError: PasskeyErrorWrapper,
    ) {
        manager.createCredentialAsync(
            activity,
            CreatePublicKeyCredentialRequest(requestJson),
            signal,
            executor,
            CreateCredentialCallback(onError, onResult),
        )
    }

    fun getCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal,
        onResult: CredentialResultCallback,
        onError: PasskeyFailureWrapper,
    ) {
        val options = GetPublicKeyCredentialOption(requestJson)
        // The get request carries exactly one option: the public-key option built from
        // requestJson.
        val request = GetCredentialRequest(options.toSingletonList())
        manager.getCredentialAsync(
            activity,
            request,
            signal,
            executor,
            GetCredentialCallback(onError, onResult),
        )
    }
}
