package explore.detail

/**
 * The tag setting of the explore detail screen: value is the selected tag id, null when none is
 * chosen.
 */
data class SettingsBottomSheetContent(
    val value: String?
)
