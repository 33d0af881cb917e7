/*
 * An event emitted by setPreference after the state already holds the new preference.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class PreferenceChange(val preference: GenreDetailPreference) : GenreBase()
