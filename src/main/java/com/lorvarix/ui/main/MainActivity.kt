/*
 * Hosts the main screen: a drawer, a bottom navigation bar and a ViewPager2 whose pages come from
 * mainViewModel.visibleTabs, with the user view model holding which tab is current. onCreate
 * inflates the layout, drops restored banner and sheet dialogs, attaches observers and asks the
 * user view model for the agreement state. That state either starts an agreement step through
 * openAgreement or lets initTabs build the pager, which happens once per instance. Tab changes
 * from the bottom bar, deep links and the downloads extra all end in openTab, and the currentTab
 * observer moves the bar and pager to match. onDestroy undoes the page callback, the broadcaster
 * listener and the view model scope set up earlier.
 */
package com.lorvarix.ui.main

import app.ads.popup.PopupAdView
import app.analytics2.AnalyticsTracker
import app.callback2.WebBrowserInjector
import app.main.viewmodel.CoinFilterViewModel
import app.util7.isOnline
import app.binding.MainLayoutBinding
import app.ui.dialogs.DownloadDialogFragment
import session.DisconnectReason
import session.ReferenceHolder
import app.arcade.attendance.HomeFragment
import app.artist3.getStringArg
import app.artist3.getAppLaunchTime
import flows.launchAndCollect
import app.lifecycle.ActivityBroadcaster
import app.lifecycle.ActivityHolder
import app.main.DeepLinkResolver
import app.main.MainTab as DeepLinkTab
import app.main.DrawerCloseListener
import app.main.DrawerFragmentListener
import app.main.MainActivityCallback
import app.main.MainActivityRef
import app.main.MainEntrySource
import app.main.MainPagerAdapter
import app.main.MainViewModel
import app.main.PageChangeListener
import app.main.ViewPagerItem
import app.main.AdPopupLoader
import app.menu.BackNavigationCallback
import app.banner.BannerDialogFragment
import app.platform2.WindowUtils
import app.billing.ui.MessagePresenter
import app.billing.ui.ToastPresenter
import savedstate.SavedStateLogger
import app.lorvarix.common.LocaleSettings
import app.sheet.SheetFragment
import app.tab.MainTab
import app.tabs.LocaleTabsFragment
import app.errorflow.MainViewModel2
import app.errorflow.UserViewModel
import app.main.work.cancelBackgroundWork

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.worker.account.UpdateAccountWorker
import com.lorvarix.comics.view.splash.SplashActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One onNavigationItemSelected(MenuItem) method serves both the drawer and the bottom bar listener
 * interfaces, because both declare the same signature; showToast fulfils MessagePresenter.
 */
class MainActivity : WebBrowserInjector(2), NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener, MessagePresenter {
    val toastPresenter = ToastPresenter()
    private val analyticsTracker = AnalyticsTracker
    private val deeplinkIntents = AnalyticsTracker

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException;
     * mainViewModel is read in onCreate, initTabs and onDestroy, and referenceHolder in
     * openDownloads.
     */
    lateinit var preferences: SharedPreferences
    lateinit var localeSettings: LocaleSettings
    lateinit var mainViewModel: MainViewModel
    lateinit var referenceHolder: ReferenceHolder

    /**
     * viewModels is lazy, so each instance is created on first access and kept across
     * configuration changes; userViewModel below reads the same instance as a UserViewModel.
     */
    private val userViewModelLazy = viewModels<MainViewModel2>()
    private val coinFilterViewModelLazy = viewModels<CoinFilterViewModel>()

    var binding: MainLayoutBinding? = null
    /**
     * Guards initTabs so the pager adapter and page change callback are set up only once per
     * activity instance.
     */
    private var pagerInitialized = false
    var popupAdView: PopupAdView? = null
    var isPopupAdActive = false
    /**
     * True while the not-agreed or load-failed dialog is on screen; showPopupAd returns early
     * while it is set, so no ad covers those dialogs.
     */
    private var isAgreementDialogVisible = false

