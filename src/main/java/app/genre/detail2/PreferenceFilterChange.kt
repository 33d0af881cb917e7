/*
 * A GenreBase event carrying a GenreDetailPreference, kept apart from PreferenceChange by its
 * type.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class PreferenceFilterChange(val preference: GenreDetailPreference) : GenreBase()
