/*
 * Binds one comic row: a thumbnail or a no-image label, badge icons, the subscription icon, title,
 * artists and badge or genre labels, and then two click streams. Tapping the subscription icon
 * flips the Comic's subscription flag in place and reports the view, comic and bind position
 * through comicImageLoader. Tapping the action view passes the comic to actionCallback. Both click
 * collectors run in the owner's lifecycleScope and are held in two Job fields, so each rebind
 * cancels the previous pair before starting new ones.
 */
package app.calendar

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseButtonRowBinding
import app.callback.ItemBindingHelper
import app.collections3.bindRatingIcons
import app.lorvarix.common.ServerProvider
import app.download4.MiscUtils
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalendarComicViewHolder(
    binding: BaseButtonRowBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val comicImageLoader: ItemBindingHelper<Comic>,
    val actionCallback: (Comic) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val subscriptionIcon: AppCompatImageView = binding.calendarComicItemSubscription
    val actionView: View = binding.calendarComicItemAction
    val comicImage: AppCompatImageView = binding.calendarComicItemImage
    val noImageText: MaterialTextView = binding.calendarComicItemNoImage

    val badgeFirstIcon: AppCompatImageView = binding.calendarComicItemBadgeFirst
    val badgeSecondIcon: AppCompatImageView = binding.calendarComicItemBadgeSecond
    val adultIcon: AppCompatImageView = binding.calendarComicItemAdult

    /**
     * Refers to the same view as subscriptionIcon. The drawable is set through this alias, while
     * clicks are read from subscriptionIcon.
     */
    val subscriptionIconAlias = subscriptionIcon
    val titleText: MaterialTextView = binding.calendarComicItemTitle
    val artistsText: MaterialTextView = binding.calendarComicItemArtists

    val sideStoryText: MaterialTextView = binding.calendarComicItemSideStory
    val comebackText: MaterialTextView = binding.calendarComicItemComeback
    val blText: MaterialTextView = binding.calendarComicItemBl

    private var subscriptionClickJob: Job? = null
    private var actionClickJob: Job? = null

    fun bind(item: Comic, position: Int) {
        itemView.run {
            // A null properties object counts as having no thumbnail.
            val hasThumbnail = item.properties?.thumbnail ?: false
            if (hasThumbnail) {
                comicImage.isVisible = true
                // When getTallThumbnail yields null, the fixed drawable resource is set directly
                // instead of loading a URL.
                item.getTallThumbnail(server.imageHost())
                    ?.let {
                        comicImage.loadImage(
                            url = it,
                            width = thumbnailWidth,
                            height = thumbnailHeight,
                            cornerRadius = thumbnailRadius,
                            placeHolder = MiscUtils.getDrawable(
                                2131231066,
                                comicImage.context
                            )
                        )
                    }
                    ?: comicImage.setImageResource(2131231066)
                noImageText.isVisible = false
            } else {
                // The image is made invisible rather than gone, so it keeps its space in the
                // layout while the label shows.
                comicImage.isInvisible = true
                comicImage.setImageResource(2131231066)
                noImageText.isVisible = true
            }

            item.badges.bindRatingIcons(badgeFirstIcon, badgeSecondIcon)
            // The adult icon keeps its space but is hidden unless badges contain 'a'. The
            // side-story and comeback labels below are removed from the layout unless badges
            // contain 'f' or 'q', respectively.
            adultIcon.isInvisible = item.badges.indexOf('a') < 0

            // Only an explicit true selects the first drawable; both false and null select the
            // other one.
            val subscriptionDrawableResource: Int = if (item.subscription == true) {
                2131230971
            } else {
                2131230972
            }
            subscriptionIconAlias.setImageResource(subscriptionDrawableResource)

            titleText.text = item.title
            artistsText.text = item.artistsNames.joinToString(", ") { it }

            sideStoryText.isVisible = item.badges.indexOf('f') > -1
            comebackText.isVisible = item.badges.indexOf('q') > -1
            blText.isInvisible = item.genre != "bl"

            // Cancelling the earlier jobs stops a recycled holder from still reacting with the
            // comic and position of a previous bind.
            subscriptionClickJob?.cancel()
            actionClickJob?.cancel()
            subscriptionClickJob = subscriptionIcon.clicks()
                .throttleFirst(1000L)
                .onEach {
                    // A null subscription is not toggled, and the click is dropped before the
                    // callback runs, so only rows with a known state report taps.
                    item.subscription = when (item.subscription) {
                        true -> false
                        false -> true
                        else -> return@onEach
                    }
                    comicImageLoader.invoke(it, item, position)
                }
                .launchIn(owner.lifecycleScope)

            actionClickJob = actionView.clicks()
                .throttleFirst(1000L)
                .onEach {
                    actionCallback.invoke(item)
                }
                .launchIn(owner.lifecycleScope)
        }
    }
}
