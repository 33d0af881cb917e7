/*
 * Fragment that shows banner content from a view model shared through its grandparent fragment's
 * store, so sibling fragments under that grandparent get the same instance. The binding exists
 * only between onCreateView and onDestroyView. In between, onViewCreated collects the view model's
 * contents and a debounced click stream on text1, both in the view lifecycle scope, so they stop
 * when the view is destroyed. onClickBanner turns a banner's target URL into an intent through the
 * app's deep links.
 */
package app.events3

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import app.binding.RecyclerTextBinding3
import app.books.home.Holder
import app.http.headers.DeepLinkUtils
import app.viewmodel4.startActivitySafely
import com.lorvarix.library.data.core.banner.Banner
import app.clock.Clock
import app.lorvarix.common.ServerProvider
import app.genre.GenreViewModel
import app.genre.DefaultGenreViewModel
import app.flow.clicks
import app.viewmodel.ViewModelProducer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeBannerFragment : InjectableContentFragment(), Holder {

    var binding: RecyclerTextBinding3? = null

    /** The content identifier the books home passed; empty when it is missing. */
    val identifier: String
        get() = arguments?.getString(HomeBannerArgument.Identifier.value).orEmpty()

    @Inject
    lateinit var server: ServerProvider

    private val pendingActions =
        Clock()

    /**
     * Calling requireParentFragment twice throws IllegalStateException unless this fragment is
     * nested two levels deep. With no factory producer given, the default factory is used.
     */
    private val viewModel: GenreViewModel by createViewModelLazy(
        DefaultGenreViewModel::class,
        { requireParentFragment().requireParentFragment().viewModelStore }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = RecyclerTextBinding3.inflate(LayoutInflater.from(context), container, false)
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance itself
        // stays alive.
        binding = null
    }

    /**
     * Opens the banner's target through the app's deep links. A banner without a target, or one
     * no screen handles, does nothing.
     */
    fun onClickBanner(view: View, item: Any) {
        // The item must be a Banner, or this cast throws ClassCastException.
        val targetUrl = (item as Banner).targetUrl ?: return
        DeepLinkUtils.resolveIntent(view.context, Uri.parse(targetUrl))?.let { startActivitySafely(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contents.collect(
                EventCollector(this@HomeBannerFragment, 1)
            )
        }

        // debounce emits a click only after 1000 ms pass with no further click. For example,
        // clicks 200 ms apart produce a single emission 1000 ms after the last one.
        binding?.text1
            ?.clicks()
            ?.debounce(TimeUnit.SECONDS.toMillis(1))
            ?.map { pendingActions.now }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
