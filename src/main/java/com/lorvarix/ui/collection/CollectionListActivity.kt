/*
 * Shows one collection of comic or novel episodes from an alias and content type taken from the
 * launch intent, and routes taps to viewers, purchase flows, sharing and analytics.
 * CollectionListViewModel loads the collection and emits CollectionListAction events.
 * EpisodePurchaseViewModel and each purchase dialog emit EpisodePurchaseAction events. Two handler
 * lambdas consume these events and call back into the view models, so a purchase result can
 * trigger a refetch or open the viewer. onCreate must inject, inflate the binding and wire the
 * observers before fetchCollection runs. Toolbar menu taps pass through a one-slot channel and
 * throttleFirst before they become actions.
 */
package com.lorvarix.ui.collection

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import adapter.CollectionEpisodeAdapter

import analytics.AnalyticsTracker

import at.o_2

import com.lorvarix.ui.base.BaseActivity
import base.ParentNavigation

import com.google.android.material.snackbar.Snackbar
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryActivityModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiActivityModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceActivityModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupActivityModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresActivityModule
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity
import com.lorvarix.ui.episodelist.EpisodeListActivity
import com.lorvarix.ui.episodelist.SortOrder
import com.lorvarix.ui.purchase.dialog.domain.EpisodePurchaseDialogType

import databinding.CollectionListActivityBinding

import di.CollectionListComponentImpl
import di.CollectionListModule

import errors.AppErrors
import errors.ErrorHandler
import errors.ErrorHandlerDelegate
import errors.MessageHandler
import errors.MessageHandlerDelegate

import eventaction.EventAction

import eventcategory.EventCategory

import eventtracking.LibraryEventTracker

import extensions.getExtra
import extensions.putExtra
import extensions.setFastScrollerProperties
import extensions.setVisible

import extras.ExtraValue

import flowextensions.throttleFirst

import injection.AppInjector

import insets.WindowInsetsListener

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import listeners.AppBarOffsetListener
import listeners.CollectionScrollListener
import listeners.CollectionSpanSizeLookup
import listeners.ErrorOkAction
import listeners.ErrorRefreshAction

import model.ComicCollectionItem

import o0.n_2

import presenter.CollectionListAction
import presenter.CollectionListViewModel

import purchase.EpisodePurchaseAction
import purchase.EpisodePurchaseViewModel

import purchasedi.EpisodePurchaseModule

import purchasedialog.EpisodePurchaseDialog

import screen.Screen

import screentracking.ScreenTracker

import serverconfig.ServerHost

import util.LocaleProvider
import util.createShareIntent

/**
 * Error and message display are delegated to ErrorHandlerDelegate and MessageHandlerDelegate,
 * whose showErrorMessage and handleError are used by showError below.
 */
