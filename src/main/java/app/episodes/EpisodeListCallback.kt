/*
 * Turns data pushed from the fragment's view models into episode list UI, using one callback
 * instance per kind, each invoked with that kind's payload. Kind 1 builds an EpisodeUI for each
 * episode through buildEpisodeUi, creates a new EpisodeAdapter and attaches it to the list,
 * handing it a kind-0 callback so that later EpisodeUI changes refresh the select-all checkbox and
 * the selected count. Kinds 2 and 3 patch download state and progress into the stored adapter's
 * items, so they do nothing while owner.episodeAdapter is null. Kind 4 updates the sort button and
 * publishes a re-sorted episode list, and any other kind calls refreshPurchases when the pair's
 * second value is true.
 */
package app.episodes

import android.content.res.Resources
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.flow.TransformFlow
import app.comic.episodes2.EpisodeUI
import app.comic.dialog.filterPurchasableIds
import app.comic.dialog.matchesPurchaseMode
import app.error.PurchaseKind
import app.purchase.EpisodeAdapter
import app.sort.SortComparator
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser.StateProperties.State.Type
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.flow.launchIn
import playback.DownloadState
import java.util.Date
import kotlin.math.ceil

/**
 * Which payload p1 carries depends on kind. Kind 0 is the list of EpisodeUI, 1 is the list of
 * episodes, 2 is download states, 3 is download progress, 4 is the order preference, and anything
 * else is a Pair. A payload of the wrong type fails the cast.
 */
