/*
 * Hosts a WebView that shows a novel episode page and ties that page to native toolbar, menu and
 * navigation controls. onCreate injects dependencies, inflates the binding, hides the chrome, sets
 * up the WebView and asks the view model to load the episode named by the intent extras. Events
 * from the page bridge and from native gestures all pass through the actionDispatcher lambda,
 * which loads the URL, shows or hides chrome, forwards progress and network state, and binds the
 * previous and next buttons. The binding, the lazy JS bridge and the two button fields are shared
 * state, and the bridge needs the binding to exist before its first use.
 */
package com.lorvarix.novel.ui.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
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
import androidx.lifecycle.Observer
import androidx.appcompat.R as AppCompatR
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.LorvarixLocaleType as ServiceRegion
import viewer.EyagiViewModel
import viewer.ViewerAction
import viewer.ViewerWebChromeClient
import viewer.ViewerWebViewClient
import viewer.EpisodeClickListener
import viewer.EpisodeTargetInitializer
import viewer.MenuStateObserver
import viewer.ChromeVisibilityAction
import layouts.EyagiViewerBinding
import screen.ScreenTags
import bridge.JsBridge
import di.DaggerViewerComponent
import di.ViewerComponent
import di.ViewerModule
import support.ViewerModules
import guide.ViewerSnackbars
import extensions.isVisible
import extensions.getString
import presenter.ActivityPresenter
import com.lorvarix.library.core.extensions.content.IntentKey
import menu.CharacterUiObserver
import http.HttpHeader
import gesture.ViewerTouchListener
import episode.LockedEpisodeClickListener
import com.lorvarix.ui.base.BaseActivity
import remote.ApiServer
import user.UserViewModel
import state.ButtonState
import present.PresentBoxObserver
import app.lorvarix.common.LocaleSettings
import common.StatusBarHelper
import javax.inject.Inject

/**
 * Web viewer for novel episodes.
 */
class EyagiViewerActivity : BaseActivity(), GestureDetector.OnGestureListener {

    val presenter = ActivityPresenter(ScreenTags.Novel("", ""))

    /**
     * The injected lateinit fields are only usable after component?.inject(this) in onCreate;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: EyagiViewModel

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var server: ApiServer

    /**
     * Stays null until onCreate assigns it, and nothing in this class resets it; read it through
     * requireBinding.
     */
    private var binding: EyagiViewerBinding? = null

    private val component: ViewerComponent? by lazy {
        DaggerViewerComponent.builder()
            .viewerModule(ViewerModule())
            .serviceComponent(ViewerModules.serviceComponent(this))
            .activityContext(this)
            .build()
    }

    private val statusBarHelper by lazy { StatusBarHelper() }

    /**
     * Its initializer reads the injected locale and the binding, so the first access must come
     * after injection and binding assignment, as at the handler assignment in onCreate.
     */
    private val jsBridge by lazy {
        JsBridge(this, locale.languageWithCountry(), requireBinding().viewer, delegate, actionDispatcher)
    }

    private val presentObserver: Observer<ViewerAction> = PresentBoxObserver(this)

    /**
     * Single entry point for viewer events; it is handed to the JS bridge and also called directly
     * by the gesture callbacks and the table of contents menu item.
     */
    private val actionDispatcher: (ViewerAction) -> Unit = { action ->
        when (action) {
            is ViewerAction.Load -> {
                // The base URL always uses the KOREA region, whatever the locale. With novel alias
                // n1 and episode alias e3 the path ends in /ko/novel/n1/e3?wv=true; headers become
                // a name-to-value map, so a repeated name keeps only its last value.
                requireBinding().viewer.loadUrl(
                    "${server.baseUrl(ServiceRegion.KOREA)}/ko/novel/${action.content.novel.alias}/${action.content.episode.alias}?wv=true",
                    HttpHeader.create(
                        locale,
                        userViewModel.token(),
                        userViewModel.userId(),
                        userViewModel.deviceId()
                    ).associate { it.name to it.value }
                )
            }
            is ViewerAction.ToggleVisibility -> {
                when (action.visibility) {
                    ViewerVisibility.VISIBLE -> showChrome()
                    ViewerVisibility.GONE -> hideChrome()
                    // REVERSE decides by whether navigationGroup is visible right now, so a second
                    // REVERSE undoes the first.
                    ViewerVisibility.REVERSE -> {
                        val navigationGroup = requireBinding().navigationGroup
                        if (navigationGroup.isVisible()) {
                            hideChrome()
                        } else {
                            showChrome()
                        }
                    }
                }
            }
            is ViewerAction.NovelLoaded -> {
                viewModel.novelLoad(action.novelViewerJsonString, action.episodeLocale)
            }
            is ViewerAction.EpisodeLoaded -> {
                supportActionBar?.title = action.title

                if (action.showGuide) {
                    ViewerSnackbars.make(this, R.id.container, ViewerSnackbars.Direction.LTR).show()
                }

                val viewerBinding = requireBinding()
                // Resets the progress bar for the newly loaded episode.
                viewerBinding.progressBar.progress = 0

                // Both click listeners share this one Lazy, so its initializer runs at most once,
                // on the first read, and never if neither button is tapped.
                val episodeTarget = lazy(EpisodeTargetInitializer(this, action))

                // In the JAPAN locale the right button is previous and the left is next; in every
                // other locale it is the reverse. The fields are reassigned on every
                // EpisodeLoaded, so PageMove always clicks the buttons of the latest episode.
                previousButton = if (locale.localeType() == ServiceRegion.JAPAN) {
                    viewerBinding.rightButton
                } else {
                    viewerBinding.leftButton
                }
                nextButton = if (locale.localeType() == ServiceRegion.JAPAN) {
                    viewerBinding.leftButton
                } else {
                    viewerBinding.rightButton
                }

                // The last EpisodeClickListener argument is 0 for the previous button and 1 for
                // the next one.
                bindButton(
                    previousButton,
                    action.previousEpisode,
                    action.isAdult,
                    EpisodeClickListener(this, action, episodeTarget, 0)
                )
                bindButton(
                    nextButton,
                    action.nextEpisode,
                    action.isAdult,
                    EpisodeClickListener(this, action, episodeTarget, 1)
                )
            }
            is ViewerAction.ProgressChanged -> {
                viewModel.currentProgress.value = action.current
                viewModel.maxProgress.value = action.max
            }
            is ViewerAction.PageMove -> {
                when (action.direction) {
                    // PageMove simulates a tap, so it follows whatever bindButton set: the episode
                    // listener, the locked listener, or no listener; before the first
                    // EpisodeLoaded the null buttons make it a no-op.
                    PageDirection.NEXT -> nextButton?.performClick()
                    PageDirection.PREVIOUS -> previousButton?.performClick()
                }
            }
            is ViewerAction.NetworkState -> {
                viewModel.setNetworkState(action.networkState)
            }
        }
    }

