/*
 * Holds one event detail entry; issue and expiry times may be null.
 */
package app.agreement4

data class ConsentEventDetail(
    val id: Long,
    val seq: Int,
    val description: String,
    val amountText: String,
    val issuedAt: String?,
    val expiredAt: String?,
    val guideTop: List<String>,
    val guideBottom: List<String>,
)
