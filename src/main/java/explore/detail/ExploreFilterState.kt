package explore.detail

/**
 * current stays null until a settings content is applied (ExploreFilterViewModel.updateShortcuts).
 */
data class ExploreFilterState(
    val current: SettingsBottomSheetContent? = null
)
