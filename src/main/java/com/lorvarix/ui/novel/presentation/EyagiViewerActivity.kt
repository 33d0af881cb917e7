/*
 * Shows a novel episode in a WebView and slides the toolbar and the episode navigation bar in and
 * out around it. onCreate injects dependencies, binds the layout and sets up the WebView with
 * JavaScript and a "Native" interface backed by the bridge. It then subscribes to the view model's
 * action stream and reads the intent data, either as an episode deep link or as a one-segment path
 * with an id parameter; any other shape shows an error and finishes. Actions from the view model,
 * the bridge, gestures and the menu all go through actionHandler. Menu choices write to the view
 * model and run page scripts through the bridge.
 */
package com.lorvarix.ui.novel.presentation

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import app.internal.base.framework.extensions.appComponent
import app.shared.api.core.server.ServerConfig
import app.shared.api.link.DeepLink
import app.shared.api.link.DeepLinks
import app.shared.presentation.core.UserViewModel
import app.shared.tracking.screen.ScreenTracker
import app.shared.tracking.screen.model.ScreenInfo
import app.shared.ui.base.BaseActivity
import app.shared.ui.common.EpisodeLockState
import app.shared.ui.common.guide.ViewerGuide
import app.shared.ui.novel.bridge.NovelViewerBridge
import app.shared.ui.novel.viewer.ChromeVisibility
import app.shared.ui.novel.viewer.EpisodeNavigationInitializer
import app.shared.ui.novel.viewer.FontSize
import app.shared.ui.novel.viewer.NextEpisodeClickListener
import app.shared.ui.novel.viewer.NovelViewerViewModel
import app.shared.ui.novel.viewer.NovelWebChromeClient
import app.shared.ui.novel.viewer.NovelWebViewClient
import app.shared.ui.novel.viewer.PreviousEpisodeClickListener
import app.shared.ui.novel.viewer.ShowNavigationAction
import app.shared.ui.novel.viewer.ViewerAction
import app.shared.ui.novel.viewer.ViewerTouchListener
import app.shared.util.AppLocale
import app.shared.util.LocaleType
import app.shared.util.RequestHeaders
import app.shared.util.SystemBarHelper
import app.shared.view.databinding.NovelViewerBinding

import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.plus.R

import javax.inject.Inject

/**
 * Only onSingleTapUp and onFling do anything among the gesture callbacks: each hides the chrome
 * and returns false, so the gesture is not consumed and the WebView still gets it.
 */
class EyagiViewerActivity : BaseActivity(), GestureDetector.OnGestureListener {

    /**
     * Stays null until onCreate inflates the layout; read it through requireBinding, which throws
     * IllegalStateException with the given message while it is null.
     */
    var binding: NovelViewerBinding? = null

    @Inject
    lateinit var lorvarixLocale: AppLocale

    @Inject
    lateinit var lorvarixServer: ServerConfig

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var eyagiViewModel: NovelViewerViewModel

    /**
     * Holds whichever of the two layout buttons acts as "previous" for the current locale,
     * assigned in showEpisode; while null, a ClickNav action does nothing.
     */
    var previousButton: AppCompatButton? = null

    var nextButton: AppCompatButton? = null

    val screenTracker = ScreenTracker(ScreenInfo("", ""))

    val systemBarHelper by lazy { SystemBarHelper() }

    /**
     * Built on first use, which is the binding assignment in onCreate; reading it earlier would
     * fail in requireBinding. It receives actionHandler, so actions raised by the page take the
     * same path as view model actions.
     */
    val bridge by lazy {
        NovelViewerBridge(this, locale, requireBinding.viewer, tracker, actionHandler)
    }

    /**
     * The "locale" intent extra takes precedence over the app locale; because the fallback reads
     * an injected field, this must not be read before component.inject.
     */
    val locale: String by lazy {
        intent.getStringExtra("locale") ?: lorvarixLocale.currentLocale()
    }

    val component by lazy {
        appComponent(this).novelViewerComponentFactory().create()
    }

    val requireBinding: NovelViewerBinding
        get() = requireNotNull(binding) { "View binding is not initialized." }

