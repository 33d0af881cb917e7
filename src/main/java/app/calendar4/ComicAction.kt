package app.calendar4

/**
 * An event the user started on one comic (a pick or a subscription change).
 */
abstract class ComicAction : ComicUiEvent()