    val userViewModel: UserViewModel get() = userViewModelLazy.value

    /**
     * Lazy so that the one instance added to ActivityBroadcaster.listeners in onCreate is the same
     * one passed to remove in onDestroy.
     */
    private val subscribeListener = lazy { MainActivityRef(this) }

    /**
     * The same instance is removed and then added in onCreate, so setup never leaves it attached
     * to the drawer twice.
     */
    private val drawerListener = lazy { DrawerFragmentListener(this) }

    /**
     * Registered on the pager in initTabs and unregistered in onDestroy.
     */
    private val pageChangeListener = PageChangeListener(this@MainActivity)

    /**
     * Result launchers have to be registered before the activity is started, so they are created
     * as fields; whenever a launched activity returns, the user is loaded again whatever the
     * result code.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            userViewModel.loadUser()
        }

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Clears the view model flag on the main thread, so callbacks such as the one passed to
     * applyBalance in initTabs can call it from any thread.
     */
    fun refreshOnMain() {
        lifecycleScope.launch(Dispatchers.Main) {
            userViewModel.setFlag(false)
        }
    }

    /**
     * Every tab change in this activity goes through here; animate is true only for taps in
     * onNavigationItemSelected, and deep links, downloads and initTabs switch without animation.
     */
    fun openTab(tab: MainTab, animate: Boolean) {
        mainViewModel.selectTab(userViewModel, tab, animate)
    }

