/*
 * Feeds a looping banner carousel from a list of image and video items, and maps each adapter
 * position back to an item by taking it modulo the list size. onCreateViewHolder inflates one of
 * two layouts by view type and checks that each required child view is present. onBindViewHolder
 * then either fills a CardViewHolder with Glide-loaded images, badges and a click handler, or
 * resets a VideoViewHolder's playback state and wires its click handlers. The mutable cardWidth is
 * applied on bind and again on attach. Recycling a bound video holder clears the callbacks that
 * bind installed and releases its player.
 */
package banner4

import app.badge.BadgeUtils
import app.collector.ActionHandler
import app.comic2.CardClickListener
import app.collections3.findActivity
import app.image.ImageLoader
import app.util2.MathUtils
import app.layout.size.BadgeSize
import app.player.PlayerHolder
import app.transform.RoundedCornerTransformation
import app.ui.badge.ClickDispatcher
import app.ui.support.ImageDefaults
import app.ui.support.ImageTransform
import app.ui.support.ImageViewTarget
import app.uri.UriUtils
import app.video.CardViewHolder
import app.video.VideoViewHolder
import app.video.videoPlayer
import app.ads.DeviceInfoBinding
import app.video.tracking.BannerImage
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerItem
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.VideoState
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout
import com.lorvarix.core.design_system_lds.components.video.LdsVideoPlayer

/**
 * Only cardWidth and isMuted can change after construction. isMuted is read only at bind time, and
 * cardWidth at bind and at attach, so a change reaches a holder that is already bound only at its
 * next bind or attach.
 */
