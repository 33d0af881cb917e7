package app.offerwall

import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.network.NetworkManager

/**
 * Tracks a Daily Active User (DAU) event.
 *
 * @param params A map of event parameters; values are converted to strings and null values are dropped.
 *               It can contain:
 *               - `userId`: The user ID, used only when the SDK has no current user.
 *               All entries are sent with the event.
 */
suspend fun trackDauEvent(params: Map<String, Any?>, appKey: String) {
    // The SDK's current user takes precedence; an empty ID is sent if neither source has one.
    val userId = MilaviaSdk.currentUser?.userId ?: params["userId"]?.toString() ?: ""
    @Suppress("UNCHECKED_CAST")
    val normalizedParams = params.mapValues { it.value?.toString() }
        .filterValues { it != null } as Map<String, String>
    // Category is always "dau"; a "category" entry in params is ignored here but still sent as a
    // param.
    NetworkManager.trackEvent(userId, appKey, "1.0.37", "dau", normalizedParams)
}
