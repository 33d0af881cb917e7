/*
 * Holds two nullable sale-status flags belonging to an episode.
 */
package model.episode

data class Properties(
	val expired: Boolean?,
	val notForSale: Boolean?
)
