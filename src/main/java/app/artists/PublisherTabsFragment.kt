/*
 * Fragment that inflates the artists layout and, once its view exists, collects publishers from a
 * lazily created view model for the life of that view. The view model's store owner is resolved
 * lazily through nested OwnerProvider calls. The extras and factory providers reuse that same lazy
 * owner. The binding is held only between onCreateView and onDestroyView.
 */
package app.artists


import com.lorvarix.comics.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.binding.AppBarTabsBinding2
import app.lorvarix.common.LocaleSettings
import app.genre.detail.ViewModelStoreLambda
import app.publishers.DefaultPublishersViewModel
import app.publishers.PublishersViewModel
import app.settings3.OwnerProvider
import kotlinx.coroutines.launch

class PublisherTabsFragment : HiltArtistsFragment() {
    var binding: AppBarTabsBinding2? = null
    var localeSettings: LocaleSettings? = null
    val viewModelLazy: Lazy<PublishersViewModel>

    init {
        // Not synchronized. The owner is computed only on first access, after construction, and
        // that one value is shared by the store, extras and factory lambdas.
        val ownerProvider = lazy(LazyThreadSafetyMode.NONE) {
            OwnerProvider(OwnerProvider(this, 10), 11)() as ViewModelStoreOwner
        }
        viewModelLazy = createViewModelLazy(DefaultPublishersViewModel::class, ViewModelStoreLambda(ownerProvider, 11),
            ViewModelExtrasProvider(ownerProvider), ViewModelFactoryProvider(this, ownerProvider))
    }

    val tabs = listOf(ArtistTab.Publishers, ArtistTab.Labels)
    /**
     * Starts at -1 rather than at any valid page index.
     */
    val pageChangeCallback = SelectedPageTracker().apply {
        selectedPage = -1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AppBarTabsBinding2>(
            LayoutInflater.from(context),
            R.layout.artists_fragment,
            container,
            false
        )
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, because after that the pager can no longer be
        // reached to unregister the callback.
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed and starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectPublishersJob(this@PublisherTabsFragment).collectPublishers()
        }
    }
}
