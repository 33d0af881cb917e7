@file:JvmName("FlowMutexKt")

package com.lorvarix.library.data.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * Returns a flow to execute unlock operation on collect.
 *
 * @param flowMutex FlowMutex instance.
 * @param scope Scope instance.
 * @param owner Owner instance.
 *
 * @return Flow instance.
 */
fun <T> Flow<T>.unlockAsFlow(flowMutex: FlowMutex, scope: CoroutineScope, owner: Any? = null): Flow<T> =
    onEmpty {
        flowMutex.unlock(scope)
    }.catch { throwable ->
        flowMutex.unlock(scope)
        // Release first, then rethrow so the failure still reaches downstream.
        throw throwable
    }.map { value ->
        flowMutex.unlock(scope)
        // Each emitted value releases once; an empty flow that completes normally releases in onEmpty.
        value
    }
