/*
 * Immutable snapshot of the detail screen's data in which every field is nullable and defaults to
 * null, so UiModel2() sets nothing and changes go through copy.
 */
package explore.detail

import app.locale.ExploreMenuItem
import com.lorvarix.library.data.core.explore.ExploreDetailPreference

data class UiModel2(
    val state: LoadState2? = null,
    val shortcut: ExploreMenuItem? = null,
    val bannersError: Throwable? = null,
    val tagsError: Throwable? = null,
    val tagId: String? = null,
    val preference: ExploreDetailPreference? = null,
    val refresh: Boolean? = null,
    val error: Throwable? = null,
)
