/*
 * An inline helper that emits one value, possibly null, to the receiving collector.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.emitSearchValue(value: Any?) = emit(value)
