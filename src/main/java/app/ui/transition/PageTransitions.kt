/*
 * Defines horizontal page enter and exit animations that slide and fade together over the same 450
 * ms.
 */
package app.ui.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

object PageTransitions {

    // Both pages fade simultaneously + slide
    private val pageMs = 450

    /**
     * Enters from the right, starting a quarter width away; a 1080 px page starts 270 px off.
     */
    val enterRight = slideInHorizontally(
        animationSpec = tween(pageMs, easing = FastOutSlowInEasing),
        initialOffsetX = { it / 4 }
    ) + fadeIn(animationSpec = tween(pageMs), initialAlpha = 0f)

    /**
     * Drifts left by a fifth of its width while fading out.
     */
    val exitLeft = slideOutHorizontally(
        animationSpec = tween(pageMs, easing = FastOutSlowInEasing),
        targetOffsetX = { -it / 5 }
    ) + fadeOut(animationSpec = tween(pageMs), targetAlpha = 0f)

    /**
     * Enters from the left, starting only a sixth of the width away.
     */
    val enterLeft = slideInHorizontally(
        animationSpec = tween(pageMs, easing = FastOutSlowInEasing),
        initialOffsetX = { -it / 6 }
    ) + fadeIn(animationSpec = tween(pageMs), initialAlpha = 0f)

    /**
     * Leaves rightward by a quarter width, the same offset enterRight starts from.
     */
    val exitRight = slideOutHorizontally(
        animationSpec = tween(pageMs, easing = FastOutSlowInEasing),
        targetOffsetX = { it / 4 }
    ) + fadeOut(animationSpec = tween(pageMs), targetAlpha = 0f)
}
