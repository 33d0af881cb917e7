package app.home5

import kotlinx.coroutines.flow.first

/**
 * Null unless the first emission is a non-empty list (the repository emits the comics themselves).
 */
internal suspend fun HomeViewModel.resultListLoader(): List<Any>? = try {
    (getHomeComicComingSoonUseCase.getHomeComicComingSoon().first() as? List<Any>).takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}
