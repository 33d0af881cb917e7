package episode.list

/**
 * Runs when the list has scrolled to the end of its content. The list has already stopped its
 * frame loop by then, so the view model's auto-scroll state is ended too. kind 1 is the one the
 * viewer setup passes.
 */
class ScrollEndedHandler(
    private val fragment: EpisodeAutoScrollFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment.comicViewModel) {
            // A null auto-scroll value counts as not scrolling, so stop is skipped.
            if (isAutoScrolling().value == true) stopAutoScroll()
        }
    }
}
