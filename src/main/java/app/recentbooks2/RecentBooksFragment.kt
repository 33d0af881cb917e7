/*
 * Fragment that shows a horizontal banner list. It inflates RecyclerBinding4 and observes the
 * shared BannerViewModel's state and mutableState through BannerListObserver. It asks for a reload
 * each time its view is created.
 */
package app.recentbooks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.RecyclerBinding4
import app.lorvarix.common.ServerProvider
import app.recentbooks.RecentBooksListViewModel
import app.state2.BannerViewModel
import app.viewmodel4.viewModels
import app.home5.ObserverAdapter
import javax.inject.Inject

class RecentBooksFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists. For
     * that reason BannerListObserver reaches it only through safe calls.
     */
    internal var binding : RecyclerBinding4? = null
    @Inject
    internal lateinit var server : ServerProvider

    /**
     * Scoped to this fragment's own viewModelStore. It receives the loading flags forwarded from
     * the shared state.
     */
    internal val bannerViewModel by createViewModelLazy(RecentBooksListViewModel::class, { viewModelStore })
    /**
     * Scoped to the grandparent fragment, so the instance outlives this fragment and is shared
     * with it; under a parent placed straight into RecentBooksActivity, to the parent.
     */
    private val recentBooksViewModel by viewModels(BannerViewModel::class, { (requireParentFragment().parentFragment ?: requireParentFragment()).viewModelStore })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding4.inflate(LayoutInflater.from(context), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // state carries the Boolean loading flag, which is passed on to bannerViewModel, and
        // mutableState carries the banner list. Both observers stop with the view lifecycle.
        recentBooksViewModel.state.observe(viewLifecycleOwner, ObserverAdapter(BannerListObserver(this, 0), 3))
        recentBooksViewModel.mutableState.observe(viewLifecycleOwner, ObserverAdapter(BannerListObserver(this, 1), 3))

        // This runs on every onViewCreated, including when the view is rebuilt while the shared
        // view model lives on.
        recentBooksViewModel.reload()
    }
}
