package app.genres

/**
 * The ranking detail screen's state: the last genre selection, null until the first one.
 */
data class ComicEpisodeLoader(val selection: PageSelection?)
