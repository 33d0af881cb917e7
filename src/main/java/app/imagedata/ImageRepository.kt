/*
 * Holds a download DAO, a CryptoConfig and a locale provider, and turns a manifest JSON object
 * into image entries. parseImages, the only method, uses none of these held values.
 */
package app.imagedata

import app.crypto.CryptoConfig
import app.lorvarix.common.LocaleProvider
import download.EpisodeDownloadDao
import org.json.JSONObject

class ImageRepository(
    val dao: EpisodeDownloadDao,
    val zipDecryptor: CryptoConfig,
    val localeProvider: LocaleProvider
) {
    /** Reads the image entries (file name, sequence, type) from the "images" array. */
    fun parseImages(manifest: JSONObject): List<ManifestImageEntry> {
        val imagesArray = manifest.optJSONArray("images") ?: return emptyList()
        val results = mutableListOf<ManifestImageEntry>()
        for (i in 0 until imagesArray.length()) {
            val obj = imagesArray.optJSONObject(i) ?: continue
            // Items that are not objects, or that lack a non-empty file_name, are skipped without
            // an error.
            val fileName = obj.optString("file_name").takeIf { it.isNotEmpty() } ?: continue
            // A missing seq falls back to the array position. For example, if item 0 is skipped,
            // item 1 still gets seq 1, not 0.
            val seq = obj.optInt("seq", i)
            // The type is lowercased, or null when absent or empty.
            val typeRaw = obj.optString("type").takeIf { it.isNotEmpty() }?.lowercase()
            results += ManifestImageEntry(fileName = fileName, seq = seq, type = typeRaw)
        }
        return results
    }

}
