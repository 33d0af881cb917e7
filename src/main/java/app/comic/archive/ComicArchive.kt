/*
 * Reads a comic archive zip, emitting the manifest text and every ".enc" entry as an encrypted
 * image with its width and height, and parses a loosely shaped JSON manifest into sizes keyed by
 * path and sizes in page order. readArchiveEntries reads manifest.json first, parses it with
 * parseManifest, then walks the zip entries in order. It looks up each image's size by normalized
 * path variants and otherwise by position. parseManifest walks the JSON tree recursively through
 * collectImages, collectFromObject and collectFromArray, which all fill one shared ManifestImages
 * accumulator.
 */
package app.comic.archive


import com.lorvarix.comics.R
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.comics.DetailField
import app.crypto.EncryptedImage
import app.crypto.ImageDecryptFlow
import app.crypto.ImageSize
import app.crypto.Manifest
import app.crypto.ParsedManifest
import app.perf.PerformanceTraces
import app.util4.normalizedPathVariants
import app.zip.decrypt.ImageDescriptor
import com.google.firebase.perf.metrics.Trace
import java.io.BufferedReader
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class ComicArchive() {

    // The argument is accepted and ignored.
    constructor(owner: Any?) : this()

    /**
     * Emits items in zip entry order, so the Manifest item comes out wherever manifest.json sits
     * among the entries, not necessarily first.
     */
    suspend fun readArchiveEntries(archiveFile: File, emitter: ImageDecryptFlow) {
        ZipFile(archiveFile).use { zipFile ->
            val manifestJson = zipFile.getEntry("manifest.json")
                ?.let { entry -> zipFile.getInputStream(entry).bufferedReader(Charsets.UTF_8) }
                ?.use(BufferedReader::readText)

            // When there is no manifest or it does not parse, both lookups are empty, so every
            // image gets width and height 0.
            val manifest = manifestJson?.let(::parseManifest) ?: ParsedManifest.EMPTY

            // Counts only ".enc" entries, so it indexes manifest.sizes by image position; for
            // example, the third image falls back to sizes[2].
            var encIndex = 0
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                if (entry.name == MANIFEST_PATH && manifestJson != null) {
                    emitter(Manifest(manifestJson))
                    continue
                }
                if (!entry.name.endsWith(IMAGE_EXTENSION)) {
                    continue
                }

                // A size matched by path wins over the positional size.
                val size = normalizedPathVariants(entry.name)
                    .firstNotNullOfOrNull { manifest.descriptors[it] }
                    ?: manifest.sizes.getOrNull(encIndex)
                val descriptor = ImageDescriptor(
                    index = encIndex,
                    name = entry.name,
                    width = size?.width ?: 0,
                    height = size?.height ?: 0,
                )
                // Reads the whole entry into memory before emitting it.
                val imageBytes = zipFile.getInputStream(entry).use { it.readBytes() }
                emitter(EncryptedImage(descriptor, imageBytes))

                // Incremented only after an image is emitted, so skipped entries never shift the
                // positional fallback.
                encIndex++
            }
        }
    }

    fun setRenderingTracing(enabled: Boolean) {
        PerformanceTraces.updateTrace("ComicViewerRendering", enabled)
    }

    /**
     * Does nothing when no trace is registered under this name.
     */
    fun setViewerTypeAttribute(isScroll: Boolean) {
        (PerformanceTraces.traces["ComicViewerRendering"] as Trace?)?.putAttribute(
            "ViewerType",
            if (isScroll) "ScrollViewer" else "PageViewer",
        )
    }

    companion object {
        private const val IMAGE_EXTENSION = ".enc"
        private const val MANIFEST_PATH = "manifest.json"

        @JvmStatic
        fun parseManifest(manifestJson: String): ParsedManifest {
            // A parse failure returns EMPTY. A scalar root gives empty results, because
            // collectImages ignores non-container values.
            val root = runCatching { JSONTokener(manifestJson).nextValue() }.getOrElse {
                return ParsedManifest.EMPTY
            }

            val metadata = ManifestImages()
            // A null key hint means a root array treats its items as pages even when they name no
            // path.
            collectImages(root, null, false, metadata)
            return ParsedManifest(
                descriptors = (metadata.first as LinkedHashMap<String, ImageSize>).toMap(),
                sizes = (metadata.second as ArrayList<ImageSize>).toList(),
            )
        }

        @JvmStatic
        fun getIdArgument(fragment: Fragment): Long? {
            // Missing arguments, a missing id (default -1) and any negative stored id all yield
            // null.
            return fragment.arguments?.getLong(DetailField.Id.value, -1L)?.takeIf { it >= 0L }
        }

        @JvmStatic
        fun collectImages(
            value: Any?,
            keyHint: String?,
            allowWithoutPath: Boolean,
            metadata: ManifestImages,
        ) {
            when (value) {
                is JSONObject -> collectFromObject(value, allowWithoutPath, metadata)
                is JSONArray -> collectFromArray(value, keyHint, metadata)
                else -> Unit
            }
        }

        private fun collectFromObject(
            value: JSONObject,
            allowWithoutPath: Boolean,
            metadata: ManifestImages,
        ) {
            val size = extractImageSize(value)
            val paths = LinkedHashSet<String>()

            value.keys().forEach { key ->
                val rawValue = value.opt(key)
                if (rawValue is String && isLikelyPathKey(key, rawValue)) {
                    paths += normalizedPathVariants(rawValue)
                }
            }

            // A size is kept only if the object names a path or sits in a page-like array.
            // putIfAbsent keeps the first size seen for a duplicate path. Positional sizes are
            // appended only for page-like items, even when those items also have paths.
            if (size != null && (paths.isNotEmpty() || allowWithoutPath)) {
                paths.forEach { path ->
                    (metadata.first as LinkedHashMap<String, ImageSize>).putIfAbsent(path, size)
                }
                if (allowWithoutPath) {
                    (metadata.second as ArrayList<ImageSize>) += size
                }
            }

            // Objects never pass the page flag down directly; only arrays turn it on, using the
            // child's key as their hint.
            value.keys().forEach { key ->
                collectImages(value.opt(key), key, allowWithoutPath = false, metadata = metadata)
            }
        }

        private fun collectFromArray(
            value: JSONArray,
            keyHint: String?,
            metadata: ManifestImages,
        ) {
            // Items of a root array or of a page-like array count as pages even without a path.
            val childAllowsWithoutPath =
                keyHint?.lowercase(Locale.ROOT)?.let { key ->
                    key.startsWith("image") ||
                        key.startsWith("page") ||
                        key.startsWith("cut") ||
                        key == "items" ||
                        key == "entries" ||
                        key == "contents"
                } ?: true

            // Nested arrays reuse the same hint. For example,
            // {"pages":[{"width":800,"height":1200}]} yields sizes [800x1200], while a plain
            // {"width":800,"height":1200} at the root yields nothing.
            for (index in 0 until value.length()) {
                collectImages(
                    value = value.opt(index),
                    keyHint = keyHint,
                    allowWithoutPath = childAllowsWithoutPath,
                    metadata = metadata,
                )
            }
        }

        /**
         * The value test is broad: any string containing a dot counts, so "title":"Vol. 1" is also
         * collected as a path.
         */
        private fun isLikelyPathKey(key: String, value: String): Boolean {
            val normalizedKey = key.lowercase(Locale.ROOT)
            return normalizedKey.startsWith("file") ||
                normalizedKey.startsWith("path") ||
                normalizedKey.startsWith("image") ||
                normalizedKey.startsWith("src") ||
                normalizedKey.startsWith("uri") ||
                normalizedKey.startsWith("url") ||
                value.contains('/') ||
                value.contains('\\') ||
                value.contains('.')
        }

        private fun extractImageSize(value: JSONObject): ImageSize? {
            val width = value.opt("width").asInt()
            val height = value.opt("height").asInt()
            // Both dimensions are required. A string such as "800" is accepted, while a missing,
            // null or non-numeric value drops the size.
            return if (width == null || height == null) null else ImageSize(width, height)
        }

        /**
         * Number.toInt truncates, so 800.7 becomes 800.
         */
        private fun Any?.asInt(): Int? {
            return when (this) {
                is Number -> toInt()
                is String -> toIntOrNull()
                else -> null
            }
        }
    }
}
