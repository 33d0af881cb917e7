/*
 * Wraps a source flow so that every collect places a Collector between the source and the
 * downstream collector, which casts each value and runs the adult check before forwarding it.
 */
package com.lorvarix.library.domain.comic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.comment.CommentUtils
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.error.HttpError

// Checks each comic against the adult-content rules before passing it on.
class AdultCheckedFlow (private val source: Flow<Any?>, private val adult: Boolean?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each call to collect collects source again, so the check repeats for every collector.
        source.collect(Collector<Any?>(collector, adult))
    }
    class Collector<T>(private val downstream: FlowCollector<Any?>, private val adult: Boolean?) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null value or a value that is not a Comic makes this cast throw.
            val comic: Comic = value as Comic
            // Example: with adult null the call receives (isAdult, true, false, false); the emit
            // below runs only if this call returns normally.
            HttpError.throwHttpErrorForAdultResource(CommentUtils.isAdult(comic.badges), adult == null, adult ?: false, false)
            downstream.emit(comic)
        }
    }
}
