package app.scroll

/**
 * Turns a list's running scroll offset into show/hide events for the bar above it. Scrolling down
 * (the offset growing) hides the bar once, scrolling back up shows it once: onDown or onUp runs on
 * each such change, and onScrolled gets true for a change to hidden, false for a change to shown.
 */
class ScrollTracker(
    private val onDown: (() -> Unit)?,
    private val onUp: (() -> Unit)?,
    private val onScrolled: ((Boolean) -> Unit)?,
) {
    /** The last offset received. */
    var offset = 0f

    /** Whether the bar counts as shown (no hide reported since the last show). */
    var isShown = true

    /** True while a show/hide change is being reported. */
    var isChanging = false

    fun onScrollOffsetChanged(newOffset: Int, oldOffset: Int) {
        offset = newOffset.toFloat()
        val hide = when {
            newOffset > oldOffset && isShown -> true
            newOffset < oldOffset && !isShown -> false
            else -> return
        }
        isChanging = true
        isShown = !hide
        if (hide) onDown?.invoke() else onUp?.invoke()
        onScrolled?.invoke(hide)
        isChanging = false
    }
}
