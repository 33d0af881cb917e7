/*
 * Routes values from flows to screen objects: each collector pairs an owner with a kind, and every
 * emitted value is cast and handled according to that kind. The kinds cover artist label and
 * publisher lists, the splash screen's update, maintenance and ad events, tag lists and tag detail
 * sheets, main-activity callbacks and navigation, genre lists, and the books home page's content
 * and ranking sections. Most branches call back into the owner's view model or fragment manager.
 * Several check context, activity or binding for null before acting, so a detached fragment is
 * left alone. The only mutable state kept between emissions is the job collecting header clicks on
 * the books home page.
 */
package app.ixvafen

import app.maintenance.MaintenanceDialogFragment
import E0.RankingFilterChange
import app.util2.MathUtils
import app.clicks.ViewClicks
import app.lorvarix.common.NotificationChannels.Channel as NotificationChannel
import app.util4.postIfChanged
import app.paging2.resetAndSubmit
import app.ranking.RankingFragmentArgs
import ads.request.AdRequestFactory
import app.analytics2.AnalyticsTracker
import app.update.ServiceDown
import app.update.RecommendedUpdate
import app.update.ServiceStatusCollector
import app.update.OverseasChanged as ServiceStatusEvent
import app.update.ServiceUp
import app.update.SnoozeDelayJob
import app.update.NestAdReady
import app.update.UpdateEvent
import app.update.ForceUpdate
import app.update.UpdateStateCollector
import app.comment.ComicSelect
import app.comment.LoadingFinished
import app.comment.LoadingStarted
import app.comment.PreferenceChange
import app.comment.PreferenceFilterChange
import app.comment.PreferenceOrderChange
import app.comment.PreferenceShow
import app.comment.RefreshRequest
import app.comment.PreferenceReady
import app.comment.TagDetailAction
import app.comment.TagLabelsReady
import app.comment.TagLabelsRequest
import app.episodes.ComicUtils
import app.deeplink.DeeplinkIntents
import app.main.MainActivityCallback
import app.main.MainIntents
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.library.core.configuration.isLargeWidth
import com.lorvarix.library.core.configuration.isPortrait
import com.lorvarix.library.data.core.book.BooksHomeContentType
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import app.artist.detail.ArtistFragment
import app.artist.detail2.ArtistFragment as ArtistFragmentLegacy
import app.splash.ObleRiaSplashAdSize
import app.splash.ReminderSource
import app.splash.SplashFragment
import app.tags2.ComicPagingAdapter as TagComicsAdapter
import app.tags2.TagDetailFragment
import app.tags2.TagLabelsKey
import app.tags2.TagListFragment
import app.artist.ui.ArtistEvent as LabelsEvent
import app.artist.ui.RetryEvent as LabelsRetry
import app.artist.ui.RefreshEvent as LabelsRefresh
import app.artist.ui.CloseEvent
import app.artist.ui.LabelsSelect
import app.artist2.ArtistEvent as PublisherEvent
import app.artist2.RetryEvent as PublisherRetry
import app.artist2.ReloadEvent as PublisherRefresh
import app.artist2.OpenArtistsEvent
import app.artist2.PublisherSelect
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import app.collections3.safeOnBackPressed
import app.genres.GenreRankingViewModel
import app.genres.GenresReady
import app.genres.GenresViewState
import app.books.home.BooksHomeContentTypeMap
import app.books.home.BooksHomeFragment
import app.books.home.ContainerFragment
import app.books.home.GenreDeeplinkLauncher
import app.books.home.Holder as GenreDeeplinkPage
import app.events3.HomeBannerArgument
import app.events3.HomeBannerFragment
import app.genre.GenreAction
import app.hilt4.BannerFragment as BannerFragmentT5
import app.artist3.DeviceUtils2
import app.artist3.putBooleanArg
import ads3.AdSize
import app.splash2.SplashAction
import app.splash2.SplashActionHolder

/**
 * Collects values from a flow and hands each one to [owner]; [kind] selects the owner type and how the value is handled.
 */
class ViewEventCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {

	/**
	 * Job collecting debounced clicks on the books home header. It is kept so that kind 28 can
	 * cancel it before starting the next one.
	 */
	private var headerClicksJob: Job? = null

