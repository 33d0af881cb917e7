package explore.detail

/**
 * Load state of the explore detail screen: its tags, then its comics.
 */
enum class LoadState2 {
    TagsInitializing,
    TagsError,
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error,
    Unauthorized,
    Forbidden,
}
