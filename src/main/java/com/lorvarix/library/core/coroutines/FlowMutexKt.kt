package com.lorvarix.library.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * Each emitted value, an upstream failure or an empty completion releases the mutex; failures
 * are rethrown after release.
 */
fun <T> Flow<T>.unlock(mutex: FlowMutex, scope: CoroutineScope, owner: Any? = null): Flow<T> =
    onEmpty {
        mutex.unlock(scope, owner)
    }.catch { cause ->
        mutex.unlock(scope, owner)
        throw cause
    }.map { value ->
        mutex.unlock(scope, owner)
        value
    }
