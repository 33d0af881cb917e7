package app.offerwall

import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.network.NetworkManager

/**
 * Tracks an event with a category to the backend.
 *
 * @param params A map of parameters; values are converted to strings and null values are dropped.
 *               It can contain:
 *               - `category`: The category of the event. Defaults to "dau" if not provided.
 *               - `userId`: The user ID, used only when the SDK has no current user.
 *               All entries are sent with the event.
 */
suspend fun trackEventWithCategory(params: Map<String, Any?>, appKey: String) {
    // The SDK's current user wins over params["userId"]; with neither, an empty ID is sent.
    val userId = MilaviaSdk.currentUser?.userId ?: params["userId"]?.toString() ?: ""
    // The cast holds because nulls are filtered out; "category" and "userId" entries stay in the
    // sent map.
    @Suppress("UNCHECKED_CAST")
    val normalizedParams = params.mapValues { it.value?.toString() }
        .filterValues { it != null } as Map<String, String>
    val category = params["category"]?.toString() ?: "dau"
    NetworkManager.trackEvent(userId, appKey, "1.0.37", category, normalizedParams)
}
