package app.calendar2

import app.calendar4.ScreenState
import app.util7.showMessage
import com.lorvarix.comics.R

class FragmentActionLambda(
    private val fragment: SearchTagSectionsFragment,
    private val type: Int,
) : () -> Any {

    /**
     * 0 retries by status, 1 shows the server error, anything else recomputes the state.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                with(fragment) {
                    // Only EndReached restarts and only LoadMore pages on; other statuses do
                    // nothing.
                    when (viewModel.state.value.status) {
                        ScreenState.EndReached -> viewModel.restart()
                        ScreenState.LoadMore -> viewModel.loadMore()
                        else -> {}
                    }
                }
                // Unit is returned so every branch satisfies the () -> Any type.
                Unit
            }

            1 -> showMessage(fragment.context, fragment.getString(R.string.server_error))
            else -> {
                with(fragment) {
                    val value = viewModel.state.value
                    viewModel.setState(
                        when {
                            // A refresh in progress wins over status; null refreshing counts as
                            // not refreshing.
                            value.refreshing == true -> ScreenState.Refreshing
                            else -> when (val status = value.status) {
                                // These settled statuses are kept; any other becomes Initializing.
                                ScreenState.Initialized,
                                ScreenState.Error,
                                ScreenState.Empty,
                                -> status

                                else -> ScreenState.Initializing
                            }
                        },
                    )
                }
                Unit
            }
        }
    }
}
