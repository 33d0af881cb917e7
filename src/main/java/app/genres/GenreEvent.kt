package app.genres

/**
 * One-shot events of the genre ranking screen, sent from its view model to the fragment.
 */
abstract class GenreEvent
