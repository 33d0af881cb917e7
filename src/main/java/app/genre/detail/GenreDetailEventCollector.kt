/*
 * Routes values from three flows onto the home fragment, with the branch chosen by the kind passed
 * in. Kind 0 treats each value as a GenreBase event and drives the genre view model, its loading
 * flag, the preference dialog, analytics and navigation. Kind 1 binds a genre list to the genres
 * view and wires its click callback. Any other kind reads page states and renders banners only for
 * MainBanners. The kind must match the flow's element type, or the casts throw; unknown event or
 * page subtypes raise IllegalStateException, which ends that collection.
 */
package app.genre.detail

import app.genre.detail2.*
import app.artist3.getAppLaunchTime
import app.episodes.ComicUtils
import app.analytics2.AnalyticsTracker
import app.home7.HomeTab
import app.dispatch.ActionHandler
import app.pages.ErrorResult
import app.pages.LoadingState
import app.pages.MainBanners
import app.pages.Idle
import app.pages.PageState
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.FlowCollector

class GenreDetailEventCollector(
    private val fragment: HomeFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (val event = value as GenreBase) {
                    is ActivityLogRecord -> fragment.run {
                        // Clears the shown state, then reloads the GENREPLUS page and reselects
                        // using the launch time and the "all" filter label.
                        showState(null)
                        productViewModel.value.loadPage(HomeTab.GENREPLUS, server)
                        genreViewModel.selectComic(context.getAppLaunchTime(), getString(R.string.genre_filter_all))
                    }
                    is GenreIdReady -> fragment.genreViewModel.loadPreference()
                    is GenresSyncDone -> {
                        // A null content or genreId is passed on as null to onQueryChanged.
                        val genreId = fragment.homeViewModel.userEvents.value.content?.genreId
                        fragment.genreViewModel.onQueryChanged(genreId)
                    }
                    is ComicLaunchRequest -> fragment.run {
                        genreViewModel.selectComic(context.getAppLaunchTime(), getString(R.string.genre_filter_all))
                    }
                    is GenreIdChange -> fragment.run {
                        val genreId = event.genreId
                        fragment.homeViewModel.userEvents.value.content
                        // Forwards the new genre id to the home view model as a GenreDetailContent
                        // action, then clears the loading flag.
                        homeViewModel.onAction(GenreDetailContent(genreId))
                        genreViewModel.setLoading(false)
                    }
                    is PreferenceReady -> fragment.genreViewModel.setLoading(false)
                    // Failures while showing the dialog are ignored
                    is PreferenceShow -> runCatching {
                        GenreDetailFragment().show(
                            fragment.childFragmentManager,
                            GenreDetailFragment::class.java.simpleName,
                        )
                    }
                    is PreferenceChange -> fragment.genreViewModel.setLoading(false)
                    is GenresRefreshed -> fragment.genreViewModel.setLoading(true)
                    is PreferenceDismiss -> fragment.genreViewModel.setLoading(false)
                    is ComicSelect -> {
                        val comic = event.comic
                        val genreId = fragment.genreViewModel.state.value.genreId
                        // Analytics is skipped when no genre is selected; the label joins
                        // "genreplus." with the id, so id 7 gives "genreplus.7".
                        if (genreId != null) {
                            AnalyticsTracker.trackComicSelect(comic.title, "genreplus.$genreId")
                        }
                        // Failures while opening the episodes screen are ignored
                        runCatching {
                            // With no attached context, no activity is started.
                            fragment.context?.let { ctx ->
                                fragment.startActivity(
                                    ComicUtils.createComicEpisodesIntent(ctx, comic.alias, null)
                                )
                            }
                        }
                    }
                    else -> throw IllegalStateException()
                }
            }
            1 -> {
                // A null list is ignored and leaves the genres view unchanged.
                val genres = value as List<Genre>? ?: return
                fragment.binding?.genres?.apply {
                    setGenres(genres)
                    // Each bind replaces the click handler with one that sets the query to the
                    // clicked genre's id.
                    onGenreClick = GenreDetailCallback(fragment, 1) as (Genre) -> Unit
                }
            }
            else -> {
                // Idle, loading and error states leave the banner view and the toolbar colours as
                // they are.
                when (val result = value as PageState) {
                    is Idle,
                    is LoadingState,
                    is ErrorResult,
                    -> return
                    is MainBanners -> {
                        val banners = result.banners
                        fragment.binding?.banner?.let { bannerView ->
                            if (banners.isEmpty()) {
                                fragment.updateToolbarColors(false)
                            } else {
                                fragment.updateToolbarColors(true)
                                bannerView.setItems(banners, ActionHandler(18, fragment, bannerView))
                                bannerView.startAutoScroll()
                            }
                        }
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
