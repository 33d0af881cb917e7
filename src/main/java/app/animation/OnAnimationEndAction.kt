package app.animation

/**
 * An action that an animator listener runs once its animation has ended
 * (`ZoomAnimatorListener`'s last kind).
 */
fun interface OnAnimationEndAction {
    fun invoke()
}
