package comic.ranking

/**
 * Events the ranking screen sends from its view model to the fragment (tab, genre, year and comic
 * picks).
 */
sealed class RankingEvent
