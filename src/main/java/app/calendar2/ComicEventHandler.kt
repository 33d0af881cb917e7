package app.calendar2

import app.calendar4.ScreenState
import com.lorvarix.library.data.core.comic.Comic

class ComicEventHandler(
    private val fragment: SearchTagSectionsFragment,
    private val type: Int,
) : (Any) -> Unit {

    /**
     * Type fixes the argument: 0 and 1 take a Comic, 2 a Boolean, others a Throwable; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                with(fragment) {
                    viewModel.openComic(it as Comic)
                }
            }

            1 -> {
                with(fragment) {
                    viewModel.changeSubscription(it as Comic)
                }
            }

            2 -> {
                with(fragment) {
                    viewModel.setState(
                        when (it as Boolean) {
                            // true means the list loaded with no items.
                            true -> ScreenState.Empty
                            else -> ScreenState.Initialized
                        },
                    )
                }
            }

            else -> {
                with(fragment) {
                    viewModel.setError(it as Throwable)
                }
            }
        }
    }
}
