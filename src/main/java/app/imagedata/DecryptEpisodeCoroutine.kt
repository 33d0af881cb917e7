/*
 * Loads one downloaded episode's record, checks its file and wrapped key, and unwraps the content
 * key with a private key from the Android Keystore. It then streams the decrypted archive, on the
 * IO dispatcher, into a ManifestCollector. That collector fills the shared page list and Ref
 * holders and sends a Streaming for each entry to the same collector that later gets Success or
 * Error. After collection a database query runs, the manifest name map is applied to the pages,
 * and Success is emitted. The plaintext key is zeroed whenever the inner block is left.
 */
package app.imagedata

import android.util.Base64

import androidx.room.util.performSuspending

import app.crypto.ImageFileDecryptor
import app.flow.FlowAdapter
import app.zip.decrypt.ZipDecryptRequest

import download.EpisodeDownloadDaoImpl
import download.EpisodeDownloadQuery2

import java.io.File
import java.security.KeyStore
import java.util.concurrent.CancellationException

import javax.crypto.Cipher

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

import playback.Error
import playback.PageImage
import playback.Success

/**
 * Single-path episode decryption: resolve CEK → decrypt manifest + images → apply name map
 * → emit Success/Error → wipe the CEK.
 */
class DecryptEpisodeCoroutine(
    private val repository: ImageRepository,
    private val seriesId: String,
    private val episodeId: Long,
) {

    /**
     * Each failed precondition emits an Error with its own reason code and returns before any key
     * work is done.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val dao = repository.dao as EpisodeDownloadDaoImpl
        // A blank language code falls back to "kr", so the lookup and the later query never get an
        // empty locale.
        val locale: String = repository.localeProvider.locale.languageCode().lowercase().ifBlank { "kr" }

        val entity = dao.findDownload(episodeId, locale, seriesId)
        if (entity == null) {
            collector.emit(Error("not_found", "Download record not found for episodeId=$episodeId"))
            return
        }

        val filePath = entity.finalFilePath
        if (filePath == null) {
            collector.emit(Error("file_missing", "Downloaded file path is null for episodeId=$episodeId"))
            return
        }

        val encryptedCekBase64 = entity.encryptedCek
        if (encryptedCekBase64 == null) {
            collector.emit(Error("cek_missing", "Encrypted CEK is null for episodeId=$episodeId"))
            return
        }

        val zipFile = File(filePath)
        if (!zipFile.exists()) {
            collector.emit(Error("file_missing", "Downloaded file does not exist: $filePath"))
            return
        }

        // Any failure in key recovery or decryption is reported as an Error, not thrown to
        // the collector.
        try {
            // Resolve CEK from Keystore
            val cek = decryptCek(encryptedCekBase64)
            try {
                val request = ZipDecryptRequest(zipFile, cek)
                val pages = arrayListOf<PageImage>()
                // These holders and the pages list are written by ManifestCollector during collect
                // and are read here only after collect returns.
                val imageTypeRef = Ref.ObjectRef<String?>()
                val crossViewRef = Ref.ObjectRef<Boolean?>()
                val typesRef = Ref.ObjectRef<Set<String>?>()
                val nameMapRef = Ref.ObjectRef<Map<String, ManifestImageEntry>>().apply {
                    element = emptyMap()
                }

                // Stream decrypted entries, emitting a Streaming for each one
                FlowAdapter { ImageFileDecryptor(request, repository.zipDecryptor).invoke(this) }
                    .flowOn(Dispatchers.IO)
                    .collect(
                        ManifestCollector(
                            pages,
                            imageTypeRef,
                            crossViewRef,
                            repository,
                            nameMapRef,
                            typesRef,
                            collector,
                            entity
                        )
                    )

                // Runs only after every entry was collected without error. If it throws, no
                // Success is emitted and the catch below reports an Error.
                performSuspending(
                    dao.database,
                    false,
                    true,
                    EpisodeDownloadQuery2(episodeId, seriesId, locale, 0)
                )

                // The map is applied over the full list, so pages decrypted before the manifest
                // arrived also get their seq and type.
                val mappedPages: List<PageImage> = applyNameMap(nameMapRef, pages)

                // Emit explicit success result
                collector.emit(
                    Success(
                        images = mappedPages,
                        imageType = imageTypeRef.element,
                        isCrossView = crossViewRef.element,
                        leftToRight = entity.leftToRight,
                        imageTypes = typesRef.element
                    )
                )
            } finally {
                // Wipe the plaintext CEK
                cek.fill(0)
            }
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as an Error.
            throw error
        } catch (error: Exception) {
            Jh.LoggerRegistry.a.c(error, "[OfflineViewer][Decrypt] Episode decrypt failed")
            val reason = classify(error)
            collector.emit(Error(reason, error.message))
        }
    }

    /**
     * The stored string is Base64 with default flags of an RSA-OAEP SHA-256 ciphertext, and mode 2
     * is Cipher.DECRYPT_MODE. A missing alias fails the cast, and a wrong key or bad padding fails
     * doFinal; both errors reach invoke's catch.
     */
    private fun decryptCek(base64: String): ByteArray {
        val encrypted = Base64.decode(base64, 0)
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val entry = ks.getEntry("offline_drm_rsa_key", null) as KeyStore.PrivateKeyEntry
        return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            .apply { init(2, entry.privateKey) }
            .doFinal(encrypted)
    }

    /**
     * Walks the cause chain outward-in and returns "decryption_failed" at the first link that
     * matches, else "unknown". Example: an IllegalStateException wrapping a BadPaddingException
     * matches on the second step. Names are compared exactly, so subclasses of the listed types
     * are not caught by the name check.
     */
    private fun classify(error: Throwable): String {
        var current: Throwable? = error
        while (current != null) {
            val name = current::class.java.simpleName
            val message = current.message

            val isCryptoKeyError = when {
                current is SecurityException -> true
                name in listOf(
                    "KeyPermanentlyInvalidatedException",
                    "UserNotAuthenticatedException",
                    "KeyStoreException",
                    "BadPaddingException",
                    "IllegalBlockSizeException"
                ) -> true
                message?.contains("decrypt", ignoreCase = true) == true -> true

                else -> false
            }

            if (isCryptoKeyError) return "decryption_failed"
            current = current.cause
        }
        return "unknown"
    }

    companion object {
        /** Applies the manifest type and seq to pages that have a map entry; other pages stay as they are. */
        @JvmStatic
        fun applyNameMap(
            nameMap: Ref.ObjectRef<Map<String, ManifestImageEntry>>,
            pages: List<PageImage>
        ): List<PageImage> {
            if (nameMap.element.isEmpty()) return pages
            // Pages match entries by name against fileName. Example: an entry for "p1.jpg" with
            // seq 3 and type "main" changes that page from seq 0, type null to seq 3, type "main".
            // Unmatched pages keep seq equal to index.
            return pages.map { page ->
                nameMap.element[page.name]?.let { entry ->
                    page.copy(
                        type = entry.type,
                        seq = entry.seq
                    )
                } ?: page
            }
        }
    }
}
