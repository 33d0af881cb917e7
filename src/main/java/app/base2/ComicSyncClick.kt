package app.base2

/**
 * Click that asks the home screen's view model to sync the comics.
 * It carries no data, so every click is the same event.
 */
object ComicSyncClick : ClickEvent()
