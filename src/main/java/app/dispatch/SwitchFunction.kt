/*
 * Routes a two-argument callback to one of several handlers, picked by the integer case id given
 * at construction. The stored target and both arguments are cast to the types that case expects,
 * so a mismatched pairing throws ClassCastException. Most cases change adapter-held items in
 * place, redraw the affected row with notifyItemChanged and then forward to a callback on the
 * adapter or view. Other cases build a coin-charge or membership request, push download progress
 * into a producer channel, or search text for delimiters. Any case id without a branch returns
 * Unit.
 */
package app.dispatch

import app.base.NotificationsAdapter
import app.calendar.CalendarComicAdapter
import app.calendar.CalendarMonthAdapter
import app.calendar.CalendarMonthAdapter2
import app.calendar2.ComicPagingAdapter
import app.chips.ChipAdapter
import app.chips.ChipModel
import app.collector.TransformFlow
import app.coroutine.TwoArgFunction
import app.dispatch4.CenteredScrollAction
import app.episodes.EpisodeListFragment
import app.episodes.EpisodeListFragment2
import app.download.state.Downloading
import app.membership.MembershipViewModel
import app.sheet.ComicPickAdapter
import app.tags.TagAdapter
import app.tags.TagState
import app.ui.viewmodel.CoinChargeViewModel
import com.lorvarix.core.design_system_lds.ui_kit.tags.TagsView
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.channels.ProducerScope

/**
 * Two-argument callback that runs the behaviour selected by [caseId] against [target].
 */
