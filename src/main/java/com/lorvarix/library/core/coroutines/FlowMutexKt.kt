package com.lorvarix.library.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Each emitted value, or an upstream failure, releases the mutex; failures are rethrown after
 * release.
 */
fun <T> Flow<T>.unlock(mutex: FlowMutex, scope: CoroutineScope, owner: Any? = null): Flow<T> =
    catch { cause ->
        mutex.unlock(scope, owner)
        throw cause
    }.map { value ->
        mutex.unlock(scope, owner)
        value
    }
