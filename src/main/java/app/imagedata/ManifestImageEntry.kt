package app.imagedata

/** A single image entry parsed from the episode manifest. */
data class ManifestImageEntry(
    val fileName: String,
    val seq: Int,
    val type: String?,
)
