package app.calendar2

import app.calendar.ComicSubscription
import app.calendar4.ClearErrorEvent
import app.calendar4.ComicLoadingEvent
import app.calendar4.ComicSelect
import app.calendar4.ComicSelectNotForSale
import app.calendar4.ComicSubscriptionChange
import app.calendar4.ComicSubscriptionChangeError
import app.calendar4.ComicSubscriptionChangeErrorNotForSale
import app.calendar4.ComicSubscriptionChanged
import app.calendar4.ComicUiEvent
import app.calendar4.ComicsRefreshEvent
import app.calendar4.DateReady
import app.calendar4.ErrorRetryEvent
import app.calendar4.GenreIdReady
import app.calendar4.GenresErrorEvent
import app.calendar4.GenresReady
import app.calendar4.PreferenceChange
import app.calendar4.PreferenceReady
import app.calendar4.PreferenceShow
import app.calendar4.ResetEvent
import app.calendar4.ScreenState
import app.episodes.ComicUtils
import app.paging2.getAdapterAt
import app.query.showSnackbar
import app.util7.showMessage
import com.lorvarix.comics.R
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the calendar view model's one-shot effects (effectChannel) for as long as the view
 * lifecycle's scope runs, and turns each into the fragment's or the view model's own step. Events
 * of other screens are ignored.
 */
class ViewEventBlock(
    private val fragment: SearchTagSectionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effectChannel.collect { onEvent(it) }
    }

    private fun onEvent(event: ComicUiEvent) {
        val viewModel = fragment.viewModel
        when (event) {
            // The preference in the state changed (ResetEvent) or the user changed with one in
            // place (PreferenceReady): the list loads again from the current snapshot.
            is ResetEvent, is PreferenceReady, is GenresReady, is ErrorRetryEvent -> viewModel.retry()
            is ComicsRefreshEvent -> viewModel.refresh()
            // Initializing is the state whose view keeps the refresh spinner running (showState).
            is ComicLoadingEvent -> viewModel.stateChange(ScreenState.Initializing)
            is ClearErrorEvent -> viewModel.errorConsume()
            is GenresErrorEvent -> showMessage(fragment.context, fragment.getString(R.string.server_error))
            is GenreIdReady -> viewModel.genreSelect(event.genreId)
            is DateReady -> viewModel.dateSelect(event.date)
            is PreferenceChange -> {
                // The state holds the new preference before the list reloads with it.
                viewModel.preferenceChange(event.preference)
                viewModel.refresh()
            }
            is PreferenceShow -> runCatching {
                ComicFragment().show(fragment.childFragmentManager, ComicFragment::class.java.simpleName)
            }
            is ComicSelect -> openComic(event.comic.alias)
            is ComicSelectNotForSale -> snackbar(R.string.message_unregistered_not_for_sale)
            is ComicSubscriptionChange -> viewModel.comicSubscribe(event.comic)
            is ComicSubscriptionChanged -> {
                // Only a new subscription is announced; an unsubscribe shows nothing.
                if (event.comic.subscription == true) snackbar(R.string.dialog_subscribe_created_message)
            }
            is ComicSubscriptionChangeError -> {
                resetRow(event.comic)
                snackbar(R.string.error_unknown)
                viewModel.refresh()
            }
            is ComicSubscriptionChangeErrorNotForSale -> {
                resetRow(event.comic)
                snackbar(R.string.message_unregistered_not_for_sale)
                viewModel.refresh()
            }
            else -> {}
        }
    }

    /** Puts the row back to the comic's own subscription flag (a null flag reads as false). */
    private fun resetRow(comic: com.lorvarix.library.data.core.comic.Comic) {
        val adapter = fragment.binding?.contactsRecyclerView?.getAdapterAt(0)
        if (adapter is ComicPagingAdapter) {
            adapter.updateSubscription(ComicSubscription(comic.id, comic.subscription ?: false))
        }
    }

    private fun snackbar(message: Int) {
        val view = fragment.binding?.root ?: return
        showSnackbar(view, -1, fragment.getString(message)).show()
    }

    private fun openComic(alias: String) {
        val context = fragment.context ?: return
        // A failure to start the screen drops the pick instead of ending the collector.
        runCatching { fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, alias, null)) }
    }
}
