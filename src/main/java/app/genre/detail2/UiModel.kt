/*
 * Pairs a nullable initialization state with a nullable genre detail preference.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class UiModel(
    val state: InitializationState?,
    val preference: GenreDetailPreference?
)
