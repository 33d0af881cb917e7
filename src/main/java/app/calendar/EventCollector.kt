package app.calendar

import android.content.Intent
import android.net.Uri
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.artists.TagSearchPagerAdapter as ComicsTabPagerAdapter
import app.artists.PublisherTabsFragment
import app.calendar2.ComicFragment as CalendarFilterDialog
import app.calendar2.ComicPagingAdapter
import app.calendar3.CalendarEvent
import app.calendar3.PreferenceFilterChange as CalendarEventPreference
import app.calendar3.CalendarEvent.RequestRefresh as CalendarRefreshEvent
import app.util7.NotificationSelect
import app.util7.NavigationEvent
import app.util7.NotificationRead
import app.util7.LoginRequiredEvent
import app.util7.RefreshEvent
import app.util7.ReloadEvent
import app.util7.ViewEvent2
import app.http.headers.DeepLinkUtils
import app.viewmodel4.startActivitySafely
import app.viewmodel4.setToolbar
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.main.MainIntents
import app.main.MainViewModel
import app.base.ListFragment
import app.base.NotificationsAdapter
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.notifications.Notification
import comic.viewmodel.BaseViewModel
import app.calendar4.FilterEvent
import app.calendar4.PreferenceFilterChange as CalendarEventPreference2
import app.calendar4.ResetEvent
import app.signin.SignInIntents
import app.ui.tabs.requestLayoutFix
import app.tabs.TabTitleConfigurator
import app.lifecycle.ActivityBroadcaster
import app.lifecycle.ActivityHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that hands every emitted value to one of several handlers, chosen by [kind].
 */
