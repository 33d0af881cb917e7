package app.episodes

import app.error.CountedState
import app.error.Download
import app.error.NoneSelection
import app.error.Purchase2

/**
 * Updates the button's enabled state and count text for the given [CountedState].
 */
class SubmitButtonUpdater(private val fragment: EpisodeListFragment2) {
    fun update(state: CountedState): Unit {
        // Nothing changes when the view is gone or the layout has no button.
        val binding = fragment.binding ?: return
        val button = binding.button ?: return
        button.setEnabled(state.isEnabled)
        // Purchase2 and Download put their count into a format string. NoneSelection gives blank text, and
        // any other CountedState throws.
        val displayText = when (state) {
            is Purchase2 -> {
                val countText = fragment.getString(2132018829)
                String.format(countText, state.count)
            }
            is Download -> {
                val countText = fragment.getString(2132017507)
                String.format(countText, state.count)
            }
            else -> {
                if (state != NoneSelection) {
                    throw NoWhenBranchMatchedException()
                }
                ""
            }
        }
        button.setText(displayText)
    }
}
