/*
 * Marks the recents section changed; onComplete runs after each emitted value and once on failure.
 */
package app.home5

import kotlinx.coroutines.flow.catch

suspend fun HomeViewModel.collectRecents(
    sectionId: String,
    onComplete: () -> Unit
) {
    setRecentsChanged.setRecentsChanged(sectionId)
        .catch {
            onComplete()
        }
        .collect {
            onComplete()
        }
}
