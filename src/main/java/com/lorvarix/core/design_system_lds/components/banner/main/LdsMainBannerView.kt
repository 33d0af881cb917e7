/*
 * Runs a horizontally snapping carousel of image and video banner cards with a background overlay
 * image, a page indicator, timed auto-scroll and a persisted video mute flag. setItems builds a
 * MainBannerAdapter over the list and parks the RecyclerView at a very large position so the first
 * card sits centred. Visibility from the CommentModel tracker, view visibility and window focus
 * all lead to resumeVideoIfNeeded or pauseAllVideos. Video start and end callbacks pause or
 * restart the PlaybackController, and the one PlayerHolder is released by stopPlayback and on
 * detach.
 */
package com.lorvarix.core.design_system_lds.components.banner.main

import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import banner3.BannerContentObserver
import banner3.BannerScrollListener
import banner4.MainBannerAdapter
import com.lorvarix.core.design_system_lds.databinding.LdsMainBannerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.lorvarix.core.design_system_lds.components.indicator.LdsIndicator
import com.lorvarix.core.design_system_lds.components.video.LdsVideoPlayer
import app.comment.CommentUtils
import app.comment.calculateItemWidth
import exposure.CommentModel
import app.player.HalfSpacingDecoration
import app.player.PlaybackController
import app.player.PlayerHolder
import prefs.DesignSystemPrefs
import app.ui.support.getStatusBarHeight
import app.video.tracking.BannerImage
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerItem
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.PlaybackEndReason
import app.video.tracking.VideoEvent
import app.video.tracking.VideoState
import app.util2.MathUtils
import app.util2.loadImage
import app.video.VideoViewHolder
import app.video.thumbnail
import app.video.videoPlayer
import kotlin.math.roundToInt

/**
 * Built only through the two-argument inflation constructor, and the binding is inflated into this
 * view as soon as it is constructed.
 */
