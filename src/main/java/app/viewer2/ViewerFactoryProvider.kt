/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws when the fragment
 * is not attached.
 */
package app.viewer2

import androidx.lifecycle.ViewModelProvider

/*
 * Collaborators:
 * - app.viewer2.EpisodeViewerFragment
 */
class ViewerFactoryProvider(private val viewer: EpisodeViewerFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewer.requireActivity().defaultViewModelProviderFactory
}
