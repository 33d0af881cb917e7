package app.di

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the start-up flows of this package (content sync, bookmark time save and clear). They run
 * for their effects, so each collector drops the values it is given.
 */
enum class BookmarkEventCollector : FlowCollector<Any?> {
    ONE,
    TWO,
    THREE;

    override suspend fun emit(value: Any?) = Unit
}
