/*
 * A GenreBase event carrying a GenreDetailPreference, kept apart from other preference events by
 * its type.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class PreferenceOrderChange(val preference: GenreDetailPreference) : GenreBase()
