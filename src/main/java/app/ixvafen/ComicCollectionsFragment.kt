/*
 * Hosts a refreshable list page for comic collections and shows or hides its views according to a
 * LoadState2 value. The binding exists only between onCreateView and onDestroyView. Every access
 * in applyState uses safe calls, so a state update that arrives after the view is gone changes
 * nothing. onViewCreated starts two coroutines in the view lifecycle scope, so both stop when the
 * view is destroyed.
 */
package app.ixvafen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.RecyclerPageBinding2
import app.comic.state.IxvaFenViewModel
import app.comic.state.ComicInfoViewModel
import app.comic.state.LoadState2
import app.lorvarix.common.ServerProvider
import app.deeplink.DeeplinkIntents
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ComicCollectionsFragment : HiltBaseFragment() {
    @Inject
    @JvmField
    var server: ServerProvider? = null
    var primaryJob: Job? = null
    var secondaryJob: Job? = null
    var binding: RecyclerPageBinding2? = null
    private val disposables = DeeplinkIntents()

    /**
     * Created through viewModels as IxvaFenViewModel, scoped to this fragment, and used here
     * through the ComicInfoViewModel type.
     */
    val viewModel: ComicInfoViewModel by viewModels<IxvaFenViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPageBinding2.inflate(LayoutInflater.from(context), container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep holding views from a destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { uiStateObserverCoroutine(this@ComicCollectionsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { errorFlowCoroutine(this@ComicCollectionsFragment) }

        viewModel.clearError()
    }

    // Shows only the views that belong to the given load state.
    fun applyState(state: LoadState2?) = when (state) {
        // Initializing and Refreshing show the same thing: the spinning refresh layout alone.
        LoadState2.Initializing -> {
            binding?.refreshLayout?.isVisible = true
            binding?.refreshLayout?.isRefreshing = true
            binding?.emptyView?.isGone = true
            binding?.container?.isGone = true
            binding?.errorView?.isGone = true
        }

        LoadState2.Refreshing -> {
            binding?.refreshLayout?.isVisible = true
            binding?.refreshLayout?.isRefreshing = true
            binding?.emptyView?.isGone = true
            binding?.container?.isGone = true
            binding?.errorView?.isGone = true
        }

        LoadState2.Initialized -> {
            // isInvisible rather than isGone keeps the refresh layout's space in the layout while
            // it is hidden, and its spinner is stopped.
            binding?.refreshLayout?.isInvisible = true
            binding?.refreshLayout?.isRefreshing = false
            binding?.emptyView?.isGone = true
            // Each settled state shows exactly one of container, emptyView and errorView.
            binding?.container?.isVisible = true
            binding?.errorView?.isGone = true
        }

        LoadState2.Empty -> {
            binding?.refreshLayout?.isInvisible = true
            binding?.refreshLayout?.isRefreshing = false
            binding?.emptyView?.isVisible = true
            binding?.container?.isGone = true
            binding?.errorView?.isGone = true
        }

        LoadState2.Error -> {
            binding?.refreshLayout?.isInvisible = true
            binding?.refreshLayout?.isRefreshing = false
            binding?.emptyView?.isGone = true
            binding?.container?.isGone = true
            binding?.errorView?.isVisible = true
        }

        // A null state hides every view and stops the spinner, the same as Initialized but without the
        // list.
        null -> {
            binding?.refreshLayout?.isInvisible = true
            binding?.refreshLayout?.isRefreshing = false
            binding?.emptyView?.isGone = true
            binding?.container?.isGone = true
            binding?.errorView?.isGone = true
        }
    }
}
