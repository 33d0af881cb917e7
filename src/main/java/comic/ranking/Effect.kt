package comic.ranking

/**
 * One-shot effects of GenreListViewModel.
 */
sealed class Effect
