/*
 * Supplies an AES-256 key that is stored on disk only in wrapped form. An RSA key pair in
 * AndroidKeyStore wraps it, and the wrapped bytes are kept in a file under filesDir. getKey
 * creates the RSA pair if missing, then either unwraps the file or generates and saves a new key.
 * The result is cached in a volatile field guarded by double-checked locking, so concurrent first
 * calls on one instance do the work once.
 */
package io.privonor.foundation

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.io.File
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

internal class KeystoreKeyProvider(
    private val appContext: Context,
) : CredentialProvider {

    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    @Volatile
    private var cachedKey: SecretKey? = null

    init {
        // AndroidKeyStore must be loaded before any alias lookup, so construction itself can
        // throw.
        keyStore.load(null)
    }

    override fun getKey(): SecretKey {
        // The volatile read is the lock-free fast path. The second read inside the lock stops a
        // waiting thread from generating a second key and overwriting the file.
        return cachedKey ?: synchronized(this) {
            val current = cachedKey
            if (current != null) {
                current
            } else {
                ensureWrapperKey()
                val keyFile = File(appContext.filesDir, "privonor_log_key.enc")
                // An existing file holds the key wrapped earlier with the RSA public key; the
                // private key turns it back into raw AES key bytes.
                val secretKey = if (keyFile.exists()) {
                    val wrappedKey = keyFile.readBytes()
                    val entry = keyStore.getEntry("privonor_log_rsa_wrapper", null)
                        as KeyStore.PrivateKeyEntry
                    val privateKey = entry.privateKey
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                    val keyBytes = cipher.doFinal(wrappedKey)
                    SecretKeySpec(keyBytes, "AES")
                } else {
                    val generator = KeyGenerator.getInstance("AES")
                    generator.init(256)
                    val drawerKey = generator.generateKey()
                    val wrapped = wrapKey(drawerKey)
                    // The file is written before the key is cached, so if the write throws nothing
                    // is cached and the next call tries again.
                    keyFile.writeBytes(wrapped)
                    drawerKey
                }
                cachedKey = secretKey
                secretKey
            }
        }
    }

    /**
     * Creates a 2048-bit RSA pair valid for 25 years from now, only when the alias is absent.
     */
    private fun ensureWrapperKey() {
        if (keyStore.containsAlias("privonor_log_rsa_wrapper")) return
        val start = Calendar.getInstance()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, 25) }
        val spec = KeyPairGeneratorSpec.Builder(appContext)
            .setAlias("privonor_log_rsa_wrapper")
            .setSubject(X500Principal("CN=privonor_log_rsa_wrapper"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .setKeySize(2048)
            .build()
        val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        kpg.initialize(spec)
        kpg.generateKeyPair()
    }

    private fun wrapKey(key: SecretKey): ByteArray {
        val publicKey = keyStore.getCertificate("privonor_log_rsa_wrapper").publicKey
        // The public key is rebuilt from its X.509 encoding with a KeyFactory of the same
        // algorithm before being given to the cipher.
        val x509KeySpec = X509EncodedKeySpec(publicKey.encoded)
        val factory = KeyFactory.getInstance(publicKey.algorithm)
        val realPublicKey = factory.generatePublic(x509KeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, realPublicKey)
        // With a 2048-bit key, PKCS#1 padding accepts up to 245 bytes, which fits the 32-byte
        // AES-256 key; the output is 256 bytes.
        return cipher.doFinal(key.encoded)
    }

}
