/*
 * Reacts to one observed value, with the kind fixed at construction choosing how. Kind 0 rebuilds
 * the episode grid and its adapter from a list. Kinds 1 and 2 push per-episode download state and
 * progress maps into that adapter. Kind 3 applies a sort preference to the label and to the view
 * model's episodes, and any other kind takes a comic/flag pair and may show the schedule. Kinds 1
 * and 2 return until fragment.adapter is set, which kind 0 does. The unchecked casts mean each
 * kind must receive only its expected type.
 */
package app.episodes

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.SwitchFunction
import app.collections.adapter.ContentsAdapter
import app.flow.throttleFirst
import app.sort.SortComparator
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playback.DownloadState

class EpisodeListObserver(val fragment: EpisodeListFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * Kept across kind-3 calls so each new preference cancels the previous click collector before
     * starting another; without this, every emission would add a collector and one click would
     * toggle the order several times.
     */
    private var sortClicksJob: Job? = null

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val value = value as List<Episode>?
                val comic = fragment.getViewModel().episodesState.value?.first?.comic
                val binding = fragment.binding ?: return
                val listView = binding.recyclerView ?: return
                // A fresh adapter is built on every list emission, replacing the one that kinds 1
                // and 2 update.
                fragment.adapter = ContentsAdapter(
                    fragment.viewLifecycleOwner,
                    fragment.configProvider,
                    fragment.resources.getDimensionPixelSize(2131165342),
                    fragment.resources.getDimensionPixelSize(2131165341),
                    fragment.resources.getDimensionPixelSize(2131165338),
                    comic,
                    value,
                    SwitchFunction(fragment, 19),
                    EpisodeActionReference(
                        2,
                        fragment,
                        EpisodeListFragment::class.java,
                        "handleDownloadAction",
                        "handleDownloadAction(Lcom/lorvarix/library/data/core/comic/Episode;Lcom/lorvarix/core/download/model/EpisodeDownloadAction;)V",
                        0,
                        0
                    )
                )
                val margin = fragment.resources.getDimension(2131166161).toInt()
                listView.setPadding(margin, 0, margin, 0)
                // One column per 112dp of screen width, at least one.
                val spanSize = maxOf(1, fragment.resources.displayMetrics.let { (it.widthPixels / it.density).toInt() } / 112)
                listView.layoutManager = GridLayoutManager(fragment.context, spanSize).apply {
                    spanSizeLookup = HeaderSpanSizeLookup(spanCount)
                }
                listView.adapter = fragment.adapter
                var positionToNavigate = 0
                // Only an explicit false counts here; null skips the jump. takeIf > 0 leaves index
                // 0 and a missing id (-1) at position 0, and only a later position collapses the
                // parent's app bar.
                if (fragment.episodesViewModel.isLastViewedSkipped().value == false) {
                    comic?.episodeProperties?.episodeIdForLastViewed?.let { id ->
                        value?.indexOfFirst { it.id == id }?.takeIf { it > 0 }?.let {
                            positionToNavigate = it
                            (fragment.parentFragment as? EpisodeListFragment2)?.collapseAppBar()
                        }
                    }
                }
                // The flag lives in the view model, so later list emissions, which rebuild the
                // adapter, do not scroll again.
                if (fragment.getViewModel().initialScrollDone.value != true) {
                    listView.scrollToPosition(positionToNavigate)
                    fragment.getViewModel().setInitialScrollDone(true)
                }
            }
            1 -> {
                val adapter = fragment.adapter ?: return
                val value = value as Map<Long, DownloadState>
                // The old map is kept for comparison after the adapter takes the new one; entries
                // are compared by identity, so a new but equal DownloadState still redraws its
                // row.
                val map = adapter.downloadStates
                adapter.downloadStates = value
                adapter.episodes?.forEachIndexed { index, item ->
                    // adapter positions are offset by one
                    if (map[item.id] !== value[item.id]) adapter.notifyItemChanged(index + 1)
                }
            }
            2 -> {
                val adapter = fragment.adapter ?: return
                val value = value as Map<Long, Int>
                val map = adapter.downloadProgress
                adapter.downloadProgress = value
                adapter.episodes?.forEachIndexed { index, item ->
                    if (map[item.id] ?: 0 != value[item.id] ?: 0) adapter.notifyItemChanged(index + 1)
                }
            }
            3 -> {
                val value = value as ComicEpisodesPreference?
                val state = fragment.getViewModel().episodesState.value?.first
                fragment.binding?.sortOrder?.let {
                    if (value == null || state == null) {
                        // INVISIBLE keeps the label's space while there is no preference or comic.
                        it.visibility = View.INVISIBLE
                        it.text = ""
                    } else {
                        it.visibility = View.VISIBLE
                        it.setText(when (value.order) {
                            ComicEpisodesPreference.Order.Descending -> 2132017448
                            ComicEpisodesPreference.Order.Ascending -> 2132017447
                        })
                    }

                    sortClicksJob?.cancel()
                    sortClicksJob = it.clicks().throttleFirst(1000L).onEach { fragment.toggleSortOrder() }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
                val sortedEpisodes = if (value == null || state == null) {
                    null
                } else when (value.order) {
                    ComicEpisodesPreference.Order.Descending -> state.episodes?.sortedWith(SortComparator(4))
                    ComicEpisodesPreference.Order.Ascending -> state.episodes?.sortedWith(SortComparator(3))
                }
                // Nothing is pushed when the preference, the comic or its episode list is missing.
                if (sortedEpisodes != null) fragment.episodesViewModel.updateEpisodes(sortedEpisodes)
            }
            else -> {
                val value = value as Pair<ComicEpisodes?, Boolean>?
                if (value == null) return
                val currentComic = value.first
                val hasError = value.second
                // A false flag leaves the views as they are; true hides the content sections,
                // shows the schedule text (empty when absent) and then reports it through
                // onScheduleShown.
                if (hasError) {
                    val binding = fragment.binding
                    binding?.contentHeader?.visibility = View.GONE
                    binding?.contentBody?.visibility = View.GONE
                    binding?.contentFooter?.visibility = View.GONE
                    binding?.schedule?.visibility = View.VISIBLE
                    binding?.schedule?.text = currentComic?.comic?.properties?.schedule ?: ""
                    fragment.episodesViewModel.onScheduleShown()
                }
            }
        }
    }
}
