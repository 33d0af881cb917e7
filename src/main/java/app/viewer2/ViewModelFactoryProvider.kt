/*
 * Picks a ViewModel factory for a lazily resolved owner: the owner's default factory when it
 * provides one, otherwise the viewer fragment's default factory.
 */
package app.viewer2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/*
 * Collaborators:
 * - app.viewer2.EpisodeViewerFragment
 */
class ViewModelFactoryProvider(
    private val viewer: EpisodeViewerFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first invoke.
        val ownerFactory = owner.value as? HasDefaultViewModelProviderFactory
        return ownerFactory?.defaultViewModelProviderFactory ?: viewer.defaultViewModelProviderFactory
    }
}
