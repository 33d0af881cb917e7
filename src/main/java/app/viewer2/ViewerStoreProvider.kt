/*
 * Returns one of three things by kind: 0 gives the activity's ViewModelStore, 1 its default
 * creation extras, and any other value the viewer fragment itself.
 */
package app.viewer2

/*
 * Collaborators:
 * - app.viewer2.EpisodeViewerFragment
 * - androidx.lifecycle.viewmodel.CreationExtras
 */
class ViewerStoreProvider(private val viewer: EpisodeViewerFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> viewer.requireActivity().viewModelStore
            1 -> viewer.requireActivity().defaultViewModelCreationExtras
            else -> viewer
        }
    }
}
