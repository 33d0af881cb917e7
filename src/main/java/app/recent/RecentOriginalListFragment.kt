/*
 * Shows the banner strip for the recent-originals screen. It shares RecentOriginalViewModel2 with
 * its parent through the parent's store and keeps a BannerViewModel in its own store.
 * onViewCreated observes that model's two state streams through RecentOriginalCallback, then calls
 * reload.
 */
package app.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.ListBinding5
import app.lorvarix.common.ServerProvider
import app.recent2.BannerViewModel
import app.recent2.BaseRecentViewModel
import app.recent2.RecentOriginalViewModel2
import app.home5.ObserverAdapter
import app.viewmodel4.viewModels
import javax.inject.Inject

class RecentOriginalListFragment : HiltFragmentB() {

    /**
     * requireParentFragment throws unless this is added as a child fragment, which is how the
     * container adds it.
     */
    val viewModel: RecentOriginalViewModel2 by createViewModelLazy(
        RecentOriginalViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    var binding: ListBinding5? = null

    @Inject
    lateinit var server: ServerProvider

    internal val recentViewModel = viewModels(
        BannerViewModel::class,
        { viewModelStore }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListBinding5.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        this.binding = binding
        binding.setLifecycleOwner(viewLifecycleOwner)
        val view = binding.getRoot()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlike the sibling fragments, this fragment clears its binding after
        // super.onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = recentViewModel.value as BaseRecentViewModel
        // Selector 0 passes a Boolean to the shared view model as the editing flag, and selector 1
        // renders the banner list.
        vm.getState().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalCallback(this, 0), 3))
        vm.getMutableState().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalCallback(this, 1), 3))
        // Reload runs after both observers are attached.
        vm.reload()
    }
}
