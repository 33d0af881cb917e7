/*
 * Acts as one callable whose kind picks the work: kinds 0 and 1 cast the argument to a Float
 * Animatable, fill the owner's four bounds slots via scaledDifference, then call updateBounds;
 * kind 2 registers an empty dispose handler; any other kind stores the argument as an IntSize in
 * canvasSizeState.
 */
package viewer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.IntSize
import app.compose.util.scaledDifference

class AnimatedEdgeUpdater(
    val owner: PageTransitionState,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val anim = p1 as Animatable<Float, AnimationVector1D>
            for (i in 0 until 4) {
                owner.bounds[i] = scaledDifference(owner.toRect[i], owner.fromRect[i], anim.value, owner.fromRect[i])
            }
            owner.updateBounds()
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val anim = p1 as Animatable<Float, AnimationVector1D>
            for (i in 0 until 4) {
                // Kind 1 passes tmpMatrix as the start and transform as the target instead of the
                // two rects.
                owner.bounds[i] = scaledDifference(owner.transform[i], owner.tmpMatrix[i], anim.value, owner.tmpMatrix[i])
            }
            owner.updateBounds()
            Unit
        }

        2 -> with(p1 as DisposableEffectScope) { onDispose { } }

        else -> {
            val sz = p1 as IntSize
            owner.canvasSizeState.value = sz
            Unit
        }
    }
}
