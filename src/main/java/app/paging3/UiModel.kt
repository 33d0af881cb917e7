/*
 * UI snapshot held by SearchViewModel: load state, comic count, paging refresh state and error.
 * The hand-written equals and hashCode replace the ones a data class would generate.
 */
package app.paging3

import androidx.paging.LoadState

data class UiModel(
    val state: LoadState2?,
    val comicCount: Int?,
    val refresh: LoadState? = null,
    val error: Throwable? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UiModel) {
            return false
        }

        // state is compared by reference, not by equals, so two models match only when they hold
        // the very same state instance. hashCode still uses the state's own hashCode.
        if (state !== other.state) {
            return false
        }

        if (comicCount != other.comicCount) {
            return false
        }

        if (refresh != other.refresh) {
            return false
        }

        if (error != other.error) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = 31 * result + (comicCount?.hashCode() ?: 0)
        result = 31 * result + (refresh?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
