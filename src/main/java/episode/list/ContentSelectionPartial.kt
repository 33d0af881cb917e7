package episode.list

/**
 * A selection on the viewer's selection flow (EpisodeViewModel2.selectionFlow) that points inside
 * an episode's contents: the page at [position] scrolled to [scrollPosition]. The auto-scroll
 * screen moves its list there (EpisodeViewerViewModel.updateContainerScrollState).
 */
data class ContentSelectionPartial(
    val position: Int,
    val scrollPosition: Int,
)
