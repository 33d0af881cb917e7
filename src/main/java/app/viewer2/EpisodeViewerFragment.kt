/*
 * Runs an episode viewer screen. It binds the viewer layout to the contents view model, relays
 * that model's and the episode model's LiveData and flows into callbacks, and drives the app bar,
 * bottom container, progress overlay, page seek bar, toolbar menu and a background-music player.
 * The permission, download and purchase callbacks mostly split on the requested alias: the
 * previous or next synopsis alias opens that episode, and any other alias acts only when the
 * parameter has no referer. Those actions are sign-in, adult authentication, coin charging or a
 * purchase dialog. `binding` is non-null only between onCreateView and onDestroyView, so later
 * callbacks see null and skip their view work.
 */
package app.viewer2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.icu.util.Calendar
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.comment.createChargeCoinIntent
import app.callback.CallbackDispatcher
import app.checker.AppInstallChecker
import app.collections3.safeOnBackPressed
import app.comic3.ComicViewModel
import app.comic6.EpisodeViewModel2
import app.comic6.EpisodeViewModel
import app.util.AppHelpers
import app.util6.buildMessageDialog
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.databinding.PassPopupBinding
import app.binding.ViewerLayoutBinding
import app.dialog.DialogClickListener
import app.ui.support.repeatOnLifecycleStarted
import app.ui.support.repeatOnLifecycleStateFlowStarted
import app.menu.ToolbarMenuProvider
import app.home5.ObserverAdapter
import app.comic.permission.ComicEpisodePermissionParameter
import app.signin.SignInIntents
import app.episode2.EpisodeTextUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import androidx.databinding.ObservableField
import app.query.showSnackbar
import stamping.StampPositionProvider
import app.comment.input2.CommentInputSheet
import app.comic.dialog.EpisodePurchaseDialog
import app.comic.dialog.EpisodeRentalDialog
import app.comic.dialog.EpisodeViewHelper
import episode.list.EpisodeAutoScrollFragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@AndroidEntryPoint
class EpisodeViewerFragment : BaseHiltFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView. Methods that may run without a view
     * read it through `?.`, so they do nothing when it is null.
     */
    var binding: ViewerLayoutBinding? = null
    /**
     * Used to reach the scroll list's recycler view and its frame callback. When it is null, as in
     * page mode, every auto-scroll step in setFabVisible, restartAutoPlay and resetViewer is
     * skipped.
     */
    var contentsScroller: EpisodeAutoScrollFragment? = null

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var server: ServerProvider

    @Inject
    lateinit var locale: LocaleSettings

    /**
     * While true, updatePageSeekBar leaves the bar's progress alone so an ongoing drag is not
     * overwritten. resetViewer clears it.
     */
    var isSeeking: Boolean = false
    var isLoading: Boolean = false
    /**
     * Holds the job from startReminderJob, which cancels it before launching a new one, so this
     * field tracks at most one running job.
     */
    var reminderJob: Job? = null

    val dialogState = ObservableField<Boolean>()
    /**
     * Reset to false every time a new view is created.
     */
    val contentState = ObservableField<Boolean>()

    // Keyed by the class ComicEpisodeActivity takes it by (viewModels<EpisodeViewModel>), so this is
    // the activity's instance, which loads the episode, and the contents fragments' one.
    private val episodeViewModel: Lazy<ComicViewModel> = createViewModelLazy(
        app.comic3.EpisodeViewModel::class,
        { ViewerStoreProvider(this, 0).invoke() as ViewModelStore },
        { ViewerStoreProvider(this, 1).invoke() as CreationExtras },
        ViewerFactoryProvider(this)
    )
    /**
     * The store owner is resolved once and shared by the store, extras and factory lambdas, so all
     * three describe the same owner. NONE thread safety assumes first access happens on the main
     * thread.
     */
    private val contentsViewModel: Lazy<EpisodeViewModel2> = run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { ViewerStoreProvider(this, 2).invoke() as ViewModelStoreOwner }
        createViewModelLazy(
            EpisodeViewModel::class,
            { owner.value.viewModelStore },
            ViewModelExtrasProvider(owner),
            ViewModelFactoryProvider(this, owner)
        )
    }

    /**
     * Every launcher is registered in a property initializer, which runs at construction, before
     * the fragment reaches CREATED as registerForActivityResult requires. Each one has its own
     * handler, so a result is told apart by which launcher started the activity.
     */
    private val primaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    private val secondaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))
    /**
     * Added to the host's MenuHost in onViewCreated. updateEpisodeMenu and updateBgmMenu look
     * their items up through it, so they find nothing until the menu exists.
     */
    val menuHolder: Lazy<ToolbarMenuProvider> = lazy { ComicDetailActions(this, 3).invoke() as ToolbarMenuProvider }
    // Artist role -> label; its roles are the ones the episode request keeps (EpisodeFragmentAction kind 7)
    val logParams: Lazy<Map<Artist.Role, String>> = lazy { ComicDetailActions(this, 4).invoke() as Map<Artist.Role, String> }
    /**
     * One SoundPlayer per fragment instance. onDestroyView releases it, but the holder keeps the
     * same object, which updateBgmMenu refills with a fresh MediaPlayer.
     */
    private val bgmPlayerHolder: Lazy<SoundPlayer> = lazy { SoundPlayer() }
    var isFirstLaunch: Boolean = true
    private val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5))
    private val billingLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 6))
    /**
     * Sign-in for an episode that is neither neighbour uses this launcher. Sign-in for the
     * previous or next episode goes through adjacentSignInLauncher, so each result reaches its own
     * handler.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 7))
    private val adjacentSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(3))
    val adultAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 8))
    private val adjacentAdultAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    private val purchaseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))
    private val episodeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    // region Fragment lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val dataBinding: ViewerLayoutBinding = ViewerLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        // setScrollModel forces creation of the contents view model. Setting lifecycleOwner lets
        // the layout's LiveData bindings update, and stop, with the view lifecycle.
        binding = dataBinding.apply {
            setScrollModel(getContentsViewModel())
            lifecycleOwner = viewLifecycleOwner
        }
        contentState.set(false)

        // Safe to unwrap here because the field was assigned just above.
        return binding!!.root
    }

    /**
     * The player is released before the binding is dropped. From here on, every `binding?.` path
     * in the callbacks becomes a no-op until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getBgmPlayer().release()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a MenuHost. Passing
        // viewLifecycleOwner removes the provider when the view is destroyed, so re-creating the
        // view does not add a second copy.
        val activityWrapper = requireActivity() as MenuHost
        activityWrapper.addMenuProvider(menuHolder.value, viewLifecycleOwner, Lifecycle.State.CREATED)

        // App bar, frame, container and bottom view each get a separate insets listener.
        binding?.let { b ->
            val listener = CallbackDispatcher(4)
            ViewCompat.setOnApplyWindowInsetsListener(b.appBar, listener)
            val listener2 = CallbackDispatcher(5)
            ViewCompat.setOnApplyWindowInsetsListener(b.frame, listener2)
            val listener3 = CallbackDispatcher(6)
            ViewCompat.setOnApplyWindowInsetsListener(b.container, listener3)
            val listener4 = CallbackDispatcher(7)
            ViewCompat.setOnApplyWindowInsetsListener(b.view, listener4)
        }

        // Setup toolbar for the activity and actionbar navigation
        binding?.let { b ->
            val toolbar = b.root.findViewById<Toolbar>(R.id.toolbar)
            // Throws if the inflated layout has no view with R.id.toolbar.
            setToolbar(toolbar!!)
            getActionBar()?.setDisplayHomeAsUpEnabled(true)
        }

        // error view init (click listener)
        binding?.let { b ->
            b.error?.setOnActionClickListener { ComicDetailActions(this, 7).invoke() }
        }

        // LiveData observers
        getEpisodeViewModel().getTitle().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 0), 2))
        getContentsViewModel().getViewerState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 12), 2))
        getContentsViewModel().getControlsState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 13), 2))
        getContentsViewModel().getMenuState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 14), 2))
        getContentsViewModel().getPageState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 15), 2))
        getContentsViewModel().getCoinUsageNotice().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 1), 2))
        getContentsViewModel().getBgmPlaying().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 2), 2))
        // getBgmState has two observers here, so both actions run on every change.
        getContentsViewModel().getBgmState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 3), 2))
        getContentsViewModel().getBgmState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 4), 2))
        getContentsViewModel().getComicEpisode().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 5), 2))
        // Launched in the view lifecycle scope, so it is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollectCoroutine(this@EpisodeViewerFragment).run() }
        getContentsViewModel().getDownloadState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 6), 2))
        getContentsViewModel().getEpisodeError().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 7), 2))
        getContentsViewModel().getLoadingState().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 8), 2))
        getContentsViewModel().getFreeCoin().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 9), 2))
        getEpisodeViewModel().getThumbnails().observe(viewLifecycleOwner, ObserverAdapter(EpisodeFragmentAction(this, 11), 2))

        // More flows
        viewLifecycleOwner.repeatOnLifecycleStateFlowStarted(
            getContentsViewModel().getEpisodeCount(),
            EpisodeCountCoroutine(this, null) as suspend (Int) -> Unit
        )
        viewLifecycleOwner.repeatOnLifecycleStarted(
            getContentsViewModel().getViewerEvents(),
            ViewerEventHandlerCoroutine(this)::run
        )
        viewLifecycleOwner.repeatOnLifecycleStarted(
            getEpisodeViewModel().getEpisodeEvents(),
            SettingUpdateCoroutine(this)::run
        )
    }

    override fun onResume() {
        super.onResume()
        // Music resumes only when the view model still records it as playing. A user who turned it
        // off stays silent after returning.
        if (getContentsViewModel().getBgmPlaying().value == true) {
            getBgmPlayer().play()
        }
        // Refreshes on every resume, including the return from the sign-in, authentication and
        // charge activities launched below.
        getContentsViewModel().refresh()
    }

    override fun onPause() {
        super.onPause()
        val player = getBgmPlayer()
        // Pauses without releasing so onResume can continue. runCatching absorbs the
        // IllegalStateException that MediaPlayer calls throw in an invalid state, such as after
        // release.
        runCatching {
            val mediaPlayer = player.player
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }
    }

    // endregion

    // region Menu updates
    fun updateEpisodeMenu(comicEpisode: ComicEpisode, locked: Boolean, refererAvailable: Boolean?) {
        // Returns null until the menu has been inflated; then nothing at all is updated.
        val episodeMenu = menuHolder.value.findMenuItem(R.id.menu_store)

        if (episodeMenu != null) {
            // With null availability, only the icon changes and the visibility, popup and lock
            // steps are skipped. The store item shows only when the episode has no per-page image
            // meta and availability is true.
            if (refererAvailable != null) {
                val imageMetaForPage = comicEpisode.episode.imageMetaForPage
                episodeMenu.isVisible = imageMetaForPage.isNullOrEmpty() && refererAvailable
                showPassPopup(comicEpisode, refererAvailable, getContentsViewModel().getPassActive().value)
                // Example: locked is true and the ended-live value is false or null, so the
                // episode model refreshes and a short snackbar anchored above the bottom view
                // reports the lock.
                if (getEpisodeViewModel().getEndedLive().value != true && locked) {
                    getEpisodeViewModel().refresh()

                    // Show a snackbar about the lock state
                    binding?.let { b ->
                        showSnackbar(b.root, Snackbar.LENGTH_SHORT, getString(R.string.text_episode_is_locked)).also {
                            it.applyAnchorView(binding?.view)
                        }.show()
                    }
                }
            }

            // Update icon
            val icon = if (locked) R.drawable.samsung_ic_btn_menu_favorite_border else R.drawable.samsung_ic_btn_menu_favorite_checked
            // A locked episode gets the border variant and an unlocked one the checked variant.
            episodeMenu.setIcon(icon)
        }
    }

    fun updateBgmMenu(comicEpisode: ComicEpisode?, isLocked: Boolean?) {
        // isLocked acts as three states: null re-prepares the track from the episode, true plays
        // with the on icon, and false pauses with the off icon.
        val bgmMenu = menuHolder.value.findMenuItem(R.id.menu_bgm)
        if (bgmMenu != null) {
            if (isLocked == null) {
                // Determine whether to show bgm menu
                var bgmUri: Uri? = null
                runCatching {
                    val bgmPath = comicEpisode?.episode?.properties?.bgm
                    if (bgmPath != null) {
                        // appendEncodedPath adds the episode's bgm path to the server base without
                        // encoding it again. Slashes and percent escapes in the path therefore
                        // stay as they are.
                        bgmUri = Uri.parse(server.getBaseUrl())
                            .buildUpon()
                            .appendEncodedPath(bgmPath)
                            .build()
                    }
                }
                // Hidden first, so the item appears only once a track is ready (or already was,
                // when shouldPlay is set). A failure or a missing context leaves it hidden.
                bgmMenu.isVisible = false
                bgmUri?.let { uri ->
                    val player = getBgmPlayer()
                    val ctx = context
                    // Once the track is prepared the menu shows.
                    val onPrepared = { bgmMenu.isVisible = true }
                    runCatching {
                        if (player.shouldPlay) {
                            onPrepared.invoke()
                        } else {
                            // Drops any previous MediaPlayer before building a new one for this
                            // URI.
                            player.release()
                            if (ctx != null) {
                                val mp = MediaPlayer()
                                try {
                                    mp.setDataSource(ctx, uri)
                                    mp.setOnPreparedListener(PreparedListener(player, onPrepared))
                                    mp.prepareAsync()
                                } catch (e: Throwable) {
                                    mp.release()
                                    throw e
                                }
                                // Stored only after prepareAsync returned without throwing. The
                                // listener shows the menu once preparation finishes.
                                player.player = mp
                            }
                        }
                    }.onFailure {
                        player.release()
                    }
                }
            } else if (isLocked == true) {
                bgmMenu.setIcon(R.drawable.samsung_ic_btn_menu_video)
                getBgmPlayer().play()
            } else {
                bgmMenu.setIcon(R.drawable.samsung_ic_btn_menu_video_off)
                val player = getBgmPlayer()
                runCatching {
                    val mediaPlayer = player.player
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                    }
                }
            }
        }
    }

    fun showPassPopup(comicEpisode: ComicEpisode?, isAvailable: Boolean?, isActive: Boolean?) {
        if (isActive == true) {
            // The popup needs an active pass, a stored flag still false, known episode and
            // availability, no per-page image meta, and availability true. Any other combination
            // returns without writing the flag.
            if (!preferences.getBoolean("key_episode_lorvarix_pass_popup", false)) {
                if (comicEpisode != null && isAvailable != null) {
                    val imageMetaForPage = comicEpisode.episode.imageMetaForPage
                    if (imageMetaForPage.isNullOrEmpty() && isAvailable) {
                        val anchor: View? = binding?.appBar
                        if (anchor != null) {
                            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                            val window: PopupWindow? = if (inflater != null) {
                                val root = PassPopupBinding.inflate(inflater)?.root
                                if (root != null) {
                                    // A measure spec of 0 means UNSPECIFIED with size 0, so the
                                    // root takes its wrap size. The window is then sized from
                                    // that.
                                    root.measure(0, 0)
                                    FixedPopupWindow(root, root.measuredWidth, root.measuredHeight, false).apply {
                                        setBackgroundDrawable(ColorDrawable(0))
                                        isOutsideTouchable = true
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            if (window != null) {
                                // Width of the window without the system bars
                                val ctx = anchor.context
                                // On API 30 and above the width is the window bounds minus the
                                // left and right system-bar insets. Older releases use the
                                // display's widthPixels. Without a context or WindowManager it is
                                // 0.
                                val screenWidth = if (ctx != null) {
                                    val manager = ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                                    val width: Int? = if (manager != null) {
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            val metrics = manager.currentWindowMetrics
                                            val insets = metrics.windowInsets
                                                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                                            metrics.bounds.width() - insets.left - insets.right
                                        } else {
                                            val metrics = DisplayMetrics()
                                            manager.defaultDisplay.getMetrics(metrics)
                                            metrics.widthPixels
                                        }
                                    } else {
                                        null
                                    }
                                    width ?: 0
                                } else {
                                    0
                                }
                                val verticalOffset = anchor.resources?.getDimensionPixelOffset(2131165331) ?: 0
                                val endMargin = anchor.resources?.getDimensionPixelOffset(2131165330) ?: 0
                                // The x offset right-aligns the popup under the anchor's start.
                                // Example: width 1080, popup 400 and end margin 32 give 648 px.
                                // The negative y offset raises it by the first dimension.
                                window.showAsDropDown(anchor, screenWidth - window.width - endMargin, -verticalOffset, 51)
                                // Posted on the main looper and dismissed one second after
                                // showing.
                                Handler(Looper.getMainLooper()).postDelayed({ window.dismiss() }, 1000L)
                            }
                        }
                        // Written once the display conditions hold, even if the anchor or inflater
                        // was missing. The popup is therefore attempted at most once per stored
                        // flag.
                        preferences.edit().putBoolean("key_episode_lorvarix_pass_popup", true).apply()
                        return
                    }
                }
                return
            }
        }
    }
    // endregion

    // region Scrolling & insets
    fun setAppBarVisible(comicEpisode: ComicEpisode?, isVisible: Boolean) {
        binding?.appBar?.let { a ->
            if (comicEpisode == null) {
                a.visibility = View.GONE
                return
            }

            val mustAnimate1 = a.visibility == 0 // view is visible now
            // VISIBLE is 0, so this animates only when the requested state differs from the
            // current one. Showing slides the bar back to 0; hiding slides it up by its measured
            // height with an end action.
            if (mustAnimate1 != isVisible) {
                if (isVisible) {
                    a.animate().translationY(0f).withStartAction(AppBarVisibilityTask(a, 0)).start()
                } else {
                    a.animate().translationY(-a.measuredHeight.toFloat()).withEndAction(AppBarVisibilityTask(a, 1)).start()
                }
            }
        }
    }

    fun setFabVisible(comicEpisode: ComicEpisode?, isVisible: Boolean) {
        binding?.let { root ->
            val container = root.container
            if (container != null) {
                val fab = root.fabView
                if (comicEpisode == null) {
                    fab?.setFabMenuExpanded(false)
                    container.visibility = View.GONE
                    return
                }

                val mustAnimate2 = container.visibility == 0
                if (mustAnimate2 != isVisible) {
                    if (isVisible) {
                        // stop auto scrolling and animate
                        val contentsScroll2 = this.contentsScroller?.binding
                        contentsScroll2?.let { scrollBinding ->
                            val recyclerView = scrollBinding.recyclerView
                            recyclerView.isInteracting = false
                            recyclerView.isFrameRequested = false
                            val autoScroller = recyclerView.frameCallback
                            autoScroller.running = false
                            autoScroller.choreographer.removeFrameCallback(autoScroller)
                        }
                        container.animate().translationY(0f).withStartAction(LayoutVisibilityTask(container, 0)).start()
                    } else {
                        // The FAB menu is collapsed before the container slides down by its
                        // measured height, out of view.
                        fab?.setFabMenuExpanded(false)
                        container.animate().translationY(container.measuredHeight.toFloat()).withEndAction(LayoutVisibilityTask(container, 1)).start()
                    }
                }
            }
        }
    }

    fun setOverlayVisible(isVisible: Boolean, progress: Boolean) {
        binding?.let { r ->
            r.progress?.let { p ->
                p.visibility = if (progress) View.VISIBLE else View.GONE
            }
        }
        binding?.let { r ->
            r.controlLayout?.let { c ->
                c.visibility = if (isVisible || progress) View.VISIBLE else View.GONE
            }
        }
    }
    // endregion

    // region Billing & permission flows
    override fun onDownloadCompleted(parameter: ComicEpisodePermissionParameter) {
        // no-op
    }

    override fun getUiState(): Pair<View?, View?> {
        return Pair(binding?.root, binding?.view)
    }

    override fun setDownloadPaused(parameter: ComicEpisodePermissionParameter, loading: Boolean) {
        setOverlayVisible(loading, loading)
    }

    override fun showPurchaseDialog(parameter: ComicEpisodePermissionParameter, loading: Boolean) {
        setOverlayVisible(loading, loading)
    }

    override fun onDownloadFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        // PaymentRequired returns early and leaves the overlay as it was. Every other error hides
        // it.
        if (error is ComicEpisodePermissionError.PaymentRequired) {
            return
        }
        val referer = parameter.referer
        val alias = parameter.episodeAlias
        if (error is ComicEpisodePermissionError.Unauthorized) {
            setOverlayVisible(false, false)
            val ctx = context
            if (ctx != null && alias != null) {
                // If this returns null, both neighbour comparisons below hold for a non-null
                // alias, and it is handled as a non-adjacent episode.
                val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
                if (alias != episode?.episode?.synopsisForPrevious?.alias &&
                    alias != episode?.episode?.synopsisForNext?.alias
                ) {
                    // For a non-adjacent alias, sign-in starts only when the parameter has no
                    // referer; with a referer nothing is launched.
                    if (referer == null) {
                        signInLauncher.launch(SignInIntents.createIntent(ctx, null))
                    }
                } else {
                    adjacentSignInLauncher.launch(SignInIntents.createIntent(ctx, null))
                }
            }
        } else {
            setOverlayVisible(false, false)
            if (error is ComicEpisodePermissionError.Forbidden && alias != null) {
                val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
                if (alias != episode?.episode?.synopsisForPrevious?.alias &&
                    alias != episode?.episode?.synopsisForNext?.alias
                ) {
                    if (referer == null) {
                        // The current episode's authentication passes true for finishOnDismiss and
                        // uses adultAuthLauncher. A neighbour passes false and uses the adjacent
                        // launcher.
                        requestAdultAuthentication(adultAuthLauncher, true)
                    }
                } else {
                    requestAdultAuthentication(adjacentAdultAuthLauncher, false)
                }
            }
        }
    }

    override fun getCoroutineScope(): Pair<View?, View?> {
        return Pair(binding?.root, binding?.view)
    }

    override fun onPurchaseStarted(parameter: ComicEpisodePermissionParameter, result: ComicEpisodesPurchase) {
        // Switches the viewer to the alias being bought, provided it is the current, previous or
        // next episode.
        openEpisodeByAlias(parameter.episodeAlias)
    }

    override fun onPurchaseSuccess(parameter: ComicEpisodePermissionParameter, result: ComicEpisodesPurchase) {
        // no-op
    }

    override fun onDownloadCleared(parameter: ComicEpisodePermissionParameter) {
        setOverlayVisible(false, false)
        val alias = parameter.episodeAlias ?: return
        val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (alias == episode?.episode?.synopsisForPrevious?.alias) {
            runCatching {
                val tx = childFragmentManager.beginTransaction()
                tx.add(
                    EpisodePurchaseDialog(ComicDetailActions(this, 1), EpisodeRefererAction(this, 1)),
                    EpisodePurchaseDialog::class.java.canonicalName
                )
                // Committing with state loss avoids the IllegalStateException thrown after
                // onSaveInstanceState. runCatching absorbs any other failure of the transaction.
                tx.commitAllowingStateLoss()
            }
        } else if (alias == episode?.episode?.synopsisForNext?.alias || parameter.referer == null) {
            runCatching {
                val tx = childFragmentManager.beginTransaction()
                tx.add(
                    EpisodePurchaseDialog(ComicDetailActions(this, 2), EpisodeRefererAction(this, 2)),
                    EpisodePurchaseDialog::class.java.canonicalName
                )
                tx.commitAllowingStateLoss()
            }
        }
    }

    override fun setPurchaseChecked(parameter: ComicEpisodePermissionParameter, loading: Boolean) {
        setOverlayVisible(loading, loading)
    }

    override fun onDownloadCancelFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setOverlayVisible(false, false)
    }

    override fun onPurchaseFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setOverlayVisible(false, false)
        if (error is HttpError.Unauthorized) {
            val ctx = context
            if (ctx != null) {
                // Started without a result launcher, so nothing in this fragment handles the
                // return.
                startActivity(SignInIntents.createIntent(ctx, null))
            }
        }
    }

    fun requestAdultAuthentication(launcher: ActivityResultLauncher<Intent>, finishOnDismiss: Boolean) {
        // Adult authentication is always required here, the dialog branch is never taken
        val authenticationRequired = true
        when (authenticationRequired) {
            true -> {
                val ctx = context
                if (ctx != null) {
                    // The result goes to whichever launcher the caller passed.
                    launcher.launch(Intent(ctx, AdultAuthenticationActivity::class.java))
                }
            }
            false -> {
                val referer = getEpisodeViewModel().getReferer().value
                if (referer == ComicReferer.Viewer) {
                    val activity = activity
                    if (activity != null) {
                        MaterialAlertDialogBuilder(activity).setMessage(2132017456)
                            .setPositiveButton(2132017457, DialogClickListener(this, 1))
                            .setOnDismissListener(DismissListener(finishOnDismiss, activity, 0)).create()
                    }
                } else {
                    val activity = activity
                    if (activity != null) {
                        MaterialAlertDialogBuilder(activity).setMessage(2132017680)
                            .setPositiveButton(2132017239, DialogButtonListener(1))
                            .setOnDismissListener(DismissListener(finishOnDismiss, activity, 1))
                            .create().show()
                    }
                }
            }
        }
    }
    // endregion

    // region Free coin reminder & dialogs
    fun showFreeCoinReminder() {
        // Only the KOREA locale type is handled; every other type does nothing.
        val type = requireLocale().loadLocaleType()
        when (type) {
            LorvarixLocaleType.KOREA -> {
                if (getContentsViewModel().getFreeCoin().value != null) {
                    val now = Calendar.getInstance().timeInMillis
                    // Show the reminder at most once a week
                    val shouldShow = (now - preferences.getLong("comic_episode_free_coin_reminder", 0L)) > 604800000L
                    if (shouldShow) {
                        runCatching {
                            val fm = childFragmentManager
                            val tx = fm.beginTransaction()
                            val dialog = EpisodeRentalDialog().apply {
                                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Example)
                            }
                            tx.add(dialog, EpisodeRentalDialog::class.java.canonicalName)
                            tx.commitAllowingStateLoss()
                        }
                        // The timestamp is saved even if adding the dialog failed inside
                        // runCatching.
                        preferences.edit().putLong("comic_episode_free_coin_reminder", now).apply()
                    }
                }
            }
            else -> { /* no-op */ }
        }
    }

    override fun showMessage(messageRes: Int) {
        // Without an attached context, nothing is shown.
        val ctx = context ?: return
        buildMessageDialog(messageRes, ctx)
            .setPositiveButton(R.string.button_confirm, DialogButtonListener(0))
            .create()
            .show()
    }

    override fun resetState() {
        val ctx = context ?: return
        Toast.makeText(ctx, R.string.text_comic_view_load_failed, Toast.LENGTH_SHORT).show()
    }

    fun showCommentDialog() {
        runCatching {
            val fragments = childFragmentManager.fragments
            val targetFragment = fragments.filterIsInstance<StampPositionProvider>().firstOrNull()
            // Every value must be present. The first missing one ends the block silently and no
            // sheet appears.
            val stroke = targetFragment?.currentStampPosition() ?: return@runCatching
            val comicId = getContentsViewModel().getComicEpisode().value?.comic?.id ?: return@runCatching
            val episodeId = getContentsViewModel().getComicEpisode().value?.episode?.id?.toString() ?: return@runCatching
            val comicAlias = getEpisodeViewModel().getSelectedGenre() ?: return@runCatching
            val episodeAlias = getEpisodeViewModel().getThumbnails().value ?: return@runCatching
            // The stamp index and position come from the first child fragment that implements
            // StampPositionProvider.
            AppHelpers.newEpisodeFragment(comicId, episodeId, comicAlias, episodeAlias, stroke.index, stroke.position)
                .show(childFragmentManager, CommentInputSheet::class.simpleName)
        }
    }

    override fun closeDialog() {
        setOverlayVisible(false, false)
        runCatching {
            val tx = childFragmentManager.beginTransaction()
            // Uses the first action pair and a frameless style, under the same tag as the dialogs
            // in onDownloadCleared.
            val dlg = EpisodePurchaseDialog(ComicDetailActions(this, 0), EpisodeRefererAction(this, 0)).apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Example)
            }
            tx.add(dlg, EpisodePurchaseDialog::class.java.canonicalName)
            tx.commitAllowingStateLoss()
        }
    }
    // endregion

    // region Error handling & downloads state
    override fun showErrorCode(parameter: ComicEpisodePermissionParameter, errorCode: Int?) {
        setOverlayVisible(false, false)
        val ctx = context
        if (ctx != null) {
            // The error code is passed to the charge-coin intent, and the result comes back
            // through purchaseLauncher.
            val intent = createChargeCoinIntent(ctx, errorCode)
            purchaseLauncher.launch(intent)
        }
    }

    override fun onDownloadError(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setOverlayVisible(false, false)
    }

    override fun onDownloadStarted(parameter: ComicEpisodePermissionParameter) {
        binding?.let { r ->
            if (parameter.lorvarixPass) {
                val permission = parameter.permission
                if (permission != null) {
                    permission.episode?.let { episode ->
                        val message = getString(
                            R.string.text_download_complete_message,
                            EpisodeTextUtils.formatDescription(episode.type, resources, episode.description),
                            episode.coin.toString()
                        )
                        message?.let { m ->
                            showSnackbar(r.root, Snackbar.LENGTH_SHORT, m).also {
                                it.applyAnchorView(r.view)
                            }.show()
                        }
                    }
                }
            }
        }
        val alias = parameter.episodeAlias
        if (alias != null) {
            val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
            if (alias != episode?.episode?.synopsisForPrevious?.alias) {
                val nextAlias2 = episode?.episode?.synopsisForNext?.alias
                if (alias == nextAlias2) {
                    openEpisodeByAlias(alias)
                    return
                }
                val referer = parameter.referer
                if (referer == null) {
                    getContentsViewModel().cancelPermission()
                    // The granted episode opens: its permission is cached now, as an opener's is.
                    getContentsViewModel().trackEvent(parameter.comicAlias, alias)
                }
                setOverlayVisible(false, false)
            } else {
                openEpisodeByAlias(alias)
            }
        }
    }

    override fun onDownloadQueued(parameter: ComicEpisodePermissionParameter) {
        // no-op
    }

    override fun onDownloadCanceled(parameter: ComicEpisodePermissionParameter) {
        // no-op
    }

    override fun refreshEpisodes() {
        // no-op
    }

    override fun onDownloadPaused(parameter: ComicEpisodePermissionParameter) {
        // Same routing as onDownloadStarted, without the snackbar and tracking.
        val alias = parameter.episodeAlias ?: return
        val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (alias != episode?.episode?.synopsisForPrevious?.alias) {
            val nextAlias = episode?.episode?.synopsisForNext?.alias
            if (alias == nextAlias) {
                openEpisodeByAlias(alias)
                return
            }
            val referer = parameter.referer
            if (referer == null) {
                getContentsViewModel().cancelPermission()
            }
            setOverlayVisible(false, false)
        } else {
            openEpisodeByAlias(alias)
        }
    }

    override fun onDownloadResumed(parameter: ComicEpisodePermissionParameter) {
        // Same routing as onDownloadPaused.
        val alias = parameter.episodeAlias ?: return
        val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (alias != episode?.episode?.synopsisForPrevious?.alias) {
            val nextAlias = episode?.episode?.synopsisForNext?.alias
            if (alias == nextAlias) {
                openEpisodeByAlias(alias)
                return
            }
            val referer = parameter.referer
            if (referer == null) {
                getContentsViewModel().cancelPermission()
            }
            setOverlayVisible(false, false)
        } else {
            openEpisodeByAlias(alias)
        }
    }

    override fun onDownloadProgress(parameter: ComicEpisodePermissionParameter, progress: Int?) {
        // The overlay is hidden before anything else, so it is gone even without a context or
        // alias.
        setOverlayVisible(false, false)
        val ctx = context ?: return
        val alias = parameter.episodeAlias
        if (alias != null) {
            val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
            if (alias != episode?.episode?.synopsisForPrevious?.alias) {
                val nextAlias = episode?.episode?.synopsisForNext?.alias
                // A non-adjacent alias charges through billingLauncher, and only without a
                // referer. A previous or next alias falls through to billingLauncher2.
                if (alias != nextAlias) {
                    val referer = parameter.referer
                    if (referer == null) {
                        val intent = createChargeCoinIntent(ctx, progress)
                        billingLauncher.launch(intent)
                    }
                    return
                }
            }
            val intent = createChargeCoinIntent(ctx, progress)
            billingLauncher2.launch(intent)
        }
    }

    override fun onDownloadRemoved(parameter: ComicEpisodePermissionParameter) {
        val alias = parameter.episodeAlias ?: return
        val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (alias != episode?.episode?.synopsisForPrevious?.alias) {
            val nextAlias = episode?.episode?.synopsisForNext?.alias
            if (alias == nextAlias) {
                openEpisodeByAlias(alias)
                return
            }
            val referer = parameter.referer
            if (referer == null) {
                // Unlike the paused and resumed callbacks, this one asks for the permission again
                // rather than cancelling it.
                getContentsViewModel().requestPermission(parameter.comicAlias, alias)
            }
            setOverlayVisible(false, false)
        } else {
            openEpisodeByAlias(alias)
        }
    }

    override fun onDownloadRetryFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setOverlayVisible(false, false)
        // Only Unauthorized leads anywhere. The routing mirrors onDownloadFailed.
        if (error is HttpError.Unauthorized) {
            val ctx = context ?: return
            val alias = parameter.episodeAlias ?: return
            val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
            if (alias != episode?.episode?.synopsisForPrevious?.alias &&
                alias != episode?.episode?.synopsisForNext?.alias
            ) {
                if (parameter.referer == null) {
                    signInLauncher.launch(SignInIntents.createIntent(ctx, null))
                }
                return
            }
            adjacentSignInLauncher.launch(SignInIntents.createIntent(ctx, null))
        }
    }
    // endregion

    // region Episode navigation
    fun exitIfNotAdjacent(alias: String?, referer: ComicReferer?) {
        val episode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (alias != episode?.episode?.synopsisForPrevious?.alias) {
            if (alias != episode?.episode?.synopsisForNext?.alias && referer == null) {
                runCatching {
                    activity?.onBackPressedDispatcher?.let { dispatcher ->
                        dispatcher.safeOnBackPressed()
                    }
                }
            }
        }
    }

    fun updatePageSeekBar(alias: String, isScrollMode: Boolean, count: Int, index: Int) {
        val b = binding
        val seekBar = b?.seekBar
        val pageText = b?.pageText
        if (count >= index && seekBar != null && pageText != null) {
            // A single page shows a full bar that swallows touches, since there is nothing to
            // seek.
            if (count == 1) {
                seekBar.setMin(0)
                seekBar.setMax(1)
                seekBar.setProgress(1)
                seekBar.setOnTouchListener(TouchConsumer())
            } else {
                seekBar.setMin(0)
                // Each page spans 1000 steps so drags move smoothly. Example: 5 pages give max
                // 4000, and index 2 sets progress 2000 unless a drag is running or the progress is
                // already within page 2.
                seekBar.setMax((count - 1) * 1000)
                if (!isSeeking && seekBar.progress / 1000 != index) {
                    seekBar.setProgress(index * 1000)
                }
                seekBar.setOnTouchListener(null)
            }
            // Replaced on every call so the listener always holds the current index and mode.
            seekBar.setOnSeekBarChangeListener(ViewerSeekBarListener(index, this, alias, isScrollMode))
            // The page number is one-based and capped at count. For example, index 5 with count 5
            // shows page 5, not 6.
            var page = index + 1
            if (page > count) {
                page = count
            }
            val text = getString(2132017638, page.toString(), count.toString())
            val spannable = SpannableString(text)
            // indexOf finds the first occurrence of the page digits in the formatted text, and
            // that range is coloured. It is skipped when not found.
            val start = text.indexOf(page.toString())
            val end = page.toString().length + start
            if (start != -1) {
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(pageText.context, 2131100998)), start, end, 33)
            }
            pageText.text = spannable
        }
    }

    fun openEpisodeByAlias(alias: String?) {
        val comicEpisode = AppInstallChecker.currentEpisode(this) as ComicEpisode?
        if (comicEpisode != null) {
            val episode = comicEpisode.episode
            if (episode != null) {
                // The alias is matched against the current, previous and next synopsis in that
                // order, and the first match wins.
                val synopsis = listOf(episode.toSynopsis(), episode.synopsisForPrevious, episode.synopsisForNext)
                    .firstOrNull { it?.alias == alias }
                if (synopsis != null) {
                    // The model state is reset before loading: the pass is turned off if active,
                    // the episode and page index are cleared, the referer is set to Viewer, and
                    // selection goes back to 0.
                    if (getContentsViewModel().getPassActive().value == true) {
                        getContentsViewModel().deactivatePass()
                    }
                    getContentsViewModel().clearEpisode()
                    getEpisodeViewModel().clearPageIndex()
                    getEpisodeViewModel().openReferer(ComicReferer.Viewer)
                    getEpisodeViewModel().selectEpisode(0, false)
                    getEpisodeViewModel().loadGenre(synopsis.alias, false)
                }
            }
        }
        // Runs even when no synopsis matched, so the overlay is always cleared.
        setOverlayVisible(false, false)
    }

    fun requestEpisodePermission(comicAlias: String, alias: String?) {
        if (alias != null) {
            // The overlay and progress go on before EpisodeViewHelper takes the parameter. Later
            // callbacks turn them off again.
            setOverlayVisible(true, true)
            EpisodeViewHelper.applyState(
                this,
                ComicEpisodePermissionParameter(
                    comicAlias,
                    alias,
                    getContentsViewModel().getCoinUsageNotice().value == true,
                    getEpisodeViewModel().getReferer().value,
                    episodeTitle = getTitle((AppInstallChecker.currentEpisode(this) as ComicEpisode?)?.episode, alias)
                )
            )
        }
    }

    /**
     * Starts the scroll list's auto-scroll loop again at its last speed when the view model still
     * records auto-scrolling; onStop of the scroll fragment halts the loop while another screen is
     * shown. Page mode (no scroll fragment) has nothing to restart.
     */
    fun restartAutoPlay() {
        // Returns at once when there is no scroll fragment or its binding is gone.
        val list = contentsScroller?.binding?.recyclerView ?: return
        if (getContentsViewModel().isAutoScrolling().value == true) {
            list.setTargetScale(list.targetScale)
        }
    }

    /**
     * Stops auto-scrolling (the loop and the view model's state) and any seek in progress before
     * another episode is requested.
     */
    fun resetViewer() {
        // Same loop teardown as in setFabVisible, followed by the view model's own stop.
        contentsScroller?.binding?.recyclerView?.apply {
            isInteracting = false
            isFrameRequested = false
            frameCallback.running = false
            frameCallback.choreographer.removeFrameCallback(frameCallback)
        }
        if (getContentsViewModel().isAutoScrolling().value == true) {
            getContentsViewModel().stopAutoScroll()
        }
        isSeeking = false
    }

    fun startReminderJob() {
        // Runs on the Default dispatcher in a scope of its own, so only the cancel here ends it.
        // The view lifecycle does not.
        reminderJob?.cancel(null)
        reminderJob = CoroutineScope(Dispatchers.Default).launch { ViewerLoadCoroutine(this@EpisodeViewerFragment).run() }
    }
    // endregion

    fun getEpisodeViewModel(): ComicViewModel = episodeViewModel.value

    fun requireLocale(): LocaleSettings = locale

    fun getBgmPlayer(): SoundPlayer = bgmPlayerHolder.value

    fun getContentsViewModel(): EpisodeViewModel2 = contentsViewModel.value

    companion object {
        @JvmStatic
        fun getTitle(episode: Episode?, alias: String?): String? {
            // Example: an alias equal to the previous synopsis alias returns the previous title,
            // otherwise the next one's, otherwise the episode's own title. A null alias with no
            // previous synopsis matches the first branch and returns null.
            return when (alias) {
                episode?.synopsisForPrevious?.alias -> episode?.synopsisForPrevious?.title
                episode?.synopsisForNext?.alias -> episode?.synopsisForNext?.title
                else -> episode?.title
            }
        }
    }
}

fun View.applyInsetsPadding(compat: WindowInsetsCompat) {
    // Uses the union of the navigation-bar and display-cutout insets.
    val insets = compat.getInsets(
        WindowInsetsCompat.Type.navigationBars()
                or
                WindowInsetsCompat.Type.displayCutout()
    )
    // The top padding is kept and the other sides are replaced. Example: a 48 px bottom bar and an
    // 80 px left cutout give padding (80, current top, 0, 48).
    setPadding(insets.left, paddingTop, insets.right, insets.bottom)
}
