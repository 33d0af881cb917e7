package app.calendar

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import app.artists.ComicsTabPagerAdapter
import app.artists.PublisherTabsFragment
import app.calendar2.SearchTagSectionsFragment
import app.calendar2.ComicFragment as CalendarFilterDialog
import app.calendar2.ComicPagingAdapter
import app.calendar3.CalendarEvent
import app.calendar3.PreferenceFilterChange as CalendarEventPreference
import app.calendar3.CalendarEvent.RequestRefresh as CalendarRefreshEvent
import app.common.ComicLink
import app.common.ComicLoginRequest
import app.common.ComicNotification
import app.common.ComicRefreshDone
import app.common.ComicRefreshRequest
import app.common.ComicRefreshStart
import app.common.ComicSelectEvent
import app.deeplink.DeepLinks
import app.comic.episodes.ComicEpisodesViewModel3
import explore.detail.RefreshRequest as ExploreDetailDone
import explore.detail.UiEvent as ExploreDetailEvent
import explore.detail.PreferenceOrderReady as ExploreDetailOrder
import explore.detail.PreferenceFilterReady as ExploreDetailSelect
import app.comic.detail.ExploreDetailFragment
import app.viewmodel4.startActivitySafely
import app.viewmodel4.setToolbar
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.dialog2.LegalInfoDialog
import app.locale.Locales
import app.main.MainIntents
import app.main.MainViewModel
import app.episodes.ComicUtils
import app.base.ListFragment
import app.base.NotificationsAdapter
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.notifications.Notification
import app.paging2.getAdapterAt
import app.ranking.GenreDetail
import comic.ranking.RankingEvent
import app.ranking.RankingEventBack
import app.ranking.RankingEventClear
import comic.ranking.ComicSelect as RankingEventComic
import app.ranking.RankingEventDialog
import app.ranking.RankingEventEmpty
import app.ranking.RankingEventError
import comic.ranking.GenreIdChange as RankingEventGenre
import app.ranking.RankingEventHide
import app.ranking.RankingEventReload
import app.ranking.RankingEventRetry
import app.ranking.RankingEventSelect
import app.ranking.RankingEventSelected
import app.ranking.RankingEventShow
import comic.ranking.TabReady as RankingEventTab
import app.ranking.RankingEventYear
import comic.ranking.YearChange as RankingEventYearChange
import app.ranking.RankingEventYearRequest
import ranking.ComicDialogFragment
import ranking.SearchFragment2
import app.refresh.RefreshHandler
import app.schedule.CalendarBackRequest
import app.calendar4.ClearErrorEvent as CalendarClearEvent
import app.calendar4.ComicSelect as CalendarComicSelect
import app.calendar4.DateReady as CalendarDateReady
import app.calendar4.FilterEvent as CalendarEvent2
import app.calendar4.PreferenceFilterChange as CalendarEventPreference2
import app.calendar4.SavedState as CalendarFilterState
import app.calendar4.GenresErrorEvent as CalendarGenreError
import app.calendar4.GenreIdReady as CalendarGenreReady
import app.schedule.CalendarLoadingEvent
import app.calendar4.ComicLoadingEvent as CalendarLoadingStarted
import app.calendar4.PreferenceReady as CalendarNoop
import app.calendar4.PreferenceChange as CalendarPreferenceChange
import app.calendar4.ResetEvent as CalendarRefreshEvent2
import app.calendar4.ComicsRefreshEvent as CalendarRefreshNeeded
import app.calendar4.ErrorRetryEvent as CalendarRetryEvent
import app.calendar4.ResetEvent as CalendarRetryPending
import app.calendar4.PreferenceShow as CalendarShowMoreFilter
import app.schedule.CalendarSignInRequest
import app.schedule.CalendarSnackbar
import app.calendar4.ComicSubscriptionChanged as CalendarSubscriptionChanged
import app.calendar4.ComicSubscriptionChangeError as CalendarSubscriptionError
import app.calendar4.ComicSubscriptionChangeErrorNotForSale as CalendarSubscriptionErrorNotForSale
import app.calendar4.ComicSubscriptionChange as CalendarSubscriptionToggle
import app.calendar4.ComicUiEvent
import app.signin.SignInIntents
import app.query.showSnackbar
import app.ui.tabs.TabLayoutExtensions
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
     * A plain suspend block is stored as the owner under kind 10, and that branch calls it back
     * with every emitted value.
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
        when (kind) {
            0 -> {
                val event = value
                val fragment = owner as CalendarFragment2
                if (event is CalendarRefreshEvent) {
                    fragment.filterState.reloadAll()
                } else if (event is CalendarEventPreference) {
                    val preference = event.preference
                    val sharedVm = fragment.calendarViewModel
                    sharedVm.updatePreference(preference)
                    // The new preference goes to the shared view model before the dialog closes.
                    // Dismissing while allowing state loss keeps a late emission after the state
                    // is saved from throwing.
                    fragment.dismissAllowingStateLoss()
                } else {
                    // The handled subtypes are meant to cover every event. Reaching this line
                    // means a subtype was added without a branch here.
                    throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val data = value as PagingData<Comic>
                (owner as ComicPagingAdapter).submitData(data)
            }

            2 -> {
                val event = value as ComicUiEvent
                val fragment = owner as SearchTagSectionsFragment
                val sharedVmLazy = fragment.filterViewModel
                if (event is CalendarRefreshNeeded) {
                    fragment.showError(null)
                    // With no filter state yet, the fetch gets a null preference instead of being
                    // skipped.
                    fragment.viewModel.fetch(
                        sharedVmLazy.value.state.value.filterState?.filter
                            ?.let { CalendarPreference(it) }
                    )
                } else if (event is CalendarSignInRequest) {
                    val context = fragment.getContext()
                    if (context != null) {
                        val intent = SignInIntents.createIntent(context, null)
                        // Sign-in starts only while the fragment has a context, so an event that
                        // arrives after detach is dropped.
                        fragment.signInLauncher.launch(intent)
                    }
                } else if (event is CalendarBackRequest) {
                    // An in-app back target stored in the filter state wins. Only without one is
                    // the system back dispatcher used, and that does nothing if the fragment has
                    // no activity.
                    val navId = sharedVmLazy.value.state.value.filterState?.date
                    if (navId != null) {
                        fragment.viewModel.navigateBack(navId)
                    } else {
                        val activity = fragment.getActivity()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                } else if (event is CalendarShowMoreFilter) {
                    // Any failure while showing the dialog is swallowed, so the event is simply
                    // lost instead of crashing the collector.
                    runCatching {
                        val dialog = CalendarFilterDialog()
                        val fm = fragment.getChildFragmentManager()
                        val tag = CalendarFilterDialog::class.java.getSimpleName()
                        dialog.show(fm, tag)
                    }
                } else if (event is CalendarPreferenceChange) {
                    val preference = event.preference
                    // With no filter state yet, the state is rebuilt from all-null fields. Only
                    // the filter is replaced, and the back target and genre id carry over
                    // unchanged.
                    val currentFilter = sharedVmLazy.value.state.value.filterState ?: CalendarFilterState(
                        null,
                        null,
                        null
                    )
                    // The filter state is written before the fetch, so readers of the shared state
                    // already see the preference being loaded.
                    sharedVmLazy.value.setFilterState(
                        CalendarFilterState(
                            preference.filter,
                            currentFilter.date,
                            currentFilter.genreId
                        )
                    )
                    fragment.viewModel.fetch(preference)
                } else if (event is CalendarLoadingEvent) {
                    runCatching {
                        val dialogFragment: DialogFragment = LegalInfoDialog()
                        // The style has to be set before show(), because it applies when the
                        // dialog is created.
                        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2132083359)
                        val fragmentManager = fragment.getChildFragmentManager()
                        val name = LegalInfoDialog::class.simpleName
                        dialogFragment.show(fragmentManager, name)
                    }
                } else if (event is CalendarDateReady) {
                    val calendarViewModel = fragment.viewModel
                    // The date-ready and genre-error events record the same screen name with the
                    // current locale.
                    val string = fragment.getString(2132017606)
                    calendarViewModel.trackScreen(Locales.current(fragment.getContext()), string)
                } else if (event is CalendarGenreReady) {
                    fragment.viewModel.loadGenre(
                        sharedVmLazy.value.state.value.filterState?.genreId
                    )
                } else if (event is CalendarGenreError) {
                    val calendarViewModel = fragment.viewModel
                    val string = fragment.getString(2132017606)
                    calendarViewModel.trackScreen(Locales.current(fragment.getContext()), string)
                } else if (event is CalendarRetryEvent) {
                    // Retry, clear, no-op and retry-pending all turn loading off. Only a
                    // loading-start turns it on.
                    fragment.viewModel.setLoading(false)
                } else if (event is CalendarLoadingStarted) {
                    fragment.viewModel.setLoading(true)
                } else if (event is CalendarClearEvent) {
                    fragment.viewModel.setLoading(false)
                } else if (event is CalendarComicSelect) {
                    val comic = event.comic
                    val title = comic.title
                    // The click is tracked before navigation, so it is recorded even if starting
                    // the activity fails.
                    fragment.comicTracker.trackComicClick(title, "calendar")
                    runCatching {
                        val context = fragment.getContext()
                        if (context != null) {
                            val intent = ComicUtils.createComicEpisodesIntent(context, comic.alias, null)
                            fragment.startActivity(intent)
                        }
                    }
                } else if (event is CalendarSnackbar) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val view = binding.root
                        if (view != null) {
                            val string = fragment.getString(2132017734)
                            showSnackbar(view, -1, string).show()
                        }
                    }
                } else if (event is CalendarSubscriptionToggle) {
                    val comic = event.comic
                    fragment.viewModel.toggleSubscription(comic)
                } else if (event is CalendarSubscriptionError) {
                    val comic = event.comic
                    val recyclerView = fragment.binding?.recyclerView
                    // Only the adapter found at position 0 is updated, and only when it is a
                    // ComicPagingAdapter. The row is reset to the comic's own subscription flag,
                    // with null read as false, and the refresh that follows reloads the list.
                    val adapter = if (recyclerView != null) recyclerView.getAdapterAt(0) else null
                    if (adapter is ComicPagingAdapter) {
                        adapter.updateSubscription(
                            ComicSubscription(
                                comic.id,
                                comic.subscription ?: false
                            )
                        )
                    }
                    val binding = fragment.binding
                    if (binding != null) {
                        val view = binding.root
                        if (view != null) {
                            val string = fragment.getString(2132017642)
                            showSnackbar(view, -1, string).show()
                        }
                    }
                    fragment.viewModel.refresh()
                } else if (event is CalendarSubscriptionErrorNotForSale) {
                    val comic = event.comic
                    val recyclerView = fragment.binding?.recyclerView
                    val adapter = if (recyclerView != null) recyclerView.getAdapterAt(0) else null
                    if (adapter is ComicPagingAdapter) {
                        adapter.updateSubscription(
                            ComicSubscription(
                                comic.id,
                                comic.subscription ?: false
                            )
                        )
                    }
                    val binding = fragment.binding
                    if (binding != null) {
                        val view = binding.root
                        if (view != null) {
                            val string = fragment.getString(2132017734)
                            showSnackbar(view, -1, string).show()
                        }
                    }
                    fragment.viewModel.refresh()
                } else if (event is CalendarSubscriptionChanged) {
                    val comic = event.comic
                    // The snackbar appears only when the comic is now subscribed. An unsubscribe
                    // or a null flag shows nothing.
                    if (comic.subscription == true) {
                        val binding = fragment.binding
                        if (binding != null) {
                            val view = binding.root
                            if (view != null) {
                                val string = fragment.getString(2132017512)
                                showSnackbar(view, -1, string).show()
                            }
                        }
                    }
                } else if (event is CalendarRetryPending) {
                    fragment.viewModel.setLoading(false)
                } else if (event is CalendarNoop) {
                    fragment.viewModel.setLoading(false)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val event = value as CalendarEvent2
                val fragment = owner as CalendarFilterDialog
                if (event is CalendarRefreshEvent2) {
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

            4 -> {
                val event = value as ComicSubscriptionEvent
                val dialogFragment = owner as ComicDialogFragment2
                if (event is ComicRefreshEvent) {
                    dialogFragment.viewModel.setLoading(false)
                } else if (event is ComicOpenEvent) {
                    val uri = event.uri
                    // The action button is relabelled and disabled before the uri opens, so
                    // repeated taps can't open it twice. A null uri leaves the button disabled.
                    // Any exception goes to the view model's error handler.
                    runCatching {
                        val binding = dialogFragment.binding
                        if (binding != null) {
                            val dialogButton = binding.actionButton
                            if (dialogButton != null) {
                                dialogButton.setText(2132017636)
                                dialogButton.isEnabled = false
                            }
                        }
                        if (uri != null) {
                            val updater = dialogFragment.listener.value
                            if (updater != null) {
                                updater.open(uri)
                            }
                        }
                    }.onFailure { error ->
                        dialogFragment.viewModel.onError(error)
                    }
                } else if (event is ComicLinkEvent) {
                    val uri = event.uri
                    runCatching {
                        val deepLinkUri = Uri.parse(uri)
                        // The activity finishes only after the VIEW intent starts. If starting it
                        // throws, for example because nothing can handle the uri, the activity
                        // stays open and the error is reported.
                        dialogFragment.startActivity(Intent("android.intent.action.VIEW", deepLinkUri))
                        val activity = dialogFragment.getActivity()
                        if (activity != null) {
                            activity.finish()
                        }
                    }.onFailure { error ->
                        dialogFragment.viewModel.onError(error)
                    }
                } else if (event is ComicErrorEvent) {
                    val error = event.error
                    runCatching {
                        // Recording is wrapped on its own so a failure there can't stop the toast
                        // below. The duration 0 is Toast.LENGTH_SHORT.
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                    val context = dialogFragment.getContext()
                    if (context != null) {
                        Toast.makeText(
                            context,
                            dialogFragment.getString(2132017642),
                            0
                        ).show()
                    }
                } else if (event is ComicCloseEvent) {
                    val activity = dialogFragment.getActivity()
                    if (activity != null) {
                        // The main screen starts before this activity finishes. Each step checks
                        // for a null activity on its own.
                        dialogFragment.startActivity(MainIntents.newMainIntent(activity, false))
                    }
                    val activity2 = dialogFragment.getActivity()
                    if (activity2 != null) {
                        activity2.finish()
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            // The emitted value is ignored, and the callback always receives true.
            5 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            7 -> {
                val data = value as PagingData<Notification>
                (owner as NotificationsAdapter).submitData(data)
            }

            8 -> {
                val event = value as ComicSelectEvent
                val fragment = owner as ListFragment
                if (event is ComicRefreshRequest) {
                    fragment.viewModel.setLoading(false)
                } else if (event is ComicLoginRequest) {
                    val context = fragment.getContext()
                    if (context != null) {
                        val intent = SignInIntents.createIntent(context, null)
                        fragment.signInLauncher.launch(intent)
                    }
                } else if (event is ComicRefreshDone) {
                    fragment.viewModel.setLoading(true)
                } else if (event is ComicRefreshStart) {
                    fragment.viewModel.setLoading(false)
                } else if (event is ComicNotification) {
                    val notification = event.notification
                    fragment.viewModel.select(notification)
                } else if (event is ComicLink) {
                    val link = event.notification.link
                    if (link != null) {
                        val linkUri = runCatching { Uri.parse(link) }
                            .onFailure { exception ->
                                runCatching {
                                    FirebaseCrashlytics.getInstance().recordException(exception)
                                }
                            }
                            .getOrNull()
                        if (linkUri != null) {
                            val context = fragment.getContext()
                            val intent = DeepLinks.intentFor(context, linkUri)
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
                (owner as RefreshHandler).refresh()
            }

            10 -> {
                val cont = owner as suspend (Any?) -> Any?
                cont.invoke(value)
            }

            11 -> {
                val preference = value as ComicEpisodesPreference
                val viewModel = owner as ComicEpisodesViewModel3
                // The preference is posted rather than set, so it may be delivered later on the
                // main thread.
                viewModel.preferenceData.postValue(preference)
            }

            13 -> {
                val event = value as ExploreDetailEvent
                val fragment = owner as ExploreDetailFragment
                if (event is ExploreDetailDone) {
                    fragment.filterState.reloadAll()
                } else if (event is ExploreDetailSelect) {
                    val preference = event.preference
                    val vm = fragment.viewModel.value
                    vm.updatePreference(preference)
                    fragment.dismissAllowingStateLoss()
                } else if (event is ExploreDetailOrder) {
                    val preference = event.preference
                    val vm = fragment.viewModel.value
                    vm.updatePreference(preference)
                    fragment.dismissAllowingStateLoss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            15 -> {
                val event = value as RankingEvent
                val fragment = owner as SearchFragment2
                if (event is RankingEventSelect) {
                    fragment.showError(null)
                    fragment.viewModel.refresh()
                } else if (event is RankingEventTab) {
                    val rankingViewModel = fragment.viewModel
                    // The tab is read from the filter state when the event arrives, not carried by
                    // the event.
                    val tab = fragment.filterViewModel.state.value.tabState?.tab
                    rankingViewModel.selectTab(tab)
                } else if (event is RankingEventReload) {
                    fragment.filterViewModel.reset()
                    fragment.viewModel.reload()
                } else if (event is RankingEventClear) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val menu = binding.recentSearchRecyclerview
                        // The list adapter is detached before the filter clears and the reload
                        // starts, so the old rows are not shown against the cleared filter.
                        menu?.setAdapter(null)
                    }
                    fragment.filterViewModel.clear()
                    fragment.viewModel.reload()
                } else if (event is RankingEventYear) {
                    val rankingViewModel = fragment.viewModel
                    val genre = fragment.filterViewModel.state.value.detail?.genre
                    rankingViewModel.selectGenre(genre)
                } else if (event is RankingEventBack) {
                    fragment.viewModel.reload()
                } else if (event is RankingEventEmpty) {
                    val rankingViewModel = fragment.viewModel
                    val snackbarString = fragment.getString(2132017606)
                    rankingViewModel.trackScreen(Locales.current(fragment.getContext()), snackbarString)
                } else if (event is RankingEventDialog) {
                    runCatching {
                        val binding = fragment.binding
                        if (binding != null) {
                            val filterButton = binding.viewFilter
                            if (filterButton != null) {
                                filterButton.setSelected(true)
                            }
                        }
                        val dialog = ComicDialogFragment()
                        val fm = fragment.getChildFragmentManager()
                        val simpleName = ComicDialogFragment::class.java.getSimpleName()
                        dialog.show(fm, simpleName)
                    }
                } else if (event is RankingEventGenre) {
                    val genre = event.genreId
                    val current = fragment.filterViewModel.state.value.detail
                    // A missing detail counts as empty. Only the genre is replaced and the year is
                    // kept: a detail of (A, 2020) plus genre B becomes (B, 2020).
                    val oldDetail = current ?: GenreDetail(null, null)
                    val filterViewModel = fragment.filterViewModel
                    val year = oldDetail.year
                    filterViewModel.setDetail(GenreDetail(genre, year))
                    fragment.viewModel.setLoading(false)
                } else if (event is RankingEventSelected) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val filterButton = binding.viewFilter
                        if (filterButton != null) {
                            filterButton.setSelected(false)
                        }
                    }
                } else if (event is RankingEventYearRequest) {
                    val rankingViewModel = fragment.viewModel
                    val year = fragment.filterViewModel.state.value.detail?.year
                    rankingViewModel.selectYear(year)
                } else if (event is RankingEventError) {
                    val rankingViewModel = fragment.viewModel
                    val snackbarString = fragment.getString(2132017606)
                    rankingViewModel.trackScreen(Locales.current(fragment.getContext()), snackbarString)
                } else if (event is RankingEventRetry) {
                    fragment.viewModel.setLoading(false)
                } else if (event is RankingEventYearChange) {
                    val year = event.year
                    val current = fragment.filterViewModel.state.value.detail
                    // This is the mirror of the genre change: only the year is replaced. A detail
                    // of (A, 2020) plus year 2021 becomes (A, 2021).
                    val oldDetail = current ?: GenreDetail(null, null)
                    val filterViewModel = fragment.filterViewModel
                    val genre = oldDetail.genre
                    filterViewModel.setDetail(GenreDetail(genre, year))
                    fragment.viewModel.setLoading(false)
                } else if (event is RankingEventShow) {
                    fragment.viewModel.setLoading(true)
                } else if (event is RankingEventHide) {
                    fragment.viewModel.setLoading(false)
                } else if (event is RankingEventComic) {
                    val comic = event.comic
                    val uiState = fragment.viewModel.uiState.value
                    val tab = uiState.tab
                    // The click is tracked only when a checked filter tag and a tab both exist.
                    // The action reads "ranking.home.<tag>.<tab value>", where the tag part is the
                    // tag object's string form. Navigation happens either way.
                    val selectedFilterTag = uiState.filterTags?.firstOrNull { it.checked }
                    if (selectedFilterTag != null && tab != null) {
                        val title = comic.title
                        val tabValue = tab.value
                        val action = "ranking.home.${selectedFilterTag}.${tabValue}"
                        fragment.comicTracker.trackComicClick(title, action)
                    }
                    runCatching {
                        val context = fragment.getContext()
                        if (context != null) {
                            val intent = ComicUtils.createComicEpisodesIntent(context, comic.alias, null)
                            fragment.startActivity(intent)
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            // The emitted value is ignored, and the callback always receives true.
            18 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            25 -> {
                (owner as () -> Any?).invoke()
            }

            26 -> {
                (owner as () -> Any?).invoke()
            }

            28 -> refreshUser(value as Boolean)

            else -> {
                val comicsTabFragment = owner as PublisherTabsFragment
                val actionBarBinding = comicsTabFragment.binding?.toolbarLayout
                if (actionBarBinding != null) {
                    val toolbarLayout = actionBarBinding.defaultToolbar
                    val toolbarTag = toolbarLayout.getTag()
                    // The toolbar tag marks one-time setup: the support action bar and the up
                    // button are configured only on the first emission. The title is set on every
                    // emission.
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
                // The pager and tab mediator are built only while the pager has no adapter, so
                // later emissions leave the existing tabs alone.
                if (adapter == null) {
                    val rvTabContent = comicsTabFragment.binding?.pager
                    if (rvTabContent != null) {
                        // Save is turned off so the pager doesn't restore its own state over the
                        // fresh adapter.
                        rvTabContent.setSaveEnabled(false)
                        val alias = comicsTabFragment.tabs
                        rvTabContent.setAdapter(ComicsTabPagerAdapter(comicsTabFragment, alias))
                        val onPageChangeCallback = comicsTabFragment.pageChangeCallback
                        // Unregistering first keeps the same callback from being registered twice.
                        rvTabContent.unregisterOnPageChangeCallback(onPageChangeCallback)
                        rvTabContent.registerOnPageChangeCallback(onPageChangeCallback)
                        rvTabContent.setCurrentItem(0)
                    }

                    val bindingn = comicsTabFragment.binding
                    if (bindingn != null) {
                        val onConfigureTab = TabTitleConfigurator(comicsTabFragment, 26)

                        val tlTab = bindingn.tabs
                        val rvTabContent2 = bindingn.pager

                        val mediator = TabLayoutMediator(tlTab, rvTabContent2, onConfigureTab)
                        // attach() needs the pager adapter to be set already, which is why the
                        // adapter is installed above before the mediator is attached.
                        mediator.attach()

                        TabLayoutExtensions.applyTabStyle(tlTab)
                    }
                }
            }
        }
    }

    /**
     * Fetches the user from the coin zone source and broadcasts it through ActivityBroadcaster,
     * wrapped in an ActivityHolder.
     */
    suspend fun refreshUser(enabled: Boolean) {
        val ownerVm = owner as MainViewModel
        val user = ownerVm.coinZoneSource.fetchUser()
        val holder = ActivityHolder(user)
        ActivityBroadcaster.broadcast(holder)
    }
}
