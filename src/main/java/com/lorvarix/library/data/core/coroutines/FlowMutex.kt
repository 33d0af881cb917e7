package com.lorvarix.library.data.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/**
 * Mutex wrapper that tracks lock counts per coroutine scope for use in flows.
 */
class FlowMutex {
    /**
     * Mutex instance for locking operation.
     */
    private val mutex: Mutex = Mutex(false)

    /**
     * Map of mutex scope and count of acquiring.
     */
    private val scopes: MutableMap<CoroutineScope, Int> = mutableMapOf()

    /**
     * Acquire with the given scope and lock owner.
     *
     * @param scope Scope instance.
     * @param owner Lock owner instance.
     */
    suspend fun lockInScope(scope: CoroutineScope, owner: Any?) {
        // The count rises before lock() suspends, so a caller still waiting for the mutex is
        // already counted for this scope.
        synchronized(this) {
            val count = scopes[scope] ?: 0
            scopes[scope] = count + 1
        }

        mutex.lock(owner)
    }

    /**
     * Returns a flow to execute lock operation on collect.
     *
     * @param scope Scope instance.
     * @param owner Lock owner instance.
     *
     * @return Flow instance.
     */
    fun lockAsFlow(scope: CoroutineScope, owner: Any? = null): Flow<Boolean> = flow {
        lockInScope(scope, owner)
        // Emitted only after the mutex is acquired; each new collection of this flow locks again.
        emit(true)
    }

    /**
     * Decrements the lock count for the given scope and releases the mutex if it is locked.
     *
     * @param scope Scope instance.
     */
    @Synchronized
    fun unlock(scope: CoroutineScope) {
        val count = scopes[scope] ?: 0

        // A scope with no recorded count leaves the mutex untouched.
        if (count > 1) {
            // The count drops only while the mutex is locked; a null owner releases it whoever
            // holds it.
            if (mutex.isLocked) {
                scopes[scope] = count - 1
                try {
                    mutex.unlock(null)
                } catch (ignored: Throwable) {
                    // ignored
                }
            }
        } else if (count == 1) {
            if (mutex.isLocked) {
                scopes.remove(scope)
                try {
                    mutex.unlock(null)
                } catch (ignored: Throwable) {
                    // ignored
                }
            }
        }
    }
}