class EventCollector<T>(
    val owner: Any,
    val kind: Int,
) : FlowCollector<T> {

    /**
     * Wraps a plain suspend lambda as the owner with kind 10, whose branch passes each value to it
     * unchanged. For example, EventCollector<Int> { println(it) } prints 1 and then 2 when a flow
     * of 1 and 2 is collected with it.
     */
    constructor(block: suspend (T) -> Unit) : this(block, 10)

    /**
     * Each kind fixes the types of both the value and the owner, and every branch casts them
     * without checking. Building a collector with the wrong kind for its owner fails with a
     * ClassCastException on the first emission, not at construction. Any kind without a branch,
     * including negative ones, takes the else branch and treats the owner as a
     * PublisherTabsFragment.
     */
    override suspend fun emit(value: T) {
        // The kind is fixed when the collector is built, so one instance always takes the same
        // branch for every value it receives; only the value changes between emissions.
        when (kind) {
            // Here the value itself is tested with is checks, with no cast first. Any event other
            // than the two handled types throws NoWhenBranchMatchedException, which propagates out
            // of emit and ends the collection.
            0 -> {
                val event = value
                val fragment = owner as CalendarFragment2
                if (event is CalendarRefreshEvent) {
                    fragment.filterState.reloadAll()
                } else if (event is CalendarEventPreference) {
                    val preference = event.preference
                    val sharedVm = fragment.calendarViewModel
                    // The new preference is handed to the shared view model before the dialog
                    // closes, so the choice is recorded even though the fragment goes away right
                    // after. Dismissing with state loss allowed avoids an exception when state has
                    // already been saved.
                    sharedVm.updatePreference(preference)
                    fragment.dismissAllowingStateLoss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            // Kinds 1 and 7 differ only in the item type of the paging data and the adapter they
            // feed.
            1 -> {
                val data = value as PagingData<Comic>
                (owner as ComicPagingAdapter).submitData(data)
            }

            // Mirrors kind 0 for the filter dialog. A reset clears the list filter but leaves the
            // dialog open, while a chosen preference is applied and then closes it.
            3 -> {
                val event = value as FilterEvent
                val fragment = owner as CalendarFilterDialog
                if (event is ResetEvent) {
                    fragment.listViewModel.clearFilter()
                } else if (event is CalendarEventPreference2) {
                    val selectedFilter = event.preference
                    val sharedViewModel = fragment.viewModel
                    sharedViewModel.preferenceSelect(selectedFilter)
                    fragment.dismissAllowingStateLoss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            // The emitted value is ignored, and the owner function is always called with true.
            // Kind 18 does the same.
            5 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            7 -> {
                val data = value as PagingData<Notification>
                (owner as NotificationsAdapter).submitData(data)
            }

            8 -> {
                val event = value as ViewEvent2
                val fragment = owner as ListFragment
                // Both refresh and reload events clear the loading flag, and only a login-required
                // event sets it.
                if (event is RefreshEvent) {
                    fragment.viewModel.setLoading(false)
                } else if (event is NavigationEvent) {
                    val context = fragment.getContext()
                    // A null context means the fragment is not attached, so the sign-in screen is
                    // not launched and the event is dropped.
                    if (context != null) {
                        val intent = SignInIntents.createIntent(context, null)
                        fragment.launcher.launch(intent)
                    }
                } else if (event is LoginRequiredEvent) {
                    fragment.viewModel.setLoading(true)
                } else if (event is ReloadEvent) {
                    fragment.viewModel.setLoading(false)
                } else if (event is NotificationRead) {
                    val notification = event.notification
                    fragment.viewModel.showNotification(notification)
                } else if (event is NotificationSelect) {
                    val link = event.notification.link
                    if (link != null) {
                        // A link that fails to parse is reported to Crashlytics and then skipped.
                        // The report is itself wrapped in runCatching, so a failure while
                        // reporting cannot escape emit either.
                        val linkUri = runCatching { Uri.parse(link) }
                            .onFailure { exception ->
                                runCatching {
                                    FirebaseCrashlytics.getInstance().recordException(exception)
                                }
                            }
                            .getOrNull()
                        if (linkUri != null) {
                            val context = fragment.getContext()
                            val intent = DeepLinkUtils.resolveIntent(context, linkUri)
                            // If no intent resolves for the link, selecting the notification does
                            // nothing.
                            if (intent != null) {
                                fragment.startActivitySafely(intent)
                            }
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            9 -> {
                (owner as BaseViewModel).cancelLoading()
            }

            // The owner is called as a suspend function, so emit suspends until it returns, and
            // the flow waits on each value before sending the next.
            10 -> {
                val cont = owner as suspend (Any?) -> Any?
                cont.invoke(value)
            }

            13 -> {
                val event = value as explore.detail.UiEvent
                val fragment = owner as app.comic.detail.ExploreDetailFragment
                // A refresh request only re-observes the stored preference and leaves the dialog
                // open.
                if (event is explore.detail.RefreshRequest) {
                    fragment.preferenceStore.observePreference()
                } else if (event is explore.detail.PreferenceFilterReady) {
                    val preference = event.preference
                    // A new collector over the state view model, built with kind 0, is created for
                    // each event and receives the preference. Filter and order preferences go down
                    // the same path.
                    val vm = explore.detail.ExploreInputCollector(fragment.stateViewModel, 0)
                    vm.emit(preference)
                    fragment.dismissAllowingStateLoss()
                } else if (event is explore.detail.PreferenceOrderReady) {
                    val preference = event.preference
                    val vm = explore.detail.ExploreInputCollector(fragment.stateViewModel, 0)
                    vm.emit(preference)
                    fragment.dismissAllowingStateLoss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            18 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            // The value must be a Boolean, or the cast throws before any user fetch starts.
            28 -> refreshUser(value as Boolean)

            else -> {
                // The toolbar and the tabs are each set up at most once, however many values
                // arrive.
                val comicsTabFragment = owner as PublisherTabsFragment
                val actionBarBinding = comicsTabFragment.binding?.toolbarBinding
                if (actionBarBinding != null) {
                    val toolbarLayout = actionBarBinding.defaultToolbar
                    val toolbarTag = toolbarLayout.getTag()
                    // The view tag serves as a marker that the toolbar is installed, so it is
                    // installed and given an up button only on the first pass. The title is still
                    // set on every emission.
                    if (toolbarTag == null) {
                        toolbarLayout.setTag(true)
                        comicsTabFragment.setToolbar(toolbarLayout)
                        val toolbar = comicsTabFragment.getActionBar()
                        toolbar?.setDisplayHomeAsUpEnabled(true)
                    }
                    comicsTabFragment.setTitleOrResource(comicsTabFragment.getString(2132017276),
                        null
                    )
                }
                val binding = comicsTabFragment.binding
                val getCompact = if (binding == null) null else binding.pager
                val adapter = if (getCompact != null) getCompact.getAdapter() else null
                // A pager that already has an adapter is taken as fully set up, so the adapter,
                // the page callback and the tab mediator are not created again.
                if (adapter == null) {
                    val rvTabContent = comicsTabFragment.binding?.pager
                    if (rvTabContent != null) {
                        // With state saving turned off, the pager does not restore its own saved
                        // state, and the setCurrentItem call below puts it on the first tab.
                        rvTabContent.setSaveEnabled(false)
                        val alias = comicsTabFragment.tabs
                        rvTabContent.setAdapter(ComicsTabPagerAdapter(comicsTabFragment, alias))
                        val onPageChangeCallback = comicsTabFragment.pageChangeCallback
                        // Unregistering first keeps the same callback from being registered twice
                        // on the pager.
                        rvTabContent.unregisterOnPageChangeCallback(onPageChangeCallback)
                        rvTabContent.registerOnPageChangeCallback(onPageChangeCallback)
                        rvTabContent.setCurrentItem(0)
                    }

                    val bindingn = comicsTabFragment.binding
                    if (bindingn != null) {
                        val onConfigureTab = TabTitleConfigurator(comicsTabFragment, 26)

                        val tlTab = bindingn.tabLayout
                        val rvTabContent2 = bindingn.pager

                        // The mediator is attached only after the adapter is set, as
                        // TabLayoutMediator.attach throws IllegalStateException when the pager has
                        // no adapter.
                        val mediator = TabLayoutMediator(tlTab, rvTabContent2, onConfigureTab)
                        mediator.attach()

                        tlTab.requestLayoutFix()
                    }
                }
            }
        }
    }

    /**
     * The owner must be a MainViewModel. The user is fetched through its source, wrapped in an
     * ActivityHolder and passed to ActivityBroadcaster in that order, so a failed fetch throws out
     * of emit and broadcasts nothing.
     */
    suspend fun refreshUser(enabled: Boolean) {
        val ownerVm = owner as MainViewModel
        val user = ownerVm.coinZoneSource.fetchUser()
        val holder = ActivityHolder(user)
        ActivityBroadcaster.broadcast(holder)
    }
}
