/*
 * Pairs the saved and deeplink states; toString labels it UiModel.
 */
package comic.ranking

data class RankingScreenState(
    val savedState: SavedRankingState?,
    val deeplinkState: RankingDeeplinkState?,
) {
    override fun toString(): String = "UiModel(savedState=$savedState, deeplinkState=$deeplinkState)"
}
