package app.home5

import app.result.Success
import kotlinx.coroutines.flow.first

/**
 * Null unless the first emission is a Success with non-empty data.
 */
internal suspend fun HomeViewModel.resultListLoader(): List<Any>? = try {
    (getHomeComicComingSoonUseCase.getHomeComicComingSoon().first() as? Success<List<Any>>)?.value.takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}
