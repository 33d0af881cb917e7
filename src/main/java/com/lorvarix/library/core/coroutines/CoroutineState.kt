package com.lorvarix.library.core.coroutines

sealed class CoroutineState {

    object Start : CoroutineState()

    object Success : CoroutineState()

    object Ready : CoroutineState()

    data class Error(
        val cause: Throwable,
        val retry: (() -> Unit)? = null
    ) : CoroutineState()

    val isRunning
        get() = this is Start

    val isSuccess
        get() = this is Success
}
