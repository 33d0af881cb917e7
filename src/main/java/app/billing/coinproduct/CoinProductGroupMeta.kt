/*
 * Optional group display settings: a title colour, a timer flag and start and end values.
 */
package app.billing.coinproduct

data class CoinProductGroupMeta(
    val titleColor: String?,
    val timer: Boolean?,
    val startedAt: Long?,
    val endedAt: Long?,
)
