/*
 * Adapts a Credential Manager creation callback to the SDK's two wrappers. Platform failures are
 * wrapped in a generic Exception that keeps the original as its cause and are passed to onError. A
 * successful response hands its registration JSON to onResult.
 */
package io.privonor.foundation

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException

internal class CreateCredentialCallback(
    private val onError: PasskeyErrorWrapper,
    private val onResult: CredentialResultCallback,
) : CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {
    override fun onError(e: CreateCredentialException) {
        onError(Exception("Credential creation failed.", e))
    }

    /**
     * Only a CreatePublicKeyCredentialResponse reaches onResult; any other response type is sent
     * to onError as an IllegalStateException.
     */
    override fun onResult(response: CreateCredentialResponse) {
        (response as? CreatePublicKeyCredentialResponse)?.registrationResponseJson?.let(
            onResult,
        )
            ?: onError(
                IllegalStateException("Incorrect response type received for credential creation request."),
            )
    }
}
