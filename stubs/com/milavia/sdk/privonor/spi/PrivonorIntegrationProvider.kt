// Stand-in for the Milavia SDK core's lookup of its privonor part (com.milavia.sdk.privonor.spi), which no
// registry serves. The integration is the tree's copy of that part (com.milavia.sdk.privonor.MilaviaPrivonorManager),
// found by name as an optional module; without it, no activity is a privonor one and no catalog opens.
package com.milavia.sdk.privonor.spi

import android.content.Context
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.offerwall.OfferwallCallback

object PrivonorIntegrationProvider {
    private const val IMPLEMENTATION = "com.milavia.sdk.privonor.MilaviaPrivonorManager"

    val instance: PrivonorIntegration by lazy {
        try {
            Class.forName(IMPLEMENTATION).getField("INSTANCE").get(null) as PrivonorIntegration
        } catch (e: ReflectiveOperationException) {
            Absent
        }
    }

    private object Absent : PrivonorIntegration {
        private var initialized = false

        override fun initialize(context: Context, sdkHash: String, user: MilaviaSdkUser?) {
            initialized = false
        }

        override fun openCatalog(context: Context, placementId: String, callback: OfferwallCallback?) {
            callback?.onError(MilaviaSdk.NOT_AVAILABLE)
        }

        override fun teardown(context: Context) {
            initialized = false
        }

        override fun resetForTesting() {
            initialized = false
        }

        override fun isPrivonorActivity(activityClassName: String): Boolean = false

        override fun isInitialized(): Boolean = initialized
    }
}
