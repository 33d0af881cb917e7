/*
 * Pairs a title string with an OriginalPreference; equality compares both fields.
 */
package app.original

import com.lorvarix.library.data.core.original.OriginalPreference

data class OriginalFilter(val title: String, val preference: OriginalPreference)
