package explore.detail

/**
 * State of the explore detail filter sheet; Initialized once a stored preference has been read.
 */
enum class PreferenceState {
    Initialized,
}