    private var previousButton: AppCompatButton? = null

    private var nextButton: AppCompatButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field is read, including the binding setup below and the
        // jsBridge initializer.
        component?.inject(this)

        val viewerBinding = EyagiViewerBinding.inflate(layoutInflater)
        binding = viewerBinding
        viewerBinding.lifecycleOwner = this
        viewerBinding.locale = locale
        // First access of jsBridge, which builds it; this is safe only because the binding was
        // assigned just above.
        viewerBinding.handler = jsBridge
        viewerBinding.viewModel = viewModel

        setContentView(viewerBinding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Chrome starts hidden; a tap or ToggleVisibility action brings it back.
        hideChrome()

        initWebView()

        initVM()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        requireBinding().viewer.run {
            setOnTouchListener(ViewerTouchListener(this@EyagiViewerActivity))

            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                // A text zoom of 100 keeps the system font scale off the page, so only
                // changeFontSize changes text size.
                textZoom = 100
            }

            // Registered under the name Native, the same name onDestroy removes.
            addJavascriptInterface(jsBridge, "Native")

            webChromeClient = ViewerWebChromeClient()

            webViewClient = ViewerWebViewClient(this@EyagiViewerActivity)
        }
    }

    /**
     * Initialize ViewModel
     */
    fun initVM() {
        viewModel.run {
            presentBox.observe(this@EyagiViewerActivity, presentObserver)
            // Any error reported by the view model shows a toast and closes the viewer.
            observeErrors(this@EyagiViewerActivity) {
                Toast.makeText(this@EyagiViewerActivity, R.string.process_error, Toast.LENGTH_SHORT)
                    .show()

                finish()
            }

            // A missing alias extra throws IllegalArgumentException, which the catch below handles
            // like any failure from loadEpisode: toast, then finish.
            try {
                loadEpisode(
                    intent.getString(IntentExtraKey.NovelAlias)
                        ?: throw IllegalArgumentException("NovelAlias parameter is null"),
                    intent.getString(IntentExtraKey.EpisodeAlias)
                        ?: throw IllegalArgumentException("EpisodeAlias parameter is null"),
                    this@EyagiViewerActivity.locale.languageWithCountry()
                )
            } catch (e: Throwable) {
                Toast.makeText(this@EyagiViewerActivity, R.string.process_error, Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.eya_fragment_web_viewer, menu)

        // Observers use this activity as lifecycle owner, so LiveData removes them when it is
        // destroyed.
        viewModel.fontSize.observe(this, MenuStateObserver(menu, 0))
        viewModel.characterUiVisible.observe(this, CharacterUiObserver(menu, this))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            viewModel.menuEnabled.observe(this, MenuStateObserver(it, 1))
            viewModel.menuVisible.observe(this, MenuStateObserver(it, 2))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_normal -> {
                changeFontSize(FontSize.NORMAL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_large -> {
                changeFontSize(FontSize.LARGE)
                true
            }
            R.id.eya_menu_fragment_web_viewer_font_size_small -> {
                changeFontSize(FontSize.SMALL)
                true
            }
            R.id.eya_menu_fragment_web_viewer_show_table_of_contents -> {
                // Chrome is hidden through the bridge's dispatcher first, then the page's
                // viewTableOfContents script function is called.
                with(jsBridge) {
                    dispatcher.invoke(ViewerAction.ToggleVisibility(ViewerVisibility.GONE))
                    callFunction("viewTableOfContents")
                }
                true
            }
            R.id.eya_menu_fragment_web_viewer_toggle_character_ui -> {
                // isChecked still holds the state from before the tap, so its negation is the new
                // value; a checked item sets false.
                viewModel.characterUiVisible.value = !item.isChecked
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The result is set before super so the caller receives RESULT_OK when the activity
        // finishes.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The view model and bridge tasks are shut down and the Native interface removed before
        // super.onDestroy tears the activity down.
        viewModel.dispose()
        jsBridge.tasks.cancelAll()

        requireBinding().viewer.removeJavascriptInterface("Native")

        super.onDestroy()
    }

    /**
     * A null button does nothing. No episode gives DISABLE; a purchased episode is always ENABLE;
     * a free one is ENABLE only if not expired and not adult, so free with isAdult true is LOCK;
     * any other episode is LOCK.
     */
    fun bindButton(
        button: AppCompatButton?,
        episode: WebViewerNovelEpisode?,
        isAdult: Boolean,
        onClickListener: View.OnClickListener
    ) {
        button?.let {
            val state = when {
                episode == null -> ButtonState.DISABLE
                episode.isPurchased -> ButtonState.ENABLE
                episode.isFree -> {
                    val properties: Properties? = episode.properties
                    // Null properties count as not expired.
                    if (!(properties != null && properties.isExpired) && !isAdult) {
                        ButtonState.ENABLE
                    } else {
                        ButtonState.LOCK
                    }
                }
                else -> ButtonState.LOCK
            }
            when (state) {
                ButtonState.ENABLE -> {
                    it.isEnabled = true
                    it.setOnClickListener(onClickListener)
                }
                ButtonState.DISABLE -> {
                    it.isEnabled = false
                    it.setOnClickListener(null)
                }
                ButtonState.LOCK -> {
                    // A locked button stays enabled so taps reach LockedEpisodeClickListener
                    // rather than the episode listener.
                    it.isEnabled = true
                    it.setOnClickListener(LockedEpisodeClickListener(this))
                }
            }
        }
    }

    /**
     * Change font size
     *
     * @param fontSize new font size
     */
    fun changeFontSize(fontSize: FontSize) {
        viewModel.fontSizeChange(fontSize)
        // View model state is updated first, then the page gets the same size through scriptValue.
        jsBridge.callFunction("changeFontSize", fontSize.scriptValue())
    }

    /**
     * Hides the toolbar and the navigation bar.
     */
    fun hideChrome() {
        val value = TypedValue()
        // resolveAttribute returns false when the theme has no colorPrimaryDark, and black is used
        // instead; showChrome passes the two colors in the opposite order.
        val primaryDark = if (theme.resolveAttribute(AppCompatR.attr.colorPrimaryDark, value, true)) {
            value.data
        } else {
            Color.BLACK
        }
        statusBarHelper.setBarColors(window, primaryDark, Color.BLACK)

        requireBinding().run {
            // The toolbar slides up by its own height and the navigation group slides down by its
            // height; ChromeVisibilityAction runs only after the slide-out finishes.
            toolbarLayout.animate()
                .translationY(-toolbarLayout.height.toFloat())
                .start()

            navigationGroup.animate()
                .translationY(navigationGroup.height.toFloat())
                .withEndAction(ChromeVisibilityAction(this, 0))
                .start()
        }
    }

    /**
     * Shows the toolbar and the navigation bar.
     */
    private fun showChrome() {
        val value = TypedValue()
        val primaryDark = if (theme.resolveAttribute(AppCompatR.attr.colorPrimaryDark, value, true)) {
            value.data
        } else {
            Color.BLACK
        }
        statusBarHelper.setBarColors(window, Color.BLACK, primaryDark)

        requireBinding().run {
            toolbarLayout.animate()
                .translationY(0f)
                .start()

            // Here ChromeVisibilityAction runs at the start of the slide-in, before the group
            // moves back to zero translation.
            navigationGroup.animate()
                .translationY(0f)
                .withStartAction(ChromeVisibilityAction(this, 1))
                .start()
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Flings and single taps both hide chrome and return false, leaving the event unconsumed; the
     * other gesture callbacks do nothing.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        actionDispatcher(ViewerAction.ToggleVisibility(ViewerVisibility.GONE))
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        actionDispatcher(ViewerAction.ToggleVisibility(ViewerVisibility.GONE))
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * Throws IllegalArgumentException when called before onCreate has assigned the binding.
     */
    fun requireBinding(): EyagiViewerBinding = binding
        ?: throw IllegalArgumentException("View binding is not initialized.")

    companion object {}

    /**
     * Keys of the two intent extras read in initVM: the novel alias and the episode alias.
     */
    enum class IntentExtraKey(override val value: String) : IntentKey {
        NovelAlias("alias"), EpisodeAlias("episode")
    }
}
