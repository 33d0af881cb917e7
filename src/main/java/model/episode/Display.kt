/*
 * Holds an episode's display text fields, every one of them nullable.
 */
package model.episode

data class Display(
	val title: String?,
	val displayName: String?,
	val type: String?,
	val artistComment: String?
)
