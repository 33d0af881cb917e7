/*
 * Reacts to paged present list updates for a coin type list fragment, with kind choosing the
 * behavior. Kind 0 submits a whole paged list. Kind 1 refreshes one row from a position and
 * present pair. Any other kind either marks a row with its error or, when the server reports no
 * change, shows a snackbar and forces a refetch.
 */
package app.home2

import androidx.paging.PagedList
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.main.MainActivity
import snackbar.CustomSnackbar

class ListStateHandler(
    private val adapter: PresentRewardAdapter,
    private val fragment: CoinTypeListFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * This constructor takes its arguments in the opposite order and fixes kind to 2, the error
     * case.
     */
    constructor(fragment: CoinTypeListFragment, adapter: PresentRewardAdapter) : this(adapter, fragment, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // onListSubmitted is called after submitList, and also when the list is null.
                p1 as PagedList<Present>?
                this.adapter.submitList(p1)
                this.fragment.coinViewModel.onListSubmitted()
            }

            1 -> {
                p1 as Pair<*, *>?
                p1?.let {
                    this.adapter.updateItemState(
                        (it.first as Number).toInt(),
                        model = it.second as Present?
                    )
                    // A null state, a null flag or false all give false. Only an explicit true
                    // triggers the attendance call, and the state is reset afterwards so the same
                    // flag is not acted on twice.
                    val needLogin = this.fragment.coinViewModel.rewardRefreshState().value?.second?.takeIf { it } ?: false
                    if (needLogin) {
                        (this.fragment.activity as? MainActivity)?.userViewModel?.claimAttendance()
                        this.fragment.coinViewModel.resetRefreshState()
                    }
                }
            }

            else -> {
                p1 as (Pair<*, *>?)?
                p1?.let {
                    // The second part of the pair must be a CoroutineState.Error; any other state
                    // throws ClassCastException.
                    val state = it.second as CoroutineState.Error
                    if (state.cause is HttpError.NotModified) {
                        // Nothing changed on the server: tell the user and refresh.
                        this.fragment.binding?.root?.let { view ->
                            val text = this.fragment.getString(R.string.not_changed_purchase_list)
                            CustomSnackbar.make(view, -1, text).show()
                        }
                        // The snackbar is skipped when the binding is gone, but the refetch with
                        // true still runs.
                        this.fragment.fetchRewards(true)
                    } else {
                        this.adapter.updateItemState(
                            position = (it.first as Number).toInt(),
                            error = state
                        )
                    }
                }
            }
        }
    }
}
