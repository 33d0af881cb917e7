package app.viewer

/**
 * How the offline viewer shows an episode: page by page, or as one vertical scroll. Stored per
 * novel as "page" / "scroll" (see ViewerModeWriter).
 */
enum class ViewerMode {
    PAGE,
    SCROLL,
}
