/*
 * Carries purchase details for a group of comic episodes; only firstEpisode is non-nullable.
 */
package model.episode

data class ComicEpisodesPurchaseModel(
	val episodeIds: List<*>?,
	val coins: Int?,
	val rate: Int?,
	val rewardPoints: Int?,
	val issueCouponId: Int?,
	val episodeCnt: Int?,
	val available: Boolean?,
	val firstEpisode: Episode
)
