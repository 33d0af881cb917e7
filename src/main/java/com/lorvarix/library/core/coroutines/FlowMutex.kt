/*
 * Shares one Mutex across coroutine scopes while counting lock requests per scope. Collecting
 * lock's flow first increments that scope's count, then suspends until the mutex is acquired, then
 * emits true. unlock decrements the count, removing the entry at one, and releases the mutex once;
 * a scope with no count releases nothing. Because counting happens before acquisition, waiting
 * collectors are already counted.
 */
package com.lorvarix.library.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

class FlowMutex {

    private val mutex = Mutex()
    private val scopes = mutableMapOf<CoroutineScope, Int>()

    fun lock(scope: CoroutineScope, owner: Any? = null): Flow<Boolean> = flow {
        emit(true)
    }.map {
        lockInner(scope, owner)
        it
    }

    private suspend fun lockInner(scope: CoroutineScope, owner: Any? = null) {
        synchronized(this) { scopes[scope] = (scopes[scope] ?: 0) + 1 }
        mutex.lock(owner)
    }

    @Synchronized
    fun unlock(scope: CoroutineScope, owner: Any? = null) {
        val counter = (scopes[scope] ?: 0)
        if (counter > 1) {
            if (mutex.isLocked) {
                scopes[scope] = counter - 1
                runCatching { mutex.unlock() }
            }
        } else if (counter == 1) {
            if (mutex.isLocked) {
                scopes.remove(scope)
                runCatching { mutex.unlock() }
            }
        }
    }
}
