package app.ui.outcome

import kotlin.coroutines.CoroutineContext

/**
 * Exposes separate contexts, one for successes and one for failures.
 */
interface ResultSource {
    val successFlow: CoroutineContext

    val failureFlow: CoroutineContext
}
