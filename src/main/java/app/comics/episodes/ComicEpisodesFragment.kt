/*
 * Hosts the comic episodes screen: it inflates a data-bound layout, installs an up-navigating
 * toolbar, gives two recycler lists the same spacing, and forwards four LiveData streams into
 * EpisodesDetailCallback handlers. The episodes view model is scoped to this fragment, while the
 * referrer view model is shared across the activity. Views and observers are tied to
 * viewLifecycleOwner, so they are rebuilt with each new view.
 */
package app.comics.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.binding.ReaderBindingBase
import app.comic.episodes.ComicReferViewModel
import app.comic.episodes.ComicReferrerViewModel
import app.lorvarix.common.ServerProvider
import app.deeplink.DeeplinkIntents
import app.menu.ToolbarMenuProvider
import app.viewmodel2.ComicEpisodesViewModel
import app.viewmodel2.ComicViewModel
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import javax.inject.Inject

class ComicEpisodesFragment : DetailFragmentBase() {

    /**
     * Activity-scoped, so other fragments in the same activity see the same referrer state.
     */
    val sharedViewModel: ComicReferrerViewModel by activityViewModels<ComicReferViewModel>()

    val episodesViewModel: ComicViewModel by viewModels<ComicEpisodesViewModel>()

    private val router = DeeplinkIntents()

    @Inject lateinit var server: ServerProvider

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it stops the fragment holding
     * views after they are destroyed.
     */
    var binding: ReaderBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ReaderBindingBase.inflate(inflater, container, false).apply {
        viewModel = episodesViewModel
        // Using the view lifecycle stops binding expressions updating a destroyed view.
        lifecycleOwner = viewLifecycleOwner
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Toolbar
        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                onHomeClickCallback = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // The menu provider above is active only while the view is resumed and is removed when the
        // view is destroyed; home sends a back press. The title is blanked so the bar shows no
        // text.
        binding?.apply {
            setToolbar(toolbar)
            getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        }

        //Decoration
        binding?.recyclerView?.apply {

            // All four edge values use one dimension resource, so margins and paddings are equal;
            // top and bottom spacing share another. The ids are passed along with Resources.
            val horizontalMargin = R.dimen.landscape_episode_list_horizontal_margin
            val horizontalPadding = R.dimen.landscape_episode_list_horizontal_margin
            val verticalMargin = R.dimen.landscape_episode_list_horizontal_margin
            val verticalPadding = R.dimen.landscape_episode_list_horizontal_margin
            val spacingTop = R.dimen.episode_list_spacing
            val spacingBottom = R.dimen.episode_list_spacing

            val decoration = HorizontalItemDecoration(
                this@ComicEpisodesFragment.resources,
                horizontalMargin,
                horizontalPadding,
                verticalMargin,
                verticalPadding,
                spacingTop,
                spacingBottom
            )
            addItemDecoration(decoration)
        }

        // The second list gets a decoration built from the same resources, so both lists are
        // spaced alike.
        binding?.secondRecyclerView?.apply {

            val horizontalMargin = R.dimen.landscape_episode_list_horizontal_margin
            val horizontalPadding = R.dimen.landscape_episode_list_horizontal_margin
            val verticalMargin = R.dimen.landscape_episode_list_horizontal_margin
            val verticalPadding = R.dimen.landscape_episode_list_horizontal_margin
            val spacingTop = R.dimen.episode_list_spacing
            val spacingBottom = R.dimen.episode_list_spacing

            val decoration = HorizontalItemDecoration(
                this@ComicEpisodesFragment.resources,
                horizontalMargin,
                horizontalPadding,
                verticalMargin,
                verticalPadding,
                spacingTop,
                spacingBottom
            )
            addItemDecoration(decoration)
        }
        //ViewModels
        episodesViewModel.errorState().observe(viewLifecycleOwner, Observer(EpisodesDetailCallback(this, 1)::invoke))
        // This and the neighbouring observers each wrap a new EpisodesDetailCallback for this
        // fragment, told apart by the integer: 1 errors, 0 user state, 2 episodes, 3 referrer
        // state. Bound to viewLifecycleOwner, they are removed when the view is destroyed.
        episodesViewModel.userState().observe(viewLifecycleOwner, Observer(EpisodesDetailCallback(this, 0)::invoke))
        episodesViewModel.episodesLiveData().observe(viewLifecycleOwner, Observer(EpisodesDetailCallback(this, 2)::invoke))

        sharedViewModel.referrerState.observe(viewLifecycleOwner, Observer(EpisodesDetailCallback(this, 3)::invoke))
    }
}
