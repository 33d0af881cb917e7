/*
 * Watches the detail activity's view-model state and, once a state carries a query, shows the
 * search-tag sections fragment in the widget container. If showing it fails, the activity falls
 * back to a back press. `run` suspends until its collection is cancelled, so it must be called
 * from a coroutine.
 */
package app.calendar2

import com.lorvarix.comics.R
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import kotlinx.coroutines.flow.collectLatest

class ActivityStateCollector(private val activity: CalendarDetailActivity) {

    suspend fun run() {
        activity.viewModel.state
            .collectLatest {
                val query = it.query

                with(activity) {
                    // A null query leaves the screen unchanged, and a fragment that is already
                    // shown stays.
                    if (query != null) {
                        runCatching {

                            // The tag lookup stops repeated states that carry a query from
                            // stacking more copies of the fragment.
                            if (supportFragmentManager.findFragmentByTag(
                                    SearchTagSectionsFragment::class.qualifiedName,
                                ) == null
                            ) {
                                // `commitNow` applies the replace synchronously, so the lookup for
                                // the next state already finds the tag.
                                supportFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.widget,
                                        SearchTagSectionsFragment(),
                                        SearchTagSectionsFragment::class.qualifiedName,
                                    )
                                    .commitNow()
                            }
                        }.onFailure {
                            // Any exception from the lookup or the transaction is handled by
                            // dispatching a back press.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }

    }
}