class EpisodeListCallback(
    val owner: EpisodeListFragment3,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Branches only on the kind fixed at construction. Each cast to a generic List or Map is
     * unchecked, so a wrong element type only fails later, when an element is used.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val episodes = p1 as List<EpisodeUI>

                // The list is stored whatever the mode; the checkbox and count below are touched
                // only outside PurchaseKind.NONE, and only when the binding and its view exist.
                owner.episodeViewModel.setEpisodes(episodes)
                val purchaseKind = owner.episodeViewModel.modeState.value
                if (purchaseKind != PurchaseKind.NONE) {
                    val binding = owner.binding
                    if (binding != null && binding.selectAllCheckbox != null) {
                        // Only episodes matching the current purchase mode count toward
                        // select-all; if none match, all() returns true and the checkbox animates
                        // to checked.
                        val matched = episodes.filter { matchesPurchaseMode(it, purchaseKind) }
                        val allChecked = matched.all { it.isChecked }
                        binding.selectAllCheckbox.setCheckedStateWithAnimation(allChecked)
                    }
                    if (binding != null && binding.selectedCountText != null) {
                        // The number shown is the size of filterPurchasableIds for the current
                        // mode, formatted into the episode_selected_count string.
                        val purchasableIds = filterPurchasableIds(episodes, purchaseKind)
                        binding.selectedCountText.text = String.format(
                            owner.getString(R.string.episode_selected_count),
                            purchasableIds.size
                        )
                    }
                }
            }
            1 -> {
                // The cast allows null; a null payload yields an empty EpisodeUI list and an
                // adapter with no items.
                val episodes = p1 as List<Episode>?

                val episodesState = owner.episodeViewModel.episodesState.value
                val comicEpisodes = episodesState?.component1()
                val comic = comicEpisodes?.comic
                // A missing download map counts as empty, so every row then starts with a null
                // downloadState.
                val downloadStatesMap =
                    owner.purchaseViewModel.downloadStates.value ?: emptyMap<Long, DownloadState>()

                val episodeUis = if (episodes != null) {
                    // Mode, the purchase-enabled flag (null read as false) and the selected ids
                    // are read once per episode at the time of this call.
                    episodes.map { episode ->
                        val result = buildEpisodeUi(
                            dateFormat = owner.lazyReader.value,
                            resources = owner.resources,
                            episode = episode,
                            purchaseKind = owner.episodeViewModel.modeState.value,
                            isPurchaseEnabled = owner.purchaseViewModel.isPurchaseEnabled.value ?: false,
                            selectedEpisodeIds = owner.episodeViewModel.selectedEpisodeIds
                        )

                        // buildEpisodeUi leaves download state unset, so the state is merged here
                        // by episode id.
                        result.copy(downloadState = downloadStatesMap[episode.id])
                    }
                } else {
                    emptyList()
                }

                val lifecycleOwner = owner.viewLifecycleOwner
                val server = owner.episodeOptions
                val dimen250 = owner.resources.getDimensionPixelSize(R.dimen.episode_card_width_when_fixed)
                val dimen180 = owner.resources.getDimensionPixelSize(R.dimen.episode_item_grid_width)
                val dimen12 = owner.resources.getDimensionPixelSize(R.dimen.single_margin)

                // A new adapter replaces any earlier one on every call; kinds 2 and 3 act on
                // whichever adapter is stored here.
                owner.episodeAdapter = EpisodeAdapter(
                    lifecycleOwner = lifecycleOwner,
                    server = server,
                    singleListWidth = dimen250,
                    gridListWidth = dimen180,
                    gap = dimen12,
                    comic = comic,
                    episodes = episodeUis,
                    episodeActionListener = { episode, action ->
                        owner.dialogViewModel.setClickAction(episode, action)
                    },
                    onCheckedChange = { id ->
                        owner.episodeViewModel.toggleCheckEpisode(id)
                    },
                    onEpisodeUisChanged = EpisodeListCallback(owner, 0),
                    onDownloadAction = { episode, action ->
                        owner.requestEpisodeAction(episode, action)
                    }
                )

                val binding = owner.binding
                if (binding != null && binding.episodeList != null) {
                    val episodeList = binding.episodeList
                    // The item animator is removed and a new LinearLayoutManager is set each time,
                    // so the list is always linear here whatever widths the adapter gets.
                    episodeList.setHasFixedSize(true)
                    episodeList.setItemAnimator(null)
                    val layoutManager = LinearLayoutManager(owner.context)
                    episodeList.setLayoutManager(layoutManager)
                    episodeList.setAdapter(owner.episodeAdapter)

                    // Position stays 0 unless purchase loading is exactly false (null does not
                    // count), the comic is present and it has a last viewed episode id.
                    val scrollPosition = run {
                        var position = 0

                        val isPurchaseLoading = owner.purchaseViewModel.isLoading.value

                        if (isPurchaseLoading == false && comic != null) {
                            val lastViewedEpisodeId = comic.episodeProperties?.episodeIdForLastViewed
                            if (lastViewedEpisodeId != null) {
                                // indexOfFirst returns -1 when the id is absent, which is not
                                // null, so the app bar still collapses and the position clamps to
                                // 0. Example: last viewed id at index 3 scrolls to 3. The index is
                                // in the raw list, which has the same order as the mapped rows.
                                val index = episodes?.indexOfFirst { it.id == lastViewedEpisodeId }
                                if (index != null) {
                                    val parentFragment = owner.parentFragment
                                    // The collapse happens only when the parent fragment is an
                                    // EpisodeListFragment2.
                                    if (parentFragment is EpisodeListFragment2) {
                                        parentFragment.collapseAppBar()
                                    }

                                    position = if (index > 0) {
                                        index
                                    } else {
                                        0
                                    }
                                }
                            }
                        }
                        position
                    }

                    // The flag is set right after the first scroll, so later kind-1 calls do not
                    // scroll again; a null flag counts as not done.
                    val initialScrollDone = owner.episodeViewModel.initialScrollDone.value
                    if (initialScrollDone != true) {
                        episodeList.scrollToPosition(scrollPosition)
                        owner.episodeViewModel.setInitialScrollDone(true)
                    }
                }
            }
            2 -> {
                // Episode id to state; an id absent from the map compares as a null state.
                val downloadStates = p1 as Map<Long, DownloadState>

                val adapter = owner.episodeAdapter
                if (adapter != null) {
                    val changes = mutableListOf<String>()

                    // forEachIndexed walks the list read at the start, while each change copies
                    // the adapter's current items, so earlier changes made in the same loop are
                    // kept.
                    adapter.items.forEachIndexed { index, item ->
                        val newState = downloadStates[item.episode.id]
                        // Compared with equals, so only rows whose state really changed are
                        // replaced and redrawn.
                        if (item.downloadState != newState) {
                            changes.add("id=${item.episode.id}: ${item.downloadState} \u2192 $newState")

                            val updatedList = adapter.items.toMutableList()
                            updatedList[index] = item.copy(downloadState = newState)
                            adapter.items = updatedList
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            3 -> {
                val progressMap = p1 as Map<Long, Int>

                val adapter = owner.episodeAdapter
                if (adapter != null) {
                    adapter.items.forEachIndexed { index, item ->
                        val newProgress = progressMap[item.episode.id] ?: 0
                        if (item.downloadProgress != newProgress) {
                            val updatedList = adapter.items.toMutableList()
                            updatedList[index] = item.copy(downloadProgress = newProgress)
                            adapter.items = updatedList
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            4 -> {
                val orderPreference = p1 as ComicEpisodesPreference?

                val episodesState = owner.episodeViewModel.episodesState.value
                val comicEpisodes = episodesState?.component1()
                val binding = owner.binding

                if (binding != null && binding.sortButton != null) {
                    val sortButton = binding.sortButton
                    // INVISIBLE keeps the button's layout space while it is hidden with empty
                    // text.
                    if (comicEpisodes == null || orderPreference == null) {
                        sortButton.visibility = View.INVISIBLE
                        sortButton.text = ""
                    } else {
                        sortButton.visibility = View.VISIBLE
                        // Any order other than the two known ones throws
                        // NoWhenBranchMatchedException.
                        val orderText = when (orderPreference.order) {
                            ComicEpisodesPreference.Order.Ascending -> {
                                R.string.sort_episode_old
                            }
                            ComicEpisodesPreference.Order.Descending -> {
                                R.string.sort_episode_new
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        sortButton.setText(orderText)
                    }

                    // Clicks pass through MathUtils.throttleFirst with 1000L, then TransformFlow
                    // with a ToggleOrderAction, and are collected in the view lifecycle scope, so
                    // collection stops when that scope is cancelled. This wiring is done on every
                    // kind-4 call where the button exists.
                    val clickFlow = sortButton.clicks()
                    val throttled = MathUtils.throttleFirst(clickFlow, 1000L)
                    val toggleAction = ToggleOrderAction(owner, null)
                    val transformed = TransformFlow(throttled, toggleAction, 5)
                    val lifecycleScope = owner.viewLifecycleOwner.lifecycleScope
                    transformed.launchIn(lifecycleScope)
                }

                // Sorting runs even when the binding or the sort button is missing.
                val episodes = comicEpisodes?.episodes
                if (episodes != null) {
                    val order = orderPreference?.order
                    // Ascending uses SortComparator(5) and Descending uses SortComparator(6); a
                    // null preference or order publishes nothing.
                    val sorted = if (order != null) {
                        when (order) {
                            ComicEpisodesPreference.Order.Ascending -> {
                                episodes.sortedWith(SortComparator(5))
                            }
                            ComicEpisodesPreference.Order.Descending -> {
                                episodes.sortedWith(SortComparator(6))
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    } else {
                        null
                    }
                    sorted?.let { owner.purchaseViewModel.setOrderedEpisodes(it) }
                }
            }
            else -> {
                // A null pair is ignored; a non-null second value must be a Boolean or the cast
                // throws.
                val downloadMessage = p1 as Pair<*, *>?

                if (downloadMessage != null && downloadMessage.second as Boolean) {
                    owner.purchaseViewModel.refreshPurchases()
                }
            }
        }
    }

    /**
     * Derives the card texts and flags from the episode's state, with the last two arguments fixed
     * at null and 0; the kind-1 branch then sets downloadState through copy.
     */
    private fun buildEpisodeUi(
        dateFormat: SimpleDateFormat,
        resources: Resources,
        episode: Episode,
        purchaseKind: PurchaseKind,
        isPurchaseEnabled: Boolean,
        selectedEpisodeIds: Collection<Long>
    ): EpisodeUI {
        val isPurchaseMode = purchaseKind != PurchaseKind.NONE
        val isSelected = selectedEpisodeIds.contains(episode.id)
        // now is read once, so every time comparison below uses the same instant.
        val now = Calendar.getInstance().timeInMillis

        val stateProperties = episode.stateProperties
        val type = stateProperties?.state?.type
        // A null remaining time counts as 0, so a WaitForFreeOpen episode with no remaining time
        // reads as ready.
        val remainingTime = stateProperties?.state?.remainingTime ?: 0L

        // Label text, whether wait-for-free is ready, and whether the episode is shown as paid
        val (priceText, isWaitForFreeReady, isPaid) = if (episode.properties?.expired == true) {
            // The expired case outranks every state type.
            Triple(resources.getString(2132017386), false, false)
        } else {
            // The first matching branch wins, so order matters: a WaitForFreeOpen episode with
            // time left but isAvailableRental true skips its own branch and may end at the Free,
            // coin, opened, freed or rental branches.
            when {
                type == Type.WaitForFreeActive ->
                    Triple(resources.getString(2132017434), true, false)
                type == Type.Collected ->
                    Triple(resources.getString(2132017437), false, false)
                type == Type.WaitForFreeClosing && remainingTime > 0L ->
                    Triple(remainingTimeText(resources, remainingTime, 2132017439, 2132017440), false, false)
                type == Type.WaitForFreeOpen && remainingTime == 0L ->
                    Triple(resources.getString(2132017434), true, false)
                // Comparing with false requires stateProperties to be non-null for this branch.
                type == Type.WaitForFreeOpen && remainingTime > 0L && stateProperties?.isAvailableRental == false ->
                    Triple(remainingTimeText(resources, remainingTime, 2132017442, 2132017443), false, true)
                type == Type.Free ->
                    Triple(resources.getString(2132017608), false, false)
                episode.coin < 1 ->
                    Triple(resources.getString(2132017608), false, false)
                // openedAt, and freedAt below, are shifted 7200000 ms earlier before being
                // compared with now.
                episode.properties?.openedAt?.let { it - 7200000L <= now } == true ->
                    Triple(resources.getString(2132017608), false, false)
                episode.properties?.freedAt?.let { it - 7200000L <= now } == true ->
                    Triple(resources.getString(2132017608), false, false)
                stateProperties != null && stateProperties.isAvailableRental ->
                    Triple(resources.getString(2132017444), false, true)
                // Reached only for a Rented episode whose rental is not available, since the
                // branch above catches the available case first.
                type == Type.Rented && remainingTime > 0L ->
                    Triple(remainingTimeText(resources, remainingTime, 2132017445, 2132017446), false, false)
                else ->
                    Triple(resources.getQuantityString(2131886082, episode.coin, episode.coin), false, true)
            }
        }

        // Uses freedAt, else publishedAt, else epoch 0.
        val date = dateFormat.format(Date(episode.properties?.freedAt ?: episode.properties?.publishedAt ?: 0L))

        // Days left until the episode becomes free
        val freeCountdownText: String? = if (isPaid) {
            val freedAt = episode.properties?.freedAt
            if (freedAt != null) {
                // Uses the same 7200000 ms shift as the label chain.
                val freeAt = freedAt - 7200000L
                if (freeAt < now) {
                    null
                } else {
                    // Float division by milliseconds per day, rounded up. Example: 1.296E8 ms left
                    // gives 1.5, shown as 2 days; exactly now gives 0.
                    val days = ceil((freeAt - now) / 8.64E07F).toInt()
                    resources.getQuantityString(2131886088, days, days)
                }
            } else {
                null
            }
        } else {
            null
        }

        val waitForFreeIcon: Int? = if (stateProperties != null) {
            // An icon is chosen only for wait-for-free episodes: one drawable for WaitForFreeOpen,
            // the other for any other type.
            val isOpen = if (stateProperties.isWaitForFree) {
                stateProperties.state.type == Type.WaitForFreeOpen
            } else {
                null
            }
            isOpen?.let { if (it) 2131231052 else 2131231051 }
        } else {
            null
        }

        // Text is produced only for an available rental in WaitForFreeOpen with a positive,
        // non-null remaining time.
        val rentalText: String? = if (stateProperties != null && stateProperties.isAvailableRental) {
            when (stateProperties.state.type) {
                Type.WaitForFreeOpen -> {
                    val remaining = stateProperties.state.remainingTime
                    if (remaining != null && remaining > 0L) {
                        remainingTimeText(resources, remaining, 2132017442, 2132017443)
                    } else {
                        null
                    }
                }
                else -> null
            }
        } else {
            null
        }

        // Follows the label chain with one difference: a WaitForFreeOpen episode with
        // isWaitForFree true is caught here before the Free and coin checks. Both final branches
        // return true.
        val requiresPurchase = if (episode.properties?.expired == true) {
            false
        } else {
            when {
                type == Type.WaitForFreeActive || type == Type.Collected -> false
                type == Type.WaitForFreeClosing && remainingTime > 0L -> true
                type == Type.WaitForFreeOpen && remainingTime == 0L -> false
                type == Type.WaitForFreeOpen && remainingTime > 0L && stateProperties?.isAvailableRental == false -> true
                type == Type.WaitForFreeOpen && stateProperties?.isWaitForFree == true -> true
                type == Type.Free || episode.coin < 1 -> false
                episode.properties?.openedAt?.let { it - 7200000L <= now } == true -> false
                episode.properties?.freedAt?.let { it - 7200000L <= now } == true -> false
                stateProperties?.isAvailableRental == true -> true
                else -> true
            }
        }

        return EpisodeUI(
            episode,
            date,
            freeCountdownText,
            waitForFreeIcon,
            rentalText,
            priceText,
            isWaitForFreeReady,
            isPurchaseMode,
            isPurchaseEnabled,
            isSelected,
            requiresPurchase,
            null,
            0
        )
    }

    // Hours when more than one hour remains, minutes otherwise
    private fun remainingTimeText(resources: Resources, remainingTime: Long, hoursResId: Int, minutesResId: Int): String {
        // Float hours; a value over 1 is rounded up in hours, otherwise up in minutes. Example:
        // 5,400,000 ms gives 1.5, shown as 2 hours; exactly 3,600,000 ms gives 1.0, shown as 60
        // minutes; 30,000 ms gives 1 minute.
        val hours = remainingTime / 3.6E06F
        return if (hours > 1.0F) {
            resources.getString(hoursResId, ceil(hours).toInt())
        } else {
            resources.getString(minutesResId, ceil(hours * 60.0F).toInt())
        }
    }
}
