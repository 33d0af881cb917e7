package options

/**
 * No field has a default, so every caller must supply all eight values.
 */
data class VideoOption(
    val startMuted: Boolean,
    val playCondition: String,
    val customControlsRequested: Boolean,
    val quality: String,
    val backgroundColor: String,
    val progressBarColor: String,
    val muteButtonColor: String,
    val controllerColor: String
)