class CollectionListActivity : BaseActivity(), ParentNavigation, ErrorHandler by ErrorHandlerDelegate(),
    MessageHandler by MessageHandlerDelegate() {

    companion object {

        /**
         * Builds the launch intent; alias is required, but type may be null, in which case the
         * activity resolves it to ContentType.NONE.
         */
        fun newIntent(context: Context?, type: String?, alias: String): Intent =
            Intent(context, CollectionListActivity::class.java).apply {
                putExtra(ExtraKey.Type, type)
                putExtra(ExtraKey.Alias, alias)
            }

        /**
         * Null when the intent carries no alias extra; onCreate finishes the activity in that
         * case.
         */
        private val Intent.alias: String?
            get() = getExtra(ExtraKey.Alias)

        /**
         * Maps the raw type extra to COMIC or NOVEL by comparing with each enum's value; any other
         * string, or a missing extra, gives NONE.
         */
        private val Intent.type: ContentType
            get() = when (getExtra(ExtraKey.Type)) {
                ContentType.COMIC.value -> ContentType.COMIC
                ContentType.NOVEL.value -> ContentType.NOVEL
                else -> ContentType.NONE
            }

    }

    /**
     * Keys under which newIntent stores extras and the private Intent accessors read them back, so
     * both sides must use the same entries.
     */
    enum class ExtraKey(override val value: String) : ExtraValue {

        Type("type"),
        Alias("alias")

    }

    @Inject
    lateinit var server: ServerHost

    @Inject
    lateinit var locale: LocaleProvider

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var collectionListViewModel: CollectionListViewModel

    @Inject
    lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel

    /**
     * Writing this through OptionsMenuProperty invalidates the options menu only when the value
     * actually changes, and onPrepareOptionsMenu then reads it to show or hide the share and
     * episode list items.
     */
    private var needShowOptionsMenu: Boolean by OptionsMenuProperty()
    /**
     * Capacity 1, so one menu tap is buffered while the collector is busy; onOptionsItemSelected
     * sends into it from a coroutine, so a full buffer suspends that coroutine rather than the UI
     * thread.
     */
    private val menuItemFlow = Channel<Int>(1)

    /**
     * Stays null until onCreate inflates the layout, and also stays null when onCreate finishes
     * early; requireBinding throws in that state.
     */
    private var binding: CollectionListActivityBinding? = null

    /**
     * Created with an empty alias; onResume tracks a fresh Screen.Collection carrying the real
     * alias each time.
     */
    private val screenTracker = ScreenTracker(Screen.Collection(""))
    private val analyticsTracker = LibraryEventTracker(8)

    /**
     * Built once on first access; when AppInjector returns no app component the value is null and
     * onCreate skips injection, leaving the lateinit fields unset.
     */
    private val moduleProvider = lazy {
        AppInjector.appComponent(this)?.let {
            CollectionListComponentImpl(
                CollectionListModule(),
                EpisodePurchaseModule(),
                GetExcludedGenresActivityModule(),
                GetEpisodeInventoryGroupActivityModule(),
                EpisodeRepositoryActivityModule(),
                EpisodeRemoteApiActivityModule(),
                EpisodeRemoteDataSourceActivityModule(),
                it,
                this
            )
        }
    }
    /**
     * Created lazily on first use so the activity context is available, then passed to the
     * recycler view in onCreate.
     */
    private val adapterProvider = lazy { CollectionItemDecoration(this) }

    /**
     * Central dispatcher for every CollectionListAction emitted by the view model; some branches
     * navigate, some forward to the purchase view model and the rest only log analytics. Action
     * types without a branch are ignored.
     */
    private val actionHandler: (CollectionListAction) -> Unit = { action ->
        when (action) {

            is CollectionListAction.Loaded -> {
                supportActionBar?.u(action.collection.title)
                // Goes through the OptionsMenuProperty delegate, so the menu is rebuilt only when
                // visibility flips.
                needShowOptionsMenu = !action.collection.isOptionsMenuHidden
                (action.collection as? ComicCollectionItem)
                    ?.let {
                        // Only comic collections preload viewer data, using the recent episode
                        // when present and otherwise a value derived from the episode list.
                        requireCollectionListViewModel().loadComicViewExtra(
                            it.comic,
                            it.recentEpisode ?: o_2.e0(it.episodes)
                        )
                    }
            }

            is CollectionListAction.EpisodeClick -> {
                // The episode opens directly only if its id is already in the collected set;
                // otherwise the purchase view model decides which dialog to show.
                val entered = action.collectedEpisodeIds.contains(action.episode.id)
                if (entered)
                    openComicViewer(action.episode, action.comic)
                else
                    requireEpisodePurchaseViewModel().requestPurchase(
                        action.comic,
                        action.episode,
                        action.collectedEpisodeIds
                    )
                // Logged after either branch, so a tap that only starts a purchase is still
                // counted as going to the episode.
                logGotoEpisode(this, action.comic.display?.title.orEmpty())
            }

            is CollectionListAction.NovelEpisodeClick -> {
                logGotoEpisode(this, action.novel.display?.title.orEmpty())
                val viewerIntent = Intent(this, EyagiViewerActivity::class.java)
                viewerIntent.putExtra(EyagiViewerActivity.IntentExtraKey.NovelAlias, action.novel.alias)
                viewerIntent.putExtra(EyagiViewerActivity.IntentExtraKey.EpisodeAlias, action.episode.alias)
                // Request code 4099 is one of the three codes onActivityResult answers with a
                // refetch.
                startActivityForResult(viewerIntent, 4099)
            }

            is CollectionListAction.Share -> {
                AnalyticsTracker.logEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value, "버튼_공유하기", null
                )
                startActivity(
                    createShareIntent(
                        server.webHost(locale.language()),
                        action.comicTitle, "comic", action.comicAlias,
                        locale.localeTag(),
                        getString(R.string.fmt_share, action.comicTitle)
                    )
                )
            }

            is CollectionListAction.OpenEpisodeList -> {
                AnalyticsTracker.logEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value, "버튼_에피소드목록", null
                )
                // Request code 4097 lets onActivityResult refetch the collection once the episode
                // list returns RESULT_OK.
                startActivityForResult(EpisodeListActivity.newIntent(this, action.comicAlias), 4097)
            }

            is CollectionListAction.BulkPurchase ->
                requireEpisodePurchaseViewModel().requestBulkPurchase(
                    action.comic,
                    action.episodes,
                    action.collectedEpisodeIds,
                    action.rewardScopes
                )

            is CollectionListAction.ShowPurchaseAllMessage ->
                Snackbar.make(requireBinding().root, getString(R.string.collections_purchaseall_03), Snackbar.LENGTH_SHORT)
                    .run {
                        o(getColor(R.color.lzc_white))
                        p()
                    }

            is CollectionListAction.ShowContinueMessage ->
                Snackbar.make(requireBinding().root, getString(R.string.collections_action_continue_05), Snackbar.LENGTH_SHORT)
                    .run {
                        o(getColor(R.color.lzc_white))
                        p()
                    }

            is CollectionListAction.ToggleSortOrder ->
                requireBinding().collectionListRecyclerView.let {
                    (it.adapter as? CollectionEpisodeAdapter)?.let { episodeAdapter ->
                        episodeAdapter.sortOrder = when (episodeAdapter.sortOrder) {
                            // Flips between the two orders; the when covers both SortOrder values
                            // with no else branch.
                            SortOrder.DESCEND -> SortOrder.ASCEND
                            SortOrder.ASCEND -> SortOrder.DESCEND
                        }
                        // A full rebind, since every row position changes when the order flips.
                        episodeAdapter.notifyDataSetChanged()
                    }

                    it.l0(0)
                }

            is CollectionListAction.ScrollToTop ->
                requireBinding().collectionListRecyclerView.p0(0)

            is CollectionListAction.FirstEpisodeClick ->
                "버튼_첫화보기".let {
                    AnalyticsTracker.logEvent(
                        this,
                        EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value, it, null
                    )
                }

            is CollectionListAction.NextEpisodeClick ->
                AnalyticsTracker.logEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value,
                    "버튼_${if (action.nextEpisodeName.isEmpty()) "이어보기" else "${action.nextEpisodeName}화이어보기"}",
                    null
                )

            is CollectionListAction.ContinueClick ->
                AnalyticsTracker.logEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value, "버튼_이어보기", null
                )

            is CollectionListAction.CollectAllClick ->
                AnalyticsTracker.logEvent(
                    this,
                    EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.CLICK.value, "버튼_전체소장", null
                )

            is CollectionListAction.Error -> showError(action.throwable)

            else -> {}

        }
    }

    /**
     * Receives actions both from EpisodePurchaseViewModel and from each EpisodePurchaseDialog
     * shown by showPurchaseDialog, so submit, cancel and close events from the dialog arrive here
     * too.
     */
    private val purchaseActionHandler: (EpisodePurchaseAction) -> Unit = { action ->
        when (action) {

            is EpisodePurchaseAction.Purchased -> {
                // The coin value of the purchase result is logged as the event value.
                logPurchaseEpisode(action.comic.display?.title.orEmpty(), action.purchaseResult.coin)
                // Marks the episode collected in the view model right away instead of refetching
                // after a single purchase.
                requireCollectionListViewModel().markEpisodeCollected(action.episode.id)
                // Clearing the preloaded data before openComicViewer means its alias check fails,
                // so nothing is handed to the application for this launch.
                requireCollectionListViewModel().comicViewExtra = null
                openComicViewer(action.episode, action.comic)
            }

            is EpisodePurchaseAction.BulkPurchased -> {
                logPurchaseEpisodeBulk(action.comic.display?.title.orEmpty(), action.purchaseResult.coin)
                // A bulk purchase changes many episodes, so the whole comic collection is fetched
                // again.
                requireCollectionListViewModel().fetchCollection(ContentType.COMIC, action.comic.alias)
            }

            is EpisodePurchaseAction.ShowSingleCollectDialog ->
                showPurchaseDialog(EpisodePurchaseDialogType.SINGLE_COLLECT, action.comic, listOf(action.episode), 0)

            is EpisodePurchaseAction.ShowBulkCollectDialog ->
                showPurchaseDialog(
                    EpisodePurchaseDialogType.BULK_COLLECT,
                    action.comic,
                    action.episodes.asReversed(),
                    action.position
                )

            is EpisodePurchaseAction.SubmitClick -> logPurchaseButton(this, true)
            is EpisodePurchaseAction.CancelClick -> logPurchaseButton(this, false)

            is EpisodePurchaseAction.DialogClosed -> requireEpisodePurchaseViewModel().isPurchaseDialogShowing = false
            is EpisodePurchaseAction.Idle -> {
            }

            is EpisodePurchaseAction.Error -> showError(action.throwable)

            else -> {}

        }
    }

    /**
     * Refetches the collection after any of the three viewer or list screens returns RESULT_OK.
     * Other results, unknown request codes or a missing alias leave the data unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode) {
            // The alias and type are read from this activity's own launch intent, not from the
            // returned data.
            val alias = intent.alias

            if (alias != null)
                when (requestCode) {
                    4097,
                    4098,
                    4099 -> requireCollectionListViewModel().fetchCollection(intent.type, alias)
                    else -> {
                    }
                }
        }

        // The superclass is called on every path, including results that were not handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the view model reports a collapsed app bar, back is consumed by a call on the app
        // bar and the activity is not left.
        if (requireCollectionListViewModel().isAppBarCollapsed)
            requireBinding().collectionListAppBar.d(true, true, true)
        else
            navigateBack(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit view models and preferences are set
        // before any base class code runs.
        moduleProvider.value?.inject(this)

        super.onCreate(savedInstanceState)

        // Finishes when the alias is missing, or when it is empty and the type resolved to NONE.
        // An empty alias with a known type still goes on to the fetch.
        if (intent.alias == null || (intent.alias.isNullOrEmpty() && intent.type == ContentType.NONE)) {
            finish()
            return
        }

        binding = DataBindingUtil.inflate<CollectionListActivityBinding>(
            layoutInflater,
            R.layout.collection_list_activity,
            null,
            false
        )

        setContentView(requireBinding().root)

        // Real metrics include system bar areas, so the heights set below match the full screen
        // under the fullscreen layout flag.
        val metric = with(DisplayMetrics()) {
            windowManager.defaultDisplay.getRealMetrics(this)
            return@with this
        }

        // Lets content draw behind the status bar; the insets listener registered next receives
        // the insets.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        n_2.p(requireBinding().root, WindowInsetsListener(requireBinding()))

        requireBinding().collectionListBackground.let {
            val lp = it.layoutParams

            // Stretches the background to the full real display height.
            lp.height = metric.heightPixels

            it.layoutParams = lp
        }

        requireBinding().collectionListAppBar.a(AppBarOffsetListener(requireBinding(), this))

        setSupportActionBar(requireBinding().collectionListToolbar)

        supportActionBar
            ?.n(true)

        // One column for every 104 dp of width, with at least one column. For example, 1080 px at
        // density 3.0 is 360 dp, and 360 / 104 gives 3 columns.
        val columnCount = with(requireBinding().collectionListRecyclerView.resources.displayMetrics) {
            return@with max(1, (widthPixels / density).toInt() / 104)
        }

        // The span size lookup gets the layout manager itself, so it can read the span count
        // computed above.
        val layoutManager = GridLayoutManager(requireBinding().collectionListRecyclerView.context, columnCount).let {
            it.A0 = CollectionSpanSizeLookup(it)

            return@let it
        }

        requireBinding().collectionListRecyclerView.run {
            val lp = layoutParams

            // The minimum height equals the real screen height, so a short list still fills the
            // screen behind the app bar.
            minimumHeight = metric.heightPixels

            layoutParams = lp

            setLayoutManager(layoutManager)

            h(adapterProvider.value)
            // The scroll listener shares this layout manager with the recycler view.
            i(CollectionScrollListener(requireBinding(), layoutManager))
        }

        requireBinding().collectionListImage.foreground = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            resources.getIntArray(R.array.fg_content_image)
        )

        requireBinding().collectionListAnimation.let {
            it.repeatCount = android.view.animation.Animation.INFINITE
            it.repeatMode = android.animation.ValueAnimator.RESTART

            it.g()
        }

        // The purchase view model's loading state drives the progress view.
        requireEpisodePurchaseViewModel().observeLoading(this) {
            requireBinding().collectionListProgress.setVisible(it)
        }

        // Purchase observers are registered before the list observers and the first fetch, so
        // events from either view model have a handler.
        requireEpisodePurchaseViewModel().actionEvent.observe(
            this,
            Observer { purchaseActionHandler(it) }
        )

        requireBinding().run {
            lifecycleOwner = this@CollectionListActivity

            collectionListRecyclerView.run {
                // Each adapter event goes into the collection view model's sendAction, which feeds
                // actionHandler through actionEvent.
                setAdapter(CollectionEpisodeAdapter(preferences, requireCollectionListViewModel()::sendAction))
                setFastScrollerProperties(
                    resources,
                    R.dimen.fast_scroll_thumb_size,
                    R.drawable.fast_scroll_thumb_drawable,
                    R.drawable.fast_scroll_track_drawable
                )
            }

        }

        // Observed with this activity as owner, so events stop when the activity is destroyed.
        requireCollectionListViewModel().actionEvent.observe(
            this,
            Observer { actionHandler(it) }
        )

        // The early return above ensures the alias is non-null here.
        requireCollectionListViewModel().fetchCollection(intent.type, intent.alias!!)

        // The view model is bound after the data-binding lifecycle owner is set, so bound
        // observable values update with the activity.
        requireBinding().setViewModel(requireCollectionListViewModel())

        // Menu taps arrive here from onOptionsItemSelected; throttleFirst sits between the channel
        // and the handling, and collection stops with lifecycleScope.
        rq.b_2.K(menuItemFlow)
            .throttleFirst()
            .onEach { id ->
                when (id) {
                    R.id.episode_list -> {
                        val viewModel = requireCollectionListViewModel()
                        // Both menu actions need a comic; with no loaded collection, or a novel
                        // collection, the tap is dropped.
                        val item = (viewModel.collection.d() as? ComicCollectionItem) ?: return@onEach

                        viewModel.actionEvent.m(CollectionListAction.OpenEpisodeList(item.comic.alias))
                    }

                    R.id.share -> {
                        val viewModel = requireCollectionListViewModel()
                        val item = (viewModel.collection.d() as? ComicCollectionItem) ?: return@onEach

                        viewModel.actionEvent.m(CollectionListAction.Share(item.title, item.comic.alias))
                    }

                }
            }
            .launchIn(lifecycleScope)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_collection_list, menu)
        return true
    }

    override fun onDestroy() {
        // Both view models are released before the superclass tears down the activity.
        requireCollectionListViewModel().release()
        requireEpisodePurchaseViewModel().release()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.episode_list,
            R.id.share -> {
                // Sending from a coroutine keeps onOptionsItemSelected non-blocking and lets it
                // return true at once.
                lifecycleScope.launch { menuItemFlow.send(item.itemId) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both items share one visibility flag, so they are always shown or hidden together.
        menu.findItem(R.id.share)?.isVisible = needShowOptionsMenu
        menu.findItem(R.id.episode_list)?.isVisible = needShowOptionsMenu
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        // Sends a screen event with the real alias each time the activity resumes; a missing alias
        // becomes an empty string.
        screenTracker.track(this, Screen.Collection(intent.alias.orEmpty()))

        super.onResume()
    }

    /**
     * Opens the comic viewer for one episode and may hand preloaded viewer data to the application
     * first.
     */
    private fun openComicViewer(episode: BaseEpisode<out DisplayInfo>, comic: Comic) {
        val uri = episode.toDeeplink(comic.alias)
        // Set by loadComicViewExtra when a comic collection loads, and cleared after a single
        // purchase.
        val viewExtra = requireCollectionListViewModel().comicViewExtra

        // Hands the already loaded viewer data over to the viewer through the application
        if (viewExtra != null && viewExtra.episode.alias == episode.alias) {
            (application as? ComicsApplication)?.let {
                val locale = comic.locale
                val isAdult = it.account().isAdult()

                // Replaces any previous entry with a single-entry map; the key joins deeplink,
                // locale and adult flag. A null comic locale appears as the text null in the key.
                it.comicViewExtras = mapOf("$uri/$locale/$isAdult" to viewExtra)
            }
        }

        val viewerIntent = Intent(this, ComicViewerActivity::class.java)
        viewerIntent.putExtra(ComicViewerActivity.IntentExtraKey.ComicAlias, comic.alias)
        viewerIntent.putExtra(ComicViewerActivity.IntentExtraKey.EpisodeAlias, episode.alias)
        comic.locale?.let { viewerIntent.putExtra(ComicViewerActivity.IntentExtraKey.Locale, it) }
        // Always passes the string "true", whether or not the episode was purchased.
        viewerIntent.putExtra(ComicViewerActivity.IntentExtraKey.IsFree, true.toString())

        // Request code 4098 triggers a refetch in onActivityResult when the viewer returns
        // RESULT_OK.
        startActivityForResult(viewerIntent, 4098)

        // Marks this activity's own result as OK whenever the viewer is opened, so the screen that
        // started it sees RESULT_OK.
        setResult(RESULT_OK)
    }

    /**
     * Picks the error display by exception type. The list counts as empty when the adapter is null
     * or has no items, and that flag is passed along with the error.
     */
    private fun showError(e: Throwable) {
        when (e) {
            is AppErrors.MessageError -> {
                val isEmpty = (requireBinding().collectionListRecyclerView.adapter?.itemCount ?: 0) == 0

                showErrorMessage(e, isEmpty)
            }

            else -> {
                val isEmpty = (requireBinding().collectionListRecyclerView.adapter?.itemCount ?: 0) == 0

                handleError(
                    e,
                    isEmpty,
                    onOkButtonClick = ErrorOkAction(this),
                    onRefreshButtonClick = ErrorRefreshAction(this)
                )
            }
        }
    }

    /**
     * The event label is the comic title behind a fixed prefix; an empty title leaves only the
     * prefix.
     */
    fun logGotoEpisode(context: Context, comicTitle: String) =
        AnalyticsTracker.logEvent(
            context,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.GOTO_EPISODE.value, "작품_$comicTitle", null
        )

    private fun logPurchaseEpisode(comicTitle: String, price: Long) =
        AnalyticsTracker.logEvent(
            this,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.PURCHASE.value, "작품_$comicTitle", price
        )

    /**
     * Submit and cancel map to different event actions and different fixed labels, chosen by the
     * same flag.
     */
    fun logPurchaseButton(context: Context, toPurchase: Boolean) {
        AnalyticsTracker.logEvent(
            context,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value,
            (if (toPurchase) EventAction.SUBMIT else EventAction.CANCEL).value,
            "구매창_${if (toPurchase) "구매하기" else "취소"}",
            null
        )
    }

    private fun logPurchaseEpisodeBulk(comicTitle: String, price: Long) =
        AnalyticsTracker.logEvent(
            this,
            EventCategory.MY_LIBRARY_EPISODE_LIST.value, EventAction.PURCHASE_BULK.value, "작품_$comicTitle", price
        )

    /**
     * Returns the injected field directly, so calling it before injection throws the lateinit
     * uninitialized exception.
     */
    fun requireCollectionListViewModel(): CollectionListViewModel =
        collectionListViewModel

    fun requireEpisodePurchaseViewModel(): EpisodePurchaseViewModel =
        episodePurchaseViewModel

    /**
     * Throws once the binding is missing, for example when onCreate returned before inflating the
     * layout.
     */
    fun requireBinding(): CollectionListActivityBinding =
        binding ?: throw IllegalArgumentException("View binding is not initialized.")

    /**
     * Shows at most one purchase dialog at a time: the view model flag blocks a second call until
     * a DialogClosed action clears it.
     */
    fun showPurchaseDialog(
        type: EpisodePurchaseDialogType,
        comic: Comic,
        episodes: List<BaseEpisode<out DisplayInfo>>,
        position: Int
    ) {
        // A second request while a dialog is up returns here without creating a new dialog.
        if (requireEpisodePurchaseViewModel().isPurchaseDialogShowing) return

        requireEpisodePurchaseViewModel().isPurchaseDialogShowing = true

        val dialog = EpisodePurchaseDialog.newInstance(
            type, comic, episodes, position
        )
        // Each new dialog gets its own observer feeding the shared purchase handler, tied to this
        // activity's lifecycle.
        dialog.actionEvent.observe(
            this,
            Observer { purchaseActionHandler(it) }
        )
        dialog.show(supportFragmentManager, "EpisodePurchaseDialog")
    }

    /**
     * Backing delegate for needShowOptionsMenu; it starts as false, so the menu items are hidden
     * until a collection loads.
     */
    private inner class OptionsMenuProperty(initialValue: Boolean = false) : ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Assigning the same value again leaves the menu alone.
            if (oldValue != newValue)
                invalidateOptionsMenu()
        }
    }

}
