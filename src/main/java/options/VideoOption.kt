/*
 * Groups video playback settings and end-card timer colors; every field is required because none
 * has a default.
 */
package options

data class VideoOption(
    val autoPlay: Boolean,
    val playCondition: String,
    val isMute: Boolean,
    val buttonControl: String,
    val endCardTimerBackground: String,
    val timerTextColor: String,
    val timerCircleTrackColor: String,
    val timerCircleProgressColor: String
)
