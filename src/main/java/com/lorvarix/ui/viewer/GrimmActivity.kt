/*
 * Hosts the comic episode viewer: it parses the episode from the launching intent, has
 * ContentViewModel load it, and in onContentLoaded either shows it at once when freePurchase is
 * set or passes it to EpisodePurchaseViewModel, whose EpisodePurchaseAction results return through
 * episodePurchaseAction. loadViewerContent chooses scroll or page mode, prepares background music,
 * subscription state, the view record and neighbour preloads, then installs the viewer fragment
 * tagged "scroll" or "page". Button, page-edge and controller navigation all end in onNavigate and
 * navigateToEpisode. Injection in onCreate must come before any view model use, and each
 * onCreateOptionsMenu call replaces the menu click subscriptions.
 */
package com.lorvarix.ui.viewer

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.comics.analytics.Analytics
import app.comics.analytics.event.EventAction
import app.comics.analytics.label.viewer.ButtonLabel
import app.comics.analytics.label.viewer.ContentLabel
import app.comics.analytics.label.viewer.DialogLabel
import app.comics.analytics.referrer.Referrer
import app.comics.analytics.screen.Screen
import app.comics.api.user.FalseOnSubscribingError
import app.comics.api.user.SubscribingResponseMapper
import app.comics.core.env.config.ServerConfig
import app.comics.core.env.config.ViewerType
import app.comics.core.uri.ContentUri
import app.comics.core.uri.ContentUriParser
import app.comics.error.ContentErrorHandler
import app.comics.error.DefaultContentErrorHandler
import app.comics.error.domain.DomainException
import app.comics.media.bgm.BgmPlayer
import app.comics.media.bgm.BgmPreparedListener
import app.comics.mvvm.common.UserViewModel
import app.comics.rx.FalseOnError
import app.common.tools.outline.Outlines
import app.shared.android.kit.ext.Extensions
import app.comics.ui.base.BaseActivity
import app.comics.ui.base.LoadingView
import app.comics.ui.pickbanner.PickBannerDialogFragment
import app.comics.ui.purchase.dialog.EpisodePurchaseDialog
import app.comics.ui.purchase.dialog.di.PurchaseDialogComponent
import app.comics.ui.purchase.dialog.di.PurchaseDialogComponentProvider
import app.comics.ui.purchase.model.EpisodePurchaseAction
import app.comics.ui.purchase.model.EpisodePurchaseViewModel
import app.comics.ui.util.AppLocale
import app.comics.ui.util.LocaleType
import app.comics.ui.util.MainNavigator
import app.comics.ui.util.StatusBarStyler
import app.comics.ui.viewer.EpisodeLockState
import app.comics.ui.viewer.FinishViewerAction
import app.comics.ui.viewer.NavigateAction
import app.comics.ui.viewer.NavigationAction
import app.comics.ui.viewer.NavigationDirection
import app.comics.ui.viewer.PageReachedEvent
import app.comics.ui.viewer.ShowPickBannerEvent
import app.comics.ui.viewer.ToolbarClickListener
import app.comics.ui.viewer.UpdatePickBannerEvent
import app.comics.ui.viewer.ViewerControllerViewModel
import app.comics.ui.viewer.ViewerEventListener
import app.comics.ui.viewer.ViewerFragment
import app.comics.ui.viewer.ViewerNavigationListener
import app.comics.ui.viewer.WaitForFreeErrorHandler
import app.comics.ui.viewer.WaitForFreeLoadingHandler
import app.comics.ui.viewer.WaitForFreeResultObserver
import app.comics.ui.viewer.callback.ViewerContentView
import app.comics.ui.viewer.callback.ViewerControlView
import app.comics.ui.viewer.di.ViewerComponent
import app.comics.ui.viewer.di.ViewerComponentImpl
import app.comics.ui.viewer.fragment.page.PageViewerFragment
import app.comics.ui.viewer.fragment.scroll.ScrollViewerFragment
import app.comics.ui.viewer.guide.PageDirectionGuide
import app.comics.ui.viewer.model.AliasLoadEndAction
import app.comics.ui.viewer.model.AliasLoadErrorConsumer
import app.comics.ui.viewer.model.AliasLoadStartConsumer
import app.comics.ui.viewer.model.AliasLoadSuccessConsumer
import app.comics.ui.viewer.model.ContentLoadEndAction
import app.comics.ui.viewer.model.ContentLoadStartConsumer
import app.comics.ui.viewer.model.ContentLoadSuccessConsumer
import app.comics.ui.viewer.model.ContentViewModel
import app.comics.ui.viewer.model.SubscriptionErrorConsumer
import app.comics.ui.viewer.model.SubscriptionStateConsumer
import app.comics.ui.viewer.model.ViewContentCompleteAction
import app.comics.ui.viewer.model.ViewContentErrorConsumer
import app.comics.ui.viewer.model.ViewContentSuccessAction
import app.comics.ui.viewer.model.ViewerViewModel
import app.comics.ui.wff.model.WaitForFreeViewModel
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Image
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.Quality
import com.lorvarix.api.common.enums.UserWaitForFreeType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.service.IInventoryApi
import com.lorvarix.api.common.service.IUserApi
import com.lorvarix.comics.plus.R
import com.lorvarix.core.logging.LLog
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.purchase.dialog.domain.EpisodePurchaseDialogType
import com.lorvarix.ui.widget.WideNavigationControl
import f0.a.v
import kotlinx.coroutines.launch
import unnamed.ContentLoadErrorConsumer
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.properties.Delegates
import android.graphics.Color
import app.base.error.AppError
import app.base.error.ErrorCode
import app.base.pass.PassRequests
import app.base.settings.viewer.mode.ViewerMode
import app.base.ui.message.showMessage
import app.base.ui.viewer.EpisodeLockState
import app.base.ui.viewer.NavigateAction
import app.base.ui.viewer.NavigationAction
import app.base.ui.viewer.NavigationDirection
import app.base.ui.viewer.PageReachedEvent
import app.base.ui.viewer.ShowControlsAction
import app.base.ui.viewer.contract.ViewerView
import app.base.ui.viewer.model.PassEnableAction
import app.base.ui.viewer.model.PassToggleErrorConsumer
import app.base.ui.viewer.model.PassToggleSuccessConsumer
import app.base.ui.viewer.model.ViewerViewModel
import app.base.ui.viewer.scroll.view.ScrollViewerFragment
import app.base.viewmodel.ViewerViewModelFactory
import f.i.b.f.i0.h
import f0.a.f0.e
import a0.r.s
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GrimmActivity : BaseActivity(), ViewerContentView, LoadingView, ViewerControlView, ViewerEventListener,
   ViewerNavigationListener, ContentErrorHandler, PurchaseDialogComponentProvider {
   /**
    * Filled from the intent's "locale" extra in loadContentFromIntent; when non-null it replaces
    * the app locale in episodeLocale for every load and preload.
    */
   var localeOverride: String? = null
   /**
    * Holds the NavigateAction that onNavigate chose for the most recent navigation that found a
    * target episode.
    */
   var lastNavigateAction: NavigateAction? = null
   lateinit var lorvarixServer: ServerConfig
   lateinit var userViewModel: UserViewModel
   lateinit var viewerControllerViewModel: ViewerControllerViewModel
   /**
    * Set by EpisodeAccessRunnable to the episode-token action; onActivityResult runs it once and
    * clears it when request 20481 comes back with -1.
    */
   var pendingAction: (() -> Unit)? = null
   lateinit var lorvarixLocale: AppLocale
   lateinit var contentViewModel: ContentViewModel
   lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel
   lateinit var viewerViewModel: ViewerViewModel
   lateinit var sharedPreferences: SharedPreferences
   lateinit var waitForFreeViewModel: WaitForFreeViewModel
   lateinit var menuSubscribe: MenuItem
   lateinit var menuCrossView: MenuItem
   lateinit var menuBgm: MenuItem
   lateinit var menuLorvarixPass: MenuItem
   /**
    * When true, onContentLoaded skips the purchase check and shows the content at once. It is read
    * from the intent and set after every successful purchase. navigateToEpisode's parameter of the
    * same name shadows it and leaves it unchanged.
    */
   var freePurchase: Boolean = false
   /**
    * Created on first lookup and kept for the activity's lifetime. A null result is stored, but it
    * reads the same as a missing entry, so that id is looked up again next time.
    */
   private var viewCache: HashMap<Int, View?>? = null
   /**
    * Dispose callbacks for the current menu items' click subscriptions; onCreateOptionsMenu runs
    * and clears them first so items from an old menu stop firing.
    */
   private val menuClickDisposers = ArrayList<() -> Unit>()
   private val contentErrorHandler = DefaultContentErrorHandler()

   /**
    * Built on first use from the app component and this activity; onCreate's inject call and
    * getPurchaseDialogComponent share this one instance.
    */
   private val viewerComponent: ViewerComponent by lazy {
      ViewerComponentImpl(Extensions.getAppComponent(this), this, null)
   }
   private val statusBarStyler: StatusBarStyler by lazy { StatusBarStyler() }

   // first: viewer menu visible, second: change animated
   private var viewerMenuVisibilityState: Pair<Boolean, Boolean> by Delegates.observable(Pair(false, false)) { _, _, state ->
      if (!state.first) {
         // Delegates.observable fires on every assignment, so each write with a false first value
         // calls hideControls again, even when the controls are already hidden; a true first value
         // does nothing in this observer.
         hideControls()
      }
   }

   /**
    * Chosen once from the screen width in pixels at first use, so a later rotation keeps the same
    * quality.
    */
   private val contentQuality: Quality by lazy {
      Image.getQualityForDevice(resources.displayMetrics.widthPixels)
   }

   /**
    * Measured before showing so the popup takes its content's own size. Its width is also used in
    * showLorvarixPassTooltip.
    */
   private val lorvarixPassTooltip: PopupWindow by lazy {
      // Inflated into the pass container when that view exists; the cached lookup returns null
      // otherwise, and the cast allows it.
      val inflater = getSystemService("layout_inflater") as LayoutInflater
      val layout = inflater.inflate(R.layout.lorvarix_pass_tooltip, findCachedViewById(R.id.ll_lorvarix_pass) as LinearLayout?)
      layout.measure(0, 0)
      val width: Int = layout.measuredWidth
      val height: Int = layout.measuredHeight
      // Passing true makes the popup focusable, and outside touches are enabled, so a tap
      // elsewhere can close it.
      val popupWindow = PopupWindow(layout, width, height, true)
      popupWindow.setBackgroundDrawable(ColorDrawable(0))
      popupWindow.isOutsideTouchable = true
      popupWindow
   }

   /**
    * Resolved once from the current theme; hideControls, onCreate and ChromeVisibilityProperty
    * pass this colour to StatusBarStyler.
    */
   private val primaryDarkColor: Int by lazy {
      val value = TypedValue()
      theme.resolveAttribute(com.facebook.stetho.R.attr.colorPrimaryDark, value, true)
      value.data
   }
   /**
    * One player per activity; loadViewerContent hands it to viewerViewModel after releasing the
    * player the view model held before.
    */
   private val bgmPlayer: BgmPlayer by lazy { BgmPlayer(this) }
   private val lifecycleOwner: a0.r.k by lazy { this }

   /**
    * Single handler for every purchase outcome. It is fed by the purchase view model's
    * purchaseAction (wired in onCreate) and by each purchase dialog. The three purchased branches
    * track the absolute coin amount and set freePurchase so the reload skips the purchase check.
    * They then refresh the viewer and reload the episode with the new collections and token. The
    * single and bulk branches also hide the viewer menu, while the pass branch shows a toast
    * instead.
    */
   val episodePurchaseAction: (EpisodePurchaseAction) -> Unit = { action ->
      when (action) {
         is EpisodePurchaseAction.SinglePurchased -> {
            // A comic without display info is tracked with an empty title.
            val contentTitle = action.comic.display?.title ?: ""
            val coin = action.purchase.coin.toLong()
            // An episode whose wffType is OPEN is tracked as an impatience purchase instead of a
            // plain purchase.
            if (UserWaitForFreeType.OPEN == action.episode.wffType) {
               Analytics.track(this, Screen.Viewer, EventAction.PURCHASE_IMPATIENCE, ContentLabel(contentTitle), abs(coin))
            } else {
               Analytics.track(this, Screen.Viewer, EventAction.PURCHASE, ContentLabel(contentTitle), abs(coin))
            }
            // Set before the reload so that the next onContentLoaded goes straight to
            // loadViewerContent.
            freePurchase = true
            refreshViewerFragment()
            contentViewModel.loadPurchasedContent(episodeLocale, action.comic.id, action.episode.id, action.purchase.collections, action.purchase.akakToken)
            setViewerMenuVisibility(false)
         }
         is EpisodePurchaseAction.BulkPurchased -> {
            val contentTitle = action.comic.display?.title ?: ""
            val coin = action.purchase.coin.toLong()
            Analytics.track(this, Screen.Viewer, EventAction.PURCHASE_BULK, ContentLabel(contentTitle), abs(coin))
            freePurchase = true
            refreshViewerFragment()
            contentViewModel.loadPurchasedContent(episodeLocale, action.comic.id, action.episode.id, action.purchase.collections, action.purchase.akakToken)
            setViewerMenuVisibility(false)
         }
         is EpisodePurchaseAction.LorvarixPassPurchased -> {
            val contentTitle = action.comic.display?.title ?: ""
            val coin = action.purchase.coin.toLong()
            Analytics.track(this, Screen.Viewer, EventAction.PURCHASE_LORVARIX_PASS, ContentLabel(contentTitle), abs(coin))
            freePurchase = true
            refreshViewerFragment()
            contentViewModel.loadPurchasedContent(episodeLocale, action.comic.id, action.episode.id, action.purchase.collections, action.purchase.akakToken)
            // The coin sum is negated for display; for example, coin -10 and bonusCoin -2 show 12
            // in the message.
            val message = String.format(
               getString(R.string.msg_lorvarix_pass_purchased),
               action.episode.alias,
               (action.purchase.bonusCoin + action.purchase.coin) * -1
            )
            showToast(message, 0)
         }
         is EpisodePurchaseAction.OpenPurchaseDialog -> showEpisodePurchaseDialog(action.comic, listOf(action.episode))
         is EpisodePurchaseAction.OpenBulkPurchaseDialog -> showEpisodePurchaseDialog(action.comic, action.episodes, action.position)
         is EpisodePurchaseAction.Submit -> Analytics.track(this, Screen.Viewer, EventAction.SUBMIT, DialogLabel("구매하기"))
         is EpisodePurchaseAction.DialogDismissed -> episodePurchaseViewModel.dialogShowing = false
         is EpisodePurchaseAction.Cancel -> {
            Analytics.track(this, Screen.Viewer, EventAction.CANCEL, DialogLabel("취소"))
            // Once a viewer has been initialised, cancelling opens the main screen; otherwise the
            // activity backs out through onBackPressed.
            if (viewerViewModel.initialized) {
               MainNavigator.openMain(this, lorvarixLocale, lorvarixServer)
            } else {
               onBackPressed()
            }
         }
         is EpisodePurchaseAction.Error -> onContentLoadError(action.throwable)
      }
   }

   /**
    * In a left-to-right episode the start is position 0. In a right-to-left episode it is the last
    * index, count - 1. For example, with 20 pages including the notice, the right-to-left start is
    * 19.
    */
   private fun isStartOfEpisode(event: PageReachedEvent): Boolean {
      return if (contentViewModel.currentContent.episodeDirectionIsLTR) event.position == 0 else event.position == contentViewModel.currentContent.episodePageContentCountWithNotice - 1
   }

   /**
    * Mirror of isStartOfEpisode: the left-to-right end is count - 1 and the right-to-left end is
    * 0, so with 20 pages the left-to-right end is 19.
    */
   private fun isEndOfEpisode(event: PageReachedEvent): Boolean {
      return if (contentViewModel.currentContent.episodeDirectionIsLTR) event.position == contentViewModel.currentContent.episodePageContentCountWithNotice - 1 else event.position == 0
   }

   /**
    * Shows the dialog only when orientation equals 1 and at least one banner exists;
    * onConfigurationChanged removes it when orientation becomes 2.
    */
   private fun showPickBannerFragment(banners: List<PickBanner>) {
      if (resources.configuration.orientation == 1 && banners.isNotEmpty()) {
         val pickBanners = banners.toTypedArray()
         val fragment: Fragment = PickBannerDialogFragment()
         val args = Bundle()
         // The banners travel as a parcelable array under "PickBannerList". The dialog is tagged
         // with its class's canonical name, and onConfigurationChanged looks it up by that name.
         args.putParcelableArray("PickBannerList", pickBanners)
         fragment.arguments = args
         val transaction: a0.o.d.x = a0.o.d.a(supportFragmentManager)
         transaction.i(0, fragment, PickBannerDialogFragment::class.java.canonicalName, 1)
         transaction.e()
      }
   }

   /**
    * Needs an episode URI in intent.data; any other URI shows a process error and backs out.
    * freePurchase and localeOverride are read before the load starts because episodeLocale and
    * onContentLoaded depend on them.
    */
   fun loadContentFromIntent() {
      val contentUri = ContentUriParser.parse(intent.data)
      if (contentUri is ContentUri.Episode) {
         freePurchase = intent.getBooleanExtra("is_free_purchase", false)
         localeOverride = intent.getStringExtra("locale")
         contentViewModel.loadContent(episodeLocale, contentUri.contentAlias, contentUri.episodeAlias, getReferrerSource())
      } else {
         showToast(R.string.process_error)
         onBackPressed()
      }
   }

   /**
    * Passes false to the controller's loading holder; it runs at the end of loadViewerContent,
    * showEpisodePurchaseDialog and onContentLoadError.
    */
   fun resetControllerLoading() {
      viewerControllerViewModel.loading.k(false)
   }

   /**
    * onChangedOn runs only from the OK button; cancel only tracks and dismisses, so the pass stays
    * off.
    */
   override fun showLorvarixPassAutoPurchaseDialog(onChangedOn: () -> Unit) {
      val builder = a0.b.k.e.a(this, com.facebook.stetho.R.style.Base_Theme_AppCompat_Light_Dialog)
      builder.a.m = false
      builder.g(R.string.title_lorvarix_pass)
      builder.b(R.string.msg_lorvarix_pass_for_auto_purchase)
      builder.d(R.string.action_ok) { dialog, _ ->
         Analytics.track(this, Screen.Viewer, EventAction.SUBMIT, ButtonLabel("정주행on_확인"))
         onChangedOn()
         dialog.dismiss()
      }
      builder.c(R.string.action_cancel) { dialog, _ ->
         Analytics.track(this, Screen.Viewer, EventAction.CANCEL, ButtonLabel("정주행on_취소"))
         dialog.dismiss()
      }
      builder.h()
   }

   /**
    * Slides the app bar up and the navigation control down by their own heights. Both are marked
    * invisible only after the control's animation ends. The pass tooltip is dismissed as well
    * because it is anchored to the app bar.
    */
   fun hideControls() {
      statusBarStyler.applyColors(window, primaryDarkColor, -16777216)
      val appBar = findCachedViewById(R.id.grm_abl_activity) as AppBarLayout
      appBar.animate().translationY(-appBar.height.toFloat()).start()
      val navigationControl = findCachedViewById(R.id.wnc_grimm_activity) as WideNavigationControl
      navigationControl.animate().translationY(navigationControl.height.toFloat()).withEndAction {
         Extensions.setVisible(findCachedViewById(R.id.grm_abl_activity) as AppBarLayout, false)
         Extensions.setVisible(findCachedViewById(R.id.wnc_grimm_activity) as WideNavigationControl, false)
      }.start()
      if (lorvarixPassTooltip.isShowing) {
         lorvarixPassTooltip.dismiss()
      }
   }

   override fun showProgress() {
      Extensions.setVisible(findCachedViewById(R.id.grm_pb_activity) as ProgressBar, true)
   }

   /**
    * Prefers preloaded neighbour content: a cached nextContent serves NEXT and CONTINUOUS, and a
    * cached previousContent serves PREVIOUS, both through openContent. Without a cached neighbour,
    * signed-in users load on the IO dispatcher through loadEpisode, and other users fetch through
    * the content repository chain. The freePurchase parameter only controls the progress bar and
    * the load handlers; the field of the same name is not touched.
    */
   fun navigateToEpisode(
      comicId: String,
      episodeId: String,
      freePurchase: Boolean,
      navigateAction: NavigateAction,
      referrer: String?
   ) {
      refreshViewerFragment()
      val viewModel = contentViewModel
      val locale = episodeLocale
      val nextContent = viewModel.nextContent
      if (nextContent != null && (NavigateAction.CONTINUOUS == navigateAction || NavigateAction.NEXT == navigateAction)) {
         // Reads nextContent again with !!, relying on the non-null check one line above.
         viewModel.openContent(locale, comicId, viewModel.nextContent!!.episodeId, referrer = referrer)
      } else {
         val previousContent = viewModel.previousContent
         if (previousContent != null && NavigateAction.PREVIOUS == navigateAction) {
            viewModel.openContent(locale, comicId, previousContent.episodeId, referrer = referrer)
         } else if (viewModel.authProvider.authToken.isUser) {
            // A free load runs without the progress bar.
            if (!freePurchase) {
               viewModel.view.showProgress()
            }
            viewModel.launch(viewModel.dispatchers.io()) {
               viewModel.loadEpisode(locale, comicId, episodeId, freePurchase, false, navigateAction)
            }
         } else {
            // The view model receives the guest fetch's start, end, success and error handlers and
            // keeps the resulting disposable.
            val disposable = Extensions.applySchedulers(viewModel.contentRepository.getContent(locale, comicId, episodeId))
               .i(ContentLoadStartConsumer(viewModel, freePurchase, false))
               .f(ContentLoadEndAction(viewModel, freePurchase, false))
               .t(ContentLoadSuccessConsumer(viewModel, navigateAction), ContentLoadErrorConsumer(0, viewModel))
            viewModel.addDisposable(disposable)
         }
      }
      // Runs on every branch, so the controls hide as soon as navigation begins, before any
      // content arrives.
      hideControls()
   }

   /**
    * Looks up the current viewer under the tag that showScrollViewer or showPageViewer used. The
    * safe cast skips the refresh when no ViewerFragment is found.
    */
   fun refreshViewerFragment() {
      val currentViewerFragment: Fragment? = when (viewerViewModel.viewerType) {
         ViewerType.SCROLL -> supportFragmentManager.I("scroll")
         ViewerType.PAGE -> supportFragmentManager.I("page")
      }
      (currentViewerFragment as? ViewerFragment)?.refresh()
   }

   fun loadViewerContent(extra: ComicViewExtra) {
      // The saved mode is stored per comic under the comic id string and defaults to SCROLL's
      // value.
      val savedViewerType = sharedPreferences.getInt(extra.comic.id.toString(), ViewerType.SCROLL.value)
      // Content wins over preference. No scroll contents forces PAGE, and no page contents forces
      // SCROLL; otherwise the saved mode applies. For example, velnoRioContentCount 0 gives PAGE
      // even when SCROLL was saved, and an unknown saved value falls back to SCROLL.
      viewerViewModel.viewerType = when {
         extra.velnoRioContentCount == 0 -> ViewerType.PAGE
         extra.episodePageContentCount == 0 -> ViewerType.SCROLL
         savedViewerType == ViewerType.SCROLL.value -> ViewerType.SCROLL
         savedViewerType == ViewerType.PAGE.value -> ViewerType.PAGE
         else -> ViewerType.SCROLL
      }

      val viewModel = viewerViewModel
      val player = bgmPlayer
      viewModel.crossViewSupported = extra.crossViewSupport
      viewModel.bgmSupported = extra.bgmSupported
      viewModel.bgmPlayer?.release()
      viewModel.bgmPlayer = player
      // Without cross view the mode is forced again: SCROLL only when there are no page contents,
      // otherwise PAGE, whatever was saved.
      if (!extra.crossViewSupport) {
         viewModel.viewerType = if (extra.episodePageContentCount == 0) ViewerType.SCROLL else ViewerType.PAGE
      }
      val episodeBgmUrl = extra.episodeBgmUrl
      if (episodeBgmUrl != null) {
         val bgm = viewModel.bgmPlayer
         if (bgm != null) {
            // The BGM path is appended to the CDN base as already encoded, so it is not escaped a
            // second time.
            val uri = Uri.parse(viewModel.server.cdnUrl()).buildUpon().appendEncodedPath(episodeBgmUrl).build()
            // The prepared flag is reset, and any old MediaPlayer is stopped and released before
            // the new one takes its place.
            bgm.prepared = false
            val previousPlayer = bgm.mediaPlayer
            if (previousPlayer != null) {
               previousPlayer.stop()
               previousPlayer.release()
            }
            try {
               val mediaPlayer = MediaPlayer()
               bgm.mediaPlayer = mediaPlayer
               mediaPlayer.setDataSource(bgm.context, uri)
               mediaPlayer.setOnPreparedListener(BgmPreparedListener(bgm, uri))
               // prepareAsync returns immediately; preparation finishes later and is reported to
               // BgmPreparedListener.
               mediaPlayer.prepareAsync()
            } catch (e: IOException) {
               // setDataSource can throw IOException; the partly built player is released and
               // cleared, so the episode continues without music.
               LLog.e("GrimmBgmPlayer", e.message)
               LLog.e("GrimmBgmPlayer", "Tried with media URL: %s", uri)
               bgm.mediaPlayer?.release()
               bgm.mediaPlayer = null
            }
         }
      }

      // The one-time setup runs on the first load only; later loads, such as navigation and
      // reloads, only ask the view to hide the viewer menu.
      if (!viewModel.initialized) {
         viewModel.initialized = true
         val comicId = extra.comicId
         val token = viewModel.authProvider.authToken
         val userId = viewModel.authProvider.userId
         val userApi = viewModel.userApi
         val contentId = comicId.toString()
         // a client token has no user, so it can't be subscribing
         val subscribing = if (AuthToken.Type.CLIENT == token.type) {
            v.p(false)
         } else {
            Outlines.wrapSingle((userApi.service as IUserApi).isSubscribing(token.token, userId, contentId))
               .r(SubscribingResponseMapper.INSTANCE)
               .s(FalseOnSubscribingError.INSTANCE)
         }
         // The view model keeps the subscription-check disposable, and SubscriptionStateConsumer
         // receives the result.
         val subscriptionDisposable = Extensions.applySchedulers(subscribing.s(FalseOnError.INSTANCE))
            .t(SubscriptionStateConsumer(viewModel), SubscriptionErrorConsumer.INSTANCE)
         viewModel.addDisposable(subscriptionDisposable)
         val preferences = viewModel.preferences
         // The pass starts on only if it was saved as on for this comic (for example, key
         // "lorvarix_pass-7" for comic 7) and the comic has no cross view, so cross-view comics
         // always start with it off.
         viewModel.lorvarixPassOn = preferences.getBoolean("lorvarix_pass-" + extra.comicId.toString(), false) && !viewModel.crossViewSupported
         if (viewModel.lorvarixPassOn) {
            viewModel.view.showLorvarixPassOnMessage()
         }
         if (viewModel.lorvarixPassAvailable && !viewModel.crossViewSupported) {
            // The flag defaults to true and is written false right after the first show, so the
            // tooltip appears once until preferences are cleared.
            if (preferences.getBoolean("tooltip_lorvarix_pass", true)) {
               viewModel.view.showLorvarixPassTooltip()
               preferences.edit().putBoolean("tooltip_lorvarix_pass", false).apply()
            }
         }
      } else {
         viewModel.view.setViewerMenuVisibility(false)
      }

      val purchaseViewModel = episodePurchaseViewModel
      // The coin balance refresh is launched in the purchase view model's coroutine scope, so this
      // method does not wait for it.
      purchaseViewModel.launch {
         purchaseViewModel.refreshCoinBalance()
      }

      val content = contentViewModel
      val locale = episodeLocale
      val inventoryApi = content.inventoryApi
      val token = content.authProvider.authToken
      val comicId = extra.comicId
      // Tells the view-record call whether this episode is already in the collected set.
      val collected = content.collectedEpisodeIds.contains(extra.episodeId)
      val episodeId = extra.episodeId
      val viewRecord = (inventoryApi.service as IInventoryApi).viewContent(token.token, locale, comicId, collected, episodeId)
      val emptyConsumer = f0.a.g0.b.a.d
      val emptyAction = f0.a.g0.b.a.c
      val viewDisposable = viewRecord.d(emptyConsumer, emptyConsumer, ViewContentSuccessAction(content), emptyAction, emptyAction, emptyAction)
         .i(ViewContentCompleteAction.INSTANCE, ViewContentErrorConsumer.INSTANCE)
      content.addDisposable(viewDisposable)

      val nextLocale = episodeLocale
      // A neighbour is preloaded only when it exists and is not cached yet; any earlier preload
      // disposable is disposed before a new preload is launched on the IO dispatcher.
      val nextEpisode = content.nextEpisode
      if (nextEpisode != null) {
         val id = nextEpisode.id
         if (content.nextContent == null) {
            content.nextContentDisposable?.dispose()
            val disposable = content.nextContentDisposable
            if (disposable == null || disposable.g()) {
               content.launch(content.dispatchers.io()) {
                  content.preloadNextContent(id, nextLocale)
               }
            }
         }
      }

      val previousLocale = episodeLocale
      val previousEpisode = content.previousEpisode
      if (previousEpisode != null) {
         val id = previousEpisode.id
         if (content.previousContent == null) {
            content.previousContentDisposable?.dispose()
            val disposable = content.previousContentDisposable
            if (disposable == null || disposable.g()) {
               content.launch(content.dispatchers.io()) {
                  content.preloadPreviousContent(id, previousLocale)
               }
            }
         }
      }

      val viewerType = viewerViewModel.viewerType
      // Referrer ordinals 5, 6 and 7 are passed as fromListReferrer; every other ordinal passes
      // false.
      val ordinal = getReferrerSource().ordinal
      showViewerFragment(extra, viewerType, ordinal == 5 || ordinal == 6 || ordinal == 7)
      // These calls read viewerViewModel.viewerType, so they must run after the mode is settled
      // above.
      setViewerMenuVisibility(true)
      updateNavigationControl(extra)
      showPageIndicator(extra)
      resetControllerLoading()
   }

   /**
    * Replaces the container's fragment with a new page viewer and saves the comic id under
    * "key_comic_referer_id", as showScrollViewer also does.
    */
   fun showPageViewer(comicId: Long, episodeTitle: String, args: Bundle) {
      title = episodeTitle
      val fragment: Fragment = PageViewerFragment()
      fragment.arguments = args
      sharedPreferences.edit().putString("key_comic_referer_id", comicId.toString()).apply()
      val transaction: a0.o.d.x = a0.o.d.a(supportFragmentManager)
      // The "page" and "scroll" tags are how refreshViewerFragment, onContentLoadError and
      // onLorvarixPassToggled find the current viewer. Keep them in sync.
      transaction.k(R.id.grm_fl_activity_container, fragment, "page")
      transaction.h()
      transaction.e()
   }

   fun showScrollViewer(comicId: Long, episodeTitle: String, args: Bundle) {
      title = episodeTitle
      val fragment: Fragment = ScrollViewerFragment()
      fragment.arguments = args
      sharedPreferences.edit().putString("key_comic_referer_id", comicId.toString()).apply()
      val transaction: a0.o.d.x = a0.o.d.a(supportFragmentManager)
      transaction.b_4 = R.anim.fade_in
      transaction.c = 0
      transaction.d = R.anim.fade_in
      transaction.e = 0
      transaction.k(R.id.grm_fl_activity_container, fragment, "scroll")
      transaction.h()
      transaction.e()
   }

   /**
    * dialogShowing prevents stacked dialogs: while it is true, a second call opens nothing, and
    * only a DialogDismissed action clears it. The dialog's purchaseAction feeds the same
    * episodePurchaseAction handler. resetControllerLoading runs whether or not a dialog opened.
    */
   fun showEpisodePurchaseDialog(comic: Comic, episodes: List<BaseEpisode<out DisplayInfo>>, position: Int = 0) {
      val viewModel = episodePurchaseViewModel
      if (!viewModel.dialogShowing) {
         viewModel.dialogShowing = true
         val dialog = EpisodePurchaseDialog.newInstance(EpisodePurchaseDialogType.SINGLE_OR_BULK, comic, episodes, position)
         dialog.purchaseAction.f(this, a0.r.s<EpisodePurchaseAction> { episodePurchaseAction(it) })
         dialog.show(supportFragmentManager, "EpisodePurchaseDialog")
      }
      resetControllerLoading()
   }

   override fun hideProgress() {
      Extensions.setVisible(findCachedViewById(R.id.grm_pb_activity) as ProgressBar, false)
   }

   /**
    * Builds the arguments for the chosen mode and installs the viewer. Scroll mode also needs the
    * neighbour lock states, pass state, user filters, server and adult flag. A DomainException
    * whose detail ordinal is 0 shows a process error and backs out; any other detail is rethrown.
    */
   fun showViewerFragment(extra: ComicViewExtra, viewerType: ViewerType, fromListReferrer: Boolean) {
      try {
         when (viewerType) {
            ViewerType.SCROLL -> {
               val comicId = extra.comicId
               val episodeTitle = extra.episodeTitle
               val quality = contentQuality
               val locale = episodeLocale
               val nextState = episodeLockState(extra.comic, extra.nextEpisode, contentViewModel.collectedEpisodeIds)
               val previousState = episodeLockState(extra.comic, extra.preEpisode, contentViewModel.collectedEpisodeIds)
               val collected = contentViewModel.isCollected()
               val lorvarixPassOn = viewerViewModel.lorvarixPassOn
               val akaToken = extra.akaToken
               // A user whose data is not loaded gets an empty filter list.
               val filters = userViewModel.user?.filters ?: emptyList()
               val server = lorvarixServer
               val adultUser = userViewModel.isAdultUser()
               val bundle = Extensions.createScrollViewerArguments(
                  extra, this, quality, locale, nextState, previousState, collected, lorvarixPassOn,
                  fromListReferrer, akaToken, filters, server, adultUser
               )
               showScrollViewer(comicId, episodeTitle, bundle)
            }
            ViewerType.PAGE -> {
               val comicId = extra.comicId
               val episodeTitle = extra.episodeTitle
               val quality = contentQuality
               val collected = contentViewModel.isCollected()
               val akaToken = extra.akaToken
               showPageViewer(
                  comicId, episodeTitle,
                  Extensions.createPageViewerArguments(extra, this, quality, collected, fromListReferrer, akaToken, lorvarixServer)
               )
            }
         }
      } catch (e: DomainException) {
         if (e.detail.ordinal != 0) {
            throw e
         }
         showToast(R.string.process_error)
         onBackPressed()
      }
   }

   /**
    * Up navigation targets the comic page built from the content alias; for example, alias abc
    * gives a URI ending in comic/abc. A non-episode URI returns null.
    */
   override fun getParentIntent(activity: Activity): Intent? {
      val contentUri = ContentUriParser.parse(intent.data)
      return if (contentUri is ContentUri.Episode) {
         LorvarixIntent.buildIntent(this, Uri.parse("lorvarix://comic/" + contentUri.contentAlias))
      } else null
   }

   /**
    * The JAPAN locale always gets RIGHT_TO_LEFT; otherwise the episode's own direction decides.
    * The button states use the same lock rules as episodeLockState, and the page count is set only
    * in page mode.
    */
   fun updateNavigationControl(extra: ComicViewExtra) {
      val control = findCachedViewById(R.id.wnc_grimm_activity) as WideNavigationControl
      control.setMode(viewerViewModel.viewerType)
      control.setContentDirection(
         if (LocaleType.JAPAN == control.lorvarixLocale.locale) ContentDirection.RIGHT_TO_LEFT
         else if (extra.episodeDirectionIsLTR) ContentDirection.LEFT_TO_RIGHT else ContentDirection.RIGHT_TO_LEFT
      )
      control.setPreviousButtonState(episodeLockState(extra.comic, extra.preEpisode, contentViewModel.collectedEpisodeIds))
      control.setNextButtonState(episodeLockState(extra.comic, extra.nextEpisode, contentViewModel.collectedEpisodeIds))
      if (ViewerType.PAGE == viewerViewModel.viewerType) {
         control.setContentCount(contentViewModel.currentContent.episodePageContentCountWithNotice)
      }
   }

   /**
    * Rebuilds the viewer for the current content in the new mode and saves the mode under the
    * comic id, the key that loadViewerContent reads. fromListReferrer is always false here.
    */
   override fun onViewerTypeChanged(viewerType: ViewerType) {
      when (viewerType) {
         ViewerType.SCROLL -> Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("스크롤뷰"))
         ViewerType.PAGE -> Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("페이지뷰"))
      }
      showViewerFragment(contentViewModel.currentContent, viewerType, false)
      updateNavigationControl(contentViewModel.currentContent)
      showPageIndicator(contentViewModel.currentContent)
      val editor = sharedPreferences.edit()
      editor.putInt(contentViewModel.comicId.toString(), viewerType.value).apply()
   }

   /**
    * The end check comes first, so in a left-to-right one-page episode, where position 0 is both
    * start and end, reaching it navigates NEXT with the flag true.
    */
   override fun onPageReachedToSide(pageReachedToSideEvent: PageReachedEvent) {
      runOnUiThread {
         if (isEndOfEpisode(pageReachedToSideEvent)) {
            onNavigate(NavigationAction(NavigationDirection.NEXT, true))
         } else if (isStartOfEpisode(pageReachedToSideEvent)) {
            onNavigate(NavigationAction(NavigationDirection.PREVIOUS, false))
         }
      }
   }

   override fun showLorvarixPassOnMessage() {
      showToast(R.string.msg_lorvarix_pass_toggle_on)
   }

   override fun getPurchaseDialogComponent(): PurchaseDialogComponent {
      return viewerComponent
   }

   /**
    * The second value is stored, but the observer on viewerMenuVisibilityState reacts only to the
    * first.
    */
   override fun setViewerMenuVisibility(visible: Boolean, animated: Boolean) {
      viewerMenuVisibilityState = Pair(visible, animated)
   }

   override fun onSubscriptionChanged(subscribed: Boolean, comicId: Long, comicTitle: String) {
      if (subscribed) {
         Analytics.track(this, Screen.Viewer, EventAction.SUBSCRIBE, ContentLabel(comicTitle))
      } else {
         Analytics.track(this, Screen.Viewer, EventAction.UNSUBSCRIBE, ContentLabel(comicTitle))
      }
   }

   override fun refreshMenu() {
      invalidateOptionsMenu()
   }

   /**
    * noViewerShown is true when neither tag finds a fragment. Forbidden goes back to main and
    * finishes. Both "already purchased" and "available without purchase" reload the current
    * content. A timed-out free episode reloads the comic by alias, and "needs wait-for-free" hands
    * the comic and episode to WaitForFreeViewModel.
    */
   override fun onContentLoadError(throwable: Throwable) {
      onContentError(
         throwable,
         supportFragmentManager.I("scroll") == null && supportFragmentManager.I("page") == null,
         {
            navigateBack(this, Intent(this, MainActivity::class.java), FinishViewerAction(this))
         },
         { _, _ -> loadViewerContent(contentViewModel.currentContent) },
         { _, _ -> loadViewerContent(contentViewModel.currentContent) },
         { comic, _ ->
            val viewModel = contentViewModel
            val locale = episodeLocale
            val disposable = Extensions.applySchedulers(viewModel.contentRepository.getContentByAlias(locale, comic.alias))
               .i(AliasLoadStartConsumer(viewModel))
               .g(AliasLoadEndAction(viewModel))
               .t(AliasLoadSuccessConsumer(viewModel), AliasLoadErrorConsumer(viewModel))
            viewModel.addDisposable(disposable)
         },
         { comic, episode -> waitForFreeViewModel.useWaitForFree(comic, episode) }
      )
      resetControllerLoading()
   }

   /**
    * Only type 1 events change anything: every banner with the event's content id is dropped, the
    * others keep their order, and a new list replaces the old one.
    */
   override fun onUpdatePickBanner(updatePickBannerEvent: UpdatePickBannerEvent) {
      runOnUiThread {
         if (1 == updatePickBannerEvent.type) {
            val viewModel = contentViewModel
            val filtered = ArrayList<PickBanner>()
            for (banner in viewModel.pickBanners) {
               if (banner.contentId != updatePickBannerEvent.contentId) {
                  filtered.add(banner)
               }
            }
            viewModel.pickBanners = filtered
         }
      }
   }

   /**
    * Lines up the tooltip's right edge with the screen width minus the right margin. For example,
    * a 1080 px screen, a 400 px tooltip and a 24 px margin give an x offset of 656. The width is
    * the one measured when the popup was built.
    */
   override fun showLorvarixPassTooltip() {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      val appBar = findCachedViewById(R.id.grm_abl_activity) as AppBarLayout
      lorvarixPassTooltip.showAsDropDown(
         appBar,
         displayMetrics.widthPixels - lorvarixPassTooltip.width - resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_right),
         appBar.height - resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_top)
      )
   }

   /**
    * The direction guide appears only in page mode and only for episodes that have page contents.
    */
   fun showPageIndicator(extra: ComicViewExtra) {
      if (ViewerType.PAGE == viewerViewModel.viewerType && extra.episode.pageContents.isNotEmpty()) {
         PageDirectionGuide.make(
            this,
            R.id.grm_fl_activity_container,
            if (extra.episodeDirectionIsLTR) PageDirectionGuide.Direction.LTR else PageDirectionGuide.Direction.RTL
         ).show()
      }
   }

   /**
    * Request codes come in pairs that share a branch. For 8193/12289, -1 with loaded content
    * reloads the current episode by alias, and anything else backs out. For 8194/12290, -1
    * restarts from the intent, and otherwise the activity goes back to main and finishes. For
    * 20481, -1 runs and clears pendingAction, and 0 leaves the same way as a purchase cancel;
    * other result codes do nothing.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      when (requestCode) {
         8193, 12289 -> {
            if (-1 == resultCode) {
               val viewModel = contentViewModel
               if (viewModel.contentLoaded) {
                  val locale = episodeLocale
                  val referrer = getReferrerSource()
                  viewModel.loadContent(locale, viewModel.currentContent.comicAlias, viewModel.currentContent.episodeAlias, referrer)
                  return
               }
            }
            onBackPressed()
         }
         8194, 12290 -> {
            if (-1 == resultCode) {
               loadContentFromIntent()
               return
            }
            navigateBack(this, Intent(this, MainActivity::class.java)) { finish() }
         }
         20481 -> {
            if (resultCode == -1) {
               pendingAction?.invoke()
               pendingAction = null
            } else if (resultCode == 0) {
               if (viewerViewModel.initialized) {
                  MainNavigator.openMain(this, lorvarixLocale, lorvarixServer)
                  return
               }
               onBackPressed()
            }
         }
         else -> super.onActivityResult(requestCode, resultCode, data)
      }
   }

   /**
    * The default lambda sets result -1 before the platform back handling runs.
    */
   override fun onBackPressed() {
      navigateBack(this, defaultBackPressed = {
         setResult(-1)
         super.onBackPressed()
      })
   }

   /**
    * Orientation 2 dismisses the pick-banner dialog found by its class-name tag. The tooltip is
    * dismissed on any change because its offsets came from the old screen width.
    */
   override fun onConfigurationChanged(newConfig: Configuration) {
      if (newConfig.orientation == 2) {
         val fragment = supportFragmentManager.I(PickBannerDialogFragment::class.java.canonicalName)
         if (fragment != null) {
            (fragment as PickBannerDialogFragment).dismissAllowingStateLoss()
         }
      }
      if (lorvarixPassTooltip.isShowing) {
         lorvarixPassTooltip.dismiss()
      }
      super.onConfigurationChanged(newConfig)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
      window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
      setContentView(R.layout.activity_grimm)
      // Injection must come before any view model or lorvarixLocale use. episodeLocale reads
      // lorvarixLocale.
      viewerComponent.inject(this)
      // Views are attached before loadContentFromIntent so that load callbacks have a view to
      // call.
      contentViewModel.attachView(this)
      viewerViewModel.attachView(this)
      d2(findViewById<Toolbar>(R.id.lzc_toolbar))
      Z1()?.m(true)
      statusBarStyler.applyColors(window, primaryDarkColor, -16777216)
      val purchaseViewModel = episodePurchaseViewModel
      // Loading changes toggle the progress bar, which is null-checked in case the view is
      // missing.
      purchaseViewModel.observeLoading(lifecycleOwner) { visible: Boolean ->
         val progressBar = findCachedViewById(R.id.grm_pb_activity) as ProgressBar?
         if (progressBar != null) {
            Extensions.setVisible(progressBar, visible)
         }
      }
      purchaseViewModel.purchaseAction.f(this, a0.r.s<EpisodePurchaseAction> { episodePurchaseAction(it) })
      val wffViewModel = waitForFreeViewModel
      wffViewModel.observeError(lifecycleOwner, WaitForFreeErrorHandler(this))
      wffViewModel.observeLoading(lifecycleOwner, WaitForFreeLoadingHandler(this))
      wffViewModel.waitForFreeResult.f(lifecycleOwner, WaitForFreeResultObserver(this))
      loadContentFromIntent()
      val controllerViewModel = viewerControllerViewModel
      // The controller's navigationAction, menuToggle and pageReached streams feed onNavigate,
      // toggleViewerMenuVisibility and onPageReachedToSide; scrollEvent gets an empty handler.
      controllerViewModel.navigationAction.f(this, a0.r.s<NavigationAction> { onNavigate(it) })
      controllerViewModel.menuToggle.f(this, a0.r.s<Any> { toggleViewerMenuVisibility() })
      controllerViewModel.pageReached.f(this, a0.r.s<PageReachedEvent> { onPageReachedToSide(it) })
      controllerViewModel.scrollEvent.f(this, a0.r.s<Any> { })
   }

   /**
    * Runs again after each invalidateOptionsMenu, so the items are looked up afresh and the old
    * click subscriptions are disposed before new ones are attached.
    */
   override fun onCreateOptionsMenu(menu: Menu): Boolean {
      menuInflater.inflate(R.menu.grm_activity_viewer, menu)
      menuSubscribe = menu.findItem(R.id.grm_menu_toggle_subscription)
      menuCrossView = menu.findItem(R.id.grm_menu_toggle_view_mode)
      menuBgm = menu.findItem(R.id.grm_menu_toggle_bgm)
      menuLorvarixPass = menu.findItem(R.id.grm_menu_lorvarix_pass)
      menuClickDisposers.forEach { it() }
      menuClickDisposers.clear()
      val viewModel = viewerViewModel

      val subscribeClicks = RxMenuItem.clicks(menuSubscribe).B(500L, TimeUnit.MILLISECONDS)
      // Each disposable is tracked twice: by the view model, and by menuClickDisposers through
      // also, so the next menu rebuild can dispose it.
      viewModel.addDisposable(
         Extensions.applySchedulers(subscribeClicks).y(
            f0.a.f0.e<Any> { viewModel.toggleSubscription() },
            f0.a.g0.b.a.e, f0.a.g0.b.a.c, f0.a.g0.b.a.d
         ).also { d -> menuClickDisposers.add { d.dispose() } }
      )

      val crossViewClicks = RxMenuItem.clicks(menuCrossView).B(500L, TimeUnit.MILLISECONDS)
      viewModel.addDisposable(
         Extensions.applySchedulers(crossViewClicks).y(
            f0.a.f0.e<Any> {
               // Flips between SCROLL and PAGE, rebuilds the viewer, and redraws the menu so the
               // item's icon and title offer the other mode.
               val viewerType = if (ViewerType.SCROLL == viewModel.viewerType) ViewerType.PAGE else ViewerType.SCROLL
               viewModel.viewerType = viewerType
               onViewerTypeChanged(viewerType)
               invalidateOptionsMenu()
            },
            f0.a.g0.b.a.e, f0.a.g0.b.a.c, f0.a.g0.b.a.d
         ).also { d -> menuClickDisposers.add { d.dispose() } }
      )

      val bgmClicks = RxMenuItem.clicks(menuBgm).B(500L, TimeUnit.MILLISECONDS)
      viewModel.addDisposable(
         Extensions.applySchedulers(bgmClicks).y(
            f0.a.f0.e<Any> { viewModel.toggleBgm() },
            f0.a.g0.b.a.e, f0.a.g0.b.a.c, f0.a.g0.b.a.d
         ).also { d -> menuClickDisposers.add { d.dispose() } }
      )

      val lorvarixPassClicks = RxMenuItem.clicks(menuLorvarixPass).B(500L, TimeUnit.MILLISECONDS)
      viewModel.addDisposable(
         Extensions.applySchedulers(lorvarixPassClicks).y(
            f0.a.f0.e<Any> {
               // Turning the pass off takes effect at once; turning it on waits for the
               // confirmation dialog's OK.
               if (viewModel.lorvarixPassOn) {
                  viewModel.lorvarixPassOn = false
                  onLorvarixPassToggled(false)
               } else {
                  showLorvarixPassAutoPurchaseDialog {
                     viewModel.lorvarixPassOn = true
                     onLorvarixPassToggled(true)
                  }
               }
            },
            f0.a.g0.b.a.e, f0.a.g0.b.a.c, f0.a.g0.b.a.d
         ).also { d -> menuClickDisposers.add { d.dispose() } }
      )
      return true
   }

   /**
    * Views are detached and the purchase and wait-for-free models released before the superclass
    * teardown.
    */
   override fun onDestroy() {
      contentViewModel.detachView()
      viewerViewModel.detachView()
      waitForFreeViewModel.release()
      episodePurchaseViewModel.release()
      super.onDestroy()
   }

   /**
    * Only the home button is handled here, and it acts as back.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      if (item.itemId != android.R.id.home) {
         return super.onOptionsItemSelected(item)
      }
      onBackPressed()
      return true
   }

   /**
    * The star shows only when subscription is enabled and the content is loaded and not expired.
    * Cross-view and BGM items show only when supported. The pass item shows only without cross
    * view and when the pass is available. The toolbar click listener is set again on every
    * prepare.
    */
   override fun onPrepareOptionsMenu(menu: Menu): Boolean {
      val subscribeItem = menuSubscribe
      var subscribeVisible = false
      if (viewerViewModel.subscriptionEnabled) {
         val viewModel = contentViewModel
         subscribeVisible = viewModel.contentLoaded && !viewModel.currentContent.expired
      }
      subscribeItem.isVisible = subscribeVisible
      if (viewerViewModel.subscribed) {
         subscribeItem.setIcon(R.drawable.lzc_ic_star_checked)
      } else {
         subscribeItem.setIcon(R.drawable.lzc_ic_star_unchecked)
      }
      menuCrossView.isVisible = viewerViewModel.crossViewSupported
      if (viewerViewModel.crossViewSupported) {
         val crossViewItem = menuCrossView
         when (viewerViewModel.viewerType) {
            ViewerType.SCROLL -> {
               crossViewItem.setIcon(R.drawable.grm_ic_viewer_mode_page)
               crossViewItem.setTitle(R.string.grm_action_page_view)
            }
            ViewerType.PAGE -> {
               crossViewItem.setIcon(R.drawable.grm_ic_viewer_mode_scroll)
               crossViewItem.setTitle(R.string.grm_action_scroll_view)
            }
         }
      }
      val bgmItem = menuBgm
      bgmItem.isVisible = viewerViewModel.bgmSupported
      if (viewerViewModel.bgmSupported) {
         // The icon offers the opposite action: while a track is playing, the disable icon shows.
         bgmItem.setIcon(if (viewerViewModel.bgmPlaying) R.drawable.grm_ic_bgm_disable else R.drawable.grm_ic_bgm_enable)
      }
      val lorvarixPassItem = menuLorvarixPass
      lorvarixPassItem.isVisible = !viewerViewModel.crossViewSupported && viewerViewModel.lorvarixPassAvailable
      lorvarixPassItem.setIcon(if (viewerViewModel.lorvarixPassOn) R.drawable.ic_lorvarix_pass_on else R.drawable.ic_lorvarix_pass_off)
      findViewById<Toolbar>(R.id.lzc_toolbar)?.setOnClickListener(ToolbarClickListener(this))
      return true
   }

   override fun onStart() {
      super.onStart()
      viewerViewModel
   }

   /**
    * isFinishing tells the view models whether this stop ends the activity or is only a pause.
    */
   override fun onStop() {
      super.onStop()
      contentViewModel.stop(isFinishing)
      viewerViewModel.stop(isFinishing)
   }

   /**
    * After tracking, the menu is redrawn so the BGM icon matches the new state.
    */
   override fun onBgmToggled(bgmOn: Boolean) {
      if (bgmOn) {
         Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("bgm_on"))
      } else {
         Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("bgm_off"))
      }
      invalidateOptionsMenu()
   }

   /**
    * Order matters. No comic or no episode gives DISABLE. A collected episode is ENABLE even when
    * the comic or the episode has expired. Otherwise an expired comic or episode, or an episode
    * open to neither public nor members right now, gives LOCK. Anything else is ENABLE, and a null
    * id collection counts as nothing collected.
    */
   fun episodeLockState(comic: Comic?, targetEpisode: BaseEpisode<out DisplayInfo>?, collectedEpisodeIds: Collection<String>?): EpisodeLockState {
      if (comic == null) {
         return EpisodeLockState.DISABLE
      } else if (targetEpisode == null) {
         return EpisodeLockState.DISABLE
      } else if (collectedEpisodeIds != null && collectedEpisodeIds.contains(targetEpisode.id)) {
         return EpisodeLockState.ENABLE
      } else {
         val property = comic.property
         if (property != null && property.isExpired()) {
            return EpisodeLockState.LOCK
         }
         val properties = targetEpisode.properties
         return if (properties != null && properties.isExpired()) {
            EpisodeLockState.LOCK
         } else if (!targetEpisode.isOpenedForPublic(System.currentTimeMillis()) && !targetEpisode.isOpenedForMember(System.currentTimeMillis())) {
            EpisodeLockState.LOCK
         } else {
            EpisodeLockState.ENABLE
         }
      }
   }

   /**
    * Nothing shows while the viewer menu is visible or a banner has already been shown. Unless
    * forced, the position must fall in the last three scroll items: with 10 items, positions 8 and
    * 9 pass and 7 fails. With fewer than 3 items, any position except -1 passes.
    */
   override fun onShowPickBanner(showPickBannerEvent: ShowPickBannerEvent) {
      runOnUiThread {
         if (!viewerMenuVisibilityState.first && !contentViewModel.isPickBannerShown()) {
            if (!showPickBannerEvent.force) {
               val position = showPickBannerEvent.position
               val scrollContentCount = contentViewModel.currentContent.velnoRioContentCount
               // show only once the reader is near the end of the scroll contents
               val nearEnd = if (scrollContentCount < 3) {
                  position != -1
               } else {
                  position != -1 && position > scrollContentCount - 3
               }
               if (!nearEnd) {
                  return@runOnUiThread
               }
            }
            showPickBannerFragment(contentViewModel.pickBanners)
         }
      }
   }

   /**
    * The analytics and toast always run. The items change only when the pass is available, the
    * scroll viewer exists, and its banner state is visible with banners. Turning the pass on
    * removes items of types 1 and 2, and turning it off reinserts the fragment's banners.
    */
   override fun onLorvarixPassToggled(lorvarixPassOn: Boolean) {
      if (lorvarixPassOn) {
         Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("정주행_on"))
      } else {
         Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("정주행_off"))
      }
      val messageRes: Int = if (lorvarixPassOn) {
         R.string.msg_lorvarix_pass_toggle_on
      } else {
         R.string.msg_lorvarix_pass_toggle_off
      }
      showToast(messageRes)
      if (viewerViewModel.lorvarixPassAvailable) {
         val fragment = supportFragmentManager.I("scroll")
         if (fragment != null) {
            val scrollFragment = fragment as ScrollViewerFragment
            if (scrollFragment.bannerState.visible && scrollFragment.banners.isNotEmpty()) {
               val items = scrollFragment.adapter.items
               if (!lorvarixPassOn) {
                  // banners go back right after the last content item
                  val lastContentIndex = items.indexOfLast { it.type == 0 }
                  // If the last type 0 item sits at index 14, the banners go in from 15; with no
                  // type 0 item, indexOfLast gives -1 and they go to the front.
                  items.addAll(lastContentIndex + 1, scrollFragment.banners)
               } else {
                  val bannerItems = ArrayList<ScrollViewerFragment.Item>()
                  for (item in items) {
                     if (item.type == 1 || item.type == 2) {
                        bannerItems.add(item)
                     }
                  }
                  items.removeAll(bannerItems)
               }
               scrollFragment.adapter.mObservable.b()
            }
         }
      }
   }

   val episodeLocale: String
      get() = localeOverride ?: lorvarixLocale.locale.languageWithCountry

   /**
    * With freePurchase the content is shown directly; otherwise the comic, episode and collected
    * ids go to checkPurchase.
    */
   override fun onContentLoaded(content: ComicViewExtra) {
      if (freePurchase) {
         loadViewerContent(content)
      } else {
         episodePurchaseViewModel.checkPurchase(content.comic, content.episode, content.collectedEpisodeIds)
      }
   }

   /**
    * Taps, as opposed to continuous moves, are tracked. The target is nextEpisode or
    * previousEpisode, and with none nothing happens. CONTINUOUS needs both the continuous flag and
    * NEXT; a continuous PREVIOUS becomes plain PREVIOUS.
    */
   override fun onNavigate(navigationAction: NavigationAction) {
      if (!navigationAction.continuous) {
         when (navigationAction.direction) {
            NavigationDirection.NEXT -> Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("다음화"))
            NavigationDirection.PREVIOUS -> Analytics.track(this, Screen.Viewer, EventAction.CLICK, ButtonLabel("이전"))
         }
      }
      val goNext = NavigationDirection.NEXT == navigationAction.direction
      val episode: BaseEpisode<DisplayInfo>? = if (goNext) contentViewModel.nextEpisode else contentViewModel.previousEpisode
      if (episode != null) {
         val navigateAction = if (navigationAction.continuous && navigationAction.direction == NavigationDirection.NEXT) {
            NavigateAction.CONTINUOUS
         } else if (goNext) {
            NavigateAction.NEXT
         } else {
            NavigateAction.PREVIOUS
         }
         lastNavigateAction = navigateAction
         val comic = contentViewModel.currentContent.comic
         // This flag reaches navigateToEpisode as freePurchase. It is true for the comic's
         // wait-for-free first free episode, for an already collected episode when that first-free
         // offer is activatable, and otherwise whenever the episode's wffType isn't NONE.
         val waitForFree = if (comic.isWffFirstFreeEpisodeActivatable() && comic.wffFirstFreeEpisodeId == episode.id) {
            true
         } else if (comic.isWffFirstFreeEpisodeActivatable() && contentViewModel.currentContent.collectedEpisodeIds.contains(episode.id)) {
            true
         } else {
            episode.wffType != UserWaitForFreeType.NONE
         }
         // Navigation touches views and fragments, so it is posted to the UI thread.
         runOnUiThread {
            navigateToEpisode(contentViewModel.comicId.toString(), episode.id, waitForFree, navigateAction, null)
         }
      }
   }

   override fun toggleViewerMenuVisibility() {
      // Toggling this way always marks the change as animated.
      viewerMenuVisibilityState = Pair(!viewerMenuVisibilityState.first, true)
   }

   /**
    * Compares the "referrer" extra with each Referrer's value; a missing or unmatched string gives
    * DEEP_LINK.
    */
   fun getReferrerSource(): Referrer {
      val referrer = intent.getStringExtra("referrer")
      if (referrer != null) {
         var matched: Referrer? = null
         for (value in Referrer.values()) {
            if (referrer == value.value) {
               matched = value
               break
            }
         }
         return matched ?: Referrer.DEEP_LINK
      }
      return Referrer.DEEP_LINK
   }

   /**
    * Forwards every argument to DefaultContentErrorHandler's extension, called on the receiver
    * activity rather than on this one.
    */
   override fun Activity.onContentError(
      throwable: Throwable,
      noViewerShown: Boolean,
      forbiddenBackPressed: () -> Unit,
      onEpisodeAlreadyPurchased: (Comic, BaseEpisode<out DisplayInfo>) -> Unit,
      onEpisodeAvailableWithoutPurchase: (Comic, BaseEpisode<out DisplayInfo>) -> Unit,
      onEpisodeAlreadyTimeOutFreeContent: (Comic, BaseEpisode<out DisplayInfo>) -> Unit,
      onEpisodeAvailableWithoutPurchaseAndNeedActiveWFF: (Comic, BaseEpisode<out DisplayInfo>) -> Unit
   ) {
      contentErrorHandler.run {
         this@onContentError.onContentError(
            throwable,
            noViewerShown,
            forbiddenBackPressed,
            onEpisodeAlreadyPurchased,
            onEpisodeAvailableWithoutPurchase,
            onEpisodeAlreadyTimeOutFreeContent,
            onEpisodeAvailableWithoutPurchaseAndNeedActiveWFF
         )
      }
   }

   fun findCachedViewById(id: Int): View? {
      if (viewCache == null) {
         viewCache = HashMap()
      }
      var view = viewCache!![id]
      if (view == null) {
         view = findViewById(id)
         viewCache!![id] = view
      }
      return view
   }


    /**
     * The behaviour depends on caseIndex. Index 0 passes the boolean with false, 2 and null to
     * h.i6. Index 1 sets the navigation control's progress to the value as an int, so 3.7 becomes
     * 3. Index 2 shows the message whose id is the value. Any other index throws
     * NullPointerException.
     */
    class SwitchObserver<T>(private val caseIndex: Int, private val target: Any) : s<T> {
        override fun d(value: T) {
            when (caseIndex) {
                0 -> h.i6(target as GrimmActivity, value as Boolean, false, 2, null)
                // A missing navigation control leaves the progress unchanged.
                1 -> (value as Number).toInt().run {
                    (target as GrimmActivity).findViewById<WideNavigationControl>(R.id.wnc_grimm_activity)?.setProgress(this)
                }
                2 -> (value as Number).toInt().run { (target as GrimmActivity).showMessage(this) }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Picks the edge-of-episode toast after a page is reached; nothing happens unless the first
     * flag of viewerMenuVisibilityState is true.
     */
    class PageNavigationRunnable(private val activity: GrimmActivity, private val pageReached: PageReachedEvent) : Runnable {

        /**
         * Empty callback for the toast shown when there is no next episode.
         */
        object DismissAction : Function0<Unit> {
            override fun invoke() {}
        }

        /**
         * Empty callback for the toast shown when there is no previous episode.
         */
        object NoOpAction : Function0<Unit> {
            override fun invoke() {}
        }

        /**
         * The NavigationAction's second argument is true only when episodeLockState rates the
         * previous episode LOCK, for example an expired one that isn't collected.
         */
        class PreviousEpisodeAction(private val runnable: PageNavigationRunnable) : Function0<Unit> {
            override fun invoke() {
                runnable.activity.viewerControllerViewModel.hideToast.k(true)
                runnable.activity.onNavigate(NavigationAction(NavigationDirection.PREVIOUS, EpisodeLockState.LOCK == runnable.activity.episodeLockState(runnable.activity.contentViewModel.comic(), runnable.activity.contentViewModel.previousEpisode(), runnable.activity.contentViewModel.collectedEpisodeIds), true))
            }
        }

        /**
         * Same as PreviousEpisodeAction, checked against the next episode and navigating NEXT.
         */
        class NextEpisodeAction(private val runnable: PageNavigationRunnable) : Function0<Unit> {

            override fun invoke() {
                runnable.activity.viewerControllerViewModel.hideToast.k(true)
                runnable.activity.onNavigate(NavigationAction(NavigationDirection.NEXT, EpisodeLockState.LOCK == runnable.activity.episodeLockState(runnable.activity.contentViewModel.comic(), runnable.activity.contentViewModel.nextEpisode(), runnable.activity.contentViewModel.collectedEpisodeIds), true))
            }
        }

        /**
         * Only the first matching branch runs, so a one-page episode is handled as its end. At the
         * end with no next episode, the toast depends on notifyUser but the pick banner always
         * shows. With a next episode, the toast offers to proceed. The start mirrors this without
         * a banner.
         */
        override fun run() {
            when {
                this.activity.isEndOfEpisode(this.pageReached) && this.activity.viewerMenuVisibilityState.first && !this.activity.contentViewModel.hasNextEpisode() -> {
                    if (this.pageReached.notifyUser) this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_no_more_next_episode, DismissAction)
                    this.activity.showPickBannerFragment(this.activity.contentViewModel.pickBanner)
                }
                this.activity.isEndOfEpisode(this.pageReached) && this.activity.viewerMenuVisibilityState.first && this.activity.contentViewModel.hasNextEpisode() && this.pageReached.notifyUser -> this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_proceed_to_next_episode, NextEpisodeAction(this))
                this.activity.isStartOfEpisode(this.pageReached) && this.activity.viewerMenuVisibilityState.first && !this.activity.contentViewModel.hasPreviousEpisode() -> if (this.pageReached.notifyUser) this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_no_more_prev_episode, NoOpAction)
                this.activity.isStartOfEpisode(this.pageReached) && this.activity.viewerMenuVisibilityState.first && this.activity.contentViewModel.hasPreviousEpisode() && this.pageReached.notifyUser -> this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_proceed_to_prev_episode, PreviousEpisodeAction(this))
            }
        }
    }

    /**
     * Runs the received function; a null value reaches !! and throws NullPointerException.
     */
    class ActionObserver<T : Function0<Unit>> : s<T> {
        override fun d(value: T?) = value?.invoke()!!
    }

    class ActionConsumer<T>(private val caseIndex: Int, private val viewModel: Any, private val activity: Any) : e<Any> {

        // 0: toggles the pass subscription, 1: switches the viewer mode, 2: toggles the pass setting
        override fun c(value: Any) {
            when (caseIndex) {
                0 -> (viewModel as ViewerViewModel).run {
                    // flag is the state to switch to, so a currently subscribed comic sends the
                    // unsubscribe request.
                    val flag: Boolean = !isSubscribed()
                    val comicTitle = (activity as GrimmActivity).contentViewModel.run {
                        // Without current content, the success consumer gets an empty title.
                        when (hasCurrentContent) {
                            true -> currentContent.comicTitle
                            false -> ""
                        }
                    }
                    val comicId = (activity as GrimmActivity).contentViewModel.currentComicId()

                    val progressSingle: v<Boolean> = if (flag) {
                        // subscribe receives the comic id as a string, while unsubscribe receives
                        // it unconverted.
                        PassRequests.subscribe(this.userViewModel.authToken(), this.userViewModel.userId(), this.passApi, comicId.toString())
                    } else {
                        PassRequests.unsubscribe(this.userViewModel.authToken(), this.userViewModel.userId(), this.passApi, comicId)
                    }
                    addDisposable(h.L4(progressSingle).t(PassToggleSuccessConsumer(this, flag, comicId, comicTitle), PassToggleErrorConsumer(this)))
                }
                1 -> {
                    h.i6(activity as GrimmActivity, false, false, 2, null)
                    (viewModel as ViewerViewModel).run {
                        // Flips the stored ViewerMode, then applies the mode read back from the
                        // view model, not the local copy.
                        val mode = when (viewerMode()) {
                            ViewerMode.SCROLL -> ViewerMode.PAGE
                            ViewerMode.PAGE -> ViewerMode.SCROLL
                        }
                        setViewerMode(mode)
                        val view = view()
                        h.i6(view(), false, false, 2, null)
                        view.applyViewerMode(viewerMode())
                    }
                }
                2 -> (viewModel as ViewerViewModel).run {
                    val activity = activity as GrimmActivity
                    val comicId = activity.contentViewModel.currentComicId()
                    // Turning the pass off is immediate and saved; turning it on defers to the
                    // view's confirmation with PassEnableAction.
                    if (isPassEnabled()) {
                        setPassEnabled(false)
                        view().showPassEnabled(isPassEnabled())
                        // Stored per comic, e.g. comic 42 uses key "lorvarix_pass-42"; apply()
                        // writes in the background.
                        preferences.edit().putBoolean("lorvarix_pass-${comicId}", isPassEnabled()).apply()

                    } else {
                        val browserViewModel: ViewerView = view()
                        browserViewModel.showPassConfirmation(PassEnableAction(this, comicId))
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * When the track is playing, it pauses. Otherwise, if BGM is available, it restarts from 0,
     * but only when a player exists and is prepared; each missing case logs a warning.
     * MediaPlayer.start can throw IllegalStateException, which is only logged. In every case the
     * view is then told the current playing state.
     */
    class BgmPlaybackConsumer(private val viewModel: ViewerViewModel) : e<Any> {

        override fun c(value: Any) {
            if (viewModel.isBgmPlaying()) viewModel.bgmPlayer?.pause()
            else if (viewModel.isBgmAvailable()) viewModel.bgmPlayer?.run {
                val mediaPlayer: MediaPlayer? = this.mediaPlayer
                if (mediaPlayer == null) LLog.w("GrimmBgmPlayer", "Media URL was not configured.")
                else if (!this.isPrepared) LLog.w("GrimmBgmPlayer", "Media was not prepared yet.")
                else {
                    try {
                        mediaPlayer.run {
                            seekTo(0)
                            start()
                        }
                    } catch (e: IllegalStateException) {
                        LLog.e("GrimmBgmPlayer", "Failed to play")
                    }
                }
            }
            viewModel.view().showBgmPlaying(viewModel.isBgmPlaying())
        }
    }

    /**
     * Reacts after every write. When the first value changes, true restores the status bar colours
     * and slides the app bar and navigation control back to 0, running ShowControlsAction as the
     * control's animation starts, and false calls hideControls. Separately, whenever the second
     * value is true, the scroll viewer, if present, receives the first value.
     */
    class ChromeVisibilityProperty(private val previousState: Any?, initialValue: Pair<Boolean, Boolean>, private val activity: GrimmActivity) : ObservableProperty<Pair<Boolean, Boolean>>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Pair<Boolean, Boolean>, newValue: Pair<Boolean, Boolean>) {
            val (toolbar, seekbar) = newValue
            if (oldValue.first != toolbar) {
                when {
                    toolbar -> {
                        activity.statusBarStyler.applyColors(activity.window, Color.BLACK, activity.primaryDarkColor)
                        activity.findViewById<AppBarLayout>(R.id.grm_abl_activity).animate().translationY(0.toFloat()).start()
                        activity.findViewById<WideNavigationControl>(R.id.wnc_grimm_activity).animate().translationY(0.toFloat()).withStartAction(ShowControlsAction(activity)).start()
                    }
                    !toolbar -> activity.hideControls()
                }
            }
            if (seekbar) {
                val fragment = activity.supportFragmentManager.findFragmentByTag("scroll")
                (fragment as? ScrollViewerFragment)?.onControlsVisibilityChanged(toolbar)
            }
        }
    }

    /**
     * With bypassLock or a locked target, the progress bar shows unless the action is silent.
     * Then, with the pass enabled, the episode token is used at once; otherwise the purchase view
     * model checks accessibility. Otherwise guests are refused non-public episodes with
     * DETAILS_UNAUTHORIZED, and a non-public episode of an adult comic needs a user allowed adult
     * content, or DETAILS_FORBIDDEN follows. Remaining cases navigate, with isSilent passed as
     * freePurchase.
     */
    class EpisodeAccessRunnable(private val activity: GrimmActivity, private val bypassLock: Boolean, private val navigationAction: NavigationAction, private val episode: BaseEpisode<out DisplayInfo>, private val navigateAction: NavigateAction) : Runnable {

        class CollectAction(private val runnable: EpisodeAccessRunnable) : Function0<Unit> {

            override fun invoke() {
                runnable.activity.episodePurchaseViewModel.useEpisodeToken(runnable.activity.contentViewModel.contentExtra().comic, runnable.episode, runnable.activity.contentViewModel.contentExtra().collectedEpisodeIds)
            }
        }

        override fun run() {
            if (bypassLock || this.navigationAction.isLocked) {
                if (!this.navigationAction.isSilent) this.activity.showProgress()

                if (this.activity.viewerViewModel.isPassEnabled()) {
                    val collectAction = CollectAction(this)
                    collectAction.invoke()
                    // Kept so that onActivityResult can run the same action again when request
                    // 20481 returns -1.
                    this.activity.pendingAction = collectAction
                } else
                    this.activity.episodePurchaseViewModel.checkEpisodeAccessibility(activity.contentViewModel.contentExtra(), episode, this.activity.contentViewModel.collectedEpisodeIds, this.navigateAction)
            } else {
                val isAccessibleForGuest = (this.episode.isOpenedForPublic(System.currentTimeMillis()))
                if (!isAccessibleForGuest && !(this.activity.userViewModel.authToken().isUser)) {
                    this.activity.onContentError(AppError.Details(ErrorCode.DETAILS_UNAUTHORIZED))
                    return
                }
                if (!isAccessibleForGuest && this.activity.contentViewModel.contentExtra().comicIsAdult && !this.activity.userViewModel.canViewAdultContent()) {
                    this.activity.onContentError(AppError.Details(ErrorCode.DETAILS_FORBIDDEN))
                    return
                }
                this.activity.navigateToEpisode(this.activity.contentViewModel.contentExtra().comic.id, this.episode.id, this.navigationAction.isSilent, this.navigateAction, null)
            }
        }
    }

    /**
     * Returns a new ViewerViewModelFactory on every call.
     */
    object SingletonFactory : Function0<ViewerViewModelFactory> {

        override fun invoke(): ViewerViewModelFactory = ViewerViewModelFactory()
    }

}
