/*
 * Wraps encrypted log bytes and encodes them as Base64 on a single line. Equality and hashing
 * compare array contents, not array identity.
 */
package io.privonor.foundation

import android.util.Base64

    class EncryptedLogPayload(val data: ByteArray) {

    fun toBase64(): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedLogPayload) return false
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        // Hashing by content keeps hashCode consistent with equals.
        return data.contentHashCode() * 31 + 1191417822
    }

    override fun toString(): String {
        return "LogEncryptionResult(data=${data.contentToString()}, algorithm=RSA-OAEP-256+AES-256-GCM)"
    }
}
