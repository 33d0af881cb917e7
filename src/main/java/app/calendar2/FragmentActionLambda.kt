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
                    // Only GenresError restarts the screen's loading and only Error reloads the
                    // current snapshot (the error view's action; it shows in Error); other
                    // statuses do nothing.
                    when (viewModel.uiState.value.state) {
                        ScreenState.GenresError -> viewModel.start()
                        ScreenState.Error -> viewModel.retry()
                        else -> {}
                    }
                }
                // Unit is returned so every branch satisfies the () -> Any type.
                Unit
            }

            1 -> showMessage(fragment.context, fragment.getString(R.string.server_error))
            else -> {
                with(fragment) {
                    val value = viewModel.uiState.value
                    viewModel.stateChange(
                        when {
                            // A refresh in progress wins over state; a null refresh counts as
                            // not refreshing.
                            value.refresh == true -> ScreenState.Refreshing
                            else -> when (val status = value.state) {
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