@Suppress("NAME_SHADOWING")
class MainBannerAdapter(
    val items: List<MainBannerItem>,
    var cardWidth: Int,
    val playerProvider: PlayerHolder,
    var isMuted: Boolean,
    val onControllerVisibilityChange: () -> Any,
    val onVideoCompleted: () -> Unit,
    val onVideoStarted: () -> Unit,
    val onVideoEnded: () -> Unit,
    val onEventTracking: (BannerUiData) -> String,
    val onAction: (BannerUiData, MainBannerTrackingData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Writes layoutParams back only when the width differs, because assigning layoutParams
     * requests a new layout. Card holders also get applyCardSize every time, even when the width
     * was already right, while video holders only have their card width set.
     */
    fun updateCardWidth(holder: RecyclerView.ViewHolder) {
        when {
            holder is CardViewHolder -> {
                val cardWidth = this.cardWidth
                val binding = holder.binding
                val layoutParams = (binding.card as MaterialCardView).layoutParams
                if (layoutParams.width != cardWidth) {
                    layoutParams.width = cardWidth
                    (binding.card as MaterialCardView).layoutParams = layoutParams
                }
                holder.applyCardSize()
            }
            holder is VideoViewHolder -> {
                val cardWidth = this.cardWidth
                val binding = holder.binding
                val layoutParams = (binding.accountView as MaterialCardView).layoutParams
                if (layoutParams.width != cardWidth) {
                    layoutParams.width = cardWidth
                    (binding.accountView as MaterialCardView).layoutParams = layoutParams
                }
            }
        }
    }

    // A near-endless count lets the banner carousel loop over the items.
    override fun getItemCount(): Int {
        // Returning 0 for an empty list means no position is ever requested, so the modulo in
        // getItemViewType and onBindViewHolder never divides by zero.
        return if (this.items.isEmpty()) 0
        else Int.MAX_VALUE
    }

    /**
     * onCreateViewHolder branches on this number: 0 picks the image card layout. Example with
     * three items: position 7 reads items[7 % 3], which is items[1]. An item that is neither
     * BannerImage nor VideoState throws.
     */
    override fun getItemViewType(i: Int): Int {
        return when (this.items[i % this.items.size]) {
            is BannerImage -> 0
            is VideoState -> 1
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Uses the same modulo mapping as getItemViewType, so the holder created for this position
        // matches the item cast below.
        val item = this.items[i % this.items.size]
        val onCtaClickListener = this.onAction

        when {
            holder is CardViewHolder -> {
                // The cast holds because view type 0 was chosen only for a BannerImage at this
                // same position.
                val item = item as BannerImage
                val cardWidth = this.cardWidth
                val binding = holder.binding
                val layoutParams = (binding.card as MaterialCardView).layoutParams
                if (layoutParams.width != cardWidth) {
                    layoutParams.width = cardWidth
                    (binding.card as MaterialCardView).layoutParams = layoutParams
                }
                holder.applyCardSize()
                (binding.card as MaterialCardView).setOnClickListener(CardClickListener(4, onCtaClickListener, item))
                val uiData = item.data
                (binding.overlayImage as AppCompatImageView).visibility =
                    if (uiData.isAdultBadge) View.VISIBLE else View.GONE
                // The main image is requested only when a URL is present.
                val imageUri = uiData.mainImageUrl
                if (imageUri != null) {
                    val imageView = binding.bannerImage as AppCompatImageView
                    // Once the image is in, the card's scale is fitted again to the loaded drawable.
                    val onLoaded: (Drawable?) -> Unit = { holder.applyCardSize() }
                    val transformType = ImageDefaults.defaultScale
                    val context = imageView.context
                    val placeholder = AppCompatResources.getDrawable(context, 2131231697)
                    val strategy = ImageDefaults.defaultPrecision
                    val url = UriUtils.toUrlString(imageUri)
                    val activity = findActivity(imageView.context)
                    // Glide must not start a load for a finishing or destroyed activity.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // Memory caching stays on, disk caching follows
                        // ImageDefaults.defaultPrecision, and the placeholder shows until
                        // ImageViewTarget receives the drawable and calls onLoaded.
                        val request: RequestBuilder<Drawable> = Glide.with(imageView.context).load(url)
                        // The request is sized from the width read at the start of this branch, so
                        // a later change to cardWidth does not resize an image already requested.
                        var options: BaseRequestOptions<*> = ImageLoader.applySize(request, cardWidth, -2147483647)
                        // The shape comes from the shared ImageDefaults.defaultScale. With
                        // RoundedCorners the radius passed is 0, and with None the request is left
                        // unchanged.
                        when (transformType) {
                            ImageTransform.CircleCrop -> options = options.circleCrop() as RequestBuilder<*>
                            ImageTransform.RoundedCorners ->
                                options = options.transform(RoundedCornerTransformation(0)) as RequestBuilder<*>
                            ImageTransform.None -> {}
                        }
                        (((options.placeholder(placeholder) as RequestBuilder<Drawable>).diskCacheStrategy(strategy) as RequestBuilder<Drawable>)
                            .skipMemoryCache(false) as RequestBuilder<Drawable>)
                            .listener(null)
                            .into(ImageViewTarget(imageView, onLoaded, placeholder) as Target<Drawable>)
                    }
                }
                // The title image is loaded without a width, unlike the video thumbnail below, and
                // is skipped when subImageUrl is null.
                val titleImageUri = uiData.subImageUrl
                if (titleImageUri != null) {
                    MathUtils.loadImage(binding.titleImage as AppCompatImageView, titleImageUri)
                }
                // Badges are bound again on every bind, always at BadgeSize.Large.
                BadgeUtils.bindBadges(binding.badgeContainer as BadgeContainerLayout, uiData.badges, BadgeSize.Large)
            }
            holder is VideoViewHolder -> {
                val item = item as VideoState
                // Mute state and callbacks are read once here, so a later change to isMuted
                // reaches this holder only on its next bind.
                val muted = this.isMuted
                val cardWidth = this.cardWidth
                val onMuteClickListener = this.onControllerVisibilityChange
                val onStopAutoScrollListener = this.onVideoCompleted
                val onVideoPlayListener = this.onVideoStarted
                val onVideoEndedListener = this.onVideoEnded
                val onVideoEventListener = this.onEventTracking
                // Bind resets the holder completely. It records the item and the isItemBound flag
                // that onViewRecycled checks, installs the playback callbacks, clears progress
                // tracking, unbinds and stops progress updates, and only then reapplies mute.
                holder.item = item
                holder.isItemBound = true
                // `muted` must be set before `applyMuted` reads it on the next lines.
                holder.muted = muted
                holder.onPlaybackStarted = onVideoPlayListener
                holder.onPlaybackCompleted = onVideoEndedListener
                // The video-event tracker (BannerTracker.track(page key = onVideoEventListener(state.data), data,
                // tracking), the call SwitchFunctionOtherVersion kind 24 makes) is declared nowhere yet; without a
                // callback trackEvent drops the event.
                holder.eventCallback = null
                holder.isProgressTracked = false
                holder.unbind()
                holder.stopProgressUpdates()
                holder.applyMuted(holder.muted)
                val binding = holder.binding
                val layoutParams = (binding.accountView as MaterialCardView).layoutParams
                if (layoutParams.width != cardWidth) {
                    layoutParams.width = cardWidth
                    (binding.accountView as MaterialCardView).layoutParams = layoutParams
                }
                (binding.videoPlayer as LdsVideoPlayer).visibility = View.GONE
                // The video player has just been hidden on every bind. From here on, the adult
                // overlay, the thumbnail and the click handlers follow this item.
                val uiData = item.data
                (binding.contextView as AppCompatImageView).visibility =
                    if (uiData.isAdultBadge) View.VISIBLE else View.GONE
                // After the thumbnail come three click handlers: one on the container, one on
                // networkView that carries onControllerVisibilityChange, and a ClickDispatcher on
                // storageView that gets onVideoCompleted, onAction and the item.
                val thumbnailUri = uiData.mainImageUrl
                // The thumbnail is made visible and loaded at the card width only when a URL
                // exists.
                if (thumbnailUri != null) {
                    val thumbnailImage = binding.resourcesView as AppCompatImageView
                    thumbnailImage.visibility = View.VISIBLE
                    MathUtils.loadImage(thumbnailImage, thumbnailUri, cardWidth)
                }
                (binding.container as ConstraintLayout).setOnClickListener(CardClickListener(5, binding, holder))
                (binding.networkView as LinearLayout).setOnClickListener(CardClickListener(6, onMuteClickListener, holder))
                (binding.storageView as LinearLayout).setOnClickListener(
                    ClickDispatcher(onStopAutoScrollListener, onCtaClickListener, item, holder, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // View type 0 builds the image card, and every other type falls through to the video
        // layout, which matches the 0 and 1 from getItemViewType.
        if (i == 0) {
            val view = LayoutInflater.from(parent.context).inflate(2131558726, parent, false)
            // Each lookup throws through missingView when the inflated layout lacks that child, so
            // a layout mismatch fails when the holder is created rather than when it is bound.
            val badgeContainer = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131361998)
                ?: throw missingView(view, 2131361998)
            val overlayImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363171)
                ?: throw missingView(view, 2131363171)
            val bannerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363198)
                ?: throw missingView(view, 2131363198)
            val titleImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363207)
                ?: throw missingView(view, 2131363207)
            val card = view as MaterialCardView
            // The root card fills both the root slot and the card slot of the binding.
            val binding = BannerCardBinding(card, badgeContainer, overlayImage, bannerImage, titleImage, card)
            return CardViewHolder(binding, parent.context)
        }

        // The holder receives the shared PlayerHolder, and onViewRecycled later reads it back from
        // holder.playerPool.
        val playerPool = this.playerProvider
        val view = LayoutInflater.from(parent.context).inflate(2131558727, parent, false)
        // A lookup whose result is dropped still acts as a presence check, because a missing view
        // throws here.
        ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131361998)
            ?: throw missingView(view, 2131361998)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362653)
            ?: throw missingView(view, 2131362653)
        val overlayImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363171)
            ?: throw missingView(view, 2131363171)
        val thumbnailImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363198)
            ?: throw missingView(view, 2131363198)
        val leadingIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363205)
            ?: throw missingView(view, 2131363205)
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363207)
            ?: throw missingView(view, 2131363207)
        val trailingIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363210)
            ?: throw missingView(view, 2131363210)
        val ctaButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131363229)
            ?: throw missingView(view, 2131363229)
        val actionLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131363237)
            ?: throw missingView(view, 2131363237)
        val muteButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131363245)
            ?: throw missingView(view, 2131363245)
        val card = view as MaterialCardView
        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364967)
            ?: throw missingView(view, 2131364967)
        val videoPlayer = ViewBindings.findChildViewById<LdsVideoPlayer>(view, 2131365075)
            ?: throw missingView(view, 2131365075)
        // The root card appears twice in the argument list, as it does in the image binding.
        val binding = DeviceInfoBinding(
            card,
            contentLayout,
            overlayImage,
            thumbnailImage,
            leadingIcon,
            trailingIcon,
            ctaButton,
            actionLayout,
            muteButton,
            card,
            videoPlayer,
            1,
        )
        return VideoViewHolder(binding, parent.context, playerPool)
    }

    /**
     * The message names the missing resource. getResourceName itself throws
     * Resources.NotFoundException if the id is unknown to the view's resources.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Applying the width again on attach covers holders that were bound before cardWidth last
     * changed, since RecyclerView can reattach a cached holder without calling onBindViewHolder
     * again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        this.updateCardWidth(holder)
    }

    /**
     * Only video holders that were bound are torn down, and resetting isItemBound keeps a second
     * recycle from repeating the work.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is VideoViewHolder && holder.isItemBound) {
            val playerPool = holder.playerPool
            // The pool's cache is cleared only when it still holds this exact holder, compared by
            // identity, so another holder that took the cache over keeps it.
            if (playerPool.cache === holder) {
                playerPool.cache = null
            }
            holder.isItemBound = false
            holder.isProgressTracked = false
            holder.unbind()
            holder.onPlaybackStarted = null
            holder.onPlaybackCompleted = null
            holder.eventCallback = null
            val videoPlayer = holder.binding.videoPlayer as LdsVideoPlayer
            // The listener is removed from the player before the player reference is set to null
            // below; in the reverse order the player would keep the listener.
            val playerListener = videoPlayer.playerListener
            if (playerListener != null) {
                val player = videoPlayer.player
                if (player != null) {
                    player.removeListener(playerListener)
                }
            }
            videoPlayer.playerListener = null
            // Detaching the player from the view and setting both references to null lets the
            // holder be bound again without reaching the old player.
            videoPlayer.playerView.setPlayer(null)
            videoPlayer.player = null
            holder.player = null
        }
    }
}
