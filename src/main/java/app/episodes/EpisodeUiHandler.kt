/*
 * Binds a loaded comic and its episodes into the episode detail fragment's views, and opens the
 * tag detail screen when a tag is chosen. A single handler class serves three roles, picked by the
 * kind it is built with: kind 0 fills the header (thumbnail, badges, rating, artists, tags, rental
 * and wait-for-free panels, notice, schedule, counts), kind 1 receives a tag string, and any other
 * kind shows the comment section. All view access goes through the fragment's nullable binding.
 * Click handlers are debounced flows launched in the fragment's view lifecycle scope, so they stop
 * when that lifecycle ends.
 */
package app.episodes

import android.icu.util.Calendar
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.badge2.BadgeType
import app.badges.matchesBadge
import app.common.dpToPx
import app.artist3.getRoleLabelRes
import ui.decoration.EdgeItemDecoration
import kotlinx.coroutines.flow.debounce
import app.extensions.loadImage
import app.navigation.ArtistsNavigator
import app.resources.getDrawableOrNull
import app.scroll.ScrollArrowsUpdater
import app.tag.TagListAdapter
import app.view.applyOutline
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.comics.view.tag.detail.TagDetailActivity
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements Function1 so it can be passed wherever an (Any?) -> Any? callback is expected; kind
 * decides how the untyped argument is cast and which views it updates.
 */
