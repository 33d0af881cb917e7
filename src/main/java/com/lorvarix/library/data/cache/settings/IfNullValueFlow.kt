/*
 * Wraps any value, including null, in a cold flow that emits it once.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.flow

internal fun ifNullValueFlow(value: Any?) = flow {
    emit(value)
}
