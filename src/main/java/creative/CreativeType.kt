package creative

/**
 * The kind of an ad creative. Viewability rules differ by kind: an image counts as seen on its
 * own, a video also by its playback.
 */
enum class CreativeType {
    IMAGE,
    VIDEO,
}
