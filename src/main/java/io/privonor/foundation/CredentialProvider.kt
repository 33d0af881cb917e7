package io.privonor.foundation

import javax.crypto.SecretKey

/**
 * Supplies the AES key that the SDK's logs are encrypted with.
 */
interface CredentialProvider {
    fun getKey(): SecretKey
}