class SwitchFunction(@JvmField val target: Any?, @JvmField val caseId: Int) :
    TwoArgFunction {
    /**
     * Cases 12, 16, 17 and 18 return a computed value. Every other path returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val owner = target
        when (caseId) {
            // Keeps the subscription flag in step across days that list the same comic. The
            // clicked comic's flag, with null read as false, is copied to the matching comic (by
            // id) in every other day, and each changed row is redrawn.
            2 -> {
                val day = first as CalendarMonth.Day
                val comic = second as Comic

                val calendarMonthAdapter = owner as CalendarMonthAdapter2
                val isSubscribed = comic.subscription ?: false
                calendarMonthAdapter.currentList.forEachIndexed { index, item ->
                    if (item.date != day.date) {
                        val updatedComic = item.comics.find { it.id == comic.id }
                        if (updatedComic != null) {
                            updatedComic.subscription = isSubscribed
                            calendarMonthAdapter.notifyItemChanged(index)
                        }
                    }
                }
                calendarMonthAdapter.comicClickCallback(comic)
                return unit
            }

            // Toggles the subscription flag, with null read as unsubscribed, so the first tap sets
            // it to true. The row is redrawn before actionCallback receives the already-mutated
            // comic.
            3 -> {
                val comic = first as Comic
                val position = second as Int

                val isSubscribed = comic.subscription ?: false
                comic.subscription = !isSubscribed

                val adapter = owner as CalendarComicAdapter
                adapter.notifyItemChanged(position)

                // Call the callback
                adapter.actionCallback(comic)
                return unit
            }

            // selectedPosition is assigned before dayListener runs, so the adapter already holds
            // the new selection when the listener is called.
            4 -> {
                val day = first as CalendarMonth.Day
                val position = second as Int

                val adapter = owner as CalendarMonthAdapter
                adapter.selectedPosition = position
                adapter.dayListener(day)
                return unit
            }

            // Same toggle as case 3, but the mutated comic is handed to onComicLongClick instead.
            5 -> {
                val comic = first as Comic
                val position = second as Int

                val isSubscribed = comic.subscription ?: false
                comic.subscription = !isSubscribed
                val adapter = owner as ComicPagingAdapter
                adapter.notifyItemChanged(position)
                adapter.onComicLongClick(comic)

                return unit
            }

            // clickListener runs before the read flag is set, so it still sees read == false for
            // an unread notification. Only rows that were unread get marked and redrawn.
            6 -> {
                val notification = first as Notification
                val position = second as Int
                val adapter = owner as NotificationsAdapter
                adapter.clickListener(notification)
                if (!notification.read) {
                    notification.read = true;
                    adapter.notifyItemChanged(position)
                }

                return unit
            }

            // Enforces a single selection by submitting a rebuilt list in which only the old and
            // new selected tags are replaced with copies. For example, with tag 1 selected and
            // position 3 clicked, index 1 becomes unselected and index 3 selected. If nothing is
            // selected, selectedIndex is -1 and matches no index.
            7 -> {
                val tagState = first as TagState
                val position = second as Int

                val tagAdapter = owner as TagAdapter
                val tags = tagAdapter.currentList
                val selectedIndex = tags.indexOfFirst { it.isSelected }
                // The list is left unchanged when the clicked tag is already selected or the
                // position is out of range, but listener is still called.
                if (selectedIndex != position && position >= 0 && position < tags.size) {
                    tagAdapter.submitList(tags.mapIndexed { index, tag ->
                        when (index) {
                            selectedIndex -> tag.copy(isSelected = false)
                            position -> tag.copy(isSelected = true)
                            else -> tag
                        }
                    })
                }
                tagAdapter.listener(tagState)

                return unit
            }

            // The centring scroll is posted to run 200 ms later. The click callback fires only if
            // a tag with the same id exists and onTagClick is set.
            8 -> {
                val tagState = first as TagState
                val position = second as Int
                val tagsView = owner as TagsView
                tagsView.postDelayed(CenteredScrollAction(tagsView, position), 200L)
                val tag = tagsView.tags.find { it.id == tagState.id }
                if (tag != null) {
                    tagsView.onTagClick?.invoke(tag)
                }

                return unit
            }

            12 -> {
                val coin = first as Int
                val minutes = second as Int

                // Cast target to CoinChargeViewModel and use it
                val viewModel = owner as CoinChargeViewModel
                // A coin value of 0 clears errorState and requests charges with no primary id;
                // any other value reuses the current errorState value.
                val primaryId: Long? = if (coin == 0) {
                    viewModel.errorState.value = null
                    null
                } else {
                    viewModel.errorState.value
                }
                val charges = viewModel.getCoinCharges.getCoinCharges(
                    viewModel.userState.authToken,
                    primaryId,
                    minutes
                )
                // Returns the wrapped charges flow instead of Unit, passing case 8 and the view
                // model to TransformFlow.
                return TransformFlow(8, charges, viewModel)
            }

            // The pick is written and redrawn only when indexOfComic finds the comic and the
            // stored flag differs, so repeated identical updates cause no redraw.
            13 -> {
                val comicId = first as String
                val subscribed = second as Boolean

                val adapter = owner as ComicPickAdapter
                val index = adapter.indexOfComic(comicId)

                if (index != null && adapter.picks.get(index).subscription != subscribed) {
                    adapter.picks.get(index).subscription = subscribed
                    adapter.notifyItemChanged(index)
                }
                return unit
            }

            // A total of zero or less is clamped to 0, so a total of -1 becomes 0 while the
            // downloaded size passes through unchanged.
            15 -> {
                val downloadedSize = first as Long
                val totalSize = second as Long
                val downloading = Downloading(
                    downloadedSize,
                    if (totalSize > 0L) totalSize else 0L
                )
                val send = owner as ProducerScope<Downloading>
                // trySend does not suspend. When the channel cannot take the value, the progress
                // update is dropped rather than thrown.
                val result = send.trySend(downloading).isFailure
                return unit
            }

            // Finds the first character from the array at or after index, case-sensitively, and
            // reports it as a range of length 1. For example, "a,b" with [','] from 0 gives (1,
            // 1). No match gives null.
            16 -> {
                val text = first as CharSequence
                val index = second as Int

                // Cast target to CharArray and use it
                val chars = owner as CharArray
                text.indexOfAny(chars, index, false).let {
                    return if (it >= 0) {
                        Pair(it, 1)
                    } else {
                        null
                    }
                }
            }

            // Finds the earliest position at or after index where any delimiter occurs and returns
            // that position with the delimiter's length, or null.
            17 -> {
                val text = first as CharSequence
                val index = second as Int
                val delimiters = owner as List<String>
                // make sure StartOffset is within bounds
                val startIndex = index.coerceAtLeast(0)
                var match: Pair<Int, String>? = null
                // With exactly one delimiter, indexOf searches from the raw index. An empty list
                // takes the scanning branch, finds nothing and yields null.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val delimiterIndex = text.indexOf(delimiter, index)
                    if (delimiterIndex >= 0) {
                        match = Pair(delimiterIndex, delimiter)
                    }
                } else {
                    // Every position from startIndex up to and including text.length is tried. At
                    // each position the first delimiter in list order that matches wins. For
                    // example, ["ab", "a"] on "xab" gives (1, 2), while ["a", "ab"] gives (1, 1).
                    val indices: IntProgression = startIndex..text.length
                    if (text is String) {
                        for (currentValue in indices) {
                            val currentDelimiter =
                                delimiters.firstOrNull { string -> string.regionMatches(0, text, currentValue, string.length, false) }
                            if (currentDelimiter != null) {
                                match = Pair(currentValue, currentDelimiter)
                                break
                            }
                        }
                    } else {
                        for (currentValue in indices) {
                            val currentDelimiter =
                                delimiters.firstOrNull { string -> string.regionMatches(0, text, currentValue, string.length, false) }
                            if (currentDelimiter != null) {
                                match = Pair(currentValue, currentDelimiter)
                                break
                            }
                        }
                    }
                }
                // The range is reported as the match position and the matched delimiter's length
                return if (match != null) Pair(match.first, match.second.length) else null
            }

            // Requests memberships for the date range with null as the first argument and returns
            // that call's result directly.
            18 -> {
                val startDate = first as Int
                val endDate = second as Int
                val viewModel = owner as MembershipViewModel
                return viewModel.getMemberships.getMemberships(null, startDate, endDate)
            }

            // The viewer opens only when the target is an EpisodeListFragment whose parent
            // fragment is an EpisodeListFragment2; any other parent fails the cast.
            19 -> {
                val content = first as Comic
                val episode = second as Episode

                if (owner is EpisodeListFragment) {
                    (owner.parentFragment as EpisodeListFragment2).openViewer(content, episode)
                    return unit
                }
                return unit
            }

            // The first argument is passed to clickHandler as a ChipModel together with the
            // position.
            26 -> {
                val position = second as Int

                // Cast target to ChipAdapter and use its clickHandler
                val chipAdapter = owner as ChipAdapter
                chipAdapter.clickHandler.invoke(first as ChipModel, position)
                return unit
            }

        }
        // Reached by any case id that has no branch.
        return unit
    }
}
