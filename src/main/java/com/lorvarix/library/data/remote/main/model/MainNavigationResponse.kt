/*
 * Holds the two nullable counts returned by the users/{userId}/badge_counts call.
 */
package com.lorvarix.library.data.remote.main.model

data class MainNavigationResponse(
    val notification: Int?,
    val present: Int?
)
