package app.episode.page

/**
 * The edge of a page image that faces the spine of a spread: the image is drawn flush against it.
 */
enum class SpineSide {
    Left,
    Right,
}
