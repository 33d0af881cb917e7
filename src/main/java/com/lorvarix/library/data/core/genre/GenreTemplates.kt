/*
 * Groups genre templates with per-genre descriptions; each description can build its icon URI from
 * a host.
 */
package com.lorvarix.library.data.core.genre

import android.net.Uri

data class GenreTemplates(val templates: List<Template>, val genres: List<GenreDescription>) {
    data class Template(val id: Long, val title: String, val genres: List<Genre>)
    data class GenreDescription(val genre: Genre, val recommend: Boolean, val description: String) {
        fun getThumbnail(host: String): Uri? {
            // appendEncodedPath adds the path without encoding it, so the genre id goes in
            // unchanged. For host "h" and id "bl" the path ends in genre-icon/bl.webp. Any
            // exception is caught and turned into null.
            return runCatching { Uri.parse(host).buildUpon().appendEncodedPath("files/test/img/genre-icon/${genre.id}.webp").build() }.getOrNull()
        }
    }
}
