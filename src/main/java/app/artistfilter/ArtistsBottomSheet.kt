/*
 * Builds a bottom sheet that lists one comic's artists. It reads the comic's episodes from a view
 * model held in a parent fragment's store and chooses one artist list from the Target argument. It
 * then inflates one row per artist into the root layout. If no episodes or no artists are found,
 * the sheet dismisses itself. Each row's action view sends throttled clicks to a
 * DispatchingCallback bound to this fragment, and they are collected in the view lifecycle scope.
 */
package app.artistfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.artist3.getRoleLabelRes
import app.flow.throttleFirst
import app.binding.LinearBinding
import app.binding.LinearDualBinding
import app.calendar.DispatchingCallback
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.DeferredAction
import app.common.AppContainer
import app.flow.clicks
import app.viewmodel2.ComicEpisodesViewModel
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ArtistsBottomSheet : HiltBaseFragment() {

    private var binding: LinearBinding? = null

    private val globalLayoutListener by lazy { DeferredAction(this, 28).invoke() as ViewTreeObserver.OnGlobalLayoutListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val d = LinearBinding.inflate(inflater)
        binding = d
        return d.root
    }

    private val comicEpisodesViewModel by createViewModelLazy(
        ComicEpisodesViewModel2::class,
        ViewModelStoreSupplier(this, 0),
        factoryProducer = null
    )

    private val episodesFallbackViewModel by createViewModelLazy(
        ComicEpisodesViewModel::class,
        ViewModelStoreSupplier(this, 1),
        factoryProducer = null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)
        val b = binding
        if (b != null) {
            val content = b.content
            if (content != null) {
                val observer = content.viewTreeObserver
                // Removing before adding stops the same lazy listener instance from being
                // registered twice on one observer.
                observer.removeOnGlobalLayoutListener(globalLayoutListener)
                observer.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        // Falls back to the comic episodes screen's view model when the episode list's one is unavailable
        val episodes: ComicEpisodes? =
            runCatching { (comicEpisodesViewModel.getDialogState().value)?.first }.getOrElse { episodesFallbackViewModel.episodesLiveData().value }
        val artists =
            if (episodes != null) {
                // A missing Target argument, or a key that matches no entry's value, falls back to
                // NotPublishersAndLabels.
                val filter = arguments
                    ?.getString(ArgumentKey.Target.value)
                    ?.let { key -> ArtistFilter.entries.find { it.value == key } }
                    ?: ArtistFilter.NotPublishersAndLabels
                when (filter) {
                    ArtistFilter.NotPublishersAndLabels -> {
                        // Each element is a pair whose second part is a collection of artists, and
                        // every collection is appended in order into one flat list.
                        buildList { episodes.comic.notPublishersAndLabels?.forEach { addAll(it.second) } }
                    }

                    ArtistFilter.Publishers -> {
                        episodes.comic.publishers
                    }

                    ArtistFilter.Labels -> {
                        episodes.comic.labels
                    }
                }
            } else null
        // This covers both a null result (no episodes were found) and an empty selected list, and
        // no rows are inflated in either case.
        if (artists.isNullOrEmpty()) {
            dismiss()
        } else {
            binding?.root?.let { rootView ->
                val lastIndex = artists.lastIndex
                artists.forEachIndexed { index, artist ->
                    val d = LinearDualBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
                    // Each row gets its own DispatchingCallback bound to this fragment, and the
                    // row's artist is handed to it when the action view is clicked.
                    val itemViewHolder = ArtistItemViewHolder(d, viewLifecycleOwner, DispatchingCallback(this, 29))
                    // With three artists lastIndex is 2, so only the third row hides its lineView.
                    val isLast = lastIndex == index
                    itemViewHolder.run {
                        nameView.text = artist.name
                        val role = artist.role
                        roleView.run {
                            // An artist with no role gets a blank role line rather than a hidden
                            // one.
                            if (role == null) {
                                text = ""
                            } else {
                                val label = role.getRoleLabelRes()
                                setText(label)
                            }
                        }
                        lineView.visibility = if (isLast) View.GONE else View.VISIBLE
                        // Clicks pass through a 1000 ms throttle and are collected in the view
                        // lifecycle scope, so collection ends when the view is destroyed.
                        actionView.clicks()
                            .throttleFirst(1000L)
                            .onEach {
                                onActionClick(artist)
                            }.launchIn(lifecycleOwner.lifecycleScope)
                    }
                    // Rows are appended in list order, so the sheet shows artists in the order the
                    // selected list holds them.
                    rootView.addView(d.root)
                }
            }
        }
    }
}
