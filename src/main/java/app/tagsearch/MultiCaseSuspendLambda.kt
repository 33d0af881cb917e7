package app.tagsearch

import kotlin.coroutines.Continuation

/**
 * The pairing steps of a combine chain (CombineEpisodesLoader, built with arity 3 and no
 * completion). Kinds 2 and 3 pair the two values; kind 4 nests the last two: ((a, b), c) and d
 * give ((a, b), (c, d)), the shape SwitchingCollector kind 11 reads.
 */
class MultiCaseSuspendLambda(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        2, 3 -> Pair(p1, p2)
        else -> (p1 as Pair<*, *>).let { Pair(it.first, Pair(it.second, p2)) }
    }
}
