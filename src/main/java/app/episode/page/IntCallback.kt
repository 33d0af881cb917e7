package app.episode.page

import kotlin.jvm.internal.Ref

/**
 * Collects the load results of one spread. Every page reports once; when the last one has
 * reported, callback gets true only if none failed. Results from a binding older than the
 * loader's count are dropped.
 */
class IntCallback(
    private val generation: Int,
    private val loader: GlideImageLoader,
    private val failed: Ref.BooleanRef,
    private val callback: (Boolean) -> Any?,
    private val remaining: Ref.IntRef,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (generation != loader.count) return
        if (!success) failed.element = true
        remaining.element--
        if (remaining.element == 0) callback(!failed.element)
    }
}
