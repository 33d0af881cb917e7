package viewer

/**
 * The measured width and height of a view in pixels, updated in place as it is measured again.
 */
class RecyclerViewSize {
    var width: Float = 0f
    var height: Float = 0f
}
