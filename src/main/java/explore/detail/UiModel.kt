package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

/**
 * State of the explore detail filter sheet: both fields stay null until the preference is read.
 */
data class UiModel(
    val state: PreferenceState?,
    val preference: ExploreDetailPreference?,
)
