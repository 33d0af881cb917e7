/*
 * Drives a RecyclerView of mixed rows for one comic episode: image pages, an HTML comment shown in
 * a WebView, a comment preview, a next-episode card, a single banner, a paged banner carousel, a
 * loading row and a fixed-height spacer. A submitted ViewItem list is diffed by ItemDiffCallback.
 * getItemViewType reads each item's viewType, onCreateViewHolder turns that number (0 to 7) into a
 * holder with its binding, and onBindViewHolder pairs holder class with item class to fill it.
 * Image data is not fetched during binding: requestImageBytes hands the item at a position to the
 * view model's loadEpisodeImage. Click streams are throttled to one event per second and collected
 * in a lifecycle scope, so they end when that owner is destroyed.
 */
package app.image.emit

import app.braze.tasks.BinaryActionDispatcher
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.ListCommitCallback
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import app.binding.CardBinding
import app.binding.CommentLoadingBinding
import app.binding.CommentPreviewBinding
import app.binding.EpisodeCommentWebBinding
import app.binding.ListItemImageBinding
import app.binding.SingleViewBinding3
import app.binding.ToolbarItemBinding
import app.binding.ViewPagerBinding
import app.comic.episodes.DeferredAction
import app.dispatch.ActionHandler
import app.download4.MiscUtils
import velnorio.ClickItemContinuation
import velnorio.CommentPreviewViewHolder
import velnorio.CommentViewHolder
import velnorio.WebViewCallback
import velnorio.EpisodeContentsItemViewHolder
import velnorio.ItemViewHolder
import velnorio.LogMoreContinuation
import velnorio.NextEpisodeViewHolder
import velnorio.NextItemViewHolder
import velnorio.RefreshCardContinuation
import velnorio.SaveTitleContinuation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.uri.toImageUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import links.LinkRouter
import offerwall2.OfferWallChromeClient
import app.banner2.BannerAdapter
import app.banner2.BannerPagerViewHolder
import app.banner2.TabPageChangeCallback
import app.comic.detail2.ComicDetailLoader
import app.comic.detail2.EpisodeBannerHolder
import episode.list.EpisodeLinkHandler
import app.comment2.PostStatus
import list.item.CommentPreviewItem
import list.item.ImageBytesItem
import list.item.ItemDiffCallback
import list.item.NextEpisodeItem
import list.item.NormalBannerItem
import list.item.SpacerItem
import list.item.RollingBanner
import list.item.RollingBannerItem
import list.item.ScrollToNextEpisode
import list.item.ViewItem
import list.item.WriterCommentItem
import app.lorvarix.common.ServerProvider
import app.feed.CoroutineStateMapper
import app.ui.tabs.requestLayoutFix
import app.uri.UriUtils.toUrlString
import app.viewer.EpisodeViewerViewModel
import app.util2.MathUtils
import app.flow.throttleFirst
import app.payment.applySettings
import app.payment.install

/**
 * onCreateViewHolder routes the constructor values to holders: clickListener to the next-episode
 * card, commentCallback to the comment holder, actionHandler to the comment preview, and server to
 * both banner holders. displayMode is sent as the dpi of each image load, and because it is a var
 * it is read again at every requestImageBytes call.
 */
