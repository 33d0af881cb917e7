/*
 * Supplies a 256-bit AES key that is generated in software, stored in the no-backup files
 * directory encrypted under a second AES-GCM key held in the AndroidKeyStore, and cached in
 * memory. getKey drives the path: loadOrCreateWrappingKey takes a file lock,
 * readOrCreateWrappingKey tries readWrappedKey and unwrapKey, and otherwise generates a key,
 * passes it to wrapKey and writes the result. The keystore key is created under a fixed alias the
 * first time wrapKey finds no entry for it.
 */
package io.privonor.foundation

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.File
import java.io.RandomAccessFile
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreLogKeyProvider(
    private val appContext: Context,
) : CredentialProvider {

    /**
     * Loading the keystore waits until wrapKey, unwrapKey or the cleanup in readWrappedKey first
     * needs it.
     */
    private val keyStoreLazy = lazy {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    /**
     * Written only inside the synchronized block; volatile lets the unlocked fast path in getKey
     * see a key stored by another thread.
     */
    @Volatile
    private var cachedKey: SecretKey? = null

    /**
     * Once set, every later getKey call throws at once, and the load is never retried for this
     * instance.
     */
    @Volatile
    private var keyLoadError: Exception? = null

    override fun getKey(): SecretKey {
            cachedKey?.let { return it }
            keyLoadError?.let { throw IllegalStateException("AndroidKeyStore log wrapping key is unavailable", it) }

            // Both fields are checked again under the lock, so threads that raced past the fast
            // path load the key only once.
            synchronized(this) {
                cachedKey?.let { return it }
                keyLoadError?.let { throw IllegalStateException("AndroidKeyStore log wrapping key is unavailable", it) }

                try {
                    val wrappedKeyFile = File(appContext.noBackupFilesDir, "privonor_log_key_wrapped.bin")
                    val key = loadOrCreateWrappingKey(wrappedKeyFile)
                    cachedKey = key
                    return key
                } catch (e: Exception) {
                    keyLoadError = e
                    throw IllegalStateException("AndroidKeyStore log wrapping key is unavailable", e)
                }
            }
        }

    /**
     * Output layout is the IV followed by the GCM ciphertext, which is what unwrapKey expects when
     * it splits at GCM_IV_SIZE.
     */
    private fun wrapKey(key: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keyStore = keyStoreLazy.value
        val wrappingKeyEntry = keyStore.getEntry(
            KEY_ALIAS,
            null
        ) as? KeyStore.SecretKeyEntry
        val wrappingKey: SecretKey = if (wrappingKeyEntry != null) {
            wrappingKeyEntry.secretKey
        } else {
            // Creates the AES wrapping key inside the AndroidKeyStore
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build()
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        // No IV is passed, so the cipher generates one; it is read from cipher.iv after init and
        // stored in front of the ciphertext.
        cipher.init(
            Cipher.ENCRYPT_MODE,
            wrappingKey
        )
        val iv = cipher.iv
        val cipherText = cipher.doFinal(key.encoded)
        val result = ByteArray(iv.size + cipherText.size)
        System.arraycopy(
            iv,
            0,
            result,
            0,
            iv.size
        )
        System.arraycopy(
            cipherText,
            0,
            result,
            iv.size,
            cipherText.size
        )
        return result
    }

    /**
     * Expects the first [GCM_IV_SIZE] bytes to be the IV, followed by the encrypted key material.
     *
     * @param wrapped The wrapped key material, including IV and encrypted payload.
     * @return A [SecretKeySpec] containing the decrypted key.
     */
    private fun unwrapKey(wrapped: ByteArray): SecretKeySpec {
        require(wrapped.size > GCM_IV_SIZE) { "" }

        val iv = wrapped.copyOfRange(0, GCM_IV_SIZE)
        val encrypted = wrapped.copyOfRange(GCM_IV_SIZE, wrapped.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keyStore = keyStoreLazy.value
        val entry = keyStore.getEntry(
            KEY_ALIAS,
            null
        ) as? KeyStore.SecretKeyEntry
        val wrappingKey = entry?.secretKey
        // A file cannot be decrypted without its keystore key; this throw makes readWrappedKey
        // delete the file so that a new key is made.
        checkNotNull(wrappingKey) { "wrapping key missing for alias $KEY_ALIAS" }

        // The 128-bit tag length must match the one used at encryption; a changed or mismatched
        // file fails in doFinal.
        cipher.init(
            Cipher.DECRYPT_MODE,
            wrappingKey,
            GCMParameterSpec(
                GCM_TAG_SIZE_BITS,
                iv
            )
        )
        val cipherText = cipher.doFinal(encrypted)
        return SecretKeySpec(
            cipherText,
            "AES"
        )
    }

    /**
     * The .lock file sits next to the key file; channel.lock blocks until other processes release
     * it, while the synchronized block in getKey orders threads within this process.
     */
    private fun loadOrCreateWrappingKey(file: File): SecretKey {
        val lockFile = File(
            file.parentFile,
            file.name + ".lock"
        )

        return try {
            RandomAccessFile(
                lockFile,
                "rw"
            ).use { raf ->
                raf.channel.use { channel ->
                    val lock = channel.lock()
                    try {
                        readOrCreateWrappingKey(file)
                    } finally {
                        lock.release()
                    }
                }
            }
        } catch (e: Exception) {
            // If opening or locking the lock file, or the locked attempt itself, throws,
            // readOrCreateWrappingKey runs once more without the lock.
            readOrCreateWrappingKey(file)
        }
    }

    private fun readOrCreateWrappingKey(file: File): SecretKey {
        val existing = readWrappedKey(file)
        if (existing != null) return existing

        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val key: SecretKey = keyGenerator.generateKey()
        val wrappedKey = wrapKey(key)
        // Writing to a temp file and renaming it keeps readers from seeing a half-written key
        // file; if the rename fails, the existing file is deleted and the rename is tried once
        // more.
        val tmpFile = File(file.parentFile, file.name + ".tmp")
        tmpFile.writeBytes(Base64.encode(wrappedKey, Base64.NO_WRAP))
        if (!tmpFile.renameTo(file)) {
            file.delete()
            tmpFile.renameTo(file)
        }
        // The in-memory key is returned directly, without reading back what was written.
        return key
    }

    /**
     * Returns null both when the file is absent and when it cannot be decoded or decrypted; in the
     * second case the file and the keystore entry are both removed, so the caller generates a
     * fresh key and wraps it under a new keystore key.
     */
    private fun readWrappedKey(file: File): SecretKeySpec? {
        if (!file.exists()) return null

        return try {
            val wrapped = Base64.decode(file.readBytes(), Base64.NO_WRAP)
            unwrapKey(wrapped)
        } catch (e: Exception) {
            file.delete()
            try {
                val keyStore = keyStoreLazy.value
                keyStore.deleteEntry(KEY_ALIAS)
            } catch (deleteException: Exception) {
                // Keystore cleanup is best-effort.
            }
            null
        }
    }

    private companion object {
        private const val KEY_ALIAS = "privonor_log_wrapping_key"
        /**
         * Must equal the IV length that the cipher in wrapKey emits, because unwrapKey splits the
         * stored bytes at this offset.
         */
        private const val GCM_IV_SIZE = 12
        private const val GCM_TAG_SIZE_BITS = 128
    }
}
