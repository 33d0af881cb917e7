// Stand-in for the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: the type of the SDK's
// configuration. The stand-in MilaviaSdk has none (getConfig() answers null).
package com.milavia.sdk.core

interface MilaviaConfig {
    val appKey: String

    suspend fun getBaseOfferwallUrl(placementId: String): String
}
