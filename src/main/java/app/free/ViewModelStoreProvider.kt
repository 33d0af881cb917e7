package app.free

import app.reader.settings.ViewerSettingsSheet
import app.viewer2.EpisodeViewerFragment
import app.viewmodel4.findParentOfClass

/**
 * Runs one of several zero-argument actions, chosen by kind. target must have the type that branch
 * casts to, or a ClassCastException is thrown. Kinds with no builder (0-3, 5, 6, 15, 16, 18, 22, 23, 25)
 * are gone; 0, 21, 24 and 27-29 are written in place in their builders (GenresFilterFragment,
 * EpisodeListFragment, EpisodesDialogFragment, the three membership dialogs).
 */
internal class ViewModelStoreProvider(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        17 -> (target as ViewerSettingsSheet).findParentOfClass(EpisodeViewerFragment::class).viewModelStore
        // Every unmatched kind lands here, so a mistyped kind fails loudly, not silently.
        else -> throw IllegalStateException("Unknown ViewModelStoreProvider kind: $kind")
    }
}
