/*
 * Receives two callbacks for the sections fragment: the result of a launched activity and a
 * swipe-to-refresh. An OK result, or a missing pending comic, reloads through `retry`. Otherwise
 * the pending comic's subscription is flipped in the visible list without reloading. Both paths
 * consume the pending subscription comic.
 */
package app.calendar2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calendar.ComicSubscription
import app.paging2.getAdapterAt

class ComicListListener(private val fragment: SearchTagSectionsFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        with(fragment) {
            // On success the pending comic is consumed first, then the whole list reloads.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.subscriptionComicConsume()
                viewModel.retry()
            } else {
                // The pending comic is read before the consume call so it can still be used below.
                val comic = viewModel.uiState.value.subscriptionComic
                viewModel.subscriptionComicConsume()

                // With no pending comic there is nothing to patch locally, so the list reloads
                // instead.
                if (comic == null) {
                    viewModel.retry()
                } else {
                    (binding?.contactsRecyclerView?.getAdapterAt(0) as? ComicPagingAdapter)?.updateSubscription(
                        ComicSubscription(
                            comic.id,
                            !(comic.subscription ?: false),
                        ),
                    )
                }
            }
        }
    }

    /**
     * A swipe delegates straight to the view model's refresh.
     */
    override fun onRefresh() {
        with(fragment) {
            viewModel.refresh()
        }
    }
}