    fun openAgreement(state: TransferAgreementState) {
        // Showing a dialog or fragment on a finishing or destroyed activity would fail, so nothing
        // is shown then.
        if(isDestroyed || isFinishing) return
        // Agreement carries on with the user and the app launch time; NotAgreement and Error show
        // a dialog whose OK moves on (NotAgreement straight to Agreement, Error back to
        // checkAgreement); Early shows a locale tab dialog whose callback runs checkAgreement.
        when(state) {
            TransferAgreementState.Agreement -> {
                userViewModel.withUser(getAppLaunchTime(), MainActivityCallback(this, 2))
            }
            TransferAgreementState.NotAgreement -> {
                // Set before the dialog shows and cleared in its dismiss listener, so showPopupAd
                // stays blocked for exactly as long as the dialog is up.
                isAgreementDialogVisible = true
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.bottom_navigation_agreement_not_agreed)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        openAgreement(TransferAgreementState.Agreement)
                    }
                    .setOnDismissListener { isAgreementDialogVisible = false }
                    .create().show()
            }
            TransferAgreementState.Early -> {
                // show() commits a fragment transaction, which throws once state is saved; any
                // failure takes the back press path instead.
                try {
                    val fragment = LocaleTabsFragment { checkAgreement() }.apply {
                        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AgreementDialog)
                        // The user cannot dismiss this dialog, so only its callback moves startup
                        // on.
                        isCancelable = false
                    }
                    fragment.show(supportFragmentManager, LocaleTabsFragment::class.simpleName)
                } catch (e: Throwable) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            TransferAgreementState.Error -> {
                isAgreementDialogVisible = true
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.bottom_navigation_agreement_load_failed)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        checkAgreement()
                    }
                    .setOnDismissListener { isAgreementDialogVisible = false }
                    .create().show()
            }
        }
    }
    
    fun closeDrawer() {
        binding?.drawer?.closeDrawer(GravityCompat.START)
    }

    /**
     * The action runs only after the drawer has finished closing. Without a visible drawer it
     * runs at once.
     */
    fun closeDrawerThen(action: () -> Unit) {
        val drawer = binding?.drawer
        if(drawer != null && drawer.isDrawerVisible(GravityCompat.START)) {
            // The listener is added before closeDrawer starts the animation, so the close event
            // cannot be missed.
            drawer.addDrawerListener(DrawerCloseListener(drawer, action))
            drawer.closeDrawer(GravityCompat.START)
        } else {
            action()
        }
    }

    /** A sidebar item's action: the drawer starts closing and the action runs at once. */
    fun runAction(action: () -> Any) {
        closeDrawer()
        action()
    }

    /** A sidebar item's action that runs only once the drawer has closed. */
    fun postAction(action: () -> Any) {
        closeDrawerThen { action() }
    }

    fun openTabFromDeepLink(tab: DeepLinkTab) {
        // Library sections open the Library tab first and then store which section it should show;
        // Downloads also records a MANUAL access type through openDownloads.
        when(tab) {
            DeepLinkTab.Home -> openTab(MainTab.Home, false)
            DeepLinkTab.Original -> openTab(MainTab.Original, false)
            DeepLinkTab.Free -> openTab(MainTab.Free, false)
            DeepLinkTab.Presents -> openTab(MainTab.Presents, false)
            DeepLinkTab.Recents -> {
                openTab(MainTab.Library, false)
                userViewModel.setLibraryPreference(LibraryPreference.Authority.Recents.value)
            }
            DeepLinkTab.Subscriptions -> {
                openTab(MainTab.Library, false)
                userViewModel.setLibraryPreference(LibraryPreference.Authority.Subscriptions.value)
            }
            DeepLinkTab.Collections -> {
                openTab(MainTab.Library, false)
                userViewModel.setLibraryPreference(LibraryPreference.Authority.Collections.value)
            }
            DeepLinkTab.Rentals -> {
                openTab(MainTab.Library, false)
                userViewModel.setLibraryPreference(LibraryPreference.Authority.Rentals.value)
            }
            DeepLinkTab.Downloads -> openDownloads(accessType = DisconnectReason.MANUAL)
        }
    }

    fun openDownloads(accessType: DisconnectReason) {
        // The access type goes into the shared referenceHolder before the tab opens, so it is
        // already stored when the Library tab is selected.
        referenceHolder.reference.set(accessType)
        openTab(MainTab.Library, false)
        userViewModel.setLibraryPreference(LibraryPreference.Authority.Downloads.value)
    }

    fun checkAgreement() {
        // Offline, the agreement check is skipped and startup carries on as if agreed; online,
        // checkAttendance reports the state and openAgreement handles it.
        if(!isOnline) {
            openAgreement(TransferAgreementState.Agreement)
            return
        }
        userViewModel.checkAttendance { state -> openAgreement(state) }
    }

    fun initTabs() {
        // Later calls, such as one through setupUi after the first startup pass, do nothing.
        if (pagerInitialized) return
        pagerInitialized = true

        binding?.pager?.also { pager ->
            // Tabs are switched only through the bottom navigation.
            pager.isUserInputEnabled = false
            // With saving off, the pager does not restore its own position; the view model's
            // current tab, chosen below, decides the page instead.
            pager.isSaveEnabled = false
            // One page for each visible tab, in visibleTabs order, named by the tab's toString and
            // built by its create().
            pager.adapter = MainPagerAdapter(this, mainViewModel.visibleTabs.map {
                ViewPagerItem(it.toString(), it.create())
            })
            pager.registerOnPageChangeCallback(pageChangeListener)
        }

        // A tab the view model already holds wins over a deep link; the link is used only when
        // there is no current tab, and with neither, Home opens. Example: currentTab Library and a
        // link to Free gives Library.
        val currentTab = userViewModel.currentTab.value
        var deepLink: DeepLinkTab? = null
        intent?.data?.let {
            deepLink = DeepLinkResolver.resolveDeepLink(it)
        }
        if(deepLink == null) {
            openTab(currentTab ?: MainTab.Home, false)
        } else {
            if(currentTab == null) {
                openTabFromDeepLink(deepLink!!)
            } else {
                openTab(currentTab, false)
            }
        }
        // After the first tab is chosen, the view model state is cleared and the balance applied,
        // and its callback ends in refreshOnMain.
        userViewModel.clearState()
        userViewModel.applyBalance { refreshOnMain() }
    }

    fun showTabAgreement() {
        when (true) {
            true -> userViewModel.withUser(getAppLaunchTime(), MainActivityCallback(this, 2))
            false -> showFreeAgreement()
        }
    }

    fun showFreeAgreement() {
        userViewModel.withUser(getAppLaunchTime(), MainActivityCallback(this, 2))
    }

    fun openDrawerAndReload() {
        binding?.drawer?.openDrawer(GravityCompat.START)
        // The HomeFragment in the drawer container is reloaded.
        // If there is none, only the drawer opens.
        val homeFragment = supportFragmentManager.findFragmentById(R.id.main_layout_fragment_activity)
            as? HomeFragment ?: return
        with(homeFragment.viewModel) {
            reset()
            load()
        }
    }

    /** The tabs are set up once the user's data is in; [initTabs] runs only once. */
    fun setupUi() = initTabs()

    /** Keys and permissions are through: the notification agreement comes next (callback type 8). */
    fun proceed() {
        userViewModel.setState(MainActivityCallback(this, 8))
    }

    /** What shows when the adult-toggle spotlight is skipped or closed: the popup ad. */
    fun showFallback() {
        showPopupAd(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT, null)
    }

    fun showProgress(show: Boolean) {
        userViewModel.setLoading(show)
    }

    fun dismissBanner() {
        // commitAllowingStateLoss lets the removal go through even after onSaveInstanceState, when
        // a plain commit would throw.
        supportFragmentManager.findFragmentByTag(BannerDialogFragment::class.java.canonicalName)?.also {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Startup runs again from the splash screen; this activity is closed. */
    fun navigateToSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * Hides the pager and bottom bar while the download dialog covers the screen, and shows them
     * again when it is dismissed.
     */
    fun setNavigationVisible(value: Boolean) {
        val visibility = if(value) View.VISIBLE else View.GONE
        binding?.pager?.visibility = visibility
        binding?.bottomNav?.visibility = visibility
    }

    fun showPopupAd(isPortrait: Boolean, backNavigationCallback: BackNavigationCallback?) {
        if(isAgreementDialogVisible) return
        // Main.immediate starts the loader at once when already on the main thread instead of
        // posting it to the queue.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            AdPopupLoader(this@MainActivity, backNavigationCallback, isPortrait).load()
        }
    }

    fun showDownloadDialog() {
        // After state is saved, show() would throw, so the dialog is skipped.
        if(isFinishing || supportFragmentManager.isStateSaved) return
        // Hidden here and shown again only by the dialog's dismissListener.
        setNavigationVisible(false)
        DownloadDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BackgroundDialog)
            callback = { dismiss() }
            dismissListener = { setNavigationVisible(true) }
        }.show(supportFragmentManager, DownloadDialogFragment::class.simpleName)
    }

    override fun showToast(activity: Activity, msg: String, isLong: Boolean) {
        Toast.makeText(activity, msg, if(isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The offline notice: a retry found no connection, so the activity stays open. */
    fun showMessage() {
        showToast(this, getString(R.string.network_error_message), false)
    }

    fun updateLibraryFilter() {
        // Days becomes 0 only when MainTab.values() at the pager's current index is Presents; any
        // other tab, an index outside values(), or a missing binding or pager gives null. Example:
        // currentItem 1 gives 0 only if values()[1] is Presents.
        userViewModel.setDays(binding?.pager?.currentItem?.let { MainTab.values().getOrNull(it)?.takeIf { tab -> tab == MainTab.Presents }?.let { 0 } })
    }

    fun trackMainTab(tabName: String) {
        AnalyticsTracker.trackMenuSelect(tabName, "main_tab")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation is set again; an open popup ad is dismissed, with failures ignored, then
        // cleared and shown fresh for the new orientation. With no popup, no ad is shown.
        WindowUtils.setDefaultOrientation(this)
        popupAdView?.apply {
            try {
                this.dialog?.dismiss()
                Log.d("ObleRiaPopupAdView", "Popup Dismissed")
            } catch (e: Throwable) {

            }
        }?.also {
            popupAdView = null
            showPopupAd(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT, null)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.requestApplyInsets(window.decorView)
        enableEdgeToEdge()
        WindowUtils.setDefaultOrientation(this)
        
        // Back first closes the drawer, and only once it has closed does it finish this activity
        // and those below it in the task with the same affinity.
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, { _: Any? ->
            closeDrawerThen {
                finishAffinity()
            }
        }, 2))

        binding = MainLayoutBinding.inflate(layoutInflater, null, false).also {
            setContentView(it.root)
        }

        // The filter saved in onSaveInstanceState wins over the launching intent's argument;
        // CoinTypeFilter.find gets null when neither has one.
        coinFilterViewModelLazy.value.setCoinTypeFilter(CoinTypeFilter.find(savedInstanceState?.getString(MainEntrySource.PresentsCoinTypeFilter.value) ?: intent.getStringArg(MainEntrySource.PresentsCoinTypeFilter)))

        // Restored copies of these fragments are dropped instead of being shown again.
        try {
            supportFragmentManager.findFragmentByTag(BannerDialogFragment::class.java.canonicalName)?.also {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
        } catch (throwable: Throwable) {

        }

        try {
            supportFragmentManager.findFragmentByTag(SheetFragment::class.java.canonicalName)?.also {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
        } catch (throwable: Throwable) {

        }

        lifecycleScope.launch(Dispatchers.IO) { }

        // Removing before adding keeps the drawer listener from being attached twice.
        binding?.drawer?.apply {
            try {
                removeDrawerListener(drawerListener.value)
            } catch (throwable: Throwable) {
                
            }
            addDrawerListener(drawerListener.value)
        }

        try {
            // The home fragment fills the drawer's fragment container; if the transaction throws,
            // the activity goes back instead.
            if (binding != null) {
                supportFragmentManager.beginTransaction().replace(R.id.main_layout_fragment_activity, HomeFragment()).commitAllowingStateLoss()
            }
        } catch (throwable: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }

        binding?.bottomNav?.apply {
            // Returning the insets unchanged replaces the bottom bar's own inset handling, so the
            // bar applies no inset padding of its own.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
            setOnItemSelectedListener(this@MainActivity)
        }
        userViewModel.userFlow.observe(this) {
            userViewModel.updateUserInformation()
        }
        
        userViewModel.loadUser()
        // A null state means no agreement step is pending, so the tabs are built right away; any
        // other state goes to openAgreement.
        userViewModel.checkAttendance { agreementState ->
            agreementState?.also { state ->
                openAgreement(state)
            } ?: initTabs()
        }
        userViewModelLazy.value.mainNavigation.observe(this) { MainActivityCallback(this, 3)(it) }
        // Keeps bar and pager in step with the view model's tab; each is set only when it differs,
        // since setting selectedItemId calls onNavigationItemSelected, which would call openTab
        // again.
        userViewModel.currentTab.observe(this) { tab ->
            if (!isDestroyed && !isFinishing) {
                binding?.apply {
                    if(bottomNav.selectedItemId != tab.getTabId()) {
                        bottomNav.selectedItemId = tab.getTabId()
                    }
                    
                    // The page index is the tab's position in visibleTabs, the same list the
                    // adapter was built from in initTabs.
                    if(pager.currentItem != mainViewModel.visibleTabs.indexOf(tab)) {
                        pager.setCurrentItem(mainViewModel.visibleTabs.indexOf(tab), false)
                    }
                }
            }
        }

        // Registered here and removed in onDestroy with a Pair of the same class and the same lazy
        // instance.
        ActivityBroadcaster.listeners.add(Pair(ActivityHolder::class.java, subscribeListener.value))
        
        mainViewModel.liveEvents.observe(this) { message ->
            showToast(this, message, false)
        }
        // Tab reselect, pager move and selection states (callback type 11).
        mainViewModel.uiState.observe(this, MainActivityCallback(this, 11)::invoke)
        
        // Each emission of loadingFlow recomputes the library filter days from the current page.
        launchAndCollect(this, mainViewModel.loadingFlow) {
            updateLibraryFilter()
        }

        userViewModel.applyResult(MainActivityCallback(this, 14))

        val unItemUpdate = "unique_work_update_account"
        // Observed before the work is enqueued below; whenever any run under this unique name has
        // SUCCEEDED, the user is loaded again.
        WorkManager.getInstance(this).also { wm ->
            wm.getWorkInfosForUniqueWorkLiveData(unItemUpdate).observe(this) { works ->
                if(works.any { it.state == WorkInfo.State.SUCCEEDED }) {
                    userViewModel.loadUser()
                }
            }
        }

        binding?.apply {
            lifecycleOwner = this@MainActivity
        }?.also {
            mainViewModel
        }

        userViewModel.setFlag(false)

        // REPLACE cancels any pending or running work under the same name, so each onCreate starts
        // one fresh account update.
        WorkManager.getInstance(this).beginUniqueWork(unItemUpdate, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(UpdateAccountWorker::class.java)).enqueue()
    }

    override fun onDestroy() {
        // Clears what onCreate and initTabs set up; the view model scope is cancelled and set to
        // null, so later reads see no scope.
        popupAdView = null
        cancelBackgroundWork()
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeListener)
        val viewModel = mainViewModel
        viewModel.scope?.cancel()
        viewModel.scope = null
        ActivityBroadcaster.listeners.remove(Pair(ActivityHolder::class.java, subscribeListener.value))
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The downloads extra takes precedence over any deep link in the same intent; a link that
        // does not resolve is ignored.
        if(intent.getBooleanExtra("extra_navigate_to_downloads", false)) {
            openDownloads(accessType = DisconnectReason.MANUAL)
            return
        }
        intent.data?.let {
            DeepLinkResolver.resolveDeepLink(it)
        }?.also {
            openTabFromDeepLink(it)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed for every id; known items also log their tab label with the
        // "main_tab" category and open that tab with animation, while other ids change nothing
        // else.
        closeDrawer()
        when(item.itemId) {
            R.id.menu_home -> {
                trackMainTab("홈")
                openTab(MainTab.Home, true)
            }
            R.id.menu_series -> {
                trackMainTab("연재")
                openTab(MainTab.Original, true)
            }
            R.id.menu_finished -> {
                trackMainTab("무료")
                openTab(MainTab.Free, true)
            }
            R.id.menu_present -> {
                trackMainTab("선물함")
                openTab(MainTab.Presents, true)
            }
            R.id.menu_library -> {
                trackMainTab("내서재")
                openTab(MainTab.Library, true)
            }
        }
        // Returning true lets the bottom bar highlight the item; the tab observer in onCreate
        // keeps it in step once the view model switches tabs.
        return true
    }

    override fun onPause() {
        // The drawer is closed whenever the activity leaves the foreground.
        closeDrawer()
        super.onPause()
    }

    override fun onStop() {
        SavedStateLogger.log(savedStateRegistry, "MainActivity")
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a non-null filter is saved; onCreate reads it back under the same key before it
        // falls back to the intent.
        coinFilterViewModelLazy.value.coinTypeFilter().value?.also {
            outState.putString(MainEntrySource.PresentsCoinTypeFilter.value, it.value)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lifecycleScope.launch {
            updateLibraryFilter()
        }
    }

    companion object {
        /**
         * The startup dialog shown when no agreement was loaded (callback type 5) was closed:
         * startup goes on as when no agreement is pending (callback type 12).
         */
        @JvmStatic
        fun handleDialogClosed(activity: MainActivity) {
            activity.userViewModel.applyProgress(MainActivityCallback(activity, 12))
        }
    }
}
