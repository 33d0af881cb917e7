package app.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SearchBindingBase as FragmentRankingBinding
import app.flow.throttleFirst
import app.ranking.RankingFragmentArgs.rankingTab
import app.lorvarix.common.ServerProvider
import app.tracking.ScreenTracker
import app.flow.clicks
import comic.ranking.RankingViewModel
import com.lorvarix.library.data.core.ranking.RankingTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RankingFragment : HiltBaseFragment() {
    var server: ServerProvider? = null

    var eventListener: ((Any?) -> Unit)? = null
    var binding: FragmentRankingBinding? = null

    val tracker = ScreenTracker()

    /**
     * Scoped to this fragment, so state outlives a view but not the fragment.
     */
    val viewModel: RankingViewModel by viewModels<RankingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding: FragmentRankingBinding = FragmentRankingBinding.inflate(LayoutInflater.from(context), container, false)
        binding = dataBinding
        // Binding observers follow the view lifecycle and stop when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held; later binding reads are null-safe.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view scope, so loading stops and restarts with each view.
        RankingLoadJob(this).start(viewLifecycleOwner.lifecycleScope)
        // A title argument wins; otherwise the tab chooses one, with a default when no tab is set.
        binding?.titleText?.text = arguments?.getString(RankingArgument.Title.value) ?: when (rankingTab) {
            null -> getString(2132018757)
            RankingTab.ORIGINAL -> getString(2132018760)
            RankingTab.REALTIME -> getString(2132018759)
            RankingTab.NEW -> getString(2132018758)
            RankingTab.COMPLETED -> getString(2132018761)
        }
        (binding?.header?.container as ConstraintLayout?)?.let { container ->
            container.clicks()
                .throttleFirst(1000L)
                .onEach { }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.error?.errorView?.setOnActionClickListener { }
        // Runs on every view creation, e.g. again after returning from the back stack.
        viewModel.fetch(rankingTab, arguments?.getString(RankingArgument.Genre.value), eventListener)
    }
}