class EpisodeUiHandler(
    val fragment: EpisodeDetailFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Always returns Unit; the return value only satisfies the Function1 signature.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument returns at once, while a non-Pair argument makes the cast throw
                // ClassCastException; the Boolean second element gates the whole update, so false
                // leaves every view as it was.
                val result = value as Pair<ComicEpisodes, Boolean>? ?: return Unit
                val comicEpisodes = result.first
                if (!result.second) return Unit
                val comic = comicEpisodes.comic
                val episodes = comicEpisodes.episodes

                val isCollectionReferer = fragment.referrerViewModel.value.referrerEvent.value == ComicReferer.Collections
                // INVISIBLE rather than GONE keeps the status view's layout space; null expired or
                // notForSale flags count as false, so the status is hidden only for the
                // Collections referer with a flag that is explicitly true.
                fragment.binding?.saleStatus?.visibility = if (isCollectionReferer && comicEpisodes.comic.properties?.let { it.expired == true || it.notForSale == true } == true) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                fragment.binding?.thumbnail?.also { view ->
                    val thumbnail = comic.getTallThumbnail(fragment.server.baseUrl())
                    // When no tall thumbnail URL exists, the static placeholder is shown, but the
                    // click handler below still receives the null value.
                    if (thumbnail != null) {
                        val placeHolder = getDrawableOrNull(R.drawable.thumbnail_placeholder_secondary, fragment.context)
                        view.loadImage(
                            thumbnail,
                            fragment.resources.getDimensionPixelSize(R.dimen.bookmark_tag_image_width),
                            fragment.resources.getDimensionPixelSize(R.dimen.bookmark_tag_image_height),
                            fragment.resources.getDimensionPixelSize(R.dimen.bookmark_tag_image_corner),
                            placeHolder = placeHolder
                        )
                    } else {
                        view.setImageResource(R.drawable.thumbnail_placeholder_secondary)
                    }
                    view.applyOutline(dpToPx(view.context, 15.0f), dpToPx(view.context, 25.0f), R.color.colorThumbnailShadow)
                    // debounce(1000L) emits a click only after one second with no further clicks,
                    // so a burst of taps opens the viewer once.
                    view.clicks().debounce(1000L).onEach {
                        fragment.showThumbnail(thumbnail)
                    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }

                fragment.binding?.adultBadge?.also { view ->
                    val isAdult = comic.badges.matchesBadge(BadgeType.ADULT)
                    view.visibility = if (isAdult) View.VISIBLE else View.GONE
                }

                fragment.binding?.titleText?.also { view ->
                    view.text = comic.title
                }

                fragment.binding?.genreText?.also { view ->
                    view.text = comic.genre
                }

                // Maps the numeric rating to a label, with 18 and 19 sharing the eighteen label;
                // any other value or a missing rating gives null, which hides the rating views
                // below.
                val ratingString = comicEpisodes.comic.properties?.rating?.let {
                    when (it) {
                        1 -> R.string.comic_rating_all
                        12 -> R.string.comic_rating_twelve
                        15 -> R.string.comic_rating_fifteen
                        18,
                        19 -> R.string.comic_rating_eighteen
                        else -> null
                    }
                }?.let {
                    fragment.getString(it).trim()
                }
                // An empty label after trimming is treated like a missing one, so text and
                // container are both hidden.
                if (ratingString.isNullOrEmpty()) {
                    fragment.binding?.ratingText?.text = ""
                    fragment.binding?.ratingText?.visibility = View.GONE
                    fragment.binding?.ratingContainer?.visibility = View.GONE
                } else {
                    fragment.binding?.ratingText?.text = ratingString
                    fragment.binding?.ratingText?.visibility = View.VISIBLE
                    fragment.binding?.ratingContainer?.visibility = View.VISIBLE
                }

                fragment.binding?.readButton?.also { view ->
                    view.clicks().debounce(1000L).onEach {
                        fragment.readComic(comicEpisodes)
                    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }

                fragment.context?.also { context ->
                    fragment.binding?.publisherText?.also { view ->
                        view.viewTreeObserver.apply {
                            // Removing before adding keeps at most one registration on this
                            // observer when the handler runs again, provided the same listener
                            // object is returned each time.
                            removeOnGlobalLayoutListener(fragment.globalLayoutListener.value)
                            addOnGlobalLayoutListener(fragment.globalLayoutListener.value)
                        }
                        val publishers = comicEpisodes.comic.notPublishersAndLabels?.let { labels ->
                            SpannableStringBuilder().apply {
                                val delimiter = "  ${fragment.getString(R.string.comic_detail_role_delimiter)}  "
                                // For two roles the text reads role1, two spaces, name1, comma,
                                // name2, then the spaced delimiter, then role2 and its names;
                                // delimiter, role and names get separate colours, names are also
                                // underlined, and the separating spaces and commas stay unstyled.
                                labels.forEachIndexed { index, (role, artists) ->
                                    if (index > 0) {
                                        val delimiterStart = length
                                        append(delimiter)
                                        setSpan(
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorComicDetailDelimiter)),
                                            delimiterStart,
                                            length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    val roleLabel = fragment.getString(role.getRoleLabelRes())
                                    val roleStart = length
                                    append(roleLabel)
                                    setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorComicDetailArtistRole)),
                                        roleStart,
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    append("  ")
                                    artists.forEachIndexed { i, artist ->
                                        if (i > 0) {
                                            append(", ")
                                        }
                                        val nameStart = length
                                        append(artist.name)
                                        val nameEnd = length
                                        setSpan(
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorComicDetailArtistName)),
                                            nameStart,
                                            nameEnd,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(UnderlineSpan(), nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                }
                            }
                        }
                        // A null list clears the text, while an empty list produces an empty
                        // spannable.
                        if (publishers == null) {
                            view.text = ""
                        } else {
                            view.setText(publishers, TextView.BufferType.SPANNABLE)
                        }
                        val clicks = view.clicks().debounce(1000L)
                        // The hosting context must implement ArtistsNavigator, otherwise this cast
                        // throws ClassCastException.
                        val navigator = context as ArtistsNavigator
                        clicks.onEach {
                            fragment.showArtists(comicEpisodes, navigator)
                        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                    }
                }

                // A null tag list counts as empty and hides the tags container.
                val tags = comic.tags ?: emptyList()
                fragment.binding?.tagsContainer?.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
                if (tags.isNotEmpty()) {
                    fragment.binding?.also { binding ->
                        val tagRecycler = binding.tagRecycler ?: return@also
                        val leftArrow = binding.leftArrow ?: return@also
                        val rightArrow = binding.rightArrow ?: return@also

                        // The adapter is created once; tag clicks are handled by a tag-detail handler
                        if (fragment.tagAdapter == null) {
                            // Passing a kind-1 handler routes tag selections to the tag detail
                            // branch of this same class; creating the adapter once also keeps the
                            // item decoration and scroll listener from being added twice.
                            tagRecycler.adapter = TagListAdapter(EpisodeUiHandler(fragment, 1)).also {
                                fragment.tagAdapter = it
                            }
                            tagRecycler.itemAnimator = null
                            tagRecycler.addItemDecoration(EdgeItemDecoration(0, 0, fragment.resources.getDimensionPixelSize(R.dimen.detail_tag_item_spacing)))
                            tagRecycler.addOnScrollListener(ScrollArrowVisibilityListener(fragment, leftArrow, rightArrow))
                        }
                        fragment.tagAdapter?.submitList(tags)
                        // Posted to the recycler's message queue so the arrow update runs later
                        // rather than during this call.
                        tagRecycler.post(ScrollArrowsUpdater(fragment, tagRecycler, leftArrow, rightArrow))
                    }
                }

                val rentalReferer = fragment.referrerViewModel.value.referrerEvent.value
                val rentalProperties = comic.rentalProperties
                val waitForFreeProperties = comic.waitForFreeProperties
                fragment.binding?.rentalBadge?.also { view ->
                    if (rentalReferer == ComicReferer.Collections && (waitForFreeProperties != null || rentalProperties != null)) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }

                val rentalVisibility = if (rentalProperties == null) View.GONE else View.VISIBLE
                fragment.binding?.rentalContainer?.visibility = rentalVisibility
                fragment.binding?.rentalCountText?.visibility = rentalVisibility

                fragment.binding?.rentalButton?.also { view ->
                    view.clicks().debounce(1000L).onEach {
                        fragment.showRentalInfo()
                    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }

                fragment.binding?.rentalCountText?.also { view ->
                    val rentalCount = rentalProperties?.rentalCount ?: 0
                    view.text = fragment.getString(R.string.bookmark_rental_count, rentalCount)
                }

                // A missing end time becomes Long.MAX_VALUE, which can never be earlier than now,
                // so the offer counts as still open.
                val isAlreadyOpened = waitForFreeProperties?.let {
                    (it.endedAt ?: Long.MAX_VALUE) < Calendar.getInstance().timeInMillis
                } ?: false
                val waitForFreeVisibility = if (waitForFreeProperties == null || isAlreadyOpened) View.GONE else View.VISIBLE
                fragment.binding?.waitForFreeContainer?.visibility = waitForFreeVisibility
                fragment.binding?.triggerText?.visibility = waitForFreeVisibility

                fragment.binding?.waitForFreeTimeText?.also { view ->
                    val period = waitForFreeProperties?.period ?: 0L
                    // Periods over one hour round up to hours, others round up to minutes; for
                    // example 5,400,000 ms gives ceil(1.5) = 2 hours, exactly 3,600,000 ms gives
                    // 60 minutes, and a missing period gives 0 minutes.
                    view.text = if (period > 1000 * 60 * 60) {
                        fragment.getString(R.string.waitforfree_period_hour, ceil(period / (60f * 60f * 1000f)).toInt())
                    } else {
                        fragment.getString(R.string.waitforfree_period_minute, ceil(period / (60f * 1000f)).toInt())
                    }
                }

                fragment.binding?.triggerButton?.let { view ->
                    view.clicks().debounce(1000L).onEach {
                        fragment.showWaitForFreeInfo()
                    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }

                // The trigger episode id is matched against the loaded episodes; if no episode
                // matches, the description is null and the trigger text is left empty.
                val episodeDescription = waitForFreeProperties?.let { wfProperties ->
                    wfProperties.triggerEpisodeId?.toLong()?.let { triggerEpisodeId ->
                        episodes.firstOrNull { it.id == triggerEpisodeId }?.description
                    }
                }
                val remainingTime = waitForFreeProperties?.triggerRemainingTime
                fragment.binding?.triggerText?.also { view ->
                    view.text = when {
                        episodeDescription == null -> ""
                        remainingTime == null -> fragment.getString(R.string.waitforfree_already_opended, episodeDescription)
                        remainingTime <= 0 -> fragment.getString(R.string.waitforfree_already_opended, episodeDescription)
                        remainingTime < 1000L * 60 * 60 -> fragment.getString(R.string.waitforfree_upcoming_minute, ceil(remainingTime / (60f * 1000f)).toInt())
                        else -> fragment.getString(R.string.waitforfree_upcoming_hour, ceil(remainingTime / (60f * 60f * 1000f)).toInt())
                    }
                }

                val referer = fragment.referrerViewModel.value.referrerEvent.value
                fragment.binding?.noticeText?.also { view ->
                    val notice = when (referer) {
                        ComicReferer.Collections -> comicEpisodes.comic.properties?.notice
                        else -> null
                    }
                    if (notice.isNullOrEmpty()) {
                        view.text = ""
                        view.visibility = View.GONE
                    } else {
                        view.text = notice
                        view.visibility = View.VISIBLE
                    }
                }

                // The Collections referer always hides the schedule; otherwise text and badge
                // appear together only for a non-empty schedule.
                if (fragment.referrerViewModel.value.referrerEvent.value == ComicReferer.Collections) {
                    fragment.binding?.scheduleText?.visibility = View.GONE
                    fragment.binding?.scheduleBadge?.visibility = View.GONE
                } else {
                    val schedule = comicEpisodes.comic.properties?.schedule
                    val scheduleVisibility = schedule.isNullOrEmpty().not()
                    fragment.binding?.scheduleText?.also { view ->
                        view.text = comicEpisodes.comic.properties?.schedule ?: ""
                    }
                    fragment.binding?.scheduleText?.visibility = if (scheduleVisibility) View.VISIBLE else View.GONE
                    fragment.binding?.scheduleBadge?.visibility = if (scheduleVisibility) View.VISIBLE else View.GONE
                }

                fragment.binding?.also { binding ->
                    val validCount = comicEpisodes.comic.viewCount
                    // validView and bookmarkView are accessed without safe calls, so the binding
                    // declares them as non-null.
                    binding.validView.apply {
                        setViewCount(validCount)
                        setValidViewType(comicEpisodes.comic.viewCountIcon)
                    }
                    val bookmarkCount = comicEpisodes.comic.subscriptions
                    // Passes the default locale's country code so the bookmark count is formatted
                    // for that region.
                    val name = Locale.getDefault().country
                    binding.bookmarkView.formatCount(bookmarkCount, name)
                }
            }
            1 -> {
                // The argument must be a non-null String; anything else makes the cast throw.
                val tag = value as String
                // No activity starts when the fragment is not attached to a context.
                fragment.context?.also { context ->
                    fragment.startActivity(TagDetailActivity.tagDetailIntent(context, tag))
                }
            }
            else -> {
                // Expects a Pair whose second element is itself a Pair of episodes and a Boolean,
                // and throws ClassCastException on any other shape.
                val result = (value as Pair<*, *>).second as Pair<ComicEpisodes, Boolean>
                val comicEpisodes = result.first
                if (result.second) {
                    // A null commentEnabled flag hides the comment container the same as false.
                    fragment.binding?.commentContainer?.visibility = if (comicEpisodes.comic.commentEnabled == true) View.VISIBLE else View.GONE
                    fragment.binding?.commentButton?.also { view ->
                        view.clicks().debounce(1000L).onEach {
                            fragment.showComments(comicEpisodes)
                        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                    }
                }
            }
        }

        // Every branch ends here apart from the early returns in kind 0.
        return Unit
    }

}
