/*
 * Maps a numeric kind to the handler for one kind of viewer event. Each handler casts its untyped
 * value to the type that kind expects, and a value of another type throws a ClassCastException.
 * The handlers read the comic, episode and stamp view models and the fragment's binding, and push
 * changes back through them.
 */
package episode.list

import app.image.emit.ComicEpisodeContentsScrollAdapter
import android.view.MotionEvent
import android.view.View
import com.lorvarix.library.data.core.comic.ComicReferer
import list.item.ImageBytesItem
import list.item.NextEpisodeItem
import app.viewer2.EpisodeViewerFragment
import app.collections3.safeOnBackPressed

fun EpisodeAutoScrollFragment.ViewerEventHandler(kind: Int): (Any?) -> Unit {
    return when (kind) {
        // Kind 0 acts only while movingToPosition is set. The position is clamped to the last
        // ImageBytesItem index, or to 0 if there is no list or no image item, so 15 with the last
        // image at 11 becomes 11. selectEpisode runs only when that result differs from
        // stampViewModel.title.
        0 -> { value ->
            var position = value as Int
            if (movingToPosition) {
                // Never move past the last image item
                val lastImagePosition = episodeViewModel.imageListState.value?.let { items ->
                    (items.lastIndex downTo 0).firstOrNull { index -> items.getOrNull(index) is ImageBytesItem }
                } ?: 0
                if (lastImagePosition < position) {
                    position = lastImagePosition
                }
                if (stampViewModel.title.value != position) {
                    stampViewModel.selectEpisode(position, false)
                }
            }
        }

        // Kind 1 only requires a MotionEvent; the event itself is not read.
        1 -> { value ->
            value as MotionEvent
            comicViewModel.reloadPages()
        }

        2 -> { value ->
            comicViewModel.onPositionChanged(value as Int)
        }

        // Kind 3 acts only on false; true is ignored.
        3 -> { value ->
            if (!(value as Boolean)) {
                episodeViewModel.setNextScrolling(false)
            }
        }

        // Kind 4 requests image signatures only while no image list exists yet and the episode and
        // both triple values are present. Without an even layout width, the fragment backs out
        // instead.
        4 -> { value ->
            (value as Triple<*, *, *>?)?.let { triple ->
                val second = triple.second as Boolean?
                val third = triple.third as Int?
                val comic = comicViewModel.comicEpisode.value
                val items = episodeViewModel.imageListState.value
                if (comic != null && second != null && third != null && items == null) {
                    val layoutWidth = getEvenWidth()
                    if (layoutWidth == null) {
                        activity?.onBackPressedDispatcher?.safeOnBackPressed()
                    } else {
                        // The next-synopsis flag is passed only when it is enabled and the episode
                        // has a synopsisForNext.
                        val nextSynopsisEnabled = comicViewModel.nextSynopsisEnabled.value ?: false
                        episodeViewModel.requestImageSignature(
                            layoutWidth,
                            comic,
                            comicViewModel.firstLoading.value ?: true,
                            nextSynopsisEnabled && comic.episode.synopsisForNext != null
                        )
                    }
                }
            }
        }

        // Kind 5 acts only when the pair's second flag is true and the recycler view holds a
        // ComicEpisodeContentsScrollAdapter. The first flag chooses between two paths: detaching
        // the adapter and reselecting position 0, or clearing the scroll flags and requesting
        // signatures again.
        5 -> { value ->
            (value as Pair<*, *>?)?.let { pair ->
                val reset = pair.first as Boolean
                if (pair.second as Boolean) {
                    val comic = comicViewModel.comicEpisode.value
                    val position = stampViewModel.title.value
                    val items = episodeViewModel.imageListState.value
                    if (comic != null && position != null && items != null) {
                        binding?.recyclerView?.let { recyclerView ->
                            if ((recyclerView.adapter as? ComicEpisodeContentsScrollAdapter) != null) {
                                if (reset) {
                                    recyclerView.adapter = null
                                    stampViewModel.selectEpisode(0, false)
                                    stampViewModel.loadGenre(comic.episode.alias, true)
                                } else {
                                    getEvenWidth()?.let { layoutWidth ->
                                        recyclerView.resetScrollFlags()
                                        episodeViewModel.requestImageSignature(
                                            layoutWidth,
                                            comic,
                                            comicViewModel.firstLoading.value ?: true,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Kind 6 records the position only before any signature scroll value or image list exists.
        6 -> { value ->
            (value as Int?)?.let { position ->
                val comic = comicViewModel.comicEpisode.value
                val scroll = episodeViewModel.signatureData.value?.second
                val items = episodeViewModel.imageListState.value
                if (comic != null && scroll == null && items == null) {
                    episodeViewModel.updateState(
                        episodeAlias = comic.episode.alias,
                        position = position
                    )
                }
            }
        }

        // Kind 7 shows the root layout only for true, so null and false both hide it. Only a
        // non-null value updates the episode state.
        7 -> { value ->
            val toolbar = value as Boolean?
            val visible = toolbar == true
            binding?.rootLayout?.visibility = if (visible) View.VISIBLE else View.GONE
            if (toolbar != null) {
                val comic = comicViewModel.comicEpisode.value
                val items = episodeViewModel.imageListState.value
                if (comic != null && items == null) {
                    if (toolbar) {
                        eventLogger.setRenderingTracing(true)
                    }
                    episodeViewModel.updateState(
                        episodeAlias = comic.episode.alias,
                        toolbar = toolbar
                    )
                }
            }
        }

        // Kind 8 writes only when the smooth flag differs from the stored one. The pair's second
        // half records whether a value had already been stored.
        8 -> { value ->
            (value as Boolean?)?.let { smooth ->
                val data = episodeViewModel.imageListLiveData
                if (smooth != data.value?.first) {
                    data.setValue(Pair(smooth, data.value != null))
                }
            }
        }

        else -> { value ->
            value as NextEpisodeItem
            // Any other kind expects a NextEpisodeItem. It acts only when the episode has a
            // next-synopsis alias, and it requests permission only if the parent is an
            // EpisodeViewerFragment.
            comicViewModel.comicEpisode.value?.let { comic ->
                comic.episode.synopsisForNext?.alias?.let { alias ->
                    val comicTitle = comic.comic.title
                    val episodeTitle = comic.episode.title
                    analyticsLogger.trackEpisodeSelect(comicTitle, episodeTitle, "viewer.next_epi")
                    stampViewModel.openReferer(ComicReferer.Viewer)
                    (parentFragment as? EpisodeViewerFragment)?.requestEpisodePermission(comic.comic.alias, alias)
                }
            }
        }
    }
}
