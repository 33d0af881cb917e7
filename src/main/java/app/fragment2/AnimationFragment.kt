/*
 * Shows a search screen whose fragment-scoped view model fetches on view creation, on error retry
 * and on each message from the graph-scoped view model. onCreateView inflates the binding and
 * attaches the state view model to it. onViewCreated then wires throttled taps that replay two
 * animations and installs two child fragments into the bottom-sheet containers. If a container is
 * missing, it goes back instead. The binding exists only between onCreateView and onDestroyView.
 */
package app.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.binding.AnimatedErrorBinding
import app.collections3.safeOnBackPressed
import app.flow.clicks
import app.hilt3.CommentFragment
import app.pribeto.SearchViewModel
import app.request.key.SecondaryScreen
import app.tag2.TagSearchFragment
import app.tracking.ScreenTracker
import app.util2.MathUtils
import com.lorvarix.comics.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AnimationFragment : InjectableNavFragment() {

    private val log = ScreenTracker(SecondaryScreen.SEARCH_READY, MathUtils.toLogTag(AnimationFragment::class))

    /**
     * Shared by all destinations in the search graph while that graph is on the back stack.
     */
    private val mainViewModel: app.query.SearchViewModel by navGraphViewModels(R.id.search_navigation) {
        defaultViewModelProviderFactory
    }

    /**
     * Scoped to this fragment, so the fetched state outlives view recreation.
     */
    private val stateViewModel: SearchViewModel by viewModels()

    /**
     * Nullable because the fragment can outlive its view.
     */
    private var binding: AnimatedErrorBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so binding is set here. The flows run in the
        // view's lifecycleScope, so they are cancelled when the view is destroyed and the
        // callback re-reads binding.
        binding?.animationView?.let {
            MathUtils.throttleFirst(it.clicks(), 1000L)
                .onEach { binding?.animationView?.playAnimation() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.toolbarView?.animationView?.let {
            MathUtils.throttleFirst(it.clicks(), 1000L)
                .onEach { binding?.toolbarView?.animationView?.playAnimation() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // commitNow attaches each child fragment synchronously, before the listeners below run.
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet__bottom_info, CommentFragment())
                .commitNow()

            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet__load_button, TagSearchFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            // Leaves the screen. If the fragment is detached, activity is null and nothing
            // happens.
            activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }

        binding?.errorView?.setOnActionClickListener {
            stateViewModel.fetch()
        }

        // This view model is scoped to the search graph (SearchFragment's), so a search saved to
        // the history from another screen in it triggers a refetch here.
        mainViewModel.message.observe(viewLifecycleOwner) {
            stateViewModel.fetch()
        }

        // Runs on every view creation, so returning from the back stack also refetches.
        stateViewModel.fetch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned view itself.
        val binding2 = AnimatedErrorBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding = binding2
        binding2.model = stateViewModel
        // This lets bound LiveData in the view model update the views, and stop when the view is
        // destroyed.
        binding2.lifecycleOwner = viewLifecycleOwner
        val root = binding2.root
        return root
    }

    override fun onDestroyView() {
        // Dropping the reference stops late callbacks from touching destroyed views.
        binding = null
        super.onDestroyView()
    }
}