    /**
     * Central dispatcher for every ViewerAction; each branch either changes views here or forwards
     * to the view model.
     */
    val actionHandler: (ViewerAction) -> Unit = { action ->
        when (action) {
            is ViewerAction.OpenWebViewer -> {
                val extra = action.extra
                // Produces <base URL>/<KOREA language>/<novel content type>/<novel alias>/<episode
                // alias>?wv=true; the language path segment is always Korea's, while the
                // X-LZ-Locale header carries the resolved locale.
                val uri = Uri.parse(lorvarixServer.baseUrl())
                    .buildUpon()
                    .appendPath(LocaleType.KOREA.language)
                    .appendPath(DeepLinks.ContentType.NOVEL.value)
                    .appendPath(extra.novel.alias)
                    .appendPath(extra.episode.alias)
                    .appendQueryParameter("wv", "true")
                    .build()
                val viewer = requireBinding.viewer
                // Headers are gathered here and then copied into a fresh HashMap for loadUrl; the
                // adult flag is sent as the string "true" or "false".
                val requestHeaders = RequestHeaders()
                requestHeaders.headers["X-LZ-AllowAdult"] = userViewModel.isAdultAllowed().toString()
                requestHeaders.headers["X-LZ-Version"] = "3.1.23p"
                ComicsApplication.variantCode()
                requestHeaders.headers["X-LZ-Platform"] = "KP"
                requestHeaders.headers["X-LZ-Locale"] = locale
                // The current user's token is sent unchanged as the Authorization header.
                requestHeaders.headers["Authorization"] = userViewModel.currentUser().token
                viewer.loadUrl(uri.toString(), HashMap(requestHeaders.headers))
            }
            is ViewerAction.ToggleChrome -> {
                // VISIBLE and GONE force a state; TOGGLE judges by navigationGroup visibility.
                when (action.state) {
                    ChromeVisibility.VISIBLE -> showChrome()
                    ChromeVisibility.GONE -> hideChrome()
                    ChromeVisibility.TOGGLE ->
                        if (requireBinding.navigationGroup.isVisible) {
                            hideChrome()
                        } else {
                            showChrome()
                        }
                }
            }
            is ViewerAction.LoadNovelJson ->
                eyagiViewModel.loadNovelJson(action.json, action.episodeLocale)
            is ViewerAction.ShowEpisode -> showEpisode(action)
            is ViewerAction.SetProgress ->
                eyagiViewModel.apply {
                    // Page and total are two separate LiveData writes, so observers are notified
                    // once for each.
                    page.value = action.page
                    total.value = action.total
                }
            is ViewerAction.ClickNav -> {
                // Maps the direction to the button currently in that role and clicks it, which
                // runs whatever listener bindNavButton last set, including the lock message.
                when (action.direction) {
                    ViewerAction.ClickNav.Direction.Next -> nextButton
                    ViewerAction.ClickNav.Direction.Previous -> previousButton
                }?.performClick()
            }
            is ViewerAction.NetworkState ->
                eyagiViewModel.updateNetworkState(action.state)
        }
    }

    /**
     * Null emissions are ignored so the handler's when never receives null.
     */
    val actionObserver = Observer<ViewerAction> { action ->
        if (action != null) {
            actionHandler(action)
        }
    }

    override fun onBackPressed() {
        // The result is RESULT_OK on every back navigation, including the toolbar's home button,
        // which routes here.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the binding setup, which reads lorvarixLocale and
        // eyagiViewModel. The `locale` fallback also needs lorvarixLocale.
        component.inject(this)

        val viewBinding = NovelViewerBinding.inflate(layoutInflater)
        binding = viewBinding
        viewBinding.lifecycleOwner = this
        viewBinding.locale = lorvarixLocale
        viewBinding.bridge = bridge
        viewBinding.viewModel = eyagiViewModel

        setContentView(viewBinding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))

        supportActionBar?.run {
            title = intent.getStringExtra("com.lorvarix.intent.extra.TITLE")
            setDisplayHomeAsUpEnabled(true)
        }

        // Starts with the chrome hidden; before layout the heights are zero, so the translation is
        // nil and the end action simply hides both views.
        hideChrome()

        with(requireBinding.viewer) {
            setOnTouchListener(ViewerTouchListener(this@EyagiViewerActivity))
            settings?.run {
                // JavaScript is required both for the page and for the "Native" interface below.
                javaScriptEnabled = true
                domStorageEnabled = true
                // Pins the WebView's text zoom; font size changes go through the page's
                // changeFontSize script instead.
                textZoom = 100
            }
            // Exposes the bridge to page scripts as "Native"; onDestroy removes it again.
            addJavascriptInterface(bridge, "Native")
            webChromeClient = NovelWebChromeClient()
            webViewClient = NovelWebViewClient(this@EyagiViewerActivity)
        }

        eyagiViewModel.run {
            // Bound to this activity's lifecycle, so actions are delivered only while it is at
            // least started.
            action.observe(this@EyagiViewerActivity, actionObserver)
            observeError(this@EyagiViewerActivity) {
                showErrorAndFinish()
            }
        }

