package io.privonor.sdk

/** Result of asking Playtime to show its catalog. */
interface PlaytimeCatalogLaunchListener {
    fun onCatalogLaunched()

    fun onError(error: PlaytimeException)
}
