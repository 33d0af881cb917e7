/*
 * Forwards list callbacks to the sections fragment's view model. The int `type` chosen at
 * construction decides both the action and what the untyped argument must be.
 */
package app.calendar2

import app.calendar4.ScreenState
import com.lorvarix.library.data.core.comic.Comic

class ComicEventHandler(
    private val fragment: SearchTagSectionsFragment,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // The argument is cast to the type the branch expects. A mismatch throws
        // `ClassCastException`.
        when (type) {
            0 -> {
                with(fragment) {
                    viewModel.comicSelected(it as Comic)
                }
            }

            1 -> {
                with(fragment) {
                    viewModel.comicSubscribe(it as Comic)
                }
            }

            2 -> {
                with(fragment) {
                    viewModel.stateChange(
                        when (it as Boolean) {
                            true -> ScreenState.Empty
                            else -> ScreenState.Initialized
                        },
                    )
                }
            }

            else -> {
                // Every type other than 0, 1 and 2, such as 3 or -1, treats the argument as an
                // error.
                with(fragment) {
                    viewModel.errorOccur(it as Throwable)
                }
            }
        }
    }
}