	/**
	 * Kind 26 (from emit) feeds a GenreRankingViewModel. Kind 9, which no caller constructs, is in
	 * ViewEventCollectorOtherVersion.
	 */
	suspend fun collectItems(items: List<*>?) {
		// A null or empty list sets the genre state to the error state with an
		// IllegalStateException and leaves genres and listColumns untouched. Otherwise genres gets
		// the list, the state goes back to initializing with no error, and listColumns gets
		// GenresReady, in that order.
		val viewModel = owner as GenreRankingViewModel
		if (items == null || items.isEmpty()) {
			val genreState = viewModel.genreState
			genreState.emit(genreState.value.copy(GenresViewState.GenresError, IllegalStateException("Genres is empty."), null))
			return
		}
		// genres receives null and then the list. For a flow that skips a value equal to its
		// current one, the null in between lets an equal list through again.
		viewModel.genres.emit(null)
		viewModel.genres.emit(items as List<Genre>)
		val genreState = viewModel.genreState
		genreState.emit(genreState.value.copy(GenresViewState.GenresInitializing, null, null))
		viewModel.listColumns.emit(GenresReady)
	}

	/**
	 * Dispatches on kind, and kind alone decides how owner and value are cast, so a kind paired
	 * with the wrong owner or value type fails with ClassCastException. Kind 26 goes to
	 * collectItems. The kinds no caller constructs (2, the sale screen's events, and 19, the payment
	 * screen's, which both screens collect with their own collectors) are in ViewEventCollectorOtherVersion.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (kind) {
			// Kind 6 hands each PagingData to resetAndSubmit for its adapter (kind 0, the artist comics list's, is
			// collected in place by UiStateObserverCoroutine; kind 1 is ArtistEventCollector).
			3 -> {
				// Refresh shows the default state and turns loading off, while retry and close
				// turn it on. A selection opens the artist's deeplink only when the label has an
				// id and the fragment still has a context; otherwise it does nothing.
				val event = value as LabelsEvent
				val fragment = owner as ArtistFragment
				when (event) {
					is LabelsRefresh -> {
						fragment.showState(null)
						fragment.viewModel.setLoading(false)
					}
					is LabelsRetry -> fragment.viewModel.setLoading(true)
					is CloseEvent -> fragment.viewModel.setLoading(true)
					is LabelsSelect -> {
						val artistId = event.labels.id
						if (artistId != null) {
							val context = fragment.context
							if (context != null) fragment.startActivity(DeeplinkIntents.artistIntent(context, artistId))
						}
					}
				}
			}
			// Handled as kind 3 is, for the legacy artist screen: refreshing takes the place of
			// loading, and the deeplink uses the publisher's id.
			4 -> {
				val event = value as PublisherEvent
				val fragment = owner as ArtistFragmentLegacy
				when (event) {
					is PublisherRefresh -> {
						fragment.showState(null)
						fragment.viewModel.setRefreshing(false)
					}
					is PublisherRetry -> fragment.viewModel.setRefreshing(true)
					is OpenArtistsEvent -> fragment.viewModel.setRefreshing(true)
					is PublisherSelect -> {
						val artistId = event.publisher.id
						if (artistId != null) {
							val context = fragment.context
							if (context != null) fragment.startActivity(DeeplinkIntents.artistIntent(context, artistId))
						}
					}
				}
			}
			5 -> {
				val event = value as UpdateEvent
				val fragment = owner as SplashFragment
				when (event) {
					is NestAdReady -> {
						val showNestAd = event.showNestAd
						val arguments = fragment.arguments
						// Missing arguments count as not coming from the reminder, so a normal
						// launch collects update state instead of proceeding at once.
						val fromReminder = if (arguments != null) arguments.getBoolean(ReminderSource.FromReminder.value) else false
						if (fromReminder) {
							fragment.proceed()
						} else {
							val viewModel = fragment.viewModel
							viewModel.viewModelScope.launch(block = UpdateStateCollector(viewModel))
						}
						if (showNestAd) {
							val viewModel = fragment.viewModel
							// The snooze job starts only for non-overseas users and only when none
							// is stored in viewModel.job, so repeated NestAdReady events start
							// at most one.
							if (!(viewModel.overseasFlag.value as Boolean) && viewModel.job == null) {
								viewModel.job = viewModel.viewModelScope.launch(block = SnoozeDelayJob(3000L, viewModel))
							}
							// Without a binding no ad is configured, though the snooze job above
							// may already have started.
							val obleRiaSplash = fragment.binding
							if (obleRiaSplash != null) {
								val basicSplashAd = obleRiaSplash.splashAdView
								basicSplashAd.visibility = View.VISIBLE
								basicSplashAd.duration = 2000L
								basicSplashAd.placementCode = "OBLERIA_PLACEMENT_CODE"
								val adContext = basicSplashAd.context
								val displayMetrics = adContext.resources.displayMetrics
								// In portrait, width is 60% of the screen on large widths and 80%
								// otherwise, and height is two thirds of width; e.g. 1080 px wide
								// and not large gives 864 x 576. In landscape, height is 30% of
								// the screen and width is 1.5 times that; e.g. 1080 px high gives
								// 486 x 324.
								val adSize = if (isPortrait(adContext)) {
									val rate = if (isLargeWidth(adContext)) 0.6f else 0.8f
									val width = displayMetrics.widthPixels * rate
									ObleRiaSplashAdSize(width.roundToInt(), (2 * width / 3.0f).roundToInt())
								} else {
									val height = displayMetrics.heightPixels * 0.3f
									ObleRiaSplashAdSize((3 * height / 2.0f).roundToInt(), height.roundToInt())
								}
								val sizeContext = basicSplashAd.context
								// The pixel sizes are converted to dp and truncated by toInt
								// before they reach AdSize.
								basicSplashAd.setAdSize(
									AdSize(
										DeviceUtils2.pxToDp(sizeContext, adSize.widthPx.toFloat()).toInt(),
										DeviceUtils2.pxToDp(sizeContext, adSize.heightPx.toFloat()).toInt()
									)
								)
								basicSplashAd.adListener = fragment.splashListener
								// The wide view gets the basic view and its own listeners, and
								// only the wide view's loadAd is called here.
								val wideSplashAd = obleRiaSplash.wideSplashAdView
								wideSplashAd.visibility = View.VISIBLE
								wideSplashAd.placementCode = "OBLERIA_PLACEMENT_CODE"
								wideSplashAd.setAdSize(AdSize.ADAPTIVE)
								wideSplashAd.setBasicSplashAdView(basicSplashAd)
								wideSplashAd.options = SplashActionHolder(SplashAction.CONTINUE)
								wideSplashAd.adListener = fragment.wideSplashListener
								wideSplashAd.splashListener = fragment.adCallback
								wideSplashAd.loadAd(AdRequestFactory(17).create())
							}
						}
					}
					is ServiceDown -> {
						// A failure while showing the maintenance dialog is caught and dropped, so
						// the event then has no visible effect.
						try {
							val dialog: DialogFragment = MaintenanceDialogFragment()
							dialog.setStyle(2, 2132083364)
							dialog.show(fragment.childFragmentManager, MaintenanceDialogFragment::class.simpleName)
						} catch (e1: Throwable) {
						}
					}
					is ServiceStatusEvent -> {
						// Each such event launches another status collector in the view model's
						// scope.
						val viewModel = fragment.viewModel
						viewModel.viewModelScope.launch(block = ServiceStatusCollector(viewModel))
					}
					is ForceUpdate -> fragment.showDialog()
					is RecommendedUpdate -> {
						val activity = fragment.activity
						if (activity != null) {
							val intent = Intent(activity, SplashActivity::class.java)
							intent.putBooleanArg(ReminderSource.FromReminder, true)
							val sdkInt = Build.VERSION.SDK_INT
							// From API 31 a PendingIntent must state its mutability, so
							// FLAG_IMMUTABLE is added there. The intent reopens the splash screen
							// marked as coming from the reminder, and the NestAdReady branch reads
							// that mark.
							val flags = if (sdkInt < 31) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
							val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
							val channelId = NotificationChannel.Common.channelId()
							val title = fragment.getString(2132017594)
							val content = fragment.getString(2132019169)
							// From API 33, posting needs the POST_NOTIFICATIONS runtime
							// permission, and 0 is PERMISSION_GRANTED. Without the permission the
							// notification is skipped, but the snooze below is still stored.
							if (sdkInt < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
								// Defaults of -1 turn on all default sound, vibration and light,
								// and auto cancel removes the notification once it is tapped.
								val notification = NotificationCompat.Builder(activity, channelId)
									.setCategory("promo").setSmallIcon(2131231710).setContentTitle(title).setContentText(content)
									.setColor(ContextCompat.getColor(activity, 2131100021)).setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(-1)
									.setAutoCancel(true).setLocalOnly(true).setContentIntent(pendingIntent).build()
								NotificationManagerCompat.from(activity).notify(140801, notification)
							}
						}
						val viewModel = fragment.viewModel
						// The snooze ends 259200000 ms, three days, after now. The write runs as a
						// flow launched in the view model scope and is not awaited here.
						val timeInMillis = Calendar.getInstance().timeInMillis + 259200000L
						val time = UpdateStateSnoozeTime(timeInMillis)
						viewModel.setUpdateStateSnoozeTime.setUpdateStateSnoozeTime(time).launchIn(viewModel.viewModelScope)
					}
					is ServiceUp -> {
						// The main screen is started before the hosting activity is finished. Each
						// of the two steps is skipped on its own when the fragment has no context
						// or no activity.
						val context = fragment.context
						if (context != null) fragment.startActivity(MainIntents.newMainIntent(context, true))
						val activity = fragment.activity
						if (activity != null) activity.finish()
					}
				}
			}
			6 -> (owner as TagComicsAdapter).resetAndSubmit(value as PagingData<Comic>)
			7 -> {
				val action = value as TagDetailAction
				val fragment = owner as TagListFragment
				when (action) {
					is TagLabelsRequest -> {
						fragment.applyLoadState(null)
						// Without the tag label argument the screen goes back instead of
						// searching.
						val tagLabel = fragment.arguments?.getString(TagLabelsKey.TagLabels.value)
						if (tagLabel == null) {
							val activity = fragment.activity
							if (activity != null) {
								val onBackPressedDispatcher = activity.onBackPressedDispatcher
								if (onBackPressedDispatcher != null) onBackPressedDispatcher.safeOnBackPressed()
							}
						} else fragment.viewModel.search(tagLabel)
					}
					is TagLabelsReady -> fragment.viewModel.loadNext()
					is PreferenceReady -> fragment.viewModel.setLoading(false)
					is PreferenceShow -> try {
						// Errors from showing the detail sheet are caught and ignored.
						TagDetailFragment().show(fragment.childFragmentManager, TagDetailFragment::class.java.simpleName)
					} catch (e2: Throwable) {
					}
					is PreferenceChange -> fragment.viewModel.setLoading(false)
					is LoadingStarted -> fragment.viewModel.setLoading(true)
					is LoadingFinished -> fragment.viewModel.setLoading(false)
					is ComicSelect -> {
						val comic = action.comic
						val title = comic.title
						// If the argument is missing, the referer reads "tag.null", because Kotlin
						// string concatenation writes null as text. Tracking happens before the
						// screen opens, and it happens even if opening fails.
						val referer = "tag." + fragment.arguments?.getString(TagLabelsKey.TagLabels.value)
						AnalyticsTracker.trackComicSelect(title, referer)
						try {
							val context = fragment.context
							if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
						} catch (e2: Throwable) {
						}
					}
				}
			}
			8 -> {
				val event = value as TagDetailAction
				// Both preference changes update the detail view model and then dismiss the sheet
				// with state loss allowed, so a dismissal after state is saved does not throw.
				// Event types not listed here do nothing.
				val fragment = owner as TagDetailFragment
				when (event) {
					is RefreshRequest -> fragment.stateViewModel.refresh()
					is PreferenceFilterChange -> {
						val preference = event.preference
						fragment.detailViewModel.updatePreference(preference)
						fragment.dismissAllowingStateLoss()
					}
					is PreferenceOrderChange -> {
						val preference = event.preference
						fragment.detailViewModel.updatePreference(preference)
						fragment.dismissAllowingStateLoss()
					}
				}
			}
			// Kinds 11 and 12 call the same callback type and differ only in the cast of the
			// value.
			11 -> (owner as MainActivityCallback).invoke(value as ValidateKeys)
			12 -> (owner as MainActivityCallback).invoke(value as Boolean)
			13 -> {
				val navigation = value as MainNavigation
				(owner as app.errorflow.MainViewModel2).mainNavigation.postIfChanged(navigation)
			}
			26 -> collectItems(value as List<*>?)
			27 -> {
				// Null contents are ignored. The rebuild also stops when the fragment is not
				// added, has no activity or has no container view.
				val contents = value as BooksHomeContents?
				if (contents != null) {
					val fragment = owner as ContainerFragment
					if (fragment.isAdded) {
						val activity = fragment.activity
						if (activity != null) {
							val container = fragment.binding?.container
							if (container != null) {
								val childFragmentManager = fragment.childFragmentManager
								val fragments = childFragmentManager.fragments
								// Existing GenreDeeplinkPage children are gathered first and
								// removed one by one with commitNow. This way they are gone before
								// the views are cleared and new containers are added.
								val pages = ArrayList<GenreDeeplinkPage>()
								for (child in fragments) {
									if (child is GenreDeeplinkPage) pages.add(child)
								}
								for (page in pages) {
									val transaction = childFragmentManager.beginTransaction()
									transaction.remove(page as Fragment).commitNow()
								}
								container.removeAllViews()
								// A banner fragment is always added first, with 0 as the starting
								// id. Each later call takes the id returned by the one before, so
								// the order of contents.ids decides the layout order.
								var containerId = ContainerFragment.addFragmentContainer(container, activity, BannerFragmentT5(), 0, childFragmentManager)
								for (identifier in contents.ids) {
									// The type is derived from the id, its entry in types, and
									// whether comics and banners hold that id. A null type, or a
									// table value other than 1, 2 or 3, yields no fragment, and
									// that id is skipped.
									val type = BooksHomeContentType.Companion.find(
										identifier,
										contents.types[identifier] as String?,
										contents.comics.containsKey(identifier),
										contents.banners.containsKey(identifier)
									)
									// Position of the content type in the compiler's enum switch table.
									val which = if (type == null) -1 else BooksHomeContentTypeMap.`$SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType`[type.ordinal]
									// Value 1 gets a HomeBannerFragment and values 2 and 3 get a
									// BannerFragmentT5, each with the identifier as its argument.
									val fragmentToAdd: Fragment? = when (which) {
										1 -> HomeBannerFragment().apply {
											arguments = bundleOf(HomeBannerArgument.Identifier.value to identifier)
										}
										2, 3 -> BannerFragmentT5().apply {
											arguments = bundleOf(HomeBannerArgument.Identifier.value to identifier)
										}
										else -> null
									}
									if (fragmentToAdd == null) continue
									containerId = ContainerFragment.addFragmentContainer(container, activity, fragmentToAdd, containerId, childFragmentManager)
								}
							}
						}
					}
				}
			}
			28 -> {
				// A null list does nothing. An empty list still rebuilds the section, but it also
				// shows the empty view.
				val rankings = value as List<*>?
				if (rankings != null) {
					val fragment = owner as BooksHomeFragment
					// The genre id is null when navigation holds no genre.
					val genreAction = GenreAction((fragment.genreViewModel.value.navigation.value as Genre?)?.id)
					val empty = rankings.isEmpty()
					val emptyView = fragment.binding?.loadingEmpty
					if (emptyView != null) emptyView.visibility = if (empty) View.VISIBLE else View.GONE
					val genre = genreAction.genreId
					val header = fragment.binding?.header
					if (header != null) {
						val root = header.root as ConstraintLayout?
						if (root != null) {
							// The previous click job is cancelled before a new one starts, so
							// repeated emissions never leave two collectors on the header. Clicks
							// are debounced over 1000 ms, and the job ends with the view
							// lifecycle.
							headerClicksJob?.cancel()
							headerClicksJob = MathUtils.debounce(ViewClicks.clicks(root), 1000L)
								.onEach(GenreDeeplinkLauncher(root, fragment, genre, null) as suspend (Any?) -> Unit)
								.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
						}
					}
					val rankingFilterChange = RankingFilterChange(fragment, 19, genreAction, rankings)
					try {
						// A missing genre id becomes "_all", so the key for no genre is
						// "comic_home.ranking._all". A failing transaction is caught and ignored.
						val key = genre ?: "_all"
						fragment.childFragmentManager.beginTransaction()
							.replace(2131362056, RankingFragmentArgs.createArguments("comic_home.ranking.$key", null, key, rankingFilterChange))
							.commitNow()
					} catch (e1: Throwable) {
					}
				}
			}
		}
	}
}
