/*
 * Models a coroutine's progress; Error carries the cause and an optional retry action, isRunning
 * holds only for Start, and isSuccess only for Success.
 */
package com.lorvarix.library.core.coroutines

sealed class CoroutineState {

    object Start : CoroutineState()

    object Success : CoroutineState()

    object Ready : CoroutineState()

    data class Error(
        val cause: Throwable,
        val retry: (() -> Unit)? = null
    ) : CoroutineState()

    fun isRunning() =
        this is Start

    fun isSuccess() =
        this is Success
}