class ComicEpisodeContentsScrollAdapter(
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val fragment: Fragment,
    val presenter: EpisodeViewerViewModel,
    var displayMode: Int,
    val episode: ComicEpisode,
    val clickListener: (Any?) -> Unit,
    val eventListener: EpisodeLinkHandler,
    val commentCallback: BinaryActionDispatcher,
    val actionHandler: () -> Unit
) : ListAdapter<ViewItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    val cache: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * Asks the view model to load the image row at position, passing itemCount and the computed
     * neighbour index to both result handlers. For example, position 4 with itemCount 10 gives
     * pageId 5, position 9 gives 10, and only a position at or past itemCount yields null.
     */
    fun requestImageBytes(position: Int, itemCount: Int) {
        // Next position, or null when it lies past the item count
        val pageId = if (position + 1 <= itemCount) position + 1 else null
        // An index outside currentList throws and is caught, and a row of any other type fails the
        // safe cast. Both cases end as null, and no load is started.
        val imageBytesItem = try {
            currentList[position] as? ImageBytesItem
        } catch (e: Throwable) {
            null
        }
        if (imageBytesItem != null) {
            // Both result handlers receive this adapter, itemCount and pageId, so the code
            // handling the result has the list and the neighbour index at hand.
            presenter.loadEpisodeImage(
                dpi = displayMode,
                comicEpisode = episode,
                imageItem = imageBytesItem,
                index = position,
                resHolder = OptionalIdHandler(itemCount, this, pageId),
                imageSignature = CacheStoreAction(itemCount, this, pageId),
                errorHolder = CoroutineStateMapper(29)
            )
        }
    }

    /**
     * A position outside the list maps to -1, which onCreateViewHolder rejects with
     * IllegalStateException, so every item must carry a viewType from 0 to 7.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList.getOrNull(position)?.viewType ?: -1
    }

    /**
     * Each branch needs both the holder class and the item class to match. A holder paired with an
     * unexpected item matches no branch and keeps whatever it showed before. getOrNull keeps an
     * out-of-range position from throwing here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = currentList.getOrNull(position)
        when {
            holder is EpisodeContentsItemViewHolder && viewItem is ImageBytesItem -> {
                val root = holder.binding.root
                // The row height comes from the item itself, independent of the image views added
                // below.
                root.updateLayoutParams { height = viewItem.height }
                val imageContainer = holder.imageContainer
                // The tag records the uri of the item this container was last bound to.
                imageContainer.tag = viewItem.uri

                // 기존 image view 제거
                imageContainer.removeAllViews()

                // One view is made per content entry and sized to that entry. FIT_XY stretches the
                // drawn image to exactly that box, with no cropping or letterboxing.
                viewItem.contents.map {
                    val img = AppCompatImageView(imageContainer.context)
                    img.layoutParams = LinearLayout.LayoutParams(
                        it.width,
                        it.height
                    )
                    img.scaleType = ImageView.ScaleType.FIT_XY
                    // 새로운 image view 추가
                    imageContainer.addView(img)
                }
                // bind runs only after the container has been rebuilt for this item.
                holder.bind(viewItem, position)
                val button = holder.retryButton
                // The retry button starts hidden on every bind. throttleFirst lets the first tap
                // through and drops any other tap within the next 1000 ms.
                button.visibility = View.GONE
                button.clicks()
                    .throttleFirst(1000L)
                    .onEach(RefreshCardContinuation(holder, viewItem, position, null) as suspend (Any?) -> Unit)
                    .launchIn(lifecycleOwner.lifecycleScope)
                return
            }

            holder is CommentViewHolder && viewItem is WriterCommentItem -> {
                // The flag makes the first bind the only one that does work: later binds of the
                // same holder return at once and keep the page and the touch interceptor set up
                // below.
                if (holder.isLoaded) return
                holder.isLoaded = true
                val contents = viewItem.comment
                val isBlinded = viewItem.profile

                // Touches on the container go through ActionHandler, which is built from the
                // comment text, the item's profile value and the holder.
                holder.commentContainer.setInterceptTouchEvent(
                    ActionHandler(
                        contents,
                        isBlinded,
                        holder
                    ) as (MotionEvent) -> Boolean
                )
                holder.commentWebView.apply {
                    if (contents != null) {
                        applySettings()
                        webChromeClient = OfferWallChromeClient()
                        // Navigation is disabled, so links are handed to the callbacks rather than
                        // opened inside this web view.
                        // No title is copied; the interceptor keeps every link out of this view.
                        // WebViewCallback kind 0 has the page-started shape, other kinds the
                        // received-error shape; nothing is done when the page finishes.
                        install(
                            shouldSetTitle = false,
                            urlInterceptor = LinkRouter(3),
                            onStarted = WebViewCallback(0) as (WebView?, Uri?, Bitmap?) -> Unit,
                            onFinished = { _, _ -> },
                            errorHandler = WebViewCallback(1) as (WebView?, WebResourceRequest?, WebResourceError?) -> Unit
                        )
                        // getColor returns ARGB. Masking with 0xffffff drops the alpha byte, so
                        // #%06X prints six hex digits. For example, 0xFF1A1A1A becomes 0x1A1A1A
                        // and prints #1A1A1A.
                        val background = ContextCompat.getColor(context, R.color.webview_background)
                        val backgroundColor = background and 0xffffff
                        // Backslashes are stripped from the comment before it is placed in a
                        // center element. The text colour gets the same alpha-dropping mask, and
                        // body margin and padding are zeroed so the page sits flush in the
                        // container.
                        loadDataWithBaseURL(
                            "https://app.example",
                            """
                            <html>
                                <body>
                                    <center>${contents.replace("\\", "")}</center>
                                    <style>
                                        body {
                                            background-color: ${"#%06X".format(backgroundColor)};
                                            margin: 0;
                                            padding: 0;
                                        }
                                        center, a:link, a:visited {
                                            color: ${"#%06X".format(ContextCompat.getColor(context, R.color.text_primary) and 0xffffff)};
                                            font-size: 12px;
                                        }
                                    </style>
                                </body>
                            </html>
                        """.trimIndent(),
                            "text/html; charset=UTF-8",
                            "UTF-8",
                            null
                        )
                        // The container is shown only after a page has been loaded; a null comment
                        // hides it instead.
                        holder.commentContainer.visibility = View.VISIBLE
                        return
                    } else {
                        holder.commentContainer.visibility = View.GONE
                        return
                    }
                }
            }

            holder is CommentPreviewViewHolder && viewItem is CommentPreviewItem -> {
                val navigationContainer = holder.navigationContainer
                // The click subscription is attached only while the container reports no click
                // listener.
                if (!navigationContainer.hasOnClickListeners()) {
                    navigationContainer.clicks()
                        .throttleFirst(1000L)
                        .onEach(LogMoreContinuation(holder, null) as suspend (Any?) -> Unit)
                        .launchIn(lifecycleOwner.lifecycleScope)
                }
                // totalCount is formatted into the show-more string resource.
                holder.navigationCount.text = holder.navigationCount.context.getString(
                    R.string.comment_preview_navigation_show_more_count, viewItem.totalCount
                )
                holder.nickname.text = viewItem.username
                holder.verifiedBadge.isVisible = viewItem.isVerifiedUser
                val isMyComment = viewItem.isMyComment
                val displayText = viewItem.displayText

                // A comment blinded by its author (BLOCKED), by the filter (BLIND) or by the staff
                // (ADMIN_BLIND) shows its notice, and also the blinded text when the comment is the
                // user's own. Otherwise they fall out of the when with only the
                // notice set.
                when (viewItem.displayType) {
                    PostStatus.BLOCKED -> {
                        holder.showCommentInformation(R.string.comment_preview_author_notice_message)
                        if (isMyComment) {
                            holder.showBlindedComment(displayText)
                            return
                        }
                    }

                    PostStatus.BLIND -> {
                        holder.showCommentInformation(R.string.comment_preview_c_c_notice_message)
                        if (isMyComment) {
                            holder.showBlindedComment(displayText)
                            return
                        }
                    }

                    PostStatus.ADMIN_BLIND -> {
                        holder.showCommentInformation(R.string.comment_preview_staff_notice_message)
                        if (isMyComment) {
                            holder.showBlindedComment(displayText)
                            return
                        }
                    }

                    // A deleted comment shows only its notice, even when it is the user's own.
                    PostStatus.DELETED -> {
                        holder.showCommentInformation(R.string.comment_preview_delete_notice_message)
                        return
                    }

                    // A spoiler shows its text once the item is selected. Otherwise every text
                    // view is hidden, only the spoiler cover is visible, and a throttled tap on
                    // the cover goes to SaveTitleContinuation.
                    PostStatus.SPOILER -> {
                        if (viewItem.isSelected) {
                            holder.showCommentText(displayText)
                            return
                        } else {
                            holder.commentText.visibility = View.GONE
                            holder.spoilerComment.visibility = View.VISIBLE
                            holder.commentInformation.visibility = View.GONE
                            holder.blindedCommentText.visibility = View.GONE
                            holder.spoilerComment.clicks()
                                .throttleFirst(1000L)
                                .onEach(SaveTitleContinuation(holder, viewItem, null) as suspend (Any?) -> Unit)
                                .launchIn(lifecycleOwner.lifecycleScope)
                            return
                        }
                    }

                    else -> {
                        // Any other status shows the display text as it is.
                        holder.showCommentText(displayText)
                        return
                    }
                }
            }

            holder is NextEpisodeViewHolder && viewItem is NextEpisodeItem -> {
                val actionContainer = holder.actionContainer
                val resources = actionContainer.resources
                val thumbnail = holder.nextEpisodeImage
                val thumbnailUri = viewItem.thumbnail
                // Without a thumbnail uri, the placeholder is set directly and nothing is loaded.
                // With one, the placeholder drawable is passed to MathUtils.loadImage along with
                // the fixed thumbnail width, the common_comment_size_6 height and the common
                // corner radius.
                if (thumbnailUri == null) {
                    thumbnail.setImageResource(R.drawable.episode_thumbnail_placeholder)
                } else {
                    val placeholder = MiscUtils.getDrawableOrNull(R.drawable.episode_thumbnail_placeholder, thumbnail.context)
                    MathUtils.loadImage(thumbnail,
                        imageUrl = thumbnailUri,
                        width = resources.getDimensionPixelSize(R.dimen.common_item_next_episode_thumbnail_width),
                        height = resources.getDimensionPixelSize(R.dimen.common_comment_size_6),
                        cornerRadiusPixel = resources.getDimensionPixelSize(R.dimen.common_corner_radius),
                        placeholderImage = placeholder
                    )
                }
                holder.nextEpisodeTitle.text = viewItem.title
                val container = holder.actionContainer
                // The plain click listener is cleared before a new click stream is collected.
                container.setOnClickListener(null)
                container.clicks()
                    .throttleFirst(1000L)
                    .onEach(ClickItemContinuation(holder, viewItem, null) as suspend (Any?) -> Unit)
                    .launchIn(lifecycleOwner.lifecycleScope)
                return
            }

            holder is EpisodeBannerHolder && viewItem is NormalBannerItem -> {
                val root = holder.rootView
                // The row height follows the banner's own size, which is the same height used for
                // the image request below.
                root.updateLayoutParams { height = viewItem.size.height }
                val index = viewItem.index

                val itemContainer = holder.itemContainer
                // Any index above 0 gets no padding, so only index 0 or below takes the else
                // branch.
                if (index > 0) {
                    itemContainer.setPadding(0, 0, 0, 0)
                } else {
                    // The first banner gets top padding
                    val paddingTop =
                        root.context.resources.getDimension(R.dimen.viewer_custom_toolbar).toInt()
                    // getDimension returns a float that toInt truncates, so 56.75 px becomes 56,
                    // and it is applied as top padding only.
                    itemContainer.setPadding(0, paddingTop, 0, 0)
                }

                val itemImage = holder.itemImage
                // The url joins the server's image host, a slash and the banner's relative path,
                // then passes through toImageUrl and toUrlString. Only an empty result skips the
                // load.
                val imageUrl =
                    toUrlString(toImageUrl(holder.server.imageHost() + "/" + viewItem.banner.imageUrl))
                if (imageUrl.isNotEmpty()) {
                    // Any exception from building the placeholder or starting the load is caught
                    // and dropped, so binding still reaches the click wiring below.
                    // DiskCacheStrategy.DATA keeps the fetched source data in Glide's disk cache.
                    try {
                        val placeholder = MiscUtils.getDrawableOrNull(R.drawable.image_bg, itemImage.context)
                        MathUtils.loadImage(itemImage,
                            imageUrl = imageUrl,
                            width = viewItem.size.width,
                            height = viewItem.size.height,
                            cornerRadiusPixel = itemImage.resources.getDimensionPixelSize(R.dimen.viewer_banner_corner_radius),
                            placeholderImage = placeholder,
                            diskCacheStrategy = DiskCacheStrategy.DATA
                        )
                    } catch (e: Throwable) {
                    }
                } else {
                    // Clearing the drawable keeps a recycled holder from showing the previous
                    // banner.
                    itemImage.setImageDrawable(null)
                }
                // These clicks are collected in the holder's own lifecycle scope, not the
                // adapter's.
                holder.itemAction.clicks()
                    .throttleFirst(1000L)
                    .onEach(ComicDetailLoader(holder, viewItem, null) as suspend (Any?) -> Unit)
                    .launchIn(holder.lifecycleOwner.lifecycleScope)
            }
            holder is BannerPagerViewHolder && viewItem is RollingBanner -> {
                // A new page-change callback is created, stored on the holder and registered on
                // the pager at every bind.
                val callback = TabPageChangeCallback(viewItem, holder)
                holder.pageCallback = callback
                val pager = holder.pager
                pager.registerOnPageChangeCallback(callback)
                // The pager is set up only once per holder, so later binds keep the first adapter
                // and banner list. For example, banner heights 300, 420 and 360 give a pager
                // height of 420. maxBy throws on an empty list, so a RollingBanner must hold at
                // least one banner.
                if (pager.adapter == null) {
                    val banners = viewItem.banners
                    pager.updateLayoutParams {
                        height = banners.maxBy { it.size.height }.size.height
                    }
                    val adapter =
                        BannerAdapter(ArrayList(banners), holder.owner, holder.server, holder.onBannerClicked!!)
                    pager.adapter = adapter
                    val indicator = holder.indicator
                    // The tabs are cleared and one is added per banner, so the indicator and the
                    // pager count the same: three banners give three tabs.
                    indicator.removeAllTabs()
                    repeat(banners.size) {
                        indicator.addTab(indicator.newTab())
                    }
                    indicator.requestLayoutFix()
                    adapter.submitList(banners, ListCommitCallback(17, holder, adapter))
                    return
                }
            }

            holder is NextItemViewHolder && viewItem is ScrollToNextEpisode -> {
                // Exactly one of the icon and the progress view is visible: while loading, the
                // spinner shows and the icon is hidden.
                val loading = viewItem.loading
                holder.nextIcon.isVisible = !loading
                holder.nextProgress.isVisible = loading
                return
            }

            // Any remaining ItemViewHolder returns without binding, because its height was fixed
            // when it was created.
            holder is ItemViewHolder -> {
                viewItem is SpacerItem
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers match ViewItem.viewType: 0 image page, 1 web comment, 2 comment preview, 3
        // next-episode card, 4 single banner, 5 banner pager, 6 loading row and 7 spacer. Any
        // other number, including the -1 from getItemViewType, throws.
        when (viewType) {
            0 -> {
                val binding = ListItemImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Image holders receive the fragment, the view model and the episode, along with
                // two callbacks bound to this adapter.
                return EpisodeContentsItemViewHolder(
                    binding = binding,
                    owner = lifecycleOwner,
                    fragment = fragment,
                    presenter = presenter,
                    sizeProvider = DeferredAction(this, 14),
                    comicEpisode = episode,
                    imageListener = ItemAction(this, 0)
                )
            }

            1 -> {
                val binding = EpisodeCommentWebBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CommentViewHolder(
                    binding = binding,
                    owner = lifecycleOwner,
                    onCommentIntercept = commentCallback
                )
            }

            2 -> {
                val binding = CommentPreviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CommentPreviewViewHolder(
                    binding = binding,
                    owner = lifecycleOwner,
                    onCommentNavigationClicked = actionHandler
                )
            }

            3 -> {
                val binding = CardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return NextEpisodeViewHolder(
                    binding = binding,
                    owner = lifecycleOwner,
                    onClick = clickListener
                )
            }

            4 -> {
                val binding = ToolbarItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The server given here supplies the image host that binding puts in front of each
                // banner path.
                return EpisodeBannerHolder(
                    binding = binding,
                    lifecycleOwner = lifecycleOwner,
                    server = server,
                    bannerState = ItemAction(this, 1)
                )
            }

            5 -> {
                val binding = ViewPagerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BannerPagerViewHolder(
                    binding = binding,
                    owner = lifecycleOwner,
                    server = server,
                    onBannerClicked = ItemAction(this, 2) as (RollingBannerItem) -> Unit
                )
            }

            6 -> {
                val binding = CommentLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return NextItemViewHolder(binding = binding, owner = lifecycleOwner)
            }

            7 -> {
                val binding = SingleViewBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val context: Context = binding.root.context
                // The spacer height is toolbar + card height + margin + twice the padding, added
                // as floats and truncated once at the end. For example, 56 + 96 + 8 + 2 × 16 = 192
                // px.
                binding.root.updateLayoutParams {
                    val toolbarHeight = context.resources.getDimension(R.dimen.viewer_custom_toolbar)
                    val bannerHeight = context.resources.getDimension(R.dimen.episode_card_height)
                    val margin = context.resources.getDimension(R.dimen.common_comment_size_1)
                    val padding = context.resources.getDimension(R.dimen.parent_padding)
                    height =
                        (toolbarHeight + bannerHeight + margin + padding * 2).toInt()
                }
                return ItemViewHolder(binding.root)
            }

            else -> throw IllegalStateException("Unsupported view type. $viewType")
        }
    }
}
