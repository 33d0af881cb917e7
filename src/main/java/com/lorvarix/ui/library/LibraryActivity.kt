/*
 * Shows the library as one tab per LibraryTabV2 entry in a ViewPager2 whose adapter is attached
 * only once the view model reports LibraryState.Ready. onCreate injects dependencies, inflates the
 * binding, takes the starting tab from a deep link, registers error, state and editing observers,
 * and calls load last. Page changes pass through TabPageChangeCallback into an observable property
 * that logs the switch and dispatches Refresh to that tab's view model. Edit and EditFinished
 * states start and end a support action mode, while isEditing slides the tab bar and filter
 * button. The starting tab is kept in a companion field shared by every instance in the process.
 */
package com.lorvarix.ui.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.databinding.ActivityLibraryBinding
import com.lorvarix.comics.plus.R
import com.lorvarix.core.deeplink.DeepLink
import com.lorvarix.error.ErrorHandler
import com.lorvarix.error.ErrorHandlerDelegate
import com.lorvarix.tracker.EventTracker
import com.lorvarix.tracker.action.LibraryAction
import com.lorvarix.tracker.category.LibraryCategory
import com.lorvarix.tracker.label.LibraryLabel
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.LoadingView
import com.lorvarix.ui.library.page.collection.CollectionIntent
import com.lorvarix.ui.library.page.recent.RecentIntent
import com.lorvarix.ui.library.page.state.LibraryState
import com.lorvarix.ui.library.page.subscription.SubscriptionIntent
import com.lorvarix.ui.library.tracker.LibraryTracker
import f.i.b.f.i0.h
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class LibraryActivity : BaseActivity(), LoadingView, ErrorHandler {

    companion object {
        /**
         * Written by the deep link mapping in onCreate and by each page change, and read by
         * setupViewPager to pick the tab. Because it sits on the companion it outlives a single
         * activity, so an intent without data reopens on the last page shown.
         */
        var selectedTabPosition: Int = 0

        /**
         * Called each time the state becomes Ready. The adapter check turns every later call into
         * a no-op, so the callback and the tab mediator are set up once per pager.
         */
        fun setupViewPager(activity: LibraryActivity) {
            activity.run {
                val binding = requireBinding()
                if (binding.viewPager.adapter != null) return
                binding.viewPager.run {
                    // Swiping is turned off, so pages change only through the tab layout or from
                    // code.
                    isUserInputEnabled = false
                    adapter = TabPagerAdapter(activity)
                    b(pageChangeCallback)

                    // Positions outside tabs get no title, and the guard keeps a stray position
                    // from throwing inside the mediator.
                    TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                        if (position in tabs.indices) {
                            tab.b(tabs[position].titleResource)
                        }
                    }.attach()
                }
                binding.tabLayout.getTabAt(selectedTabPosition)?.a()
            }
        }
    }

    /**
     * Null until onCreate inflates it, and requireBinding throws IllegalArgumentException when it
     * is read earlier.
     */
    private var binding: ActivityLibraryBinding? = null
    /**
     * Must be set before onCreate reaches the binding setup, and component.inject(this) is the
     * only call that runs before that point.
     */
    lateinit var libraryViewModel: LibraryViewModel
    private var actionMode: ActionMode? = null

    private var editMenuItem: MenuItem? = null

    private val errorHandler = ErrorHandlerDelegate()
    private val analytics = LibraryTracker()

    private val component by lazy {
        h.t(this).libraryActivityComponentFactory().create(this)
    }

    /**
     * Enum declaration order fixes both the pager positions and the tab order, and every
     * tabs[index] lookup in this class relies on it.
     */
    private val tabs: List<LibraryTabV2> = LibraryTabV2.values().toList()

    inner class TabPagerAdapter(activity: LibraryActivity)
        : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment =
                tabs[position].create()
    }

    /**
     * Sends a Filter intent to the view model of whichever tab the pager shows, then logs the
     * click. Any Throwable is swallowed, such as reading libraryViewModel before it is set.
     * Because logging comes after the dispatch, a failed dispatch logs nothing.
     */
    class FilterClickListener (
        private val binding: ActivityLibraryBinding,
        private val activity: LibraryActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            try {
                val tab = activity.tabs[binding.viewPager.currentItem]
                activity.libraryViewModel.run {
                    when (tab) {
                        LibraryTabV2.COLLECTION -> collectionViewModel.dispatch(CollectionIntent.Filter)
                        LibraryTabV2.SUBSCRIBE -> subscriptionViewModel.dispatch(SubscriptionIntent.Filter)
                        LibraryTabV2.RECENT -> recentViewModel.dispatch(RecentIntent.Filter)
                    }
                }
                EventTracker.track(
                        activity,
                        LibraryCategory.Tab(tab.tabTitleForGA),
                        LibraryAction.CLICK,
                        LibraryLabel.Button("필터"))
            }
            catch (e: Throwable) {
                // Do nothing.
            }
        }
    }

    class TabPageChangeCallback(
        private val activity: LibraryActivity
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Every assignment runs TabObservableProperty.afterChange, which holds all side effects of
         * a tab switch.
         */
        var tabObserver: LibraryTabV2? by TabObservableProperty(this)

        class TabObservableProperty(
                private val owner: TabPageChangeCallback
        ) : ObservableProperty<LibraryTabV2?>(null) {
            override fun afterChange(property: KProperty<*>, oldValue: LibraryTabV2?, newValue: LibraryTabV2?) {
                // Reacts only to a real change to a non-null tab. Going from COLLECTION to
                // SUBSCRIBE logs the tab click and dispatches SubscriptionIntent.Refresh, while
                // setting SUBSCRIBE again does nothing.
                if (oldValue != newValue && newValue != null) {
                    EventTracker.track(
                            owner.activity,
                            LibraryCategory.Main,
                            LibraryAction.CLICK_TAB,
                            LibraryLabel.Tab(newValue.tabTitleForGA))
                    owner.activity.libraryViewModel.let {
                        it.isEditEnabled.k(false)
                        when (newValue) {
                            LibraryTabV2.COLLECTION -> it.collectionViewModel.dispatch(CollectionIntent.Refresh)
                            LibraryTabV2.SUBSCRIBE -> it.subscriptionViewModel.dispatch(SubscriptionIntent.Refresh)
                            LibraryTabV2.RECENT -> it.recentViewModel.dispatch(RecentIntent.Refresh)
                        }
                    }
                }
            }
        }

        /**
         * Stores the given position in the companion, but picks the tab from the pager's
         * currentItem rather than from position. Any failure, including an unset binding, is
         * ignored and leaves tabObserver unchanged.
         */
        override fun c(position: Int) {
            selectedTabPosition = position
            try {
                tabObserver = activity.tabs[activity.requireBinding().viewPager.currentItem]
            }
            catch (e: Throwable) {
                // Do nothing.
            }
        }
    }

    /**
     * One instance exists per activity, so the last tab seen by tabObserver lasts for the
     * activity's lifetime and only a different tab triggers a refresh.
     */
    private val pageChangeCallback = TabPageChangeCallback(this)

    override fun createIntent(activity: Activity): Intent = h.j2(activity)

    override fun handleBackPress(activity: Activity, intent: Intent?, defaultBackPressed: () -> Unit) {
        h.C4(this, activity, intent, defaultBackPressed)
    }

    fun requireBinding(): ActivityLibraryBinding =
            binding ?: throw IllegalArgumentException("View binding is not initialized.")

    /**
     * Unlike FreeCoinActivity's handler, super runs for every request code, including 8193. On
     * RESULT_OK the view model reloads with h.h3(this); otherwise the screen backs out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            8193 -> {
                if(resultCode != Activity.RESULT_OK) {
                    onBackPressed();
                } else {
                    libraryViewModel.load(h.h3(this))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * h.D4 receives super.onBackPressed as the default action. The back-button event for the
     * current tab is logged only after D4 returns, and failures while logging, such as an unset
     * binding, are dropped.
     */
    override fun onBackPressed() =
            h.D4(this, this, null, { super.onBackPressed() })
                    .also {
                        try {
                            val tab = tabs[requireBinding().viewPager.currentItem]
                            EventTracker.track(
                                    this,
                                    LibraryCategory.Tab(tab.tabTitleForGA),
                                    LibraryAction.CLICK,
                                    LibraryLabel.Button("뒤로"))
                        }
                        catch (e: Throwable) {
                            // Do nothing.
                        }
                    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        binding = ActivityLibraryBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Only intents carrying data change the stored tab. A known authority picks its tab and
        // any other authority resets to 0, while an intent without data keeps the position from an
        // earlier page change.
        intent?.data?.let {
            selectedTabPosition = when (it.authority) {
                DeepLink.Authority.LIBRARY.value -> LibraryTabV2.COLLECTION.position
                DeepLink.Authority.SUBSCRIPTION.value -> LibraryTabV2.SUBSCRIBE.position
                DeepLink.Authority.RECENT.value -> LibraryTabV2.RECENT.position
                else -> 0
            }
        }

        setSupportActionBar(findViewById(R.id.lzc_toolbar))
        supportActionBar?.m(true)
        setTitle(R.string.my_library)

        requireBinding().run {
            // The lifecycle owner lets the layout's bound LiveData values update while the
            // activity is active.
            lifecycleOwner = this@LibraryActivity
            viewModel = libraryViewModel

            // These tabs are shown before any adapter exists. When setupViewPager attaches the
            // TabLayoutMediator, attach rebuilds the tab list from the adapter.
            for (tab in tabs) {
                tabLayout.run {
                    val libraryTab = newTab()
                    libraryTab.b(tab.titleResource)
                    a(libraryTab, a_5.isEmpty())
                }
            }

            filterButton.setOnClickListener(FilterClickListener(this, this@LibraryActivity))
        }

        libraryViewModel.run {

            // isFatal is adapter == null, so an error before the first Ready state is passed on as
            // fatal and any later error is not.
            observeError(this@LibraryActivity, {
                requireBinding().viewPager.run {
                    errorHandler.run {
                        this@LibraryActivity.onErrorV2(
                                it,
                                adapter == null)
                    }
                }
            })

            state.observe(this@LibraryActivity, {
                when (it) {
                    is LibraryState.Edit -> {
                        // The current tab comes from the pager at the moment the Edit state
                        // arrives. The returned mode is kept so EditFinished can call c on it, and
                        // a second Edit replaces the stored reference.
                        actionMode = delegate.startSupportActionMode(LibraryActionModeCallback(this@LibraryActivity, requireBinding().viewPager.run { tabs[currentItem] }, it.editMode))
                    }
                    is LibraryState.EditFinished -> {
                        // actionMode is still null if no Edit state has arrived, so nothing is
                        // called then.
                        actionMode?.c()
                    }
                    is LibraryState.Ready -> {
                        setupViewPager(this@LibraryActivity)
                    }
                }
            })

            // A value of true drops the app bar's CoordinatorLayout behavior, then animates the
            // tab bar up 48dp and the filter button down 72dp over 300 ms. A value of false
            // installs a fresh AppBarLayout.Behavior and animates both back to 0, and null matches
            // neither branch. Dip values become pixels through the display density, so at density
            // 3 the tab bar moves by -144 px.
            isEditing.observe(this@LibraryActivity, {
                if (it == true) {
                    requireBinding().run {
                        appBarContainer.run {
                            (layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                                params.behavior = null
                                // Reassigning layoutParams makes the view pick up the changed
                                // behavior, since editing the params object alone does not request
                                // a new layout.
                                layoutParams = params
                            }
                        }
                        tabBar
                                .animate()
                                .translationY(TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        -48f,
                                        resources.displayMetrics))
                                .setDuration(300)
                                .start()
                        filterButton
                                .animate()
                                .translationY(TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        72f,
                                        resources.displayMetrics))
                                .setDuration(300)
                                .start()
                    }
                }
                else if (it == false) {
                    requireBinding().run {
                        appBarContainer.run {
                            (layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                                params.behavior = AppBarLayout.Behavior()
                                layoutParams = params
                            }
                        }
                        tabBar
                                .animate()
                                .translationY(0f)
                                .setDuration(300)
                                .start()
                        filterButton
                                .animate()
                                .translationY(0f)
                                .setDuration(300)
                                .start()
                    }
                }
            })

            // Runs after every observer above is registered, so the states it produces reach them.
            load(h.h3(this@LibraryActivity))
        }
    }

    /**
     * Each call registers another observer on isEditEnabled with this activity as owner, and null
     * values leave the edit item as it is.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.fragment_base_library, menu)
        editMenuItem = menu?.findItem(R.id.menu_fragment_collections_edit)
        libraryViewModel.isEditEnabled.observe(this, {
            if (it != null) {
                editMenuItem?.setEnabled(it)
            }
        })
        return true
    }

    override fun onDestroy() {
        libraryViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_fragment_collections_edit -> {
                requireBinding().viewPager.run {
                    val tab = tabs[currentItem]
                    EventTracker.track(
                            this@LibraryActivity,
                            LibraryCategory.Tab(tab.tabTitleForGA),
                            LibraryAction.CLICK,
                            LibraryLabel.Button("편집"))

                    libraryViewModel.let {
                        // For the collection tab the Edit state is posted from a coroutine on the
                        // IO dispatcher, so it may land after the two calls below. Other tabs set
                        // it synchronously.
                        if (tab == LibraryTabV2.COLLECTION) {
                            it.launch(it.dispatcherProvider.io()) {
                                it.updateState(LibraryState.Edit(tab, EditMode.COMMON))
                            }
                        }
                        else {
                            it.updateState(LibraryState.Edit(tab, EditMode.COMMON))
                        }
                        // selectedCount gets -1 and isEditing gets true right away, whichever
                        // branch ran above.
                        it.selectedCount.k(-1)
                        it.isEditing.k(true)
                    }
                }
                true
            }

            else ->
                super.onOptionsItemSelected(item)
        }

    /**
     * Both error entry points forward to ErrorHandlerDelegate, using run so its member extensions
     * apply to the same Activity receiver.
     */
    override fun Activity.showError(message: String, isFatal: Boolean, callback: (() -> Unit)?) {
        errorHandler.run { this@showError.showError(message, isFatal, callback) }
    }

    override fun Activity.onErrorV2(throwable: Throwable, isFatal: Boolean) {
        errorHandler.run { this@onErrorV2.onErrorV2(throwable, isFatal) }
    }
}
