/*
 * On invoke, emits the stored non-null value once to the receiver.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SetServerIfNullValue(
    private val value: Any
) {

    suspend fun FlowCollector<Any>.invoke() = emit(value)
}
