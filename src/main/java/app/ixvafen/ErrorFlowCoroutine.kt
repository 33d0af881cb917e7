/*
 * Sends every error event from the fragment's view model to an ArtistEventCollector.
 */
package app.ixvafen

internal suspend fun errorFlowCoroutine(fragment: ComicCollectionsFragment) { fragment.viewModel.errorEvents.collect(ArtistEventCollector(fragment)) }
