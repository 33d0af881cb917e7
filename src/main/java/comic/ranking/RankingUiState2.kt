/*
 * Immutable snapshot of the ranking screen: phase, tabs and selected tab, years and chosen year,
 * genre chips, errors and refresh flag. The updaters replace it through copy, so every field
 * defaults to null.
 */
package comic.ranking

import app.chips.ChipModel
import com.lorvarix.library.data.core.ranking.RankingTab

data class RankingUiState2(
    val state: RankingUiState? = null,
    val tabs: List<RankingTab>? = null,
    val tab: RankingTab? = null,
    val years: List<String>? = null,
    val yearsError: Throwable? = null,
    val year: String? = null,
    val genres: List<ChipModel>? = null,
    val genresError: Throwable? = null,
    val refresh: Boolean? = null,
    val error: Throwable? = null,
) {
    /**
     * The printed name is UiModel, not the class name.
     */
    override fun toString(): String =
        "UiModel(state=$state, tabs=$tabs, tab=$tab, years=$years, yearsError=$yearsError, year=$year, " +
            "genres=$genres, genresError=$genresError, refresh=$refresh, error=$error)"
}
