/*
 * Adapts a Credential Manager sign-in callback. A failed fetch is wrapped in a generic Exception,
 * with the original as its cause, and passed to onError. A successful fetch passes the
 * credential's authentication JSON to onResult.
 */
package io.privonor.foundation

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException

internal class GetCredentialCallback(
    private val onError: PasskeyFailureWrapper,
    private val onResult: CredentialResultCallback,
) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    override fun onError(e: GetCredentialException) {
        onError(Exception("Credential fetch failed.", e))
    }

    /**
     * Only a PublicKeyCredential is accepted; any other credential type is reported to onError as
     * an IllegalStateException.
     */
    override fun onResult(response: GetCredentialResponse) {
        (response.credential as? PublicKeyCredential)?.authenticationResponseJson?.let(
            onResult,
        )
            ?: onError(
                IllegalStateException("Incorrect response type received for get credential request."),
            )
    }
}
