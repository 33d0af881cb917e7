// Stand-in for the Milavia SDK's privonor service interface (com.milavia.sdk.privonor.spi), part of the SDK's
// core, which no registry serves. The tree's own copy of the SDK's privonor part (MilaviaPrivonorManager)
// implements it; these are the members that copy overrides.
package com.milavia.sdk.privonor.spi

import android.content.Context
import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.offerwall.OfferwallCallback

interface PrivonorIntegration {
    fun initialize(context: Context, sdkHash: String, user: MilaviaSdkUser?)

    fun openCatalog(context: Context, placementId: String, callback: OfferwallCallback?)

    fun teardown(context: Context)

    fun resetForTesting()

    fun isPrivonorActivity(activityClassName: String): Boolean

    fun isInitialized(): Boolean
}
