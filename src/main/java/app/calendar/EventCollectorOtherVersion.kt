package app.calendar

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import app.actions.ItemClickAction
import app.agreement3.TransferAgreementViewModel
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
import app.common.PaymentMethodItems
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.deeplink.DeepLinks
import app.comic.episodes.ComicEpisodesViewModel3
import app.comic.episodes.EpisodeListViewModel2
import explore.detail.RefreshRequest
import explore.detail.UiEvent as ExploreDetailEvent
import explore.detail.PreferenceOrderReady as ExploreDetailOrder
import explore.detail.PreferenceFilterReady as ExploreDetailSelect
import app.comic.detail.ExploreDetailFragment
import explore.detail.ExploreInputCollector
import app.flow.throttleFirst
import app.viewmodel4.startActivitySafely
import app.viewmodel4.setToolbar
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import episode.state.FreeCoinZoneUiState
import app.genre.GenreDetailDone
import app.genre.GenreDetailEvent
import app.genre.GenreDetailOrder
import app.genre.GenreDetailSelect
import app.genre.detail.GenreDetailFragment
import app.dialog2.LegalInfoDialog
import app.locale.Locales
import app.main.MainIntents
import app.main.MainViewModel
import app.membership.MembershipViewModel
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
import app.genres.ComicSelect as GenresComic
import app.genres.DismissEvent as GenresDismiss
import app.genres.RetryEvent
import app.genres.GenreEvent as GenresEvent
import app.rankingdetail.GenresHide
import app.genres.GenresRetryEvent as GenresRetry
import app.genres.GenreIdReady as GenresSelect
import app.rankingdetail.GenresShow
import app.ui.ranking.GenresFragment
import app.ranking.RankingAdapter
import app.ranking.RankingFragment
import ranking.ComicDialogFragment
import ranking.SearchFragment2
import app.refresh.RefreshHandler
import app.schedule.CalendarBackRequest
import app.calendar4.ClearErrorEvent as CalendarClearEvent
import app.calendar4.ComicSelect as CalendarComicSelect
import app.calendar4.DateReady as CalendarDateReady
import app.calendar4.FilterEvent
import app.calendar4.PreferenceFilterChange as CalendarEventPreference2
import app.calendar4.SavedState as CalendarFilterState
import app.calendar4.GenresErrorEvent as CalendarGenreError
import app.calendar4.GenreIdReady as CalendarGenreReady
import app.schedule.CalendarLoadingEvent
import app.calendar4.ComicLoadingEvent as CalendarLoadingStarted
import app.calendar4.PreferenceReady
import app.calendar4.PreferenceChange
import app.calendar4.ResetEvent
import app.calendar4.ComicsRefreshEvent as CalendarRefreshNeeded
import app.calendar4.ErrorRetryEvent as CalendarRetryEvent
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
import app.comment.TagDetailAction
import app.comment.TagDetailViewModel
import app.tagsearch.TagGroupReady
import app.tagsearch.TagSearchTabViewModel
import app.lifecycle.ActivityBroadcaster
import app.lifecycle.ActivityHolder
import app.clicks.ViewClicks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The kinds of EventCollector that no caller constructs (4, built only by app/ui/ObserveEventsCoroutine,
// which nobody constructs, on Comic*Event classes declared nowhere; 6, 12, 14, 17, 20-24, 27; 16, whose one
// construction sits in ui/ranking/CollectFlowSuspend, which nobody constructs; 2, built only by
// calendar2/EventCollector2, which nobody constructs, on Calendar* events that nothing emits), with
// renderFreeCoinZone (kind 24) and emitTagDetailPreference (kind 27): another version's app code,
// moved here unchanged; left out of the build.
class EventCollectorOtherVersion<T>(
    val owner: Any,
    val kind: Int,
) : FlowCollector<T> {

    private val slotClickJobs = mutableListOf<Job>()

    override suspend fun emit(value: T) {
        when (kind) {
            15 -> {
                // Kind 15's branches for ranking events that no version declares or emits.
                val event = value as RankingEvent
                val fragment = owner as SearchFragment2
                if (event is RankingEventClear) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val menu = binding.recentSearchRecyclerview
                        // The list adapter is detached before the filter clears and the reload
                        // starts, so the old rows are not shown against the cleared filter.
                        menu?.setAdapter(null)
                    }
                    fragment.searchViewModel.load()
                    fragment.viewModel.reload()
                } else if (event is RankingEventBack) {
                    fragment.viewModel.reload()
                } else if (event is RankingEventEmpty) {
                    val rankingViewModel = fragment.resultsViewModel
                    val snackbarString = fragment.getString(2132017606)
                    rankingViewModel.trackScreen(Locales.current(fragment.getContext()), snackbarString)
                } else if (event is RankingEventRetry) {
                    fragment.viewModel.setLoading(false)
                } else if (event is RankingEventShow) {
                    fragment.viewModel.setLoading(true)
                } else if (event is RankingEventHide) {
                    fragment.viewModel.setLoading(false)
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
                } else if (event is PreferenceChange) {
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
                } else if (event is ResetEvent) {
                    fragment.viewModel.setLoading(false)
                } else if (event is PreferenceReady) {
                    fragment.viewModel.setLoading(false)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val tab = value as TagSearchTab
                val viewModel = owner as TagSearchTabViewModel
                // Each tab is wrapped and passed on as a group-ready event.
                viewModel.events.emit(TagGroupReady(tab))
            }

            12 -> {
                val preference = value as ComicEpisodesPreference
                val viewModel = owner as EpisodeListViewModel2
                viewModel.preferenceData.postValue(preference)
            }

            // The emitted value is ignored, and the callback always receives true.
            14 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            17 -> {
                val flag = value as Boolean
                val isConnected = owner as Ref.BooleanRef
                // The latest flag is stored in the shared reference, so whoever holds it reads the
                // most recent emission.
                isConnected.element = flag
            }

            20 -> {
                // A null list leaves the screen untouched. An empty list shows the empty container
                // and hides the results.
                val books = value as List<Nothing>?
                if (books != null) {
                    val fragment = owner as RankingFragment
                    val binding = fragment.binding

                    if (binding != null) {
                        val emptyTextView = binding.empty
                        emptyTextView.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE

                        val resultLayout = binding.recentSearchRecyclerview
                        resultLayout.visibility = if (books.isEmpty()) View.GONE else View.VISIBLE
                    }

                    val rvResult = fragment.binding?.recentSearchRecyclerview
                    if (rvResult != null) {
                        // Each non-null emission replaces the decoration and installs a fresh adapter
                        // before the list is submitted.
                        for (i in rvResult.itemDecorationCount - 1 downTo 0) {
                            if (rvResult.getItemDecorationAt(i) is HorizontalItemDecoration) {
                                rvResult.removeItemDecorationAt(i)
                            }
                        }
                        rvResult.addItemDecoration(
                            HorizontalItemDecoration(
                                rvResult.getResources(),
                                null,
                                null,
                                2131166163,
                                2131166163,
                                2131166164,
                                2131166164
                            )
                        )
                        val lifecycleOwner = fragment.getViewLifecycleOwner()
                        val server = fragment.server

                        val dimensionPixelSize = rvResult.getResources()
                            .getDimensionPixelSize(2131165475)

                        val onComicClick = ItemClickAction(19, fragment, rvResult)
                        val rankingAdapter = RankingAdapter(
                            lifecycleOwner,
                            server,
                            dimensionPixelSize,
                            onComicClick
                        )
                        rvResult.setAdapter(rankingAdapter)

                        // The list goes to the adapter read back from the view, and only if that
                        // adapter is a RankingAdapter.
                        val adapterRef = rvResult.getAdapter()
                        if (adapterRef is RankingAdapter) {
                            adapterRef.submitList(books)
                        }
                    }
                }
            }

            21 -> {
                val rawMethods = value as List<PaymentMethod>
                val viewModel = owner as MembershipViewModel
                val rawActions = viewModel.paymentMethods
                // Methods map one-to-one and keep their order. Loading turns off only after the
                // converted list is posted.
                val convertedMethods = rawMethods.map { PaymentMethodItems.from(it) }
                rawActions.postValue(convertedMethods)
                viewModel.setLoading(false)
            }

            // The emitted value is ignored, and the callback always receives true.
            22 -> {
                (owner as (Boolean) -> Any?).invoke(true)
            }

            23 -> {
                val state = value as TransferAgreementState
                val viewModel = owner as TransferAgreementViewModel
                viewModel.agreementStateMutable.postValue(state)
            }

            16 -> {
                val event = value as GenresEvent
                val fragment = owner as GenresFragment
                if (event is GenresDismiss) {
                    fragment.showError(null)
                    val stateHolder = fragment.viewModel
                    val string = fragment.getString(2132017606)
                    stateHolder.trackScreen(Locales.current(fragment.getContext()), string)
                } else if (event is GenresSelect) {
                    val stateHolder = fragment.viewModel
                    val code = fragment.filterViewModel.value.state.value.filter?.code
                    stateHolder.load(code, true)
                } else if (event is RetryEvent) {
                    val stateHolder = fragment.viewModel
                    val string = fragment.getString(2132017606)
                    stateHolder.trackScreen(Locales.current(fragment.getContext()), string)
                } else if (event is GenresRetry) {
                    fragment.viewModel.setLoading(false)
                } else if (event is GenresShow) {
                    fragment.viewModel.setLoading(true)
                } else if (event is GenresHide) {
                    fragment.viewModel.setLoading(false)
                } else if (event is GenresComic) {
                    val comic = event.comic
                    val rankingType = fragment.viewModel.state.value.rankingType
                    if (rankingType != null) {
                        val title = comic.title
                        // Without a ranking type the click is not tracked, but the comic still
                        // opens.
                        val action = "ranking.detail.$rankingType.printed"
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

            // The other tail kinds delegate to the helpers below, each with its own cast of the
            // value and the owner.
            24 -> renderFreeCoinZone(value)

            27 -> emitTagDetailPreference(value as TagDetailPreference)

        }
    }

    /**
     * Every slot is hidden first. Then one slot is shown for each offerwall, up to the number of
     * slots present. With two slots in the layout and three offerwalls, the third offerwall is not
     * shown.
     */
    private fun renderFreeCoinZone(value: T) {
        val state = value as FreeCoinZoneUiState
        val offerwalls = state.offerwalls
        val activity = owner as FreeCoinZoneActivity
        val binding = activity.binding
        // Only the slots present in the layout are used.
        val slotViews = listOfNotNull(binding?.firstSlot, binding?.secondSlot, binding?.thirdSlot)
        slotViews.forEach { it.setVisibility(View.GONE) }
        slotClickJobs.forEach { it.cancel() }
        slotClickJobs.clear()
        offerwalls.forEachIndexed { index, offerwall ->
            if (index < slotViews.size) {
                val view = slotViews.get(index)
                view.setImageResource(offerwall.iconResId())
                view.visibility = View.VISIBLE
                // Any plain click listener is cleared before the click flow takes over. Taps
                // within 1000 ms of a handled tap are dropped, and the collection ends with the
                // activity's lifecycle scope or at the next state.
                view.setOnClickListener(null)
                ViewClicks.clicks(view)
                    .throttleFirst(1000L)
                    .onEach { activity.openOfferwall(offerwall) }
                    .launchIn(activity.lifecycleScope)
                    .also { slotClickJobs.add(it) }
            }
        }
        val binding2 = activity.binding
        // Each banner is loaded against the current binding, which may be null.
        FreeCoinZoneActivity.loadBanner(activity, binding2?.firstBanner, state.bannerFirst)
        val binding3 = activity.binding
        FreeCoinZoneActivity.loadBanner(activity, binding3?.secondBanner, state.bannerSecond)
        val binding4 = activity.binding
        if (binding4 != null) {
            val usTag = binding4.notice
            // The notice is visible only for the US locale.
            val visibility = if (state.isUsLocale) View.VISIBLE else View.GONE
            usTag?.visibility = visibility
        }
        val binding5 = activity.binding
        if (binding5 != null) {
            val progressBar = binding5.progress
            // The progress view follows the loading flag of every state, including states that
            // have no offerwalls.
            progressBar?.setLoading(state.isLoading)
        }
    }

    /**
     * The state gets the new preference before the action is emitted, so anything reacting to the
     * action already sees it in the state.
     */
    suspend fun emitTagDetailPreference(preference: TagDetailPreference) {
        val viewModel = owner as TagDetailViewModel

        val state = viewModel.state
        val currentUiModel = state.value
        val updatedUiModel = currentUiModel.copy(preference = preference)
        state.emit(updatedUiModel)

        val requests = (owner as TagDetailViewModel).events
        val action = TagDetailAction(preference)
        requests.emit(action)
    }
}
