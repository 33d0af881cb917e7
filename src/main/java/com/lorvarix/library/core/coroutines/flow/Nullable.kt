/*
 * Each upstream element is swapped for an inner flow chosen by whether it is null, and
 * flattenConcat runs those inner flows one after another in upstream order.
 */
package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow

/**
 * A non-null value is replaced by everything default emits for it, while a null is passed through
 * as a single null.
 */
inline fun <T> Flow<T?>.ifNotNull(crossinline default: suspend (T) -> Flow<T?>): Flow<T?> = flow<Flow<T?>> {
    collect { value ->
        emit(
            value?.let { default(value) } ?: flow { emit(value) }
        )
    }
}.flattenConcat()

/**
 * A null is replaced by everything default emits, while a non-null value is passed through
 * unchanged.
 */
inline fun <T : Any> Flow<T?>.ifNull(crossinline default: suspend () -> Flow<T?>): Flow<T?> = flow<Flow<T?>> {
    collect { value ->
        emit(
            if (value == null) default() else flow { emit(value) }
        )
    }
}.flattenConcat()
