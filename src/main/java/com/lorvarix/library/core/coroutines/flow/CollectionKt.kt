/*
 * Replaces each empty collection from upstream with a fallback flow's emissions, while non-empty
 * collections pass through unchanged.
 */
package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

fun <E, C : Collection<E>> Flow<C>.ifEmpty(default: suspend () -> Flow<C>): Flow<C> =
    transform<C, Flow<C>> {
        emit(
            when (it.isEmpty()) {
                // The default() lambda runs anew for every empty collection received.
                true -> default()
                false -> flow { emit(it) }
            }
        )
    }.flattenConcat()
