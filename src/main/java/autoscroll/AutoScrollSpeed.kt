package autoscroll

/**
 * Speed steps of the viewer's auto-scroll. [speed] multiplies the base scroll step of each frame.
 */
enum class AutoScrollSpeed(val speed: Float) {
    V1_0(1.0f),
    V1_5(1.5f),
    V2_0(2.0f);

    /** Text of the speed button, e.g. "1.5x". */
    fun label(): String = "${speed}x"
}
