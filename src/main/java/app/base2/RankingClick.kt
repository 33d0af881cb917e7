package app.base2

/**
 * Click on the home screen's ranking entry; the view model opens the realtime ranking.
 * It carries no data, so every click is the same event.
 */
object RankingClick : ClickEvent()
