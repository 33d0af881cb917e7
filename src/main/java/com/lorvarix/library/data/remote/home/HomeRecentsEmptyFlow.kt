package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty list of recent comics.
internal suspend fun FlowCollector<List<Any?>>.emitEmptyRecents() {
    // Same List<Any?> type as HomeRecentsMappedFlow emits, so both can feed one collector.
    emit(emptyList())
}
