/*
 * Event that carries a GenreDetailPreference as a GenreBase value.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

data class PreferenceShow(val preference: GenreDetailPreference) : GenreBase()
