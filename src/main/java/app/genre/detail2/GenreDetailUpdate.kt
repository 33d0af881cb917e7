package app.genre.detail2

/**
 * The user's last genre action (GenreFilterViewModel.onAction); null until the first one.
 */
data class GenreDetailUpdate(val content: GenreDetailContent?)
