package com.lorvarix.library.data.cache.comic.subscriptions

import dh.b
import dh.f
import io.privonor.sdk.internal.PrivonorActivity

/**
 * Kinds 22 (a coroutine mutex unlock) and 28 (the privonor SDK activity) of CacheInsertFunction,
 * library internals no caller constructs, moved here verbatim.
 */
internal class CacheInsertFunctionLibraryRepeats(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            22 -> {
                val waiter = argument as b
                val mutex = owner as f
                val key = waiter.b
                // The key is read from argument at call time, so unlock uses whatever value it
                // holds then.
                mutex.unlock(key)
                return Unit
            }
            28 -> {
                val request = argument as String
                val flag = param as Boolean?
                val activity = owner as PrivonorActivity
                // The flag may be null and is passed through unchanged. The activity's result is
                // returned as is.
                val result = activity.a(request, flag)
                return result
            }
        }
        return Unit
    }
}
