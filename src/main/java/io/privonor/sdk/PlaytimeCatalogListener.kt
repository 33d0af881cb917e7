package io.privonor.sdk

/** Told when the catalog screen opens and closes; type names the catalog shown. */
interface PlaytimeCatalogListener {
    fun onCatalogOpened(type: String?)

    fun onCatalogClosed(type: String?)
}