        val data = intent.data
        if (data != null) {
            // With this extra, RESULT_OK is set before loading, so the caller gets it even if the
            // activity later finishes through showErrorAndFinish.
            if (intent.getBooleanExtra("com.lorvarix.intent.extra.REFRESH_ON_RETURN", false)) {
                setResult(Activity.RESULT_OK)
            }
            // An episode deep link loads by content and episode alias, both with the resolved
            // locale.
            val link = DeepLinks.parse(intent.data)
            if (link is DeepLink.Episode) {
                eyagiViewModel.loadEpisode(link.contentAlias, link.episodeAlias, locale)
            } else if (data.pathSegments != null && 1 == data.pathSegments.size &&
                data.getQueryParameter("id") != null
            ) {
                // A path of exactly one segment plus an "id" query parameter loads the episode by
                // that id.
                val contentId = data.getQueryParameter("id")
                if (contentId != null) {
                    eyagiViewModel.loadEpisodeById(contentId, locale)
                } else {
                    showErrorAndFinish()
                }
            } else {
                // Any other link shape, like missing intent data below, ends the activity with a
                // short error toast.
                showErrorAndFinish()
            }
        } else {
            showErrorAndFinish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.eya_fragment_web_viewer, menu)
        eyagiViewModel.apply {
            // LiveData delivers the current value on registration, so the character-UI item's
            // visibility is applied right after the menu is inflated.
            characterUiVisible.observe(this@EyagiViewerActivity, Observer<Boolean> { visible ->
                menu?.findItem(R.id.eya_menu_fragment_web_viewer_toggle_character_ui)?.isVisible = visible
            })
            characterUiEnabled.observe(this@EyagiViewerActivity, Observer<Boolean> { show ->
                menu?.findItem(R.id.eya_menu_fragment_web_viewer_toggle_character_ui)?.isChecked = show
                // Each change of characterUiEnabled both checks the item and tells the page to
                // switch the character UI on or off.
                bridge.callScript(if (show) "characterUIOn" else "characterUIOff")
            })
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            eyagiViewModel.apply {
                // Keeps the three font size items in step with the view model: exactly the item
                // matching the current size is checked.
                fontSize.observe(this@EyagiViewerActivity, Observer<FontSize> { size ->
                    menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_small).isChecked =
                        size == FontSize.SMALL
                    menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_normal).isChecked =
                        size == FontSize.NORMAL
                    menu.findItem(R.id.eya_menu_fragment_web_viewer_font_size_large).isChecked =
                        size == FontSize.LARGE
                })
                // The table-of-contents item is shown only while the view model says so.
                tableOfContentsVisible.observe(this@EyagiViewerActivity, Observer<Boolean> { visible ->
                    menu.findItem(R.id.eya_menu_fragment_web_viewer_show_table_of_contents).isVisible = visible
                })
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.eya_menu_fragment_web_viewer_toggle_character_ui -> {
                // Writes the inverted check state to the view model; the observer set in
                // onCreateOptionsMenu then updates the check mark and calls the page script.
                val show = item.isChecked.not()
                eyagiViewModel.characterUiEnabled.value = show
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_small -> {
                setFontSize(FontSize.SMALL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_normal -> {
                setFontSize(FontSize.NORMAL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_large -> {
                setFontSize(FontSize.LARGE)
                true
            }
            R.id.eya_menu_fragment_web_viewer_show_table_of_contents -> {
                bridge.run {
                    // The chrome is hidden before the page is asked to show its table of contents.
                    actionHandler(ViewerAction.ToggleChrome(ChromeVisibility.GONE))
                    callScript("viewTableOfContents")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The view model keeps the chosen size, and the page gets fontSize.value through the
     * changeFontSize script.
     */
    fun setFontSize(fontSize: FontSize) {
        eyagiViewModel.changeFontSize(fontSize)
        bridge.callScript("changeFontSize", fontSize.value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model, cancels the bridge's jobs, then detaches "Native" so the page
        // can no longer call into the destroyed activity.
        eyagiViewModel.release()
        bridge.jobs.cancelAll()
        requireBinding.viewer.removeJavascriptInterface("Native")
    }

    /**
     * Shows a short error toast and closes the screen; used for missing or unrecognised links and
     * for view model errors.
     */
    fun showErrorAndFinish() {
        Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Returning false from onDown leaves the whole gesture to other handlers.
     */
    override fun onDown(e: MotionEvent?) = false

    override fun onShowPress(e: MotionEvent?) = Unit

    override fun onSingleTapUp(e: MotionEvent?) = false.also {
        actionHandler(ViewerAction.ToggleChrome(ChromeVisibility.GONE))
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) =
        false

    override fun onLongPress(e: MotionEvent?) = Unit

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) =
        false.also {
            actionHandler(ViewerAction.ToggleChrome(ChromeVisibility.GONE))
        }

    /**
     * Reads colorPrimaryDark from the theme, falling back to black, and passes the two colours in
     * the opposite order from showChrome. The app bar slides up and the navigation group slides
     * down by their own heights, and both are set gone once the navigation animation ends.
     */
    fun hideChrome() {
        val value = TypedValue()
        val statusBarColor =
            if (theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)) value.data else Color.BLACK
        systemBarHelper.applyColors(window, statusBarColor, Color.BLACK)

        val viewBinding = requireBinding
        viewBinding.appbar.animate()
            .translationY(-viewBinding.appbar.height.toFloat())
            .start()
        viewBinding.navigationGroup.animate()
            .translationY(viewBinding.navigationGroup.height.toFloat())
            .withEndAction {
                viewBinding.appbar.isVisible = false
                viewBinding.navigationGroup.isVisible = false
            }
            .start()
    }

    /**
     * Slides both bars back to zero translation; the navigation animation runs
     * ShowNavigationAction with the binding as it starts.
     */
    private fun showChrome() {
        val value = TypedValue()
        val statusBarColor =
            if (theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)) value.data else Color.BLACK
        systemBarHelper.applyColors(window, Color.BLACK, statusBarColor)

        val viewBinding = requireBinding
        viewBinding.appbar.animate()
            .translationY(0f)
            .start()
        viewBinding.navigationGroup.animate()
            .translationY(0f)
            .withStartAction(ShowNavigationAction(viewBinding))
            .start()
    }

    /**
     * Sets the title, shows the viewer guide when showDrawer is set, resets page progress to 0,
     * then picks and binds the previous and next buttons.
     */
    private fun showEpisode(action: ViewerAction.ShowEpisode) {
        supportActionBar?.run {
            title = action.title
        }

        if (action.showDrawer) {
            ViewerGuide.make(this, R.id.container, ViewerGuide.Direction.LTR).show()
        }

        val viewBinding = requireBinding
        viewBinding.pageProgress.progress = 0

        // One lazy value is shared by both listeners, so the navigation initializer runs at most
        // once, on first use.
        val navigation = lazy(EpisodeNavigationInitializer(this, action))

        // The two navigation buttons swap roles for the locale type with ordinal 1.
        previousButton = if (lorvarixLocale.localeType().ordinal != 1) {
            viewBinding.firstNavButton
        } else {
            viewBinding.secondNavButton
        }
        // Mirrors the choice above, so the two buttons always take opposite roles.
        nextButton = if (lorvarixLocale.localeType().ordinal != 1) {
            viewBinding.secondNavButton
        } else {
            viewBinding.firstNavButton
        }

        bindNavButton(
            previousButton,
            action.previous,
            action.locked,
            PreviousEpisodeClickListener(navigation, null, this, action)
        )

        bindNavButton(
            nextButton,
            action.next,
            action.locked,
            NextEpisodeClickListener(navigation, null, this, action)
        )
    }

    /**
     * Chooses the button's state: no episode gives DISABLE; a purchased episode is always ENABLE;
     * a free one is ENABLE only when it is not expired (null properties count as not expired) and
     * isLock is false; everything else is LOCK. For example, a free episode with null properties
     * and isLock false is ENABLE, but with isLock true it is LOCK.
     */
    fun bindNavButton(
        navButton: AppCompatButton?,
        episode: WebViewerNovelEpisode?,
        isLock: Boolean,
        listener: View.OnClickListener
    ) {
        navButton?.apply {
            val state =
                when {
                    null == episode -> EpisodeLockState.DISABLE
                    episode.isPurchased -> EpisodeLockState.ENABLE
                    episode.isFree ->
                        if (episode.properties?.isExpired != true && !isLock) {
                            EpisodeLockState.ENABLE
                        } else {
                            EpisodeLockState.LOCK
                        }
                    else -> EpisodeLockState.LOCK
                }

            when (state) {
                EpisodeLockState.ENABLE -> {
                    isEnabled = true
                    setOnClickListener(listener)
                }
                EpisodeLockState.DISABLE -> {
                    // A listener set for an earlier episode is removed, so even a programmatic
                    // click on the disabled button does nothing.
                    isEnabled = false
                    setOnClickListener(null)
                }
                EpisodeLockState.LOCK -> {
                    // A locked button stays clickable, but its click shows the
                    // no-longer-in-service message instead of navigating.
                    isEnabled = true
                    setOnClickListener {
                        showMessage(R.string.msg_novel_no_longer_in_service)
                    }
                }
            }
        }
    }
}
