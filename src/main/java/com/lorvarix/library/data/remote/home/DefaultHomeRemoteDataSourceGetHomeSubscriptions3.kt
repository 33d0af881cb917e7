package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty subscriptions list.
internal suspend inline fun <T> FlowCollector<List<T>>.emitHomeSubscriptions() {
    // Generic in T, so the same empty emission fits a collector of any element type.
    emit(emptyList())
}
