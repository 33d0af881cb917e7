/*
 * Hybrid-encrypts log bytes for upload. Each call makes a new 256-bit AES key, encrypts the data
 * with AES-GCM, and encrypts that AES key with an RSA public key taken from remote config. The
 * parsed public key is kept and parsed again only when the hash of the configured string changes.
 */
package io.privonor.foundation

import android.util.Base64
import io.privonor.logging.SDKLoggingRemoteConfigProvider
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class LogPayloadEncryptor(
    private val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider,
) {
    private var publicKey: PublicKey? = null
    /**
     * Compared with the hashCode of the current config string to decide whether publicKey can be
     * reused.
     */
    private var publicKeyHash: Int? = null

    /**
     * Encrypts the byte array with a fresh AES-GCM key and wraps that key with the
     * configured RSA public key (OAEP).
     *
     * @param data The byte array to encrypt.
     * @return An [EncryptedLogPayload] holding the wrapped key, followed by IV and ciphertext.
     */
    @Throws(Exception::class)
    fun encrypt(data: ByteArray): EncryptedLogPayload {
        val encodedPublicKey = sdkLoggingRemoteConfigProvider.logsPublicKey
        // A missing or blank key ends the call with the shared CancelException instance before any
        // key is generated.
        if (encodedPublicKey.isNullOrBlank()) {
            throw CancelException.instance
        }

        val publicKey = loadPublicKey(encodedPublicKey)
        val aesKey = run {
            val keyGen = KeyGenerator.getInstance("AES")
            keyGen.init(256)
            keyGen.generateKey()
        }
        val gcmNoPadding = "AES/GCM/NoPadding"
        val aesCipher = Cipher.getInstance(gcmNoPadding)
        val ivAndCipherText = aesCipher.run {
            init(
                Cipher.ENCRYPT_MODE,
                aesKey
            )
            // No IV is passed to init, so the cipher generates a random one; it is prepended so
            // that the receiver can decrypt.
            val iv = this.iv
            val encryptedBody = doFinal(data)
            iv + encryptedBody
        }
        val cipher = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        val rsaCipher = Cipher.getInstance(cipher).apply {
            init(
                Cipher.ENCRYPT_MODE,
                publicKey
            )
        }
        // Final layout: the RSA block (its length equals the modulus size in bytes, e.g. 256 for a
        // 2048-bit key), then the IV, then the GCM ciphertext with its tag.
        val encryptedSK = rsaCipher.doFinal(aesKey.encoded)
        return EncryptedLogPayload(encryptedSK + ivAndCipherText)
    }

    @Throws(Exception::class)
    private fun loadPublicKey(encodedPublicKey: String): PublicKey {
        val hash = encodedPublicKey.hashCode()

        return if (publicKey == null || publicKeyHash == null || hash != publicKeyHash) {
            val pemHeaderFooter =
                "-----BEGIN PUBLIC KEY-----"
            val pemFooterFooter =
                "-----END PUBLIC KEY-----"
            val pemHeaderHeader =
                "-----BEGIN RSA PUBLIC KEY-----"
            val pemFooterHeader =
                "-----END RSA PUBLIC KEY-----"
            // Accepts bare base64 or PEM text: both header and footer styles and all whitespace,
            // line breaks included, are removed before decoding.
            val cleanedPublicKey = encodedPublicKey
                .replace(
                    pemHeaderFooter,
                    ""
                )
                .replace(
                    pemFooterFooter,
                    ""
                )
                .replace(
                    pemHeaderHeader,
                    ""
                )
                .replace(
                    pemFooterHeader,
                    ""
                )
                .replace(
                    "\\s+".toRegex(),
                    ""
                )

            // Decode failures and key-parsing failures both surface as the shared SignalException
            // instance rather than the underlying cause.
            val publicKeyBytes = try {
                Base64.decode(cleanedPublicKey, Base64.DEFAULT)
            } catch (e: Exception) {
                throw SignalException.instance
            }

            val publicKey = try {
                // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo structure.
                val signKey =
                    X509EncodedKeySpec(publicKeyBytes)
                val keyFactory =
                    KeyFactory.getInstance("RSA")
                keyFactory.generatePublic(signKey)
            } catch (e: Exception) {
                throw SignalException.instance
            }
            this.publicKey = publicKey
            publicKeyHash = hash
            publicKey
        } else {
            publicKey!!
        }
    }
}
