package com.milavia.sdk.events.models

/**
 * Event status for Room persistence.
 */
enum class EventStatus {
    /**
     * Stored in Room by name, so renaming a constant breaks reading existing rows.
     */
    PENDING,
    SENDING,
    SENT,
    FAILED
}
