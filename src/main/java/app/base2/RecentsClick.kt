package app.base2

/**
 * Click on the home screen's recents entry; the view model opens the recent comics.
 * It carries no data, so every click is the same event.
 */
object RecentsClick : ClickEvent()
