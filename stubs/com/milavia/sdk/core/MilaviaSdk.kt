// Stand-in for the core of the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: the SDK is
// never initialized, nobody logs in (login answers NOT_INITIALIZED), no offerwall opens and no event is sent.
package com.milavia.sdk.core

import android.content.Context
import com.milavia.sdk.offerwall.OfferwallCallback
import java.util.concurrent.atomic.AtomicBoolean

object MilaviaSdk {
    const val NOT_AVAILABLE = "Milavia SDK is not available"

    val initialized = AtomicBoolean(false)

    fun isInitialized(): Boolean = initialized.get()

    fun getConfig(): MilaviaConfig? = null

    fun getCurrentUser(): MilaviaSdkUser? = null

    fun login(user: MilaviaSdkUser, listener: MilaviaSdkLoginListener?) {
        listener?.onFailure(MilaviaSdkLoginListener.ErrorType.NOT_INITIALIZED)
    }

    fun logout() = Unit

    fun openPrivonorOfferwall(context: Context, placementId: String, callback: OfferwallCallback?) {
        callback?.onError(NOT_AVAILABLE)
    }

    fun enqueueAnalyticsEvent(name: String, userId: String, category: String, payload: Map<String, Any?>) = Unit

    fun trackEventWithCustomName(eventName: String, payload: Map<String, Any?>) = Unit
}
