/*
 * Encrypts and decrypts strings with AES-GCM under the key from keyProvider. encrypt stores the
 * cipher-chosen IV in front of the ciphertext and Base64-encodes the pair. decrypt reads the first
 * 12 bytes back as the IV and the rest as ciphertext plus a 128-bit tag.
 */
package io.privonor.foundation

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class AesGcmCipher(private val keyProvider: CredentialProvider) {

    private companion object {
        const val IV_SIZE_BYTES = 12
        const val GCM_TAG_BITS = 128
    }

    fun encrypt(plaintext: String): String {
        val key = keyProvider.getKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The IV is generated by the cipher during init; without storing it, decrypt could not
        // rebuild the GCMParameterSpec.
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        val combined = ByteArray(iv.size + ciphertext.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(ciphertext, 0, combined, iv.size, ciphertext.size)
        return Base64.encodeToString(combined, Base64.NO_WRAP)
    }

    fun decrypt(encoded: String): String {
        val key = keyProvider.getKey()
        val combined = Base64.decode(encoded, Base64.NO_WRAP)
        // The decoded payload must hold at least one byte after the IV, so a 12-byte input fails
        // here with IllegalArgumentException.
        require(combined.size > IV_SIZE_BYTES) { "" }
        val iv = combined.copyOfRange(0, IV_SIZE_BYTES)
        val ciphertext = combined.copyOfRange(IV_SIZE_BYTES, combined.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, iv))
        // doFinal checks the tag, so a wrong key or altered bytes throw instead of returning text.
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

}
