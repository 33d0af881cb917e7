/*
 * Turns image sources into items emitted on a flow. Manifests are rewrapped as
 * app.zip.decrypt.Manifest, and encrypted images are decrypted with the request's content key and
 * emitted as DecryptedImage. Decryption derives separate encryption and authentication keys from
 * that key and verifies an HMAC-SHA256 over the IV and ciphertext. Only after that check passes
 * does it run AES-CBC. Any crypto spec other than the default throws.
 */
package app.crypto

import app.zip.decrypt.DecryptedImage
import app.zip.decrypt.DefaultsProvider.DEFAULT as DefaultCryptoSpec
import app.zip.decrypt.DefaultsProvider
import app.zip.decrypt.ZipDecryptRequest
import app.util4.hkdfSha256 as deriveKey
import kotlinx.coroutines.flow.FlowCollector
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.MessageDigest

class ImageDecryptFlow(
    private val flow: FlowCollector<Any>,
    private val config: CryptoConfig,
    private val descriptor: ZipDecryptRequest,
    private val cryptoSpec: DefaultsProvider
)
{
    suspend operator fun invoke(source: ImageSource)
    {
        // Each emit suspends until the collector takes the item; a source of neither type emits
        // nothing.
        when (source)
        {
            is Manifest -> flow.emit(app.zip.decrypt.Manifest(source.json))

            is EncryptedImage ->
            {
                val store = config.secondaryStore

                // Every image passed to this instance is decrypted with the one content key held
                // by the request.
                flow.emit(
                    DecryptedImage(
                        source.descriptor,
                        decrypt(source.encryptedBytes, descriptor.decryptedCek, cryptoSpec)
                    ))
            }
        }
    }

    /**
     * Expects IV (16 bytes), ciphertext, HMAC (32 bytes); e.g. 1,072 bytes give IV 0–15,
     * ciphertext 16–1039 (1,024 bytes), HMAC 1040–1071.
     */
    private fun decrypt(
        bytes: ByteArray,
        cek: ByteArray,
        cryptoSpec: DefaultsProvider): ByteArray
    {
        return when (cryptoSpec)
        {
            DefaultCryptoSpec ->
            {
                // Separate keys for encryption and authentication are derived from the content key
                val encryptionKey = deriveKey(
                    cek,
                    "encryption".toByteArray(Charsets.UTF_8)
                )
                val authenticationKey = deriveKey(
                    cek,
                    "authentication".toByteArray(Charsets.UTF_8)
                )
                // Input shorter than 48 bytes makes a copyOfRange call throw, and the finally
                // still zeroes both keys.
                try
                {
                    val iv = bytes.copyOfRange( // AES IV is 16 bytes
                        0,
                        16
                    )
                    val hmac = bytes.copyOfRange(
                        bytes.size - 32, // HMAC-SHA256 is 32 bytes
                        bytes.size
                    )
                    val cipherText = bytes.copyOfRange(
                        16, // after IV
                        bytes.size - 32 // before HMAC
                    )

                    // Verify HMAC
                    val calculatedHmac = Mac.getInstance("HmacSHA256").apply {
                        init(SecretKeySpec(authenticationKey, "HmacSHA256"))
                        update(iv)
                        update(cipherText)
                    }.doFinal()

                    // isEqual compares in constant time, and a mismatch throws before any
                    // ciphertext reaches the cipher.
                    if (!MessageDigest.isEqual(
                            calculatedHmac,
                            hmac
                        )) throw SecurityException("HMAC verification failed")

                    // Decrypt
                    Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                        // doFinal strips the PKCS5 padding and its plaintext becomes the branch's
                        // result.
                        init(
                            Cipher.DECRYPT_MODE,
                            SecretKeySpec(encryptionKey, "AES"),
                            IvParameterSpec(iv)
                        )
                    }.doFinal(cipherText)
                }
                finally
                {
                    // Runs on success and failure alike so derived keys don't linger; the caller's
                    // cek is left untouched.
                    encryptionKey.fill(0)
                    authenticationKey.fill(0)
                }
            }
            // DefaultsProvider is a Java interface here, so the single spec cannot be matched exhaustively.
            else -> throw IllegalArgumentException("Unsupported crypto spec: $cryptoSpec")
        }
    }
}
