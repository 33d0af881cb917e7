package app.selection

/**
 * Marker of the actions the downloads screen sends to its view model.
 */
interface UiEvent
