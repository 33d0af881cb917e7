/*
 * Builds absolute paths for downloaded comic files under the app's external files directory,
 * nested as user, locale code, then comic id. Thumbnails end in .webp and episodes in .zip.
 */
package app

import android.content.Context
import app.lorvarix.common.LocaleProvider
import java.io.File

class FilePathProvider(
    val context: Context,
    val localeProvider: LocaleProvider
) {

    /**
     * Takes comicId before userId, the reverse of episodePath's order.
     */
    fun thumbnailPath(comicId: Long, userId: String, thumbnailId: String): String {
        val path = context.getExternalFilesDir(null)
        val locale = localeCode()
        return File(path, "$userId/$locale/$comicId/thumbnail_$thumbnailId.webp").absolutePath
    }

    fun episodePath(userId: String, comicId: Long, episodeId: Long): String {
        val path = context.getExternalFilesDir(null)
        val locale = localeCode()
        return File(path, "$userId/$locale/$comicId/episode_$episodeId.zip").absolutePath
    }

    /**
     * A blank app locale falls back to "kr"; any other code is lowercased, so "EN" gives the
     * segment "en".
     */
    fun localeCode(): String {
        val code = localeProvider.source.appLocale().takeUnless { it.isBlank() }
        return code?.lowercase() ?: "kr"
    }
}
