/*
 * Describes one comic episode; every field, including the nested objects, is nullable.
 */
package model.episode

data class Episode(
	val id: Long?,
	val name: String?,
	val coin: Int?,
	val freedAt: Long?,
	val updatedAt: Long?,
	val seq: Int?,
	val display: Display?,
	val properties: Properties?
)