class LdsMainBannerView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    // ======================================================================================================
    // CONSTANTS / MODULES
    // ======================================================================================================

    // 레이아웃
    val binding = LdsMainBannerBinding.inflate(LayoutInflater.from(context), this, true)

    // 스냅 스크롤 유틸
    val snapHelper = PagerSnapHelper()

    // 재생 처리
    private val playerCache = PlayerHolder()

    // 볼륨 관련
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // ======================================================================================================
    // STATES
    // ======================================================================================================

    // 현재 상태
    private var stopped = false

    // 볼륨 옵저버 등록 여부
    private var observerRegistered = false

    // 정보
    var items: List<MainBannerItem> = emptyList()

    // 인덱스
    var currentIndex = -1

    /**
     * Uses -1 to mean no pending position; setItems resets it to -1 on every new list.
     */
    var pendingPosition = -1

    // ======================================================================================================
    // FLAGS
    // ======================================================================================================

    // 페이지 내 배너 이동 조작 관련
    var scrolledToIndexListener: ((Int?) -> Unit)? = null
        /**
         * Only setOnScrolledToIndexListener can replace the listener from outside the class.
         */
        private set

    // ======================================================================================================
    // ADAPTERS
    // ======================================================================================================

    // 어댑터
    private var adapter: MainBannerAdapter? = null

    // ======================================================================================================
    // SIZING
    // ======================================================================================================

    // 화면 밀도
    private val density = context.resources.displayMetrics.density

    // 카드 너비
    var bannerWidth =
        CommentUtils.calculateItemWidth(
            context.resources.displayMetrics.density,
            context.resources.displayMetrics.widthPixels,
        )

    // 카드 아이템 간격
    private var itemPadding = run {
        // Converts the screen width to dp. For example, 1080 px at density 2.75 gives about 392.7
        // dp, which selects 6 dp, and 6 × 2.75 = 16.5 rounds to 17 px.
        val width = context.resources.displayMetrics.widthPixels / density
        // updateWidth applies the same 393 dp threshold, so both places must change together to
        // stay consistent.
        val dpPadding = if (width >= 393f) 12f else 6f
        (dpPadding * density).roundToInt()
    }

    // 기본 높이 (dp)
    private val baseHeightDp = 464f

    // ======================================================================================================
    // VOLUMN
    // ======================================================================================================

    // 현재 볼륨
    private var lastVolume: Int = getCurrentMusicStreamVolume()

    // 볼륨 리스너
    fun onMusicVolumeChanged() {
        // Ignores volume events while the window lacks focus or the view is not shown.
        if (!hasWindowFocus()) return
        if (!this.isShown) return
        val currentVolume = getCurrentMusicStreamVolume()
        if (currentVolume == lastVolume) return

        // lastVolume is updated before the positive check, so a drop to 0 is recorded and a later
        // rise from 0 counts as a change.
        lastVolume = currentVolume

        // A volume of 0 leaves the mute flag alone; only a positive music volume clears a stored
        // mute.
        if (currentVolume > 0) {
            if (context.isMainBannerVideoMute()) {
                context.setMainBannerVideoMute(false)
            }

            setItemsPlaybackEnabled(false)
        }
    }

    /**
     * Created with a main-looper Handler. It is registered in onAttachedToWindow and unregistered
     * in onDetachedFromWindow, with observerRegistered tracking which state applies.
     */
    private val volumeObserver = BannerContentObserver(this, Handler(Looper.getMainLooper()))

    private fun getCurrentMusicStreamVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    // 저장된 값이 없으면 SharedPreferences 에서 읽어 캐시
    private fun Context.isMainBannerVideoMute(): Boolean =
        DesignSystemPrefs.videoMuteCache
            ?: getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE)
                .getBoolean("main_banner_video_mute", false)
                .also { DesignSystemPrefs.videoMuteCache = it }

    /**
     * Writes with apply(), which is asynchronous, so the in-memory cache is set right away and
     * later reads see the new value without waiting for the disk write.
     */
    private fun Context.setMainBannerVideoMute(isMuted: Boolean) {
        getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("main_banner_video_mute", isMuted)
            .apply()
        // Keeps the cache equal to the value just written, because isMainBannerVideoMute reads the
        // cache before the preferences.
        DesignSystemPrefs.videoMuteCache = isMuted
    }

    // ======================================================================================================
    // ETC
    // ======================================================================================================

    // 가시성을 다루는 유틸
    private val visibilityTracker =
        CommentModel(
            this,
            ::onBecameVisible,
            ::onBecameHidden,
            ::onEachFrameWhileVisible,
        )

    /**
     * Both lambdas are evaluated on each use, so the controller sees the latest currentIndex and
     * an offset built from the current widths; this is the same snap offset formula used in
     * setItems and scrollToPosition.
     */
    val autoScrollController =
        PlaybackController(
            { currentIndex },
            { (getContentWidth() - bannerWidth) / 2 - (itemPadding / 2) },
        ).apply { scrollTo = { scrollToPosition(it) } }

    /**
     * Kotlin runs initializers in declaration order, so snapHelper, itemPadding and the binding
     * already exist when these setup calls run.
     */
    init {
        setupInsetsListener()
        setupRecyclerView()
    }

    // ======================================================================================================
    // LIFECYCLE
    // ======================================================================================================

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The flag stops a second registration if the view is attached again without a detach in
        // between.
        if (!observerRegistered) {
            // Resets the baseline, so volume changes made while the view was detached do not count
            // as a change.
            lastVolume = getCurrentMusicStreamVolume()
            context.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeObserver,
            )

            observerRegistered = true
        }

        // The tracker's pre-draw listener feeds the visible, hidden and per-frame callbacks; it is
        // removed again in onDetachedFromWindow.
        viewTreeObserver.addOnPreDrawListener(visibilityTracker.preDrawListener)
        // Posted so the height is set after the current attach pass; the insets listener can set
        // it again later.
        post { updateHeight(getStatusBarHeight(this)) }
    }

    override fun onDetachedFromWindow() {
        if (observerRegistered) {
            context.contentResolver.unregisterContentObserver(volumeObserver)
            observerRegistered = false
        }

        // Marks the tracker as hidden and detached before any release work begins.
        visibilityTracker.isVisible = false
        visibilityTracker.isDetached = true

        // A ViewTreeObserver that is no longer alive cannot be used, so removal is skipped in that
        // case.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(visibilityTracker.preDrawListener)
        }

        super.onDetachedFromWindow()

        // 여전히 화면에 보이는 경우 리소스를 유지
        if (isAttachedToWindow && isShown) {
            val rect = Rect()
            if (getGlobalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0) {
                return
            }
        }

        // Reached only when the view no longer shows a non-empty area. It stops auto-scroll,
        // clears the overlay image, releases every attached video holder and then the shared
        // player.
        autoScrollController.stop()
        try {
            binding.overlayImage.removeImage()
            resetVideoHolders()
            // Unbinds the cache before releasing the player, then nulls both so the holder keeps
            // no released player.
            with(playerCache) {
                cache?.unbind()
                cache = null
                player?.release()
                player = null
            }
        } catch (e: Exception) {
            // Exceptions are printed rather than rethrown, so the detach completes anyway.
            e.printStackTrace()
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Reacts only to a real, positive width change, such as a rotation, and not to a change in
        // height alone.
        if (w > 0 && w != oldw) {
            updateWidth(w)

            if (currentIndex != -1) {
                // Posted so the re-snap uses the new layout; passing null makes scrollToPosition
                // fall back to currentIndex.
                post { scrollToPosition(null) }
            }
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)
        post {
            // Posted so that isShown is read after the visibility change has settled.
            if (isShown) resumeVideoIfNeeded() else pauseAllVideos()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        post {
            // Reads hasWindowFocus() when the posted block runs instead of the captured argument,
            // so fast focus flips act on the latest state.
            if (hasWindowFocus()) resumeVideoIfNeeded() else pauseAllVideos()
        }
    }

    // ======================================================================================================
    // METHODS
    // ======================================================================================================

    fun setItems(
        newItems: ArrayList<MainBannerItem>,
        onAction: (String) -> Any?,
    ) {
        // An empty list is ignored and the previous content stays; this also prevents the division
        // by zero in the modulo at 346.
        if (newItems.isEmpty()) return

        stopPlayback()
        updateHeight(getStatusBarHeight(this))
        with(autoScrollController) {
            autoPlayEnabled = false
            starting = false
            paused = false
            ended = false
            job?.cancel()
            job = null
        }
        // Clears stopped, because resetVideoStates does nothing while it is set.
        stopped = false

        items = newItems
        pendingPosition = -1

        // Widths are recomputed before the adapter is built, since the adapter takes bannerWidth
        // as its cardWidth.
        updateWidth(getContentWidth())

        val isMuted = context.isMainBannerVideoMute()
        adapter =
            MainBannerAdapter(
                items = items,
                cardWidth = bannerWidth,
                playerProvider = playerCache,
                isMuted = isMuted,
                onControllerVisibilityChange = { pauseAllVideos() },
                onVideoCompleted = { startAutoScroll() },
                onVideoStarted = ::onVideoPlaybackStarted,
                onVideoEnded = ::onVideoPlaybackEnded,
                onEventTracking = { data: BannerUiData -> getBannerPageKey(data) },
                // The callers take the clicked banner's link; the tracking data stays with the adapter.
                onAction = { data: BannerUiData, _: MainBannerTrackingData -> onAction(data.appTargetUrl) },
            )

        // 첫 아이템이 비디오면 자동 스크롤을 멈춘 상태로 시작
        if (newItems.firstOrNull() is VideoState) {
            // paused stays true until onVideoPlaybackEnded clears it, so a leading video card is
            // never scrolled away on the timer.
            with(autoScrollController) {
                paused = true
                starting = false
                job?.cancel()
                job = null
            }
        }

        val adapterSize = items.size
        val centerPosition = Int.MAX_VALUE / 2
        // Rounds down to a multiple of the item count. For example, Int.MAX_VALUE / 2 =
        // 1073741823, and with 5 items 1073741823 % 5 = 3, giving 1073741820, where the position
        // modulo 5 is 0.
        val initialPosition = centerPosition - centerPosition % adapterSize

        with(binding) {
            recyclerView.adapter = adapter

            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Centres the card and shifts it by half the padding. For example, a content width of
            // 1080, a card of 960 and padding 17 give 120 / 2 − 8 = 52 px.
            val snapX = (getContentWidth() - bannerWidth) / 2 - itemPadding / 2

            layoutManager?.scrollToPositionWithOffset(initialPosition, snapX)
            currentIndex = initialPosition

            setOverlayImage(items.first())
            indicator.visibility = View.VISIBLE

            // Posted so the container and card widths are recomputed once the RecyclerView has a
            // measured width.
            recyclerView.post {
                updateContainerWidth()
                updateWidth(getContentWidth())
            }

            // Sets the width right away; the posted block may correct it after layout.
            container.layoutParams.width = bannerWidth

            with(indicator) {
                setTotal(items.size)
            }
        }
    }

    // 지정된 위치로 스크롤 이동 실행
    fun scrollToPosition(index: Int?) {
        if (adapter == null) return
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Treats both null and -1 as "no index" and falls back to currentIndex, then the first
        // visible position, then 0. For example, scrollToPosition(null) after setItems lands on
        // the stored centre position.
        val targetIndex = index.takeIf { it != -1 }
            ?: currentIndex.takeIf { it != -1 }
            ?: layoutManager.findFirstVisibleItemPosition().takeIf { it != -1 }
            ?: 0

        val snapX = (getContentWidth() - bannerWidth) / 2 - itemPadding / 2
        // Uses the same snap offset as setItems, so repeated calls keep the card in the same
        // centred place.
        layoutManager.scrollToPositionWithOffset(targetIndex, snapX)

        currentIndex = targetIndex
        binding.indicator.visibility = View.VISIBLE
    }

    // 자동 스크롤 시작
    fun startAutoScroll() {
        with(autoScrollController) {
            autoPlayEnabled = true
            // Enabling alone does not start the timer while a video holds paused or ended is set;
            // onVideoPlaybackEnded starts it later.
            if (!paused && !ended) {
                start()
            }
        }
    }

    // 리소스 해제
    fun stopPlayback() {
        with(autoScrollController) {
            autoPlayEnabled = false
            paused = false
            ended = false
            starting = false
            job?.cancel()
            job = null
        }
        // Stops any fling before the holders and the player are released.
        binding.recyclerView.stopScroll()
        resetVideoHolders()
        with(playerCache) {
            cache?.unbind()
            cache = null
            player?.release()
            player = null
        }
    }

    // ======================================================================================================
    // BINDING
    // ======================================================================================================

    fun updateWidth(width: Int) {
        // A zero or negative width, such as one read before layout, leaves the sizes unchanged.
        if (width <= 0) return

        val newBannerWidth = CommentUtils.calculateItemWidth(density, width)
        val newItemPadding =
            ((if (width / density >= 393f) 12f else 6f) * density).roundToInt()

        // Returns early when nothing changed, which avoids relayout on repeated size callbacks.
        if (newBannerWidth == bannerWidth && newItemPadding == itemPadding) return

        bannerWidth = newBannerWidth
        itemPadding = newItemPadding

        // Defers the card update until after a layout pass that is in progress, instead of
        // changing holders and requesting layout in the middle of it.
        if (binding.recyclerView.isComputingLayout) {
            binding.recyclerView.post { updateLayoutWidth() }
        } else {
            updateLayoutWidth()
        }
    }

    /**
     * Sets cardWidth for cards bound later and resizes each attached holder now; only attached
     * children are touched here.
     */
    private fun updateLayoutWidth() {
        adapter?.let { adapter ->
            adapter.cardWidth = bannerWidth
            binding.recyclerView.children.forEach { child ->
                adapter.updateCardWidth(binding.recyclerView.getChildViewHolder(child))
            }
        }
        // Makes the spacing decoration ask for offsets again, since its lambda now returns the new
        // itemPadding.
        binding.recyclerView.invalidateItemDecorations()
        binding.recyclerView.requestLayout()
        updateContainerWidth()
    }

    private fun updateContainerWidth() {
        with(binding.container) {
            layoutParams.width = bannerWidth
            requestLayout()
        }
    }

    /**
     * Sets the height to 464 dp plus extraHeight. For example, at density 3 with a 72 px status
     * bar this is 1392 + 72 = 1464 px.
     */
    fun updateHeight(extraHeight: Int) {
        val dpToPx = { baseDpValue: Float ->
            (baseDpValue * resources.displayMetrics.density).roundToInt()
        }

        val newHeight: Int = dpToPx(baseHeightDp) + extraHeight

        with(layoutParams) {
            when {
                // layoutParams is null until the parent assigns them, so the call is posted again
                // and retried on each post until they exist.
                this == null -> post { updateHeight(extraHeight) }

                height != newHeight ->
                    {
                        height = newHeight
                        // Assigning layoutParams back triggers a new layout; this happens only
                        // when the height really changed.
                        layoutParams = this
                    }
            }
        }
    }

    /**
     * Falls back through the RecyclerView width, this view's width and then the screen width, so
     * the result is positive even before the first layout.
     */
    fun getContentWidth(): Int {
        return binding.recyclerView.width.takeIf { it > 0 }
            ?: width.takeIf { it > 0 }
            ?: context.resources.displayMetrics.widthPixels
    }

    /**
     * Only BannerImage and VideoState items supply a URL; any other item type gives null.
     */
    private fun MainBannerItem.getImageUrl(): Uri? {
        return when (this) {
            is BannerImage -> data.mainImageUrl
            is VideoState -> data.mainImageUrl
            else -> null
        }
    }

    private fun setOverlayImage(item: MainBannerItem) {
        val url = item.getImageUrl()
        val imageView = binding.overlayImage
        // Passes the view's current size, which is 0 when this runs before the overlay image has
        // been laid out.
        MathUtils.loadImage(
            imageView = imageView,
            imageUrl = url,
            width = imageView.width,
            height = imageView.height,
            diskCacheStrategy = DiskCacheStrategy.DATA,
            sliceBound = 888,
        )
    }

    private fun AppCompatImageView.removeImage() {
        // Clearing through Glide cancels any pending load and frees the image this view was
        // showing.
        Glide.with(this).clear(this)
    }

    private fun setupInsetsListener() {
        // Uses the status-bar top inset as the extra height and returns the insets unchanged, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            updateHeight(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // Item animations are turned off, so width and holder updates apply without animation.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                )

            // The PagerSnapHelper settles each fling on a single card; findSnapView in the
            // playback methods relies on this.
            snapHelper.attachToRecyclerView(this)
            // The decoration reads itemPadding through a lambda, so updateWidth changes take
            // effect after invalidateItemDecorations.
            addItemDecoration(HalfSpacingDecoration { itemPadding })
            addOnScrollListener(BannerScrollListener(this@LdsMainBannerView))
        }
    }

    // ======================================================================================================
    // PLAYBACK
    // ======================================================================================================

    fun setOnScrolledToIndexListener(listener: (Int?) -> Unit) {
        scrolledToIndexListener = listener
    }

    // 리소스 정리
    fun resetVideoHolders() {
        // Only attached children are visited; holders that have scrolled out of view are not
        // released here.
        binding.recyclerView.children.forEach { child ->
            val viewHolder = binding.recyclerView.getChildViewHolder(child)
            if (viewHolder is VideoViewHolder) {
                viewHolder.release()
            }
        }
    }

    /**
     * Cancels any pending auto-scroll job so the carousel does not move while a video plays.
     */
    private fun onVideoPlaybackStarted() {
        with(autoScrollController) {
            paused = true
            starting = false
            job?.cancel()
            job = null
        }
    }

    private fun onVideoPlaybackEnded() {
        with(autoScrollController) {
            paused = false
            // Resumes the timer only when auto-play was enabled and the controller has not ended.
            if (autoPlayEnabled && !ended) {
                start()
            }
        }
    }

    // 스냅된 비디오가 이미 재생 중이면 그대로 두고, 아니면 재생 시도
    fun resumeVideoIfNeeded() {
        // Runs on every frame while visible, so the early returns keep it cheap and keep a video
        // that is already playing from being bound again.
        if (!visibilityTracker.isVisible) return

        val snappedView =
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.let(snapHelper::findSnapView)

        if (snappedView != null && visibilityTracker.isViewVisible(snappedView)) {
            binding.recyclerView
                .getChildViewHolder(snappedView)
                .let { holder ->
                    if (holder is VideoViewHolder &&
                        holder.isPlayingOrPending()
                    ) {
                        return
                    }
                }
        }

        playSnappedVideo()
    }

    fun playSnappedVideo() {
        if (!visibilityTracker.isVisible) return

        val layoutManager =
            binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val snappedView = snapHelper.findSnapView(layoutManager) ?: return
        if (!visibilityTracker.isViewVisible(snappedView)) return

        binding.recyclerView.getChildViewHolder(snappedView).also { holder ->
            if (holder !is VideoViewHolder) return
            // The timer is held only when auto-play is on, so a video can play without auto-scroll
            // being enabled.
            with(autoScrollController) {
                if (autoPlayEnabled) {
                    paused = true
                    starting = false
                    job?.cancel()
                    job = null
                }
            }

            val isPlaying = holder.binding.videoPlayer.isPlaying == true
            // Binds the holder only when it is neither playing, start-tracked nor pending, so the
            // same video is not restarted.
            if (!isPlaying && !holder.isStartTracked && !holder.isPlayingOrPending()) {
                holder.bind(binding.recyclerView)
            }
        }
    }

    fun setItemsPlaybackEnabled(isEnabled: Boolean) {
        adapter?.let { adapter ->
            adapter.isMuted = isEnabled

            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            // Without a layout manager, the range becomes 0..0.
            val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val last = layoutManager?.findLastVisibleItemPosition() ?: 0
            for (index in first..last) {
                (binding.recyclerView.findViewHolderForAdapterPosition(index) as? VideoViewHolder)
                    ?.applyMuted(isEnabled)
            }
        }

        binding.recyclerView.post {
            // A false argument posts a pause of every attached video after the mute update.
            if (!isEnabled) pauseAllVideos()
        }
    }

    /**
     * Returns true when at least one video was paused. resumePending is set so that
     * resumeVideoIfNeeded can later decide whether to restart it.
     */
    fun pauseAllVideos(): Boolean {
        var paused = false
        binding.recyclerView.children.forEach { child ->
            val holder = binding.recyclerView.getChildViewHolder(child)
            if (holder is VideoViewHolder) {
                val isCurrentlyPlaying =
                    holder.binding.videoPlayer.isPlaying == true ||
                        holder.player?.playWhenReady == true

                if (isCurrentlyPlaying) {
                    holder.resumePending = true
                    holder.stopProgressUpdates()
                    holder.player?.playWhenReady = false
                    paused = true
                }
            }
        }
        return paused
    }

    fun pauseVideosByUser() {
        for (child in binding.recyclerView.children) {
            val holder = binding.recyclerView.getChildViewHolder(child)
            if (holder is VideoViewHolder) {
                val isVideoPlaying = holder.binding.videoPlayer.isPlaying == true
                val isPlayerActive = holder.player?.playWhenReady == true

                if (isVideoPlaying || isPlayerActive) {
                    holder.resumePending = true
                    holder.stopProgressUpdates()
                    // Unlike pauseAllVideos, this records a Paused event with the user reason
                    // before stopping the player.
                    holder.trackEvent(VideoEvent.Paused, PlaybackEndReason.user)
                    holder.player?.playWhenReady = false
                }
            }
        }
    }

    fun resetVideoStates() {
        // Does nothing while stopped is set; setItems clears it.
        if (stopped) return
        for (child in binding.recyclerView.children) {
            val holder = binding.recyclerView.getChildViewHolder(child)
            if (holder is VideoViewHolder) {
                holder.apply {
                    resumePending = false
                    isStartTracked = false
                    // Clearing the progress flags lets the 50% and 100% marks fire again on the
                    // next play.
                    reached50 = false
                    reached100 = false
                    stopProgressUpdates()

                    binding.videoPlayer.apply {
                        // Rewinds to the start without playing and shows the thumbnail again over
                        // the player.
                        player?.seekTo(0)
                        player?.playWhenReady = false
                    }

                    binding.thumbnail.apply {
                        visibility = VISIBLE
                    }
                    updateControls(0, false)
                }
            }
        }
    }

    // ======================================================================================================
    // TRACKING/EVENTS
    // ======================================================================================================

    companion object {
        /** The scroll listener's entry: shows [item]'s image behind [view]'s cards. */
        @JvmStatic
        fun applyOverlayImage(view: LdsMainBannerView, item: MainBannerItem) = view.setOverlayImage(item)
    }

    /**
     * Trims the page value and matches it case-sensitively. For example, " adult " gives
     * "nsfw.main", and "Free" or a blank value gives "home.main".
     */
    fun getBannerPageKey(data: BannerUiData): String {
        val pageKey = data.page.trim()
        val segment: String =
            when (pageKey) {
                "free" -> "free"
                "adult" -> "nsfw"
                "genreplus" -> "genreplus"
                "bookshome" -> "comic_home"
                else -> "home"
            }
        return "$segment.main"
    }

    // ======================================================================================================
    // Exposure tracking
    // ======================================================================================================

    private fun onEachFrameWhileVisible() {
        // Called on every visible frame; resumeVideoIfNeeded returns early when the snapped video
        // is already playing or pending.
        resumeVideoIfNeeded()
    }

    private fun onBecameVisible() {
        // Auto-scroll is started first; if the snapped card is a video, playSnappedVideo can then
        // pause it again.
        startAutoScroll()
        resumeVideoIfNeeded()
    }

    private fun onBecameHidden() {
        // Pausing sets resumePending, so the video can be resumed when the view becomes visible
        // again.
        pauseAllVideos()
    }
}
