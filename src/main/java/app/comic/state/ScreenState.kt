package app.comic.state

/**
 * State of the artist comics screen. Each setter of IxvaFenViewModel copies it and changes one
 * field; title stays null until something sets it, and the toolbar then shows an empty title.
 */
data class ScreenState(
    val state: LoadState2? = null,
    val title: String? = null,
    val error: Throwable? = null,
    val refreshing: Boolean? = null,
)
