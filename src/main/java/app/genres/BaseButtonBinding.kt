package app.genres

/**
 * The load event GenreViewModel.load() sends; it carries no data.
 */
object BaseButtonBinding
