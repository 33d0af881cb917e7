package app.model

/**
 * One stored xAPI statement as the offline queue reads it back.
 */
data class QueuedEvent(
    val id: String,
    val topic: String,
    val hmac: String,
    val timestampMillis: Long,
    val payloadJson: String,
    val createdAt: Long,
    val retryCount: Int,
)
